// Stands in for a serial executor: commands run one at a time, each release() starts the next.
package scheduling;

import app.tasks.TaskRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class ReleasableRunnable implements Executor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public ReleasableRunnable(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        queue.add(new TaskRunner(this, 5, command));
        if (active == null) {
            release();
        }
    }

    public synchronized void release() {
        active = queue.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
