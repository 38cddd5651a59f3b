// Stand-in for Play services' Tasks: a task already done, and a callable run on an executor.
package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.tasks.TaskRunner;
import async.Task;
import async.TaskListener;
import requests.CallableRequest;

public final class TasksUtil {
    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public static Task call(Executor executor, Callable callable) {
        TaskListener source = new TaskListener();
        executor.execute(new TaskRunner(callable, 4, new CallableRequest(source)));
        return source.task;
    }
}
