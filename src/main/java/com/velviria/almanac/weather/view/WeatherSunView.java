/*
 * Draws a sunrise-to-sunset panel: a dashed half-oval arc over a horizontal base line, with the
 * sunrise time under its left end and the sunset time under its right end. Callers pass a SunTimes
 * through setWeatherSunsetSun, which triggers a redraw. onDraw draws the base line first and then
 * the arc. isInSunTime parses that day's sunrise and sunset into startTime and endTime. When the
 * current time falls between them, drawProgressArc fills the arc up to the elapsed fraction of
 * daylight and places the sun, or the drawable, at that point; otherwise only the labels, or the
 * empty-data tip, are drawn.
 */
package com.velviria.almanac.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.weather.R;

import java.util.Calendar;

import app.almanac.util.DateUtils;

import app.weather4.SunTimes;

/**
 * 日出日落显示视图
 */
public class WeatherSunView extends View {
  /**
   * Set by setWeatherSunsetSun; null means no data, which makes isInSunTime return false and leads
   * to the empty tip.
   */
  public SunTimes sunInfo;


  /**
   * Only creates the paint, so every styled field keeps its Java default of 0 or null; arcRadius
   * then falls back to 200 at the first draw.
   */
  public WeatherSunView(Context context) {
    super(context);
    initPaint();
  }

  public WeatherSunView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttrs(context, attrs);
  }

  public WeatherSunView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(context, attrs);
  }

  public Paint paint;
  /**
   * 日出日落时间字体颜色
   */
  public int timeTextColor;
  /**
   * 日出日落时间字体大小
   */
  public float timeTextSize;
  /**
   * 底部时间线条高度
   */
  public float bottomLineHeight;

  /**
   * 底部时间线条颜色
   */
  public int bottomLineColor;

  /**
   * 动画轨迹颜色
   */
  public int arcColor;
  /**
   * 动画区域填充色颜色
   */
  public int arcSolidColor;


  /**
   * 动画虚线长度
   */
  public float arcDashWidth;


  /**
   * 动画虚线间隔
   */
  public float arcDashGapWidth;


  /**
   * 动画虚线高度
   */
  public float arcDashHeight;


  /**
   * 日出日落动画半径
   */
  public float arcRadius;

  /**
   * 日出日落图标
   */
  public Drawable weatherDrawable;

  /**
   * 日出图标颜色
   */
  public int sunColor;

  /**
   * 日出图标半径
   */
  public float sunRadius;

  /**
   * 时间文字相对于底部线条的上坐标位置
   */
  public float textPadding;

  /**
   * 日出时间 ms值
   */
  public long startTime;
  /**
   * 日落时间 ms值
   */
  public long endTime;

  /**
   * 如果查询不到日出日落数据的时候，展示暂无日出日落信息
   */
  public String emptyTipsText;

  /**
   * 初始化自定义属性
   */
  public void initAttrs(Context context, AttributeSet attrs) {
    // Each dimension and colour falls back to a resource value when the attribute is absent.
    // arcRadius and textPadding fall back to 0, and the drawable and the empty text fall back to
    // null.
    TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.AlcWeatherViewStyle);
    timeTextSize = tArray.getDimension(R.styleable.AlcWeatherViewStyle_timeTextSize, this.getResources().getDimension(R.dimen.almanac_textsize_13));
    timeTextColor = tArray.getColor(R.styleable.AlcWeatherViewStyle_timeTextColor, getResources().getColor(R.color.alc_weather_color_brown));
    weatherDrawable = tArray.getDrawable(R.styleable.AlcWeatherViewStyle_weatherDrawable);
    bottomLineHeight = tArray.getDimension(R.styleable.AlcWeatherViewStyle_bottomLineHeight, getResources().getDimension(R.dimen.mmc_text_size_2));
    bottomLineColor = tArray.getColor(R.styleable.AlcWeatherViewStyle_bottomLineColor, getResources().getColor(R.color.alc_weather_color_brown));
    arcColor = tArray.getColor(R.styleable.AlcWeatherViewStyle_arcColor, getResources().getColor(R.color.alc_weather_color_yellow));
    arcSolidColor = tArray.getColor(R.styleable.AlcWeatherViewStyle_arcSolidColor, getResources().getColor(R.color.alc_weather_color_yellow));
    arcDashWidth = tArray.getDimension(R.styleable.AlcWeatherViewStyle_arcDashWidth, getResources().getDimension(R.dimen.mmc_text_size_3));
    arcDashGapWidth = tArray.getDimension(R.styleable.AlcWeatherViewStyle_arcDashGapWidth, getResources().getDimension(R.dimen.mmc_text_size_5));
    arcDashHeight = tArray.getDimension(R.styleable.AlcWeatherViewStyle_arcDashHeight, getResources().getDimension(R.dimen.mmc_text_size_2));
    arcRadius = tArray.getDimension(R.styleable.AlcWeatherViewStyle_arcRadius, 0);
    sunColor = tArray.getColor(R.styleable.AlcWeatherViewStyle_sunColor, getResources().getColor(R.color.alc_weather_color_yellow));
    textPadding = tArray.getDimension(R.styleable.AlcWeatherViewStyle_textPadding, 0);
    emptyTipsText = tArray.getString(R.styleable.AlcWeatherViewStyle_emptyTextTips);
    tArray.recycle();

    // Not styleable: the sun size always comes from this dimension resource.
    sunRadius = getResources().getDimension(R.dimen.mmc_text_size_20);

    initPaint();
  }

  public final void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
  }

  /**
   * Sets the shared paint's text size as a side effect, so any later text measured with paint uses
   * timeTextSize. Returns the full ascent-to-descent height, rounded up.
   */
  private int getTextHeight() {
    paint.setTextSize(timeTextSize);
    Paint.FontMetrics fm = paint.getFontMetrics();
    return (int) Math.ceil(fm.descent - fm.ascent);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The order matters: drawBottomLine calls getTextHeight, which leaves the text size on paint
    // that drawEmptyTips later measures with.
    drawBottomLine(canvas);
    drawArcAndSun(canvas);
  }

  /**
   * 画日出日落闪光轨迹和底部线条
   */
  public final void drawArcAndSun(Canvas canvas) {
    // The default is written back to the field, so after the first draw onMeasure no longer takes
    // its arcRadius == 0 branch.
    if (arcRadius == 0) {
      arcRadius = 200;
    }
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(arcColor);
    paint.setStrokeWidth(arcDashHeight);
    float radius = arcRadius;
    int lenRadius = (int) radius;
    float arcLeft = getWidth() / 2 - radius;
    float arcRight = getWidth() / 2 + radius;
    float arcTop = 0;
    // The oval's box is twice the view height, so its centre sits on the view's bottom edge and
    // the upper half spans the full height. Example: width 400, height 150 and radius 200 give a
    // box of (0,0,400,300) with centre (200,150).
    float arcBottom = getHeight() * 2;
    RectF rectF = new RectF(arcLeft, arcTop, arcRight, arcBottom);

    DashPathEffect effect = new DashPathEffect(new float[]{arcDashWidth, arcDashGapWidth, arcDashWidth, arcDashGapWidth}, 6);

    paint.setPathEffect(effect);
    // Starting at 180 degrees and sweeping 180 traces the upper half of the oval from the left
    // end, over the top, to the right end.
    canvas.drawArc(rectF, 180, 180, false, paint);
    paint.setPathEffect(null);

    paint.setStyle(Paint.Style.FILL);
    paint.setColor(arcSolidColor);


    // isInSunTime also refreshes startTime and endTime, which drawProgressArc reads, so it has to
    // run before drawProgressArc. The last branch is reached only when isInSunTime is true, which
    // requires a non-null sunInfo.
    if (sunInfo == null && !isInSunTime()) {
      drawEmptyTips(canvas, rectF);
    } else if (sunInfo != null && !isInSunTime()) {
      drawSunriseSunsetText(canvas, rectF, sunInfo.sunrise, sunInfo.sunset); // 时间
    } else {
      drawSunriseSunsetText(canvas, rectF, sunInfo.sunrise, sunInfo.sunset); // 时间
      drawProgressArc(canvas, lenRadius, (int) arcLeft, rectF);
    }
  }

  /**
   * 没有日出日落数据时，在圆弧中间显示提示文字
   */
  public final void drawEmptyTips(Canvas canvas, RectF rectF) {
    if (emptyTipsText == null) return;
    int textLength = measureTextWidth(paint, emptyTipsText);
    Paint mPaint = new Paint();
    mPaint.setColor(timeTextColor);
    mPaint.setTextSize(timeTextSize);
    // The x position centres the text on the arc; centerY equals the view height, so the baseline
    // sits one text height above the bottom edge.
    canvas.drawText(emptyTipsText, rectF.centerX() - textLength / 2, rectF.centerY() - getTextHeight(), mPaint);
  }

  /**
   * 底部处理
   */
  public final void drawBottomLine(Canvas canvas) {
    paint.setColor(bottomLineColor);
    paint.setStrokeWidth(bottomLineHeight);
    paint.setStyle(Paint.Style.FILL);
    // The line lies one text row plus textPadding above the bottom padding, leaving room for the
    // time labels beneath it.
    canvas.drawLine(getPaddingLeft(), getHeight() - getPaddingBottom() - getTextHeight() - textPadding, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - getTextHeight() - textPadding, paint);
  }

  /**
   * 画日出日落进度
   */
  public final void drawProgressArc(Canvas canvas, int lenRadius, int arcLeft, RectF rectF) {
    // Progress is the elapsed fraction of daylight mapped to 0 to 180 degrees. Example: sunrise
    // 06:00, sunset 18:00 and now 12:00 give percent 0.5 and sweepAngle 90.
    long now = currentTimeMillis();
    long curLen = now - startTime;
    long totalLen = endTime - startTime;
    float percent = curLen * 1.0f / totalLen;
    int sweepAngle = (int) (180f * percent);
    sweepAngle = Math.abs(sweepAngle);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(arcSolidColor);
    // A filled arc without the centre covers only the region between the arc and its chord.
    canvas.drawArc(rectF, 180, sweepAngle == 180 ? 180 : sweepAngle + 2, false, paint);
    // The point lies on the oval: a unit-circle point scaled by its horizontal and vertical radii.
    PointF pointF = calcArcEndPointXY(0, 0, 1, sweepAngle + 180);
    pointF.set(rectF.centerX() + pointF.x * rectF.width() / 2, rectF.centerY() + pointF.y * rectF.height() / 2);
    // The triangle from the left end, through the sun point, down to the centre line fills the
    // area under the chord, so together with the arc segment everything left of the sun is filled.
    drawProgressFill(canvas, rectF, pointF);
    drawSun(canvas, pointF);
  }

  public final long currentTimeMillis() {
    Calendar calendar = Calendar.getInstance();
    return calendar.getTimeInMillis();
  }

  /**
   * 填充进度
   */
  public final void drawProgressFill(Canvas canvas, RectF rectF, PointF pointF) {
    Path path = new Path();
    path.moveTo(rectF.left, rectF.centerY());
    path.lineTo(pointF.x, pointF.y);
    path.lineTo(pointF.x, rectF.centerY());
    path.close();
    canvas.drawPath(path, paint);
  }

  /**
   * 画太阳
   */
  public final void drawSun(Canvas canvas, PointF pointF) {
    if (weatherDrawable != null) {
      // A drawable reporting zero intrinsic width or height uses sunRadius for that side instead,
      // and it is centred on the arc point.
      int textLen = weatherDrawable.getIntrinsicWidth() == 0 ? (int) sunRadius : weatherDrawable.getIntrinsicWidth();
      int textHeight = weatherDrawable.getIntrinsicHeight() == 0 ? (int) sunRadius : weatherDrawable.getIntrinsicHeight();
      Rect rect = new Rect();
      rect.left = (int) (pointF.x - textLen / 2);
      rect.top = (int) (pointF.y - textHeight / 2);
      rect.right = rect.left + textLen;
      rect.bottom = rect.top + textHeight;
      weatherDrawable.setBounds(rect);
      weatherDrawable.draw(canvas);
    } else {
      drawSunIcon(canvas, pointF);
    }
  }

  /**
   * 画半径是sunRadius的小虚线圆
   */
  public final void drawSunIcon(Canvas canvas, PointF pointF) {
    paint.setColor(sunColor);
    paint.setStyle(Paint.Style.FILL);
    // A filled core of half the radius, then a ring at the full radius whose dash pattern leaves
    // short strokes spaced evenly around the circumference.
    canvas.drawCircle(pointF.x, pointF.y, sunRadius / 2, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(sunRadius / 3);
    float circleLen = (float) (2 * Math.PI * sunRadius);
    int count = 12;
    int dashGap = 3;
    DashPathEffect dashPathEffect = new DashPathEffect(new float[]{dashGap, (circleLen - 60) / count, dashGap, (circleLen - 60) / count}, 0);
    paint.setPathEffect(dashPathEffect);
    canvas.drawCircle(pointF.x, pointF.y, sunRadius, paint);
    paint.setPathEffect(null);
  }

  /**
   * 画日出日落的时间文字
   */
  public final void drawSunriseSunsetText(Canvas canvas, RectF rectF, String startStr, String endStr) {
    paint.setColor(timeTextColor);
    paint.setTextSize(timeTextSize);
    int startLength = measureTextWidth(paint, startStr);
    int endLenth = measureTextWidth(paint, endStr);

    int height = getTextHeight();
    // Each time label is centred under one end of the arc. Its baseline sits in the text row
    // below the bottom line, just above the bottom padding.
    canvas.drawText(startStr, (rectF.left - startLength / 2), getHeight() - getPaddingBottom() - paint.descent(), paint); // 日出文字
    canvas.drawText(endStr, (rectF.right - endLenth / 2) - 2, getHeight() - getPaddingBottom() - paint.descent(), paint); // 日落文字
  }

  /**
   * Sums each glyph's width rounded up, so the result can exceed the paint's measureText value. A
   * null or empty string gives 0.
   */
  public final int measureTextWidth(Paint textPaint, String text) {
    int length = 0;
    if (text != null && text.length() > 0) {
      int len = text.length();
      float[] widths = new float[len];
      textPaint.getTextWidths(text, widths);
      for (int j = 0; j < len; j++) {
        length += (int) Math.ceil(widths[j]);
      }
    }
    return length;
  }

  /**
   * 传入圆心、半径和角度，获得对应角度上的点 pointF
   */
  public PointF calcArcEndPointXY(float centerX, float centerY, float lenRadius, float angle) {
    PointF endPointF = new PointF();
    float cosIn = (float) (angle * Math.PI / 180);
    if (angle < 90) {
      endPointF.x = centerX + (float) Math.cos(cosIn) * lenRadius;
      endPointF.y = centerY + (float) Math.sin(cosIn) * lenRadius;
    } else if (angle == 90) {
      endPointF.x = centerX;
      endPointF.y = centerY + lenRadius;
    } else if (angle > 90 && angle < 180) {
      cosIn = (float) ((180 - angle) * Math.PI / 180);
      endPointF.x = centerX - (float) Math.cos(cosIn) * lenRadius;
      endPointF.y = centerY + (float) Math.sin(cosIn) * lenRadius;
    } else if (angle == 180) {
      endPointF.x = centerX - lenRadius;
      endPointF.y = centerY;
    } else if (angle > 180 && angle < 270) {
      cosIn = (float) ((angle - 180) * Math.PI / 180);
      endPointF.x = centerX - (float) Math.cos(cosIn) * lenRadius;
      endPointF.y = centerY - (float) Math.sin(cosIn) * lenRadius;
    } else if (angle == 270) {
      endPointF.x = centerX;
      endPointF.y = centerY - lenRadius;
    } else {
      cosIn = (float) ((360 - angle) * Math.PI / 180);
      endPointF.x = centerX + (float) Math.cos(cosIn) * lenRadius;
      endPointF.y = centerY - (float) Math.sin(cosIn) * lenRadius;
    }
    return endPointF;
  }

  public void setWeatherSunsetSun(SunTimes sun) {
    sunInfo = sun;
    // postInvalidate schedules the redraw and may be called from a non-UI thread.
    postInvalidate();
  }

  /**
   * 是否在日出日落区间范围内；在的话，才开始执行动画展示
   */
  public final boolean isInSunTime() {
    // Re-parses on every call, joining the date and the time as "yyyy-MM-dd HH:mm". A parse result
    // of -1 for either value means no progress is drawn. The range includes sunrise but excludes
    // sunset.
    if (sunInfo == null) return false;
    String mStartTimeStr = sunInfo.date + " " + sunInfo.sunrise;
    String mEndTimeStr = sunInfo.date + " " + sunInfo.sunset;
    startTime = DateUtils.str2long("yyyy-MM-dd HH:mm", mStartTimeStr); // MS
    endTime = DateUtils.str2long("yyyy-MM-dd HH:mm", mEndTimeStr); // MS
    if (startTime == -1 || endTime == -1) return false;
    long current = currentTimeMillis();
    new StringBuilder().append("mStartTime:").append(startTime).append(" mEndTime:").append(endTime).append(" current:").append(current);
    if (startTime <= current && current < endTime) return true;
    return false;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
    int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

    // With no radius yet known, the view simply takes the offered sizes.
    if (arcRadius == 0) {
      setMeasuredDimension(widthSpecSize, heightSpecSize);
      return;
    }
    if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {//宽度和高度都是自适应大小
      // For wrap-content, width is the arc diameter plus horizontal padding. Height is the radius
      // plus padding, a text row, textPadding, the line thickness and room for the sun: sunRadius,
      // or half the drawable's height.
      setMeasuredDimension((int) (arcRadius * 2 + getPaddingLeft() + getPaddingRight()), (int) (arcRadius + getPaddingTop() + getPaddingBottom() + getTextHeight() + textPadding + bottomLineHeight + (weatherDrawable == null ? sunRadius : (weatherDrawable.getIntrinsicHeight() / 2))));
    } else if (widthSpecMode == MeasureSpec.AT_MOST) { //只有宽度是自适应
      setMeasuredDimension((int) (arcRadius * 2 + getPaddingLeft() + getPaddingRight()), heightSpecSize);
    } else if (heightSpecMode == MeasureSpec.AT_MOST) { //只有高度是自适应
      setMeasuredDimension(widthSpecSize, (int) (arcRadius + getPaddingTop() + getPaddingBottom() + getTextHeight() + textPadding + bottomLineHeight + (weatherDrawable == null ? sunRadius : (weatherDrawable.getIntrinsicHeight() / 2))));
    } else {
      setMeasuredDimension(widthSpecSize, heightSpecSize);
    }
  }
}
