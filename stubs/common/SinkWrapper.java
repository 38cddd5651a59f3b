// Stands in for a library's wrapper that passes entries on to its sink.
package common;

public class SinkWrapper implements Sink {
    public final Sink sink;

    public SinkWrapper(Sink sink) {
        this.sink = sink;
    }

    @Override
    public void put(Entry entry) {
        sink.put(entry);
    }
}
