/*
 * Draws a downward arrow that fills its bounds: a shaft a fixed fraction of the width, ending in a
 * 45-degree head whose tip is the bottom centre. The Path is rebuilt only when the bounds size
 * changes, and it is drawn with the paint inherited from BaseDrawable.
 */
package app.lotus;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 构造绘制向下箭头的path
 */
public class LotusPathDrawable extends drawable.BaseDrawable {
    public final Path path;
    /**
     * Both start at 0, so bounds of zero size match the cache and the empty path is drawn.
     */
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public LotusPathDrawable() {
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (cachedWidth != width || cachedHeight != height) {

            final int centerContainerWith = 30;
            final int centerContainerWithBaseWidth = 225;
            // 整数除法，与宽度按比例取整
            final int centerContainerWidth = width * centerContainerWith / centerContainerWithBaseWidth;
            // 0.70710677 is cos 45°; the shaft width times it and divided by it give the offsets
            // along the 45-degree head edges.
            final float diagonal = centerContainerWidth * 0.70710677f;
            final float longDiagonal = centerContainerWidth / 0.70710677f;
            //绘制箭头path
            path.reset();
            // Traced from the bottom tip: the left wing at mid-height, up the outer head edge, in
            // to the shaft, up to the top, across, and then mirrored down the right side.
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(diagonal, height / 2f - diagonal);
            path.lineTo(width / 2f - centerContainerWidth / 2f, height - longDiagonal - centerContainerWidth / 2f);
            path.lineTo(width / 2f - centerContainerWidth / 2f, 0);
            path.lineTo(width / 2f + centerContainerWidth / 2f, 0);
            path.lineTo(width / 2f + centerContainerWidth / 2f, height - longDiagonal - centerContainerWidth / 2f);
            path.lineTo(width - diagonal, height / 2f - diagonal);
            path.lineTo(width, height / 2f);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
