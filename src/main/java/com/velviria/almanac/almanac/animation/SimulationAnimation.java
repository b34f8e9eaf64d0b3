/*
 * Draws a page curl in three layers each frame: the lower page in full, then the upper page
 * clipped left of the fold, then the upper page's right strip mirrored about the fold and
 * lightened.
 */
package com.velviria.almanac.almanac.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * 仿真翻页: 纸页沿竖直折线向左翻起. 页的右边缘随手指移到 edge, 折线在右边缘原位与 edge 的中点;
 * 折线左侧为仍平放的上层页, 折线右侧露出下层页, 翻起的部分以上层页右段的镜像 (偏淡) 画在 edge 与折线之间.
 * 向上一页翻时, 相当于上一页从翻起状态放回.
 */
public class SimulationAnimation extends AnimationProvider {

    private final Paint backPaint = new Paint();
    private final Matrix matrix = new Matrix();

    public SimulationAnimation() {
        // Each colour channel c becomes 0.6c + 100 while alpha is kept, so 0 turns to 100 and 255
        // to 253, which gives the back of the page a faded look.
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                0.6f, 0, 0, 0, 100,
                0, 0.6f, 0, 0, 100,
                0, 0, 0.6f, 0, 100,
                0, 0, 0, 1, 0});
        backPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    @Override
    public void drawMove(Canvas canvas) {
        if (currentBitmap == null || nextBitmap == null) return;
        float dx = getOffsetX();
        if (direction == Direction.next) {
            drawFold(canvas, currentBitmap, nextBitmap, dx);
        } else {
            // The previous page plays the upper page here. dx - width maps 0..width onto
            // -width..0, so dx 0 shows it fully folded away and dx equal to width lays it flat.
            drawFold(canvas, nextBitmap, currentBitmap, dx - width);
        }
    }

    /**
     * @param top   翻起的上层页
     * @param under 下层页
     * @param dx    上层页右边缘的位移, [-width, 0]
     */
    private void drawFold(Canvas canvas, Bitmap top, Bitmap under, float dx) {
        float edge = width + dx;
        float fold = width + dx / 2;
        canvas.drawBitmap(under, 0, 0, null);

        canvas.save();
        canvas.clipRect(0, 0, fold, height);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.restore();

        // 翻起部分: 上层页 [fold, width] 以折线为轴镜像到 [edge, fold]
        canvas.save();
        canvas.clipRect(edge, 0, fold, height);
        matrix.reset();
        matrix.setScale(-1, 1);
        // The matrix maps x to 2*fold - x. With width 1000 and dx -400, edge is 600 and fold is
        // 800, so the strip 800..1000 lands on 600..800.
        matrix.postTranslate(2 * fold, 0);
        canvas.drawBitmap(top, matrix, backPaint);
        canvas.restore();
    }
}
