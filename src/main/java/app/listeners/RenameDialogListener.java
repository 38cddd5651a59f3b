/*
 * Kind 0 inflates rename_file_layout into an AlertDialog and fills its name field with the current
 * file's base name. It wires the three format cards to ExportClickListeners of kinds 0, 1 and 2,
 * which all share that dialog and field. Then it shows the dialog over a transparent window
 * background. Any other kind calls finish on the activity.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;
import svg.viewer.svg.converter.reader.R;
import svg.viewer.svg.converter.reader.activities.SVGViewActivity;

// kind 0 opens the export dialog, anything else closes the activity
public final class RenameDialogListener implements View.OnClickListener {
    public final int kind;
    public final SVGViewActivity activity;

    public RenameDialogListener(SVGViewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SVGViewActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int flag = SVGViewActivity.DEFAULT_FLAG;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // With a non-null root, inflate attaches the layout to that root and returns the
                // root; with null it returns the layout's own top view.
                View inflate = LayoutInflater.from(activity).inflate(R.layout.rename_file_layout, (ViewGroup) activity.findViewById(R.id.renameFileLayout));
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                builder.setView(inflate);
                AlertDialog create = builder.create();
                // Cancelable lets the back key or a tap outside dismiss the dialog without
                // exporting.
                create.setCancelable(true);
                View findViewById = inflate.findViewById(R.id.jpgCv);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                CardView cardView = (CardView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.pngCv);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                CardView cardView2 = (CardView) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.pdfCv);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                CardView cardView3 = (CardView) findViewById3;
                View findViewById4 = inflate.findViewById(R.id.fileNameEtv);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                EditText editText = (EditText) findViewById4;
                // Default file name: the path without its extension and directories
                String str = activity.filePath;
                // A null filePath throws here.
                Intrinsics.checkNotNull(str);
                // The extension is removed before the directories; e.g. "/sdcard/art/logo.v2.svg"
                // becomes "/sdcard/art/logo.v2", then "logo.v2". A dotted folder with no
                // extension, as in "/a.b/file", gives "a".
                if (str.lastIndexOf(".") != -1) {
                    str = str.substring(0, str.lastIndexOf("."));
                    Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                }
                if (str.lastIndexOf("/") != -1) {
                    str = str.substring(str.lastIndexOf("/") + 1, str.length());
                    Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
                }
                editText.setText(str);
                // Each listener reads the name at click time from the shared field, so edits made
                // after the dialog opens are used.
                cardView.setOnClickListener(new ExportClickListener(editText, create, activity, 0));
                cardView2.setOnClickListener(new ExportClickListener(editText, create, activity, 1));
                cardView3.setOnClickListener(new ExportClickListener(editText, create, activity, 2));
                Window window = create.getWindow();
                Intrinsics.checkNotNull(window);
                // ColorDrawable(0) is fully transparent and replaces the window's default
                // background.
                window.setBackgroundDrawable(new ColorDrawable(0));
                create.show();
                return;
            default:
                int closeFlag = SVGViewActivity.DEFAULT_FLAG;
                activity.finish();
                return;
        }
    }
}
