// Stands in for a Play services logger of one level: writes a log line, with up to three arguments.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class kb {
    private final int priority;
    private final String tag;

    public kb(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void g(String message) {
        Log.println(priority, tag, message);
    }

    public void f(Object arg, String message) {
        Log.println(priority, tag, message + ": " + arg);
    }

    public void e(Object arg, Object arg2, String message) {
        Log.println(priority, tag, message + ": " + arg + ", " + arg2);
    }

    public void h(String message, Object arg, Object arg2, Object arg3) {
        Log.println(priority, tag, message + ": " + arg + ", " + arg2 + ", " + arg3);
    }
}
