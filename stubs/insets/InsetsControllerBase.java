// Stands in for androidx's window insets controller before API 30: the view it works on.
package insets;

import android.view.View;

public class InsetsControllerBase {
    public final View view;
    public final int flags;

    public InsetsControllerBase(View view, int flags) {
        this.view = view;
        this.flags = flags;
    }
}
