// Stands in for the fragment manager's store: its fragments by their who key.
package state;

import java.util.HashMap;

import fragment.HostedFragment;

public class FragmentStore {
    public final HashMap<String, HostedFragment> active = new HashMap<>();

    public HostedFragment findFragmentByWho(String who) {
        return active.get(who);
    }
}
