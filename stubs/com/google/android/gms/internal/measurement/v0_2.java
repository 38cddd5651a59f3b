// Stand-in for the analytics log-event task: records the event with its client.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class v0_2 implements Runnable {
    public final m0_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public v0_2(m0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        synchronized (this.client.loggedEvents) {
            this.client.loggedEvents.add(this.name);
        }
        Log.i("FA", "Logging event: " + this.name + " " + this.params);
    }
}
