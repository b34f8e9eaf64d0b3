/*
 * Runs on the scheduled pool after an automatic date pick and posts UiRefreshTask to the owner
 * activity's UI thread.
 */
package com.velviria.almanac.perpetualcalendar;

import com.velviria.almanac.base.util.ThreadUtils;

class DelayedRefreshTask implements Runnable {
	final GlobalLayoutListener listener;

	DelayedRefreshTask(GlobalLayoutListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		ThreadUtils.runOnUiThread(listener.owner.getActivity(), new UiRefreshTask(this));
	}
}
