/*
 * Draws day decorations for the month picker. The top-left corner gets the day's cyclical day
 * string, stacked one character below another. The top-right corner gets a holiday or
 * adjusted-workday bitmap. GlobalLayoutListener decodes both bitmaps and installs this drawer with
 * setDPDecor.
 */
package com.velviria.almanac.perpetualcalendar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.velviria.almanac.base.algorithmic.modul.AlmanacDay;
import com.velviria.almanac.util.res.ContentUtils;

import decor.BaseDecorDrawer;

class DecorDrawer extends BaseDecorDrawer {

	private final GlobalLayoutListener listener;
	public final Bitmap holidayBitmap;
	public final Bitmap tiaoXiuBitmap;

	DecorDrawer(GlobalLayoutListener listener, Bitmap topRightDecor, Bitmap topLeftDecor) {
		this.listener = listener;
		this.holidayBitmap = topRightDecor;
		this.tiaoXiuBitmap = topLeftDecor;
	}

	@Override
	public void drawDecorTL(Canvas canvas, Rect rect, Paint paint, AlmanacDay day /*能获取到日数据*/) {
		String ganZhi = day.cyclicalDayStr;
		String showGanZhi = ContentUtils.optStringWithSpace(ganZhi);
		float y = rect.top;
		// Each character first moves y down by its own measured width and is then drawn, so the
		// column starts one advance below rect.top. x is the rect centre, so horizontal placement
		// depends on the paint's text alignment.
		for (int i = 0; i < showGanZhi.length(); i++) {
			char charAt = showGanZhi.charAt(i);
			y += paint.measureText(showGanZhi, i, i + 1);
			canvas.drawText(String.valueOf(charAt), rect.centerX(), y, paint);
		}
	}

	@Override
	public void drawDecorTR(Canvas canvas, Rect rect, Paint paint, AlmanacDay day) {
		// A public holiday wins when both flags are set, and a day with neither flag gets no
		// bitmap. The bitmap is drawn unscaled at the rect's top-left corner.
		if (day.isPublicHoliday) {
			canvas.drawBitmap(holidayBitmap, rect.left, rect.top, paint);
		} else if (day.isTiaoXiu) {
			canvas.drawBitmap(tiaoXiuBitmap, rect.left, rect.top, paint);
		}
	}
}
