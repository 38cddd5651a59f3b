package pdfkit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

/**
 * A PDF document: each page holds one picture of a view, sized in points as the view is in
 * pixels and stored as a JPEG image. It is written here rather than through
 * android.graphics.pdf.PdfDocument, whose native side the app's Robolectric host lacks, so the
 * same code makes the PDF on a device and under the tests.
 */
public final class DocumentHolder {
    // The activity the document is made for.
    public final Object owner;
    public final ArrayList<Bitmap> pages = new ArrayList<>();

    public DocumentHolder(Object owner) {
        this.owner = owner;
    }

    // Draws the laid-out view on a white page.
    public void addPage(View view) {
        Bitmap page = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        this.pages.add(page);
    }

    // Objects: 1 catalog, 2 page tree, then for each page its page, content stream and image.
    public void writeTo(OutputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ArrayList<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < this.pages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        write(out, "%PDF-1.4\n");
        object(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        object(out, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + this.pages.size() + " >>");
        for (Bitmap page : this.pages) {
            int width = page.getWidth();
            int height = page.getHeight();
            int image = offsets.size() + 3;
            object(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height
                    + "] /Resources << /XObject << /Im0 " + image + " 0 R >> >> /Contents " + (image - 1) + " 0 R >>");
            String draw = "q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q";
            object(out, offsets, "<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            page.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            offsets.add(out.size());
            write(out, image + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>\nstream\n");
            jpeg.writeTo(out);
            write(out, "\nendstream\nendobj\n");
        }
        int xref = out.size();
        write(out, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            write(out, String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        write(out, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        out.writeTo(stream);
    }

    private static void object(ByteArrayOutputStream out, ArrayList<Integer> offsets, String body) throws IOException {
        offsets.add(out.size());
        write(out, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
