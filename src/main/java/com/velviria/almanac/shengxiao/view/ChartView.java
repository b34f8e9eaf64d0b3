/*
 * Draws a smoothed line chart over the same row labels, grid and bottom labels as a bar chart.
 * Each point's height is scaled from its score against maxValue, and neighbouring points are
 * joined by cubic curves. The area under the curve, from the first point up to highlightIndex, is
 * filled with a vertical gradient, and a dot marks the highlighted point. onMeasure stores
 * chartHeight and onSizeChanged stores width, height and chartWidth before onDraw uses them.
 * setData supplies both the points and the highlight index; setShadowColor sets the line and
 * gradient colours.
 */
package com.velviria.almanac.shengxiao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义 曲线图
 */
public class ChartView extends View {

    public final int grayColor = 0xFF999999;
    public final int rowHeight;//行高
    public final float gridLineWidth;//网格线 线条高度
    public final int gridColor;//网格线 颜色
    public final int horizontalMargin;//横向预留空间
    public final int labelTextSize;//字体大小
    public final int labelColor;//字体颜色
    public final float columnGap;//柱形图间隔
    public final float labelGap;//字体和图形 间距
    public final int valueTextColor;//矩形上方score 字体颜色
    public final int textOffset;//文字偏移量

    public final int leftOffset;//距离左边边距
    public final int rightMargin;//右边间隔

    public final Paint gridPaint = new Paint();//网格画笔
    public final Paint areaPaint = new Paint();//区域画笔
    public final Paint whitePaint = new Paint();//白色画笔
    public final TextPaint textPaint = new TextPaint();//字体画笔
    public final Rect textBounds = new Rect();//字体 边界
    public final Path areaPath = new Path();//路径
    public final Path linePath = new Path();//路径

    public int width;//控件绘制宽
    public int height;//控件绘制高

    public float chartHeight;//绘制 曲线 的画布高度
    /**
     * A score equal to maxValue rises the full chartHeight above the baseline; the int score is
     * divided by this float, so fractions are kept.
     */
    public float maxValue = 100f;//y轴最大值

    public List<ChartBean> dataList = new ArrayList<>();//数据
    public List<String> rowTitles = new ArrayList<>();//左侧文字

    public int lineColor = 0xFFFF7D3A;//曲线颜色
    public int lineWidth = dpToPx(2);//曲线宽度
    public final int dotRadius = dpToPx(7);
    public final float rowTitleWidth = dpToPx(20);
    public final float textSize = dpToPx(11);

    public float chartWidth;
    public boolean columnVertical =  false;//列排列
    public float verticalScale = 3;
    /**
     * The gradient runs from gradientStartColor at the top to gradientEndColor at the baseline;
     * both defaults use the line's colour channels with different alpha.
     */
    public int gradientStartColor = Color.parseColor("#AAFF7D3A");
    public int gradientEndColor = Color.parseColor("#00FF7D3A");
    /**
     * Index of the point that gets the dot and where the filled area stops; an index matching no
     * item leaves the chart without fill or dot.
     */
    public int highlightIndex = 0;//高亮点 默认第一位

    /**
     * Each constructor sets the same final dimensions, because final fields need assigning on
     * every path, then calls init() last.
     */
    public ChartView(Context context) {
        super(context);
        rowHeight = dpToPx(25);
        gridLineWidth = dpToPx(1);
        gridColor = 0xFFFDEADD;
        horizontalMargin = dpToPx(10);
        labelTextSize = dpToPx(11);
        labelColor = 0xFF999999;
        columnGap = dpToPx(1);
        labelGap = dpToPx(5);
        valueTextColor = 0xFF999999;
        textOffset = dpToPx(3);
        leftOffset = dpToPx(0);
        rightMargin = dpToPx(17.5f);
        init();
    }

    public ChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.rowHeight = dpToPx(25);
        gridLineWidth = dpToPx(1);
        gridColor = 0xFFFDEADD;
        horizontalMargin = dpToPx(10);
        labelTextSize = dpToPx(11);
        labelColor = 0xFF999999;
        columnGap = dpToPx(1);
        labelGap = dpToPx(5);
        valueTextColor = 0xFF999999;
        textOffset = dpToPx(3);
        leftOffset = dpToPx(0);
        rightMargin = dpToPx(17.5f);
        init();
    }

    public ChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.rowHeight = dpToPx(25);
        gridLineWidth = dpToPx(1);
        gridColor = 0xFFFDEADD;
        horizontalMargin = dpToPx(10);
        labelTextSize = dpToPx(11);
        labelColor = 0xFF999999;
        columnGap = dpToPx(1);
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
        // Rounds to the nearest pixel: 17.5 dp at density 1 becomes 18.0, truncated to 18.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 初始化
     */
    public final void init() {
        // Default row labels run from 100 at the top to 0, matching the default maxValue of 100.
        rowTitles.clear();
        rowTitles.add("100");
        rowTitles.add("80");
        rowTitles.add("60");
        rowTitles.add("40");
        rowTitles.add("20");
        rowTitles.add("0");

        areaPaint.setAntiAlias(true);
        areaPaint.setStyle(Paint.Style.FILL);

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
        // Half the row text size; grid lines and the baseline are shifted down by it so they pass
        // through the row labels.
        float textWidth = textSize / 2;
        //绘制 左侧文字和网格线
        for (int i = 0; i < rowTitles.size(); i++) {
            textBounds.setEmpty();
            String text = rowTitles.get(i);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            float rowDrawY = (rowHeight + gridLineWidth) * i + textBounds.height() + getPaddingTop();
            canvas.drawText(text, (rowTitleWidth - textBounds.width()) / 2 + getPaddingLeft(), rowDrawY, textPaint);
            float top = (rowHeight + gridLineWidth) * i + textWidth + getPaddingTop();
            // The grid line ends short of the right edge by the same space the label column and
            // margin take on the left.
            float rightWidth = width -(rowTitleWidth + horizontalMargin);
            canvas.drawLine(rowTitleWidth + horizontalMargin + getPaddingLeft(), top, rightWidth, top, gridPaint);
        }


        //绘制 间隔 计算大小 横向坐标轴 文字

        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(labelColor);
        gridPaint.setStrokeWidth(columnGap);
        textPaint.setTextSize(labelTextSize);
        textPaint.setColor(labelColor);
        // Space between points after one columnGap per item, spread over size-1 steps so the first
        // and last points sit at both ends; one item skips the division.
        float actualWidth = chartWidth - dataList.size() * columnGap;
        if (Math.max(0, dataList.size() - 1) > 0) {
            actualWidth = actualWidth / (dataList.size() - 1);
        }
        float labelY = (rowHeight + gridLineWidth) * Math.max(0, rowTitles.size() - 1) + textWidth + getPaddingTop();
        for (int i = 0; i < dataList.size(); i++) {
            // Unlike bar labels, these are centred directly on the point's x.
            float drawX = rowTitleWidth + horizontalMargin + leftOffset + getPaddingLeft() + (columnGap + actualWidth) * i;
            textBounds.setEmpty();
            String text = ChartBean.titleOf(dataList.get(i));
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            float drawY = labelY + labelGap + textOffset + textBounds.height();
            float textX = drawX - textBounds.width() / 2;
            // A vertical label is rotated about its own draw point, and the canvas is turned back
            // straight after, so the curve is drawn unrotated.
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
        //绘制 曲线
        float firstX = rowTitleWidth + horizontalMargin + leftOffset + getPaddingLeft();
        // Baseline of the curve: at density 1 with no padding and height 155, it is 155 - 11 - 3 -
        // 5 - 1 + 5.5 = 140.5.
        float firstY = height - labelTextSize - textOffset - labelGap - gridLineWidth + getPaddingTop() + textWidth;
        if (columnVertical){
            // Vertical labels reserve verticalScale text heights in onMeasure instead of one, so
            // the baseline rises by the extra.
            firstY -= (verticalScale - 1 ) * labelTextSize ;
        }
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setColor(lineColor);
        areaPaint.setShader(null);
        areaPath.reset();
        // The filled area starts on the baseline under the first point, goes up to it, then
        // follows the curve.
        areaPath.moveTo(firstX, firstY);
        linePath.reset();
        float targetDrawX = 0;
        float targetDrawY = 0;
        for (int i = 0; i < dataList.size(); i++) {
            float currentX =   firstX + (columnGap + actualWidth) * i;
            // Score fraction times chartHeight up from the baseline; with firstY 140.5,
            // chartHeight 131 and score 50, the point sits at 75.
            float currentY = firstY - chartHeight * (ChartBean.scoreOf(dataList.get(i)) / maxValue)- getPaddingTop() ;
            if (i == 0){
                areaPath.lineTo(currentX,currentY);
                linePath.moveTo(currentX, currentY);
            }else {
                // The previous point's height, used as the first control point's y.
                float lastY = firstY - chartHeight * (ChartBean.scoreOf(dataList.get(i - 1)) / maxValue) ;
                //曲线连接到当前点
                float centerX = currentX - (columnGap + actualWidth)  + actualWidth / 2;
                linePath.cubicTo(centerX, lastY,centerX, currentY, currentX, currentY);
                // The area follows the curve only up to the highlighted point; later segments go
                // into the line alone.
                if (highlightIndex >= i ){
                    areaPath.cubicTo(centerX, lastY,centerX, currentY, currentX, currentY);
                }
            }
            // Stays 0 when highlightIndex matches no item, such as a negative index or one past
            // the end.
            if (highlightIndex == i ){
                targetDrawX = currentX;
                targetDrawY = currentY;
            }

        }
        // Drops from the highlighted point straight down to the baseline; closing then returns
        // along the baseline to the start.
        areaPath.lineTo(targetDrawX,firstY);
        areaPath.close();
        // Fill and dot are skipped when no point was highlighted.
        if (targetDrawX != 0 && targetDrawY != 0 ){
            //设置区域渐变
            areaPaint.setStyle(Paint.Style.FILL);
            // Vertical gradient from y 0 to the baseline minus padding; CLAMP repeats the end
            // colours outside that span.
            final LinearGradient shader = new LinearGradient(firstX, 0, firstX, firstY - getPaddingBottom() - getPaddingTop(),
                    gradientStartColor, gradientEndColor,
                    Shader.TileMode.CLAMP) ;
            areaPaint.setShader(shader);
            canvas.drawPath(areaPath,areaPaint);
        }

        //绘制线
        areaPaint.setStyle(Paint.Style.STROKE);
        areaPaint.setColor(lineColor);
        areaPaint.setStrokeWidth(lineWidth);
        areaPaint.setShader(null);
        canvas.drawPath(linePath,areaPaint);
        //绘制点
        if (targetDrawX != 0 && targetDrawY != 0){
            // White disc of dotRadius first, then a filled half-radius disc in the line colour on
            // top, giving a ringed dot.
            canvas.drawCircle(targetDrawX, targetDrawY,dotRadius,whitePaint);
            areaPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(targetDrawX, targetDrawY,dotRadius / 2.0f,areaPaint);
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Grid block height is one line width per row plus rowHeight between rows; six rows at
        // density 1 give 131.
        int height = (int) (gridLineWidth * rowTitles.size() + Math.max(0, rowTitles.size() - 1) * rowHeight);
        int measuredHeight = height + getPaddingTop() + getPaddingBottom() + (int) (textSize / 2.0f) + (int) labelGap + textOffset;
        if (columnVertical){
            measuredHeight +=  verticalScale * labelTextSize;
        }else {
            measuredHeight +=  labelTextSize;
        }
        // chartHeight is the pixel span of a full-scale score, so onDraw needs a measure pass
        // first.
        this.chartHeight = height + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // Horizontal room for the points: at density 1, a 360 px view with no padding leaves 312.
        this.chartWidth = width - rowTitleWidth - horizontalMargin - leftOffset - rightMargin - getPaddingLeft() - getPaddingRight();
    }

    public void setColumnVertical(boolean columnVertical) {
        this.columnVertical = columnVertical;
        // The label strip's height is measured from columnVertical, so the view is laid out again.
        requestLayout();
        invalidate();
    }

    public void setData(List<ChartBean> data,int highlightIndex) {
        if (null != data) {
            // The list is kept by reference, not copied; a null list is ignored, and then the
            // highlight index is left unchanged too.
            this.dataList = data;
            this.highlightIndex = highlightIndex;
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
     * Title and integer score of one point; scoreOf and titleOf read fields directly, so a null
     * entry makes onDraw throw NullPointerException.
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

    /**
     * Returns the index of the highest score, not the score itself, or -1 for an empty list; the
     * >= comparison gives ties to the later item, so scores 5, 9, 9 return 2.
     */
    private int getMaxScore(){
        if (dataList.isEmpty()){
            return -1;
        }
        int index = 0;
        int maxScore = ChartBean.scoreOf(dataList.get(0));
        for (int i = 1;i<dataList.size();i++){
            if (ChartBean.scoreOf(dataList.get(i)) >= maxScore){
                maxScore = ChartBean.scoreOf(dataList.get(i));
                index = i;
            }
        }

        return index;
    }


    /**
     * Sets the line, dot and gradient colours together and redraws.
     */
    public void setShadowColor(int lineColor, int gradientStartColor, int gradientEndColor) {
        this.lineColor = lineColor;
        this.gradientStartColor = gradientStartColor;
        this.gradientEndColor = gradientEndColor;
        invalidate();
    }
}
