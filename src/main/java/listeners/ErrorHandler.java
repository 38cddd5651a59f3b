package listeners;

import android.util.Log;

import U0.n_2;
import app.listeners.ConsentChecker;
import async.Task;
import svg.viewer.svg.converter.reader.activities.SplashActivity;

/**
 * Kind 3: the splash screen's consent answer, either way, goes on to the consent check.
 * Kind 4: a failed remote-config fetch is logged; the splash step runs on completion anyway.
 */
public final class ErrorHandler implements n_2.SuccessListener, n_2.FailureListener, Task.FailureListener {
    public final Object target;
    public final int kind;

    public ErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        new ConsentChecker((SplashActivity) this.target).checkConsent();
    }

    @Override
    public void onConsentInfoUpdateFailure(Exception error) {
        new ConsentChecker((SplashActivity) this.target).checkConsent();
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("SplashActivity", "Remote config fetch failed", e);
    }
}
