/*
 * Draws a pill-shaped on/off switch and keeps its state in one flag, which only setOpened changes.
 * A click goes through the state listener, and when no listener is set the built-in one flips the
 * flag.
 */
package com.velviria.almanac.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A click asks the listener to turn
 * it on or off (by default it simply toggles) before the click listeners run, so they read the new
 * state.
 */
public class SwitchView extends View {

    /**
     * Which method is called depends on the state before the click. A replacement listener must
     * call toggleSwitch or setOpened itself, or the switch keeps its old state.
     */
    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private static final int COLOR_ON = Color.parseColor("#E04F4C");
    private static final int COLOR_OFF = Color.parseColor("#D5D5D5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    /**
     * Starts off.
     */
    private boolean opened;

    private final OnStateChangedListener defaultListener = new OnStateChangedListener() {
        @Override
        public void toggleToOn(SwitchView view) {
            toggleSwitch(true);
        }

        @Override
        public void toggleToOff(SwitchView view) {
            toggleSwitch(false);
        }
    };
    /**
     * Never null: setOnStateChangedListener restores the default when given null.
     */
    private OnStateChangedListener listener = defaultListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener == null ? defaultListener : listener;
    }

    @Override
    public boolean performClick() {
        if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        // Returns true when an OnClickListener ran, as View.performClick does.
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        track.set(0, 0, w, h);
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        // A corner radius of h/2 makes both ends full semicircles.
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        // The thumb radius is 0.4 of the height, so h = 40 gives r = 16, leaving a 4-pixel margin
        // inside the track.
        float r = h / 2 - h / 10;
        paint.setColor(Color.WHITE);
        // The thumb's centre sits half a height from the right end when on and from the left end
        // when off; with w = 80 and h = 40 that is x = 60 or x = 20.
        canvas.drawCircle(opened ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}
