/*
 * Drawable base whose subclasses draw with one shared anti-aliased paint; alpha and color filter
 * go onto that paint and trigger a redraw.
 */
package drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 用一支画笔绘制的 Drawable，透明度和颜色过滤都作用在画笔上
 */
public abstract class BaseDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the alpha, so the framework never treats it as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
