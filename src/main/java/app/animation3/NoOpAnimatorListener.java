package app.animation3;

/**
 * Every callback is left empty, so subclasses override only the events they need.
 */
public class NoOpAnimatorListener implements sm.Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(sm.Animator animation) {

    }

    @Override
    public void onAnimationEnd(sm.Animator animation) {

    }

    @Override
    public void onAnimationRepeat(sm.Animator animation) {

    }

    @Override
    public void onAnimationStart(sm.Animator animation) {

    }
}
