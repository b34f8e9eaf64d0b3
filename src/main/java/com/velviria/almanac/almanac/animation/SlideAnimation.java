/*
 * Moves both pages side by side with the finger, and the incoming page stays joined to the
 * outgoing page's edge.
 */
package com.velviria.almanac.almanac.animation;

import android.graphics.Canvas;

/**
 * 平移翻页: 两页一起随手指移动
 */
public class SlideAnimation extends AnimationProvider {

    @Override
    public void drawMove(Canvas canvas) {
        if (currentBitmap == null || nextBitmap == null) return;
        float dx = getOffsetX();
        if (direction == Direction.next) {
            canvas.drawBitmap(currentBitmap, dx, 0, null);
            // With width 1000 and dx -250, the current page spans -250..750 and the next page
            // starts at 750.
            canvas.drawBitmap(nextBitmap, width + dx, 0, null);
        } else {
            canvas.drawBitmap(nextBitmap, dx - width, 0, null);
            canvas.drawBitmap(currentBitmap, dx, 0, null);
        }
    }
}
