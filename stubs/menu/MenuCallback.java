// Stands in for appcompat's MenuBuilder.Callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(OptionsMenu menu, MenuItem menuItem);

    void onMenuModeChange(OptionsMenu menu);
}
