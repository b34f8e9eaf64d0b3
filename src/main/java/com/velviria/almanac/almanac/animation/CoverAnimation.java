/*
 * Draws the cover turn by painting the moving page over the page it reveals or covers. A 30-pixel
 * shadow strip sits at the moving page's right edge and fades from semi-transparent black to
 * transparent.
 */
package com.velviria.almanac.almanac.animation;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 覆盖翻页: 下一页时当前页随手指移出, 露出下面的下一页; 上一页时上一页从左侧盖入
 */
public class CoverAnimation extends AnimationProvider {

    private final GradientDrawable shadow = new GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0x66000000, Color.TRANSPARENT});

    @Override
    public void drawMove(Canvas canvas) {
        if (currentBitmap == null || nextBitmap == null) return;
        float dx = getOffsetX();
        if (direction == Direction.next) {
            canvas.drawBitmap(nextBitmap, 0, 0, null);
            // This is drawn after nextBitmap so it lies on top; with width 1000 and dx -300, its
            // right edge and the shadow start at 700.
            canvas.drawBitmap(currentBitmap, dx, 0, null);
            drawShadow(canvas, (int) (width + dx));
        } else {
            canvas.drawBitmap(currentBitmap, 0, 0, null);
            canvas.drawBitmap(nextBitmap, dx - width, 0, null);
            drawShadow(canvas, (int) dx);
        }
    }

    private void drawShadow(Canvas canvas, int left) {
        shadow.setBounds(left, 0, left + 30, height);
        shadow.draw(canvas);
    }
}
