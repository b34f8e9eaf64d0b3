/*
 * Draws a list of ShapeEntity objects each frame and gives each one the animation time so far.
 * While running, every onDraw schedules the next frame, so clearing running ends the loop after
 * the current frame. Running time is banked in pausedElapsed on pause, so a later start resumes
 * from the paused frame instead of from zero.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 灵符上飘动的光点：start 后逐帧重画各图形，pause 停在当前帧
 */
public class ShapeFlowView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ShapeEntity> entities = new ArrayList<>();
    private boolean running;
    private long startTime;
    /**
     * Total running time banked by earlier pause calls, added to the current run's time.
     */
    private long pausedElapsed;

    public ShapeFlowView(Context context) {
        super(context);
    }

    public ShapeFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Copies the entries into this view's own list, so later changes to the caller's list do not
     * affect it.
     */
    public void setShapeEntity(List<ShapeEntity> list) {
        entities.clear();
        entities.addAll(list);
    }

    public boolean hasEntity() {
        return !entities.isEmpty();
    }

    public void start() {
        start(0L);
    }

    /**
     * delay 毫秒后开始
     */
    public void start(long delay) {
        if (running) {
            return;
        }
        running = true;
        // startTime is moved forward by the delay; the Math.max in pause and onDraw keeps the
        // elapsed time at 0 until the delay has passed.
        startTime = SystemClock.uptimeMillis() + delay;
        postInvalidateDelayed(delay);
    }

    public void pause() {
        if (running) {
            // For example, started at 1000 ms and paused at 1500 ms adds 500; pausing before a
            // delay ends adds 0.
            pausedElapsed += Math.max(0L, SystemClock.uptimeMillis() - startTime);
        }
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long elapsed = running
                ? pausedElapsed + Math.max(0L, SystemClock.uptimeMillis() - startTime)
                : pausedElapsed;
        for (ShapeEntity entity : entities) {
            entity.update(elapsed, getWidth(), getHeight());
            entity.draw(canvas, paint);
        }
        if (running) {
            // Requests the next frame only while running, so a paused view keeps showing its last
            // frame.
            postInvalidateOnAnimation();
        }
    }
}
