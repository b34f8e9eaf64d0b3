/*
 * Loads festival lists for a view and changes festival subscriptions through ApiClient. Loads run
 * on IO, mark each festival's subscription state from the view's view model and reach the view
 * only on success. Subscribe calls run under a loading dialog and add or remove the returned
 * record in that view model. Each use of the view first checks mRootView, so results that arrive
 * after the view is gone are dropped.
 */
package com.velviria.almanac.note.mvp.presenter

import android.content.Context
import app.almanac.util.DateUtils
import app.festival.mvp.FestivalListPresenter
import app.festival.mvp.FestivalListView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.base.helper.FestivalLoader
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvp.base.BasePresenter
import java.util.Calendar

class FestivalLoaderPresenter : BasePresenter<FestivalListView>(), FestivalListPresenter {

    /**
     * Start point for loads that are not refreshes. It is replaced by the requested time only
     * after a load succeeds, so a failed load leaves it unchanged.
     */
    private var calendar: Calendar = Calendar.getInstance()

    /**
     * Does nothing when the view is gone or the receiver list is null.
     */
    fun List<NewFeast>?.checkSubscribedStatus(type: FestivalType) {
        if (mRootView == null) {
            return
        }
        this?.forEach {
            it.isSubscribed = mRootView!!.festivalAssistantViewModel.checkSubscribeStatus(it, type)
        }
    }

    override fun festivalSubscribe(type: FestivalType, feast: NewFeast, enable: Boolean) {
        val action = doUILaunch {
            doIOResult {
                ApiClient.festivalSubscribe(enable, type, feast.name, feast.calendar.timeInMillis.toString(), feast.id.toString())
            }.checkResult(checkConsumer(true) {
                val view = mRootView
                // checkConsumer(true) has already refused a null data, so it is set here.
                if (view != null && it != null) {
                    it.type = type.status
                    if (enable) {
                        // The number of days between the feast date and now, stored as text.
                        it.diff = DateUtils.absOffsetDays(feast.calendar, Calendar.getInstance()).toString()
                        view.festivalAssistantViewModel.addSubscribe(it)
                    } else {
                        view.festivalAssistantViewModel.removeSubscribe(it)
                    }
                    view.dismissLoadingDialog()
                }
            }, errorConsumer())

        }
        // The launched job goes to the loading dialog, which the success branch above dismisses.
        mRootView?.showLoadingDialog(action)
    }

    override fun loadFestivalList(context: Context, isRefresh: Boolean, type: FestivalType) {
        // Copying the stored calendar keeps the request from sharing the field's object.
        val time = if (isRefresh) Calendar.getInstance() else calendar.clone() as Calendar
        doUILaunch {
            doIOResult {
                // A refresh also reloads the user's subscribed festivals
                if (isRefresh) {
                    val checkInList = doChildIO {
                        ApiClient.getSubscribedFestivalList()
                    }.data
                    // Uses postValue because this runs inside the IO block, off the main thread.
                    mRootView?.festivalAssistantViewModel?.subscribeData?.postValue(checkInList?.toMutableList())
                }
                // Asks for 20 festivals of the given type, starting at time.
                val list = FestivalLoader.getFestivalList(context, type, time, 20, false)
                list.checkSubscribedStatus(type)
                list
            }.checkResult({ list ->
                calendar = time
                mRootView?.let {
                    it.onFestivalListLoad(isRefresh, list)
                    it.pullSuccess(isRefresh, true)
                }
            }, pullErrorConsumer())
        }
    }
}
