// Stand-in for Google Mobile Ads' request options behind an AdRequest.
package m;

public final class U0_2 {
    public final int kind;

    public U0_2(int kind) {
        this.kind = kind;
    }
}
