// Stand-in for Google Mobile Ads' AdSize; j is the standard 320x50 banner.
package o1;

public final class f_2 {
    public static final f_2 j = new f_2(320, 50);
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
