// Stand-in for the consent SDK's consent-information update request. No consent form is
// required here, so the status becomes NOT_REQUIRED (ads may be requested) and the success
// listener is called on the main thread.
package U0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import Q2.a_2;
import f2.O_2;
import f2.c_2;

public final class n_2 implements Runnable {
    public interface SuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface FailureListener {
        void onConsentInfoUpdateFailure(Exception error);
    }

    public final c_2 manager;
    public final Activity activity;
    public final a_2 parameters;
    public final SuccessListener success;
    public final FailureListener failure;
    public final int kind;
    public final boolean flag;

    public n_2(c_2 manager, Activity activity, a_2 parameters, SuccessListener success, FailureListener failure, int kind, boolean flag) {
        this.manager = manager;
        this.activity = activity;
        this.parameters = parameters;
        this.success = success;
        this.failure = failure;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        O_2 information = (O_2) this.manager.x.a_3();
        information.consentStatus = O_2.NOT_REQUIRED;
        synchronized (information.c) {
            information.d = false;
        }
        new Handler(Looper.getMainLooper()).post(this.success::onConsentInfoUpdateSuccess);
    }
}
