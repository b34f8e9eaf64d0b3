/*
 * Implements every Animator.AnimatorListener callback as a no-op, so subclasses override only the
 * animation events they need.
 */
package app.animation;

import com.nineoldandroids.animation.Animator;

/**
 * 空实现，便于继承
 */
public class EmptyAnimationListener implements Animator.AnimatorListener {
	@Override
	public void onAnimationCancel(Animator animator) {
		// empty
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		// empty
	}

	@Override
	public void onAnimationRepeat(Animator animator) {
		// empty
	}

	@Override
	public void onAnimationStart(Animator animator) {
		// empty
	}
}
