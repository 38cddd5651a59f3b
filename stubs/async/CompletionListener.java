// Stand-in for Play services' queued complete-listener: tells its listener on its executor.
package async;

import java.util.concurrent.Executor;

public final class CompletionListener implements Task.Listener {
    public final Executor executor;
    public final Task.Listener listener;

    public CompletionListener(Executor executor, Task.Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        this.executor.execute(() -> this.listener.onComplete(task));
    }
}
