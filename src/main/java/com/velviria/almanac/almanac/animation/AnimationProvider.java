/*
 * Base for the page-turn effects: it stores the two page bitmaps, the size, the press point and
 * the current touch point, and from these derives a clamped horizontal offset that subclasses draw
 * with. A caller passes the bitmaps and size to init, the press point to setStartPoint and each
 * move to setTouchPoint, and sets direction and cancel. It then hands a Scroller to startAnimation
 * for the settle after release. drawMove draws the frames during the turn, and drawStatic draws
 * the resting page.
 */
package com.velviria.almanac.almanac.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.Scroller;

/**
 * 翻页动画: currentBitmap 为翻页前的当前页, nextBitmap 为要翻到的页 (下一页或上一页).
 * 位移为触点与按下点的横向差值, 向下一页翻时为负, 向上一页翻时为正.
 */
public abstract class AnimationProvider {

    public enum Direction {
        next, pre
    }

    protected Bitmap currentBitmap;
    protected Bitmap nextBitmap;
    protected int width;
    protected int height;
    protected float startX;
    protected float startY;
    protected float touchX;
    protected float touchY;
    protected Direction direction = Direction.next;
    protected boolean isCancel;

    public void init(Bitmap currentBitmap, Bitmap nextBitmap, int width, int height) {
        this.currentBitmap = currentBitmap;
        this.nextBitmap = nextBitmap;
        this.width = width;
        this.height = height;
    }

    public void setStartPoint(float x, float y) {
        startX = x;
        startY = y;
        // The touch point is reset to the press point, so the offset stays 0 until the first move.
        touchX = x;
        touchY = y;
    }

    public void setTouchPoint(float x, float y) {
        touchX = x;
        touchY = y;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    /**
     * 当前横向位移, 限制在一页宽度内: 向下一页时 [-width, 0], 向上一页时 [0, width]
     */
    protected float getOffsetX() {
        float dx = touchX - startX;
        if (direction == Direction.next) {
            // With width 1000 and startX 800, touchX 300 gives -500, touchX -400 is clamped to
            // -1000, and touchX 900 gives 0.
            return Math.max(-width, Math.min(0, dx));
        }
        return Math.max(0, Math.min(width, dx));
    }

    /**
     * 松手后滚到终点: 取消时回到按下点, 否则翻过一整页
     */
    public void startAnimation(Scroller scroller) {
        float endX;
        if (isCancel) {
            endX = startX;
        } else if (direction == Direction.next) {
            endX = startX - width;
        } else {
            endX = startX + width;
        }
        // With width 1000, startX 800 and touchX 300, turning to the next page without cancelling
        // gives endX -200, dx -500 and a duration of 400*500/1000 = 200 ms.
        int dx = (int) (endX - touchX);
        // A zero width gives a duration of 0 instead of an integer division by zero.
        int duration = width == 0 ? 0 : 400 * Math.abs(dx) / width;
        scroller.startScroll((int) touchX, (int) touchY, dx, 0, duration);
    }

    /**
     * 静止时: 取消则仍是当前页, 否则为翻到的页
     */
    public void drawStatic(Canvas canvas) {
        Bitmap bitmap = isCancel ? currentBitmap : nextBitmap;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    public abstract void drawMove(Canvas canvas);
}
