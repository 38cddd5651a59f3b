// Stand-in for Firebase Analytics: events are kept on this device, in the order they are logged
// (there is no analytics service to send them to).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final List<String> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (this.loggedEvents) {
            this.loggedEvents.add(name);
        }
        Log.i("FA", "Logging event: " + name + " " + params);
    }
}
