/*
 * Draws a compass dish bitmap that turns with a heading, with an optional direction pointer at its
 * center, a red crosshair with a triangle marker that does not turn, and an optional feng-shui
 * marker placed on the dish rim. Pinch zoom, drag and double tap change the shared scale and
 * translateX/translateY, and onDraw reads them on each redraw. setupCompass (or
 * setupCompassToView) must run after layout: it sets sized, the center point and the dish size,
 * and until then onDraw draws nothing. resetCompass derives the bitmap scale factors from the dish
 * size. The listener hears when zoom crosses FULL_SCREEN_SCALE and the first drag or pinch of each
 * touch.
 */
package com.velviria.almanac.almanac.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.velviria.almanac.almanac.R;

import java.util.ArrayList;
import java.util.List;

import app.almanac.util2.ScreenUtils2;

/**
 * <p>
 * 功能：罗盘View
 */
public class NewCompassView extends View {
    /**
     * consumeScale clamps scale into 1.0..MAX_SCALE, so the view never zooms out below its reset
     * size.
     */
    public static final float MAX_SCALE = 1.7f; //最大放大比例

    public Bitmap compassBitmap; //罗盘底图(dish)
    public Bitmap bubbleCorrectedBitmap; //水平校正到位气泡(dialpalpointer)
    public Bitmap bubbleUncorrectedBitmap; //水平未校正到位气泡
    public Bitmap pointerBitmap; //方向指针(dialpalpointer2)
    public final Bitmap triangleBitmap; //基准线三角形标志

    public final Paint bitmapPaint; //画bitmap的笔
    public final Paint linePaint; //画线的笔

    /**
     * setupCompass fills these from its first two arguments (the compass area), not from the
     * bitmap; resetCompass takes their minimum.
     */
    public int width, height; //底图宽高
    /**
     * Holds min(width, height) and serves as the full drawn width of the dish at scale 1, not its
     * radius: onDraw centers the dish by moving half of compassRadius * scale, and moveCompass
     * bounds use the same value.
     */
    public int compassRadius; //罗盘半径
    public int pointerSize; //方向盘imageview宽高
    public int pointerWidth; //方向盘宽(正方形，宽高一样)
    public float centerX, centerY; //罗盘中心点
    public float baseOffsetY; //垂直方向起始y坐标
    public float bottomInset; //底部留白
    public int viewWidth, viewHeight; //控件宽高
    public float compassScale; //罗盘绽放比例
    public float pointerScale; //方向盘绽放比例
    /**
     * Set only by setupCompass; while false, onDraw returns at once because the center and sizes
     * are still zero.
     */
    public boolean sized = false;

    /**
     * Degrees for Canvas.rotate; update stores the negated heading, so the dish turns against the
     * device heading.
     */
    public float rotation = 0; //旋转角度
    public double[] sensorData = null; //磁力计数据
    public final Matrix compassMatrix; //罗盘matrix
    public final Matrix pointerMatrix; //方向指针matrix

    /**
     * Absolute zoom; consumeScale multiplies the detector's relative factor into it.
     */
    public float scale = 1f; //缩放比例
    /**
     * Screen offset of the scaled dish; the dish center is drawn at (translateX + centerX * scale,
     * translateY + centerY * scale).
     */
    public float translateX = 0f, translateY = 0f; //x,y轴移动值

    public boolean openBaseLine = true; //是否显示基准线
    public boolean showPointer = false; //默认不显示方向

    public OnFullScreenListener listener;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    /**
     * Set on each ACTION_DOWN and cleared by the first real move or scale, so onTouchMoveEvent or
     * onTouchScaleEvent fires at most once per touch.
     */
    public boolean pendingTouchEvent = false; //有手势操作，当下次实际修改值的时候通知外面

    public boolean handleTouchEvents = true; //是否处理手势操作（包含缩放和平移）
    public boolean handleMoveEvents = true; //是否处理拖动手势
    public boolean handleScaleEvents = true; //是否处理缩放手势

    //----------------------------------------------------风水相关-----------------------------------------------
    public boolean fangWeiEnable = false; //默认不显示风水
    public int fangWeiIndex = 0; //风水角度下标
    public List<Bitmap> fangWeiBitmaps = new ArrayList<>();
    /**
     * One angle per bitmap in fangWeiBitmaps, looked up with the same fangWeiIndex.
     */
    public int[] fangWeiAngles = {0, 1, 2, 3, 4};

    public NewCompassView(Context context) {
        this(context, null);
    }

    public NewCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Double tap resets, scroll drags and single tap up is not consumed; onTouchEvent feeds
        // every event to this detector.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return handleDoubleTap(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return handleScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return handleSingleTapUp(e);
            }
        });
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return handleScale(detector);
            }
        });

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);

        // Dish, bubble and pointer ids default to 0 when the attribute is absent; the five
        // feng-shui ids fall back to built-in drawables.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NewCompassView);
        int dishResId = ta.getResourceId(R.styleable.NewCompassView_new_compass, 0);
        int dialpalpointerResId = ta.getResourceId(R.styleable.NewCompassView_new_correctedBubble, 0);
        int dialpalpointer2ResId = ta.getResourceId(R.styleable.NewCompassView_new_uncorrectedBubble, 0);
        int pointerResId = ta.getResourceId(R.styleable.NewCompassView_new_pointer, 0);
        //5个风水指针，角度默认[0,1,2,3,4]
        int yingResId = ta.getResourceId(R.styleable.NewCompassView_new_yingguishen, R.drawable.alc_luopan_ying);
        int yangResId = ta.getResourceId(R.styleable.NewCompassView_new_yangguishen, R.drawable.alc_luopan_yang);
        int xiResId = ta.getResourceId(R.styleable.NewCompassView_new_xishen, R.drawable.alc_luopan_xishen);
        int sheResId = ta.getResourceId(R.styleable.NewCompassView_new_shengmen, R.drawable.alc_luopan_shengmen);
        int caiResId = ta.getResourceId(R.styleable.NewCompassView_new_caishen, R.drawable.alc_luopan_caishen);
        ta.recycle();
        // A missing dish leaves compassBitmap null, and onDraw, update, moveCompass and
        // handleScale each check for that.
        compassBitmap = BitmapFactory.decodeResource(getResources(), dishResId);
        bubbleCorrectedBitmap = BitmapFactory.decodeResource(getResources(), dialpalpointerResId);
        bubbleUncorrectedBitmap = BitmapFactory.decodeResource(getResources(), dialpalpointer2ResId);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), pointerResId);
        fangWeiBitmaps.add(BitmapFactory.decodeResource(getResources(), yingResId));
        fangWeiBitmaps.add(BitmapFactory.decodeResource(getResources(), yangResId));
        fangWeiBitmaps.add(BitmapFactory.decodeResource(getResources(), xiResId));
        fangWeiBitmaps.add(BitmapFactory.decodeResource(getResources(), sheResId));
        fangWeiBitmaps.add(BitmapFactory.decodeResource(getResources(), caiResId));

        // Drawn above the top end of the vertical baseline when openBaseLine is true.
        triangleBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.almanac_luopan_fangxiang_triangle);
        //初始化画笔
        linePaint.setStrokeWidth(ScreenUtils2.dp2px(1.0f));
        linePaint.setColor(Color.RED);
        //初始化matrix
        compassMatrix = new Matrix();
        pointerMatrix = new Matrix();
    }

    /**
     * 更新指南针和磁罗盘方向
     *
     * @param compassValue 指南针位置
     */
    public void update(float compassValue) {
        // Only the heading changes here; sensorData keeps its last value.
        rotation = -compassValue;
        invalidate();
    }

    public void updateFangWei(int[] fangWeiAngles) {
        // Arrays with fewer entries than fangWeiBitmaps are ignored. There is no invalidate here,
        // so new angles show on the next redraw.
        if (fangWeiAngles.length < fangWeiBitmaps.size()) {
            return;
        }
        this.fangWeiAngles = fangWeiAngles;
    }

    /**
     * 设置是否开启基准线
     */
    public void setOpenBaseLine(boolean openBaseLine) {
        this.openBaseLine = openBaseLine;
        postInvalidate();
    }

    /**
     * 是否开启了基准线
     */
    public boolean isOpenBaseLine() {
        return openBaseLine;
    }

    /**
     * 更新指南针和磁罗盘方向
     *
     * @param compassValue 指南针位置
     * @param floats       磁罗盘数据
     */
    public void update(float compassValue, double[] floats) {
        rotation = -compassValue;
        sensorData = floats;
        // Stores the values even when there is no dish bitmap, but skips the redraw, since onDraw
        // would return early anyway.
        if (compassBitmap == null) {
            return;
        }
        invalidate();
    }

    /**
     * 显示风水点
     *
     * @param position 位于显示哪个风水点
     */
    public void showFangWeiPosition(int position) {
        // position must lie in 0..4, one for each of the five bitmaps loaded in the constructor,
        // because onDraw calls fangWeiBitmaps.get and reads fangWeiAngles at this index.
        fangWeiIndex = position;
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Also stops drawing before setupCompass has given centerX, centerY and compassRadius
        // their values.
        if (!sized) {
            return;
        }

        if (compassBitmap == null) {
            return;
        }
        // Both matrices are rebuilt from identity on each frame, because postScale would otherwise
        // stack on the previous frame's scale.
        compassMatrix.reset();
        pointerMatrix.reset();

        float tempScale = scale;
        // The next step scales the whole canvas around the dish center on screen, then saves and
        // rotates around the same point, so zoom and rotation both keep the center fixed.
        float wrapX = centerX * tempScale; //在画布旋转缩放的时候，应该以罗盘中心作为原点
        float wrapY = centerY * tempScale;
        float viewSize = compassRadius * tempScale;
        float offset = viewSize / 2f; //半径
        float offset2 = pointerWidth * tempScale; //bitmap宽度
        float offset3 = pointerSize * tempScale; //指针imageview大小

        //画布缩放+平移（中心点）
        canvas.scale(tempScale, tempScale, translateX + wrapX, translateY + wrapY);

        //画布磁罗盘旋转原点平移
        canvas.save();
        //罗盘旋转
        canvas.rotate(rotation, translateX + wrapX, translateY + wrapY);

        // Moves the origin to the dish's top-left corner. Example: centerX 540, compassRadius 900,
        // scale 1 gives offset 450 and a corner at x 90 + translateX.
        float tempStartX = wrapX - offset;
        float tempStartY = wrapY - offset;
        canvas.translate(translateX + tempStartX, translateY + tempStartY);//画布平移

        // compassScale maps the bitmap width onto compassRadius * scale pixels; see
        // computeScaledRadius.
        compassMatrix.postScale(compassScale, compassScale, 0, 0);
        canvas.drawBitmap(compassBitmap, compassMatrix, bitmapPaint);
        //是否需要展示指针
        if (showPointer) {
            pointerMatrix.postScale(pointerScale, pointerScale, 0, 0);
            //画布
            canvas.save();
            // Centers the pointer inside the dish square: with viewSize 900 and a 150-wide
            // pointer, spaceX is 375.
            float spaceX = (viewSize - offset2) / 2f;
            float spaceY = (viewSize - offset3) / 2f;
            canvas.translate(spaceX, spaceY);
            canvas.drawBitmap(pointerBitmap, pointerMatrix, bitmapPaint);
            canvas.restore();
        }
        // Restores the rotation before the baseline is drawn, so the crosshair and triangle stay
        // upright while the dish turns. The first canvas.scale was not saved, so it still applies.
        canvas.restore();

        //画基线，红线 +三角
        if (openBaseLine) {
            canvas.save();
            canvas.translate(translateX + tempStartX, translateY + tempStartY);
            // Vertical and horizontal lines through the dish center, each viewSize long.
            canvas.drawLine(offset, 0, offset, viewSize, linePaint);
            canvas.drawLine(0, offset, viewSize, offset, linePaint);
            // Centers the triangle on the vertical line, 10 px above the dish's top edge.
            canvas.drawBitmap(triangleBitmap, offset - triangleBitmap.getWidth() / 2f, -10f - triangleBitmap.getHeight(), bitmapPaint);
            canvas.restore();
        }

        if (fangWeiEnable) {
            //最后画风水盘
            canvas.save();
            canvas.translate(translateX + tempStartX, translateY + tempStartY);
            // Drawn in the unrotated frame; computePointerPosition adds rotation to the angle so
            // the marker still follows the turning dish.
            Bitmap bitmap = fangWeiBitmaps.get(fangWeiIndex);
            if (bitmap != null) {
                float[] point = computePointerPosition(bitmap, viewSize, fangWeiAngles[fangWeiIndex]);
                canvas.drawBitmap(bitmap, point[0], point[1], bitmapPaint);
            }
            canvas.restore();
        }
    }

    /**
     * @param bitmap 旋转bitmap
     * @param size   需要旋转view的宽高尺寸
     * @param angle  角度
     */
    public final float[] computePointerPosition(Bitmap bitmap, float size, float angle) {
        // Half the width is used for both axes, so the bitmap is centered on the rim point only
        // when it is square.
        int halfBitmapSize = bitmap.getWidth() / 2; //bitmap为矩形

        // Adding 630 (360 + 270) turns angle 0 into 270°, which on a y-down canvas points straight
        // up. Example: angle 0, rotation 0 gives 270, cos 0 and sin -1, so the point is (radius,
        // 0), top center of the dish. Adding rotation turns it the same way as Canvas.rotate, so
        // it matches the dish.
        float showAngle = Math.abs(angle + 630 + rotation) % 360;

        float radius = size / 2f;

        // Math.round snaps the rim offset to whole pixels before it is added to the center
        // coordinate radius.
        float x = radius + Math.round(radius * Math.cos(Math.toRadians(showAngle)));
        float y = radius + Math.round(radius * Math.sin(Math.toRadians(showAngle)));
        return new float[]{x - halfBitmapSize, y - halfBitmapSize};
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!handleTouchEvents) {
            return super.onTouchEvent(event);
        }
        // Marks a new gesture so the first effective move or scale that follows reports to the
        // listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pendingTouchEvent = true;
        }
        boolean result = scaleDetector.onTouchEvent(event);
        // The non-short-circuit |= makes the gesture detector see every event, even when the scale
        // detector already returned true.
        result |= gestureDetector.onTouchEvent(event);
        return result;
    }

    /**
     * 双击复位
     */
    public boolean handleDoubleTap(MotionEvent e) {
        //双击让罗盘居中，并恢复初始状态，重新计算罗盘的半径，根据View大小改变
        resetCompass();
        // A reset always drops back to scale 1, so the listener is told it is no longer full
        // screen.
        if (listener != null) {
            listener.onFullScreen(false);
        }
        return true;
    }

    /**
     * 单击抬起，不消费
     */
    public boolean handleSingleTapUp(MotionEvent e) {
        // Returning false leaves single taps unconsumed.
        return false;
    }

    public boolean handleScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Still returns true when dragging is off, so the scroll is consumed but does nothing.
        if (!handleMoveEvents) {
            return true;
        }
        // GestureDetector reports distance as previous minus current position, so negating it
        // gives the finger's direction.
        moveCompass(-distanceX, -distanceY);
        return true;
    }

    public final void moveCompass(float distanceX, float distanceY) {
        if (compassBitmap == null) {
            return;
        }
        //添加屏幕拖动的区域控制，当罗盘刚好只有部分滑出边界时不能继续拖动，如还能滑动则拖动多出的距离；由于像素存在一定出入，可能存在一个像素点的空隙
        float destndWith = compassRadius * scale;//铺满全屏时舍弃四分之三，继续移动
        // destndWith is the dish's scaled width; halfRadius is a quarter of it, so up to three
        // quarters of the dish may leave the left or right edge.
        float sacleX = centerX * scale;
        float halfRadius = destndWith / 4f;

        float showPointX = translateX + sacleX; //罗盘中心点X
        float showPointY = translateY + centerY * scale; //罗盘中心点Y

        // Stops leftward motion once the center is past the left edge by a quarter width plus 10
        // px. Example: compassRadius 900, scale 1 stops it when the center x is at or below -235.
        if ((showPointX + halfRadius + 10 <= 0) && (distanceX < 0)) {
            distanceX = 0;
        }
        if ((showPointX - halfRadius - 10 >= viewWidth) && (distanceX > 0)) {
            distanceX = 0;
        }

        // Vertical limits: no moving up once the center reaches the top, and no moving down once
        // the top edge plus bottomInset reaches viewHeight.
        if ((showPointY <= 0) && (distanceY < 0)) {
            distanceY = 0;
        }
        if ((showPointY - destndWith / 2f + bottomInset) >= viewHeight && (distanceY > 0)) {
            distanceY = 0;
        }

        // A drag fully blocked by the bounds neither notifies the listener nor redraws.
        if (distanceX == 0 && distanceY == 0) {
            return;
        }
        //第一次移动的时候通知外部
        if (pendingTouchEvent && listener != null) {
            // Cleared before the callback, so a listener that re-enters sees the event as already
            // reported.
            pendingTouchEvent = false;
            listener.onTouchMoveEvent();
        }
        // The finger distance is multiplied by the current scale before it is added to the offset.
        translateX += distanceX * scale;
        translateY += distanceY * scale;
        postInvalidate();
    }

    public boolean handleScale(ScaleGestureDetector detector) {
        if (!handleScaleEvents) {
            return true;
        }
        if (compassBitmap == null) {
            return true;
        }
        float localScale = detector.getScaleFactor();
        // A factor of exactly 1 would change nothing, so consumeScale is skipped.
        if (localScale == 1.0f) {
            return true;
        }
        return consumeScale(localScale);
    }

    public final float computeScaledRadius(float scale) {
        //按罗盘直径计算底图的缩放比例
        Bitmap temp = compassBitmap;
        // Without a dish, the default image is decoded on each call for its width and is not kept.
        if (compassBitmap == null) {
            temp = BitmapFactory.decodeResource(getResources(), R.mipmap.almanac_luopan_default);
        }
        int localWidth = temp.getWidth();
        float newScale = (compassRadius * scale) / localWidth;
        return newScale;
    }

    /**
     * 消费scale
     */
    public boolean consumeScale(float localScale) {
        //缩放范围控制
        localScale *= scale;
        // localScale is now the target absolute scale. An exact hit on either limit returns
        // without change; values beyond a limit are clamped below and still go through the update.
        if (localScale == 1.0f || localScale == MAX_SCALE) {
            return true;
        }
        // Example: scale 1.0 with factor 0.9 gives 0.9, clamped to 1.0; the update then runs with
        // no change in scale.
        if (localScale < 1.0f) {
            localScale = 1.0f;
        }

        if (localScale > MAX_SCALE) {
            localScale = MAX_SCALE;
        }

        if (listener != null) {
            // Reported on every effective scale step, not only when the 1.2 threshold is crossed.
            listener.onFullScreen(localScale >= FULL_SCREEN_SCALE);
        }

        //有手势操作，第一次缩放时通知外部
        if (pendingTouchEvent && listener != null) {
            pendingTouchEvent = false;
            listener.onTouchScaleEvent();
        }

        //根据比例重新计算放大倍数，让其能够完全填充
        compassScale = computeScaledRadius(localScale);
        //计算指针放大倍数
        pointerScale = computePointerScale(localScale);

        //重新计算平移的起点，以中心对称缩放
        float halfControlWidth = (localScale - scale) * compassRadius / 2f;
        translateX -= halfControlWidth;
        // Vertically the shift also includes baseOffsetY, because centerY sits baseOffsetY below
        // the middle of the compass area.
        translateY -= (compassRadius / 2f + baseOffsetY) * (localScale - scale);

        // Set only after the offsets above use the old scale in (localScale - scale).
        scale = localScale;

        postInvalidate();
        return true;
    }

    /**
     * 计算指针缩放比例
     */
    public final float computePointerScale(float scale) {
        // A missing pointer image is replaced by a default one and kept, so resetCompass can read
        // its width afterwards.
        if (pointerBitmap == null) {
            pointerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.almanac_luopan_fangxiang_pointer);
        }
        int localHeight = pointerBitmap.getHeight();
        return (pointerSize * scale) / localHeight;
    }

    public void setOnFullScreenListener(OnFullScreenListener listener) {
        this.listener = listener;
    }

    public void setIsNeedHandleTouchEvent(boolean is) {
        this.handleTouchEvents = is;
    }

    public void setIsNeedHandleMoveEvent(boolean is) {
        this.handleMoveEvents = is;
    }

    public void setIsNeedHandleScaleEvent(boolean is) {
        this.handleScaleEvents = is;
    }

    public boolean isInvalidSize() {
        // True when setupCompass ran but was given a zero area width, so the dish size would be
        // zero.
        return sized && width == 0;
    }

    public void destroy() {
        // Only the dish, the pointer and the two bubble bitmaps are recycled and nulled. A second
        // call hits a null bitmap, and the exception is caught, skipping the remaining steps.
        try {
            compassBitmap.recycle();
            bubbleCorrectedBitmap.recycle();
            pointerBitmap.recycle();
            bubbleUncorrectedBitmap.recycle();
            compassBitmap = null;
            bubbleCorrectedBitmap = null;
            pointerBitmap = null;
            bubbleUncorrectedBitmap = null;
            System.gc();
        } catch (Exception e) {
            new StringBuilder().append("reason:").append(e.getLocalizedMessage());
        }
    }

    /**
     * 设置罗盘资源
     *
     * @param dishResId 罗盘圆盘和方向盘同时支持
     */
    public void setImageResource(int dishResId) {
        // The pointer is shown only for that one dish resource.
        showPointer = dishResId == R.drawable.fslp_fangxiang_dish;
        compassBitmap = BitmapFactory.decodeResource(getResources(), dishResId);
        resetCompass();
    }

    public void setImageResource(Bitmap bitmap, int dishResId) {
        setImageResource(bitmap, dishResId, false);
    }

    /**
     * 设置罗盘资源
     *
     * @param dishResId   罗盘圆盘和方向盘同时支持
     * @param showPointer 是否显示指针
     */
    public void setImageResource(Bitmap bitmap, int dishResId, boolean showPointer) {
        this.showPointer = showPointer;
        // A given bitmap wins over the resource id; the id is decoded only when bitmap is null.
        compassBitmap = bitmap == null ? (BitmapFactory.decodeResource(getResources(), dishResId)) : bitmap;
        resetCompass();
    }

    /**
     * 开启或者关闭风水指针
     */
    public void setFangWeiEnable(boolean enable) {
        fangWeiEnable = enable;
        invalidate();
    }

    public boolean isFangWeiEnable() {
        return fangWeiEnable;
    }

    public final void setupCompassToView() {
        // Uses the whole view as the compass area with no vertical offset and no bottom margin, so
        // bottomInset equals viewHeight.
        setupCompass(getWidth(), getHeight(), 0, 0);
    }

    /**
     * 设置单个罗盘
     */
    public void setupSingleCompass(int dishResId) {
        setImageResource(null, dishResId, true);
        // 单体罗盘不可移动、不可缩放
        handleMoveEvents = false;
        handleScaleEvents = false;
        // Posted so it runs after layout, when getWidth and getHeight are no longer zero.
        post(this::setupCompassToView);
    }

    /**
     * 指南针放大缩放比例,且放到界面底部
     */
    public void scaleAndTransBottom(float scale) {
        // scale is a factor relative to the current scale, not an absolute value; alignToBottom
        // then replaces the translateY that consumeScale set.
        consumeScale(scale);
        alignToBottom();
    }

    /**
     * 将罗盘放到底部
     */
    public final void alignToBottom() {
        // Places the drawn center y (translateY + scale * centerY) at viewHeight - bottomInset.
        // Example: viewHeight 1600, bottomInset 1400 puts the center 200 px from the top.
        float distanceY = viewHeight - scale * centerY - bottomInset; //y方向直接定到底，不考虑圆盘半径
        translateY = distanceY;
        postInvalidate();
    }

    /**
     * 全屏缩放比例阈值
     */
    public static final float FULL_SCREEN_SCALE = 1.2f;

    /**
     * 缩放监听
     */
    public interface OnFullScreenListener {
        /***
         * 全屏显示
         * @param isFullScreen 缩放比例 >= FULL_SCREEN_SCALE 时为 true 全屏，否则非全屏
         */
        void onFullScreen(boolean isFullScreen);

        void onTouchScaleEvent();

        void onTouchMoveEvent();
    }

    /**
     * 设置罗盘尺寸和布局参数，并恢复初始状态
     *
     * @param x            罗盘区域宽度
     * @param y            罗盘区域高度
     * @param width        纵向偏移
     * @param bottomOffset 距离底部多少留白
     */
    public void setupCompass(int x, int y, int width, int bottomOffset) {
        // Parameter names differ from their roles: x and y are the area's width and height, width
        // is the vertical offset.
        sized = true;
        this.width = x;
        this.height = y;
        // Reads the laid-out view size, so this must run after layout or the center and bounds
        // will be zero.
        viewWidth = getWidth();
        viewHeight = getHeight();
        centerX = viewWidth / 2f; //中心点居中
        // Vertical center of the area, moved down by the offset. Example: y 900 and offset 100
        // give centerY 550.
        centerY = y / 2f + width;
        baseOffsetY = width; //纵向初始平移布局
        // Stored as the view height minus the requested margin.
        bottomInset = viewHeight - bottomOffset;
        resetCompass();
    }

    /**
     * 重新计算罗盘，并恢复初始状态
     */
    public void resetCompass() {
        scale = 1f;
        // Example: area 1080 x 900 gives compassRadius 900, pointerSize 300, and with a 200 x 400
        // pointer image pointerScale 0.75 and pointerWidth 150.
        compassRadius = Math.min(width, height); //view距离
        compassScale = computeScaledRadius(scale); //罗盘放大比例
        pointerSize = compassRadius / 3; //取一边宽度的三分之一 方向盘
        pointerScale = computePointerScale(scale); //缩放比例
        // Must follow computePointerScale, which loads a default pointer bitmap if none is set.
        pointerWidth = (int) (pointerScale * pointerBitmap.getWidth()); //计算放大后的宽度 放小则缩小，放大则放大
        translateX = 0;
        translateY = 0;
        postInvalidate();
    }


}
