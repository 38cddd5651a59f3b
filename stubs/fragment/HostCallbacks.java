// Stands in for a fragment host's callbacks, which reach its fragment manager.
package fragment;

public class HostCallbacks {
    public final FragmentHost manager;

    public HostCallbacks(FragmentHost manager) {
        this.manager = manager;
    }
}
