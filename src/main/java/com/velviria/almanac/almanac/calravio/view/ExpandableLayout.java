/*
 * Shows and hides the second child of this LinearLayout by animating its height, while the first
 * child stays in place as a header. onFinishInflate picks up both children and hides the content.
 * show, hide and toggle start expand or collapse and set an animating flag, which a Handler clears
 * after duration milliseconds; calls made in that window are ignored. expand measures the content
 * at this layout's inner width to find its full height and grows it from zero. collapse shrinks it
 * from its current measured height and then sets it GONE, and the opened flag changes only on the
 * last animation frame.
 */
package com.velviria.almanac.almanac.calravio.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/**
 * 展开/隐藏子View的控件
 */
public class ExpandableLayout extends LinearLayout {
    /**
     * Holds the most recent animation built by expand or collapse and stays null until one of them
     * runs, so setLayoutAnimationListener needs a show, hide or toggle to have happened first.
     */
    public Animation animation;
    /**
     * Length of each animation in milliseconds, which is also how long the animating lock lasts.
     */
    public Integer duration = 200;
    public Boolean opened = false;
    /**
     * Set when an animation starts and cleared by a delayed Runnable rather than by the
     * animation's end, so the lock is purely time based.
     */
    public Boolean animating = false;
    public ViewGroup headerLayout;
    public ViewGroup contentLayout;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewGroup getContentLayout() {
        return this.contentLayout;
    }

    public ViewGroup getHeaderLayout() {
        return this.headerLayout;
    }

    /**
     * Does nothing while animating, so a second tap within duration milliseconds is dropped rather
     * than queued.
     */
    public void hide() {
        if (!this.animating) {
            collapse(this.contentLayout);
            this.animating = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ExpandableLayout.this.animating = false;
                }
            }, (long) this.duration);
        }
    }

    public Boolean isOpened() {
        return this.opened;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout must hold at least two children, and both must be ViewGroups, or these casts
        // throw.
        this.headerLayout = (ViewGroup) getChildAt(0);
        this.contentLayout = (ViewGroup) getChildAt(1);
        // The content starts collapsed, matching opened = false.
        this.contentLayout.setVisibility(View.GONE);
    }

    /**
     * Attaches the listener only to the current animation object, and each later expand or
     * collapse builds a new one without it.
     */
    @Override
    public void setLayoutAnimationListener(Animation.AnimationListener animationListener) {
        this.animation.setAnimationListener(animationListener);
    }

    public void show() {
        if (!this.animating) {
            expand(this.contentLayout);
            this.animating = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ExpandableLayout.this.animating = false;
                }
            }, (long) this.duration);
        }
    }

    /**
     * Any visibility other than VISIBLE, including INVISIBLE, leads to expand.
     */
    public void toggle() {
        if (!this.animating) {
            // Any visibility other than VISIBLE counts as collapsed and triggers expand.
            if (this.contentLayout.getVisibility() == View.VISIBLE) {
                collapse(this.contentLayout);
            } else {
                expand(this.contentLayout);
            }
            this.animating = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ExpandableLayout.this.animating = false;
                }
            }, (long) this.duration);
        }
    }

    public final void collapse(final View view) {
        // Starts from the view's last measured height: with 300px, a frame at interpolatedTime 0.5
        // sets the height to 300 - 150 = 150.
        final int initialHeight = view.getMeasuredHeight();
        this.animation = new Animation() {
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is hidden with GONE instead of being given height 0,
                // and opened turns false only here.
                if (interpolatedTime == 1.0f) {
                    view.setVisibility(View.GONE);
                    ExpandableLayout.this.opened = false;
                } else {
                    view.getLayoutParams().height = initialHeight - ((int) (((float) initialHeight) * interpolatedTime));
                    view.requestLayout();
                }
            }

            // Returning true tells the animation framework that this animation changes the view's
            // bounds.
            public boolean willChangeBounds() {
                return true;
            }
        };
        this.animation.setDuration((long) this.duration);
        view.startAnimation(this.animation);
    }

    public final void expand(View view) {
        // Measures exactly at the inner width and with unbounded height, which gives the content's
        // natural full height even while it is GONE.
        view.measure(View.MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // Height is reset to 0 before the view becomes VISIBLE, so it does not appear at full size
        // before the first frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        final View view2 = view;
        this.animation = new Animation() {
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1.0f) {
                    ExpandableLayout.this.opened = true;
                }
                // The final frame sets -2 (WRAP_CONTENT) so the content can resize freely
                // afterwards; earlier frames scale the target, e.g. 200px at 0.25 gives 50px.
                view2.getLayoutParams().height = interpolatedTime == 1.0f ? -2 : (int) (((float) targetHeight) * interpolatedTime);
                view2.requestLayout();
            }

            public boolean willChangeBounds() {
                return true;
            }
        };
        this.animation.setDuration((long) this.duration);
        view.startAnimation(this.animation);
    }
}
