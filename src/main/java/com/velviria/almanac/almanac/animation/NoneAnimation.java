/*
 * Turns pages with no motion: during a drag the resting page is drawn, and on release the scroll
 * jumps to the end point in zero time.
 */
package com.velviria.almanac.almanac.animation;

import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * 无动画: 松手即换页
 */
public class NoneAnimation extends AnimationProvider {

    @Override
    public void drawMove(Canvas canvas) {
        drawStatic(canvas);
    }

    @Override
    public void startAnimation(Scroller scroller) {
        float endX = isCancel ? startX : (direction == Direction.next ? startX - width : startX + width);
        scroller.startScroll((int) touchX, (int) touchY, (int) (endX - touchX), 0, 0);
    }
}
