// Stands in for CodeView's Theme (not served): the highlight.js style the page links.
package highlight;

public enum CodeTheme {
    VIEWER_THEME("androidstudio");

    public final String styleName;

    CodeTheme(String styleName) {
        this.styleName = styleName;
    }
}
