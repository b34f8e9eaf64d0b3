/*
 * Custom view that draws a three-by-three grid of numbers over a grid background. setAlmanacData
 * picks a colour mode from the day's holiday flags, which swaps the background drawable, then
 * replaces the numbers and invalidates. onDraw scales the background to a centred square and
 * places each number at a cell centre defined on a 119-unit reference square.
 */
package com.velviria.almanac.almanac.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

/**
 * 九宫飞星：在九宫格底图上画出三行三列的飞星数字（绿色平日，红色节假日）
 */
public class JiuGongFeiXingView extends View {
    /**
     * Set by setMode, first from the constructor, and drawn on every onDraw pass.
     */
    private Drawable bgDrawable;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Side length of the reference square that the positions are measured in.
     */
    final int baseSize = 119;
    /**
     * 各格中心点，以边长 baseSize 的正方形为基准
     */
    final int[][][] positions = {
        {{44, 42}, {59, 42}, {75, 42}},
        {{44, 59}, {59, 59}, {75, 59}},
        {{44, 75}, {59, 75}, {75, 75}}
    };
    private int mode = 0; // 0绿色 1红色
    /**
     * Default grid shown until setDatas is called; onDraw loops over the array's actual
     * dimensions.
     */
    private int[][] numbers = {
        {9, 5, 7},
        {8, 1, 3},
        {4, 6, 2}
    };

    public JiuGongFeiXingView(Context context) {
        this(context, null);
    }

    public JiuGongFeiXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Loads the green background for the default mode, so onDraw has a drawable before any
        // data arrives.
        setMode(mode);
    }

    public void setAlmanacData(AlmanacData almanacData) {
        // 非调休的假日与法定节日为红色
        if ((almanacData.isHoliday && !almanacData.isTiaoXiu) || almanacData.isPublicHoliday) {
            setMode(1);
        } else {
            setMode(0);
        }
        // Mode is set first because it replaces the drawable; setDatas then triggers the redraw.
        setDatas(almanacData.feixing);
    }

    public void setDatas(int[][] nums) {
        // Keeps the caller's array reference, so later changes to that array show on the next
        // redraw.
        numbers = nums;
        invalidate();
    }

    private void setMode(int m) {
        this.mode = m;
        // Any mode other than 0 picks the red background.
        int rid = (this.mode == 0) ? R.drawable.almanac_green_jiugong_feixing : R.drawable.almanac_red_jiugong_feixing;
        bgDrawable = ContextCompat.getDrawable(getContext(), rid);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // 居中的正方形，比短边小 5px
        int size = Math.min(w, h) - 5;
        // Integer division centres the square; an odd leftover pixel goes to the right or bottom.
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        bgDrawable.setBounds(left, top, left + size, top + size);
        bgDrawable.draw(canvas);

        // Example: a 248x300 view gives size 243, left 2 and top 28. partSize is then about 2.04,
        // so the centre cell (59,59) lands about 120px inside the square and the text size is
        // about 26.5px.
        float partSize = (float) size / baseSize;
        int clr = ContextCompat.getColor(getContext(), mode == 0 ? R.color.almanac_green : R.color.almanac_red);
        textPaint.setTextSize(13 * partSize);
        textPaint.setColor(clr);

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // 数字以各中心点居中
        float padX = -textPaint.measureText("9") / 2;
        // Ascent is negative, so this moves the baseline down by half the ascent height, putting
        // the digit's visual middle near the centre point.
        float padY = -metrics.ascent / 2;
        for (int i = 0; i < numbers.length; i++) {
            for (int j = 0; j < numbers[i].length; j++) {
                canvas.drawText(String.valueOf(numbers[i][j]),
                    left + partSize * positions[i][j][0] + padX,
                    top + partSize * positions[i][j][1] + padY, textPaint);
            }
        }
    }
}
