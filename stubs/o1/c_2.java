// Stand-in for Google Mobile Ads' AdListener: the callbacks of a banner load.
package o1;

public abstract class c_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
