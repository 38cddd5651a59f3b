/*
 * Shows one SVG file either as an image or as source text, picked from Intent extras, and offers a
 * way to save a rendered view as an image file. onCreate inflates the layout and checks that six
 * child views exist, throwing with the first missing id. It then reads the file path, list type
 * and view mode, and picks event-name strings from them; buttonEventName is used as a SharedPrefs
 * key whose boolean goes to DbUtils.loadBannerAd. The view mode decides whether ImageLoadRunnable
 * or FileLoadTask is queued on the activity's single background executor. onDestroy shuts that
 * executor down. binding, executor, mainHandler and filePath are public, so code holding the
 * activity can reach them.
 */
package svg.viewer.svg.converter.reader.activities;

import kotlin.jvm.internal.Intrinsics;

import views.IoUtilsKt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import br.tiagohm.codeview.CodeView;

import com.caverock.androidsvg.SVGImageView;

import viewerbinding.ActivityBinding;

import utils.DbUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.FileLoadTask;
import app.listeners.ImageLoadRunnable;
import app.listeners.RenameDialogListener;

import prefs.SharedPrefs;

import adbinding.AdLayoutBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listbinding.ListBinding;

import svg.viewer.svg.converter.reader.R;

public final class SVGViewActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned once in onCreate; each later read is guarded and throws an uninitialized-property
     * exception naming binding if it is still null.
     */
    public ActivityBinding binding;
    /**
     * A single worker thread, so queued load tasks run one at a time in the order they are
     * submitted.
     */
    public final ExecutorService executor;
    /**
     * Tied to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler mainHandler;
    /**
     * These default to empty strings, so the equality checks in onCreate still work when an extra
     * is absent; an empty listType falls to the last branch.
     */
    public String filePath = "";
    public String listType = "";
    public String viewMode = "";
    public String buttonEventName = "";

    /**
     * Chosen together with buttonEventName from the list type.
     */
    public String convertEventName = "";
    public SharedPrefs sharedPrefs;


    /**
     * Each activity instance gets its own executor and handler.
     */
    public SVGViewActivity() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        this.executor = newSingleThreadExecutor;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.sharedPrefs = new SharedPrefs(this);

        // Inflated with no parent and without attaching; setContentView attaches the root later.
        View rootView = getLayoutInflater().inflate(2131492901, null, false);
        ActivityBinding bindingInflated = null;
        RelativeLayout rootLayout = null;

        // Looks up every required child view; the id of the first missing one is reported.
        int missingId = 2131296331;
        View adLayoutView = IoUtilsKt.findChildViewById(rootView, 2131296331);
        if (adLayoutView != null) {
            AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(adLayoutView);
            // missingId is advanced before each lookup, so when a lookup fails it holds the id of
            // the view that was not found.
            missingId = 2131296371;
            CardView cardView = (CardView) IoUtilsKt.findChildViewById(rootView, 2131296371);
            if (cardView != null) {
                missingId = 2131296531;
                SVGImageView svgImage = (SVGImageView) IoUtilsKt.findChildViewById(rootView, 2131296531);
                if (svgImage != null) {
                    missingId = 2131296681;
                    ProgressBar progressBar = (ProgressBar) IoUtilsKt.findChildViewById(rootView, 2131296681);
                    if (progressBar != null) {
                        // The root is cast here, but binding stays null unless every later lookup
                        // also succeeds.
                        rootLayout = (RelativeLayout) rootView;
                        missingId = 2131296810;
                        View headerView = IoUtilsKt.findChildViewById(rootView, 2131296810);
                        if (headerView != null) {
                            ListBinding headerBinding = ListBinding.bind(headerView);
                            missingId = 2131296829;
                            CodeView codeView = (CodeView) IoUtilsKt.findChildViewById(rootView, 2131296829);
                            if (codeView != null) {
                                // The binding is built only when all six views were found.
                                bindingInflated = new ActivityBinding();
                                bindingInflated.adLayout = adLayoutBinding;
                                bindingInflated.cardView = cardView;
                                bindingInflated.ivImage = svgImage;
                                bindingInflated.progressBar = progressBar;
                                bindingInflated.header = headerBinding;
                                bindingInflated.codeView = codeView;
                            }
                        }
                    }
                }
            }
        }

        // For example, if the progress bar lookup fails, missingId still holds the progress bar's
        // id, so the message names that resource.
        if (bindingInflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        this.binding = bindingInflated;
        // rootLayout is always set when binding is non-null, because it is assigned before binding
        // can be built.
        setContentView(rootLayout);

        if (getIntent().hasExtra(getString(R.string.file_path))) {
            // String.valueOf turns a null extra into the text "null", not null, so filePath is
            // never null after this.
            this.filePath = String.valueOf(getIntent().getStringExtra(getString(R.string.file_path)));
        }

        if (getIntent().hasExtra(getString(R.string.list_type))) {
            this.listType = String.valueOf(getIntent().getStringExtra(getString(R.string.list_type)));
        }

        if (getIntent().hasExtra(getString(R.string.view_mode))) {
            this.viewMode = String.valueOf(getIntent().getStringExtra(getString(R.string.view_mode)));
        }

        // The recent list splits by view mode; the other list types map to fixed pairs. For
        // example, a recent item whose viewMode matches the compared string gets
        // B_SvgCodeViewerRecent and Int_SVGRecentConvertBtn.
        if (Intrinsics.areEqual(this.listType, getString(R.string.recent))) {

            if (Intrinsics.areEqual(this.viewMode, getString(2131886131))) {
                this.buttonEventName = "B_SvgCodeViewerRecent";
            } else {
                this.buttonEventName = "B_SvgViewerRecent";
            }
            this.convertEventName = "Int_SVGRecentConvertBtn";

        } else if (Intrinsics.areEqual(this.listType, getString(R.string.code_view))) {
            this.buttonEventName = "B_SvgCodeViewer";
            this.convertEventName = "Int_SVGViewerConvertBtn";

        } else if (Intrinsics.areEqual(this.listType, getString(R.string.home_screen))) {
            this.buttonEventName = "B_PickSvgViewer";
            this.convertEventName = "Int_PickFilesConvertBtn";

        } else {
            this.buttonEventName = "B_SvgViewer";
            this.convertEventName = "Int_SVGViewerConvertBtn";

        }

        ActivityBinding activityBinding = this.binding;
        if (activityBinding == null) {
            // This call always throws; the throw null after it only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout adContainer = (FrameLayout) ((AdLayoutBinding) activityBinding.adLayout).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        ActivityBinding activityBinding2 = this.binding;
        if (activityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatTextView adArea = (AppCompatTextView) ((AdLayoutBinding) activityBinding2.adLayout).adArea;
        Intrinsics.checkNotNullExpressionValue(adArea, "adArea");
        ActivityBinding activityBinding3 = this.binding;
        if (activityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RelativeLayout root = (RelativeLayout) ((AdLayoutBinding) activityBinding3.adLayout).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        // This settings string and the boolean stored under buttonEventName are passed to the
        // banner loader with the three ad-layout views.
        String string = getResources().getString(R.string.glex_settings_open_loader_count);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

        SharedPrefs sharedPrefs = this.sharedPrefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
            throw null;
        }

        DbUtils.loadBannerAd(this, adContainer, adArea, root, string, sharedPrefs.getBoolean(this.buttonEventName));

        // Image mode: shows the progress bar, puts the file name in the header and hides the code
        // view before queuing the image load.
        if (Intrinsics.areEqual(this.viewMode, getString(R.string.file_name))) {

            ActivityBinding activityBinding4 = this.binding;
            if (activityBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ProgressBar) activityBinding4.progressBar).setVisibility(View.VISIBLE);

            ActivityBinding activityBinding5 = this.binding;
            if (activityBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppCompatTextView appCompatTextView = (AppCompatTextView) ((ListBinding) activityBinding5.header).titleText;
            String str = this.filePath;
            Intrinsics.checkNotNull(str);

            // The title shows only the last path segment; for example, "/sdcard/a/b.svg" shows
            // "b.svg".
            appCompatTextView.setText(new File(str).getName());

            ActivityBinding activityBinding6 = this.binding;
            if (activityBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((CodeView) activityBinding6.codeView).setVisibility(View.GONE);

            try {
                File file = new File(this.filePath);

                // Uri.fromFile gives a file-scheme Uri for the path as given.
                Uri uri = Uri.fromFile(file);

                // Queued on the background executor rather than run on the UI thread.
                this.executor.execute(new ImageLoadRunnable(this, uri, 0));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Code mode hides the image and its card and queues FileLoadTask instead. If viewMode
        // matches neither string, no load task is queued.
        if (Intrinsics.areEqual(this.viewMode, getString(2131886131))) {

            ActivityBinding activityBinding4 = this.binding;
            if (activityBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ProgressBar) activityBinding4.progressBar).setVisibility(View.VISIBLE);

            ActivityBinding activityBinding5 = this.binding;
            if (activityBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ((ListBinding) activityBinding5.header).titleText;
            String str2 = this.filePath;
            Intrinsics.checkNotNull(str2);

            appCompatTextView2.setText(new File(str2).getName());

            ActivityBinding activityBinding6 = this.binding;
            if (activityBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SVGImageView) activityBinding6.ivImage).setVisibility(View.GONE);

            ActivityBinding activityBinding7 = this.binding;
            if (activityBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((CardView) activityBinding7.cardView).setVisibility(View.GONE);

            ActivityBinding activityBinding8 = this.binding;
            if (activityBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ProgressBar) activityBinding8.progressBar).setVisibility(View.VISIBLE);

            this.executor.execute(new FileLoadTask(this, 0));
        }

        ActivityBinding activityBinding9 = this.binding;
        if (activityBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // RenameDialogListener variant 0 is attached to the card and variant 1 to the header's back
        // card.
        RenameDialogListener cardClickListener = new RenameDialogListener(this, 0);
        ((CardView) activityBinding9.cardView).setOnClickListener(cardClickListener);

        ActivityBinding activityBinding10 = this.binding;
        if (activityBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((CardView) ((ListBinding) activityBinding10.header).adLayoutOrBackCard).setOnClickListener(new RenameDialogListener(this, 1));

        ActivityBinding activityBinding11 = this.binding;
        if (activityBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AppCompatImageView) ((ListBinding) activityBinding11.header).searchIcon).setVisibility(View.GONE);

        ActivityBinding activityBinding12 = this.binding;
        if (activityBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AppCompatEditText) ((ListBinding) activityBinding12.header).headerOrSearchField).setVisibility(View.GONE);
    }

    /**
     * Renders imageView at its current on-screen size into an ARGB_8888 bitmap and writes it to
     * the app's external "temp" directory as formatName + extension. For example, "image" with
     * ".png" writes temp/image.png, replacing any file of that name. After the toast it opens
     * MainActivity and finishes this screen. A view with zero width or height makes createBitmap
     * throw, and any throwable is rethrown unchanged.
     */
    public final void saveViewAsImage(ImageView imageView, Bitmap.CompressFormat compressFormat, String formatName, String extension) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);

            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            // Drawing through a Canvas backed by the bitmap copies the view's current drawing into
            // it.
            imageView.draw(new Canvas(bitmap));
            File externalFilesDir = getExternalFilesDir("temp");
            Intrinsics.checkNotNullExpressionValue(Calendar.getInstance().getTime(), "getTime(...)");
            File file = new File(externalFilesDir, formatName + extension);

            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Quality 100 is the maximum; lossless formats such as PNG ignore it.
            bitmap.compress(compressFormat, 100, fileOutputStream);
            fileOutputStream.close();
            Toast.makeText(this, "Converted Successfully", 0).show();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } catch (Throwable throwable) {
            // The original throwable, including a checked IOException, propagates as is instead of
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Ends the executor's thread once its queued work is done, so a closed screen leaves none.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.executor.shutdown();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast passes and the given
        // object itself is thrown; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
