/*
 * Replaces the blur library's drawing step so the blurred image and its overlay colour are clipped
 * to a rounded rectangle with a radius taken from a styled attribute.
 */
package com.velviria.almanac.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.github.mmin18.widget.RealtimeBlurView;

import com.velviria.almanac.base.R;

public class RoundCornerBlurView extends RealtimeBlurView {

    public float cornerRadius;

    public RoundCornerBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BlurView);
        // Defaults to 0 dp when the attribute is absent, which gives square corners.
        cornerRadius = ta.getDimension(R.styleable.BlurView_blurRoundCornerRadius, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0f,
                context.getResources().getDisplayMetrics()));
        ta.recycle();
    }

    public RectF rect = new RectF();
    public Paint paint = new Paint();
    @Override
    public void drawBlurredBitmap(Canvas canvas, Bitmap bitmap, int overlayColor) {
        // left and top stay at 0 from the RectF constructor, so the rect spans the whole measured
        // view.
        rect.right = getMeasuredWidth();
        rect.bottom = getMeasuredHeight();

        paint.reset();
        paint.setAntiAlias(true);
        Shader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Stretches the bitmap to the view whatever its size. A 100×50 bitmap in a 400×200 view
        // scales by 4 on both axes.
        matrix.postScale( rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight() );

        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawRoundRect( rect, cornerRadius, cornerRadius, paint );

        // The reset drops the bitmap shader, so the second pass paints a flat overlayColor over
        // the same rounded shape.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(overlayColor);
        canvas.drawRoundRect( rect, cornerRadius, cornerRadius, paint );
    }
}
