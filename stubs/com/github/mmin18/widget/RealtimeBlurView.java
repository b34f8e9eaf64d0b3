// Stand-in for RealtimeBlurView (com.github.mmin18.widget.RealtimeBlurView): a view that draws a blur of what lies
// behind it under an overlay colour. This stand-in captures nothing behind the view: it hands drawBlurredBitmap a
// blank bitmap a quarter of the view's size and the overlay colour.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    private static final int DOWNSAMPLE = 4;
    private static final int OVERLAY_COLOR = 0xAAFFFFFF;

    private Bitmap blurred;
    private final Paint paint = new Paint();

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = Math.max(1, getWidth() / DOWNSAMPLE);
        int height = Math.max(1, getHeight() / DOWNSAMPLE);
        if (blurred == null || blurred.getWidth() != width || blurred.getHeight() != height) {
            blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        drawBlurredBitmap(canvas, blurred, OVERLAY_COLOR);
    }

    /**
     * Stretches the bitmap over the view, then fills it with the overlay colour.
     */
    protected void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor) {
        Rect dst = new Rect(0, 0, getWidth(), getHeight());
        canvas.drawBitmap(blurredBitmap, null, dst, null);
        paint.setColor(overlayColor);
        canvas.drawRect(dst, paint);
    }
}
