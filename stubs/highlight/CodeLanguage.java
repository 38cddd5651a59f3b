// Stands in for CodeView's Language (not served): the highlight.js class of the code block.
package highlight;

public enum CodeLanguage {
    KOTLIN("kotlin");

    public final String cssClass;

    CodeLanguage(String cssClass) {
        this.cssClass = cssClass;
    }
}
