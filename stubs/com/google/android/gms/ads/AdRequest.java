// Stand-in for Google Mobile Ads' AdRequest and its builder.
package com.google.android.gms.ads;

public final class AdRequest {
    public final Builder options;

    public AdRequest(Builder options) {
        this.options = options;
    }

    // The request options behind an AdRequest.
    public static final class Builder {
        public final int kind;

        public Builder(int kind) {
            this.kind = kind;
        }
    }
}
