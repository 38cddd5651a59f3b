/*
 * Exports the SVG shown in the activity's ivImage view under the name typed into the dialog's
 * EditText. The PDF path snapshots the view through its drawing cache and writes the bitmap as PNG
 * to a fixed cache file. It then starts PdfCreatorActivity with that file's path. The two image
 * paths pass the view, a CompressFormat, the typed name and an extension to the activity's
 * saveViewAsImage. Every path needs the activity's binding to be assigned, or it throws
 * UninitializedPropertyAccessException. invoke returns Unit after the work is started.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.caverock.androidsvg.SVGImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Objects;

import viewerbinding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import svg.viewer.svg.converter.reader.activities.SVGViewActivity;
import svg.viewer.svg.converter.reader.pdfcreator.PdfCreatorActivity;

// kind 0 hands the rendered image to the PDF creator, 1 saves it as PNG, anything else as JPEG
public final class ExportTask implements Function0 {
    public final int kind;
    public final SVGViewActivity activity;
    public final EditText fileNameInput;

    public ExportTask(SVGViewActivity activity, EditText editText, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.fileNameInput = editText;
    }

    @Override
    public final Object invoke() {
        EditText editText = this.fileNameInput;
        SVGViewActivity activity = this.activity;
        int kind = this.kind;
        switch (kind) {
            case 0:
                int flag = SVGViewActivity.DEFAULT_FLAG;
                // getExternalFilesDir returns null when shared storage is unavailable, and
                // checkNotNull then throws before any export work.
                File externalFilesDir = activity.getExternalFilesDir("temp");
                Intrinsics.checkNotNull(externalFilesDir);
                externalFilesDir.getAbsolutePath();
                Objects.toString(editText.getText());
                // Only the PDF path trims the name; the image paths below pass the text as typed,
                // so leading or trailing spaces reach saveViewAsImage.
                String trim = StringsKt.trim((CharSequence) editText.getText().toString()).toString();
                ActivityBinding activityBinding = activity.binding;
                if (activityBinding != null) {
                    ((SVGImageView) activityBinding.ivImage).setDrawingCacheEnabled(true);
                    // Binding is read again after the cache is enabled; an unassigned binding
                    // throws at either read.
                    ActivityBinding activityBinding2 = activity.binding;
                    if (activityBinding2 != null) {
                        // getDrawingCache depends on the drawing cache being enabled just before
                        // on the same view.
                        Bitmap createBitmap = Bitmap.createBitmap(((SVGImageView) activityBinding2.ivImage).getDrawingCache());
                        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value of 100 has no effect.
                        createBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        // The name is fixed, so each PDF export overwrites the image left by the
                        // previous one.
                        File imageFile = new File(activity.getCacheDir(), "pdf_image.png");
                        FilesKt.writeBytes(imageFile, byteArray);
                        // The image travels as a cache file's path, as bytes would pass the binder's
                        // limit. The extra keys "img" and "FileName" must match the PDF creator's.
                        activity.startActivity(new Intent(activity, PdfCreatorActivity.class).putExtra("img", imageFile.getPath()).putExtra("FileName", trim));
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Any kind other than 0 and 1 takes the JPEG path.
                if (kind != 1) {
                    ActivityBinding activityBinding3 = activity.binding;
                    if (activityBinding3 != null) {
                        SVGImageView imageView = (SVGImageView) activityBinding3.ivImage;
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivImage");
                        String fileName = editText.getText().toString();
                        // The extension is passed apart from the name; e.g. a typed "icon" goes in
                        // with ".jpg".
                        activity.saveViewAsImage(imageView, Bitmap.CompressFormat.JPEG, fileName, ".jpg");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityBinding activityBinding4 = activity.binding;
                    if (activityBinding4 != null) {
                        SVGImageView imageView2 = (SVGImageView) activityBinding4.ivImage;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "ivImage");
                        String fileName2 = editText.getText().toString();
                        // Same as the JPEG path, but with PNG compression and ".png".
                        activity.saveViewAsImage(imageView2, Bitmap.CompressFormat.PNG, fileName2, ".png");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Both image paths end here after saveViewAsImage returns.
                return Unit.INSTANCE;
        }
    }
}
