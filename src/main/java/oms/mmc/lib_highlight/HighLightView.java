/*
 * A FrameLayout added over the activity's decor view as a full-screen mask. On each layout it
 * finds the target view's position in its own coordinates, keeps it in highLightRect, and places
 * the guide view beside that rectangle according to locationType plus the offsets. dispatchDraw
 * fills the mask, then erases the highlight shape before drawing children, so the guide view is
 * not erased. The setters return this for chaining and take effect at the next layout or draw.
 * Touches are consumed by the mask and do not reach the page below.
 */
package oms.mmc.lib_highlight;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导层：盖在页面上的半透明遮罩，在目标 View 处挖出高亮区域，引导图放在高亮区域旁边
 */
public class HighLightView extends FrameLayout {

    /**
     * 引导图相对高亮区域的位置
     */
    public enum LOCATIONTYPE {
        TOP, TOP_LEFT, TOP_RIGHT, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    /**
     * 高亮区域的形状
     */
    public enum MASK_TYPE {
        ROUNDRECT, CIRCLE
    }

    private final Activity activity;
    private View targetView;
    private View guideView;
    private boolean canTouchToDismiss;
    private LOCATIONTYPE locationType = LOCATIONTYPE.BOTTOM;
    private MASK_TYPE maskType = MASK_TYPE.ROUNDRECT;
    /**
     * Default mask alpha 0x99, which is 153 out of 255.
     */
    private int maskAlpha = 0x99;
    /**
     * Corner radius in pixels, used only by ROUNDRECT.
     */
    private int round = 10;
    private int offsetX;
    private int offsetY;
    private HighLightListener listener;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF highLightRect = new RectF();

    public HighLightView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        // Anything drawn with this paint is erased to fully transparent pixels.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A software layer gives this view its own buffer, so CLEAR erases only the mask in that
        // buffer and the page below shows through the hole.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public HighLightView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public HighLightView setGuideView(View guideView) {
        this.guideView = guideView;
        return this;
    }

    public HighLightView setCanTouchToDimiss(boolean canTouchToDismiss) {
        this.canTouchToDismiss = canTouchToDismiss;
        return this;
    }

    public HighLightView setLocationType(LOCATIONTYPE locationType) {
        this.locationType = locationType;
        return this;
    }

    public HighLightView setMaskType(MASK_TYPE maskType) {
        this.maskType = maskType;
        return this;
    }

    /**
     * 遮罩的透明度 0-255
     */
    public HighLightView setMaskAlpha(int maskAlpha) {
        this.maskAlpha = maskAlpha;
        return this;
    }

    public HighLightView setRound(int round) {
        this.round = round;
        return this;
    }

    public HighLightView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public HighLightView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public HighLightView setListener(HighLightListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 加到页面的根布局上；目标 View 还没有位置时（未布局）高亮区域为空
     */
    public void show() {
        // Already attached: does nothing, so onShow does not fire twice.
        if (getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The guide view is added only when it has no parent, e.g. it is skipped on a second show
        // because it is still a child of this view.
        if (guideView != null && guideView.getParent() == null) {
            addView(guideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Covers the whole decor view.
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShow(this);
        }
    }

    public void dismiss() {
        // Only an attached view is removed, and onDismiss fires only in that case.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) {
                listener.onDismiss(this);
            }
        }
    }

    public boolean isShowing() {
        return getParent() != null;
    }

    private void locateTarget() {
        highLightRect.setEmpty();
        if (targetView == null) {
            return;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationInWindow(target);
        getLocationInWindow(self);
        // The difference of window positions gives the target's place in this view, e.g. target at
        // (100, 300) and this view at (0, 0) gives left 100, top 300.
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        highLightRect.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on every layout so the hole follows the target; an empty rectangle leaves the
        // guide view where FrameLayout put it.
        locateTarget();
        if (guideView == null || highLightRect.isEmpty()) {
            return;
        }
        int width = guideView.getMeasuredWidth();
        int height = guideView.getMeasuredHeight();
        float x;
        float y;
        // With a rectangle from 100 to 300 and a guide 150 wide: TOP and BOTTOM give x = 125,
        // TOP_LEFT and BOTTOM_LEFT align right edges (x = 150), TOP_RIGHT and BOTTOM_RIGHT align
        // left edges (x = 100).
        switch (locationType) {
            case TOP:
                x = highLightRect.centerX() - width / 2f;
                y = highLightRect.top - height;
                break;
            case TOP_LEFT:
                x = highLightRect.right - width;
                y = highLightRect.top - height;
                break;
            case TOP_RIGHT:
                x = highLightRect.left;
                y = highLightRect.top - height;
                break;
            case BOTTOM_LEFT:
                x = highLightRect.right - width;
                y = highLightRect.bottom;
                break;
            case BOTTOM_RIGHT:
                x = highLightRect.left;
                y = highLightRect.bottom;
                break;
            // BOTTOM, the default, centres the guide under the rectangle.
            default:
                x = highLightRect.centerX() - width / 2f;
                y = highLightRect.bottom;
                break;
        }
        // The offsets are added after the position is cut to whole pixels.
        int guideLeft = (int) x + offsetX;
        int guideTop = (int) y + offsetY;
        guideView.layout(guideLeft, guideTop, guideLeft + width, guideTop + height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The mask is black at maskAlpha over the whole view.
        canvas.drawColor(Color.argb(maskAlpha, 0, 0, 0));
        if (!highLightRect.isEmpty()) {
            if (maskType == MASK_TYPE.CIRCLE) {
                // The radius is half the larger side, e.g. a 200 × 80 target gives 100, so the
                // circle spans the full width.
                float radius = Math.max(highLightRect.width(), highLightRect.height()) / 2f;
                canvas.drawCircle(highLightRect.centerX(), highLightRect.centerY(), radius, clearPaint);
            } else {
                canvas.drawRoundRect(highLightRect, round, round, clearPaint);
            }
        }
        // Children are drawn after the hole is erased, so the guide view shows even where it
        // overlaps the highlight.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 遮罩吃掉所有触摸；可点击关闭时抬手即关闭
        if (canTouchToDismiss && event.getAction() == MotionEvent.ACTION_UP) {
            // Goes through dismiss, so the listener's onDismiss fires as well.
            dismiss();
        }
        return true;
    }
}
