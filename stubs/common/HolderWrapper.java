// Stands in for a library's wrapper around one pair.
package common;

public class HolderWrapper {
    public final Holder holder;

    public HolderWrapper(Holder holder) {
        this.holder = holder;
    }
}
