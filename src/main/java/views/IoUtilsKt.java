package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * The child-view lookup the view bindings use.
 */
public final class IoUtilsKt {
    private IoUtilsKt() {
    }

    /**
     * Searches only the direct children of the given view for id and returns null when none has it.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
