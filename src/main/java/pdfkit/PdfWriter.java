package pdfkit;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The PDF writer of the PDF creator: lays each page view on a page of the document and writes it
 * as fileName.pdf into the external files "temp" folder, where the converted list finds it.
 */
public final class PdfWriter {
    public final Context context;
    public final DocumentHolder document;

    public PdfWriter(Context context, DocumentHolder document) {
        this.context = context;
        this.document = document;
    }

    public File write(List<View> pages, String fileName) throws IOException {
        for (View page : pages) {
            this.document.addPage(page);
        }
        File file = new File(this.context.getExternalFilesDir("temp"), fileName + ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            this.document.writeTo(out);
        }
        return file;
    }
}
