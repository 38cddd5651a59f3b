/*
 * Runs the app's process startup: onCreate initializes the default FirebaseApp, starts the mobile
 * ads SDK through the shared MobileAdsSettingManager, then calls Initializer.init. The ads start
 * has two phases. First, a short check-and-set under stateLock decides whether this call owns the
 * start. Second, the setup and the choice of thread run under initLock. The activity and owner
 * callbacks carry only Kotlin parameter checks.
 */
package svg.viewer.svg.converter.reader.ads;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.P7;
import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.o8;
import com.google.firebase.FirebaseApp;

import ads.AdsConfig;

import adstasks.InitTask;
import adstasks.InitRunnable;

import adsclient.ClientSettings;
import adsclient.MobileAdsSettingManager;

import adsutil.AdLogger;
import adsutil.TaskCallback;

import startup.Initializer;

/**
 * Application subclass that also implements the activity-lifecycle and DefaultLifecycleObserver callbacks. Every
 * callback here is empty, so all real work happens in onCreate.
 */
public final class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static boolean isAdVisible;
    // Whether ads may be requested; the splash screen sets it once consent and remote config are in.
    public static boolean adsEnabled;

    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public AdsConfig adConfig;

    public final String TAG = "MyApplication";

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // checkNotNullParameter throws right away, naming the parameter, if the platform ever
        // passes null; the other callbacks below do the same.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Firebase components (remote config) are read through the default FirebaseApp.
        FirebaseApp.initializeApp(this);

        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        Object obj = settingManager.stateLock;
        // The flags are read and isInitializing is set inside one stateLock block. Two concurrent
        // calls therefore cannot both see false and both run the setup; the loser goes straight to
        // Initializer.init.
        boolean alreadyStarted;
        // Only the first call starts the ads initialization.
        synchronized (obj) {
            alreadyStarted = settingManager.isInitializing || settingManager.isInitialized;
            if (!alreadyStarted) {
                settingManager.isInitializing = true;
            }
        }
        if (!alreadyStarted) {
            // For the calling-thread path, initLock stays held through the whole initialize call.
            // On the executor paths it is released once the task is submitted.
            synchronized (settingManager.initLock) {
                try {
                    settingManager.createSettingService(this);
                    settingManager.settingService.addInitializationListener(new ln(settingManager, 1));
                    settingManager.settingService.setAdapterCreator(new Va());
                    settingManager.configuration.getClass();
                    settingManager.configuration.getClass();
                } catch (RemoteException e) {
                    AdLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                P7.a(this);
                // The thread is picked by two Boolean settings, and each must be paired with the
                // P7.za flag from ClientSettings. For example, o8.a false, o8.b true and za true
                // choose taskExecutor. With za false, both tests fail and initialization runs
                // synchronously here.
                if (((Boolean) o8.a.s()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(P7.za)).booleanValue()) {
                    AdLogger.info("Initializing on bg thread");
                    TaskCallback.backgroundExecutor.execute(new InitRunnable(settingManager, 4, this));
                } else if (((Boolean) o8.b.s()).booleanValue() && ((Boolean) ClientSettings.instance.flags.get(P7.za)).booleanValue()) {
                    TaskCallback.taskExecutor.execute(new InitTask(settingManager, this, 3, false));
                } else {
                    AdLogger.info("Initializing on calling thread");
                    settingManager.initialize(this);
                }
            }
        }

        // Initializer.init runs whether the ads setup ran or was skipped. Any Exception is printed
        // and swallowed so that onCreate still completes.
        try {
            Initializer.init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
