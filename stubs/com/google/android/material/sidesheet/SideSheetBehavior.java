// Stands in for Material's SideSheetBehavior (newer than material 1.2.1): its sheet view and settling to a state.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    /** The sheet's view. */
    public WeakReference G = new WeakReference<>(null);
    public int state;

    /** Settles the sheet's view to the given state. */
    public void y(View view, int state, boolean isReleasing) {
        this.state = state;
    }
}
