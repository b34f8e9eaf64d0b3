package app.animation;

import anim.BaseAnimator;

/**
 * 空实现，便于继承
 */
public class EmptyAnimationListener implements BaseAnimator.AnimatorListener {
	/**
	 * Subclasses override only the callbacks they need. The rest do nothing.
	 */
	@Override
	public void onAnimationCancel(BaseAnimator animator) {
		// empty
	}

	@Override
	public void onAnimationEnd(BaseAnimator animator) {
		// empty
	}

	@Override
	public void onAnimationRepeat(BaseAnimator animator) {
		// empty
	}

	@Override
	public void onAnimationStart(BaseAnimator animator) {
		// empty
	}
}
