// Stands in for a library's sink of entries.
package common;

public interface Sink {
    void put(Entry entry);
}
