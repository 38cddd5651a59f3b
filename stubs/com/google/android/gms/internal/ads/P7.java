// Stand-in for Google Mobile Ads' flag registry: a(Context) loads each flag's default into the
// client settings.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsclient.ClientSettings;

public final class P7 {
    public static final o8 za = new o8("gads:init:allow_bg_init", Boolean.TRUE);

    public static void a(Context context) {
        ClientSettings.instance.flags.put(za, za.s());
    }
}
