/*
 * Draws a score line chart. It shows a column of row labels with horizontal grid lines, and a
 * bottom axis with one tick and title per data item. A smoothed curve runs through the item
 * scores, with a dot at each point and a gradient-filled area beneath it. onMeasure sets the
 * height from the number of row labels and stores the plot height tH. onSizeChanged stores the
 * view size and derives the plot width tW, and onDraw reads both values, so drawing depends on
 * measure and size passes having run first.
 */
package com.velviria.quatator.widget;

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

public class LineChartView extends View {

    /**
     * Paints are reused across draws. onDraw sets colour, size and style on them each time before
     * use.
     */
    public final Paint gridPaint = new Paint();
    public final Paint paint = new Paint();
    public final TextPaint textPaint = new TextPaint();
    /**
     * Scratch rectangle, refilled by each text measurement.
     */
    public final Rect bounds = new Rect();
    /**
     * Both paths are reset and rebuilt from scratch on every draw.
     */
    public final Path fillPath = new Path();
    public final Path linePath = new Path();

    //最高分，现在固定为100
    public float maxScore = 100f;
    //曲线颜色
    public int curveColor = 0xFFFF7D3A;
    //曲线宽度
    public int curveStrokeWidth = dp2px(2);
    //曲线点 直径
    public final int pointRadius = dp2px(7);
    //左侧数字宽度
    public final float leftRowTitleWidth = dp2px(20);
    //网格标题字大小
    public final float gridStrokeTextSize = dp2px(11);
    //网格标题字颜色
    public final int gridStrokeTextColor = 0XFF999999;
    //网格-横条高度
    public final int gridRectangleHeight = dp2px(25);
    //网格-横条宽度/间隔
    public final float gridRectangleWidth = dp2px(1);
    //网格-颜色
    public final int gridRectangleColor = 0XFFEEEEEE;
    //网格和坐标轴的间隔
    public final int gridAxisSpaceWidth = dp2px(10);

    //底部字体大小
    public final int columnStrokeTextSize = dp2px(11);
    //底部字体颜色
    public final int columnStrokeTextColor = 0XFF666666;
    //底部刻度宽度（竖）
    public final float columnStrokeWidth = dp2px(1);
    //底部刻度高度（竖）
    public final float columnStrokeHeight = dp2px(5);
    //底部刻度颜色（竖）
    public final int columnStrokeColor = 0XFF666666;

    //底部字距离刻度间隔
    public final int columnSpaceWidth = dp2px(3);
    //左侧内间距
    public final int leftPadding = dp2px(10.5f);
    //右侧内间距
    public final int rightPadding = dp2px(17.5f);

    //view宽高
    public int viewWidth, viewHeight;
    //插值曲线绘制区域的总宽度
    public float tW;
    //插值曲线绘制区域的总高度
    public float tH;

    /**
     * Items are plotted left to right in list order. With an empty list, no ticks, titles, points
     * or curve are drawn, and the fill path collapses onto the baseline.
     */
    public List<LineChartBean> data = new ArrayList<>();
    /**
     * Labels are drawn top to bottom, with index 0 on the top row. Their count also sets how many
     * grid lines are drawn and, through onMeasure, the view height.
     */
    public List<String> rowTitleData = new ArrayList<>();

    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * dp转px
     *
     * @param dp dp
     */
    public int dp2px(float dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating: 2 dp at density 2.75 gives
        // 5.5 + 0.5 = 6 px. Field initializers can call this because they run after the View
        // constructor has set up resources.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public final void init(){
        // These strings are label text only. Curve heights come from maxScore, not from these
        // values.
        rowTitleData.clear();
        rowTitleData.add("100");
        rowTitleData.add("80");
        rowTitleData.add("60");
        rowTitleData.add("40");
        rowTitleData.add("20");
        rowTitleData.add("0");

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.FILL);

        textPaint.setAntiAlias(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        //绘制网格线
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(gridRectangleColor);
        gridPaint.setStrokeWidth(gridRectangleWidth);
        textPaint.setTextSize(gridStrokeTextSize);
        textPaint.setColor(gridStrokeTextColor);
        // Half the label text size. Offsetting each grid line by this amount puts it near the
        // vertical middle of its label.
        float gridScaleCenter = gridStrokeTextSize / 2;
        for (int r = 0; r < rowTitleData.size(); r++) {  //绘制第r+1条，共rowTitleData.size()条
            bounds.setEmpty();
            String numStr = rowTitleData.get(r);
            // Measures the label so it can be centred in the leftRowTitleWidth column. drawText
            // takes a baseline, so adding the text height places the label's top at the row start.
            textPaint.getTextBounds(numStr, 0, numStr.length(), bounds);
            //绘制 网格坐标轴数字
            canvas.drawText(numStr,
                    (leftRowTitleWidth - bounds.width()) / 2,
                    (gridRectangleHeight + gridRectangleWidth) * r + bounds.height(),
                    textPaint);
            //绘制 网格横线
            float startX = leftRowTitleWidth + gridAxisSpaceWidth;
            // Rows are one grid height plus one line width apart. At density 1, row r's line is at
            // 26r + 5.5 px, so the last of six rows lands at 135.5.
            float startY = (gridRectangleHeight + gridRectangleWidth) * r + gridScaleCenter;
            float stopX = viewWidth;
            float stopY = (gridRectangleHeight + gridRectangleWidth) * r + gridScaleCenter;
            canvas.drawLine(startX, startY, stopX, stopY, gridPaint);
        }

        //绘制坐标轴
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(columnStrokeColor);
        gridPaint.setStrokeWidth(columnStrokeWidth);
        textPaint.setTextSize(columnStrokeTextSize);
        textPaint.setColor(columnStrokeTextColor);

        //坐标轴刻度之间的间距
        float stick_width = (Math.max(0, data.size() - 1)) > 0
                ? (tW - columnStrokeWidth * data.size()) / (data.size() - 1)
                : tW - columnStrokeWidth * data.size();
        //坐标轴水平线纵坐标
        float t = gridScaleCenter + (gridRectangleHeight + gridRectangleWidth) * Math.max(0, rowTitleData.size() - 1);

        // stick_width spaces n ticks of columnStrokeWidth across tW: with tW 300, width 3 and four
        // items it is (300 - 12) / 3 = 96. The else branch avoids dividing by zero for one item or
        // none. t equals the last grid line's y, so the axis sits on the bottom row.
        for (int bC = 0; bC < data.size(); bC++) {

            //坐标刻度 X坐标 = 网格坐标轴数字宽度 + 间隙 + 刻度左侧padding + 刻度S间隔（刻度宽度+刻度之间的间距;刻度水平线纵坐标;刻宽度+刻度间隔*行数
            float X = leftRowTitleWidth + gridAxisSpaceWidth + leftPadding + (columnStrokeWidth + stick_width) * bC;
            // Each tick hangs below the axis at the same x later used for its curve point, which
            // keeps titles, ticks and points aligned.
            canvas.drawLine(X, t, X, t + columnStrokeHeight, gridPaint);
            //获取title
            bounds.setEmpty();
            // titleOf reads the field directly, so a null item throws here, and a null title
            // throws at titleBM.length().
            String titleBM = LineChartBean.titleOf(data.get(bC));
            textPaint.getTextBounds(titleBM, 0, titleBM.length(), bounds);
            //绘制 坐标横轴数字
            canvas.drawText(titleBM,
                    X - bounds.width() / 2,
                    t + columnStrokeHeight + columnSpaceWidth + bounds.height(),
                    textPaint);
        }

        //绘制曲线
        canvas.save();
        // Ox equals the first tick's x.
        float Ox = leftRowTitleWidth + gridAxisSpaceWidth + leftPadding;//曲线原点X坐标
        // Measured up from the bottom edge past the title text, its gap and the tick. With the
        // measured height this lands close to the axis line t: at density 1, 155 - 11 - 3 - 5 - 1
        // = 135.
        float Oy = viewHeight - columnStrokeTextSize - columnSpaceWidth - columnStrokeHeight - gridRectangleWidth;//曲线原点Y坐标
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(curveColor);
        // Clears the gradient left from the previous draw, so the dots use the flat curve colour.
        paint.setShader(null);
        
        //渐变区域
        fillPath.reset();
        // The fill outline starts on the baseline so the closed shape includes the area under the
        // first point.
        fillPath.moveTo(Ox, Oy);

        //曲线路径
        linePath.reset();
        // Each pass adds one segment to both paths and draws its dot right away. The fill and
        // stroke drawn after the loop are therefore painted over the dots.
        for (int m = 0; m < data.size(); m++) {
            float pX, pY;
            pX = Ox + (columnStrokeWidth + stick_width) * m;
            // maxScore is a float, so the division is not integer. A score of 50 with tH 131 sits
            // 65.5 px above Oy. Scores above maxScore rise past the plot and negative scores fall
            // below the baseline.
            pY = Oy - tH * (LineChartBean.scoreOf(data.get(m)) / maxScore);
            if (m == 0) {
                //第一个点
                fillPath.lineTo(pX, pY);
                // linePath gets no baseline segment, so only the curve itself is stroked.
                linePath.moveTo(pX, pY);
            } else {
                //两个控制点横坐标相同，位于前后两点之间
                float controlX1 = Ox + (columnStrokeWidth + stick_width) * (m - 1) + (stick_width) / 2;
                float controlY1 = Oy - tH * (LineChartBean.scoreOf(data.get(m - 1)) / maxScore);
                float controlX2 = controlX1;
                float controlY2 = pY;
                fillPath.cubicTo(controlX1, controlY1, controlX2, controlY2, pX, pY);
                linePath.cubicTo(controlX1, controlY1, controlX2, controlY2, pX, pY);
            }
            //绘制点
            canvas.drawCircle(pX, pY, pointRadius / 2f, paint);
        }
        // Closes the fill along the baseline from Ox + tW back to the origin. The last point sits
        // at Ox + tW - columnStrokeWidth, because (width + gap) * (n - 1) = tW - width.
        fillPath.lineTo(Ox + tW, Oy);
        fillPath.close();

        //给曲线填色
        paint.setStyle(Paint.Style.FILL);
        // The gradient runs from y 0 at the top of the view down to the baseline, whatever the
        // curve's peak height. The first colour applies at the top and the second at Oy.
        paint.setShader(new LinearGradient(
                Ox, 0, Ox, Oy,
                Color.parseColor("#AAFF7D3A"),
                Color.parseColor("#00FF7D3A"),
                Shader.TileMode.CLAMP));
        canvas.drawPath(fillPath, paint);
        //曲线框
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(curveColor);
        paint.setStrokeWidth(curveStrokeWidth);
        // Removes the shader so the stroke uses the solid curve colour.
        paint.setShader(null);
        canvas.drawPath(linePath, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec size whatever its mode. heightMeasureSpec is ignored entirely.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        //网格坐标总高 + 网格线宽度
        tH = (int) (gridRectangleHeight * Math.max(0, rowTitleData.size() - 1) + gridRectangleWidth * rowTitleData.size());
        // tH is truncated to whole pixels before being stored. Six rows at density 1 give tH = 25
        // × 5 + 1 × 6 = 131, and a height of 131 + 5.5 + 5 + 3 + 11 = 155.5, which is cast to 155.
        final int Height = (int) (tH + gridStrokeTextSize / 2 + columnStrokeHeight + columnSpaceWidth + columnStrokeTextSize);//总高

        setMeasuredDimension(width, Height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The plot width is what remains right of the label column, axis gap and left padding,
        // minus the right padding. It becomes negative on very narrow views.
        tW = w - leftRowTitleWidth - gridAxisSpaceWidth - leftPadding - rightPadding;
    }

    /**
     * 数据赋值
     */
    public void setData(List<LineChartBean> dataBM) {
        if (dataBM != null) {
            // Keeps the caller's list itself, so later changes to it appear at the next redraw. A
            // null argument is ignored and the current data stays.
            data = dataBM;
            invalidate();
        }
    }

    public void setRowTitleData(List<String> rowTitleBM) {
        if (rowTitleBM != null) {
            // Only redraws. The height onMeasure derived from the row count is not recomputed
            // until the next measure pass.
            rowTitleData = rowTitleBM;
            invalidate();
        }
    }

    //折线图数组bean
    public static class LineChartBean implements Serializable {
        /**
         * 标题
         */
        private String title;
        /**
         * 分数
         */
        private int score;

        public LineChartBean(String title, int score) {
            this.title = title;
            this.score = score;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Static readers used by onDraw. They access the fields directly, so a null item throws
         * NullPointerException.
         */
        public static String titleOf(LineChartBean lineChartBean) {
            return lineChartBean.title;
        }

        public static int scoreOf(LineChartBean lineChartBean) {
            return lineChartBean.score;
        }
    }
}
