// Stand-in for the consent SDK's provider of the consent information.
package f2;

public final class K {
    public final Object value;

    public K(Object value) {
        this.value = value;
    }

    public Object a_3() {
        return this.value;
    }
}
