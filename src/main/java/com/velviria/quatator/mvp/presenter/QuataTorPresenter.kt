/*
 * Builds the ordered card list for a daily fortune page and publishes it through LiveData. Network
 * loads store their results in lazily created item models, and refreshItemList then rebuilds the
 * whole list. That rebuild draws on those models, the per-profile ad unlock maps, the selected
 * calendar and an online config entry, then sorts the cards. Callers set userProfile and the
 * calendar (via setCalendar) before calling loadFortuneDayData, whose success chains
 * loadHotQuestions. The same model instances are reused across rebuilds, so data assigned to them
 * stays until it is overwritten.
 */
package com.velviria.quatator.mvp.presenter

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.base.bean.OnLineIconBean
import com.velviria.almanac.base.bean.QuestionData
import com.velviria.almanac.base.bean.ReportProductBean
import com.velviria.almanac.base.bean.UserProfileListBean
import com.velviria.almanac.base.config.AlmanacConfig
import com.velviria.almanac.base.util.AdHelper
import com.velviria.almanac.mvp.base.BasePresenter
import com.velviria.almanac.mvp.base.MvpView
import com.velviria.almanac.util.calendar.CalendarUtil
import app.almanac.util2.JsonUtils
import com.velviria.almanac.utils.Utils
import com.velviria.quatator.holder.FortuneAdBinder
import com.velviria.quatator.holder.FortuneDescBinder
import com.velviria.quatator.holder.FortuneDreamBinder
import com.velviria.quatator.holder.FortuneGarraTixBinder
import com.velviria.quatator.holder.FortuneLuckAdBinder
import com.velviria.quatator.holder.FortuneLuckBinder
import com.velviria.quatator.holder.FortuneScoreBinder
import com.velviria.quatator.holder.HotQuestionBinder
import com.velviria.quatator.holder.ReportProductBinder
import com.velviria.quatator.holder.SortableItem
import lib.android.base.network.result.ApiResult
import lib.android.base.util.DateFormatUtil
import java.util.ArrayList
import java.util.Calendar
import oms.mmc.online.OnlineConfig

class QuataTorPresenter : BasePresenter<MvpView>() {
    /**
     * The same ArrayList instance is cleared, refilled and reposted on every rebuild; the value is
     * never set to null in this class, which is what the later !! accesses rely on.
     */
    val mItemList: MutableLiveData<ArrayList<Any>> = MutableLiveData(arrayListOf())

    /**
     * Keyed by profile id, with "" standing in when there is no profile or no id; entries are only
     * ever added, never removed.
     */
    private val fortuneAdUnlocks = hashMapOf<String, Boolean>()
    private val luckAdUnlocks = hashMapOf<String, Boolean>()

    private val fortuneAdModel by lazy { FortuneAdBinder.AdItem(0) } // 运势广告
    private val fortuneLuckAdModel by lazy { FortuneLuckAdBinder.AdItem(1) } // 吉神广告
    private val fortuneScoreModel by lazy { FortuneScoreBinder.ScoreItem(0) } // 运势评分
    private val fortuneDescModel by lazy { FortuneDescBinder.DescItem(1) } // 运势描述
    private val fortuneLuckModel by lazy { FortuneLuckBinder.FortuneItem(2) } // 宜忌吉神
    private val garraTixModel by lazy { FortuneGarraTixBinder.GarraTixItem(3) } // 抽个灵签
    private val questionModel by lazy { HotQuestionBinder.QuestionItem(4) } // 测试
    private val dreamModel by lazy { FortuneDreamBinder.DreamItem(5) } // 梦境解析
    private val reportProductModel by lazy { ReportProductBinder.ReportProductItem(6) } // 报告活动产品

    internal var userProfile: UserProfileListBean.UserProfile? = null
    internal var calendar: Calendar? = null
    internal var pageIndex = 0

    /**
     * Ads are only gated for dates other than today: a selected calendar on the current day is
     * always unlocked. Otherwise a missing profile counts as locked, and the profile's id is
     * looked up in luckAdUnlocks.
     */
    private fun isLuckAdUnlocked(): Boolean {
        if (CalendarUtil.isSameDay(Calendar.getInstance(), calendar)) {
            return true
        }
        val profile = userProfile ?: return false
        return luckAdUnlocks[profile.id ?: ""] ?: false
    }

    /**
     * Same rule as isLuckAdUnlocked, but checked against fortuneAdUnlocks.
     */
    private fun isFortuneAdUnlocked(): Boolean {
        if (CalendarUtil.isSameDay(Calendar.getInstance(), calendar)) {
            return true
        }
        val profile = userProfile ?: return false
        return fortuneAdUnlocks[profile.id ?: ""] ?: false
    }

    /**
     * Rebuilt on every refresh: nine fixed entries, each pairing a label with a URL from
     * AlmanacConfig.getDreamUrl.
     */
    private fun createDreamIcons(): List<OnLineIconBean> {
        val list = mutableListOf<OnLineIconBean>()
        list.add(OnLineIconBean("梦到人", url = AlmanacConfig.getDreamUrl("person")))
        list.add(OnLineIconBean("梦到动物", url = AlmanacConfig.getDreamUrl("animal")))
        list.add(OnLineIconBean("梦到植物", url = AlmanacConfig.getDreamUrl("plant")))
        list.add(OnLineIconBean("梦到物品", url = AlmanacConfig.getDreamUrl("goods")))
        list.add(OnLineIconBean("梦到做事", url = AlmanacConfig.getDreamUrl("activity")))
        list.add(OnLineIconBean("梦到自然风光", url = AlmanacConfig.getDreamUrl("natural")))
        list.add(OnLineIconBean("梦到鬼神", url = AlmanacConfig.getDreamUrl("spirits")))
        list.add(OnLineIconBean("梦到建筑", url = AlmanacConfig.getDreamUrl("building")))
        list.add(OnLineIconBean("梦到生活场景", url = AlmanacConfig.getDreamUrl("life")))
        return list
    }

    private fun loadReportProduct(): ReportProductBean? {
        // Reads an online config key, falling back to the bundled default value. Returns null when
        // the JSON fails to parse or its list is null or empty, which hides the report card.
        val value = OnlineConfig.getInstance().getKey(Utils.getApp(), "quatator_online_calravio", AlmanacConfig.VALUE_QUATATOR_ONLINE_CALRAVIO)
        val bean = JsonUtils.getBean(value, ReportProductBean::class.java)
        val list = bean?.list
        if (list.isNullOrEmpty()) return null
        return bean
    }

    private fun refreshItemList() {
        // The list is cleared first, so every card below is re-added from the current model state
        // rather than patched in place.
        val itemList = mItemList.value!!
        itemList.clear()

        // 运势
        if (!isFortuneAdUnlocked() && AdHelper.isNeedAddAd(Utils.getApp())) {
            // A single ad card replaces both the score and description cards when this date is
            // locked and AdHelper requires ads. For example, viewing tomorrow before
            // fortuneAdUnLock for this profile shows only the ad card.
            itemList.add(getFortuneAdModel())
        } else {
            itemList.add(getFortuneScoreModel())
            itemList.add(getFortuneDescModel())
        }

        // 吉神
        if (!isLuckAdUnlocked() && AdHelper.isNeedAddAd(Utils.getApp())) {
            itemList.add(getFortuneLuckAdModel())
        } else {
            itemList.add(getFortuneLuckModel())
        }

        // 抽个灵签
        itemList.add(getGarraTixModel())

        // 热门测试
        if (getQuestionModel().data != null) {
            // The question card appears only after updateHotQuestion has assigned data to the
            // model.
            itemList.add(getQuestionModel())
        }

        // 梦境解析
        getDreamModel().list = createDreamIcons()
        // The dream card is always present.
        itemList.add(getDreamModel())

        // 报告活动产品
        val reportProduct = loadReportProduct()
        if (reportProduct != null) {
            getReportProductModel().data = reportProduct
            itemList.add(getReportProductModel())
        }

        // 根据sort重新排序
        if (itemList.size > 1) {
            // Cards are added in a fixed order and then reordered by their sort values. sortWith
            // is stable, so cards with equal keys keep the order in which they were added.
            itemList.sortWith(SortComparator(itemList))
        }
        // postValue can be called from any thread and delivers the same list instance to
        // observers.
        mItemList.postValue(itemList)
    }

    private fun getDreamModel() = dreamModel

    private fun getFortuneAdModel() = fortuneAdModel

    private fun getFortuneDescModel() = fortuneDescModel

    private fun getFortuneLuckAdModel() = fortuneLuckAdModel

    private fun getFortuneLuckModel() = fortuneLuckModel

    private fun getFortuneScoreModel() = fortuneScoreModel

    private fun getGarraTixModel() = garraTixModel

    private fun getQuestionModel() = questionModel

    private fun getReportProductModel() = reportProductModel

    /**
     * One FortuneData object feeds the score, description and luck models before the list is
     * rebuilt.
     */
    internal fun updateFortuneData(data: FortuneData) {
        // 分数
        getFortuneScoreModel().fortuneData = data
        // 描述
        getFortuneDescModel().fortuneData = data
        // 宜忌
        getFortuneLuckModel().fortuneData = data
        refreshItemList()
    }

    internal fun updateHotQuestion(data: QuestionData) {
        val itemList = mItemList.value!!
        val index = itemList.indexOf(getQuestionModel())
        // Setting data is what makes refreshItemList include the question card; the rebuild that
        // follows clears the list and re-adds the card.
        getQuestionModel().data = data
        if (index == -1) {
            itemList.add(getQuestionModel())
        }
        refreshItemList()
    }

    fun changeUserProfile(userProfile: UserProfileListBean.UserProfile) {
        this.userProfile = userProfile
        // Empties the list in place without notifying observers; cards come back on the next load
        // or unlock.
        mItemList.value?.clear()
    }

    fun fortuneAdUnLock() {
        // Records the unlock under the current profile id ("" when absent), then rebuilds so the
        // real cards replace the ad.
        fortuneAdUnlocks[userProfile?.id ?: ""] = true
        refreshItemList()
    }

    fun loadFortuneDayData() {
        doUILaunch {
            val result = doIOResult {
                // Only the exact string "male" maps to "1"; any other value, or no profile, maps
                // to "0".
                val genderStr = if (userProfile?.gender == "male") "1" else "0"
                // Birthday parsed as yyyyMMddHHmmss and reformatted. For example, "19900102030405"
                // becomes "1990-01-02 03:04:05". It stays null when there is no birthday or
                // parsing yields null.
                val timeStr = userProfile?.birthday
                    ?.let { DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss") }
                    ?.time
                    ?.let { DateFormatUtil.format(it, "yyyy-MM-dd HH:mm:ss") }
                // Without a selected calendar, the request uses the current time.
                ApiClient.getFortuneDayData(userProfile?.name, genderStr, timeStr, calendar ?: Calendar.getInstance())
            }

            // On success, the list is rebuilt with the fortune data, then hot questions are
            // fetched without a loading dialog.
            val success = checkConsumer(true) { data: FortuneData? ->
                updateFortuneData(data!!)
                mRootView?.pullSuccess(true, false)
                // 加载完今日运势后获取热门问题
                loadHotQuestions(false)
            }
            val error = pullErrorConsumer()
            when (result) {
                is ApiResult.Success -> {
                    // Exceptions thrown inside the success handler, including a null data hitting
                    // !!, are routed to the same error consumer as network failures.
                    try {success.accept(result.data)} catch (e: Exception) {error.accept(e)}
                }
                is ApiResult.Failure -> error.accept(result.exception)
            }
        }
    }

    fun loadHotQuestions(showLoading: Boolean = true, pageSize: Int = 8) {
        val job = doUILaunch {
            val result = doIOResult {
                // pageIndex counts pages already loaded, so the request asks for the page after
                // it; with pageIndex 0 it asks for page 1.
                ApiClient.getHotQuestion(pageIndex + 1, pageSize)
            }

            val success = checkConsumer(true) { data: QuestionData? ->
                val listCount = data!!.list?.size ?: 0
                // With pageSize 8, a full page of 8 advances pageIndex so the next call gets the
                // following page. A short page such as 5 items resets it to 0, so the next call
                // starts over at page 1.
                pageIndex = if (listCount < pageSize) 0 else pageIndex + 1
                updateHotQuestion(data)
                mRootView?.pullSuccess(true, false)
                if (showLoading) {
                    mRootView?.dismissLoadingDialog()
                }
            }
            val error = pullErrorConsumer()
            when (result) {
                is ApiResult.Success -> {
                    try {success.accept(result.data)} catch (e: Exception) {error.accept(e)}
                }
                is ApiResult.Failure -> error.accept(result.exception)
            }
        }

        if (showLoading) {
            // The dialog is given the launched job; it is only shown when showLoading is set.
            mRootView?.showLoadingDialog(job)
        }
    }

    fun luckAdUnLock() {
        // Mirrors fortuneAdUnLock for the luck card.
        luckAdUnlocks[userProfile?.id ?: ""] = true
        refreshItemList()
    }

    fun setCalendar(calendar: Calendar) {
        this.calendar = calendar
        // Also passes the calendar to the luck model but does not rebuild; the new date takes
        // effect on the next refresh.
        getFortuneLuckModel().calendar = calendar
    }

    class SortComparator<T>(val list: ArrayList<Any>) : Comparator<T> {
        override fun compare(o: T, o1: T): Int {
            // Items that are not SortableItem use the list size as their key. For example, in a
            // 7-item list such an item sorts as 7.
            val sort1 = (o as? SortableItem)?.sort ?: list.size
            val sort2 = (o1 as? SortableItem)?.sort ?: list.size
            return compareValues(sort1, sort2)
        }
    }
}
