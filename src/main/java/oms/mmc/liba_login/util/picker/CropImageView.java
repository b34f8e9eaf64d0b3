/*
 * Shows a bitmap fit-centred with a white crop outline over it. frame() computes the rectangle in
 * bitmap pixels; onDraw maps it through the image matrix to draw it, and getCroppedBitmap cuts
 * that same rectangle from the bitmap. The bitmap is kept in source, which only setImageBitmap
 * assigns, so rotateImage swaps in a rotated copy and later frames use its new size. The ratio and
 * scale setters just store fields and invalidate.
 */
package oms.mmc.liba_login.util.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图片裁剪控件；头像选取以 CropMode 指定裁剪比例。图居中显示，其上画出裁剪框（按比例、占图的 frameScale），
 * 裁出的是框内的那块（旋转过的图按旋转后的样子裁）
 */
public class CropImageView extends ImageView {

    /**
     * 裁剪比例：RATIO_1_1 为正方形，CUSTOM 为 setCustomRatio 给的比例
     */
    public enum CropMode {
        RATIO_1_1, CUSTOM
    }

    public enum RotateDegrees {
        /**
         * Only a 90 degree turn exists; each call rotates the current bitmap again, swapping its
         * width and height.
         */
        ROTATE_90D(90);

        private final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap source;
    private CropMode cropMode = CropMode.RATIO_1_1;
    private int ratioX = 1;
    private int ratioY = 1;
    private float frameScale = 1f;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        source = bm;
        super.setImageBitmap(bm);
    }

    /**
     * 裁剪框占图的比例（0 到 1，超出时取边界）
     */
    public void setInitialFrameScale(float scale) {
        // Clamps into 0.1 to 1: 2 becomes 1 and 0 becomes 0.1, so the frame never shrinks to
        // nothing.
        frameScale = Math.max(0.1f, Math.min(1f, scale));
        invalidate();
    }

    public void setCustomRatio(int x, int y) {
        ratioX = x;
        ratioY = y;
        cropMode = CropMode.CUSTOM;
        invalidate();
    }

    /**
     * null 时比例不变
     */
    public void setCropMode(CropMode mode) {
        if (mode != null) {
            cropMode = mode;
            invalidate();
        }
    }

    public void rotateImage(RotateDegrees degrees) {
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
    }

    /**
     * 框内的那块图；没有图时为 null
     */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        RectF frame = frame(source.getWidth(), source.getHeight());
        // Rounded sizes are kept at least 1 because Bitmap.createBitmap rejects a zero width or
        // height.
        return Bitmap.createBitmap(source, Math.round(frame.left), Math.round(frame.top),
                Math.max(1, Math.round(frame.width())), Math.max(1, Math.round(frame.height())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) {
            return;
        }
        RectF frame = frame(source.getWidth(), source.getHeight());
        // The image matrix maps bitmap pixels into the content area, and the padding offset turns
        // that into view coordinates where the drawable is actually drawn.
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(frame, framePaint);
    }

    /**
     * 在 width x height 的图里居中的裁剪框（图的坐标）
     */
    private RectF frame(int width, int height) {
        // Fits the ratio inside the bitmap, then scales and centres it. Example: 400x300 bitmap,
        // 1:1, scale 0.5; height 400 exceeds 300, so 300x300, then 150x150 at left 125, top 75.
        float ratio = cropMode == CropMode.RATIO_1_1 ? 1f : (float) ratioX / ratioY;
        float frameWidth = width;
        float frameHeight = width / ratio;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * ratio;
        }
        frameWidth *= frameScale;
        frameHeight *= frameScale;
        float left = (width - frameWidth) / 2f;
        float top = (height - frameHeight) / 2f;
        return new RectF(left, top, left + frameWidth, top + frameHeight);
    }
}
