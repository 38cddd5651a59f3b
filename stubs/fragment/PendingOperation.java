// Stands in for a fragment effect operation that can be cancelled.
package fragment;

public class PendingOperation {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
