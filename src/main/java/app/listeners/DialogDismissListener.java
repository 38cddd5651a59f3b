/*
 * Dismiss listener attached to the exit dialog; its handler takes no action when the dialog
 * closes.
 */
package app.listeners;

import android.content.DialogInterface;

import svg.viewer.svg.converter.reader.activities.MainActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        int i = MainActivity.DEFAULT_INDEX;
    }
}
