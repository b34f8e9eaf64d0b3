/*
 * Reports analytics for the bazi unlock pop-up: the show, click and dismiss callbacks each send
 * their own event name.
 */
package com.velviria.quatator.vm.fate

import androidx.fragment.app.FragmentActivity
import almanac.appext.AnalyticsEvents
import app.bcdata.callback.NoOpBCDataListener
import oms.mmc.repository.dto.model.BCData

/**
 * The activity is held only to pass as the analytics context.
 */
class BaziUnlockDialogListener(private val activity: FragmentActivity) : NoOpBCDataListener() {
    override fun onClick(data: BCData) {
        AnalyticsEvents.onEvent(activity, "V667_bazi_date_future_pop_click")
    }

    override fun onShow(data: BCData) {
        AnalyticsEvents.onEvent(activity, "V667_bazi_date_future_pop_show")
    }

    override fun onDismiss(data: BCData) {
        AnalyticsEvents.onEvent(activity, "V667_bazi_date_future_pop_close")
    }
}
