/*
 * Applies each frame of a float animation to a held view: kind 0 sets the view's alpha, and any
 * other kind sets its horizontal and vertical scale to the same value so it resizes evenly. The
 * animator must produce Float values, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final AnimatedButtonHolder holder;

    public FadeUpdateListener(AnimatedButtonHolder animatedButtonHolder, int i) {
        this.kind = i;
        this.holder = animatedButtonHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        AnimatedViewHolder viewHolder = this.holder;
        if (i != 0) {
            float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            View view = viewHolder.view;
            view.setScaleX(floatValue);
            view.setScaleY(floatValue);
            return;
        }
        viewHolder.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
