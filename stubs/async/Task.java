// Stands in for Play services' Task: a result or an exception, and the listeners waiting for it.
package async;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class Task {

    /** Told once, when the task is complete. */
    public interface Listener {
        void onComplete(Task task);
    }

    /** Gives the next task from a complete one. */
    public interface Continuation {
        Task then(Task task) throws Exception;
    }

    /** Gives the next task from a successful one's result. */
    public interface SuccessContinuation {
        Task then(Object result) throws Exception;
    }

    public interface FailureListener {
        void onFailure(Exception e);
    }

    public final Queue<Listener> listenerQueue = new ConcurrentLinkedQueue<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Unlike Play services' Task, which throws IllegalStateException for an incomplete task and
     * RuntimeExecutionException for a failed one, this stub returns the unset result (null) when
     * the task is incomplete and wraps a failure in IllegalStateException.
     */
    public synchronized Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
        }
        flushIfComplete();
    }

    /** Once the task is complete, tells and removes every queued listener. */
    public void flushIfComplete() {
        while (true) {
            Listener listener;
            synchronized (this) {
                if (!complete || (listener = listenerQueue.poll()) == null) {
                    return;
                }
            }
            listener.onComplete(this);
        }
    }

    private Task queue(Listener listener) {
        synchronized (this) {
            listenerQueue.add(listener);
        }
        flushIfComplete();
        return this;
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        queue(task -> executor.execute(() -> {
            try {
                continuation.then(task).queue(next::copy);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
        queue(task -> executor.execute(() -> {
            if (task.exception != null) {
                next.setException(task.exception);
                return;
            }
            try {
                continuation.then(task.result).queue(next::copy);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    public Task addOnFailureListener(Executor executor, FailureListener listener) {
        return queue(task -> {
            if (task.exception != null) {
                executor.execute(() -> listener.onFailure(task.exception));
            }
        });
    }

    private void copy(Task from) {
        if (from.exception != null) {
            setException(from.exception);
        } else {
            setResult(from.result);
        }
    }
}
