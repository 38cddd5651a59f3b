/*
 * Builds an empty anonymous subclass over five samples and checks that getInterpolation clamps
 * input below 0 or above 1 to the end values, and runs linearly between samples set 0.25 apart.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// The curve holds its ends, passes through its samples and runs straight between them.
public class FloatArrayInterpolatorTest {
    @Test
    public void curveAtItsEndsAndBetweenSamples() {
        FloatArrayInterpolator curve = new FloatArrayInterpolator(new float[]{0f, 0.1f, 0.4f, 0.9f, 1f}) { };
        assertEquals(0f, curve.getInterpolation(-1f), 0f);
        assertEquals(0f, curve.getInterpolation(0f), 0f);
        assertEquals(1f, curve.getInterpolation(1f), 0f);
        assertEquals(1f, curve.getInterpolation(2f), 0f);
        assertEquals(0.1f, curve.getInterpolation(0.25f), 1e-6f);
        assertEquals(0.4f, curve.getInterpolation(0.5f), 1e-6f);
        // 0.6 lies 0.4 of the way from 0.5 (value 0.4) to 0.75 (value 0.9), so 0.4 + 0.4 * 0.5 =
        // 0.6; likewise 0.875 sits midway between 0.9 and 1.
        assertEquals(0.6f, curve.getInterpolation(0.6f), 1e-6f);
        assertEquals(0.95f, curve.getInterpolation(0.875f), 1e-6f);
    }
}
