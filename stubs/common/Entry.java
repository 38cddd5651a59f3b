// Stands in for a library's entry handed to a sink.
package common;

public class Entry {
    public final Object value;

    public Entry(Object value) {
        this.value = value;
    }
}
