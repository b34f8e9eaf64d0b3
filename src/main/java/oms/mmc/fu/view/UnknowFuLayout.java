/*
 * An abstract RelativeLayout that puts each child in the rectangle a subclass returns from cellOf,
 * measuring it exactly to that cell and laying it out there. addView gives each child a key equal
 * to its position when added, sets its image from imgRes when it is a FiveFuView, and reports
 * clicks with that key. The alpha animations either fade children in once (staggered or together)
 * or loop. Looping sets are kept in arrays, so stop can cancel them and restore full opacity.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.ObjectAnimator;

import oms.mmc.fu.module.bean.UserLabel;

/**
 * 多道符的布局（五符、四符）：子视图为 FiveFuView，按 cellOf 排布。imgRes 给出各子符的图（没有时保持默认背景）；
 * type 1 为还没请符（startAnimation 逐道显出）。upDataBg 换整块的底，upDataMg 换各子符的光晕（0 去掉），
 * startLiuShi 子符闪烁，startLight 子符发亮
 */
public abstract class UnknowFuLayout extends RelativeLayout {

    public interface FuLayoutClickListener {
        void click(View child, int key);
    }

    /**
     * Read by addView when each child is added, so it must be set before the children are added.
     */
    public int[] imgRes;
    public int type = 0;
    public boolean first = true;

    private FuLayoutClickListener clickListener;
    private ObjectAnimator[] liuShi;
    private ObjectAnimator[] light;

    public UnknowFuLayout(Context context) {
        super(context);
    }

    /**
     * 第 index 道符在 width × height 里的位置
     */
    protected abstract Rect cellOf(int index, int width, int height);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call fixes this layout's own size first; each child is then measured again,
        // exactly to its cell.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            Rect cell = cellOf(i, getMeasuredWidth(), getMeasuredHeight());
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell.height(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Cells are computed from this layout's own width and height, in coordinates relative
            // to its top-left corner.
            Rect cell = cellOf(i, r - l, b - t);
            getChildAt(i).layout(cell.left, cell.top, cell.right, cell.bottom);
        }
    }

    @Override
    public void addView(View child) {
        // Captured once and kept by the click listener below; it equals the child's index when
        // children are appended in order.
        final int key = getChildCount();
        // Children beyond the end of imgRes, or that are not FiveFuView, keep their own image.
        if (imgRes != null && key < imgRes.length && child instanceof FiveFuView) {
            ((FiveFuView) child).fuIMG = imgRes[key];
            ((FiveFuView) child).setImageResource(imgRes[key]);
        }
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.click(v, key);
                }
            }
        });
        super.addView(child);
    }

    public void setFuLayoutCkickListener(FuLayoutClickListener listener) {
        clickListener = listener;
    }

    /**
     * 显示（true）或隐去各子符
     */
    public void setVisibility(boolean show) {
        // Uses alpha rather than visibility, so hidden children keep their cells and their click
        // listeners.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(show ? 1f : 0f);
        }
    }

    /**
     * 还没请符时：各子符依次淡入
     */
    public void startAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Set to 0 first so the later children stay hidden while they wait out their delay.
            child.setAlpha(0f);
            ObjectAnimator animator = ObjectAnimator.ofFloat(child, "alpha", new float[]{0f, 1f}).setDuration(500L);
            // Child i starts after i × 300 ms, e.g. the fifth (i = 4) starts at 1200 ms and is
            // fully shown at 1700 ms.
            animator.setStartDelay(i * 300L);
            animator.start();
        }
    }

    /**
     * 封面揭开后：各子符一起淡入
     */
    public void startAnimation2() {
        for (int i = 0; i < getChildCount(); i++) {
            ObjectAnimator.ofFloat(getChildAt(i), "alpha", new float[]{0f, 1f}).setDuration(800L).start();
        }
    }

    public void setUserLabel(UserLabel label) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FuView) {
                ((FuView) getChildAt(i)).setUserLabel(label);
            }
        }
    }

    public void upDataBg(int resId) {
        setBackgroundResource(resId);
    }

    public void upDataMg(int resId) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(resId);
        }
    }

    public void startLiuShi() {
        // A running set blocks a second start, so calling it twice does not stack animators.
        if (liuShi != null) {
            return;
        }
        // Alpha goes 0.65 to 1 to 0.65 over 2 s and repeats reversed without end; startLight does
        // the same between 1 and 0.8 over 6 s.
        liuShi = repeat(new float[]{0.65f, 1.0f, 0.65f}, 2000L);
    }

    public void stopLiuShi() {
        liuShi = stop(liuShi);
    }

    public void startLight() {
        if (light != null) {
            return;
        }
        light = repeat(new float[]{1.0f, 0.8f, 1.0f}, 6000L);
    }

    public void stopLight() {
        light = stop(light);
    }

    private ObjectAnimator[] repeat(float[] values, long duration) {
        // Sized to the child count at start; stop addresses children by the same indices.
        ObjectAnimator[] animators = new ObjectAnimator[getChildCount()];
        for (int i = 0; i < animators.length; i++) {
            animators[i] = ObjectAnimator.ofFloat(getChildAt(i), "alpha", values).setDuration(duration);
            animators[i].setRepeatMode(ObjectAnimator.REVERSE);
            animators[i].setRepeatCount(ObjectAnimator.INFINITE);
            animators[i].start();
        }
        return animators;
    }

    private ObjectAnimator[] stop(ObjectAnimator[] animators) {
        if (animators != null) {
            for (int i = 0; i < animators.length; i++) {
                animators[i].cancel();
                // Cancelling leaves the alpha at its mid-animation value, so it is reset to fully
                // opaque.
                getChildAt(i).setAlpha(1f);
            }
        }
        // Returns null so the caller clears its field and a later start can run again.
        return null;
    }
}
