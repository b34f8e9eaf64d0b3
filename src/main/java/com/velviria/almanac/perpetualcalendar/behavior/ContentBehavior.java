/*
 * A CoordinatorLayout behavior for a content view that follows the alc_header view. During
 * vertical nested scrolls it changes the header's layout height and the content's translationY
 * together. When scrolling stops it snaps them with ValueAnimators, and it fades the header
 * through alpha. layoutDependsOn must run first, since every other callback reads headerRef and
 * contentRef. expandedHeight is taken from the header at first layout and collapsedHeight is 60dp.
 * The scroll callbacks set isIdle and verticalDirection, and onStopNestedScroll reads them to
 * choose between collapsing and expanding.
 */
package com.velviria.almanac.perpetualcalendar.behavior;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.velviria.almanac.perpetualcalendar.R;

import java.lang.ref.WeakReference;

/**
 * 上滑下滑行为联动，滑动联动header
 */
public class ContentBehavior extends CoordinatorLayout.Behavior {
    /**
     * The direction of the most recent pre-scroll: a positive dy sets VER_UP, and zero or a
     * negative dy sets VER_DOWN.
     */
    public static final int VER_UP = 1;
    public static final int VER_DOWN = 2;

    /**
     * Weak references, so this behavior does not keep the header or content views from being
     * collected.
     */
    public WeakReference<View> headerRef, contentRef;
    public ValueAnimator animator;
    /**
     * -1 means not measured yet; the first onLayoutChild replaces it with the header's height.
     */
    public float expandedHeight = -1;
    public int collapsedHeight = -1;
    public boolean needsSnap;
    /**
     * Goes false once a drag or animation starts. onStopNestedScroll settles only when it is
     * false, then sets it back to true.
     */
    public boolean isIdle = true;
    public int verticalDirection = VER_UP;
    /**
     * Set from outside when the header height changes; the next layout takes the new header height
     * and clears this flag.
     */
    public boolean needUpdate = false;

    public ContentBehavior() {
    }

    public ContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency != null && dependency.getId() == R.id.alc_header) {
            headerRef = new WeakReference<>(dependency);
            contentRef = new WeakReference<>(child);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        View view = headerRef.get();
        // Alpha follows the content offset. For example, with expandedHeight 300, a translation of
        // 150 gives 0.5 and a translation of 60 gives 0.2.
        view.setAlpha(child.getTranslationY() / expandedHeight);
        return true;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        int w = parent.getWidth();
        int h = parent.getHeight();
        int offsetTop = headerRef.get().getHeight();
        // 布局自身
        child.layout(0, 0, w, h - offsetTop);

        // This runs only on the first layout, so later layouts do not reset the translation the
        // scroll has set.
        if (expandedHeight == -1) {
            expandedHeight = headerRef.get().getHeight();
            collapsedHeight = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 60, Resources.getSystem().getDisplayMetrics());
            child.setTranslationY(expandedHeight);
        }
        //日历高度更新时处理
        if (needUpdate) {
            needUpdate = false;
            expandedHeight = headerRef.get().getHeight();
            child.setTranslationY(expandedHeight);
        }
        return true;
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target,
                                    float velocityX, float velocityY) {
        // Returning true consumes the fling, so the scrolling view does not fling while the header
        // can still shrink.
        return canCollapse(child, velocityY);
    }

    /**
     * Both parameters are ignored; the result depends only on whether the header is taller than
     * collapsedHeight.
     */
    public final boolean canCollapse(View header, float velocityY) {
        return headerRef.get().getHeight() > collapsedHeight;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Equality means only a purely vertical scroll is accepted; a scroll on both axes is
        // rejected.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, View child, View target,
                                 float velocityX, float velocityY, boolean consumed) {
        return true;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                  int dx, int dy, int[] consumed) {
        isIdle = false;
        View header = headerRef.get();
        ViewGroup.LayoutParams params = header.getLayoutParams();
        float translationY = child.getTranslationY();

        // Example with collapsed 60 and expanded 300: a translation of 200 and a dy of 30 gives
        // 170. A translation of 80 and a dy of 50 gives 30, which is raised to 60. All of dy is
        // reported as consumed, so the scrolling view itself does not move during this step.
        if (dy > 0 && translationY > collapsedHeight && translationY <= expandedHeight) {
            // scrolling up
            int newHeight = (int) (translationY - dy);
            if (newHeight < collapsedHeight) newHeight = collapsedHeight;
            params.height = newHeight;
            header.setLayoutParams(params);
            child.setTranslationY(newHeight);
            consumed[1] = dy;
        }

        if (dy > 0) {
            verticalDirection = VER_UP;
        } else {
            verticalDirection = VER_DOWN;
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        //向上
        if (dyUnconsumed > 0) return; // Moving up

        //向下
        int newHeight;
        float newTranslationY;
        View header = headerRef.get();
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // The cast truncates the fractional part of the translation.
        int originalHeight = (int) child.getTranslationY();

        // A step that would go past expandedHeight is not applied at all rather than clamped. For
        // example, a translation of 290 and a dyUnconsumed of -20 gives 310 > 300, so nothing
        // changes and the settle in onStopNestedScroll covers the remaining gap.
        if (dyUnconsumed < 0 && params != null
                && originalHeight - dyUnconsumed >= 0
                && (newTranslationY = originalHeight - dyUnconsumed) <= expandedHeight) {
            newHeight = originalHeight - dyUnconsumed;
            params.height = newHeight;
            header.setLayoutParams(params);
            child.setTranslationY(newTranslationY);
        }
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Stops any running snap, so the animation and the new drag do not both write the same
        // values.
        cancelAnimation();
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        final int headerHeight = headerRef.get().getHeight();
        final float translationY = contentRef.get().getTranslationY();
        if (translationY > headerHeight) {
            needsSnap = true;
        } else {
            needsSnap = false;
        }

        // The snap time grows with the gap: a translation of 320, a header of 300 and an expanded
        // height of 300 give 20/300*400, about 26ms.
        if (needsSnap) {
            float distance = translationY - headerHeight;
            float percent = distance * 1.0f / expandedHeight;
            animateTranslation(translationY, headerHeight, (int) (percent * 400));
        }


        // Returns when no drag has happened since the last settle, or when the header is already
        // collapsed or taller than expandedHeight.
        if (isIdle || headerHeight <= collapsedHeight || headerHeight > expandedHeight) return;

        contentRef.get().setScrollY(0);


        // An upward drag collapses the header, and the time matches the distance left. Header 180
        // with a 60 to 300 range gives 120/240, so 200ms. animateHeight cancels any snap started
        // above.
        if (verticalDirection == VER_UP) {
            float percentage = (headerHeight - collapsedHeight) * 1f / (expandedHeight - collapsedHeight);
            int duration = (int) (percentage * 400);
            animateHeight(headerHeight, collapsedHeight, duration, null);
            verticalDirection = VER_DOWN;
        } else if (verticalDirection == VER_DOWN) {
            float percentage = (expandedHeight - headerHeight) * 1f / (expandedHeight - collapsedHeight);
            int duration = (int) (percentage * 400);
            animateHeight(headerHeight, expandedHeight, duration, null);
            verticalDirection = VER_UP;
        }
        isIdle = true;
    }

    /**
     * On every frame the header height and the content translation get the same value, which keeps
     * the content right under the header. Any previous animation is cancelled first, so only one
     * animator runs at a time.
     */
    public final void animateHeight(final float startHeight, final float targetHeight, int duration, Animator.AnimatorListener listener) {
        cancelAnimation();
        isIdle = false;
        animator = ValueAnimator.ofFloat(startHeight, targetHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float h = (float) animation.getAnimatedValue();
                View view = headerRef.get();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (int) h;
                view.setLayoutParams(params);
                contentRef.get().setTranslationY(h);
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * Moves only the content, not the header height. No interpolator is set, so the ValueAnimator
     * default applies.
     */
    public final void animateTranslation(final float startHeight, final float targetHeight, int duration) {
        cancelAnimation();
        isIdle = false;
        animator = ValueAnimator.ofFloat(startHeight, targetHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float h = (float) animation.getAnimatedValue();
                contentRef.get().setTranslationY(h);
            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Cancelling leaves the views at whatever values the last frame wrote.
     */
    public final void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Always runs for 400ms, however far the header is from collapsedHeight. The listener receives
     * the animator's start and end callbacks.
     */
    public void animationToClose(Animator.AnimatorListener listener) {
        animateHeight(headerRef.get().getHeight(), collapsedHeight, 400, listener);
    }
}
