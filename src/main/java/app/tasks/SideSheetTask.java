/*
 * Runnable that carries one int and an owner object and dispatches on kind. Kind 0 reports a font
 * load failure to a FontCallback, with the int as the reason. Any other kind treats the owner as a
 * SideSheetBehavior and passes the int on to y().
 */
package app.tasks;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetTask implements Runnable {

    public final int kind;
    public final Object owner;
    public final int value;

    public SideSheetTask(int i, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.owner).onFontRetrievalFailed(this.value);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.owner;
                View view = (View) sideSheetBehavior.G.get();
                // When G yields no view, nothing happens.
                if (view != null) {
                    sideSheetBehavior.y(view, this.value, false);
                    return;
                }
                return;
        }
    }
}
