// Stands in for the fragment manager's record of a fragment that launched an activity for a result.
package fragment;

public class LaunchedFragment {
    public final String who;
    public final int requestCode;

    public LaunchedFragment(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
