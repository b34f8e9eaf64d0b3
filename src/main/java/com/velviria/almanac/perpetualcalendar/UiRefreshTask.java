/*
 * Runs on the UI thread and reloads the fragment's cards for the selected date.
 */
package com.velviria.almanac.perpetualcalendar;

class UiRefreshTask implements Runnable {
	private final DelayedRefreshTask delayedTask;

	UiRefreshTask(DelayedRefreshTask delayedTask) {
		this.delayedTask = delayedTask;
	}

	@Override
	public void run() {
		delayedTask.listener.owner.refreshData();
	}
}
