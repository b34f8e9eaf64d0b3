/*
 * Draws its image drawable through a mask bitmap that the subclass supplies, keeping only the
 * drawable's pixels where the mask has alpha (DST_IN). The masked result is built off-screen and
 * held through a weak reference, so it is rebuilt when invalidate drops it or the collector
 * reclaims it. invalidate also recycles the mask, and the next draw then asks getBitmap for a new
 * one.
 */
package mmc.gongdebang.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.WeakReference;

/**
 * 遮罩ImageView的父类
 *
 */
public abstract class BaseImageView extends AppCompatImageView {

    /**
     * DST_IN keeps the pixels already in the target and scales their alpha by the mask's alpha, so
     * fully transparent mask areas erase the image.
     */
    public static final Xfermode dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public Context context;

    public Paint paint;

    public Bitmap maskBitmap;

    /**
     * Weakly held, so memory pressure can drop the masked bitmap, and onDraw then rebuilds it.
     */
    public WeakReference<Bitmap> drawnBitmapCache;

    public BaseImageView(Context context) {
        super(context);
        init(context);
    }

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void invalidate() {
        drawnBitmapCache = null;
        if (maskBitmap != null) {
            // The field still holds the recycled bitmap, and onDraw's isRecycled check is what
            // causes a new one to be fetched.
            maskBitmap.recycle();
        }

        super.invalidate();
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            super.onDraw(canvas);
            return;
        }

        // The layer is always restored in the finally block, even when drawing throws.
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        try {
            Bitmap drawnBitmap = drawnBitmapCache != null ? drawnBitmapCache.get() : null;
            if (drawnBitmap == null || drawnBitmap.isRecycled()) {
                // 得到原始的、需要被遮罩的bitmap
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // Sized to the view, so the drawable is stretched to the full view bounds, not
                    // its intrinsic size.
                    drawnBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas drawnBitmapCanvas = new Canvas(drawnBitmap);
                    drawable.getIntrinsicHeight();
                    drawable.getIntrinsicWidth();

                    drawable.setBounds(0, 0, getWidth(), getHeight());
                    drawable.draw(drawnBitmapCanvas);

                    // 得到需要覆盖的Bitmap
                    if (maskBitmap == null || maskBitmap.isRecycled()) {
                        maskBitmap = getBitmap();
                    }

                    paint.reset();
                    paint.setFilterBitmap(false);
                    paint.setXfermode(dstInXfermode);
                    // The mask is drawn unscaled at the origin, so it needs to match the view size
                    // to cover the whole image.
                    drawnBitmapCanvas.drawBitmap(maskBitmap, 0, 0, paint);

                    drawnBitmapCache = new WeakReference<Bitmap>(drawnBitmap);
                }
            }

            if (drawnBitmap != null) {
                // The shared paint still carries DST_IN from building the cache and must be
                // cleared, or the final draw would mask the canvas.
                paint.setXfermode(null);
                canvas.drawBitmap(drawnBitmap, 0, 0, paint);
            }
        } catch (Exception e) {
            // Errors are logged, and nothing is drawn for that frame.
            Log.e("BaseImageView", String.format("Failed to draw, Id :: %s. Error occurred :: %s", getId(), e.toString()), e);
        } finally {
            canvas.restoreToCount(sc);
        }
    }

    /**
     * 得到用作遮罩的Bitmap
     *
     * @return 遮罩Bitmap
     */
    public abstract Bitmap getBitmap();
}
