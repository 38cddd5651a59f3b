// Stand-in for Google Mobile Ads' AdRequest.
package o1;

import m.U0_2;

public final class e_2 {
    public final U0_2 options;

    public e_2(U0_2 options) {
        this.options = options;
    }
}
