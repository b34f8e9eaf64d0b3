/*
 * Draws a fixed circle image with a phone icon rocking inside it, and while attached to a window
 * it arms shake detection through the shared ShakeManager singleton. The constructor loads both
 * bitmaps, scales sizes through DimenUtil.dp2px and builds a repeating ValueAnimator whose update
 * listener writes the angle into rotation and requests a redraw. onMeasure lays out the rects that
 * onDraw reads, with the phone drawn around the origin after translating to its centre.
 * onAttachedToWindow copies shakeInfo and shakeListener into the manager, configures a new
 * AdSensorHelper and registers sensors; onDetachedFromWindow tears the animation and that helper
 * down again.
 */
package com.ixvovo.openadsdk.shake.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import cj.mobile.wm.appsdkdex.R;

import com.ixvovo.openadsdk.shake.AdSensorHelper;
import com.ixvovo.openadsdk.utils.DimenUtil;

import java.lang.ref.WeakReference;

import app.core2.InsightLog;
import app.core2.ShakeInfo;
import app.core2.ShakeManager;
import app.core2.ShakeManager.ShakeManagerCallback;
import app.core2.ShakeListener;

/**
 * 摇一摇互动视图：绘制摆动的手机图标，并在挂载时注册传感器监听
 */
public final class ShakeView extends View {
    public final int STATE_NONE = -1;
    public final int STATE_IDLE = 0;
    public final int STATE_ACTIVE = 1;
    public final int STATE_DONE = 2;
    public final int DEFAULT_REPEAT = 1;
    public final int MAX_SHAKES = 50;
    public volatile boolean stopped = false;

    public ShakeListener shakeListener;
    public Context context;
    public Paint paint;
    public Paint textPaint;
    public ValueAnimator animator;
    public ValueAnimator.AnimatorUpdateListener updateListener;
    /**
     * Current phone tilt in degrees, written by ShakeViewUpdateListener and applied with
     * canvas.rotate in onDraw.
     */
    public float rotation;

    public Rect circleRect;
    /**
     * Phone bounds in view coordinates; onDraw uses only its centre as the translation point.
     */
    public Rect phoneCenterRect;
    /**
     * Phone bounds centred on (0,0), so drawing after translate and rotate turns the icon about
     * its own middle.
     */
    public Rect phoneDrawRect;
    public Rect textRect;
    public Rect spareRect;

    public Bitmap circleBitmap;
    public Bitmap shakePhoneBitmap;

    public int circleSize;
    public int viewHeight;
    /**
     * Index 0 is the phone width and index 1 its height, both already scaled.
     */
    public int[] phoneSize;
    public float titleTextSize;
    public float subTextSize;
    public float messageTextSize;
    public float hintHeight;
    public int titleColor;
    public int messageColor;
    public int textPadding;
    public int imagePadding;
    public int windowVisibility;

    public String titleText;
    public String messageText;
    public ShakeInfo shakeInfo;

    public ShakeView(Context context) {
        super(context);
        this.context = context;


        shakePhoneBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fanti_shape_shake_phone);
        circleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fanti_splash_shake_circle);
        circleSize = DimenUtil.dp2px(context, 112);
        viewHeight = DimenUtil.dp2px(context, 220);
        phoneSize = new int[]{DimenUtil.dp2px(context, 30), DimenUtil.dp2px(context, 44)};
        titleTextSize = DimenUtil.dp2px(context, 16);
        messageTextSize = DimenUtil.dp2px(context, 16);
        hintHeight = DimenUtil.dp2px(context, 22);
        subTextSize = DimenUtil.dp2px(context, 17);
        textPadding = DimenUtil.dp2px(context, 8);
        imagePadding = DimenUtil.dp2px(context, 8);
        paint = new Paint();
        phoneCenterRect = new Rect();
        phoneDrawRect = new Rect();
        circleRect = new Rect();
        textRect = new Rect();
        spareRect = new Rect();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        // titleText is still null at this point, so the default title is always assigned here.
        if (TextUtils.isEmpty(titleText)) {
            titleText = "摇一摇";
        }
        messageText = "互动跳转详情页面或第三方应用";
        titleColor = Color.parseColor("#ffffff");
        messageColor = Color.parseColor("#ffffff");

        // Keyframes swing 0 to 20, then to -30, 20, -10 and back to 0 degrees within each 1000 ms
        // cycle; after the 333 ms start delay it repeats from 0 without end until cancelled.
        animator = ValueAnimator.ofFloat(0.0f, 20.0f, -30.0f, 20.0f, -10.0f, 0.0f);
        animator.setDuration(1000);
        animator.setStartDelay(333);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        updateListener = new ShakeViewUpdateListener();
        animator.addUpdateListener(updateListener);
        ShakeView.this.setBackgroundResource(R.drawable.fanti_ad_splash_shake_background);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.animator != null)
            this.animator.start();

        InsightLog.debug("ShakeView", "onAttachedToWindow");
        // shakeInfo must be set through setShakeInfo before attach; the helper below reads it back
        // from the manager.
        ShakeManager.getInstance().shakeInfo = this.shakeInfo;
        ShakeManager manager = ShakeManager.getInstance();
        // Only a weak reference is kept, so the caller has to hold its own strong reference to the
        // listener or it can be collected.
        manager.listenerRef = new WeakReference<>(this.shakeListener);
        manager.context = this.context;
        AdSensorHelper helper = new AdSensorHelper(AdSensorHelper.InteractType.SHAKE, this.context);
        manager.sensorHelper = helper;
        ShakeInfo info = manager.shakeInfo;
        helper.shakeInfo = info;
        if (info != null) {
            // A non-positive interval leaves the helper's own interval value untouched.
            if (info.interval > 0) {
                helper.interval = info.interval;
            }
            if (info.useGyroscope) {
                helper.gyroscopeMode = 1;
            }
            // 按交互类型选用摇一摇或翻转的阈值
            if (helper.interactType == AdSensorHelper.InteractType.SHAKE) {
                helper.threshold = info.shakeThreshold;
                helper.subThreshold = info.shakeSubThreshold;
                helper.triggerTimes = info.shakeTimes;
            } else {
                helper.threshold = info.flipThreshold;
                helper.subThreshold = info.flipSubThreshold;
                helper.triggerTimes = info.flipTimes;
            }
            helper.timeout = 5000;
        }
        // Sensor results are routed back to the manager through this callback.
        helper.callback = new ShakeManagerCallback(manager);
        AdSensorHelper sensorHelper = manager.sensorHelper;
        sensorHelper.enabled = true;
        // The registered flag stops a second set of listener registrations on the same helper.
        if (!sensorHelper.registered) {
            SensorManager sensorManager = (SensorManager) sensorHelper.context.getSystemService("sensor");
            sensorHelper.sensorManager = sensorManager;
            // If the sensor service is unavailable nothing is registered and registered stays
            // false, but the helper is still reset and started below.
            if (sensorManager != null) {
                AdSensorHelper.InteractType interactType = sensorHelper.interactType;
                // 摇一摇监听加速度计（可选陀螺仪），翻转只监听陀螺仪
                if (interactType == AdSensorHelper.InteractType.SHAKE) {
                    sensorManager.registerListener(sensorHelper, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
                    if (sensorHelper.gyroscopeMode == 1) {
                        sensorManager = sensorHelper.sensorManager;
                        sensorManager.registerListener(sensorHelper, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_NORMAL);
                    }
                } else if (interactType == AdSensorHelper.InteractType.FLIP) {
                    sensorManager.registerListener(sensorHelper, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_NORMAL);
                }
                sensorHelper.registered = true;
            }
        }
        // Detection state is reset before start so readings from an earlier session do not count:
        // three zeroed axis values, a fresh start time and lastTime of 0.
        sensorHelper.lastValues = new float[3];
        sensorHelper.startTime = SystemClock.elapsedRealtime();
        sensorHelper.lastTime = 0L;
        sensorHelper.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        InsightLog.debug("ShakeView", "onDetachedFromWindow");
        // Pausing, cancelling and nulling the animator means a later onAttachedToWindow skips the
        // animator start, so the phone stays still after re-attachment.
        if (this.animator != null)
            this.animator.pause();

        if (this.animator != null) {
            this.animator.cancel();
            if (this.updateListener != null)
                this.animator.removeUpdateListener(this.updateListener);

            this.animator = null;
        }

        // After recycling, onDraw skips the phone bitmap; only the circle image is left to draw.
        if (this.shakePhoneBitmap != null) {
            this.shakePhoneBitmap.recycle();
            this.shakePhoneBitmap = null;
        }
        ShakeManager manager = ShakeManager.getInstance();
        AdSensorHelper sensorHelper = manager.sensorHelper;
        if (sensorHelper != null) {
            sensorHelper.release();
        }
        // Clearing the manager's helper makes later window-visibility changes do nothing until the
        // next attach creates a new one.
        manager.sensorHelper = null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle is stretched to circleRect, whose values come from the latest onMeasure.
        if (this.circleBitmap != null) {
            canvas.drawBitmap(this.circleBitmap, null, this.circleRect, this.paint);
        }

        if (this.shakePhoneBitmap != null) {
            canvas.save();
            // Translate to the phone centre, rotate, then draw the origin-centred rect; save and
            // restore keep the transform from leaking into later drawing.
            canvas.translate(this.phoneCenterRect.centerX(), this.phoneCenterRect.centerY());
            canvas.rotate(this.rotation);
            canvas.drawBitmap(this.shakePhoneBitmap, null, this.phoneDrawRect, this.paint);
            canvas.restore();
        }


    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        // Example with width 1080 and a scale of 3: paddingTop 30 and circleSize 336 give
        // circleRect (372, 30, 708, 366).
        int paddingTop = DimenUtil.dp2px(this.getContext(), 10.0f);
        if (this.circleRect != null) {
            this.circleRect.set(width / 2 - this.circleSize / 2, paddingTop, width / 2 + this.circleSize / 2, paddingTop + this.circleSize);
        }
        int left = width / 2 - this.phoneSize[0] / 2;
        // With phoneSize {90, 132}: left = 540 - 45 = 495 and top = 30 + (168 - 66) = 132, so the
        // phone centre (540, 198) matches the circle centre.
        int top = paddingTop + (this.circleSize / 2 - this.phoneSize[1] / 2);
        if (this.phoneCenterRect != null) {
            this.phoneCenterRect.set(left, top, width / 2 + this.phoneSize[0] / 2, top + this.phoneSize[1]);
        }

        // 以原点为中心，便于绕中心旋转绘制
        if (this.phoneDrawRect != null) {
            this.phoneDrawRect.set(-this.phoneSize[0] / 2, -this.phoneSize[1] / 2, this.phoneSize[0] / 2, this.phoneSize[1] / 2);
        }

        // The hint text row starts imagePadding below the circle and is hintHeight tall, bounded
        // by the horizontal padding.
        top = DimenUtil.dp2px(this.getContext(), 10.0f) + this.circleSize + this.imagePadding;
        this.textRect.set(this.getPaddingLeft(), top, width - this.getPaddingRight(), top + (int) this.hintHeight);

        // Height is always viewHeight, whatever the parent asked for.
        this.setMeasuredDimension(widthMeasureSpec, this.viewHeight);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Records the last visibility reported for this view or an ancestor.
        this.windowVisibility = visibility;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Detection is paused or resumed through the enabled flag rather than by unregistering
        // sensors.
        if (visibility == View.VISIBLE) {
            AdSensorHelper sensorHelper = ShakeManager.getInstance().sensorHelper;
            if (sensorHelper != null) {
                sensorHelper.enabled = true;
            }
        } else {
            AdSensorHelper sensorHelper = ShakeManager.getInstance().sensorHelper;
            if (sensorHelper != null) {
                sensorHelper.enabled = false;
            }
        }
    }

    public final void setImagePadding(int padding) {
        if (this.getContext() != null) {
            // Takes effect on the next onMeasure, where it shifts textRect down.
            this.imagePadding = DimenUtil.dp2px(this.getContext(), padding);
        }

    }

    public final void setMessageTextSize(float textSize) {
        // Zero or negative sizes are ignored and the previous size kept.
        if (this.getContext() != null && textSize > 0.0F) {
            this.messageTextSize = DimenUtil.dp2px(this.getContext(), textSize);
        }

    }

    public final void setShakeInfo(ShakeInfo shakeInfo) {
        this.shakeInfo = shakeInfo;
    }

    public final void setTextPadding(int padding) {
        if (this.getContext() != null) {
            this.textPadding = DimenUtil.dp2px(this.getContext(), padding);
        }

    }

    public final void setTitleTextSize(float textSize) {
        // Stored as given, without the dp2px scaling the other setters apply.
        this.titleTextSize = textSize;
    }

    /**
     * Must be called before attach for the listener to reach the manager; it also shrinks the
     * height to 190 dp scaled and requests a new layout.
     */
    public final void setShakeListener(ShakeListener shakeListener) {
        this.shakeListener = shakeListener;
        this.viewHeight = DimenUtil.dp2px(this.getContext(), 190.0f);
        this.setMeasuredDimension(this.getMeasuredWidth(), this.viewHeight);
        this.requestLayout();
    }

    class ShakeViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            // The animated value is a Float boxed as Object; postInvalidate allows the redraw
            // request from any thread.
            ShakeView.this.rotation = (Float) valueAnimator.getAnimatedValue();
            ShakeView.this.postInvalidate();
        }
    }
}
