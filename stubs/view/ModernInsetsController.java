// Stands in for androidx's window insets controller from API 30: the host view and the platform controller.
package view;

import android.view.View;
import android.view.WindowInsetsController;

import insets.InsetsControllerBase;

public class ModernInsetsController extends InsetsControllerBase {
    public View hostView;
    public WindowInsetsController insetsController;

    public ModernInsetsController(View view, int flags) {
        super(view, flags);
    }
}
