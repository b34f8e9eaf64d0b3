/*
 * Implements all four nineoldandroids animator callbacks as empty methods, so a subclass or
 * anonymous instance can override just the events it handles.
 */
package app.animation3;

import com.nineoldandroids.animation.Animator;

public class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
