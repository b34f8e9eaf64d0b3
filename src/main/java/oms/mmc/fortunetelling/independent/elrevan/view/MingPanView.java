/*
 * The drawer supplies both the measured size and the drawn content; the view adds only a
 * translate-then-scale transform. With touchScale on, every event reaches the ScaleGestureDetector
 * first and then drives drag and tap; either way taps go through touchGongAt, which maps them back
 * through the same transform.
 */
package oms.mmc.fortunetelling.independent.elrevan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.view.View;

import elrevan.chart.MingPanCenterDrawer;

/**
 * 承载命盘的 View：大小和内容都由设置的 MingPanCenterDrawer 给出。
 * 自动缩放时盘按 View 的宽度缩放；允许手势时可双指缩放、单指拖动，并通知 ScaleListener
 */
public class MingPanView extends View {

    public interface ScaleListener {
        void onHappenScaleListener();

        void onSlide();
    }

    private MingPanCenterDrawer mingAdapter;
    private boolean autoScale;
    private boolean touchScale;
    private ScaleListener scaleListener;

    /**
     * userScale stays within 1 to 3 through onScale, and the offsets stay within
     * size*(1-userScale) to 0 while dragging, so at scale 1 no drag happens.
     */
    private float userScale = 1f;
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private final ScaleGestureDetector scaleDetector;

    public MingPanView(Context context) {
        this(context, null);
    }

    public MingPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the pinch factor into the current zoom and clamps it, e.g. 2.5 times
                // 1.5 gives 3.75, stored as 3.
                userScale = Math.max(1f, Math.min(3f, userScale * detector.getScaleFactor()));
                if (scaleListener != null) {
                    scaleListener.onHappenScaleListener();
                }
                invalidate();
                return true;
            }
        });
    }

    public void setMingAdapter(MingPanCenterDrawer adapter) {
        mingAdapter = adapter;
        // requestLayout is needed because the new drawer may report a different size.
        requestLayout();
        invalidate();
    }

    public MingPanCenterDrawer getMingAdapter() {
        return mingAdapter;
    }

    /**
     * autoScale：盘按 View 的宽度缩放；touchScale：允许双指缩放和拖动
     */
    public void setEnableAutoScale(boolean autoScale, boolean touchScale) {
        this.autoScale = autoScale;
        this.touchScale = touchScale;
        invalidate();
    }

    public void setOnHappenScaleListener(ScaleListener listener) {
        scaleListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mingAdapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int w = mingAdapter.getWidth(MeasureSpec.getSize(widthMeasureSpec));
        int h = mingAdapter.getHeight(MeasureSpec.getSize(heightMeasureSpec));
        // Scales only when the parent gives a real width; under UNSPECIFIED, or with a drawer
        // width of 0, the drawer's size is kept. E.g. a 720x900 drawer at width 360 gives h =
        // 900*360/720 = 450.
        if (autoScale && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && w > 0) {
            // 按给的宽度等比缩放
            int width = MeasureSpec.getSize(widthMeasureSpec);
            h = h * width / w;
            w = width;
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mingAdapter == null) return;
        canvas.save();
        // Translating before scaling keeps the offsets in view pixels, which is what clamp and
        // touchGongAt assume.
        canvas.translate(offsetX, offsetY);
        canvas.scale(userScale, userScale);
        mingAdapter.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchScale) {
            boolean handled = super.onTouchEvent(event);
            // The down point is kept even without gestures so touchGongAt can tell a tap from a
            // drag on up.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                touchGongAt(event);
            }
            // Returns true when the drawer has a gong listener, so the up event still arrives in a
            // non-clickable view.
            return handled || (mingAdapter != null && mingAdapter.hasTouchGongListener());
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                downX = lastX;
                downY = lastY;
                break;
            case MotionEvent.ACTION_UP:
                touchGongAt(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && userScale > 1f) {
                    // 放大后才能拖动，拖动不超出盘的范围
                    offsetX = clamp(offsetX + event.getX() - lastX, getWidth() * (1 - userScale));
                    offsetY = clamp(offsetY + event.getY() - lastY, getHeight() * (1 - userScale));
                    if (scaleListener != null) {
                        scaleListener.onSlide();
                    }
                    invalidate();
                }
                // Updated on every move, even when not dragging, so the next delta starts here
                // rather than at the down point.
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 没有拖动的一次点按：把点按的位置（换回盘上的坐标）交给盘，由它告诉点中的宫
     */
    private void touchGongAt(MotionEvent event) {
        // A release farther than the touch slop from the down point, or during a pinch, counts as
        // a drag and is ignored.
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (mingAdapter == null || scaleDetector.isInProgress()
                || Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
            return;
        }
        // Undoes the draw transform: with offsetX -200 and scale 2, a tap at x 300 maps to
        // (300+200)/2 = 250 on the chart.
        mingAdapter.touchGong((event.getX() - offsetX) / userScale, (event.getY() - offsetY) / userScale);
    }

    /**
     * canClick：盘能被点（点按交给 OnClickListener）
     */
    public void setCanClick(boolean canClick) {
        // Only toggles clickable; it has no effect while touchScale is on, because that path never
        // calls super.onTouchEvent.
        setClickable(canClick);
    }

    private static float clamp(float value, float min) {
        return Math.max(min, Math.min(0f, value));
    }
}
