// Stand-in for Firebase Analytics: events are handed to the measurement client, which keeps them
// on this device (there is no analytics service to send them to).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.v0_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final m0_2 a;

    private FirebaseAnalytics(m0_2 client) {
        this.a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new m0_2(context.getApplicationContext()));
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        this.a.f(new v0_2(this.a, null, name, params, false));
    }
}
