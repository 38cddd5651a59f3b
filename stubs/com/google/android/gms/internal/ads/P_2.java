// Stand-in for FirebaseRemoteConfigSettings (and its builder): a is the minimum fetch interval,
// in seconds.
package com.google.android.gms.internal.ads;

public final class P_2 {
    public long a;
}
