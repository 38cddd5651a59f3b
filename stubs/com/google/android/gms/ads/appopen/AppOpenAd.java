// Stand-in for Google Mobile Ads' app open ad; none is ever loaded.
package com.google.android.gms.ads.appopen;

public final class AppOpenAd {
}
