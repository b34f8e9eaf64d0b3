/*
 * Draws a one-day temperature chart with nine readings at three-hour steps from hour 0 to 24, hour
 * labels, a left axis, a bottom axis, and marks at the richu and riluo times. Callers store data
 * through setTemp, setRichuTime and setRiluoTime. These setters only keep values, and nothing here
 * requests a redraw. onDraw recomputes the chart bounds, xPositions, richuX and riluoX on every
 * pass, then calls drawLabels, drawAxes and drawTempCurve, which read those fields, so that order
 * must hold. Curve parts and points between richuX and riluoX are coloured orange or pink, and the
 * rest blue or grey.
 */
package oms.mmc.app.almanac.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import oms.mmc.app.almanac.R;
import oms.mmc.util.LogUtil;

public class WetherView extends View {
	private static final int COLOR_GREY = Color.rgb(213, 220, 231);
	private static final int COLOR_BROWN = Color.rgb(187, 122, 114);
	private static final int COLOR_BLUE = Color.rgb(42, 122, 221);
	private static final int COLOR_ORANGE = Color.rgb(254, 149, 45);
	private static final int COLOR_PINK = Color.rgb(234, 171, 179);

	private static final String[] HOUR_LABELS = { "0", "3", "6", "9", "12", "15", "18", "21", "24" };
	private static final float[] SAMPLE_TEMPS = { -19, -20, 25, 27, 31, 29, -28, -20, 19 };

	/**
	 * Height and width of the digit "0" at 14 sp. They are measured in onDraw and used as label
	 * spacing.
	 */
	private int textHeight = 0;
	private int labelWidth = 0;

	private float chartWidth;
	private float chartLeft;
	private float chartBottom;
	private float chartTop;
	private long richuTime;
	private long riluoTime;
	private float richuX;
	private float riluoX;
	/**
	 * X position of each hour label and temperature point. It is rebuilt in onDraw and has nine
	 * entries, matching HOUR_LABELS.
	 */
	private float[] xPositions;
	private float richuY;
	private float riluoY;

	public WetherView(Context context) {
		super(context);
		initPaint();
	}

	public WetherView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public WetherView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	private Paint paint;
	private float[] temps;

	private float dipToPx(float dip) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
	}
	
	/**
	 * Returns the value at x on the straight line through two points. For (0,10) and (10,20), x =
	 * 5 gives 15.
	 */
	private float interpolate(float x1, float y1, float x2, float y2, float x) {
		float k = (y2 - y1) / (x2 - x1);
		float b = y1 - k * x1;
		return k * x + b;
	}

	private float spToPx(int sp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
	}

	/**
	 * 输入小时的milli，返回一天当中的第几分钟
	 * @param milli
	 * @return 0 ~ 1440(60 * 24)
	 */
	private int minutesOfDay(long milli) {
		// Uses the default time zone. A time of 06:30 gives 390.
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.setTimeInMillis(milli);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minutes = calendar.get(Calendar.MINUTE);
		return minutes + hour * 60;
	}
	
	private String formatTime(String formatter, long time) {
		// Makes a new formatter on each call, using the default locale and time zone.
		return new SimpleDateFormat(formatter).format(time);
	}

	private void initPaint() {
		LogUtil.debug("[wethview] init.");
		// Without this call, a plain View may skip onDraw.
		setWillNotDraw(false);
		paint = new Paint();
		paint.setAntiAlias(true);
	}

	private void drawLabels(Canvas canvas, Paint paint, int width, int height) {
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.GRAY);
		paint.setTextSize(spToPx(14));
		// All labels share one baseline, half a digit height above the bottom padding. The digit
		// width sets the shift: one-character labels move left by half a digit and two-character
		// labels by a full digit, so each is centred on its x position. Longer labels are skipped.
		// The last label gets " (H)" after centring, so the suffix runs to the right.
		float startY = height - textHeight / 2f - getPaddingBottom();
		float divide = labelWidth / 2f;
		for (int i = 0; i < HOUR_LABELS.length; i++) {
			String label = HOUR_LABELS[i];
			int length = label.length();
			float startX;
			if (length == 1) {
				startX = xPositions[i] - divide;
			} else if (length == 2) {
				startX = xPositions[i] - labelWidth;
			} else {
				continue;
			}
			if (i == HOUR_LABELS.length - 1) {
				label += " (H)";
			}
			canvas.drawText(label, startX, startY, paint);
		}
	}

	private void drawAxes(Canvas canvas, Paint paint, int width, int height) {
		float px = dipToPx(1);
		paint.setColor(COLOR_BROWN);
		paint.setStrokeWidth(px);

		// The vertical axis runs at chartLeft from chartTop down to chartBottom less the bottom
		// padding. The horizontal axis runs from that point to one digit width inside the right
		// padding.
		float leftStartX = labelWidth + getPaddingLeft();
		float leftStartY = chartBottom - getPaddingBottom();
		float leftEndX = leftStartX;
		float leftEndY = chartTop;

		float rightStartX = width - labelWidth - getPaddingRight();

		float bottomStartX = leftStartX;
		float bottomStartY = leftStartY;
		float bottomEndX = rightStartX;
		float bottomEndY = bottomStartY;

		canvas.drawLine(leftStartX, leftStartY, leftEndX, leftEndY, paint);
		canvas.drawLine(bottomStartX, bottomStartY, bottomEndX, bottomEndY, paint);
	}

	private void drawTempCurve(Canvas canvas, Paint paint, int width, int height) {
		// Until setTemp has accepted an array, neither the curve nor the richu/riluo marks are
		// drawn.
		if (null == temps) {
			return;
		}
		float totalChartHeight = chartBottom - chartTop;
		// The lowest and highest temperatures map to 20% and 80% of the chart height above
		// chartBottom. Index 8 of the sorted copy is the maximum because setTemp accepts only nine
		// values. For temps from -20 to 31, each degree spans 0.6 × height / 51. When all temps
		// are equal the factor is 0, and every point sits on the 20% line.
		float linePadding = totalChartHeight * 0.2f;
		float[] normalTemps = temps.clone();
		Arrays.sort(normalTemps);
		float maxTemp = normalTemps[8];
		float minTemp = normalTemps[0];
		float normalCharHeightPerTemp = maxTemp == minTemp ? 0 : (totalChartHeight - 2 * linePadding) / (maxTemp - minTemp);
		float[] yPositions = new float[temps.length];
		for (int i = 0; i < temps.length; i++) {
			yPositions[i] = chartBottom - linePadding - (temps[i] - minTemp) * normalCharHeightPerTemp; // 函数值 x轴向下的距离
		}

		float[] normalYPositions = yPositions.clone();
		Arrays.sort(normalYPositions);
		float maxYPosition = normalYPositions[8];
		float y = chartBottom - maxYPosition - linePadding;
		// 画图的时候，需要通过yPositions[] + bottomLinePadding + 需要偏移的距离
		for (int i = 0; i < yPositions.length; i++) {
			yPositions[i] += y;
		}
		Rect rect = new Rect();
		float strokeWidth = dipToPx(2);
		paint.setXfermode(null);
		paint.setPathEffect(null);
		for (int i = 0; i < temps.length; i++) {
			float curX = xPositions[i];
			float curY = yPositions[i];
			// Every point except the last draws the segment to the next point. When richuX or
			// riluoX falls inside a segment, its y is interpolated and stored so the colour can
			// switch there: blue then orange at richuX, orange then blue at riluoX. Segments
			// wholly between the two are orange, and any other segment is blue.
			if (i != temps.length - 1) { // 画曲线
				paint.setStrokeWidth(strokeWidth);
				paint.setStyle(Paint.Style.FILL);
				float nextX = xPositions[i + 1];
				float nextY;
				if (i + 1 == temps.length) {
					nextY = yPositions[0];
				} else {
					nextY = yPositions[i + 1];
				}
				if (richuX >= curX && richuX <= nextX) {
					richuY = interpolate(curX, curY, nextX, nextY, richuX);
				}
				if (riluoX >= curX && riluoX <= nextX) {
					riluoY = interpolate(curX, curY, nextX, nextY, riluoX);
				}
				if (curX <= richuX && nextX >= richuX) { // 太阳时间
					paint.setColor(COLOR_BLUE);
					canvas.drawLine(curX, curY, richuX, richuY, paint);
					paint.setColor(COLOR_ORANGE);
					canvas.drawLine(richuX, richuY, nextX, nextY, paint);
				} else if (curX >= richuX && nextX <= riluoX) {
					paint.setColor(COLOR_ORANGE);
					canvas.drawLine(curX, curY, nextX, nextY, paint);
				} else if (curX <= riluoX && nextX >= riluoX) {
					paint.setColor(COLOR_ORANGE);
					canvas.drawLine(curX, curY, riluoX, riluoY, paint);
					paint.setColor(COLOR_BLUE);
					canvas.drawLine(riluoX, riluoY, nextX, nextY, paint);
				} else {
					paint.setColor(COLOR_BLUE);
					canvas.drawLine(curX, curY, nextX, nextY, paint);
				}
			}
			// The hour-0 point gets no dot and no value. Each other point gets a dot twice
			// dipToPx(4) across.
			if (i != 0) { // 画圆
				float diameter = dipToPx(4);
				float left = curX - diameter;
				float top = curY - diameter;
				float right = curX + diameter;
				float bottom = curY + diameter;
				if (curX >= richuX && curX <= riluoX) {
					paint.setColor(COLOR_ORANGE);
				} else {
					paint.setColor(COLOR_BLUE);
				}
				canvas.drawOval(new RectF(left, top, right, bottom), paint);
			}
			if (i != 0) { // 画文字
				paint.setTextSize(spToPx(11));
				if (curX >= richuX && curX <= riluoX) {
					paint.setColor(COLOR_PINK);
				} else {
					paint.setColor(COLOR_GREY);
				}
				String text = String.valueOf(((int) temps[i])) + "°";
				paint.getTextBounds(text, 0, text.length(), rect);
				float offsetX = xPositions[i] - rect.width() / 2f;
				// The value text sits 1.05 text heights above its point. If that reaches the top
				// third of the view (100 px for a height of 300), the text moves below the point
				// by 1.5 text heights plus 4 dp.
				float offsetY = yPositions[i] - rect.height() * 1.05f;
				if (offsetY <= height / 3f) { // 文字位置自动修正
					offsetY = curY + rect.height() * 1.5f + dipToPx(4);
				}
				canvas.drawText(text, offsetX, offsetY, paint);
			}
		}

		// The marks are drawn only when richuX is nonzero and left of riluoX. Both time texts go
		// at the top, centred on their x. The icons go below them at 1.2 text heights. Dashed
		// lines run from the richu icon's bottom down to the axis.
		if (0 != richuX && 0 != richuX && richuX < riluoX) {
			if (-1 != richuY && -1 != riluoY) {
				// 画虚线在字上面
				float lineW = dipToPx(1);
				paint.setColor(COLOR_ORANGE);
				paint.setStrokeWidth(lineW);
				paint.setTextSize(spToPx(10));
				paint.setStyle(Paint.Style.FILL);
				String richuText = getResources().getString(R.string.alc_weth_detail_richu, formatTime("HH:mm:ss", richuTime));
				paint.getTextBounds(richuText, 0, richuText.length(), rect);
				float measureWidth = rect.width();
				float height2 = rect.height() + getPaddingTop();
				canvas.drawText(richuText, richuX - measureWidth / 2f, height2, paint);
				String riluoText = getResources().getString(R.string.alc_weth_detail_riluo, formatTime("HH:mm:ss", riluoTime));
				paint.getTextBounds(riluoText, 0, riluoText.length(), rect);
				float measureWidth2 = rect.width();
				float height3 = rect.height() + getPaddingTop();
				canvas.drawText(riluoText, riluoX - measureWidth2 / 2f, height3, paint);
				float iconY = rect.height() * 1.2f + getPaddingTop();

				// 太阳,月亮icon
				Bitmap sun = BitmapFactory.decodeResource(getResources(), R.drawable.alc_weth_ic_richu);
				float sunW = sun.getWidth();
				float sunH = sun.getHeight();
				float iconHalfWidth = sunW / 2f;
				canvas.drawBitmap(sun, richuX - iconHalfWidth, iconY, paint);

				Bitmap moon = BitmapFactory.decodeResource(getResources(), R.drawable.alc_weth_ic_riluo);
				float moonW = moon.getWidth();
				canvas.drawBitmap(moon, riluoX - moonW / 2f, iconY, paint);

				paint.setPathEffect(new DashPathEffect(new float[] { 2, 2 }, 1));
				paint.setStyle(Paint.Style.STROKE);

				float lineStartX = richuX;
				float lineStartY = iconY + sunH;
				float lineEndX = lineStartX;
				float lineEndY = chartBottom - getPaddingBottom();

				Path path = new Path();

				path.moveTo(lineStartX, lineStartY);
				path.lineTo(lineEndX, lineEndY);
				canvas.drawPath(path, paint);

				path.moveTo(riluoX, lineStartY);
				path.lineTo(riluoX, lineEndY);
				canvas.drawPath(path, paint);
			}
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		LogUtil.debug("[wethview] onDraw()");
		int width = getWidth();
		// Height is half the width, rounded, matching what onMeasure sets, so the drawing fits the
		// measured size.
		int height = (int) (width / 2.0f + 0.5f);
		// 让高度固定
		/** 1. 计算数字/字母的高度/宽度 */
		Rect rect = new Rect();
		paint.setTextSize(spToPx(14));
		paint.getTextBounds("0", 0, 1, rect);
		textHeight = rect.height();
		labelWidth = rect.width();

		/** 2. 计算绘制定位线所需的信息 */
		chartWidth = width * 0.85f - getPaddingLeft() - getPaddingRight();
		chartLeft = labelWidth + getPaddingLeft();
		chartBottom = height - textHeight * 2;
		chartTop = chartBottom * 0.2f;

		/** 3. 计算出每个点对应的x轴position */
		float hourWidth = chartWidth / (HOUR_LABELS.length - 1); // 每个小时的宽度
		xPositions = new float[HOUR_LABELS.length];
		for (int i = 0; i < xPositions.length; i++) {
			xPositions[i] = labelWidth + i * hourWidth + getPaddingLeft();
		}

		/** 4. 算出升落的X轴坐标 */
		if (0 != richuTime && 0 != riluoTime) {
			float totalMinutesOfDay = 24 * 60;
			richuX = minutesOfDay(richuTime) / totalMinutesOfDay * chartWidth + chartLeft;
			riluoX = minutesOfDay(riluoTime) / totalMinutesOfDay * chartWidth + chartLeft;
		}

		drawLabels(canvas, paint, width, height);
		drawAxes(canvas, paint, width, height);
		drawTempCurve(canvas, paint, width, height);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height spec is ignored, and the view is always half as tall as its width, so a width
		// of 721 gives a height of 361.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = (int) (width / 2.0f + 0.5f);
		setMeasuredDimension(width, height);
	}

	public void setRichuTime(long time) {
		richuTime = time;
	}

	public void setRiluoTime(long time) {
		riluoTime = time;
	}

	public void setTemp(float[] temp) {
		// A null array or one of any other length is ignored, and the previous temps stay. The
		// accepted array is stored as given.
		if (null != temp && temp.length == 9) {
			temps = temp;
		}
	}
}
