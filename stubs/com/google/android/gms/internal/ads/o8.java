// Stand-in for a Google Mobile Ads flag: its name and default value. The two start-up flags
// choose a background thread (a) or the task executor (b); both are off by default.
package com.google.android.gms.internal.ads;

public final class o8 {
    public static final o8 a = new o8("gads:init:init_on_bg_thread", Boolean.FALSE);
    public static final o8 b = new o8("gads:init:init_on_single_bg_thread", Boolean.FALSE);

    public final String name;
    public final Object defaultValue;

    public o8(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object s() {
        return this.defaultValue;
    }
}
