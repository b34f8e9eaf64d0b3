/*
 * Passes a day chosen in the week strip to the fragment's showDate, which moves the selection, the
 * month picker and the week strip to it.
 */
package com.velviria.almanac.perpetualcalendar;

import com.velviria.almanac.perpetualcalendar.view.WeekLayout;

import java.util.Calendar;

//实现日期选择接口
class WeekSelectListener implements WeekLayout.OnWeekSelectListener {
	private final GlobalLayoutListener listener;

	WeekSelectListener(GlobalLayoutListener listener) {
		this.listener = listener;
	}

	@Override
	public void select(Calendar day) {
		listener.owner.showDate(day);
	}
}
