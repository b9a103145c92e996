/*
 * A fixed corner size that is clamped to fit each rectangle it is measured against.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class ClampedCornerSize implements CornerSizeProvider {
    public final float size;

    public ClampedCornerSize(float f) {
        this.size = f;
    }

    @Override // unnamed.CornerSizeProvider
    public final float getCornerSize(RectF rectF) {
        // The upper bound is half the shorter side, so size 30 on a 100x40 rect gives min(50, 20)
        // = 20, and a negative size gives 0.
        return NumberUtils.clamp(this.size, 0.0f, Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClampedCornerSize)) {
            return false;
        }
        return this.size == ((ClampedCornerSize) obj).size;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
