/*
 * Turns a fixed corner radius into one that fits given bounds, and gives value-based equality to
 * instances with the same radius.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class CornerRadiusShape implements CornerRadiusSource {
    public final float radius;

    public CornerRadiusShape(float radius) {
        this.radius = radius;
    }

    @Override
    public float resolveRadius(RectF bounds) {
        // The bounds passed to clamp are 0 and half the shorter side. For a 30 by 100 rectangle
        // the upper bound is min(15, 50) = 15, so a radius of 20 yields 15.
        return RangeUtil.clamp(this.radius, 0.0f, Math.min(bounds.width() / 2.0f, bounds.height() / 2.0f));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadiusShape)) {
            return false;
        }
        // Exact float comparison, so a NaN radius equals only the same instance, through the
        // identity check above.
        return this.radius == ((CornerRadiusShape) obj).radius;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
