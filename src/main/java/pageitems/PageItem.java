package pageitems;

import android.view.View;

/**
 * One item laid out on a PDF page: the view that is drawn.
 */
public abstract class PageItem {
    public View view;

    public View getView() {
        return this.view;
    }
}
