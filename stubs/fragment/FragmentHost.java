// Stands in for the fragment manager: its launches waiting for results, its fragments, its pending actions.
package fragment;

import java.util.ArrayDeque;

import state.FragmentStore;

public class FragmentHost {
    public final ArrayDeque<LaunchedFragment> launchedFragments = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    /** Runs the pending actions in order. */
    public void flushPending() {
        Runnable action;
        while ((action = pending.poll()) != null) {
            action.run();
        }
    }
}
