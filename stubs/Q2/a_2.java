// Stand-in for the consent SDK's ConsentRequestParameters and its builder: a_2(int) is a builder,
// a_2(builder) the parameters it builds. s is the under-age-of-consent tag.
package Q2;

public final class a_2 {
    public final int kind;
    public boolean s;

    public a_2(int kind) {
        this.kind = kind;
    }

    public a_2(a_2 builder) {
        this.kind = builder.kind;
        this.s = builder.s;
    }
}
