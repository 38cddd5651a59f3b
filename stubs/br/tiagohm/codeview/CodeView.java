// Stands in for br.tiagohm.codeview.CodeView (the CodeView widget, not served here): a WebView
// holding the fields TaskRunner kind 6 sets before it loads the page it builds.
package br.tiagohm.codeview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import highlight.CodeLanguage;
import highlight.CodeTheme;

public class CodeView extends WebView {
    // The code and its escaped form.
    public String r;
    public String s;
    public CodeTheme t;
    public CodeLanguage u;
    // Font size in px and whether lines wrap.
    public float v;
    public boolean w;
    // Zoom enabled.
    public boolean y;
    // The number of the first line.
    public int z;
    // The number of lines laid out.
    public int A;

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeTheme getTheme() {
        return this.t;
    }

    public float getFontSize() {
        return this.v;
    }

    public int getStartLineNumber() {
        return this.z;
    }
}
