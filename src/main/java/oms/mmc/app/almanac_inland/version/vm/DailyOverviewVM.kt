/*
 * Builds the daily overview screen: a list of cards for fortune, daily tasks, offerings, clothing
 * colours, weather and festivals, plus a tab title for each card. Each load method fills one card
 * field from background calls and then rebuilds the whole list through updateList. The offering
 * card is built in two steps, because loadQiFuTaiData fills qiFuTaiData before it starts
 * loadQiFuRankData. Task loading ends in consumer classes, which receive this view model and act
 * on it. A card stays out of the list, with no tab, until its field has been set.
 */
package oms.mmc.app.almanac_inland.version.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FinishReward
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.bean.RewardBean
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.bean.TaskBean
import com.velviria.almanac.base.bean.TaskFinishBean
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.bean.qifu.BaseRank
import com.velviria.almanac.base.bean.qifu.BuddhaLastOfferBean
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.helper.FestivalLoader
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.dress.bean.WuXingResp
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.BuddhaLastOfferStore
import mmc.fortunetelling.pray.qifutai.util.DateUtils
import com.velviria.almanac.util.MissionManager
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.weather.util.WeatherUtils
import account.AccountManager
import almanac.binder.FateBinder
import almanac.binder.FestivalBinder
import almanac.binder.GarraTixBinder2
import almanac.binder.QiFuBinder
import almanac.binder.WeatherBinder
import app.almanac.util3.DateFormatUtil
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import mmc.fortunetelling.pray.qifutai.dao.BuddhaMainIconBean
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil
import oms.mmc.app.almanac_inland.R
import oms.mmc.app.almanac_inland.bean.QiFuRank
import oms.mmc.app.almanac_inland.version.binder.DailyTaskBinder
import oms.mmc.app.almanac_inland.version.binder.WuXingDressBinder
import app.weather6.WeatherDataManager
import app.weather.WeatherFacade
import app.weather4.HourlyWeather
import app.weather4.WeatherNow
import app.almanac.wuxing2.WuXingColorStore

class DailyOverviewVM : LoadingViewModel() {
    /**
     * Each nullable card field stays null until its load succeeds, and updateList skips null
     * fields. When a field already exists, later loads update it in place, so the adapter keeps
     * the same object.
     */
    private var quataTorItem: FateBinder.FateItem? = null
    internal var dailyTaskItem: DailyTaskBinder.DailyTaskData? = null
    private var qiFuRankItem: QiFuBinder.QiFuTaiData? = null
    private var weatherItem: WeatherBinder.WeatherItem? = null
    private var qiFuTaiData: QiFuBinder.QiFuTaiItem? = null
    private var wuXingItem: WuXingDressBinder.Item? = null
    private var festivalItem: FestivalBinder.FestivalData? = null
    /**
     * Created up front, so the GarraTix card is present even before any load has finished.
     */
    private val garraTixItem = GarraTixBinder2.GarraTixData2()


    /**
     * Receives the card list through resetNotify or updateItem; dataList is not written by any
     * method shown.
     */
    val adapter = BaseMultiTypeAdapter()
    val dataList: MutableLiveData<List<Any>> = MutableLiveData()
    val tabs = MutableLiveData<List<String>>()

    /**
     * These are left for the task consumers to post to, since no method shown sets them.
     */
    val finishTaskDetail = MutableLiveData<TaskFinishBean>()
    val finishResult = MutableLiveData<RewardBean>()


    /**
     *获取订阅节日
     */
    internal fun buildSubscribedFestivals(): List<SubscribedFestivalBean> {
        // Gathers festivals of two kinds, each capped at four from today on, then sorts them
        // together. For example, with all settings on, four QianQiu and four JieQi dates give
        // eight entries, and only the first four after sorting are kept.
        val sources = ArrayList<NewFeast>()
        val context = Utils.getApp()

        val jrFojiao = AlmanacPreferences.getJrFojiao(context)
        val jrDaoJiao = AlmanacPreferences.getJrDaoJiao(context)
        val jrJieqi = AlmanacPreferences.getJrJieqi(context)

        // Either the Fojiao or the DaoJiao setting brings in the QianQiu list; both settings share
        // this one source.
        if (jrFojiao || jrDaoJiao) {
            sources.addAll(
                FestivalLoader.getQianQiu(
                    context,
                    Calendar.getInstance(),
                    4
                )
            )
        }

        if (jrJieqi) {
            sources.addAll(
                FestivalLoader.getJieQi(
                    context,
                    Calendar.getInstance(),
                    4
                )
            )
        }

        // FeastDateComparator decides the order, so it also decides which four are kept by
        // take(4).
        if (sources.size > 1) {
            sources.sortWith(FeastDateComparator())
        }

        return sources.take(4).map { SubscribedFestivalBean(it) }
    }

    private fun isRewardReceived(bean: TaskBean, finishRewards: List<FinishReward>?): Boolean {
        // For a task with a VIP tier, a reward counts as received only when the finish list has
        // both a VIP record and a normal record with this task's sign. A single record of either
        // kind returns false.
        if (bean.is_has_vip == 1) {
            var hasVip = false
            var hasNormal = false
            finishRewards?.let { rewards ->
                rewards.forEach {
                    if (it.mission_sign == bean.sign && it.is_vip == 1) {
                        hasVip = true
                    }
                    if (it.mission_sign == bean.sign && it.is_vip == 0) {
                        hasNormal = true
                    }
                    // Returns as soon as both records have been seen, so the rest of the list is
                    // not scanned.
                    if (hasVip && hasNormal) {
                        return true
                    }
                }
            }
        } else {
            // For a task with no VIP tier, any finish record whose sign matches is enough,
            // whatever its is_vip value. A null finish list means no reward has been received.
            finishRewards?.forEach { reward ->
                if (reward.mission_sign == bean.sign) {
                    return true
                }
            }
        }
        return false
    }

    internal fun updateList() {
        // Cards are added in a fixed order, whatever order the loads finish in.
        val mutableList = ArrayList<Any>()
        val navList = ArrayList<String>()
        quataTorItem?.let {
            mutableList.add(it)
            navList.add("运势")
        }
        dailyTaskItem?.let {
            mutableList.add(it)
            navList.add("接福")
        }
        qiFuRankItem?.let {
            mutableList.add(it)
            navList.add("祈福")
        }
        wuXingItem?.let {
            mutableList.add(it)
            navList.add("穿衣")
        }
        weatherItem?.let {
            mutableList.add(it)
            navList.add("天气")
        }
        festivalItem?.let {
            mutableList.add(it)
            navList.add("节日")
        }
        mutableList.add(garraTixItem)
        navList.add("灵签")
        // Tabs are added in the same order as the items, so tab i names adapter item i. The
        // GarraTix item is always last and always present.
        tabs.value = navList
        adapter.resetNotify(mutableList)
    }

    /**
     *处理任务排序
     * 先放未领奖的月卡类任务
     * 然后 已完成 并且 奖励未领取
     * 然后 未完成的任务
     * 最后 已完成 并且 奖励已领取
     */
    internal fun sortTaskList(
        taskList: List<TaskBean>?,
        rewards: List<FinishReward>?
    ): List<TaskBean> {

        // Card tasks (layout_type 1) with no received reward are each inserted at index 0, so this
        // first group ends up in reverse input order. For example, cards A, B give B, A.
        val sortedList = ArrayList<TaskBean>()
        taskList?.forEach {
            val isCardForever = it.layout_type == 1
            if (!isCardForever) return@forEach
            if (!isRewardReceived(it, rewards)) {
                sortedList.add(0, it)
            }
        }
        taskList?.let {

            // The loop runs backwards, and each match is inserted at the same index length1, which
            // pushes earlier inserts down. This second group of completed, unrewarded, non-card
            // tasks therefore keeps its input order.
            val length1 = sortedList.size
            var i = it.size - 1
            while (i >= 0) {
                if (!isRewardReceived(it[i], rewards)) {
                    val isReached = MissionManager.isMissionCompleted(it[i].sign)
                    if (isReached && it[i].layout_type != 1) {
                        sortedList.add(length1, it[i])
                    }
                }
                i--
            }

            // Same fixed-index trick as above: unrewarded, unfinished, non-card tasks come third,
            // in input order.
            val length2 = sortedList.size
            var j = it.size - 1
            while (j >= 0) {
                if (!isRewardReceived(taskList[j], rewards)) {
                    val isCardForever = it[j].layout_type == 1
                    if (!isCardForever && !MissionManager.isMissionCompleted(it[j].sign)) {
                        sortedList.add(length2, it[j])
                    }
                }
                j--
            }

            // Rewarded and completed tasks are appended while the loop runs backwards, so this
            // last group is in reverse input order.
            var k = it.size - 1
            while (k >= 0) {
                if (isRewardReceived(taskList[k], rewards)
                    && MissionManager.isMissionCompleted(it[k].sign)
                ) {
                    sortedList.add(it[k])
                }
                k--
            }

        }
        return sortedList
    }

    internal fun updateItem(item: Any) {
        adapter.updateItem(item)
    }

    fun finishTask(bean: TaskBean?, isVip: Int) {
        // The !! means a null reward response raises an exception inside the IO block instead of
        // reaching SuccessConsumer. The task bean is passed on so the success handler knows which
        // task was claimed.
        doUILaunch {
            doIOResult { requestTaskReward(bean, isVip)!! }.onCheckSuccess(SuccessConsumer(this@DailyOverviewVM, bean))
                .onCheckError(FinishTaskErrorConsumer(this@DailyOverviewVM))
        }
    }

    /**
     * 获取每日任务列表
     */
    fun loadFinishTaskList() {
        // Returns without any request when no user is logged in.
        if (!AccountManager.getMsgHandler().isLogin()) return
        doUILaunch {
            doIOResult { fetchFinishTaskList() }.onCheckSuccess(FinishTaskSuccessConsumer(this@DailyOverviewVM))
                .onCheckError(ErrorConsumer(this@DailyOverviewVM))
        }
    }

    /**
     * 刷新任务列表
     */
    internal fun loadTaskList(finish: TaskFinishBean?) {
        doUILaunch {
            // The finish result from the caller is handed on to LoadTaskSuccessConsumer with the
            // new task list.
            doIOResult { fetchTaskList()!! }.onCheckSuccess(LoadTaskSuccessConsumer(this@DailyOverviewVM, finish))
                .onCheckError(LoadTaskErrorConsumer(this@DailyOverviewVM))
        }
    }

    fun loadFateData() {
        doUILaunch {
            // A current archive is required here, since the !! throws when none is selected.
            val archive = ArchiveManager.currentArchives.value!!
            // The three requests run one after another, because each async is awaited before the
            // next one starts.
            val resp: BaseBean<QuataTorData>? = doIOAsync { fetchQuataTor(archive) }.await()
            val festivals = doIOAsync { buildSubscribedFestivals() }.await()
            val wuxing: WuXingResp = doIOAsync { fetchWuXingResp() }.await()!!
            // Creates the fortune card once and afterwards only swaps its data, so the same object
            // stays in the adapter.
            if (quataTorItem == null) quataTorItem = FateBinder.FateItem(resp?.data?.today)
            else quataTorItem?.data = resp?.data?.today

            festivalItem = FestivalBinder.FestivalData(festivals)
            // The colours are stored before the card is updated, so other readers of
            // WuXingColorStore get the same response.
            WuXingColorStore.saveWuXingColors(wuxing.color)
            if (wuXingItem == null) wuXingItem = WuXingDressBinder.Item(wuxing)
            else wuXingItem?.list = wuxing
            updateList()
        }
    }

    /**
     * 获得天气
     */
    fun loadWeather(context: Context) {
        // This needs the weather module and at least one stored city. Without the module the list
        // is null, and a null or empty city list throws here.
        val cityInfo = WeatherFacade.getAllCity(context)[0]

        // Each async is awaited at once, so the three calls finish in turn. The card takes the
        // first two daily entries as its third and fourth values.
        doUILaunch {
            // 依次请求实时、逐时、逐日天气
            val now = async { fetchWeatherNow(cityInfo) }.await()
            val hourlyList = async { fetchWeatherHourly(cityInfo) }.await()
            val dailyList = async { fetchWeatherDaily(cityInfo) }.await()

            weatherItem = WeatherBinder.WeatherItem(
                now,
                hourlyList,
                dailyList?.get(0),
                dailyList?.get(1)
            )
            updateList()
        }
    }


    /**
     * Turns the callback-based WeatherDataManager call into a suspend call. The continuation goes
     * to the callback object, so this coroutine gets its value only through that callback. The
     * other two fetch methods follow the same pattern.
     */
    internal suspend fun fetchWeatherNow(cityInfo: CityInfo): WeatherNow? =
        suspendCancellableCoroutine { continuation ->
            val weatherDataManager = WeatherDataManager.getIntance(AlmanacApplication.getApplication())
            weatherDataManager.getWeatherNowData(false, cityInfo.city, ResponseCallback(continuation))
        }

    internal suspend fun fetchWeatherHourly(cityInfo: CityInfo): MutableList<HourlyWeather>? =
        suspendCancellableCoroutine { continuation ->
            val weatherDataManager = WeatherDataManager.getIntance(AlmanacApplication.getApplication())
            weatherDataManager.getWeatherHoursData(
                cityInfo.city,
                WeatherUtils.WeatherPageName.WEATHER_DATAIL,
                ListLoadCallback(continuation)
            )
        }

    internal suspend fun fetchWeatherDaily(cityInfo: CityInfo): List<WeatherDaliy>? =
        suspendCancellableCoroutine { continuation ->
            val weatherDataManager = WeatherDataManager.getIntance(AlmanacApplication.getApplication())
            weatherDataManager.getWeatherDaily15Data(
                false,
                cityInfo.city,
                WeatherUtils.WeatherPageName.WEATHER_DATAIL,
                WeatherCallback(continuation)
            )
        }

    /**
     * 获得祈福台data
     */
    fun loadQiFuTaiData(context: Context?) {
        doUILaunch {
            try {
                // Starts from the stored last offering, which is used when the server list holds
                // no finished offering.
                var lastGod = BuddhaLastOfferStore.getLastOfferGod()
                val resp =
                    doIOAwait { fetchUserBuddhaBean(context!!) } as CoroutineResultBean<*>?

                val iconResp =
                    doIOAwait { fetchBuddhaIcon() } as CoroutineResultBean<*>

                // A null response is treated as an empty list of user gods.
                val list = resp?.bean as List<UserGod>? ?: ArrayList()

                val iconBean = iconResp.bean as BuddhaMainIconBean?
                val quFuList =
                    QifuOfferUtil.analysisUserGodData(
                        list,
                        iconBean?.content,
                        null
                    )

                // Sorted by ascending update_time, so each later finished offering overwrites
                // lastGod and the newest one wins. Every match is also saved, so the store ends up
                // holding that newest entry.
                val sortedList = quFuList.sortedBy { it.userGod?.update_time }
                //取最新一条上供的神灵
                sortedList.forEach { item ->
                    if (QifuOfferUtil.isOfferFinishGod(item.userGod)) {
                        //取最新上供神灵
                        lastGod = BuddhaLastOfferBean(
                            godId = item.godId.toString(),
                            godImgUrl = item.centerBuddhaImg,
                            godName = item.godName,
                            godType = item.godType,
                            continueDay = item.userGod?.continue_days,
                            allOfferDay = item.userGod?.total_days,
                            updateTime = item.userGod?.update_time,
                            qfNum = item.qfNum,
                            createTime = item.userGod?.create_time
                        ).apply {
                            BuddhaLastOfferStore.saveLastOfferGod(this)
                        }

                    }
                }

                //连供天数
                val continueDay = lastGod?.continueDay ?: 0
                //累计供奉天数
                val allOfferDay = lastGod?.allOfferDay ?: 0
                //最新供奉神灵的图片和名字
                val lastGodImg = lastGod?.godImgUrl ?: ""
                val lastGodName = lastGod?.godName

                // update_time is in seconds, so it is multiplied by 1000 to make a Date. When
                // there is no offering, the value 0 becomes the epoch date, which never equals
                // today, so the status shows as not offered.
                val lastUpdateTime = lastGod?.updateTime ?: 0L
                val lastUpdateTimeStr = DateUtils.dateToStr(Date(lastUpdateTime * 1000))
                // The status means "offered" only when the date of the last offering, as a string,
                // matches today's short date string.
                val statusStr = if (DateUtils.getStringDateShort() == lastUpdateTimeStr) {
                    Utils.getApp().getString(R.string.yi_gong_feng_text) //已供奉
                } else {
                    Utils.getApp().getString(R.string.wei_gong_feng_text) //未供奉
                }

                // Only builds the data here; it reaches the list later, when loadQiFuRankData
                // wraps it.
                qiFuTaiData = QiFuBinder.QiFuTaiItem().apply {
                    name = lastGodName
                    day = continueDay
                    totalDay = allOfferDay
                    img = lastGodImg
                    status = statusStr
                    this.fuDe = lastGod?.qfNum ?: 0L
                    lastGod?.createTime?.let {
                        date = DateFormatUtil.format(Date(it * 1000), "yyyy年MM月dd日")
                    }
                }

                //加载排行榜
                loadQiFuRankData()
            } catch (e: Throwable) {
                // Any failure, including a cast failure or a null context, is printed and leaves
                // the card as it was.
                e.printStackTrace()
            }
        }
    }

    /**
     * 祈福台排行
     */
    private fun loadQiFuRankData() {
        // is_user = 1 marks this rank entry as the current user's own row.
        val userBaseRank = BaseRank()
        userBaseRank.is_user = 1

        doUILaunch {
            try {
                val baseRankResp = doIOAsync { fetchDayRank() }.await() as QiFuRank
                val baseAllRankResp = doIOAsync { fetchTotalRank() }.await() as QiFuRank
                // When both rank responses have no data, the user shows zeros. Otherwise the day
                // rank fills user_heart, and the total rank fills hearts and user_num, where one
                // side may still be null.
                if (baseRankResp.data == null && baseAllRankResp.data == null) {
                    userBaseRank.user_num = 0
                    userBaseRank.user_heart = 0
                    userBaseRank.hearts = 0
                } else {
                    userBaseRank.user_heart =
                        baseRankResp.data?.user_rank?.fude
                    userBaseRank.hearts = baseAllRankResp.data?.user_rank?.fude
                    userBaseRank.user_num =
                        baseAllRankResp.data?.user_rank?.ranking
                }

                // The first load adds the card and rebuilds the tab list; later loads only refresh
                // the existing adapter item, so the tabs stay unchanged.
                if (qiFuRankItem == null) {
                    qiFuRankItem = QiFuBinder.QiFuTaiData(qiFuTaiData, userBaseRank)
                    updateList()
                } else {
                    qiFuRankItem?.data = qiFuTaiData
                    qiFuRankItem?.userBaseRank = userBaseRank
                    updateItem(qiFuRankItem!!)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }
    }
}
