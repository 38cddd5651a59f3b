// Stands in for Firebase's no-op handlers (kind picks the caller): each success gives a task done with null.
package callbacks;

import async.Task;

public class ResultCallback implements Task.SuccessContinuation {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        Task task = new Task();
        task.setResult(null);
        return task;
    }
}
