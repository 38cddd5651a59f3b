/*
 * Writes the laid-out page views as a PDF through the PdfWriter, then shows a success toast on the
 * activity. An IOException is rethrown unchecked, so a failed write shows no toast.
 */
package pdfexport;

import android.view.View;
import android.widget.Toast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import pdfkit.PdfWriter;
import svg.viewer.svg.converter.reader.pdfcreator.PdfCreatorActivity;

/**
 * Posted to the last page view: once the pages are laid out, writes them as the PDF fileName.
 */
public final class PageExportTask implements Runnable {
    public final PdfCreatorActivity activity;
    public final ArrayList<View> pages;
    public final String fileName;
    public final PdfWriter writer;

    public PageExportTask(PdfCreatorActivity activity, ArrayList<View> pages, String fileName, PdfWriter writer) {
        this.activity = activity;
        this.pages = pages;
        this.fileName = fileName;
        this.writer = writer;
    }

    @Override
    public void run() {
        try {
            this.writer.write(this.pages, this.fileName);
        } catch (IOException e) {
            // run cannot throw checked exceptions, so the IOException is wrapped and propagates
            // out of run on the thread that runs the task.
            throw new UncheckedIOException(e);
        }
        Toast.makeText(this.activity, "Converted Successfully", Toast.LENGTH_SHORT).show();
    }
}
