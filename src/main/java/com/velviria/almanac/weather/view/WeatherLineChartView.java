/*
 * Draws a horizontal forecast strip in which each entry of data fills one column itemWidth wide.
 * Each column shows a week title, a date with a holiday or workday marker, the lunar day, the day
 * icon and text, high and low temperature points joined across columns by two polylines, and the
 * night text and icon at the bottom. setData stores the list, sets the maxTemp and minTemp band,
 * and asks for a new measure and draw. onMeasure sizes the width to the column count through
 * getSize, and onDraw lays everything out from the size fields and that band.
 */
package com.velviria.almanac.weather.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import oms.mmc.app.almanac.weather.model.WeatherDaliy;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.weather.R;
import com.velviria.almanac.weather.util.WeatherUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import oms.mmc.util.AlbumUtils;

import app.almanac.util.DateUtils;

import weather.WeatherCacheUtils;

public class WeatherLineChartView extends View {
    public Paint bitmapPaint;
    public TextPaint textPaint;
    public Paint datePaint;
    public Paint markerPaint;
    public Paint markerTextPaint;
    public TextPaint lunarPaint;

    /**
     * Sizes in pixels filled by initAttrs. initPaints copies weatherTextSize and dateTextSize into
     * textPaint and datePaint, so changing these fields afterwards does not reach those paints.
     */
    public float weatherTextSize;
    public float dateTextSize;
    public float captionTextSize;
    public float tempTextSize;
    /**
     * Width of one day column and the full drawing height; getSize multiplies itemWidth by the
     * number of days to get the view width.
     */
    public float itemWidth, itemHeight;
    public float marginSize;

    /**
     * Set by setData. While null, onDraw draws no content and getSize reserves only padding for
     * the width.
     */
    public List<WeatherDaliy> data;

    /**
     * Bounds of the temperature band: the highest parsed high and the lowest parsed low after
     * setData, or 50 and 0 before it. Plotting maps maxTemp to tempAreaTop and minTemp to
     * highBaseY.
     */
    public float maxTemp = 50F;
    public float minTemp = 0F;
    /**
     * Pixels per degree and the pixel span it comes from, both recomputed in onDraw at the first
     * column.
     */
    public float scale, chartHeight;


    public Paint gridPaint;
    public Paint linePaint;

    /**
     * Bottom and top of the temperature band. They are set from the first column's layout and
     * reused for every column, because all columns share the same vertical layout.
     */
    public float highBaseY,tempAreaTop;

    public WeatherLineChartView(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Text sizes are read from the fields at this moment, so initAttrs has to run first for them
     * to take effect. In the one-argument constructor they are still 0.
     */
    public final void initPaints() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);

        textPaint.setTextSize(weatherTextSize);
        textPaint.setFlags(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        lunarPaint = new TextPaint();
        lunarPaint.setTextSize(AlcCommonUtil.dip2px(getContext(), 12));
        lunarPaint.setColor(Color.WHITE);
        lunarPaint.setColor(Color.WHITE);
        lunarPaint.setFlags(TextPaint.ANTI_ALIAS_FLAG);
        lunarPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);

        markerTextPaint = new Paint();
        markerTextPaint.setTextSize(AlcCommonUtil.dip2px(getContext(), 10));
        markerTextPaint.setColor(Color.WHITE);

        markerPaint = new Paint();
        markerPaint.setColor(Color.RED);

        datePaint = new Paint();
        datePaint.setTextSize(dateTextSize);
        datePaint.setColor(Color.WHITE);
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setAntiAlias(true);

        // Draws the column dividers in onDraw; its color is transparent.
        gridPaint = new Paint();
        gridPaint.setColor(Color.TRANSPARENT);
        gridPaint.setAntiAlias(true);
        gridPaint.setStrokeWidth(AlbumUtils.dipTopx(getContext(), 1));

        // Stroke style makes drawPath render the temperature polylines as lines rather than filled
        // shapes.
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(AlbumUtils.dipTopx(getContext(), 1));
        linePaint.setAntiAlias(true);

        highPath = new Path();
        lowPath = new Path();
    }


    /**
     * Resolves one dimension. A what of 0 gives the width as days times itemWidth plus horizontal
     * padding; any other value gives itemHeight plus vertical padding. EXACTLY returns the spec
     * size unchanged, AT_MOST caps the content size at it, and UNSPECIFIED returns the content
     * size. For example, 7 days at 80px with no padding give 560, and an AT_MOST limit of 400
     * yields 400.
     */
    public int getSize(int specMode, int maxSize, int what) {
        int result = maxSize;
        if (specMode != MeasureSpec.EXACTLY) {
            if (what == 0) {
                result = data == null ? getPaddingLeft() + getPaddingRight() : (int) (data.size() * itemWidth + getPaddingLeft() + getPaddingRight());
            } else {
                result = (int) (itemHeight + getPaddingTop() + getPaddingBottom());
            }
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, maxSize);
            }
        }
        return result;
    }

    /**
     * Any attribute missing from the XML falls back to the named dimension resource.
     */
    public void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WeatherLineChartViewStyle);

        weatherTextSize = array.getDimension(R.styleable.WeatherLineChartViewStyle_weatherTextSize, ResourceUtils.getDimen(R.dimen.mmc_text_size_14));
        dateTextSize = array.getDimension(R.styleable.WeatherLineChartViewStyle_dateTextSize, ResourceUtils.getDimen(R.dimen.mmc_text_size_14));
        captionTextSize = array.getDimension(R.styleable.WeatherLineChartViewStyle_weatherTextSize, ResourceUtils.getDimen(R.dimen.mmc_text_size_14));
        tempTextSize = array.getDimension(R.styleable.WeatherLineChartViewStyle_tempTextSize, ResourceUtils.getDimen(R.dimen.mmc_text_size_14));

        itemWidth = array.getDimension(R.styleable.WeatherLineChartViewStyle_itemWidth, ResourceUtils.getDimen(R.dimen.mmc_text_size_80));
        itemHeight = array.getDimension(R.styleable.WeatherLineChartViewStyle_itemHigh, ResourceUtils.getDimen(R.dimen.mmc_text_size_250));

        marginSize = array.getDimension(R.styleable.WeatherLineChartViewStyle_marginSize, ResourceUtils.getDimen(R.dimen.mmc_text_size_10));
    }

    public Path highPath;
    public Path lowPath;

    /**
     * Attributes are read before initPaints so that the paints pick up the configured text sizes.
     */
    public WeatherLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initPaints();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (data != null) {
            // The paths are fields reused across draws, so they are cleared first; otherwise each
            // redraw would append another copy of every point.
            highPath.reset();
            lowPath.reset();

            // One vertical divider per boundary between columns, so n days give n-1 lines.
            for (int i = 1; i < data.size(); i++) {
                canvas.drawLine(i * itemWidth, 0, i * itemWidth, itemHeight, gridPaint);
            }


            Resources res = getResources();
            String packerName = getContext().getPackageName();

            Rect rect = new Rect();
            for (int i = 0; i < data.size(); i++) {
                WeatherDaliy dayly = data.get(i);

                // The date string is parsed with the yyyy-MM-dd pattern into a millisecond
                // timestamp. That timestamp drives the week title, the MM-dd label and the almanac
                // lookup.
                long timestamp = DateUtils.str2long("yyyy-MM-dd", dayly.date);

                // 获取农历
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timestamp);
                // The almanac lookup supplies the holiday and workday flags and the lunar day
                // string used further down.
                AlmanacData model = AlmanacDataProvider.getItemData(getContext(), calendar);

                String weekString = WeatherUtils.weatherWeekTitle(timestamp);

                textPaint.getTextBounds(weekString, 0, weekString.length(), rect);
                // textPaint is center-aligned, so x is the column center less the left offset of
                // the glyph bounds.
                float firstTextX = i * itemWidth + itemWidth / 2 - rect.left;
                float firstTextY = marginSize + AlcCommonUtil.dip2px(getContext(), 3);

                textPaint.setColor(Color.WHITE);
                canvas.drawText(weekString, firstTextX, firstTextY, textPaint);

                // The timestamp is divided by 1000 because this call is given seconds.
                String dateString = DateUtils.timestamp2Str(timestamp / 1000, "MM-dd");

                datePaint.getTextBounds(dateString, 0, dateString.length(), rect);
                float secondTextX = i * itemWidth + itemWidth / 2 - rect.left;
                // The date baseline sits marginSize below the week title baseline.
                float secondTextY = marginSize + firstTextY;
                canvas.drawText(dateString, secondTextX, secondTextY, datePaint);
                // Holiday marker: a circle of radius 7dp centered one date-text width to the right
                // of the date's center. Its glyph is shifted left by half its width and down by a
                // quarter of it so that it sits about centered in the circle.
                if (model.isPublicHoliday) {
                    markerPaint.setColor(Color.parseColor("#34C77B"));
                    canvas.drawCircle(secondTextX + datePaint.measureText(dateString),
                            secondTextY, AlcCommonUtil.dip2px(getContext(), 7), markerPaint);
                    canvas.drawText("休", secondTextX + datePaint.measureText(dateString) - markerTextPaint.measureText("休") / 2,
                            secondTextY + markerTextPaint.measureText("休") / 4, markerTextPaint);
                }
                // The workday marker uses the same geometry with another color and glyph; when
                // both flags are set it is drawn over the holiday marker.
                if (model.isTiaoXiu) {
                    markerPaint.setColor(Color.parseColor("#E04F4C"));
                    canvas.drawCircle(secondTextX + datePaint.measureText(dateString),
                            secondTextY, AlcCommonUtil.dip2px(getContext(), 7), markerPaint);
                    canvas.drawText("班", secondTextX + datePaint.measureText(dateString) - markerTextPaint.measureText("班") / 2,
                            secondTextY + markerTextPaint.measureText("班") / 4, markerTextPaint);
                }

                String weatherText = dayly.text_day;

                textPaint.getTextBounds(weatherText, 0, weatherText.length(), rect);
                float thirdTextX = i * itemWidth + itemWidth / 2 - rect.left;

                canvas.save();
                // The layout is exactly as wide as the lunar string. The translation moves its
                // left edge half that width left of the column's text x, which centers the string
                // there, a third of marginSize below the date baseline.
                StaticLayout lunarLayout = new StaticLayout(model.lunarDayStr, lunarPaint,
                        (int) lunarPaint.measureText(model.lunarDayStr), Layout.Alignment.ALIGN_NORMAL,
                        0.8f, 0.0f,
                        false);
                canvas.translate(thirdTextX - (int)lunarPaint.measureText(model.lunarDayStr)/2,secondTextY + marginSize/3);
                lunarLayout.draw(canvas);
                canvas.restore();

                // Stays 0 when code_day is not numeric, and the icon lookup then receives 0.
                int weatherId = 0;

                try {
                   weatherId = Integer.parseInt(dayly.code_day);
                }catch (Exception ex){

                }

                Bitmap weatherDayBitmap = BitmapFactory.decodeResource(res, WeatherCacheUtils.getWeatherIconId(getContext(), weatherId));



                Matrix matrix = new Matrix();
                float scaleW = 0.7f;
                float scaleH = 0.7f;
                matrix.postScale(scaleW, scaleH);
                // The drawn icon is the decoded one scaled by 0.7 on both axes with filtering; a
                // fresh matrix is built for the night icon.
                Bitmap resizedBitmap = Bitmap.createBitmap(weatherDayBitmap, 0, 0, weatherDayBitmap.getWidth(),
                        weatherDayBitmap.getHeight(), matrix, true);
                matrix.reset();

                int imageHeight = resizedBitmap != null ? resizedBitmap.getHeight() : 0;

                // Subtracting half the scaled height centers the icon in the column only when its
                // width equals its height.
                thirdTextX = i * itemWidth + itemWidth / 2 - imageHeight / 2;
                // The day icon's top sits a third of marginSize plus 23dp below the date baseline,
                // leaving room for the lunar line.
                float thirdImageY = secondTextY + marginSize/3 + AlcCommonUtil.dip2px(getContext(), 23);

                if (resizedBitmap != null) {
                    canvas.drawBitmap(resizedBitmap, thirdTextX, thirdImageY, bitmapPaint);
                }

                int weatherTextHeight = resizedBitmap.getHeight();

                // The day text starts 6dp below the bottom of the scaled day icon.
                float weatherTextY = thirdImageY + weatherTextHeight + AlcCommonUtil.dip2px(getContext(), 6);
                thirdTextX = i * itemWidth + itemWidth / 2 - rect.left;

                textPaint.setColor(Color.WHITE);

                canvas.save();
                // The day description wraps at one column width.
                StaticLayout latoutDay = new StaticLayout(weatherText, textPaint, (int) itemWidth, Layout.Alignment.ALIGN_NORMAL,
                        0.8f, 0.0f,
                        false);
                canvas.translate(thirdTextX, weatherTextY);
                latoutDay.draw(canvas);
                canvas.restore();



                canvas.save();

                weatherText = dayly.text_night;
                textPaint.getTextBounds(weatherText, 0, weatherText.length(), rect);

                StaticLayout nightLatout = new StaticLayout(weatherText, textPaint, (int) itemWidth, Layout.Alignment.ALIGN_NORMAL,
                        0.8f, 0.0f,
                        false);
                thirdTextX = i * itemWidth + itemWidth / 2 - rect.left;
                // The night text is anchored from the bottom: marginSize above itemHeight, raised
                // by half its wrapped height, then drawn 4dp lower.
                float nightTextY = itemHeight  - marginSize - nightLatout.getHeight()/2;

                textPaint.setColor(Color.WHITE);


                canvas.translate(thirdTextX, nightTextY + AlcCommonUtil.dip2px(getContext(), 4));

                nightLatout.draw(canvas);
                canvas.restore();


                // Stays 0 when code_night is not numeric.
                int nightWeatherId = 0;

                try {
                   nightWeatherId = Integer.parseInt(dayly.code_night);
                }catch (Exception ex){

                }

                int idx = WeatherCacheUtils.getWeatherIconId(getContext(), nightWeatherId);

                // A lookup result of 0 is replaced by the wel_code_99 resource, so decodeResource
                // always receives a non-zero id.
                if(idx == 0){
                    idx = R.mipmap.wel_code_99;
                }


                Bitmap weatherNightBitmap = BitmapFactory.decodeResource(res, idx);

                matrix = new Matrix();
                scaleW = 0.7f;
                scaleH = 0.7f;
                matrix.postScale(scaleW, scaleH);
                resizedBitmap = Bitmap.createBitmap(weatherNightBitmap, 0, 0, weatherNightBitmap.getWidth(),
                        weatherNightBitmap.getHeight(), matrix, true);
                matrix.reset();
                int nightImageHeight = resizedBitmap != null ? resizedBitmap.getHeight() : 0;

                // The night icon's bottom edge sits at nightTextY, placing it directly above the
                // night text.
                float nightImageY = nightTextY - nightImageHeight ;
                float nightImageX = i * itemWidth + itemWidth / 2 - nightImageHeight / 2;

                // Filtering stays on for every later bitmap drawn with this paint, including the
                // next column's day icon.
                bitmapPaint.setFilterBitmap(true);

                if (resizedBitmap != null) {
                    canvas.drawBitmap(resizedBitmap, nightImageX, nightImageY, bitmapPaint);
                }

                if(i == 0){
                    // The band comes from the first column's layout. Its bottom sits marginSize
                    // plus 20dp above the night icon, its top sits marginSize plus 20dp below the
                    // day icon, and chartHeight adds 50px to that span. For example, tempAreaTop
                    // 200 and highBaseY 400 give chartHeight 250, and maxTemp 30 with minTemp 10
                    // give a scale of 12.5.
                    highBaseY = nightImageY - marginSize - AlcCommonUtil.dip2px(getContext(), 20);
                    tempAreaTop = thirdImageY + weatherTextHeight  + marginSize + AlcCommonUtil.dip2px(getContext(), 20);
                    chartHeight = (highBaseY - tempAreaTop) + 50;

                    // Every branch spreads chartHeight over max - min, also when a bound is
                    // exactly 0. With both bounds negative, abs(min) - abs(max) equals max - min;
                    // for example, max -2 and min -10 give 10 - 2 = 8.
                    if(maxTemp < 0 && minTemp < 0){
                        scale = chartHeight / (Math.abs(minTemp) - Math.abs(maxTemp));

                    }else if(maxTemp > 0 && minTemp < 0){
                        scale = chartHeight / (maxTemp - minTemp);

                    }else{
                        scale = chartHeight / (maxTemp - minTemp);

                    }


                }


                // An empty or non-numeric high or low is plotted at maxTemp or minTemp, which puts
                // it on the top or bottom edge of the band. An empty one's label then shows
                // text_day instead of a temperature.
                float  highTemp = maxTemp;
                float  lowTemp = minTemp;

                try {
                   highTemp = TextUtils.isEmpty(dayly.high) ? maxTemp: Float.parseFloat(dayly.high);
                }catch (Exception ex){

                }

                try {
                   lowTemp = TextUtils.isEmpty(dayly.low) ? minTemp: Float.parseFloat(dayly.low);
                }catch (Exception ex){

                }


                // The high is mapped down from tempAreaTop and the low up from highBaseY, each
                // using 70% of scale. With the numbers above, a high of 20 lands at 200 + 10 ×
                // 12.5 × 0.7 = 287.5, and a low of 20 lands at 400 − 87.5 = 312.5.
                highTemp = tempAreaTop + ((maxTemp - highTemp) * scale * 0.7f);
                // no offset when the low equals the minimum, so an unset scale cannot yield NaN
                lowTemp = highBaseY - ((lowTemp != minTemp ? scale * (lowTemp - minTemp) : 0f) * 0.7f);


                thirdTextX = i*itemWidth + itemWidth /2;


                if(i == 0){
                    // High points are drawn 10dp below their mapped y, and the dot, path and label
                    // all use this same offset.
                    highPath.moveTo(thirdTextX,AlcCommonUtil.dip2px(getContext(), 10) + highTemp);

                    lowPath.moveTo(thirdTextX,lowTemp);
                }else {
                    highPath.lineTo(thirdTextX,AlcCommonUtil.dip2px(getContext(), 10) + highTemp);

                    lowPath.lineTo(thirdTextX,lowTemp);
                }

                textPaint.setColor(Color.WHITE);

                canvas.drawCircle(thirdTextX, AlcCommonUtil.dip2px(getContext(), 10) + highTemp,5, textPaint);

                // This puts the high label's baseline marginSize/2 above the center of the high
                // dot.
                highTemp -= marginSize/2;

                // getTemp formats the raw high string, and textPaint's center alignment centers
                // the label on the dot.
                canvas.drawText(TextUtils.isEmpty(dayly.high) ? dayly.text_day : WeatherCacheUtils.getTemp(dayly.high) , thirdTextX, highTemp + AlcCommonUtil.dip2px(getContext(), 10), textPaint);

                textPaint.setColor(Color.WHITE);

                canvas.drawCircle(thirdTextX, lowTemp,5, textPaint);

                // The low label's baseline sits marginSize below the low dot.
                lowTemp += marginSize;

                canvas.drawText(TextUtils.isEmpty(dayly.low) ? dayly.text_day : WeatherCacheUtils.getTemp(dayly.low), thirdTextX, lowTemp, textPaint);



            }

            linePaint.setColor(Color.WHITE);

            // Both polylines are stroked once after the loop, on top of the dots and labels
            // already drawn.
            canvas.drawPath(highPath,linePaint);


            linePaint.setColor(Color.WHITE);

            canvas.drawPath(lowPath,linePaint);

        }

        // Turned on after every draw; setData turns it off again before invalidating.
        setDrawingCacheEnabled(true);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, and its result is then replaced by the sizes from getSize.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);

        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        int resultWidth = getSize(specWidthMode, specWidthSize, 0);
        int resultHeight = getSize(specHeightMode, specHeightSize, 1);

        setMeasuredDimension(resultWidth, resultHeight);
    }

    /**
     * Parses each day's high and low as integers and sets maxTemp to the largest high and minTemp
     * to the smallest low. A failed parse keeps the previous day's values, which are 20 and 15
     * before any success. If the high parses but the low fails, only the high updates. Decimal
     * strings such as 21.5 fail Integer.parseInt. Collections.max and min throw
     * NoSuchElementException on an empty list.
     */
    public void setData(List<WeatherDaliy> data) {
        this.data = data;
        if (data != null) {
            Integer[] highTemps = new Integer[data.size()];
            Integer[] lowTemps = new Integer[this.data.size()];
            int high = 20, low = 15;
            for (int i = 0; i < this.data.size(); i++) {
                WeatherDaliy weatherDaliy = this.data.get(i);
                try{
                    high = Integer.parseInt(weatherDaliy.high);
                    low = Integer.parseInt(weatherDaliy.low);
                }catch (Exception ex){};

                highTemps[i] = high;
                lowTemps[i] = low;
            }
            maxTemp = Collections.max(Arrays.asList(highTemps));
            minTemp = Collections.min(Arrays.asList(lowTemps));
        }
        // requestLayout is needed because the measured width depends on data.size(); invalidate
        // alone would keep the old width.
        setDrawingCacheEnabled(false);
        invalidate();
        requestLayout();
    }
}
