/*
 * A circular progress ring. It first draws a light grey full ring, then draws a red arc over it
 * from twelve o'clock, clockwise, sweeping the share progress / maxProgress of 360 degrees. The
 * ring sits in a square whose side is the shorter view edge, anchored at the top-left, and is
 * inset so the 8-pixel stroke stays inside. Progress can be set on the UI thread, from another
 * thread, or through a handler message whose what field carries the value.
 */
package oms.mmc.app.almanac.home.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.util.res.ResourceUtils;

import oms.mmc.app.almanac.R;

public class CircleProgressBar extends View
{
            private int maxProgress = 100;
            private int progress = 10;
    private final RectF arcBounds;
    private final Paint paint;
    private final Context context;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        arcBounds = new RectF();
        paint = new Paint();
    }

    private final int strokeWidth = 8;

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // In a 300 by 200 view both sides become 200, so the ring fills the left 200 by 200
        // square.
        int length = Math.min(viewWidth, viewHeight);

        if (viewWidth != viewHeight){
            viewHeight = length;
            viewWidth = viewHeight;
        }

        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(233, 233, 233));
        canvas.drawColor(Color.TRANSPARENT);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        // 留出半个线宽,避免圆环被裁切
        arcBounds.left = strokeWidth/2;
        arcBounds.top = strokeWidth/2;

        arcBounds.right = viewWidth-strokeWidth/2;
        arcBounds.bottom = viewHeight-strokeWidth/2;

        canvas.drawArc(arcBounds, -90, 360, false, paint);

        paint.setColor(ResourceUtils.getColor(R.color.alc_hl_color_red_first));
        // Progress 10 of 100 gives 0.1, a 36 degree sweep; float division keeps the fraction that
        // integer division would drop.
        float fEcho = (float) progress / (float) maxProgress;
        float echoValue = 360F * fEcho;

        canvas.drawArc(arcBounds, -90, echoValue, false, paint);

    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * The handler is bound to the looper of the thread that builds the view, so its messages
     * update progress and invalidate on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            progress = msg.what;
            invalidate();
        }
    };

    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate must run on the UI thread.
        invalidate();
    }

    public void setProgressNotInUiThread(int progress) {
        this.progress = progress;
        // postInvalidate queues the redraw, so it can be called from another thread.
        this.postInvalidate();
    }
}
