/*
 * Draws a compass dial that turns with the heading, a level bubble, a rotating pointer, one
 * highlighted icon on the dial's rim and a crosshair, and reports touches on that icon. Callers
 * feed it through update (heading, optionally a tilt vector), updateFangWei (per-icon angles in
 * degrees) and setShowJiShen (which icon); except updateFangWei, each calls invalidate so onDraw
 * repaints. onDraw shares state with computePosition and onTouchEvent: rotation turns both dial
 * and icon, margin comes from an icon's width, and the rim point saved in fangWeiXY while drawing
 * is what the touch test checks, so the icon is only hit after a draw has placed it.
 */
package com.velviria.almanac.almanac.luopan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velviria.almanac.almanac.R;

import java.util.Arrays;

/**
 * 指南针自定义View
 */
public class CompassView extends View {

	public Bitmap compassBitmap = null;
	public Bitmap pointerBitmap = null;
	public Bitmap bubbleBitmap = null;
	public Bitmap yingguishenBitmap = null;// 印鬼神
	public Bitmap yangguishenBitmap = null;// 阳鬼神
	public Bitmap xishenBitmap = null;// 喜神
	public Bitmap shengmenBitmap = null;// 生门
	public Bitmap caishenBitmap = null;// 财神
	public Paint paint = new Paint();
	public Matrix matrix = new Matrix();
	/**
	 * Set on the first onDraw once compass and pointer bitmaps are scaled to the view width; later
	 * draws reuse those bitmaps, so the scale stays whatever the first drawn width gave.
	 */
	public boolean scaled = false;
	/**
	 * Index used both for getFangWeiBitmap and for fangWei; the default 4 selects the caishen
	 * icon.
	 */
	public int jiShen = 4;// 吉神位置
	/**
	 * Holds the negated heading passed to update, so the dial turns opposite to the device.
	 */
	public float rotation = 0; // 旋转角度
	/**
	 * Angles in degrees on the dial, indexed like the icons; computePosition treats 0 as the top
	 * and increases clockwise.
	 */
	public int[] fangWei = new int[] {0, 1, 2, 3, 4};
	/**
	 * Tilt vector whose first two entries move the bubble; while null the bubble stays centred.
	 */
	public double[] direction = null;// 方向
	public boolean hintEnabled = true;// 是否开启吉神提示功能
	/**
	 * View coordinates of the icon's rim point, rewritten by updateFangWeiXY on each draw that
	 * places the icon.
	 */
	public float[] fangWeiXY = new float[] {0, 0};// 吉神central x y
	public OnCompassViewClickListener listener = null;
	public float margin = 0;

	/**
	 * constructor
	 *
	 * @param context context
	 */
	public CompassView(Context context) {
		this(context, null);
	}

	/**
	 * constructor
	 *
	 * @param context context
	 * @param attrs attrs
	 */
	public CompassView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Load attributes
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CompassView);
		// A missing attribute yields id 0.
		int compassResId = array.getResourceId(R.styleable.CompassView_compass, 0);
		int pointerResId = array.getResourceId(R.styleable.CompassView_pointer, 0);
		int bubbleResId = array.getResourceId(R.styleable.CompassView_bubble, 0);
		int yinguishenResId = array.getResourceId(R.styleable.CompassView_yingguishen, 0);
		int yangguishenResId = array.getResourceId(R.styleable.CompassView_yangguishen, 0);
		int xishenResId = array.getResourceId(R.styleable.CompassView_xishen, 0);
		int shengmenResId = array.getResourceId(R.styleable.CompassView_shengmen, 0);
		int caishenResId = array.getResourceId(R.styleable.CompassView_caishen, 0);
		array.recycle();

		compassBitmap = BitmapFactory.decodeResource(getResources(), compassResId);
		pointerBitmap = BitmapFactory.decodeResource(getResources(), pointerResId);
		bubbleBitmap = BitmapFactory.decodeResource(getResources(), bubbleResId);
		yingguishenBitmap = BitmapFactory.decodeResource(getResources(), yinguishenResId);// 印鬼神
		yangguishenBitmap = BitmapFactory.decodeResource(getResources(), yangguishenResId);// 阳鬼神
		xishenBitmap = BitmapFactory.decodeResource(getResources(), xishenResId);// 喜神位
		shengmenBitmap = BitmapFactory.decodeResource(getResources(), shengmenResId);// 生门
		caishenBitmap = BitmapFactory.decodeResource(getResources(), caishenResId);// 财神位

		// These calls read each icon's width, so every icon attribute must name a resource that
		// decodes to a bitmap.
		yingguishenBitmap = Bitmap.createBitmap(yingguishenBitmap, 0, 0,
				yingguishenBitmap.getWidth(), yingguishenBitmap.getHeight());
		yangguishenBitmap = Bitmap.createBitmap(yangguishenBitmap, 0, 0,
				yangguishenBitmap.getWidth(), yangguishenBitmap.getHeight());
		xishenBitmap = Bitmap.createBitmap(xishenBitmap, 0, 0, xishenBitmap.getWidth(),
				xishenBitmap.getHeight());
		shengmenBitmap = Bitmap.createBitmap(shengmenBitmap, 0, 0, shengmenBitmap.getWidth(),
				shengmenBitmap.getHeight());
		caishenBitmap = Bitmap.createBitmap(caishenBitmap, 0, 0, caishenBitmap.getWidth(),
				caishenBitmap.getHeight());
	}

	public final void log(String msg) {
		String message = "[compass] " + msg;
	}

	public final int measureSize(int spec) {
		int specMode = MeasureSpec.getMode(spec);
		int specSize = MeasureSpec.getSize(spec);
		// Only an UNSPECIFIED spec falls back to the compass image width; EXACTLY and AT_MOST both
		// take the spec size.
		return specMode == MeasureSpec.UNSPECIFIED ? compassBitmap.getWidth() : specSize;
	}

	/**
	 * 是否开启提示
	 *
	 * @param enabled 是否开启
	 */
	public void changeHint(boolean enabled) {
		this.hintEnabled = enabled;
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		paint.setAntiAlias(true);
		paint.setColor(Color.RED);
		paint.setFilterBitmap(true);

		int pWidth = getWidth();
		int height = getHeight();
		log("draw, pWidth=" + pWidth + ", height=" + height);

		float halfw = pWidth / 2f;
		float halfh = height / 2f;

		// From here the origin is the view centre, so the dial, bubble and pointer are drawn
		// around (0, 0).
		canvas.translate(halfw, halfh);

		// The outer band kept free for the rim icons is one caishen icon wide on each side.
		margin = 1.0f * caishenBitmap.getWidth();

		int originImgWidth = compassBitmap.getWidth();
		int originImgHeight = compassBitmap.getHeight();
		if (!scaled) {
			scaled = true;

			// Example: view 1080 wide, icon 60, compass image 800 gives (1080 - 120) / 800 = 1.2,
			// so the dial becomes 960 and fills the width inside the margins.
			float scale = (pWidth - margin * 2) / originImgWidth;

			matrix.reset();
			matrix.postScale(scale, scale);
			compassBitmap = Bitmap.createBitmap(compassBitmap, 0, 0, originImgWidth, originImgHeight,
					matrix, true);

			int pointerWidth = pointerBitmap.getWidth();
			int pointerHeight = pointerBitmap.getHeight();

			matrix.reset();
			// The pointer gets the same factor so it keeps its size relative to the dial.
			matrix.postScale(scale, scale, pointerWidth, pointerHeight);
			pointerBitmap =
					Bitmap.createBitmap(pointerBitmap, 0, 0, pointerWidth, pointerHeight, matrix,
							true);
		}

		int imgWidth = compassBitmap.getWidth();
		int imgHeight = compassBitmap.getHeight();

		// 画罗盘
		canvas.rotate(rotation);
		canvas.drawBitmap(compassBitmap, -(imgWidth / 2f), -(imgHeight / 2f), paint);
		// Undoing the rotation leaves the circle, bubble and icon in unrotated coordinates; the
		// icon follows the heading through computePosition instead.
		canvas.rotate(-rotation);

		paint.setStrokeWidth(3);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);// 设置非填充
		// 画中央圆圈
		paint.setColor(getResources().getColor(R.color.alc_luopan_circle));
		// With the numbers above the circle radius is 480 + 30 = 510, the middle of the icon band.
		float radius = imgWidth / 2f + caishenBitmap.getWidth() / 2f;
		canvas.drawCircle(0, 0, radius, paint);

		// 画吉神.
		if (hintEnabled) {
			drawAtFangWei(canvas, paint, imgWidth, jiShen, getFangWeiBitmap(jiShen));
		}

		int bubbleW = bubbleBitmap.getWidth();
		// The bubble may travel up to this radius from the centre, half the pointer height less a
		// quarter bubble width.
		int tempRange = pointerBitmap.getHeight() / 2 - bubbleW / 4;
		int tempRange2 = bubbleW / 2;
		float tempRangeFloat = tempRange2;

		// 鸟枪水平仪 往哪个方向偏的实现. x,y 实时变化．
		float x = 0;
		float y = 0;
		// 此时，外部方向为有效值才能操作此.
		if (direction != null) {
			x += direction[0] * tempRange;
			y += direction[1] * tempRange;
			//边缘滑动
			if (x == 0 && y * y > tempRange * tempRange) {
				y = y > 0 ? tempRange : -tempRange;
			} else if (x * x + y * y > tempRange * tempRange) {
				// Pulls the point back onto the circle of radius tempRange along the same line;
				// example: tempRange 100, direction (0.8, 0.9) gives (80, 90), slope 1.125, tempS
				// about 1.505, so x is about 66.4 and y about 74.7, length 100.
				float scaleXY = y / x;
				double tempS = Math.sqrt(scaleXY * scaleXY + 1);
				float xx = (float) (tempRange / tempS);
				float yy;
				if (x > 0) {
					yy = xx;
				} else {
					// For negative x the base is negated, and multiplying by the slope then gives
					// y the correct sign.
					xx = -xx;
					yy = xx;
				}

				x = xx;
				y = yy * scaleXY;
			}
		}

		// Offsetting by half the bubble width centres the bitmap on (x, y).
		float left = x - tempRangeFloat;
		float top = y - tempRangeFloat;
		canvas.drawBitmap(bubbleBitmap, left, top, paint);

		//画指针
		paint.reset();
		paint.setAntiAlias(true);
		paint.setColor(Color.RED);

		paint.setFilterBitmap(true);
		// The pointer turns with the dial plus a half turn.
		float degree = rotation + 180;
		canvas.rotate(degree);
		canvas.drawBitmap(pointerBitmap, -(pointerBitmap.getWidth() / 2f),
				-(pointerBitmap.getHeight() / 2f), paint);
		canvas.rotate(-degree);

		// Back to view coordinates: the crosshair is placed from margin and compass size, matching
		// the square layout onMeasure sets.
		canvas.translate(-halfw, -halfh);

		paint.setStrokeWidth(1);
		float halfImgWidth = compassBitmap.getWidth() / 2f;
		canvas.drawLine(margin, halfh, margin + compassBitmap.getWidth(), halfh, paint);
		float wcompassCurrentPos = halfImgWidth + margin;
		canvas.drawLine(wcompassCurrentPos, margin, wcompassCurrentPos, compassBitmap.getHeight() + margin,
				paint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int measuredWidth = measureSize(widthMeasureSpec);
		int measuredHeight = measureSize(heightMeasureSpec);
		log("onMeasure, measuredWidth=" + measuredWidth + ", measuredHeight=" + measuredHeight);
		// The measured width is used for both sides, so the view is always square.
		setMeasuredDimension(measuredWidth, measuredWidth);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		log("event.getX()=" + x + ", event.getY()=" + y);

		int width = getFangWeiBitmap(jiShen).getWidth();
		float px = fangWeiXY[0];
		float py = fangWeiXY[1];
		log("width=" + width + ", mFangWeiXY.px=" + px + ", mFangWeiXY.py=" + py);
		// Hit test: the touch lies within one icon width of the rim point on both axes; it runs
		// for every event type, not only a tap.
		if (Math.abs(x - px) <= width && Math.abs(y - py) <= width) {
			if (listener != null) {
				listener.onCompassViewClick(jiShen);
			}
		}

		return super.onTouchEvent(event);
	}

	public void setOnCompassViewClickListener(OnCompassViewClickListener listener) {
		this.listener = listener;
	}

	/**
	 * 设置显示吉神提示信息.
	 *
	 * @param jiShenIndex 吉神索引
	 */
	public void setShowJiShen(int jiShenIndex) {
		this.jiShen = jiShenIndex;
		invalidate();
	}

	/**
	 * 旋转（只响应指南针变化）.
	 *
	 * @param rotation 角度
	 */
	public void update(float rotation) {
		// Only the heading changes; any earlier tilt vector stays in use.
		this.rotation = -rotation;
		invalidate();
	}

	/**
	 * 根据方位定位数据内容.
	 *
	 * @param fangwei 方位定位数据
	 */
	public void updateFangWei(int[] fangwei) {
		// Arrays with fewer than 4 entries are ignored; the array is kept by reference, and no
		// redraw is requested.
		if (fangwei.length < 4) {
			return;
		}

		this.fangWei = fangwei;
		log("mFangwei = " + Arrays.toString(fangWei));
	}

	/**
	 * 绘制吉神等信息.
	 *
	 * @param canvas  画布
	 * @param paint   画笔
	 * @param imgSize 方位参考单元
	 * @param index   单元索引
	 */
	public final void drawAtFangWei(Canvas canvas, Paint paint, float imgSize, int index, Bitmap fangwei) {
		if (fangwei != null && index < fangWei.length) {
			float[] point = computePosition(fangwei, imgSize, fangWei[index]);
			// The y value is negated because canvas y grows downward while computePosition works
			// with y up.
			canvas.drawBitmap(fangwei, point[0], -point[1], paint);
		}
	}

	/**
	 * 旋转方位（响应指南针变化，响应鸟枪变化）.
	 *
	 * @param rotation  旋转角度
	 * @param direction 方向
	 */
	public void update(float rotation, double[] direction) {
		this.rotation = -rotation;
		this.direction = direction;
		invalidate();
	}

	/**
	 * 获取吉神的方位：印鬼神、阳鬼神、喜神、生门、财神.
	 *
	 * @return Bitmap
	 */
	public final Bitmap getFangWeiBitmap(int index) {
		switch (index) {
			case 0:
				return yingguishenBitmap;
			case 1:
				return yangguishenBitmap;
			case 2:
				return xishenBitmap;
			case 3:
				return shengmenBitmap;
			case 4:
			// Any index other than 0 to 3, including negative ones, also yields the caishen icon.
			default:
				return caishenBitmap;
		}
	}

	/**
	 * 计算吉神的位置的坐标
	 *
	 * @param fangwei 方位图片
	 * @param imgSize 方位参考单元
	 * @param index   方位角度
	 * @return 变换后的位置
	 */
	public final float[] computePosition(Bitmap fangwei, float imgSize, float index) {
		// The icon is treated as square, so its width serves as its height.
		int height = fangwei.getWidth();

		float index2 = index + rotation;
		// A single wrap brings the sum of angle and rotation back into one turn.
		if (index2 < 0) {
			index2 += 360;
		} else if (index2 > 360) {
			index2 -= 360;
		}

		float x, y;
		float half = imgSize / 2;
		double radians = index2 * Math.PI / 180;
		// Sine and cosine are rounded to three decimals and scaled to the dial radius; example:
		// angle 90 with rotation -30 gives 60, so with half 480 x is 0.866 * 480 = 415.68 and y is
		// 0.5 * 480 = 240.
		x = (float) (Math.round(Math.sin(radians) * 1000) / 1000.00 * half);
		y = (float) (Math.round(Math.cos(radians) * 1000) / 1000.00 * half);

		// The rim point is recorded before the icon offsets below, so touches are tested against
		// the rim, not the icon corner.
		updateFangWeiXY(imgSize, x, y);

		float ii = Math.abs(index2);
		// The angle is truncated to whole degrees to pick a branch; between 90 and 180 degrees no
		// branch applies and the icon's corner stays on the rim point.
		int i = (int) (ii > 360 ? ii - 360 : ii);
		if (0 == i || 360 == i) {
			//up: left
			x -= height / 2f;
			y += height;
		} else if (0 < i && i < 90) {
			//up: right
			y += height;
		} else if (90 == i) {
			//12点往右
			y += height / 2f;
		} else if (180 == i) {
			//down: right
			x -= height / 2f;
		} else if (180 < i && i < 270) {
			//down: right
			x -= height;
		} else if (270 == i) {
			//9点往下
			x -= height;
			y += height / 2f;
		} else if (270 < i && i < 360) {
			//up: left
			x -= height;
			y += height;
		}

		float[] position = new float[] {x, y};
		return position;
	}

	public final void updateFangWeiXY(float imgSize, float x, float y) {
		float center = imgSize / 2;
		// Turns centre-origin, y-up coordinates into view coordinates; example: x 415.68, y 240,
		// center 480, margin 60 gives (955.68, 300).
		fangWeiXY = new float[] {x + center + margin, center - y + margin};
	}

	/**
	 * 指南针View点击事件监听
	 */
	public interface OnCompassViewClickListener {

		void onCompassViewClick(int idx);
	}
}
