/*
 * Static wrappers over WindowInsetsController, WindowInsets.Builder and WindowInsetsAnimation
 * calls, so callers reach these APIs through one class.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    /**
     * The second argument is the mask: only bit 8 may change, and it is set or cleared according
     * to the matching bit of i.
     */
    public static void setLightStatusBars(WindowInsetsController obj, int i) {
        obj.setSystemBarsAppearance(i, 8);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void putInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void clearAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    /**
     * Appearance 0 with mask i clears exactly the bits in i and leaves the rest untouched.
     */
    public static void clearAppearanceBits(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(0, i);
    }

    /**
     * Unlike putInsets, these insets apply whether or not the bars are visible.
     */
    public static void putInsetsIgnoringVisibility(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }

    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    /**
     * Works like setLightStatusBars, but the mask limits the change to bit 16.
     */
    public static void setLightNavigationBars(WindowInsetsController obj, int i) {
        obj.setSystemBarsAppearance(i, 16);
    }
}
