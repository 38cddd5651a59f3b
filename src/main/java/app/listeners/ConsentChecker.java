/*
 * When the splash activity's consentInformation reports that ads may be requested, checkConsent
 * starts a ConsentUpdater through a TaskRunner, away from the calling thread. Otherwise it does
 * nothing. consentInformation must already be assigned on the activity, or the call throws before
 * any check is made.
 */
package app.listeners;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tasks.TaskRunner;
import callbacks.ConsentUpdater;
import kotlin.jvm.internal.Intrinsics;
import f2.O_2;
import svg.viewer.svg.converter.reader.activities.SplashActivity;

public final class ConsentChecker {
    public final SplashActivity activity;

    public ConsentChecker(SplashActivity activity) {
        this.activity = activity;
    }

    public final void checkConsent() {
        SplashActivity splashActivity = this.activity;
        O_2 consentInformation = splashActivity.consentInformation;
        // A null field means the activity has not assigned it yet; the Kotlin lateinit check
        // throws UninitializedPropertyAccessException naming consentInformation.
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        if (consentInformation.canRequestAds()) {
            ConsentUpdater consentUpdater = new ConsentUpdater(splashActivity, 1);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor(...)");
            // The ConsentUpdater runs through a TaskRunner on a fresh single-thread executor, off
            // the calling thread; the executor's thread ends once that task is done.
            executor.execute(new TaskRunner(splashActivity, 7, consentUpdater));
            executor.shutdown();
        }
    }
}
