/*
 * Callback for paged day views: scroll progress, scroll-state changes, and a selection with the
 * chosen DayItem, its view and the full list.
 */
package app.ui.listener;

import android.view.View;

import java.util.List;

import calendar.DayItem;

public interface OnPageSelectedListener {
	void onPageScrolled(int position, float positionOffset, int positionOffsetPx);
	void onPageSelected(int position, DayItem lunar, View view, List<DayItem> lunars);
	void onPageScrollStateChanged(int state);
}
