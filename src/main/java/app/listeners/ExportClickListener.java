/*
 * Handles a click on one of the export dialog's format cards. The file-name field must hold more
 * than whitespace, or a toast asks for a name and the dialog stays open. With a usable name, the
 * dialog closes. An ExportTask then goes to DbUtils.showInterstitialAd, along with the boolean the
 * activity's sharedPrefs holds under convertEventName. This listener only checks the name and
 * picks the task kind; the ExportTask holds the saving code.
 */
package app.listeners;

import android.app.AlertDialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ads.AdsConfig;
import kotlin.jvm.internal.Intrinsics;
import utils.DbUtils;
import prefs.SharedPrefs;
import kotlin.text.StringsKt;
import svg.viewer.svg.converter.reader.activities.SVGViewActivity;
import svg.viewer.svg.converter.reader.activities.SplashActivity;

// kind 0 exports as JPEG, 1 as PNG, anything else as PDF, once a file name is entered
public final class ExportClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final SVGViewActivity activity;
    public final int kind;
    public final EditText fileNameInput;

    public ExportClickListener(EditText editText, AlertDialog alertDialog, SVGViewActivity activity, int kind) {
        this.kind = kind;
        this.fileNameInput = editText;
        this.dialog = alertDialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        SVGViewActivity activity = this.activity;
        EditText editText = this.fileNameInput;
        int kind = this.kind;
        // The listener's kind maps onto a different ExportTask kind: 0 becomes 2, 1 stays 1, and
        // any other value becomes 0.
        switch (kind) {
            case 0:
                int flag = SVGViewActivity.DEFAULT_FLAG;
                Editable text = editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // Trimming first means a name made only of spaces counts as empty; e.g. "   "
                // trims to "", whose length 0 sends control to the toast.
                if (StringsKt.trim((CharSequence) text).toString().length() > 0) {
                    // The dialog is dismissed only after the name is accepted, so a rejected name
                    // leaves it open for another try.
                    alertDialog.dismiss();
                    AdsConfig adsConfig = SplashActivity.adsConfig;
                    SharedPrefs sharedPrefs = activity.sharedPrefs;
                    if (sharedPrefs != null) {
                        // The task keeps the EditText itself rather than its current text, so the
                        // name is read when the task runs.
                        DbUtils.showInterstitialAd(activity, sharedPrefs.getBoolean(activity.convertEventName), new ExportTask(activity, editText, 2));
                        return;
                    } else {
                        // If the activity's sharedPrefs was never assigned, this throws
                        // UninitializedPropertyAccessException under the name "sharePrefnce".
                        Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                        throw null;
                    }
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "Please Enter FileName", 0).show();
                    return;
                }
            default:
                // Kind 1 is tested inside the default branch, so every value other than 0 and 1
                // reaches the PDF path.
                if (kind != 1) {
                    int flag2 = SVGViewActivity.DEFAULT_FLAG;
                    if (StringsKt.trim((CharSequence) editText.getText().toString()).toString().length() > 0) {
                        alertDialog.dismiss();
                        AdsConfig adsConfig2 = SplashActivity.adsConfig;
                        SharedPrefs sharedPrefs2 = activity.sharedPrefs;
                        if (sharedPrefs2 != null) {
                            // ExportTask kind 0 renders the view and opens the PDF creator.
                            DbUtils.showInterstitialAd(activity, sharedPrefs2.getBoolean(activity.convertEventName), new ExportTask(activity, editText, 0));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                            throw null;
                        }
                    } else {
                        Toast.makeText(activity, "Please Enter FileName", 0).show();
                        return;
                    }
                } else {
                    int flag3 = SVGViewActivity.DEFAULT_FLAG;
                    if (StringsKt.trim((CharSequence) editText.getText().toString()).toString().length() > 0) {
                        alertDialog.dismiss();
                        AdsConfig adsConfig3 = SplashActivity.adsConfig;
                        SharedPrefs sharedPrefs3 = activity.sharedPrefs;
                        if (sharedPrefs3 != null) {
                            // ExportTask kind 1 saves the view as PNG.
                            DbUtils.showInterstitialAd(activity, sharedPrefs3.getBoolean(activity.convertEventName), new ExportTask(activity, editText, 1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                            throw null;
                        }
                    } else {
                        Toast.makeText(activity, "Please Enter FileName", 0).show();
                        return;
                    }
                }
        }
    }
}
