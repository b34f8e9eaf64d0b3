/*
 * Draws a row of totalSize icons, using the active bitmap for the first activeSize of them and the
 * inactive bitmap for the rest. initAttrs reads sizes, drawables, counts and padding from XML
 * attributes, or falls back to defaults. It decodes both bitmaps, scales the inactive one to the
 * active one's size and derives the per-icon step. onMeasure picks the view size and computes
 * startX and startY so the row is centred, and onDraw places icon i at startX + itemStep * i.
 * setActiveSize changes how many icons are lit and requests a redraw from any thread.
 */
package com.velviria.almanac.almanac.calravio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.almanac.R;

import lib.core.base.util.ui.StoreNavigator;

/**
 * 运势的星星
 */
public class QuataTorStarView extends View {
    public Paint paint;
    public Bitmap activeBitmap; // 激活的图片
    public Bitmap inactiveBitmap; // 未激活的图片
    public int totalSize = 5; // 总共个数
    public int activeSize = 3; // 多少个点亮
    public float itemWidth, itemHeight; // 图片单项宽高
    public int padding; // 单项之间的间距
    /**
     * Computed in onMeasure, so onDraw depends on a measure pass having run first.
     */
    public int startX, startY; // 起始点位置
    /**
     * Horizontal distance between the left edges of neighbouring icons.
     */
    public int itemStep;

    public QuataTorStarView(Context context) {
        this(context, null);
    }

    public QuataTorStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuataTorStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * With null attrs (construction from code), the defaults stay: the smile and cry drawables, 5
     * icons, 3 lit and padding 0. Only when attrs exist does a missing padding attribute default
     * to 10.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        int activeResId = R.drawable.almanac_hl_quatator_smile;
        int inactiveResId = R.drawable.almanac_hl_quatator_cry;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuataTorRateViewStyle);
            // These are 0 when the attribute is absent and are replaced below by the bitmap size.
            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.QuataTorRateViewStyle_quatator_width, 0);
            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.QuataTorRateViewStyle_quatator_height, 0);
            activeResId = typedArray.getResourceId(R.styleable.QuataTorRateViewStyle_quatator_active_drawable,
                    R.drawable.almanac_hl_quatator_smile);
            inactiveResId = typedArray.getResourceId(R.styleable.QuataTorRateViewStyle_quatator_disactive_drawable,
                    R.drawable.almanac_hl_quatator_cry);

            totalSize = typedArray.getInteger(R.styleable.QuataTorRateViewStyle_quatator_size, 5);
            activeSize = typedArray.getInteger(R.styleable.QuataTorRateViewStyle_quatator_active_size, 3);

            padding = typedArray.getDimensionPixelOffset(R.styleable.QuataTorRateViewStyle_quatator_padding, 10);

            typedArray.recycle();
        }

        activeBitmap = BitmapFactory.decodeResource(getResources(), activeResId);
        inactiveBitmap = BitmapFactory.decodeResource(getResources(), inactiveResId);

        // The step uses the bitmap width, not itemWidth, so a configured quatator_width changes
        // centering but not spacing. Example: a 40px bitmap with padding 10 gives a 50px step.
        itemStep = activeBitmap.getWidth() + padding;

        paint = new Paint();

        // Any non-positive configured size falls back to the active bitmap's own dimensions.
        if (itemHeight <= 0) {
            itemHeight = activeBitmap.getHeight();
        }

        if (itemWidth <= 0) {
            itemWidth = activeBitmap.getWidth();
        }

        int activeWidth = activeBitmap.getWidth();
        int activeHeight = activeBitmap.getHeight();

        // Scales the inactive bitmap to exactly the active bitmap's size, without filtering, so
        // both kinds line up on the same step.
        if (activeWidth != inactiveBitmap.getWidth() || activeHeight != inactiveBitmap.getHeight()) {
            inactiveBitmap = Bitmap.createScaledBitmap(inactiveBitmap, activeWidth, activeHeight, false);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // If activeSize is at least totalSize, activeSize active icons are drawn and the second
        // loop draws nothing; if activeSize is negative, no icons are lit.
        for (int i = 0; i < activeSize; i++) {
            canvas.drawBitmap(activeBitmap, startX + itemStep * i, startY, paint);
        }
        for (int i = activeSize; i < totalSize; i++) {
            canvas.drawBitmap(inactiveBitmap, startX + itemStep * i, startY, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width, height;
        // Unconstrained example: a 50px step with totalSize 3 still gives 250px, because the width
        // is computed from at least five steps.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // When unconstrained, the width is at least five steps, widened to fit totalSize.
            width = itemStep * Math.max(totalSize, 5);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = (int) itemHeight;
        }

        // Number of gaps between icons: totalSize - 1, or 0 for one icon or fewer.
        int itemSize = totalSize > 1 ? totalSize - 1 : 0;

        // Example: itemWidth 40, five icons and padding 10 give 200 + 40 = 240; in a 300px view,
        // startX becomes 30. A row wider than the view makes startX negative.
        int contentWidht = (int) (itemWidth * totalSize + (padding * itemSize));
        int contentHeight = (int) ((height - itemHeight) / 2);

        startX = (width - contentWidht) / 2;
        // Centres the row vertically, but clamps the offset to 0 when the icon is taller than the
        // view.
        startY = contentHeight > 0 ? contentHeight : 0;

        setMeasuredDimension(width, height);
    }


    /**
     * Triggers only a redraw, not a re-measure, and does no range check on the value.
     */
    public void setActiveSize(int activeSize) {
        this.activeSize = activeSize;
        if (StoreNavigator.isUIThread()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }
}
