// Stands in for Play services' parcel codec: the int written before a payload that follows.
package binder;

public final class Codec {
    public static final int marker = 1;
}
