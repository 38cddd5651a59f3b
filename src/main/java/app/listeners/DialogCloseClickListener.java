/*
 * Click handler for the exit dialog's exit button: it dismisses the dialog first, then calls
 * finishAffinity on the main activity to close it and the activities below it that share its
 * affinity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import svg.viewer.svg.converter.reader.activities.MainActivity;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = MainActivity.DEFAULT_INDEX;
        this.dialog.dismiss();
        this.activity.finishAffinity();
    }
}
