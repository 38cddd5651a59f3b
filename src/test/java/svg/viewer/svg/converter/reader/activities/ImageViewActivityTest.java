/*
 * Writes a solid blue 40x30 PNG into the cache directory and opens ImageViewActivity on it with a
 * file-path extra and a key extra. The test then checks the header title, the colour drawn at the
 * view's centre, a pinch zoom and the back control. The pinch helper builds synthetic multi-touch
 * events. They are fed through dispatchTouchEvent in the order down, second pointer down, then two
 * moves, so the view sees the finger spread grow.
 */
package svg.viewer.svg.converter.reader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import listbinding.ListBinding;
import svg.viewer.svg.converter.reader.R;
import svg.viewer.svg.converter.reader.zoom.ZoomImageView;

// The image viewer shows a PNG titled with its name, zooms with a pinch, and closes.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewActivityTest {

    /**
     * Builds one MotionEvent with one finger pointer per x value, ids from 0 upward, all at y 100.
     * The pointer count is xs.length, so two-finger actions must pass two xs.
     */
    private static MotionEvent pinch(int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        long now = SystemClock.uptimeMillis();
        // The trailing arguments are meta state 0, button state 0, x and y precision 1, device id
        // 0, edge flags 0, source 0 and flags 0.
        return MotionEvent.obtain(now, now, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void showsTheImageZoomsAndCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "logo.png");
        // 40 by 30 pixels filled with blue gives a known intrinsic width (40) and a known centre
        // colour to check later. PNG at quality 100 is lossless, so the blue survives exactly.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(context, ImageViewActivity.class)
                .putExtra(context.getString(R.string.filePath), file.getPath())
                .putExtra(context.getString(R.string.key), context.getString(R.string.EditorRecent));
        // setup() drives the activity through create, start and resume, so the layout has a size
        // before the view's width and height are read.
        ImageViewActivity activity = Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
        ListBinding header = (ListBinding) activity.binding.content;
        assertEquals("logo.png", ((TextView) header.titleText).getText().toString());

        ZoomImageView image = (ZoomImageView) activity.binding.body;
        assertEquals(40, image.getDrawable().getIntrinsicWidth());
        // Draws the view itself, with its current image matrix, into an off-screen bitmap of the
        // view's size. The centre pixel must be blue, so the image covers the view's middle.
        Bitmap shot = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(shot));
        assertEquals(Color.BLUE, shot.getPixel(image.getWidth() / 2, image.getHeight() / 2));
        // MSCALE_X of the image matrix is the horizontal scale, and reading it before the gesture
        // gives the baseline.
        float[] before = new float[9];
        image.getImageMatrix().getValues(before);
        image.dispatchTouchEvent(pinch(MotionEvent.ACTION_DOWN, 50));
        // The second finger goes down as pointer index 1, shifted into the action's upper bits.
        // The spread starts at 250 (50 to 300).
        image.dispatchTouchEvent(pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 300));
        // The spread grows from 250 to 350 and then to 450, a 1.8 ratio overall. Demanding more
        // than 1.2 times the starting scale leaves room below that full ratio.
        image.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, 0, 350));
        image.dispatchTouchEvent(pinch(MotionEvent.ACTION_MOVE, -50, 400));
        float[] after = new float[9];
        image.getImageMatrix().getValues(after);
        assertTrue(after[Matrix.MSCALE_X] > before[Matrix.MSCALE_X] * 1.2f);

        ((View) header.adLayoutOrBackCard).performClick();
        // Clicking the header's back card must finish the activity.
        assertTrue(activity.isFinishing());
    }
}
