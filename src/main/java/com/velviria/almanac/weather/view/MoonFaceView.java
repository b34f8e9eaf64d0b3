/*
 * Draws a moon-phase picture whose shape is set by percent and useCircle. onDraw picks one of two
 * renderings. drawMoon scales the moon_face bitmap to the view and paints white Bézier-bounded
 * regions over it. drawEclipse stacks a translucent disc and a white disc, then erases the region
 * that getCircleBitTwo fills. Both renderings use the same curve geometry, driven by the shared
 * fields percent, curveFactor and curveOffset. setPercent stores the state and triggers a redraw,
 * and onMeasure sizes the view from the moon bitmap when the parent does not fix the size.
 */
package com.velviria.almanac.weather.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.velviria.almanac.weather.R;

public class MoonFaceView extends View {
    public Paint bitmapPaint;
    public Bitmap moonBitmap, maskBitmap;

    /**
     * Phase value. The curve formulas put the terminator at the left edge for 0, the centre line
     * for 0.5 and the right edge for 1.
     */
    public float percent;
    public float ratio=0.6f;
    /**
     * Width divisor for how far the Bézier control points extend beyond the centre. With 6, three
     * quarters of (w/2 + w/6) is exactly w/2, so the curve's middle reaches the view edge at
     * either extreme.
     */
    public float curveFactor=6f;
    /**
     * Pixels by which the control points sit above the top edge and below the bottom edge, which
     * rounds the ends of each curve slightly.
     */
    public float curveOffset=2f;
    public Paint pathPaint;

    public boolean useCircle;
    public String fillColor = "#33A7DD";

    public MoonFaceView(Context context) {
        this(context,null);
    }

    public MoonFaceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MoonFaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);

        // Decoded up front because measureWidth and measureHeight read its size before any draw
        // has run.
        moonBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.moon_face);

        // A software layer gives the view its own bitmap, and the DST_OUT blending in drawEclipse
        // is applied to it.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

        public final void drawMoon(Canvas canvas) {
            int maskRes = R.mipmap.moon_mask;
            int moonRes = R.mipmap.moon_face;

            moonBitmap = BitmapFactory.decodeResource(getResources(), moonRes);
            maskBitmap = BitmapFactory.decodeResource(getResources(), maskRes);

            Matrix matrix = new Matrix();
            // Stretches the bitmap to the view. For example, a 200 px bitmap in a 300 px view
            // scales by 1.5.
            matrix.postScale(getWidth() * 1.0f / (moonBitmap.getWidth() * 1.0f), getHeight() * 1.0f / (moonBitmap.getHeight() * 1.0f));

        // When useCircle is false and percent is above 0.5, the eclipse rendering is used instead
        // of the bitmap face.
        if (percent > 0.5f && !useCircle) {
            drawEclipse(canvas);
        } else {
            Bitmap bitmap = Bitmap.createBitmap(moonBitmap, 0, 0, moonBitmap.getWidth(), moonBitmap.getHeight(), matrix, true);

            fillColor="#ffffff";
            pathPaint.setColor(Color.parseColor("#ffffff"));

            maskBitmap = bitmap;
            canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);

            Path path = new Path();

            canvas.save();

            Path pathClip = new Path();

            if (percent <= 0.5f) {
                // The x of both control points. With w = 300 and w/curveFactor = 50, percent 0
                // gives -50, 0.25 gives 50 and 0.5 gives 150, the centre.
                final float padding = -(getWidth() / curveFactor) + (canvas.getWidth() / 2 + getWidth() / curveFactor) * (percent * 2);

                int centerX = getWidth() / 2;

                path.moveTo(getWidth() / 2,0);

                // Both control points share one x, so the curve's mid-height x is 0.25 × centre +
                // 0.75 × padding. At percent 0 that is 37.5 + 0.75 × (-50) = 0, the left edge. The
                // filled shape closes back along the centre line.
                path.cubicTo(padding, -curveOffset, padding , getHeight() + curveOffset, getWidth() / 2, getHeight());

                canvas.drawPath(path, pathPaint);

                pathClip.moveTo(getWidth() / 2,0);

                // Fixed curve bulging to the right edge, which fills the right half between the
                // centre line and that edge.
                pathClip.cubicTo((getWidth() + getWidth() / curveFactor), -curveOffset, (getWidth() + getWidth() / curveFactor) , getHeight() + curveOffset, getWidth() / 2, getHeight());

                canvas.drawPath(pathClip, pathPaint);
            } else {
                // Mirror of the first branch. With w = 300, padding is 350 - 200 × 2(1 - percent):
                // percent 0.5 gives 150, 0.75 gives 250, and 1 gives 350, which puts the curve's
                // middle at the right edge.
                final float padding = (getWidth() + getWidth() / curveFactor) - (getWidth() / 2 +  getWidth() / curveFactor) * ((1 - percent) * 2);

                path.moveTo(getWidth() / 2,0);
                path.cubicTo(-getWidth() / curveFactor, -curveOffset, -getWidth() / curveFactor , getHeight() + curveOffset, getWidth() / 2, getHeight());

                canvas.drawPath(path, pathPaint);

                pathClip.moveTo(getWidth() / 2,0);

                pathClip.cubicTo(padding, -curveOffset, padding , getHeight() + curveOffset, getWidth() / 2, getHeight());
                canvas.drawPath(pathClip, pathPaint);
            }

            canvas.clipPath(pathClip);

            canvas.restore();
        }
    }

    /**
     * Paints a #99ffffff disc, then the white disc from getCircleBitmap through the same
     * translucent paint. It then switches to DST_OUT and draws getCircleBitTwo, which clears the
     * pixels that bitmap covers.
     */
    public final void drawEclipse(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#99ffffff"));
        paint.setAntiAlias(true);



        Bitmap circleBitmap = getCircleBitmap();
        Bitmap circleBitmap2 = getCircleBitTwo();

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
        canvas.save();

        canvas.drawBitmap(circleBitmap, 0, 0, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawBitmap(circleBitmap2, 0, 0, paint);
        canvas.restore();
    }

    /**
     * Uses the spec size when the mode is EXACTLY. Otherwise it wants vertical padding plus the
     * bitmap height, capped at the spec size for AT_MOST and used as-is for UNSPECIFIED.
     */
    public final int measureHeight(int heightSpec){
        int specMode = MeasureSpec.getMode(heightSpec);//获取模式
        int specSize = MeasureSpec.getSize(heightSpec);
        int result=specSize;
        if (specMode!=MeasureSpec.EXACTLY){
            //计算出所有的内容高度
            int desire=getPaddingTop()+getPaddingBottom()+moonBitmap.getHeight();
            //UNSPECIFIED=0;
            //EXACTLY=0x40000000;
            //AT_MOST=0x80000000;
            if (specMode==MeasureSpec.AT_MOST){
                result=Math.min(desire,specSize);//宽高不能操作sizeSpec
            }else {
                result=desire;//使用结果计算
            }
        }
        return result;
    }

    public final int measureWidth(int widthSpec){
        int specMode = MeasureSpec.getMode(widthSpec);//获取模式
        int specSize = MeasureSpec.getSize(widthSpec);
        int result=specSize;
        if (specMode!=MeasureSpec.EXACTLY){
            //计算出所有的内容宽度
            int desire=getPaddingLeft()+getPaddingRight()+moonBitmap.getWidth();
            //UNSPECIFIED=0;
            //EXACTLY=0x40000000;
            //AT_MOST=0x80000000;
            if (specMode==MeasureSpec.AT_MOST){
                result=Math.min(desire,specSize);//宽高不能操作sizeSpec
            }else {
                result=desire;//使用结果计算
            }
        }
        return result;
    }

    public float ellipseX;

    /**
     * Draws the same pair of phase curves as drawMoon, but into a fresh view-sized ARGB bitmap, so
     * it can be used as an erase mask. In the lower-half branch, ellipseX keeps the control-point
     * x.
     */
    public Bitmap getCircleBitTwo(){

        Bitmap.Config config  = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(),
                config);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#ffffff"));


        Path path = new Path();

        Path pathClip = new Path();

        if (percent <= 0.5f) {
            ellipseX = - (getWidth() / curveFactor) + (canvas.getWidth() / 2 + getWidth() / curveFactor) * (percent * 2);

            int centerX = getWidth() / 2;

            path.moveTo(getWidth() / 2,0);
            path.cubicTo(ellipseX, -curveOffset,ellipseX , getHeight() + curveOffset, getWidth() / 2, getHeight());

            canvas.drawPath(path, pathPaint);

            pathClip.moveTo(getWidth() / 2,0);

            pathClip.cubicTo((getWidth() + getWidth() / curveFactor), -curveOffset, (getWidth() + getWidth() / curveFactor) , getHeight() + curveOffset, getWidth() / 2, getHeight());

            canvas.drawPath(pathClip, pathPaint);

        } else {
            final float padding = (getWidth() + getWidth() / curveFactor) - (getWidth() / 2 +  getWidth() / curveFactor) * ((1 - percent) * 2);

            path.moveTo(getWidth() / 2,0);
            path.cubicTo(-getWidth() / curveFactor, -curveOffset, -getWidth() / curveFactor , getHeight() + curveOffset, getWidth() / 2, getHeight());

            canvas.drawPath(path, pathPaint);

            pathClip.moveTo(getWidth() / 2,0);

            pathClip.cubicTo(padding, -curveOffset, padding , getHeight() + curveOffset, getWidth() / 2, getHeight());
            canvas.drawPath(pathClip, pathPaint);
        }

        return bitmap;

    }

    /**
     * Returns a view-sized bitmap holding a white disc of radius width / 2, centred in the view.
     */
    public Bitmap getCircleBitmap(){
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), config);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);

        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(useCircle){
            if(percent <= 0.5f){
                drawEclipse(canvas);
            }else{
                drawMoon(canvas);
            }
        }else{
            drawMoon(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * Both values are read only at draw time, so invalidate is needed to show the change.
     */
    public void setPercent(float progressPercent, boolean circle){
        this.percent = progressPercent;
        this.useCircle = circle;
        invalidate();
    }
}
