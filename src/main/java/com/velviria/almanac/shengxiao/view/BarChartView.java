/*
 * Draws a bar chart: a column of row labels, each with a horizontal grid line, then one bottom
 * label and one rounded bar per data item. Each bar's top is scaled from its score against
 * maxValue, and every bar ends at the last grid line. onMeasure fixes the height from the row
 * count and stores chartHeight, onSizeChanged stores width, height and the usable chartWidth, and
 * onDraw reads all of them, so drawing depends on measure and size-change having run first.
 * Setters replace data or styling and ask for a redraw.
 */
package com.velviria.almanac.shengxiao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义 柱状图
 */
public class BarChartView extends View {

    public final int grayColor = 0xFF999999;
    public final int rowHeight;//行高
    public final float gridLineWidth;//网格线 线条高度
    public final int gridColor;//网格线 颜色
    public final int horizontalMargin;//横向预留空间
    public final int labelTextSize;//字体大小
    public final int labelColor;//字体颜色
    public final float barGap;//柱形图间隔
    public final float labelGap;//字体和图形 间距
    public final int valueTextColor;//矩形上方score 字体颜色
    public final int textOffset;//文字偏移量

    public final int leftOffset;//距离左边边距
    public final int rightMargin;//右边间隔

    public final Paint gridPaint = new Paint();//网格画笔
    public final Paint barPaint = new Paint();//柱状图画笔
    public final Paint whitePaint = new Paint();//白色画笔
    public final TextPaint textPaint = new TextPaint();//字体画笔
    public final Rect textBounds = new Rect();//字体 边界
    public final Path path = new Path();//路径

    public int width;//控件绘制宽
    public int height;//控件绘制高

    public float chartHeight;//绘制图形的画布高度
    /**
     * A score equal to maxValue spans the full chartHeight; the int score is divided by this
     * float, so 50 gives exactly half, not zero.
     */
    public float maxValue = 100f;//y轴最大值

    public List<ChartBean> dataList = new ArrayList<>();//数据
    public List<String> rowTitles = new ArrayList<>();//左侧文字

    public int barColor = 0xFFDA493B;//柱状图颜色
    /**
     * Field initializers run after super(context), so getResources() inside dpToPx is already
     * usable here.
     */
    public int strokeWidth = dpToPx(2);//柱状图 描边后 宽度
    public final float rowTitleWidth = dpToPx(20);
    public final float textSize = dpToPx(11);

    public float chartWidth;
    public boolean columnVertical =  false;//列排列
    public float verticalScale = 3;

    /**
     * Each constructor assigns the same final dimensions because final fields must be set on every
     * constructor path, then calls init() last.
     */
    public BarChartView(Context context) {
        super(context);
        rowHeight = dpToPx(25);
        gridLineWidth = dpToPx(1);
        gridColor = 0xFFFDEADD;
        horizontalMargin = dpToPx(10);
        labelTextSize = dpToPx(11);
        labelColor = 0xFF999999;
        barGap = dpToPx(1);
        labelGap = dpToPx(5);
        valueTextColor = 0xFF999999;
        textOffset = dpToPx(3);
        leftOffset = dpToPx(0);
        rightMargin = dpToPx(17.5f);
        init();
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.rowHeight = dpToPx(25);
        gridLineWidth = dpToPx(1);
        gridColor = 0xFFFDEADD;
        horizontalMargin = dpToPx(10);
        labelTextSize = dpToPx(11);
        labelColor = 0xFF999999;
        barGap = dpToPx(1);
        labelGap = dpToPx(5);
        valueTextColor = 0xFF999999;
        textOffset = dpToPx(3);
        leftOffset = dpToPx(0);
        rightMargin = dpToPx(17.5f);
        init();
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.rowHeight = dpToPx(25);
        gridLineWidth = dpToPx(1);
        gridColor = 0xFFFDEADD;
        horizontalMargin = dpToPx(10);
        labelTextSize = dpToPx(11);
        labelColor = 0xFF999999;
        barGap = dpToPx(1);
        labelGap = dpToPx(5);
        valueTextColor = 0xFF999999;
        textOffset = dpToPx(3);
        leftOffset = dpToPx(0);
        rightMargin = dpToPx(17.5f);
        init();
    }

    /**
     * dp转px
     */
    public int dpToPx(float dp) {
        // Rounds to the nearest pixel: 17.5 dp at density 1.5 is 26.25 + 0.5, truncated to 26; at
        // density 1 it gives 18.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 初始化
     */
    public final void init() {
        // Default row labels run from 100 at the top down to 0, matching the default maxValue of
        // 100; setRowTitleData replaces the list.
        rowTitles.clear();
        rowTitles.add("100");
        rowTitles.add("80");
        rowTitles.add("60");
        rowTitles.add("40");
        rowTitles.add("20");
        rowTitles.add("0");

        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);

        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(Color.WHITE);
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(gridLineWidth);
        textPaint.setTextSize(textSize);
        textPaint.setColor(grayColor);
        // Half the row text size; it shifts every grid line down so it runs through its row label
        // rather than along its top edge.
        float textWidth = textSize / 2;
        //绘制 左侧文字和网格线
        for (int i = 0; i < rowTitles.size(); i++) {
            textBounds.setEmpty();
            String text = rowTitles.get(i);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            // Rows repeat every rowHeight plus one grid line width; at density 1 that is 26 px, so
            // row i's baseline sits 26*i plus the text height below the top padding.
            float rowDrawY = (rowHeight + gridLineWidth) * i + textBounds.height() + getPaddingTop();
            canvas.drawText(text, (rowTitleWidth - textBounds.width()) / 2 + getPaddingLeft(), rowDrawY, textPaint);
            float top = (rowHeight + gridLineWidth) * i + textWidth + getPaddingTop();
            float rightWidth = width - (rowTitleWidth + horizontalMargin) + getPaddingLeft();
            canvas.drawLine(rowTitleWidth + horizontalMargin + getPaddingLeft(), top, rightWidth, top, gridPaint);
        }


        //绘制 柱状图 间隔 计算大小 横向坐标轴 文字

        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(labelColor);
        gridPaint.setStrokeWidth(barGap);
        textPaint.setTextSize(labelTextSize);
        textPaint.setColor(labelColor);
        // Room left after one barGap per item, spread over size-1 steps so the first and last
        // items reach both ends. For example, chartWidth 312, 4 items, gap 1 gives (312-4)/3 ≈
        // 102.7 per step. One item skips the division, and an empty list draws nothing.
        float actualWidth = chartWidth - dataList.size() * barGap;
        if (Math.max(0, dataList.size() - 1) > 0) {
            actualWidth = actualWidth / (dataList.size() - 1);
        }
        // y of the last grid line; Math.max keeps it at the top padding when rowTitles is empty.
        float labelY = (rowHeight + gridLineWidth) * Math.max(0, rowTitles.size() - 1) + textWidth + getPaddingTop();
        for (int i = 0; i < dataList.size(); i++) {
            // The extra labelTextSize - textOffset roughly centres each label on its bar: at
            // density 1 that is 8 px, half of the 16 px bar width.
            float drawX = rowTitleWidth + horizontalMargin + leftOffset + getPaddingLeft() + (barGap + actualWidth) * i + (labelTextSize - textOffset);
            textBounds.setEmpty();
            String text = ChartBean.titleOf(dataList.get(i));
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            float drawY = labelY + labelGap + textOffset + textBounds.height();
            float textX = drawX - textBounds.width() / 2;
            // A vertical label is rotated 90 degrees about its own draw point, and the canvas is
            // rotated back straight after, so later drawing is unrotated.
            if (columnVertical){
                textX += 1.2f * textBounds.height();
                drawY -= textBounds.height();
                canvas.rotate(90,textX,drawY);
            }
            canvas.drawText(text, textX, drawY, textPaint);
            if (columnVertical){
                canvas.rotate(-90,textX,drawY);
            }
        }
        canvas.save();
        //绘制 柱状图 函数
        float baseLineY = height - labelTextSize - textOffset - labelGap - gridLineWidth + getPaddingTop() + getPaddingBottom();
        if (columnVertical){
            // With vertical labels, onMeasure reserves verticalScale times the text size instead
            // of one, so the baseline rises by the difference.
            baseLineY -= (verticalScale - 1 ) * labelTextSize ;
        }
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(barColor);
        barPaint.setShader(null);
        path.reset();
        // Every bar ends at the last grid line, whatever its score.
        float bottom = (rowHeight + gridLineWidth) * (rowTitles.size() - 1) + textWidth + getPaddingTop();
        float right = 0;
        for (int i = 0; i < dataList.size(); i++) {
            float drawX = rowTitleWidth + horizontalMargin + leftOffset + getPaddingLeft() + (barGap + actualWidth) * i;
            float drawY ;
            if (i == 0){
                 // Score over maxValue, times chartHeight, measured up from baseLineY. At density
                 // 1 with no padding and height 155, baseLineY is 135, and a score of 50 gives a
                 // top of 135 - 131*0.5 = 69.5.
                 drawY = baseLineY - chartHeight * (ChartBean.scoreOf(dataList.get(i)) / maxValue) - getPaddingTop() - getPaddingBottom();
                 // Bar width is 3*labelTextSize/2 in integer arithmetic, so 11 gives 16, not 16.5;
                 // the corner radius of 5 is raw pixels, not dp.
                 right = drawX + 3 * labelTextSize / 2;
                 canvas.drawRoundRect( drawX, drawY, right, bottom, 5, 5, barPaint);
            }else {
                 drawY = baseLineY - chartHeight * (ChartBean.scoreOf(dataList.get(i)) / maxValue) - getPaddingTop() - getPaddingBottom();
                 right = drawX + 3 * labelTextSize / 2;
                canvas.drawRoundRect( drawX, drawY, right, bottom, 5, 5, barPaint);
            }
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Grid block height is one line width per row plus rowHeight between rows; six rows at
        // density 1 give 6 + 125 = 131.
        int height = (int) (gridLineWidth * rowTitles.size() + Math.max(0, rowTitles.size() - 1) * rowHeight);
        // Adds the half-text offset, labelGap, textOffset and the label strip: 131 + 5 + 5 + 3 +
        // 11 = 155 without padding, or 177 with vertical labels and verticalScale 3.
        int measuredHeight = height + getPaddingTop() + getPaddingBottom() + (int) (textSize / 2.0f) + (int) labelGap + textOffset;
        if (columnVertical){
            measuredHeight +=  verticalScale * labelTextSize;
        }else {
            measuredHeight +=  labelTextSize;
        }
        // chartHeight is the pixel span of a full-scale score in onDraw, so it stays unset until
        // the first measure pass.
        this.chartHeight = height + getPaddingTop() + getPaddingBottom();
        // Width is taken straight from the parent's spec; only the height is computed.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // Horizontal room for the bars: at density 1, a 360 px view with no padding leaves 360 -
        // 20 - 10 - 0 - 18 = 312.
        this.chartWidth = width - rowTitleWidth - horizontalMargin - leftOffset - rightMargin - getPaddingLeft() - getPaddingRight();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    public void setColumnVertical(boolean columnVertical) {
        this.columnVertical = columnVertical;
        // The label strip's height is measured from columnVertical, so the view is laid out again.
        requestLayout();
        invalidate();
    }

    public void setData(List<ChartBean> data) {
        if (null != data) {
            // The list is kept by reference, not copied, so later edits by the caller appear only
            // on the next redraw; null is ignored and the current data stays.
            this.dataList = data;
            invalidate();
        }
    }

    public void setRowTitleData(List<String> titles) {
        if (null != titles) {
            this.rowTitles = titles;
            invalidate();
        }
    }

    /**
     * Title and integer score of one bar. scoreOf and titleOf read the fields directly, so a null
     * entry in the data list makes onDraw throw NullPointerException.
     */
    public static class ChartBean implements Serializable {
        private String title;
        private int score;

        public ChartBean(String title, int score) {
            this.title = title;
            this.score = score;
        }

        public static int scoreOf(ChartBean bean) {
            return bean.score;
        }

        public int getScore() {
            return score;
        }

        public static String titleOf(ChartBean bean) {
            return bean.title;
        }

        public String getTitle() {
            return title;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
