/*
 * Turns raw touch events on a view into three callbacks: single tap, double tap and a two-finger
 * zoom factor. Taps are timed across ACTION_DOWN and ACTION_UP through lastClickTime, and a single
 * tap is delivered 150 ms late through a Handler, so a second press can turn it into a double tap.
 * Pinch distances are kept between events, so a new pinch continues from the scale the last one
 * ended at. That scale is clamped between minScale and maxScale.
 */
package app.common;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.velviria.almanac.util.alc.AlcCommonUtil;

public class GestureTouchListener implements View.OnTouchListener {

    public GestureListener listener;

    /**
     * Serves both as the number of fingers a pinch needs and as the limit that stops ACTION_DOWN
     * from counting as a tap.
     */
    public final int maxPointers = 2;

    public double maxScale = 1.7;
    public double minScale = 1;

    /**
     * 当前的缩放比例
     */
    public float currentScale = 1;
    /**
     * Old pinch end distance divided by new start distance, set when a later pinch begins; 0 means
     * no earlier pinch, so move events use the raw finger distance.
     */
    public double scaleRatio;
    public double initialPinchDistance;
    public double currentPinchDistance;
    public double savedScale;

    /**
     * True once a second finger touched down, which stops the following ACTION_UP from counting as
     * a tap.
     */
    public boolean pressed;
    /**
     * Reused both as the single-finger down point for the tap slop check and as finger 0 during a
     * pinch.
     */
    public Point downPoint;
    public Point pointerPoint;

    /**
     * 0 means no tap is pending; otherwise holds the time of the first press.
     */
    public long lastClickTime;
    public int doubleClickTimeout = 300;
    public int clickSlopDp = 30;

    public Handler handler;
    public Context context;

    public GestureTouchListener(GestureListener listener, Context context) {
        this.listener = listener;
        // The no-argument Handler binds to the constructing thread's Looper, so this listener must
        // be created on a Looper thread such as the main thread.
        this.handler = new Handler();
        this.context = context;
        downPoint = new Point();
        pointerPoint = new Point();
    }

    @Override
    public boolean onTouch(View v, final MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set((int)event.getX(), (int)event.getY());
                if (event.getPointerCount() >= maxPointers)
                    break;

                // A second ACTION_DOWN while lastClickTime is still set counts as a double tap.
                // The field stays set only if the first press lasted under 300 ms, barely moved
                // vertically, and the 150 ms delayed click has not yet run.
                if(lastClickTime == 0){
                    lastClickTime = System.currentTimeMillis();
                } else {
                    // Removes pending handler messages with code 0 before reporting the double
                    // tap, then zeroes the pinch state so the next pinch starts from a fresh
                    // baseline.
                    handler.removeMessages(0);
                    if (listener != null)
                        listener.onDoubleClick(event);
                    lastClickTime = 0;
                    initialPinchDistance = 0;
                    scaleRatio = 0;
                    savedScale = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Tap test: no second finger was used, the press lasted under 300 ms, and the
                // vertical move stayed under 30 dp, converted to pixels through dip2px.
                if (!pressed && (System.currentTimeMillis() - lastClickTime) < doubleClickTimeout
                        && Math.abs(event.getY() - downPoint.y) < AlcCommonUtil.dip2px(context,this.clickSlopDp)) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lastClickTime = 0;
                            if (listener != null)
                                listener.onClick(event);
                        }
                    },150);
                } else {
                    // Any press that fails the tap test clears the pending tap and the two-finger
                    // flag.
                    lastClickTime = 0;
                    pressed = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                lastClickTime = 0;
                pressed = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                pressed = true;
                if (event.getPointerCount() == maxPointers) {
                    downPoint.set((int) event.getX(0), (int) event.getY(0));
                    pointerPoint.set((int) event.getX(1), (int) event.getY(1));

                    // First pinch: store its finger distance as the baseline. Later pinches: keep
                    // the old baseline and store how the new spacing relates to it.
                    if (initialPinchDistance == 0) {
                        initialPinchDistance = Math.sqrt((downPoint.x - pointerPoint.x)
                                * (downPoint.x - pointerPoint.x) + (downPoint.y - pointerPoint.y)
                                * (downPoint.y - pointerPoint.y));
                    } else {
                        double pinchDistance = Math.sqrt((downPoint.x - pointerPoint.x)
                                * (downPoint.x - pointerPoint.x) + (downPoint.y - pointerPoint.y)
                                * (downPoint.y - pointerPoint.y));
                        scaleRatio = initialPinchDistance / pinchDistance;
                    }
                }

                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Saves where this pinch ended so the next pinch resumes from it. Example: a first
                // pinch from 200 to 300 px gives scale 1.5. The next pinch starts at 100 px, so
                // scaleRatio = 300/100 = 3. A move at 120 px gives 3*120*1.5 = 540, and 540/300 =
                // 1.8, which is clamped to 1.7.
                initialPinchDistance = currentPinchDistance;
                savedScale = currentScale;
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == maxPointers) {

                    downPoint.set((int) event.getX(0), (int) event.getY(0));
                    pointerPoint.set((int) event.getX(1), (int) event.getY(1));

                    if (scaleRatio == 0) {
                        currentPinchDistance = Math.sqrt((downPoint.x - pointerPoint.x)
                                * (downPoint.x - pointerPoint.x)
                                + (downPoint.y - pointerPoint.y)
                                * (downPoint.y - pointerPoint.y));
                    } else {
                        // Rescales the live distance so the ratio to the old baseline equals
                        // savedScale times this pinch's own growth.
                        currentPinchDistance = scaleRatio
                                * Math.sqrt((downPoint.x - pointerPoint.x)
                                * (downPoint.x - pointerPoint.x)
                                + (downPoint.y - pointerPoint.y)
                                * (downPoint.y - pointerPoint.y))
                                * savedScale;
                    }

                    // The factor is clamped to the range minScale to maxScale, and the flags tell
                    // the listener which bound was hit. twoFingerMode is always passed as false.
                    if ((currentPinchDistance / initialPinchDistance) > maxScale) {
                        currentScale = (float)maxScale;
                        if (listener != null)
                            listener.scaleGesture((float)maxScale, downPoint, pointerPoint, false, false, true, event);
                    } else if ((currentPinchDistance / initialPinchDistance) < minScale) {
                        currentScale = (float)minScale;
                        if (listener != null)
                            listener.scaleGesture((float)minScale, downPoint, pointerPoint, false, true, false, event);
                    } else {
                        currentScale = (float)(currentPinchDistance / initialPinchDistance);
                        if (listener != null)
                            listener.scaleGesture((float)(currentPinchDistance / initialPinchDistance), downPoint, pointerPoint, false, false, false, event);
                    }


                }
        }
        // Consumes every event so the view keeps receiving the rest of each gesture.
        return true;
    }


    public interface GestureListener {
        /**
         * point1 and point2 are the listener's own reused Point fields, changed on every event, so
         * receivers should copy them if they keep them.
         */
        void scaleGesture(float zoomFactor, Point point1, Point point2, boolean twoFingerMode,
                          boolean isMininumScale, boolean isMaximumScale, MotionEvent event);

        void onDoubleClick(MotionEvent event);

        void onClick(MotionEvent event);
    }
}
