// Stand-in for the consent SDK's ConsentInformation: the consent status the last request found.
// c guards d, which is set while a request is running.
package f2;

public final class O_2 {
    // ConsentStatus values: UNKNOWN 0, NOT_REQUIRED 1, REQUIRED 2, OBTAINED 3.
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int OBTAINED = 3;

    public final c_2 b;
    public final Object c = new Object();
    public boolean d;
    public volatile int consentStatus = UNKNOWN;

    public O_2(c_2 b) {
        this.b = b;
    }

    public boolean canRequestAds() {
        return this.consentStatus == NOT_REQUIRED || this.consentStatus == OBTAINED;
    }
}
