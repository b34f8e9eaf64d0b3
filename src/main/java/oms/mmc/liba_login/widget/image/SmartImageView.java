/*
 * Shows a contact or web image that is loaded off the UI thread and drawn clipped to an oval. Each
 * setImageContact and setImageUrl overload wraps its source in a ContactImage or WebImage and ends
 * in the four-argument setImage. That method shows an optional loading resource, cancels this
 * view's previous task and queues a new SmartImageTask on a static pool shared by all instances.
 * On completion the bitmap or fallback resource is applied, and onDraw masks the drawable with a
 * cached oval bitmap inset from the edges by borderWidth.
 */
package oms.mmc.liba_login.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.base.login.widget.image.ContactImage;
import lib.base.login.widget.image.SmartImage;
import lib.base.login.widget.image.SmartImageTask;
import lib.base.login.widget.image.WebImage;

import oms.mmc.liba_login.avator.R;

public class SmartImageView extends ImageView {

    public SmartImageTask loadTask;

    public SmartImageView(Context context) {
        this(context, null, 0);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Border color and width come from the CircularImage attributes. The width defaults to 2dp
        // rounded to pixels: a density of 3.0 gives (int)(6 + 0.5) = 6 px.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularImage);
        borderColor = array.getColor(R.styleable.CircularImage_border_color, borderColor);
        float density = context.getResources().getDisplayMetrics().density;
        int widthDefaultValue = (int) (density * 2 + 0.5f);
        borderWidth = array.getDimensionPixelOffset(R.styleable.CircularImage_border_width, widthDefaultValue);
        array.recycle();
    }

    public void setImageContact(long contactID) {
        setImage(new ContactImage(contactID));
    }

    public void setImageContact(long contactID, Integer fallbackResource) {
        setImage(new ContactImage(contactID), fallbackResource);
    }

    public void setImageContact(long contactID, Integer fallbackResource, Integer loadingResource) {
        setImage(new ContactImage(contactID), fallbackResource, loadingResource);
    }

    public void setImageUrl(final String url) {
        setImage(new WebImage(url));
    }

    public void setImageUrl(final String url, final Integer fallbackResource) {
        setImage(new WebImage(url), fallbackResource);
    }

    public void setImageUrl(final String url, final Integer fallbackResource, final Integer loadingResource) {
        setImage(new WebImage(url), fallbackResource, loadingResource);
    }

    public void setImageUrl(final String url, final SmartImageTask.OnCompleteListener callback) {
        setImage(new WebImage(url), callback);
    }

    public void setImageUrl(final String url, final Integer fallbackResource, final SmartImageTask.OnCompleteListener callback) {
        setImage(new WebImage(url), fallbackResource, callback);
    }

    public void setImageUrl(final String url, final Integer fallbackResource,
                            final Integer loadingResource, final SmartImageTask.OnCompleteListener callback) {
        setImage(new WebImage(url), fallbackResource, loadingResource, callback);
    }

    public void setImage(final SmartImage item) {
        setImage(item, null, null, null);
    }

    public void setImage(final SmartImage item, final SmartImageTask.OnCompleteListener callback) {
        setImage(item, null, null, callback);
    }

    /**
     * The fallback resource also serves as the loading placeholder here.
     */
    public void setImage(final SmartImage item, final Integer fallbackResource) {
        setImage(item, fallbackResource, fallbackResource, null);
    }

    public void setImage(final SmartImage item, final Integer fallbackResource,
                         final SmartImageTask.OnCompleteListener callback) {
        setImage(item, fallbackResource, fallbackResource, callback);
    }

    public void setImage(final SmartImage item, final Integer fallbackResource, final Integer loadingResource) {
        setImage(item, fallbackResource, loadingResource, null);
    }

    public void setImage(final SmartImage item, final Integer fallbackResource,
                         final Integer loadingResource, final SmartImageTask.OnCompleteListener callback) {

        if (loadingResource != null) {
            setImageResource(loadingResource);
        }

        // The view references only its latest task, and the previous one is cancelled before a new
        // one is created.
        if (loadTask != null) {
            loadTask.cancel();
            loadTask = null;
        }

        loadTask = new SmartImageTask(getContext(), item);
        loadTask.setOnCompleteHandler(new SmartImageTask.OnCompleteHandler() {
            @Override
            public void onComplete(Bitmap bitmap) {
                // With no bitmap and no fallback, the current image, which may be the loading
                // placeholder, stays as it is. The callback is called in every case and may
                // receive null.
                if (bitmap != null) {
                    SmartImageView.this.setImageBitmap(bitmap);
                } else if (fallbackResource != null) {
                    SmartImageView.this.setImageResource(fallbackResource);
                }

                if (callback != null) {
                    callback.onComplete(bitmap);
                }
            }
        });

        threadPool.execute(loadTask);
    }

    public static final Xfermode dstInXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public Bitmap maskBitmap;
    public Paint maskPaint;
    /**
     * This is the inset source for the oval mask. maskBorderWidth records the width the cached
     * mask was built with and starts at -1.
     */
    public int borderWidth = 10;
    public int borderColor = Color.parseColor("#f2f2f2");
    private int maskBorderWidth = -1;

    /**
     * When true, onDraw uses plain ImageView drawing with no oval clipping.
     */
    public boolean drawDefault = false;

    // 生成圆形遮罩，四周按边框宽度内缩
    public Bitmap createOvalBitmap(int width, int height) {
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);

        Paint paint = new Paint();
        // The inset is borderWidth minus 3, clamped to at least 1. With borderWidth 10 on a
        // 100x100 view the oval spans 7 to 93; the 6 px default gives 3, and a width of 2 gives 1.
        // DST_IN only reads alpha, so an opaque default paint inside the oval and transparent
        // pixels outside are enough.
        int borderWidth_3 = this.borderWidth - 3;
        if (borderWidth_3 <= 0) borderWidth_3 = 1;
        canvas.drawOval(new RectF(borderWidth_3, borderWidth_3, width - borderWidth_3, height - borderWidth_3), paint);
        return maskBitmap;
    }


    /**
     * 图片异步加载线程池
     */
    public static ExecutorService threadPool = Executors.newFixedThreadPool(4);

    /**
     * shutdownNow interrupts running loads and drops queued ones, and the returned list is
     * ignored. A fresh four-thread pool is then created so later setImage calls on any instance
     * still run.
     */
    public static void cancelAllTasks() {
        threadPool.shutdownNow();
        threadPool = Executors.newFixedThreadPool(4);
    }


    @Override
    public void onDraw(Canvas canvas) {

        if (drawDefault) {
            super.onDraw(canvas);
            return;
        }

        final Drawable drawable = getDrawable();

        // Without a drawable, or with a nine-patch, nothing is drawn at all, not even the default
        // ImageView content.
        if (null == drawable) {
            return;
        }

        if (drawable instanceof NinePatchDrawable) {
            return;
        }

        if (null == maskPaint) {
            maskPaint = new Paint();
            maskPaint.setFilterBitmap(false);
            maskPaint.setAntiAlias(true);
            maskPaint.setXfermode(dstInXfermode);
        }

        final int width = getWidth();
        final int height = getHeight();

        // The offscreen layer confines DST_IN to the image. The mask clears pixels of this layer
        // only, not what was already drawn beneath the view.
        int sc = canvas.saveLayer(0, 0, width, height,
                null,
                Canvas.MATRIX_SAVE_FLAG |
                        Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                        Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

        // The drawable is stretched to the full view size, so scaleType and padding are not
        // applied on this path.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        // 用 DST_IN 遮罩把图片裁成圆形
        if (maskBitmap == null || maskBitmap.isRecycled()
                || maskBitmap.getWidth() != width || maskBitmap.getHeight() != height
                || maskBorderWidth != borderWidth) {
            // The mask is rebuilt only when it is missing, recycled, a different size from the
            // view, or built for another borderWidth. Otherwise the cached bitmap is reused across
            // frames.
            maskBitmap = createOvalBitmap(width, height);
            maskBorderWidth = borderWidth;
        }
        canvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);

        // Restoring composites the masked layer back onto the view's canvas.
        canvas.restoreToCount(sc);
    }

}
