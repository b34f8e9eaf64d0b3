/*
 * Draws a five-star rating from the mark value. The constructor sizes stars at 14dp with 3dp gaps
 * from the screen density and loads both star drawables. setMark rounds to half stars, clamps the
 * result to 0..5 and requests a redraw, and onMeasure asks for five stars plus padding. onDraw
 * paints every star empty, then paints the lit drawable over it, clipped to the filled fraction.
 */
package com.velviria.almanac.shengxiao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velviria.almanac.shengxiao.R;

/**
 * 星级评分 五颗星，分数按半颗星计
 */
public class StarView extends View {

    public final int starCount = 5;
    public final int starSize;//星星大小
    public final int starSpacing;//星星间距
    public final Drawable starSel;//点亮
    public final Drawable starNormal;//未点亮
    public float mark;//分数 0~5

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = (int) (14 * density);
        starSpacing = (int) (3 * density);
        starSel = ContextCompat.getDrawable(context, R.drawable.shengxiao_icon_star_sel);
        starNormal = ContextCompat.getDrawable(context, R.drawable.shengxiao_icon_star_normal);
    }

    public float getMark() {
        return mark;
    }

    public void setMark(float mark) {
        // 按半颗星取整，例如 3.3 -> 3.5
        this.mark = Math.max(0f, Math.min(starCount, Math.round(mark * 2) / 2f));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With density 2, stars are 28px and gaps 6px, so the content is 5*28+4*6 = 164px wide and
        // 28px tall before padding.
        int width = starSize * starCount + starSpacing * (starCount - 1) + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        for (int i = 0; i < starCount; i++) {
            int left = getPaddingLeft() + i * (starSize + starSpacing);
            starNormal.setBounds(left, top, left + starSize, top + starSize);
            starNormal.draw(canvas);
            // For mark 3.5, stars 0 to 2 get fill 1 and star 3 gets 0.5. Star 4 gets -0.5 and
            // stays empty.
            float fill = Math.min(1f, mark - i);
            if (fill <= 0) {
                continue;
            }
            // 半颗星只画左半边
            canvas.save();
            canvas.clipRect(left, top, left + starSize * fill, top + starSize);
            starSel.setBounds(left, top, left + starSize, top + starSize);
            starSel.draw(canvas);
            canvas.restore();
        }
    }
}
