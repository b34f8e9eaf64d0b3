/*
 * Draws a fixed-colour background circle with a progress arc over it that starts at the top and
 * runs clockwise. Progress is kept internally in degrees: setProgress maps a 0–1 fraction to -360
 * times that value, and onDraw sweeps by its negation. The arc uses ringColor when one is set and
 * a cached two-colour vertical gradient when ringColor is 0. startAnim drives setProgress through
 * an ObjectAnimator on the "progress" property.
 */
package com.velviria.makemoney.task.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import androidx.annotation.Keep;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.velviria.makemoney.R;

/**
 * 可以说明进度的圆环view
 */

public class CircularProgressView extends View {

    private int ringColor;
    private int ringWidth;

    private final Paint paint;
    private final RectF arcBounds;

    private float progress;

    public static final String PROGRESS_PROPERTY = "progress";
    /**
     * Negative, so progress holds degrees with the opposite sign; onDraw negates it again, which
     * gives a positive, clockwise sweep.
     */
    public static final int PROGRESS_FACTOR = -360;
    private LinearGradient gradient;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        this.ringColor = typedArray.getColor(R.styleable.CircularProgressView_ringColor, 0);
        // ringColor defaults to 0, which selects the gradient branch in onDraw; ringWidth defaults
        // to 20 px when the attribute is absent.
        this.ringWidth = (int) typedArray.getDimension(R.styleable.CircularProgressView_ringWidth, 20.0F);
        typedArray.getString(R.styleable.CircularProgressView_progressTitle);
        typedArray.recycle();

        this.progress = 0f;
        paint = new Paint();
        this.paint.setAntiAlias(true);

        this.arcBounds = new RectF();
        new Rect();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.ringWidth);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return this.progress / PROGRESS_FACTOR;
    }

    public int getRingColor() {
        return ringColor;
    }

    public int getRingWidth() {
        return ringWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // calculate the radius from the width and the ring width
        int min = Math.min(canvas.getHeight(), canvas.getWidth()) / 2;
        final float radius = min - this.ringWidth / 2;

        // calculate the bounds of our rect
        final float widthMinusCircle = canvas.getWidth() - (2 * radius);
        final float halfWidthMinusCircle = widthMinusCircle / 2;
        final float halfHeightMinusCircle = (canvas.getHeight() - (2 * radius)) / 2;

        final float strokeWidthHalf = this.ringWidth / 2;
        this.arcBounds.set(halfWidthMinusCircle + strokeWidthHalf,
                halfHeightMinusCircle + strokeWidthHalf,
                radius * 2 + halfWidthMinusCircle - strokeWidthHalf,
                radius * 2 + halfHeightMinusCircle - strokeWidthHalf);

        // 设置背景线样式
        this.paint.setShader(null);
        this.paint.setColor(Color.parseColor("#f8eae8"));
        canvas.drawArc(this.arcBounds, 0, 360, false, this.paint);

        if (this.ringColor != 0) {
            // 设置进度条样式
            this.paint.setColor(this.ringColor);

            // With setProgress(0.25), progress is -90, so the arc spans 90 degrees clockwise from
            // the top.
            canvas.drawArc(this.arcBounds, -90f, -this.progress, false, this.paint);
        } else {
            // Built once with the coordinates of the first draw and then reused, so a later size
            // change keeps the first gradient span.
            if (this.gradient == null) {
                this.gradient = new LinearGradient(0, halfHeightMinusCircle, 0, halfHeightMinusCircle + radius * 2,
                        new int[]{Color.parseColor("#B4ED50"), Color.parseColor("#429321")}, null, Shader.TileMode.CLAMP);
            }
            // 设置进度条样式
            this.paint.setShader(this.gradient);

            canvas.drawArc(this.arcBounds, -90f, -this.progress, false, this.paint);
        }
    }

    @Keep
    public void setProgress(final float f) {
        this.progress = PROGRESS_FACTOR * f;
        invalidate();
    }

    public void setProgressTitle(final String s) {
        invalidate();
    }

    public void setRingColor(final int color) {
        this.ringColor = color;
        invalidate();
    }

    public void setRingWidth(final int dimen) {
        this.ringWidth = dimen;
        this.paint.setStrokeWidth(this.ringWidth);
        invalidate();
    }

    /**
     * 开始动画
     *
     * @param percent  目标进度
     * @param withAnim 是否需要动画
     */
    public void startAnim(float percent, boolean withAnim) {
        AnimatorSet set = new AnimatorSet();
        // Always animates from 0 rather than from the current value; withAnim false gives a 0 ms
        // duration, so the ring jumps straight to percent.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY, 0, percent);
        int duration = withAnim ? 1000 : 0;
        anim1.setDuration(duration);
        anim1.setInterpolator(new AccelerateDecelerateInterpolator());
        set.play(anim1);
        set.start();
    }
}
