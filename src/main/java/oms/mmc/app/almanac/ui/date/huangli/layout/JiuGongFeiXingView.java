/*
 * Draws a 3×3 grid of digits over a square background image. Cell centres are defined in a
 * 119-unit design square and scaled to the drawn size. setAlmanacData chooses a green or red
 * background and text colour from the day's holiday flags, replaces the numbers with the day's
 * grid and triggers a redraw. The built-in numbers are shown until data is set.
 */
package oms.mmc.app.almanac.ui.date.huangli.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacData;

public class JiuGongFeiXingView extends View {
    private Drawable bgDrawable;
    private Paint textPaint;
    /**
     * The side length of the design square; each entry in positions is a cell centre in these
     * units.
     */
    final int baseSize = 119;
    final int[][][] positions = {
        {{44, 42}, {59, 42}, {75, 42}},
        {{44, 59}, {59, 59}, {75, 59}},
        {{44, 75}, {59, 75}, {75, 75}}
    };
    /**
     * Drives both the background drawable chosen in setMode and the text colour in onDraw.
     */
    private int mode = 0; // 0绿色 1红色
    private int[][] numbers = {
        {9, 5, 7},
        {8, 1, 3},
        {4, 6, 2}
    };

    public JiuGongFeiXingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint(context);
    }

    private void initPaint(Context context) {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        setMode(mode);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAlmanacData(AlmanacData almanacData) {
        // Red is used for a holiday that is not an adjusted workday, or for any public holiday.
        if ((almanacData.isHoliday && !almanacData.isTiaoXiu) ||
            almanacData.isPublicHoliday) {
            setMode(1);
        } else {
            setMode(0);
        }
        setDatas(almanacData.feixing);
        invalidate();
    }

    private void setDatas(int[][] nums) {
        // The array is kept by reference. Rows and columns must not exceed three, since each cell
        // is looked up in positions.
        numbers = nums;
    }

    private void setMode(int m) {
        this.mode = m;
        int rid = (this.mode == 0) ?
            R.drawable.almanac_green_jiugong_feixing : R.drawable.almanac_red_jiugong_feixing;
        bgDrawable = getResources().getDrawable(rid);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The square is 5 px smaller than the shorter side and is centred. For w=300 and h=200,
        // size is 195, left is 52 and top is 2.
        int size = Math.min(w, h) - 5;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        bgDrawable.setBounds(left, top, left + size, top + size);
        bgDrawable.draw(canvas);

        // For size 238, partSize is 2.0, so the text size is 26 and cell (44,42) lands at (88,84)
        // from the square's corner.
        float partSize = (float) size / baseSize;

        int clr = mode == 0 ?
            getResources().getColor(R.color.almanac_green) :
            getResources().getColor(R.color.almanac_red);

        textPaint.setTextSize(13 * partSize);
        textPaint.setColor(clr);

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The width of "9" stands for every digit, and half of it shifts the text left to centre
        // it. Half the ascent moves the baseline down so the digit sits roughly centred on the
        // point.
        float tw = textPaint.measureText("9");
        float padX = -tw / 2;
        float padY = -metrics.ascent / 2;
        for (int i = 0; i < numbers.length; i++) {
            for (int j = 0; j < numbers[i].length; j++) {
                String txt = String.valueOf(numbers[i][j]);
                int x = positions[i][j][0];
                int y = positions[i][j][1];
                canvas.drawText(txt,
                    left + partSize * x + padX,
                    top + partSize * y + padY, textPaint
                );
            }
        }
    }
}
