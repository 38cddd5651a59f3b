/*
 * Runs SideSheetTask with a font callback and with a SideSheetBehavior, checking that a negative
 * code reaches onFontRetrievalFailed unchanged and that the behavior's state moves only once its G
 * reference holds a view.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A failed font reaches its callback; a side sheet settles only when it has a view.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SideSheetTaskTest {
    /**
     * Written by the failure callback and still 0 until a reason arrives.
     */
    int failure;

    @Test
    public void failedFontsAndSettlingSheets() {
        new SideSheetTask(-3, 0, new ResourcesCompat.FontCallback() {
            @Override public void onFontRetrieved(Typeface typeface) { }
            @Override public void onFontRetrievalFailed(int reason) { failure = reason; }
        }).run();
        assertEquals(-3, failure);

        SideSheetBehavior behavior = new SideSheetBehavior();
        // With G not yet set, the run leaves the state at 0.
        new SideSheetTask(3, 1, behavior).run();
        assertEquals(0, behavior.state);
        // Once G refers to a live view, the same task sets the state to 3.
        behavior.G = new WeakReference<>(new View(RuntimeEnvironment.getApplication()));
        new SideSheetTask(3, 1, behavior).run();
        assertEquals(3, behavior.state);
    }
}
