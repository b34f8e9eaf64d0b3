/*
 * Draws a bitmap at its own top-left; its size is the bitmap's pixel size, and Draw's matrix
 * places, scales and rotates it.
 */
package sprite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 一张位图
 */
public class SpriteDraw extends Draw {

    public Bitmap bitmap;
    /**
     * Anti-aliasing and bitmap filtering smooth the edges and pixels once the matrix scales or
     * rotates the image.
     */
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public SpriteDraw(int resId, Context context) {
        this(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    public SpriteDraw(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }
}
