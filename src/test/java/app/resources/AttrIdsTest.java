/*
 * Checks under Robolectric that the colour and size attribute arrays have fixed lengths, share one
 * resource-id prefix and rise strictly, and that the drawerLayout array resolves against a
 * platform theme.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Each array holds distinct attribute ids of the app, ascending as styled attributes need.
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AttrIdsTest {
    @Test
    public void arraysHoldAscendingAttributeIds() {
        for (int[] ids : new int[][]{AttrIds.colorAttrs, AttrIds.sizeAttrs}) {
            for (int i = 0; i < ids.length; i++) {
                // Shifting off the low 16 bits leaves the package and type bytes of a resource id,
                // which every entry must share.
                assertEquals(0x7f03, ids[i] >>> 16);
                // Requiring a strict rise also rules out duplicate ids.
                assertTrue(i == 0 || ids[i - 1] < ids[i]);
            }
        }
        assertEquals(6, AttrIds.colorAttrs.length);
        assertEquals(10, AttrIds.sizeAttrs.length);
    }

    @Test
    public void drawerLayoutResolvesTheThemeBackgroundColour() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material_Light);
        // Index 0 of drawerLayout must resolve through the Material Light theme to the colour that
        // theme supplies, not to the default 0.
        assertEquals(0xfffafafa, context.obtainStyledAttributes(AttrIds.drawerLayout).getColor(0, 0));
    }
}
