/*
 * Builds the subscribed-festival list for the view by combining the server's subscribed festivals
 * with locally computed religious festivals and solar terms. Each load runs on IO inside a UI
 * coroutine, putting the server entries first and then the local festivals, which are scanned day
 * by day from a start date. The scan advances the calendar it is given, and the success consumer
 * stores that calendar, so a later non-refresh load continues where the previous page stopped.
 */
package com.velviria.almanac.note.mvp.presenter

import androidx.core.util.Consumer
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.base.helper.FestivalLoader
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvp.base.BasePresenter
import com.velviria.almanac.util.res.AlmanacPreferences
import app.festival.mvp.SubscribedFestivalPresenter
import app.festival.mvp.SubscribedFestivalView
import java.util.Calendar
import kotlinx.coroutines.async

class SubscribeFestivalPresenter : BasePresenter<SubscribedFestivalView>(), SubscribedFestivalPresenter {

    /**
     * Start date of the next local scan; it is replaced only after a successful load.
     */
    private var currentCalendar: Calendar = Calendar.getInstance()

    /**
     * Rebuilds the list from today using the server list already cached in the view model, without
     * calling the API.
     */
    fun subscribeChangeRefresh() {
        val calendar = Calendar.getInstance()
        doUILaunch {

            //订阅节日和预设节日获取
            val result = doIOResult {
                val mList = mutableListOf<SubscribedFestivalBean>()
                // The local scan runs concurrently while the cached server list is read.
                val defaultSubscribed = async {
                    loadFestivalsFrom(calendar, false)
                }

                val serverFestivals = mRootView?.festivalAssistantViewModel?.subscribeData?.value
                serverFestivals?.let {
                    mList.addAll(it)
                }

                mList.appendSubscribedFestivals(defaultSubscribed.await())
                mList
            }
            checkResult(result, createFestivalConsumer(true, calendar), pullErrorConsumer())
        }
    }

    override fun loadSubscribedFestivalList(isRefresh: Boolean) {
        // A clone is scanned, so a failed page leaves currentCalendar untouched.
        val calendar = if (isRefresh) Calendar.getInstance()
        else currentCalendar.clone() as Calendar
        doUILaunch {
            //订阅节日和预设节日获取
            val result = doIOResult {
                val mList = mutableListOf<SubscribedFestivalBean>()
                // Only a refresh calls the API and republishes its result to the view model; later
                // pages append local festivals only.
                if (isRefresh) {
                    val serverFestivals = ApiClient.getSubscribedFestivalList().data
                    mRootView?.festivalAssistantViewModel?.subscribeData?.postValue(serverFestivals?.toMutableList())
                    serverFestivals?.let {
                        mList.addAll(it)
                    }
                }

                mList.appendSubscribedFestivals(loadFestivalsFrom(calendar, false))
                mList
            }
            checkResult(result, createFestivalConsumer(isRefresh, calendar), pullErrorConsumer())
        }
    }

    /**
     * Requires an attached view, because mRootView is force-unwrapped. Passing true for
     * showSubscribeFn includes both religious categories whatever the preferences say.
     */
    private suspend fun loadFestivalsFrom(start: Calendar, showSubscribeFn: Boolean): List<NewFeast> {
        val feastList = mutableListOf<NewFeast>()
        val calendar = start
        mRootView!!.getIContext().let {
            val showDaoJiao = AlmanacPreferences.getJrDaoJiao(it) || showSubscribeFn
            val showFojiao = AlmanacPreferences.getJrFojiao(it) || showSubscribeFn
            // One day can add several entries, so a page may pass 20: with 19 collected, a day
            // adding two ends the loop at 21.
            do {
                val data = AlmanacDataProvider.getFullData(it, calendar)
                data.festivalList?.forEach { feast ->
                    if (feast.festivalType == 3 && showDaoJiao)
                        feastList.add(NewFeast(FestivalType.QianQiu, feast, data.solar, data.lunar))
                    if (feast.festivalType == 4 && showFojiao)
                        feastList.add(NewFeast(FestivalType.QianQiu, feast, data.solar, data.lunar))
                }
                // Days whose jieqi is -1 add no solar-term entry.
                if (data.jieqi != -1) {
                    FestivalLoader.getJieQiFeast(it, data.solar[Calendar.YEAR], data.jieqi).let {
                        feastList.add(it)
                    }
                }
                // Mutates the caller's calendar, so after the loop it points to the day after the
                // last one scanned.
                calendar.add(Calendar.DATE, 1)
            } while (feastList.size < 20)
        }

        return feastList
    }

    private fun MutableList<SubscribedFestivalBean>.appendSubscribedFestivals(localFestivals: List<NewFeast>) {
        localFestivals.forEach {
            add(SubscribedFestivalBean(it))
        }
    }

    /**
     * Saves the scanned calendar before notifying the view, keeping the paging position in step
     * with the list that was shown.
     */
    private fun createFestivalConsumer(refresh: Boolean, calendar: Calendar) = Consumer<MutableList<SubscribedFestivalBean>> {
        currentCalendar = calendar
        mRootView?.apply {
            onSubscribeFestivalLoad(refresh, it)
            pullSuccess(refresh, true)
        }
    }
}
