/*
 * Copies each frame of a ValueAnimator onto the view held by an AnimationTarget, with kind picking
 * the property: 0 sets alpha and 1 sets both scale axes from a float, while any other kind sets
 * vertical translation from an int.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatedViewUpdater implements ValueAnimator.AnimatorUpdateListener{

    public final int kind;
    public final AnimationTarget holder;

    public AnimatedViewUpdater(AnimationTarget holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                holder.view.setAlpha((float) animation.getAnimatedValue());
                break;
            case 1:
                float factor = (float) animation.getAnimatedValue();
                View view = holder.view;
                view.setScaleX(factor);
                view.setScaleY(factor);
                break;
            case 2:
                // Kinds 2 and up cast the animated value to int, so their animator must produce
                // int values, or the cast throws ClassCastException.
                int waveY = (int) animation.getAnimatedValue();
                holder.view.setTranslationY(waveY);
                break;
            default:
                int circleY = (int) animation.getAnimatedValue();
                holder.view.setTranslationY(circleY);
        }
    }

}
