// Stand-in for Google Mobile Ads' mediation adapter creator; the app bundles no adapters.
package com.google.android.gms.internal.ads;

public final class Va {
}
