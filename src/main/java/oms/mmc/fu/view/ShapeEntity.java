/*
 * One moving shape in ShapeFlowView: each frame calls update with the elapsed milliseconds and the
 * view size, then draw with the view's shared Paint.
 */
package oms.mmc.fu.view;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * ShapeFlowView 里飘动的一个图形：每帧先 update（距开始的毫秒数）再 draw
 */
public abstract class ShapeEntity {

    public abstract void update(long elapsed, int width, int height);

    public abstract void draw(Canvas canvas, Paint paint);
}
