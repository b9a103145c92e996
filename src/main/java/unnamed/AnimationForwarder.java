/*
 * Relays an Animator's start or end event to the callbacks registered on an AnimationGroup, with
 * the event chosen by a mode fixed at construction. Ends run the group's static end handler before
 * notifying callbacks, and delivery is skipped when the callback list is null or suppressCallbacks
 * is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

/** Mode 0 forwards animation starts to the owner's callbacks, mode 1 forwards animation ends. */
public final class AnimationForwarder extends AnimatorListenerAdapter {

    /**
     * Only 0 and 1 relay anything; any other value leaves both events to the adapter's defaults.
     */
    public final int mode;
    public final AnimationGroup owner;

    public AnimationForwarder(AnimationGroup owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                {
                    super.onAnimationStart(animation);
                    AnimationGroup owner = this.owner;
                    ArrayList<AnimationStateCallback> callbacks = owner.callbacks;
                    if (callbacks != null && !owner.suppressCallbacks) {
                        for (AnimationStateCallback callback : callbacks) {
                            // Iterates the live list, so a callback that adds or removes entries
                            // during this loop makes the ArrayList iterator throw.
                            callback.onAnimationStarted(owner);
                        }
                    }
                    return;
                }
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                {
                    super.onAnimationEnd(animation);
                    AnimationGroup owner = this.owner;
                    // Runs before the callbacks, so they are notified only after
                    // handleAnimationEnd has run.
                    AnimationGroup.handleAnimationEnd(owner);
                    ArrayList<AnimationStateCallback> callbacks = owner.callbacks;
                    if (callbacks != null && !owner.suppressCallbacks) {
                        for (AnimationStateCallback callback : callbacks) {
                            callback.onAnimationEnded(owner);
                        }
                    }
                    return;
                }
            // Mode 0 lands here, so a start-mode forwarder ignores ends.
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }
}
