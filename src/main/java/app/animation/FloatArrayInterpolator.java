/*
 * Maps animation progress onto a curve sampled at evenly spaced points in values, blending
 * linearly between neighbours; inputs at or past either end return exactly 0 or 1.
 */
package app.animation;

import android.view.animation.Interpolator;

import com.google.android.material.math.MathUtils;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float stepSize;
    public final float[] values;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        this.stepSize = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // With 5 values, stepSize is 0.25, so input 0.6 gives position 2, quantized 0.5 and weight
        // 0.4 between values[2] and values[3]; the min keeps position + 1 in range.
        int position = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float quantized = position * this.stepSize;
        return MathUtils.lerp(this.values[position], this.values[position + 1], (input - quantized) / this.stepSize);
    }
}
