/*
 * Runs the home screen, or, when the activity is launched with a data URI, skips the UI and hands
 * that URI to a background task. The constructor creates a single-thread executor, a main-thread
 * Handler and two result launchers. onCreate first obtains a process-wide FirebaseAnalytics
 * instance, then branches on the intent data. The home branch builds a drawer layout with a menu
 * button, five option rows, a navigation view and an optional banner, and wires their listeners.
 * onResume reveals the ad container once when pendingReveal is set, and onDestroy shuts down the
 * executor.
 */
package svg.viewer.svg.converter.reader.activities;

import app.listeners.BackPressedCallback;
import home.BannerAdListener;
import app.listeners.MainActivityResultHandler;
import app.listeners.MainMenuClickListener;
import app.listeners.UriHandlingRunnable;

import app.drawer.DrawerLayoutTask;

import analytics.AnalyticsHolder;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import screens.ContentBinding;

import app.versioninfo.TaggedHolder;

import androidx.appcompat.app.AppCompatActivity;

import bindings.AdLayoutBinding;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import svg.viewer.svg.converter.reader.R;
import svg.viewer.svg.converter.reader.ads.AppOpenManager;
import svg.viewer.svg.converter.reader.drawer.DrawerLayout;

import svg.viewer.drawer.DrawerSetting;

import kotlin.jvm.internal.Intrinsics;

import views.IoUtilsKt;

import prefs.SharedPrefs;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int DEFAULT_INDEX = 0;
    public AdLayoutBinding binding;
    public Dialog dialog;
    /**
     * A single worker thread, so submitted tasks run one at a time, in submission order, away from
     * the main thread.
     */
    public final ExecutorService executor;
    public FirebaseAnalytics firebaseAnalytics;
    public final Handler mainHandler;
    /**
     * Read and cleared in onResume; when it is true there, the ad container is shown and the
     * placeholder text is hidden, once per set.
     */
    public boolean pendingReveal;
    /**
     * Both launchers use StartActivityForResult and MainActivityResultHandler, differing only in
     * the integer code 0 or 1 given to the handler.
     */
    public final ActivityResultLauncher pickFileLauncher;
    public final ActivityResultLauncher pickFolderLauncher;
    public SharedPrefs preferences;

    public MainActivity() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
        this.executor = newSingleThreadExecutor;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Registering in the constructor places the call before the activity reaches STARTED,
        // which AndroidX requires of registerForActivityResult.
        this.pickFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultHandler(this, 0));
        this.pickFolderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainActivityResultHandler(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preferences = new SharedPrefs(this);
        try {
            // Double-checked lock: the outer test skips locking once the shared instance exists,
            // and the inner test ensures that only one thread creates it.
            if (AnalyticsHolder.instance == null) {
                synchronized (AnalyticsHolder.lock) {
                    if (AnalyticsHolder.instance == null) {
                        // FirebaseApp.getInstance throws if the default app is not initialised;
                        // the catch below prints that, and onCreate continues with
                        // firebaseAnalytics unset.
                        FirebaseApp app = FirebaseApp.getInstance();
                        AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.getApplicationContext());
                    }
                }
            }
            FirebaseAnalytics analytics = AnalyticsHolder.instance;
            Intrinsics.checkNotNull(analytics);
            this.firebaseAnalytics = analytics;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No data URI means a normal launch, which builds the home UI; otherwise control skips to
        // the file-handling code after this block.
        if (getIntent().getData() == null) {
            // The inflated root is cast to DrawerLayout, and it becomes both the content view and
            // the binding root.
            View view = getLayoutInflater().inflate(2131492894, null, false);
            DrawerLayout drawerLayout = (DrawerLayout) view;
            // missingId tracks lookups in the top-level view and missingChildId tracks lookups
            // inside contentView, so each failure path reports the right ID.
            int missingId = 2131296563;
            View contentView = IoUtilsKt.findChildViewById(view, 2131296563);
            // If contentView is null, the labelled block is skipped and the outer message names
            // it. A missing child falls out to the inner message. A missing navigation view breaks
            // out of the block, so the outer message names that view.
            missingView:
            {
                if (contentView != null) {
                    int missingChildId = 2131296332;
                    AppCompatTextView adAreaView = (AppCompatTextView) IoUtilsKt.findChildViewById(contentView, 2131296332);
                    if (adAreaView != null) {
                        missingChildId = 2131296330;
                        FrameLayout adContainerView = (FrameLayout) IoUtilsKt.findChildViewById(contentView, 2131296330);
                        if (adContainerView != null) {
                            missingChildId = 2131296530;
                            AppCompatImageView menuButton = (AppCompatImageView) IoUtilsKt.findChildViewById(contentView, 2131296530);
                            if (menuButton != null) {
                                missingChildId = 2131296547;
                                LinearLayoutCompat firstOption = (LinearLayoutCompat) IoUtilsKt.findChildViewById(contentView, 2131296547);
                                if (firstOption != null) {
                                    missingChildId = 2131296549;
                                    LinearLayoutCompat secondOption = (LinearLayoutCompat) IoUtilsKt.findChildViewById(contentView, 2131296549);
                                    if (secondOption != null) {
                                        missingChildId = 2131296550;
                                        LinearLayoutCompat thirdOption = (LinearLayoutCompat) IoUtilsKt.findChildViewById(contentView, 2131296550);
                                        if (thirdOption != null) {
                                            missingChildId = 2131296551;
                                            LinearLayoutCompat fourthOption = (LinearLayoutCompat) IoUtilsKt.findChildViewById(contentView,
                                                    2131296551);
                                            if (fourthOption != null) {
                                                missingChildId = 2131296552;
                                                LinearLayoutCompat fifthOption = (LinearLayoutCompat) IoUtilsKt.findChildViewById(contentView,
                                                        2131296552);
                                                if (fifthOption != null) {
                                                    missingChildId = 2131296810;
                                                    // The toolbar and the text view are only checked for
                                                    // presence; neither is kept in ContentBinding.
                                                    if ((Toolbar) IoUtilsKt.findChildViewById(contentView, 2131296810) != null) {
                                                        missingChildId = 2131296811;
                                                        if ((TextView) IoUtilsKt.findChildViewById(contentView, 2131296811) != null) {
                                                            LinearLayoutCompat contentRoot = (LinearLayoutCompat) contentView;
                                                            // ContentBinding keeps the ad placeholder text, the
                                                            // ad container, the menu button and the five option
                                                            // rows, which later code reads through .content.
                                                            ContentBinding contentBinding = new ContentBinding(adAreaView, adContainerView, menuButton,
                                                                    firstOption, secondOption, thirdOption, fourthOption, fifthOption);
                                                            missingId = 2131296630;
                                                            NavigationView navigationView = (NavigationView) IoUtilsKt.findChildViewById(view,
                                                                    2131296630);
                                                            if (navigationView != null) {
                                                                // Later code reads the drawer through .root,
                                                                // ContentBinding through .content and the navigation
                                                                // view through .body.
                                                                this.binding = new AdLayoutBinding(drawerLayout, drawerLayout, contentBinding, navigationView, 25);
                                                                setContentView(drawerLayout);
                                                                SharedPrefs sharedPrefs = this.preferences;
                                                                if (sharedPrefs == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefnce");
                                                                    throw null;
                                                                }
                                                                // The banner is requested only when the BannerMain
                                                                // preference is true and AppOpenManager.adsEnabled
                                                                // is set; otherwise the ad views are left as
                                                                // inflated.
                                                                if (sharedPrefs.getBoolean("BannerMain")) {
                                                                    AdLayoutBinding adLayoutBinding2 = this.binding;
                                                                    if (adLayoutBinding2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    FrameLayout adContainer = (FrameLayout) ((ContentBinding) adLayoutBinding2.content).adContainer;
                                                                    Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
                                                                    AdLayoutBinding adLayoutBinding3 = this.binding;
                                                                    if (adLayoutBinding3 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    AppCompatTextView adArea = (AppCompatTextView) ((ContentBinding) adLayoutBinding3.content).adArea;
                                                                    Intrinsics.checkNotNullExpressionValue(adArea, "adArea");
                                                                    if (AppOpenManager.adsEnabled) {
                                                                        AdRequest.Builder requestOptions = new AdRequest.Builder(1);
                                                                        AdRequest adRequest = new AdRequest(requestOptions);
                                                                        // The AdView is built here, takes its unit ID from
                                                                        // the test_banner string and its size from
                                                                        // AdSize.BANNER, and is not added to any layout in
                                                                        // this method; BannerAdListener receives the
                                                                        // container, the placeholder text and the view
                                                                        // itself.
                                                                        AdView adView = new AdView(this);
                                                                        adView.setAdUnitId(getString(R.string.test_banner));
                                                                        adView.setAdSize(AdSize.BANNER);
                                                                        adView.loadAd(adRequest);
                                                                        adView.setAdListener(new BannerAdListener(adContainer, adArea, adView, 1));
                                                                    }
                                                                }
                                                                AdLayoutBinding adLayoutBinding4 = this.binding;
                                                                if (adLayoutBinding4 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((AppCompatImageView) ((ContentBinding) adLayoutBinding4.content).menuButton)
                                                                        .setOnClickListener(new MainMenuClickListener(this, 0));
                                                                AdLayoutBinding adLayoutBinding5 = this.binding;
                                                                if (adLayoutBinding5 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Style of the start drawer: elevation, background and offset
                                                                DrawerLayout drawer = (DrawerLayout) adLayoutBinding5.root;
                                                                // settings is keyed by the value that
                                                                // resolveAbsoluteGravity returns for START. Each of
                                                                // the three blocks below therefore reaches the same
                                                                // DrawerSetting: the first block creates and stores
                                                                // it, and the later blocks fetch it.
                                                                int gravity = drawer.resolveAbsoluteGravity(Gravity.START);
                                                                DrawerSetting drawerSetting;
                                                                if (!drawer.settings.containsKey(gravity)) {
                                                                    drawerSetting = new DrawerSetting(drawer);
                                                                    drawer.settings.put(gravity, drawerSetting);
                                                                } else {
                                                                    drawerSetting = (DrawerSetting) drawer.settings.get(gravity);
                                                                }
                                                                // These null checks can only fail if the map holds
                                                                // null under this key, since a missing key gets a
                                                                // new setting just above.
                                                                if (drawerSetting != null) {
                                                                    drawerSetting.cardElevation = 8.0F;
                                                                }
                                                                if (drawerSetting != null) {
                                                                    drawerSetting.backgroundColor = 0;
                                                                }
                                                                if (drawerSetting != null) {
                                                                    drawerSetting.offset = 0.0F;
                                                                }
                                                                AdLayoutBinding adLayoutBinding6 = this.binding;
                                                                if (adLayoutBinding6 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                DrawerLayout drawer2 = (DrawerLayout) adLayoutBinding6.root;
                                                                // Sets background and offset again, and adds the
                                                                // radius. After all three blocks the setting holds
                                                                // elevation 8, background 0, offset 0, radius 20 and
                                                                // rotation 20.
                                                                int gravity2 = drawer2.resolveAbsoluteGravity(Gravity.START);
                                                                DrawerSetting drawerSetting2;
                                                                if (!drawer2.settings.containsKey(gravity2)) {
                                                                    drawerSetting2 = new DrawerSetting(drawer2);
                                                                    drawer2.settings.put(gravity2, drawerSetting2);
                                                                } else {
                                                                    drawerSetting2 = (DrawerSetting) drawer2.settings.get(gravity2);
                                                                }
                                                                if (drawerSetting2 != null) {
                                                                    drawerSetting2.backgroundColor = 0;
                                                                }
                                                                if (drawerSetting2 != null) {
                                                                    drawerSetting2.offset = 0.0F;
                                                                }
                                                                if (drawerSetting2 != null) {
                                                                    drawerSetting2.radius = 20.0F;
                                                                }
                                                                AdLayoutBinding adLayoutBinding7 = this.binding;
                                                                if (adLayoutBinding7 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((DrawerLayout) adLayoutBinding7.root).setContrastThreshold(3.0F);
                                                                AdLayoutBinding adLayoutBinding8 = this.binding;
                                                                if (adLayoutBinding8 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                DrawerLayout drawer3 = (DrawerLayout) adLayoutBinding8.root;
                                                                int gravity3 = drawer3.resolveAbsoluteGravity(Gravity.START);
                                                                DrawerSetting drawerSetting3;
                                                                if (!drawer3.settings.containsKey(gravity3)) {
                                                                    drawerSetting3 = new DrawerSetting(drawer3);
                                                                    drawer3.settings.put(gravity3, drawerSetting3);
                                                                } else {
                                                                    drawerSetting3 = (DrawerSetting) drawer3.settings.get(gravity3);
                                                                }
                                                                // Throws at once if the map held null, unlike the
                                                                // earlier blocks, which skip their assignments in
                                                                // that case.
                                                                Intrinsics.checkNotNull(drawerSetting3);
                                                                drawerSetting3.rotation = 20.0F;
                                                                AdLayoutBinding adLayoutBinding9 = this.binding;
                                                                if (adLayoutBinding9 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // DrawerLayoutTask receives this activity and the
                                                                // code 1, and is notified of drawer events from now
                                                                // on.
                                                                DrawerLayoutTask drawerLayoutTask = new DrawerLayoutTask(this, 1);
                                                                ((DrawerLayout) adLayoutBinding9.root).addDrawerListener(drawerLayoutTask);
                                                                // Each option row gets its own MainMenuClickListener
                                                                // code: fifth 2, third 3, first 4, fourth 5, second
                                                                // 6; the menu button above has 0. The codes do not
                                                                // follow row order, so check MainMenuClickListener
                                                                // before reordering rows.
                                                                AdLayoutBinding adLayoutBinding10 = this.binding;
                                                                if (adLayoutBinding10 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((LinearLayoutCompat) ((ContentBinding) adLayoutBinding10.content).fifthOption)
                                                                        .setOnClickListener(new MainMenuClickListener(this, 2));
                                                                AdLayoutBinding adLayoutBinding11 = this.binding;
                                                                if (adLayoutBinding11 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((LinearLayoutCompat) ((ContentBinding) adLayoutBinding11.content).thirdOption)
                                                                        .setOnClickListener(new MainMenuClickListener(this, 3));
                                                                AdLayoutBinding adLayoutBinding12 = this.binding;
                                                                if (adLayoutBinding12 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((LinearLayoutCompat) ((ContentBinding) adLayoutBinding12.content).firstOption)
                                                                        .setOnClickListener(new MainMenuClickListener(this, 4));
                                                                AdLayoutBinding adLayoutBinding13 = this.binding;
                                                                if (adLayoutBinding13 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((LinearLayoutCompat) ((ContentBinding) adLayoutBinding13.content).fourthOption)
                                                                        .setOnClickListener(new MainMenuClickListener(this, 5));
                                                                AdLayoutBinding adLayoutBinding14 = this.binding;
                                                                if (adLayoutBinding14 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((LinearLayoutCompat) ((ContentBinding) adLayoutBinding14.content).secondOption)
                                                                        .setOnClickListener(new MainMenuClickListener(this, 6));
                                                                // The activity itself handles drawer menu selections
                                                                // through onNavigationItemSelected.
                                                                AdLayoutBinding adLayoutBinding15 = this.binding;
                                                                if (adLayoutBinding15 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((NavigationView) adLayoutBinding15.body)
                                                                        .setNavigationItemSelectedListener(this);
                                                                // Registered with this activity as lifecycle owner,
                                                                // so the callback is active only while the activity
                                                                // is started and is removed when it is destroyed.
                                                                OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                                                                Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                                                                // Created outside the anonymous class so that
                                                                // handleOnBackPressed can call it. It is given the
                                                                // callback object itself, and the callback is
                                                                // enabled from the start.
                                                                BackPressedCallback backPressedCallback = new BackPressedCallback(this);
                                                                onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
                                                                    @Override
                                                                    public void handleOnBackPressed() {
                                                                        backPressedCallback.invoke(this);
                                                                    }
                                                                });
                                                                // Returning here skips the failure messages below,
                                                                // which are reachable only when a lookup failed.
                                                                return;
                                                            }
                                                            break missingView;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when a view inside contentView is missing; the message names
                    // missingChildId.
                    String message = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingChildId));
                    throw new NullPointerException(message);
                }
            }
            // Reached when contentView or the navigation view is missing; the message names
            // missingId.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // Opened with a file: log the event and handle the URI in the background
        Uri uriData = getIntent().getData();
        // Uses the instance set in the analytics block above; if that block failed, this throws
        // before any logging or URI handling.
        FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        try {
            // Logs a FileManagerFile event with btn_clicked set to "true"; an exception during
            // logging is printed and does not stop the URI handling.
            Bundle bundle = new Bundle();
            bundle.putString("btn_clicked", "true");
            firebaseAnalytics2.logEvent("FileManagerFile", bundle);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Cannot fail here, because this code runs only when getData() returned non-null.
        Intrinsics.checkNotNull(uriData);
        // The URI is processed on the executor thread, not the main thread. In this branch
        // setContentView is never called and binding stays unset.
        UriHandlingRunnable uriHandlingRunnable = new UriHandlingRunnable(this, uriData, true);
        this.executor.execute(uriHandlingRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requires the home branch to have run, because binding is assigned only there; the flag
        // is cleared first, so the reveal happens once per set.
        if (this.pendingReveal) {
            this.pendingReveal = false;
            AdLayoutBinding adLayoutBinding = this.binding;
            if (adLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((FrameLayout) ((ContentBinding) adLayoutBinding.content).adContainer).setVisibility(0);
            AdLayoutBinding adLayoutBinding2 = this.binding;
            if (adLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatTextView) ((ContentBinding) adLayoutBinding2.content).adArea).setVisibility(8);
        }
    }

    /**
     * Drawer items: runs the handling that stands in TaggedHolder.onMenuItemSelected.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // A new TaggedHolder is created for each selection with code 0 and a null first argument.
        // Its boolean result tells NavigationView whether to show the item as selected.
        return new TaggedHolder(this, 0).onMenuItemSelected(null, menuItem);
    }

    /**
     * Ends the executor's thread once its queued work is done, so a closed screen leaves none.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdown neither waits for nor interrupts a running task, which may outlive the
        // activity; any later execute call on this executor is rejected.
        this.executor.shutdown();
    }
}
