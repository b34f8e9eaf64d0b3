/*
 * Animates one rising gold dot: update places it from the elapsed time, and draw paints it. Each
 * cycle lasts four seconds. The dot rises from the bottom, fades as it climbs, then starts again
 * at the bottom.
 */
package flow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import oms.mmc.fu.view.ShapeEntity;

/**
 * 从灵符底部升起的金色光点：offset（0-40）错开各点的起始，横向位置按 offset 分布，升到顶后再从底部开始
 */
public class FlowShapeEntity extends ShapeEntity {

    private static final long CYCLE = 4000L;

    private final double offset;
    private final View parent;
    private float x;
    private float y;
    private int alpha;

    public FlowShapeEntity(double offset, View parent) {
        this.offset = offset;
        this.parent = parent;
    }

    @Override
    public void update(long elapsed, int width, int height) {
        // offset shifts the phase by offset × 100 ms. For example, offset 20 at elapsed 1000 gives
        // (1000 + 2000) % 4000 / 4000 = 0.75, so y = height × 0.25 and alpha = 63.
        float progress = ((elapsed + (long) (offset * 100)) % CYCLE) / (float) CYCLE;
        // x does not change over time; offset 40 puts the dot at the right edge.
        x = (float) (width * (offset / 40.0));
        y = height * (1f - progress);
        alpha = (int) (255 * (1f - progress));
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setColor(Color.argb(alpha, 255, 215, 0));
        // The radius is 3 dp converted to pixels.
        float radius = parent.getResources().getDisplayMetrics().density * 3;
        canvas.drawCircle(x, y, radius, paint);
    }
}
