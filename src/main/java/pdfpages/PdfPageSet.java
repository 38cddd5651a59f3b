package pdfpages;

import java.util.ArrayList;

import pageitems.PageItem;

/**
 * The pages the PDF creator lays out, in order.
 */
public final class PdfPageSet {
    public final int number;
    public final ArrayList<PageItem> pages = new ArrayList<>();

    public PdfPageSet(int number) {
        this.number = number;
    }
}
