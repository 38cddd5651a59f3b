/*
 * Shows one image in a zoomable view, under a toolbar and above an optional banner ad. onCreate
 * inflates a layout and looks up three child views by ID. It wraps them, with the root, in an
 * AdLayoutBinding, and throws a NullPointerException naming the first view it cannot find. It then
 * reads the file path and an origin key from the launching intent and derives a screen name from
 * the origin, which serves as the preference key for the banner switch. Finally it sets the
 * toolbar title to the file name, hides the search controls and passes the path as a URI to the
 * zoom view.
 */
package svg.viewer.svg.converter.reader.activities;

import listeners.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import views.IoUtilsKt;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import bindings.AdLayoutBinding;

import prefs.SharedPrefs;

import svg.viewer.svg.converter.reader.R;
import svg.viewer.svg.converter.reader.zoom.ZoomImageView;

import listbinding.ListBinding;

import utils.DbUtils;

public final class ImageViewActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public AdLayoutBinding binding;
    /**
     * Starts empty and is replaced only when the intent carries the file-path extra, so later
     * reads never see null.
     */
    public String filePath = "";
    /**
     * Compared against the EditorRecent string to choose screenName; stays empty when the intent
     * has no key extra.
     */
    public String origin = "";
    public SharedPrefs preferences;
    /**
     * Holds one of two fixed labels, used as the SharedPrefs key whose boolean is passed to the
     * banner loader.
     */
    public String screenName = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preferences = new SharedPrefs(this);
        View view = getLayoutInflater().inflate(2131492893, null, false);
        // Holds the ID being looked up at each step, so that the failure branch at the end names
        // the first view that was not found.
        int missingId = 2131296331;
        View adView = IoUtilsKt.findChildViewById(view, 2131296331);
        if (adView != null) {
            adbinding.AdLayoutBinding adBinding = adbinding.AdLayoutBinding.bind(adView);
            // Updated before each lookup; if toolbarView is null the error message names this ID
            // rather than the ad view's.
            missingId = 2131296522;
            View toolbarView = IoUtilsKt.findChildViewById(view, 2131296522);
            if (toolbarView != null) {
                ListBinding toolbarBinding = ListBinding.bind(toolbarView);
                missingId = 2131296623;
                ZoomImageView imageView = (ZoomImageView) IoUtilsKt.findChildViewById(view, 2131296623);
                if (imageView != null) {
                    LinearLayoutCompat contentRoot = (LinearLayoutCompat) view;
                    // Later code reads the ad section through .root, the toolbar binding through
                    // .content and the zoom view through .body, so those fields must keep these
                    // types.
                    this.binding = new AdLayoutBinding(contentRoot, adBinding, toolbarBinding, imageView, 24);
                    setContentView(contentRoot);
                    // Each extra is read only if present; otherwise the empty default stays.
                    if (getIntent().hasExtra(getString(R.string.filePath))) {
                        // String.valueOf turns a null extra into the four-character text "null",
                        // which then flows into the title and the URI.
                        this.filePath = String.valueOf(getIntent().getStringExtra(getString(R.string.filePath)));
                    }
                    if (getIntent().hasExtra(getString(R.string.key))) {
                        this.origin = String.valueOf(getIntent().getStringExtra(getString(R.string.key)));
                    }
                    // Example: an origin equal to the EditorRecent string gives
                    // "B_RecentImageViewer"; any other value, including the empty default, gives
                    // "B_ConvertedImageViewer".
                    this.screenName = Intrinsics.areEqual(this.origin, getString(R.string.EditorRecent)) ? "B_RecentImageViewer" : "B_ConvertedImageViewer";
                    AdLayoutBinding adLayoutBinding = this.binding;
                    // binding was assigned just above, so this guard throws only if that
                    // assignment is removed; the same guard repeats before each read below.
                    if (adLayoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout adContainer = (FrameLayout) ((adbinding.AdLayoutBinding) adLayoutBinding.root).adContainer;
                    Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
                    AdLayoutBinding adLayoutBinding2 = this.binding;
                    if (adLayoutBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatTextView adArea = (AppCompatTextView) ((adbinding.AdLayoutBinding) adLayoutBinding2.root).adArea;
                    Intrinsics.checkNotNullExpressionValue(adArea, "adArea");
                    AdLayoutBinding adLayoutBinding3 = this.binding;
                    if (adLayoutBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout root = (RelativeLayout) ((adbinding.AdLayoutBinding) adLayoutBinding3.root).root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The test_banner string resource is passed to the banner loader together with
                    // the ad container, the placeholder text and the ad root.
                    String string = getResources().getString(R.string.test_banner);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    SharedPrefs sharedPrefs = this.preferences;
                    if (sharedPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                        throw null;
                    }
                    // The final argument is the boolean stored under screenName, so recent and
                    // converted views have separate banner switches.
                    DbUtils.loadBannerAd(this, adContainer, adArea, root, string, sharedPrefs.getBoolean(this.screenName));
                    AdLayoutBinding adLayoutBinding4 = this.binding;
                    if (adLayoutBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView title = (AppCompatTextView) ((ListBinding) adLayoutBinding4.content).titleText;
                    String str = this.filePath;
                    // Cannot fail here, because the field starts as an empty string and
                    // String.valueOf never returns null.
                    Intrinsics.checkNotNull(str);
                    // File.getName keeps only the last path segment: "dir/pic.png" shows
                    // "pic.png", and an empty path shows an empty title.
                    title.setText(new File(str).getName());
                    AdLayoutBinding adLayoutBinding5 = this.binding;
                    if (adLayoutBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CardView) ((ListBinding) adLayoutBinding5.content).adLayoutOrBackCard).setOnClickListener(new ClickHandler(this, 4));
                    // The search icon and search field of the toolbar are hidden, because this
                    // screen offers no search.
                    AdLayoutBinding adLayoutBinding6 = this.binding;
                    if (adLayoutBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatImageView) ((ListBinding) adLayoutBinding6.content).searchIcon).setVisibility(View.GONE);
                    AdLayoutBinding adLayoutBinding7 = this.binding;
                    if (adLayoutBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatEditText) ((ListBinding) adLayoutBinding7.content).headerOrSearchField).setVisibility(View.GONE);
                    // The string is parsed as given, with no scheme added, so a plain path and a
                    // scheme-prefixed string both reach the zoom view unchanged.
                    Uri uri = Uri.parse(this.filePath);
                    AdLayoutBinding adLayoutBinding8 = this.binding;
                    if (adLayoutBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ZoomImageView) adLayoutBinding8.body).setImageURI(uri);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
