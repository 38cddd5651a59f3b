// Stand-in for the analytics measurement client: runs each event task and keeps the logged
// event names in order.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class m0_2 {
    public final Context context;
    public final List<String> loggedEvents = new ArrayList<>();

    public m0_2(Context context) {
        this.context = context;
    }

    public void f(v0_2 task) {
        task.run();
    }
}
