package share;

/**
 * The text the drawer's share item sends: a line with the app's store page.
 */
public final class ShareText {
    private ShareText() {
    }

    public static String build() {
        return "Try SVG Viewer: https://play.google.com/store/apps/details?id=svg.viewer.svg.converter.reader\n";
    }
}
