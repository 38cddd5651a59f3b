// Stands in for a fragment that hears its activity results.
package fragment;

import android.content.Intent;

public interface HostedFragment {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
