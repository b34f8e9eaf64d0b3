/*
 * Implements all three AnimationListener callbacks as no-ops, so subclasses override only the ones
 * they need.
 */
package app.animation;

import android.view.animation.Animation;

/**
 * 空实现，便于继承
 */
public class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
        // empty
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // empty
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // empty
    }
}
