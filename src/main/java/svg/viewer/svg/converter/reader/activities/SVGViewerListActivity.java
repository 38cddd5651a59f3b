/*
 * Lists files of one kind, picked by a list-type extra, with a search bar in the header. onCreate
 * inflates the layout, checks that its required views exist and builds a ListBinding from them.
 * The list type then sets both the header title and the event name, and that name is used as a
 * SharedPrefs key whose boolean goes to DbUtils.loadBannerAd. Three SearchBarClickListener
 * variants and a SearchTextWatcher are wired to the header. FileListLoader is queued on the single
 * background executor, which onDestroy shuts down. items starts as an empty list and adapter is
 * not assigned in this class.
 */
package svg.viewer.svg.converter.reader.activities;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import views.IoUtilsKt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.files.adapter.RecentFilesAdapter;

import app.listeners.ActionDelegate;
import app.listeners.FileListLoader;
import app.listeners.SearchBarClickListener;
import app.listeners.SearchTextWatcher;

import utils.DbUtils;

import androidx.appcompat.app.AppCompatActivity;

import prefs.SharedPrefs;

import adbinding.AdLayoutBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listbinding.ListBinding;

import svg.viewer.svg.converter.reader.R;

public final class SVGViewerListActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * A ListBinding is used at two levels: this screen binding, and the header binding nested
     * inside it.
     */
    public ListBinding binding;
    /**
     * Runs one task at a time in submission order.
     */
    public final ExecutorService executor;
    /**
     * Runs posted work on the UI thread.
     */
    public final Handler mainHandler;
    /**
     * Empty until the list-type extra is read, so a missing extra selects the default branch.
     */
    public String listType = "";
    public String listEventName = "";
    public RecentFilesAdapter adapter;
    public SharedPrefs sharedPrefs;

    public ArrayList<String> items = new ArrayList<>();

    public SVGViewerListActivity() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");

        this.executor = newSingleThreadExecutor;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Reads the boolean stored under key and passes it, with callback wrapped in ActionDelegate
     * variant 0, to DbUtils.showInterstitialAd. Whether and when callback runs is decided there.
     * sharedPrefs must already be set by onCreate, or this throws.
     */
    public final void loadFileList(String key, Function0 callback) {
        SharedPrefs sharedPrefs = this.sharedPrefs;
        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
            throw null;
        }


        DbUtils.showInterstitialAd(this, sharedPrefs.getBoolean(key), new ActionDelegate(callback, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.sharedPrefs = new SharedPrefs(this);

        // Inflated with no parent and without attaching; setContentView attaches the root.
        View rootView = getLayoutInflater().inflate(2131492902, null, false);
        ListBinding bindingInflated = null;
        RelativeLayout rootLayout = null;

        // Looks up every required child view; the id of the first missing one is reported.
        int missingId = 2131296331;
        // missingId always holds the id being looked up, so a failure names that view.
        View adLayoutView = IoUtilsKt.findChildViewById(rootView, 2131296331);
        if (adLayoutView != null) {
            AdLayoutBinding adLayoutBinding = AdLayoutBinding.bind(adLayoutView);
            missingId = 2131296520;
            View headerView = IoUtilsKt.findChildViewById(rootView, 2131296520);
            if (headerView != null) {
                ListBinding headerBinding = ListBinding.bind(headerView);
                missingId = 2131296536;
                // This image view is only checked for presence; it is not kept in the binding.
                if ((AppCompatImageView) IoUtilsKt.findChildViewById(rootView, 2131296536) != null) {
                    missingId = 2131296548;
                    LinearLayoutCompat container = (LinearLayoutCompat) IoUtilsKt.findChildViewById(rootView, 2131296548);
                    if (container != null) {
                        missingId = 2131296681;
                        ProgressBar progressBar = (ProgressBar) IoUtilsKt.findChildViewById(rootView, 2131296681);
                        if (progressBar != null) {
                            missingId = 2131296705;
                            RecyclerView recyclerView = (RecyclerView) IoUtilsKt.findChildViewById(rootView, 2131296705);
                            if (recyclerView != null) {
                                rootLayout = (RelativeLayout) rootView;
                                // The screen binding holds the root, the ad layout binding, the
                                // nested header binding, the container, the progress bar and the
                                // recycler view.
                                bindingInflated = new ListBinding(rootLayout, adLayoutBinding, headerBinding, container, progressBar, recyclerView);
                            }
                        }
                    }
                }
            }
        }

        if (bindingInflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        this.binding = bindingInflated;
        setContentView(rootLayout);

        if (getIntent().hasExtra(getString(R.string.list_type))) {
            String stringExtra = getIntent().getStringExtra(getString(R.string.list_type));
            // Unlike the viewer screen, a list-type extra that is present but null throws here
            // instead of becoming "null".
            Intrinsics.checkNotNull(stringExtra);
            this.listType = stringExtra;
        }

        // Each list type sets the event name and the header title. For example, the recent type
        // gives B_RecentList and the recent title. Any other value, including the empty default,
        // gives B_SvgViewerList and the SVG viewer title.
        if (Intrinsics.areEqual(this.listType, getString(R.string.file_list))) {
            this.listEventName = "B_ConvertedList";
            ListBinding listBinding = this.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((AppCompatTextView) ((ListBinding) listBinding.headerOrSearchField).titleText).setText(getString(R.string.file_list));

        } else if (Intrinsics.areEqual(this.listType, getString(R.string.code_view))) {
            this.listEventName = "B_SvgCodeList";
            ListBinding listBinding2 = this.binding;
            if (listBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((AppCompatTextView) ((ListBinding) listBinding2.headerOrSearchField).titleText).setText(getString(R.string.code_view));

        } else if (Intrinsics.areEqual(this.listType, getString(R.string.recent))) {
            this.listEventName = "B_RecentList";
            ListBinding listBinding3 = this.binding;
            if (listBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((AppCompatTextView) ((ListBinding) listBinding3.headerOrSearchField).titleText).setText(getString(R.string.recent));

        } else {
            this.listEventName = "B_SvgViewerList";
            ListBinding listBinding4 = this.binding;
            if (listBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((AppCompatTextView) ((ListBinding) listBinding4.headerOrSearchField).titleText).setText(getString(R.string.svg_file_viewer));
        }

        ListBinding listBinding5 = this.binding;
        if (listBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // On this screen binding, adLayoutOrBackCard holds the ad layout binding.
        FrameLayout adContainer = (FrameLayout) ((AdLayoutBinding) listBinding5.adLayoutOrBackCard).adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");

        ListBinding listBinding6 = this.binding;
        if (listBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatTextView adArea = (AppCompatTextView) ((AdLayoutBinding) listBinding6.adLayoutOrBackCard).adArea;
        Intrinsics.checkNotNullExpressionValue(adArea, "adArea");

        ListBinding listBinding7 = this.binding;
        if (listBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RelativeLayout root = (RelativeLayout) ((AdLayoutBinding) listBinding7.adLayoutOrBackCard).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        String string = getResources().getString(R.string.glex_settings_open_loader_count);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SharedPrefs sharedPrefs = this.sharedPrefs;

        if (sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
            throw null;
        }
        // The banner flag comes from the value stored under the event name picked above.
        DbUtils.loadBannerAd(this, adContainer, adArea, root, string, sharedPrefs.getBoolean(this.listEventName));

        ListBinding listBinding8 = this.binding;
        if (listBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((CardView) ((ListBinding) listBinding8.headerOrSearchField).adLayoutOrBackCard).setOnClickListener(new SearchBarClickListener(this, 0));

        FileListLoader fileListLoader = new FileListLoader(this, 0);
        // Loading runs off the UI thread; the header and banner are set up before it starts, and
        // the search listeners are added right after.
        this.executor.execute(fileListLoader);
        ListBinding listBinding9 = this.binding;
        if (listBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatImageView) ((ListBinding) listBinding9.headerOrSearchField).searchIcon).setOnClickListener(new SearchBarClickListener(this, 1));

        ListBinding listBinding10 = this.binding;
        if (listBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AppCompatImageView) ((ListBinding) listBinding10.headerOrSearchField).clearIcon).setOnClickListener(new SearchBarClickListener(this, 2));

        ListBinding listBinding11 = this.binding;
        if (listBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AppCompatEditText) ((ListBinding) listBinding11.headerOrSearchField).headerOrSearchField).addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Ends the executor's thread once its queued work is done, so a closed screen leaves none.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.executor.shutdown();
    }
}
