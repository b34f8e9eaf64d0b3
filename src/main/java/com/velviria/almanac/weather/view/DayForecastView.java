/*
 * Draws an hourly forecast as a temperature line over a gradient fill, with a time label under
 * each reading, weather icons where the weather text changes, and a floating bubble that shows the
 * reading under a position set through setMoveX. setTempList must run first: it finds the
 * temperature extremes, picks the icon positions and builds one scaled icon per forecast, then
 * requests layout and a redraw. Until icons exist, onDraw draws nothing. Each draw runs drawCurve,
 * which plots and caches the points, and the bubble, its shaded segment and the icons are then
 * placed from that cache.
 */
package com.velviria.almanac.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.weather.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.almanac.util.DateUtils;
import app.weather4.HourlyWeather;
import oms.mmc.util.LogUtil;
import app.weather.WeatherFacade;

/**
 * 天气预报
 */
public class DayForecastView extends View {

    /**
     * Horizontal offset from setMoveX, which onDraw turns into the bubble's x position.
     */
    public int moveX;

    /**
     * Stays null until setTempList succeeds, and onDraw skips all drawing while it is null.
     */
    public List<Bitmap> icons;

    /**
     * Only its width is read, to shift each icon left so it sits centred on a segment midpoint.
     */
    public Bitmap decorBitmap;

    public int textSize = 40;

    public Paint fillPaint;

    public Paint textPaint;

    public Paint shadowPaint;

    public Paint linePaint;

    public Paint iconPaint;

    public Paint labelPaint;

    public Paint dotPaint;

    /**
     * Also the height of the bubble rectangle, and twice its value is the top margin of the curve.
     */
    public int topPadding = 50;

    public PathMeasure pathMeasure;

    public List<HourlyWeather> forecasts;

    /**
     * Keys are segment start indices, and onDraw draws an icon only where a key is present.
     */
    public HashMap<Integer, HourlyWeather> labelItems;

    /**
     * Curve positions cached by drawCurve, one per forecast, read by onDraw for the bubble and
     * icons.
     */
    public List<PointF> points;

    /**
     * Replaced by the measured bubble text width in setTempList and on each draw, and used to
     * clamp and size the bubble.
     */
    public int labelWidth = 140;
    /**
     * Horizontal distance in pixels between two neighbouring readings.
     */
    public int columnWidth = 180;

    public int shadowStartColor = Color.parseColor("#00000000");
    public int shadowCenterColor = Color.parseColor("#33ffffff");
    public int shadowEndColor = Color.parseColor("#99ffffff");

    public int labelColor = Color.BLACK;

    public int minTemp;
    public int maxTemp;

    public LinearGradient shadowGradient;

    public LinearGradient fillGradient;

    /**
     * Paints, lists and the scaled bitmap are created only in readAttributes, which this
     * constructor reaches through the two-argument one.
     */
    public DayForecastView(Context context) {
        this(context, null);
    }

    public DayForecastView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The dp sizes replace the field defaults before readAttributes runs, because textPaint
        // takes its text size from textSize there.
        textSize = AlcCommonUtil.dip2px(context, 14);
        labelWidth = AlcCommonUtil.dip2px(context, 70);
        topPadding = AlcCommonUtil.dip2px(context, 20);
        columnWidth = AlcCommonUtil.dip2px(context, 58);
        readAttributes(context, attrs);
    }

    /**
     * Read attributes.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Each colour falls back to the default given here when the layout does not set it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.DayForecastView, 0, 0);
        int textColor = typedArray.getColor(
                R.styleable.DayForecastView_dfv_textColor, Color.WHITE);
        int lineColor = typedArray.getColor(
                R.styleable.DayForecastView_dfv_lineColor, Color.WHITE);

        shadowStartColor = typedArray.getColor(
                R.styleable.DayForecastView_dfv_shadowStartColor,
                Color.parseColor("#00000000"));
        shadowCenterColor = typedArray.getColor(
                R.styleable.DayForecastView_dfv_shadowCenterColor,
                Color.parseColor("#33ffffff"));
        shadowEndColor = typedArray.getColor(
                R.styleable.DayForecastView_dfv_shadowEndColor,
                Color.parseColor("#99ffffff"));

        labelColor = typedArray.getColor(
                R.styleable.DayForecastView_dfv_labelColor, Color.BLACK);

        typedArray.recycle();

        topPadding = AlcCommonUtil.dip2px(getContext()
                .getApplicationContext(), 20);

        labelItems = new HashMap<Integer, HourlyWeather>();

        // One shared corner effect with a 20 px radius rounds both the fill and the stroked line,
        // so the fill edge follows the drawn curve.
        CornerPathEffect tmpCornerPathEffect = new CornerPathEffect(20);
        fillPaint = new Paint();
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setDither(true);
        fillPaint.setPathEffect(tmpCornerPathEffect);
        fillPaint.setAntiAlias(true);
        textPaint = new Paint();
        shadowPaint = new Paint();
        linePaint = new Paint();
        iconPaint = new Paint();
        labelPaint = new Paint();
        dotPaint = new Paint();

        forecasts = new ArrayList<HourlyWeather>();
        points = new ArrayList<PointF>();

        textPaint.setColor(textColor);
        textPaint.setStrokeWidth(AlcCommonUtil.dip2px(getContext(), 2));
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        int curveWidth = AlcCommonUtil.dip2px(getContext(), 1);

        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setPathEffect(tmpCornerPathEffect);

        linePaint.setStrokeWidth(curveWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);

        // 阴影设置
        shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        shadowPaint.setAntiAlias(true);

        dotPaint.setColor(lineColor);
        dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dotPaint.setAntiAlias(true);

        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(AlcCommonUtil.dip2px(getContext(), 14));

        // setTempList seeds both values from the first reading it parses.
        minTemp = -1;
        maxTemp = -1;

        // Scaled by 0.6 on both axes, the same factor setTempList applies to every icon.
        decorBitmap = BitmapFactory.decodeResource(getContext().getResources(),
                R.mipmap.wel_code_6);
        Matrix matrix = new Matrix();
        // 缩放原图
        matrix.postScale(0.6f, 0.6f);
        // 从新生成图片
        decorBitmap = Bitmap.createBitmap(decorBitmap, 0, 0,
                decorBitmap.getWidth(), decorBitmap.getHeight(), matrix, true);

    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 14 dp at density 2.75 gives 38.5 +
     * 0.5, so 39.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The same rounding in reverse: 39 px at density 2.75 gives 14.18 + 0.5, so 14.
     */
    public int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Builds a vertical gradient that runs from the start colour at y = 400 (the measured height)
     * to the end colour at y = 0, with the centre colour halfway. CLAMP repeats the edge colours
     * beyond that range.
     */
    public final void applyFillGradient() {

        int[] gradientColors = {
                shadowStartColor,
                shadowCenterColor,
                shadowEndColor
        };
        float[] position = {0, 0.5f, 1f};
        fillGradient = new LinearGradient(0, 400, 0, 0, gradientColors,
                position, Shader.TileMode.CLAMP);
        fillPaint.setShader(fillGradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (icons == null) {
            return;
        }
        drawBackground(canvas);
        applyFillGradient();

        drawCurve(canvas);

        // The bubble moves faster than the scroll offset. For example, with width 1000, moveX 250,
        // a 1080 px screen and 90 dp = 270 px, deltaX is 0.25 and labelX = labelWidth/2 + 250 +
        // 810 × 0.25.
        float deltaX = 1f * moveX / getWidth();
        float labelX = labelWidth / 2 + moveX
                + ((getContext().getResources().getDisplayMetrics().widthPixels - AlcCommonUtil.dip2px(getContext(), 90)) * deltaX);
        // Keeps the bubble's left half from running off the left side.
        if (labelX <= textPaint.measureText("")) {
            labelX = labelWidth / 2 + textPaint.measureText("");
        }
        // Keeps the bubble's right edge inside the canvas.
        if (labelX > canvas.getWidth() - labelWidth / 2) {
            labelX = canvas.getWidth() - labelWidth / 2;
        }
        float labelY = 0.0f;
        int i = 0;
        // Looks for the segment that contains labelX. The loop leaves i at that segment's start,
        // and later code reads the matching forecast through i.
        for (i = 0; i < points.size(); i++) {
            if (i + 1 < points.size()) {
                if (labelX == points.get(i).x) {
                    labelY = points.get(i).y;
                    break;
                } else if (labelX > points.get(i).x
                        && labelX < points.get(i + 1).x) {
                    // 阴影画法
                    int[] shadowGradientColors = {
                            Color.parseColor("#00000000"),
                            Color.parseColor("#22ffffff"),
                            Color.parseColor("#AAffffff")
                    };
                    float[] position = {0, 0.5f, 1f};
                    shadowGradient = new LinearGradient(
                            0,
                            400,
                            0,
                            0,
                            shadowGradientColors,
                            position,
                            Shader.TileMode.CLAMP);
                    Path shadowPath = new Path();
                    shadowPath.moveTo(points.get(i).x, points.get(i).y);
                    shadowPath.lineTo(points.get(i + 1).x, points.get(i + 1).y);
                    shadowPath.lineTo(points.get(i + 1).x, getHeight() - textSize);
                    shadowPath.lineTo(points.get(i).x, getHeight() - textSize);
                    shadowPath.close();
                    shadowPaint.setShader(shadowGradient);
                    canvas.drawPath(shadowPath, shadowPaint);
                    // Slope of the segment. For points (0,100) and (100,60), k = 40 / −100 = −0.4.
                    float k = (points.get(i).y - points.get(i + 1).y)
                            / (points.get(i).x - points.get(i + 1).x);
                    // This gives the negated y of the line at labelX. In the example, with labelX
                    // = 50 it gives −0.4 × (0 − 50) − 100 = −80, and the abs below turns that into
                    // 80.
                    labelY = k * (points.get(i).x - labelX)
                            - points.get(i).y;
                    break;
                }
            }
        }
        // labelY stays 0 when no segment matched, for example when labelX lies past the last
        // point, and then the bubble is skipped.
        labelY = Math.abs(labelY);
        if (labelY == 0) {
            return;
        }
        // A 10 px dot on the curve, with a rectangle above it that is topPadding tall and ends 20
        // px over the dot.
        canvas.drawCircle(labelX, labelY, 10, dotPaint);
        RectF rectF = new RectF(labelX - labelWidth / 2, labelY - topPadding
                - 20, labelX + labelWidth / 2, labelY - 20);
        // The corner radius of 100 exceeds the rectangle height, so the rectangle is drawn as a
        // pill.
        canvas.drawRoundRect(rectF, 100, 100, dotPaint);

        // Temperature, unit and weather text of the forecast at the matched segment start.
        String labelTxt = forecasts.get(i).temperature + "°C"
                + forecasts.get(i).text;
        // Text width plus one character of padding. Storing it in labelWidth changes the rectangle
        // and clamping on the next draw.
        int width = (int) ((int) labelPaint.measureText(labelTxt) + labelPaint
                .measureText("你"));
        labelWidth = width;

        // The x expression reduces to labelX minus half the text width, which centres the text.
        // The y value is the rectangle's vertical midpoint shifted by half a character width minus
        // 3.
        canvas.drawText(labelTxt,
                (labelX - labelWidth / 2 + labelX + labelWidth / 2) / 2
                        - labelPaint.measureText(labelTxt) / 2, (labelY
                        - topPadding - 20 + rectF.bottom) / 2
                        + labelPaint.measureText("你") / 2 - 3, labelPaint);

        // Icons sit at the midpoint of each marked segment, three text sizes above the bottom. The
        // bitmap comes from the icon list at the key index, not from the forecast stored under the
        // key.
        for (i = 0; i < points.size(); i++) {
            if (i + 1 < points.size()) {
                if (labelItems.get(i) != null) {
                    canvas.drawBitmap(
                            icons.get(i),
                            Math
                                    .abs((points.get(i).x + points.get(i + 1).x) / 2) - decorBitmap.getWidth() / 2,
                            getHeight() - textSize * 3, iconPaint);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored. For n readings the width spans n − 1 columns plus the
        // start offset, so 24 readings at 174 px give 4002 px plus the offset. The height is fixed
        // at 400.
        setMeasuredDimension(
                (int) (columnWidth * (forecasts.size() - 1) + textPaint
                        .measureText("")), 400);
    }

    /**
     * Both paths follow the same points. topPath is stroked as the line, and bottomPath is
     * extended down to the baseline and closed, then filled with the gradient.
     */
    public final void drawCurve(Canvas canvas) {
        Path topPath = new Path();
        Path bottomPath = new Path();
        for (int i = 0; i < forecasts.size(); i++) {
            float currentTemp = 0;
            try {
                currentTemp = Float.parseFloat(forecasts.get(i).temperature);
            } catch (Exception e) {
            }

            // deltaY is 0 for the hottest reading and 1 for the coldest, so warmer points sit
            // higher; when all readings are equal it is 0. A temperature that fails to parse is
            // plotted as 0.
            float deltaY = maxTemp == minTemp ? 0 : (maxTemp - currentTemp) / (maxTemp - minTemp * 1f);

            // For example, with height 400 and a 42 px character width, a reading halfway between
            // the extremes (deltaY 0.5) sits (200 + 21) × 0.5 × 0.3 ≈ 33 px below 2 × topPadding.
            float startY = topPadding * 2 + (getHeight() / 2f + textPaint.measureText("你") / 2f) * deltaY * 0.3f;

            float nextY = startY;

            // Uses the same x rule as drawTimeLabel, so each time label lines up under its point.
            float startX = textPaint.measureText("") + i * columnWidth;

            if (i == 0) {
                bottomPath.moveTo(startX, nextY);
                topPath.moveTo(startX, nextY);
            } else {
                topPath.lineTo(startX, nextY);
                bottomPath.lineTo(startX, nextY);
            }

            // for bottom fill area
            if (i == forecasts.size() - 1) {
                // After the last point, the fill outline drops to the baseline and runs back to
                // the first x.
                bottomPath.lineTo(startX, getHeight() - textSize);
                bottomPath.lineTo(textPaint.measureText(""), getHeight()
                        - textSize);
            }

            // Points are appended only while their count differs from the forecast count, so later
            // draws reuse the positions cached by the first one after setTempList.
            if (points.size() != forecasts.size()) {
                if (i == forecasts.size() - 1) {
                    points.add(new PointF(startX, nextY));
                } else {
                    points.add(new PointF(startX, nextY));
                }
            }

            drawTimeLabel(canvas, i);

        }

        // Closing joins the baseline back to the first point, which completes the filled region.
        bottomPath.close();
        canvas.drawPath(bottomPath, fillPaint);
        canvas.drawPath(topPath, linePaint);
        pathMeasure = new PathMeasure();
        pathMeasure.setPath(topPath, false);
    }

    /**
     * Takes the time after 'T', cuts it at '+' or at the last '-', then drops the seconds. For
     * example, "…T14:00:00+08:00" becomes "14:00:00" and then "14:00".
     */
    public final void drawTimeLabel(Canvas canvas, int position) {
        try {
            String dateTime = forecasts.get(position).time;
            String tmp = dateTime.substring(
                    dateTime.indexOf("T") + 1,
                    forecasts.get(position).time.length());
            String target = "";
            if (tmp.contains("+")) {
                target = dateTime.substring(
                        dateTime.indexOf("T") + 1,
                        dateTime.indexOf("+"));
            } else if (tmp.contains("-")) {
                target = dateTime.substring(
                        dateTime.indexOf("T") + 1,
                        dateTime.lastIndexOf("-"));
            }

            // When the time has neither sign, target is empty, this substring throws, and the
            // catch below skips that column's label.
            String realTarget = target.substring(0, target.lastIndexOf(":"));

            // Only the hour of the parsed HH:mm value is compared, against the current local hour.
            long targetTime = DateUtils.str2long("HH:mm", realTarget);
            Calendar calendar = Calendar.getInstance();
            Calendar tempCal = Calendar.getInstance();
            tempCal.setTimeInMillis(targetTime);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int tmpHour = tempCal.get(Calendar.HOUR_OF_DAY);
            // A reading in the current hour is labelled with the fixed "now" text instead of its
            // time. Both branches set the same text size.
            if (hour == tmpHour) {
                textPaint.setTextSize(AlcCommonUtil.dip2px(getContext(), 14));
                realTarget = "现在";
            } else {
                textPaint.setTextSize(AlcCommonUtil.dip2px(getContext(), 14));
            }
            // Drawn 2 dp above the canvas bottom, at the x of the matching point.
            canvas.drawText(realTarget, textPaint.measureText("") + position
                    * columnWidth,
                    canvas.getHeight() - AlcCommonUtil.dip2px(getContext(), 2),
                    textPaint);
        } catch (Exception e) {
            LogUtil.e("日志", e.getLocalizedMessage());
        }
    }

    public final void drawBackground(Canvas canvas) {
    }

    /**
     * Redraws at once, so each scroll step can move the bubble.
     */
    public void setMoveX(int moveX) {
        this.moveX = moveX;
        invalidate();
    }

    /**
     * An empty list throws at get(0) and is caught before any state changes. A non-integer
     * temperature throws inside the loop, after points, labels and extremes have been reset but
     * before the forecasts and icons are replaced.
     */
    public void setTempList(List<HourlyWeather> forecasts, String updateTxt) {
        try {
            StringBuilder sb = new StringBuilder();
            String tmp = forecasts.get(0).temperature + "°"
                    + forecasts.get(0).text;
            // Bubble width from the first reading, with one character of padding.
            labelWidth = (int) (labelPaint.measureText(tmp) + labelPaint
                    .measureText("你"));
            boolean stop = true;
            boolean loopFlag = false;
            int start = -1;
            String lastTxt = "";
            // The extremes, labels and points of earlier data are dropped, so a new list is drawn
            // from its own readings alone.
            maxTemp = -1;
            minTemp = -1;
            labelItems.clear();
            points.clear();
            for (int i = 0; i < forecasts.size(); i++) {
                if (i == 0) {
                    maxTemp = Integer.parseInt(forecasts.get(i).temperature);
                }
                if (i == 0) {
                    minTemp = Integer.parseInt(forecasts.get(i).temperature);
                }

                if (Integer.parseInt(forecasts.get(i).temperature) > maxTemp) {
                    maxTemp = Integer.parseInt(forecasts.get(i).temperature);
                }

                if (Integer.parseInt(forecasts.get(i).temperature) < minTemp) {
                    minTemp = Integer.parseInt(forecasts.get(i).temperature);
                }

                // Groups readings into runs of equal weather text, and skips indices until i
                // reaches the start of the next run.
                loopFlag = (start == -1)
                        || (start != -1 && (i >= start));
                if (loopFlag) {
                    stop = true;
                    String txt = forecasts.get(i).text;
                    for (int j = i + 1; (j < forecasts.size()) && (stop); j++) {
                        if (!txt.equals(forecasts.get(j).text)) {
                            lastTxt = forecasts.get(j).text;
                            // Marks the middle of the run with the first reading of the next run.
                            // For texts A,A,A,B,B, i = 0 finds j = 3 and marks key 1. Then i = 3
                            // reaches the end and marks key 3.
                            labelItems.put((j + i) / 2, forecasts.get(j));
                            start = j;
                            break;
                        } else if (txt.equals(forecasts.get(j).text)
                                && j == forecasts.size() - 1) {
                            // A run that lasts to the end of the list is marked at its middle too,
                            // and stop ends the scan.
                            labelItems.put((j + i) / 2, forecasts.get(j));
                            start = j;
                            stop = false;
                        }

                    }

                }
            }

            int icon = 0;
            // The icons are built anew, one per forecast, and replace the old ones together with
            // the forecasts, so icon i always belongs to forecast i.
            List<Bitmap> newIcons = new ArrayList<Bitmap>();
            for (int m = 0; m < forecasts.size(); m++) {
                int code = 0;
                try {
                    // A code that fails to parse falls back to 0, which is still looked up as "0".
                    code = Integer.parseInt(forecasts.get(m).code);
                } catch (Exception e) {

                }
                icon = WeatherFacade.getWeatherIconResId(getContext(), String.valueOf(code));
                Bitmap b = BitmapFactory.decodeResource(getContext()
                        .getResources(), icon);
                Matrix matrix = new Matrix();
                // 缩放原图
                matrix.postScale(0.6f, 0.6f);
                // 从新生成图片
                Bitmap bmp = Bitmap.createBitmap(b, 0, 0, b.getWidth(),
                        b.getHeight(), matrix, true);
                newIcons.add(bmp);
            }

            icons = newIcons;
            this.forecasts = forecasts;
            sb.append("数据量:").append(forecasts.size());
            // A layout pass is needed because the measured width depends on the number of
            // forecasts.
            requestLayout();
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
