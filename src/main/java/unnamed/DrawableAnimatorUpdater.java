/*
 * Animator listener that redraws an indicator drawable on each animation frame, but only while its
 * badge state allows it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class DrawableAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
   /**
    * IndicatorDrawable is used as an android Drawable below.
    */
   public final IndicatorDrawable drawable;
   public final BadgeState badge;

   public DrawableAnimatorUpdater(final IndicatorDrawable drawable, final BadgeState badge) {
      this.drawable = drawable;
      this.badge = badge;
   }

   @Override
   public final void onAnimationUpdate(final ValueAnimator animation) {
      final BadgeState badge = this.badge;
      // Only redraws when the badge reports isAnimating(true) and its animationMode is nonzero;
      // mode 0 suppresses invalidation even while animating.
      if (badge.isAnimating(true) && badge.animationMode != 0) {
         final Drawable drawable = this.drawable;
         // A hidden drawable is skipped, so no invalidateSelf calls are made for it.
         if (drawable.isVisible()) {
            drawable.invalidateSelf();
         }
      }
   }
}
