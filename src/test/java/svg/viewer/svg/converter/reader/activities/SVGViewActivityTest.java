/*
 * Writes a red 100x100 SVG to the cache directory and opens SVGViewActivity in drawn or code mode
 * through open. open waits for the activity's executor and idles the main looper before returning.
 * openDrawn also polls until the SVG view has a drawable. openDialog clicks the convert card,
 * checks that the name field is prefilled, then replaces the name. The tests check the rendered
 * pixel, the numbered source HTML, the empty-name toast, and the PNG, JPG and PDF outputs in the
 * app's temp folder.
 */
package svg.viewer.svg.converter.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caverock.androidsvg.SVGImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import br.tiagohm.codeview.CodeView;
import listbinding.ListBinding;
import svg.viewer.svg.converter.reader.R;
import svg.viewer.svg.converter.reader.pdfcreator.PdfCreatorActivity;

// The viewer draws the SVG or shows its numbered lines, and converts it.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SVGViewActivityTest {
    /**
     * One rect fills the whole 100 by 100 canvas in pure red, so any point of the drawn picture
     * reads as red. The markup has three lines, so code mode shows three numbered rows.
     */
    private static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100\" height=\"100\">\n"
            + "<rect width=\"100\" height=\"100\" fill=\"#ff0000\"/>\n</svg>\n";
    private final Context context = RuntimeEnvironment.getApplication();

    private SVGViewActivity open(String viewMode) throws Exception {
        File file = new File(context.getCacheDir(), "logo.svg");
        Files.write(file.toPath(), SVG.getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(context, SVGViewActivity.class)
                .putExtra(context.getString(R.string.file_path), file.getPath())
                .putExtra(context.getString(R.string.list_type), context.getString(R.string.svg_file_viewer))
                .putExtra(context.getString(R.string.view_mode), viewMode);
        SVGViewActivity activity = Robolectric.buildActivity(SVGViewActivity.class, intent).setup().get();
        // An empty task is submitted to the activity's executor and awaited, and the main looper
        // is then idled. This gives work queued during setup a chance to finish and post its
        // results before any assertion runs.
        activity.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Drawn mode: waits for androidsvg's background load to set the picture.
    private SVGViewActivity openDrawn() throws Exception {
        SVGViewActivity activity = open(context.getString(R.string.file_name));
        SVGImageView image = (SVGImageView) activity.binding.ivImage;
        // Polls at most 200 times with 10 ms sleeps, about two seconds, idling the looper each
        // time so posted results land. It stops early once a drawable appears and returns even if
        // none did.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private AlertDialog openDialog(SVGViewActivity activity, String name) {
        ((View) activity.binding.cardView).performClick();
        // The latest dialog is the one the card click just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.fileNameEtv);
        // The name field starts with the file name without its .svg extension.
        assertEquals("logo", field.getText().toString());
        field.setText(name);
        return dialog;
    }

    @Test
    public void drawnModeShowsThePicture() throws Exception {
        SVGViewActivity activity = openDrawn();
        SVGImageView image = (SVGImageView) activity.binding.ivImage;
        assertEquals("logo.svg", ((TextView) ((ListBinding) activity.binding.header).titleText).getText().toString());
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        // The centre pixel of the drawn view must be the rect's pure red.
        assertEquals(Color.RED, bitmap.getPixel(image.getWidth() / 2, image.getHeight() / 2));
        assertEquals(View.GONE, ((View) activity.binding.codeView).getVisibility());
    }

    @Test
    public void codeModeNumbersEachLine() throws Exception {
        SVGViewActivity activity = open(context.getString(2131886131));
        String page = shadowOf((CodeView) activity.binding.codeView).getLastLoadDataWithBaseURL().data;
        // Rows are numbered from 9000, and each cell calls back with its number and its text.
        // Markup is escaped, so the first line starting with "<svg xmlns" appears as "&lt;svg
        // xmlns".
        assertTrue(page.contains("<td line='9000' onclick='android.onLineClicked(9000, this.textContent);' class='line'>&lt;svg xmlns"));
        assertTrue(page.contains("<td line='9001' onclick='android.onLineClicked(9001, this.textContent);' class='line'>&lt;rect width"));
        // The closing tag's row carries a trailing space before the cell ends.
        assertTrue(page.contains("class='line'>&lt;/svg&gt; </td>"));
        // Advancing the main looper by a second lets delayed work run, after which the progress
        // bar must be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, ((View) activity.binding.progressBar).getVisibility());
    }

    @Test
    public void emptyNameKeepsTheDialog() throws Exception {
        SVGViewActivity activity = openDrawn();
        // A name of two spaces counts as empty, so the JPG choice shows a toast and leaves the
        // dialog showing.
        AlertDialog dialog = openDialog(activity, "  ");
        dialog.findViewById(R.id.jpgCv).performClick();
        assertEquals("Please Enter FileName", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void jpgAndPngGoUnderTemp() throws Exception {
        SVGViewActivity activity = openDrawn();
        // Two conversions run in a row, PNG then JPG, each through a freshly opened dialog. The
        // toast and the started home activity checked next are those of the JPG run.
        openDialog(activity, "out").findViewById(R.id.pngCv).performClick();
        openDialog(activity, "out").findViewById(R.id.jpgCv).performClick();
        assertEquals("Converted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        for (String name : new String[]{"out.png", "out.jpg"}) {
            byte[] bytes = Files.readAllBytes(new File(activity.getExternalFilesDir("temp"), name).toPath());
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // The exported width equals the on-screen image view's width.
            assertEquals(((View) activity.binding.ivImage).getWidth(), bitmap.getWidth());
            int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            // JPG is lossy, so the centre is checked against near-red bounds (red above 240, green
            // and blue below 16) instead of exact Color.RED.
            assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
        }
    }

    @Test
    public void pdfHasOnePage() throws Exception {
        SVGViewActivity activity = openDrawn();
        openDialog(activity, "doc").findViewById(R.id.pdfCv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfCreatorActivity.class.getName(), next.getComponent().getClassName());
        // The image reaches the creator as a file, not as bytes inside the Intent.
        assertTrue(new File(next.getStringExtra("img")).isFile());
        // Running the creator activity with the received intent writes the PDF, and idling the
        // main looper lets its posted work finish.
        Robolectric.buildActivity(PdfCreatorActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Matching on the prefix and suffix finds the output whatever else its name carries, and
        // exactly one match is expected.
        File[] pdfs = activity.getExternalFilesDir("temp").listFiles((dir, name) -> name.startsWith("doc") && name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        // ISO-8859-1 maps each byte to one char, so binary PDF bytes decode without loss for text
        // searching.
        String pdf = new String(Files.readAllBytes(pdfs[0].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("/Count 1 "));
        // Splitting on the page marker yields one more piece than there are matches, so a count of
        // 1 means exactly one page object.
        assertEquals(1, pdf.split("/Type /Page /").length - 1);
        assertEquals("Converted Successfully", ShadowToast.getTextOfLatestToast());
    }
}
