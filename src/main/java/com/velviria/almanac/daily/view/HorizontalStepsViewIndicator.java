/*
 * Lays out the given steps in fixed 56 dp slots, sizes itself from their count, and draws a dot, a
 * connecting line and a label for each step. setStepNum copies the list, recomputes
 * mCurrentPositionX and requests a new layout and draw. spacing and stepX are the geometry that
 * measuring, drawing and tap testing all share, so changing one changes all three.
 */
package com.velviria.almanac.daily.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velviria.almanac.daily.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign days in a row: one dot per step joined by a line, its text below. Signed steps and
 * today are filled, the prize slot is the larger dot, steps still to come are hollow.
 */
public class HorizontalStepsViewIndicator extends View {

    public interface OnClickTheLastListener {
        void OnClickTheLast();
    }

    /**
     * The x of today's step (or of the last signed one), where the scroll view is put.
     */
    public float mCurrentPositionX;

    private final List<StepBean> steps = new ArrayList<>();
    private OnClickTheLastListener onClickTheLastListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public HorizontalStepsViewIndicator(Context context) {
        this(context, null);
    }

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * density);
    }

    public void setOnClickTheLastListener(OnClickTheLastListener onClickTheLastListener) {
        this.onClickTheLastListener = onClickTheLastListener;
    }

    public void setStepNum(List<StepBean> stepList) {
        steps.clear();
        if (stepList != null) {
            steps.addAll(stepList);
        }
        mCurrentPositionX = 0;
        // Each match overwrites the last, so the last step in state 1 or 3 wins. With density 2
        // and states 1,1,3,-1,2 the value is stepX(2) = 56 + 2 × 112 = 280 px; it is 0 when no
        // step matches.
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).state == 3 || steps.get(i).state == 1) {
                mCurrentPositionX = stepX(i);
            }
        }
        // The width depends on the step count, so a new layout is needed, not only a redraw.
        requestLayout();
        invalidate();
    }

    private float spacing() {
        return 56 * density;
    }

    private float stepX(int i) {
        // Centre of slot i: half a spacing in, then one spacing per step.
        return spacing() / 2 + i * spacing();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (steps.size() * spacing());
        int height = (int) (48 * density);
        // resolveSize lets an exact parent size, or a smaller at-most size, override the content
        // size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = 16 * density;
        float radius = 6 * density;
        paint.setStrokeWidth(2 * density);
        for (int i = 0; i < steps.size(); i++) {
            StepBean step = steps.get(i);
            boolean done = step.state == 1 || step.state == 3;
            int color = done ? Color.parseColor("#E24A47") : Color.parseColor("#CCCCCC");
            if (i > 0) {
                paint.setColor(done ? color : Color.parseColor("#CCCCCC"));
                // Drawn in the colour of the later step and inset by the radius, so the line stops
                // at each dot's edge.
                canvas.drawLine(stepX(i - 1) + radius, cy, stepX(i) - radius, cy, paint);
            }
            paint.setColor(step.state == 2 ? Color.parseColor("#F59B26") : color);
            paint.setStyle(done || step.state == 2 ? Paint.Style.FILL : Paint.Style.STROKE);
            // The prize slot is orange, filled and 1.5 times the radius, whatever its neighbours
            // are.
            canvas.drawCircle(stepX(i), cy, step.state == 2 ? radius * 1.5f : radius, paint);
            // Reset to fill so the label is not drawn as an outline.
            paint.setStyle(Paint.Style.FILL);
            if (step.name != null && step.name.length() > 0) {
                paint.setColor(Color.parseColor("#666666"));
                canvas.drawText(step.name, stepX(i), cy + 22 * density, paint);
            }
        }
    }

    /**
     * A tap on the last step tells the listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Claims the gesture only when there are steps, because the UP arrives only after a
            // consumed DOWN.
            return !steps.isEmpty();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !steps.isEmpty()) {
            // Only x is tested: with density 2 and 7 steps the last centre is 56 + 6 × 112 = 728,
            // so taps from 672 to 784 count.
            if (Math.abs(event.getX() - stepX(steps.size() - 1)) <= spacing() / 2 && onClickTheLastListener != null) {
                onClickTheLastListener.OnClickTheLast();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
