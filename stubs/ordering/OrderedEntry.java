// Stands in for a library's entry ordered by the start of its range.
package ordering;

public class OrderedEntry {
    public static class Range {
        public final int start;
        public final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public final Range range;
    public final String text;

    public OrderedEntry(int start, int end, String text) {
        this.range = new Range(start, end);
        this.text = text;
    }

    @Override
    public String toString() {
        return range.start + "-" + range.end + " " + text;
    }
}
