/*
 * Shows a logo, starts PushNotiService and submits a request built from request parameters and two
 * ErrorHandler instances to an executor. openNextScreen, from NextScreenCallback, opens
 * MainActivity if a storage or media permission is granted, otherwise PermissionActivity, and then
 * finishes the splash.
 */
package svg.viewer.svg.converter.reader.activities;

import androidx.core.content.ContextCompat;

import listeners.ErrorHandler;

import Q2.a_2;

import kotlin.jvm.internal.Intrinsics;

import U0.n_2;

import views.IoUtilsKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import f2.K;
import f2.O_2;
import f2.c_2;

import androidx.appcompat.app.AppCompatActivity;

import common.NextScreenCallback;
import prefs.SharedPrefs;

import java.util.concurrent.Executor;

import svg.viewer.svg.converter.reader.R;
import svg.viewer.svg.converter.reader.ads.PushNotiService;

import ads.AdsConfig;

public final class SplashActivity extends AppCompatActivity implements NextScreenCallback {
    public static AdsConfig adsConfig;
    public O_2 consentInformation;
    public SharedPrefs sharedPrefs;


    @Override
    public final void openNextScreen() {
        boolean permissionGranted = false;

        // API 33 and above checks READ_MEDIA_IMAGES; older versions decide on
        // WRITE_EXTERNAL_STORAGE. A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_MEDIA_IMAGES") == 0) {
                permissionGranted = true;
            }

        } else {
            ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE");

            if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                permissionGranted = true;
            }
        }

        if (permissionGranted) {
            startActivity(new Intent(this, (Class<?>) MainActivity.class));
        } else {
            startActivity(new Intent(this, (Class<?>) PermissionActivity.class));
        }
        // Finishing removes the splash, so Back does not return to it.
        finish();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View view = getLayoutInflater().inflate(2131492899, null, false);

        // Only the logo view is required; if it is missing, the exception names its resource.
        if ((AppCompatImageView) IoUtilsKt.findChildViewById(view, R.id.logoImage) == null) {
            String resourceName = view.getResources().getResourceName(R.id.logoImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((RelativeLayout) view);

        startService(new Intent(getApplicationContext(), PushNotiService.class));

        // Builds the consent request parameters.
        a_2 paramsBuilder = new a_2(0);
        paramsBuilder.s = false;
        a_2 requestParameters = new a_2(paramsBuilder);

        this.sharedPrefs = new SharedPrefs(this);

        // The object obtained here is stored in the field before use, so the null guard below
        // checks the stored value.
        O_2 consentInformation = (O_2) ((K) c_2.c(this).x).a_3();
        this.consentInformation = consentInformation;

        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }

        ErrorHandler errorHandler = new ErrorHandler(this, 3);
        ErrorHandler errorHandler2 = new ErrorHandler(this, 3);

        // Field d is set while holding the lock on field c, before the task is queued.
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        c_2 consentManager = consentInformation.b;
        consentManager.getClass();

        // The task gets the request parameters and both handlers and runs on the Executor held in
        // field t, not on the UI thread.
        n_2 consentRequestTask = new n_2(consentManager, this, requestParameters, errorHandler, errorHandler2, 3, false);
        ((Executor) consentManager.t).execute(consentRequestTask);
    }
}
