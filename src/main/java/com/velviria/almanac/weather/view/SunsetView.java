/*
 * Draws a sun-path dial: a dashed half-circle standing on a horizon line. The arc is split into a
 * bright part for daylight already passed and a faint part for what remains, with the sun bitmap
 * at the boundary. The sunrise and sunset times sit under the arc's ends, and a countdown to
 * sunset sits in the middle. setTime takes two "yyyy-MM-dd HH:mm" strings and pairs them with the
 * current clock. It calls setSunTimes to fill the clock strings, timestamps and nowScale, then
 * getTimeToSunset for the hour and minute fields, then invalidate; onDraw only reads these fields.
 */
package com.velviria.almanac.weather.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.weather.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import oms.mmc.util.LogUtil;

public class SunsetView extends View {
    // 文字尺寸
    public int textSize = 40;
    // 弧形和文本的间距距离
    public int verticalMargin = 20;
    // 弧形的绘制范围
    public RectF arcBounds;
    // 画笔
    public Paint passedArcPaint, remainingArcPaint, horizonPaint, timeTextPaint, sunPaint, countdownTextPaint;

    // 当前时间的比例
    public double nowScale;
    // 日出时间
    public String sunriseTime;
    // 日落时间
    public String sunsetTime;
    // 日出时间戳
    public long sunriseTimestamp;
    // 日落时间戳
    public long sunsetTimestamp;
    // 当前时间
    public long nowTimestamp;

    // 太阳图片
    public Bitmap sunBitmap;
    // 距离日落小时
    public int hoursToSunset;
    // 距离日落分钟
    public int minutesToSunset;

    /**
     * Sizes are converted from dp before init is called, because init copies textSize into both
     * text paints.
     */
    public SunsetView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        textSize = AlcCommonUtil.dip2px(context, 14.0F);
        verticalMargin = AlcCommonUtil.dip2px(context, 15.0F);
        init();
    }

    public SunsetView(Context context) {
        this(context, null);
    }

    public void init() {
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.alc_sun);
        horizonPaint = new Paint();
        passedArcPaint = new Paint();
        sunPaint = new Paint();

        timeTextPaint = new Paint();
        remainingArcPaint = new Paint();
        countdownTextPaint = new Paint();

        arcBounds = new RectF();
        timeTextPaint.setColor(Color.WHITE);
        timeTextPaint.setTextSize(textSize);
        horizonPaint.setColor(Color.WHITE);
        horizonPaint.setStrokeWidth(AlcCommonUtil.dip2px(getContext(), 2.0F));
        passedArcPaint.setColor(Color.WHITE);


        //画笔
        passedArcPaint.setAntiAlias(true);
        passedArcPaint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));
        passedArcPaint.setStrokeWidth(AlcCommonUtil.dip2px(getContext(), 2.0F));
        passedArcPaint.setStyle(Paint.Style.STROKE);
        remainingArcPaint.setStyle(Paint.Style.STROKE);
        remainingArcPaint.setAntiAlias(true);
        remainingArcPaint.setColor(Color.parseColor("#55ffffff"));
        remainingArcPaint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));
        remainingArcPaint.setStrokeWidth(AlcCommonUtil.dip2px(getContext(), 2.0F));
        sunPaint.setColor(Color.WHITE);
        sunPaint.setAntiAlias(true);
        countdownTextPaint.setTextSize(textSize);
        countdownTextPaint.setAntiAlias(true);
        countdownTextPaint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setSunTimes sets sunriseTime before any parsing, so nothing is drawn only until the
        // first setTime or setSunTimes call.
        if(sunriseTime == null) {
            return;
        }
        //底部横线
        canvas.drawLine(AlcCommonUtil.dip2px(getContext(), 30.0F), getHeight() - textSize, getWidth() - AlcCommonUtil.dip2px(getContext(), 30.0F), getHeight() - textSize, horizonPaint);
        //根据高度获取上半的圆形半径
        int radius = getHeight() - textSize - verticalMargin;
        //画弧
        arcBounds.bottom = 2 * (getHeight() - textSize) - verticalMargin;
        // The bounds form a square of side 2*radius, centred horizontally, whose centre lies on
        // the horizon line at getHeight() - textSize, so only the upper half of the arc shows
        // above the line.
        arcBounds.left = getWidth() / 2 - radius;
        arcBounds.right = getWidth() / 2 + radius;
        arcBounds.top = verticalMargin;
        // Android measures arc angles clockwise from three o'clock, so 180 is the left end and the
        // sweep runs over the top toward the right; at nowScale 0.5 it stops at the top, at 270
        // degrees.
        canvas.drawArc(arcBounds, 180, (float) (180 * nowScale), false, passedArcPaint);
        //假线
        canvas.drawArc(arcBounds, (float) (180 * nowScale) + 180, 180 - (float) (180 * nowScale), false, remainingArcPaint);

        // 底部的时间
        canvas.drawText(sunriseTime, arcBounds.left - timeTextPaint.measureText(sunriseTime) / 2, getHeight(), timeTextPaint);
        // Each time label is centred on its arc end, with its baseline at the view's bottom edge.
        canvas.drawText(sunsetTime, arcBounds.right - timeTextPaint.measureText(sunsetTime) / 2, getHeight(), timeTextPaint);
        //根据当前比例求出烈日当头的图片位置
        double x = radius * Math.sin(Math.toRadians(180 * nowScale));
        double y = Math.sqrt(radius * radius - x * x);

        // y is never negative, so nowScale picks the side: past the midpoint the sun goes right of
        // centre, otherwise left, and the half-bitmap offsets centre the image on the arc point.
        if (nowScale > 0.5) {
            canvas.drawBitmap(sunBitmap, getWidth() / 2 + Float.valueOf(y + "")-sunBitmap.getWidth()/2, getHeight() - textSize - Float.valueOf(x + "")-sunBitmap.getHeight()/2, sunPaint);
        } else {
            canvas.drawBitmap(sunBitmap, getWidth() / 2 - Float.valueOf(y + "")-sunBitmap.getWidth()/2, getHeight() - textSize - Float.valueOf(x + "")-sunBitmap.getHeight()/2, sunPaint);
        }
        // After sunset, getTimeToSunset yields negative values, which are shown as zero.
        if (hoursToSunset < 0) {
            hoursToSunset = 0;
        }
        if (minutesToSunset < 0) {
            minutesToSunset = 0;
        }
        String timeContent = Math.abs(hoursToSunset) + "小时" + Math.abs(minutesToSunset) + "分";
        //绘制当前时间距离日落多少时分
        canvas.drawText("离日落还有", getWidth() / 2 - countdownTextPaint.measureText("离日落还有") / 2, getHeight() - textSize - countdownTextPaint.measureText("你") * 2, countdownTextPaint);
        canvas.drawText(timeContent, getWidth() / 2 - countdownTextPaint.measureText(timeContent) / 2, getHeight() - textSize - countdownTextPaint.measureText("你") * 0.7F, countdownTextPaint);
    }

    /**
     * 获取两个时间的比例
     */
    public final void setSunTimes(String sunrise, String sunset, String now) {
        //取时间
        this.sunriseTime = sunrise.split(" ")[1];
        this.sunsetTime = sunset.split(" ")[1];
        //根据时间差，算出当前时间与日出日落的百分比
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date sunriseDate = df.parse(sunrise);
            Date sunsetDate = df.parse(sunset);
            Date nowDate = df.parse(now);
            this.sunriseTimestamp = sunriseDate.getTime();
            this.sunsetTimestamp = sunsetDate.getTime();
            this.nowTimestamp = nowDate.getTime();
            // This is the fraction of daylight elapsed: with sunrise 06:00, sunset 18:00 and now
            // 12:00 it is 1 - 6h/12h = 0.5; the 1.0 forces floating-point division.
            nowScale = 1 - (sunsetTimestamp - nowTimestamp) / (sunsetTimestamp - sunriseTimestamp * 1.0);
            if (nowTimestamp > sunsetTimestamp) {
                nowScale = 1;
            } else if (nowTimestamp < sunriseTimestamp) {
                nowScale = 0;
            }
        } catch (Exception e) {
            // On a parse failure the timestamps and nowScale keep their previous values, while the
            // two clock strings already hold the new text.
            LogUtil.e("日志", "设置比例出错:" + e.getLocalizedMessage());
        }
    }

    /**
     * 获取当前显示时间距离日落剩余时间
     */
    public void getTimeToSunset() {
        // This is whole seconds until sunset; for example, 9000 s gives nowHour 2 and nowMinute
        // (2.5 - 2) * 60 = 30.
        int time = (int) ((sunsetTimestamp - nowTimestamp) / 1000);
        long nowHour = time / 3600;
        int nowMinute = (int) ((time / (3600 * 1.0) - nowHour) * 60);
        hoursToSunset = (int) nowHour;
        minutesToSunset = nowMinute;
    }

    /**
     * 设置时间
     */
    public void setTime(String sunriseTime, String sunsetTime) {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTimeInMillis(System.currentTimeMillis());
        // The current time is built in the same date-time shape as the inputs, without zero
        // padding.
        String toDayTime = " " + todayCalendar.get(Calendar.YEAR) + "-" + (todayCalendar.get(Calendar.MONTH) + 1) + "-" + todayCalendar.get(Calendar.DAY_OF_MONTH)
                + " " + todayCalendar.get(Calendar.HOUR_OF_DAY) + ":" + todayCalendar.get(Calendar.MINUTE) + " ";
        setSunTimes(sunriseTime, sunsetTime, toDayTime);
        // getTimeToSunset must run after setSunTimes because it reads the timestamps that call
        // sets.
        getTimeToSunset();
        invalidate();
    }

}
