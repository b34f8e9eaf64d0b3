/*
 * Builds and maintains the home-tab card list of an almanac screen. initList assembles card items
 * for today, sorts them by their sort value and hands them to a CardAdapter. loadData then starts
 * background loads for the picture list, fortune data, subscribed festivals and random audio, each
 * wrapped as doIOResult inside doUILaunch. On success or error, each load updates one of the
 * long-lived lazy card items and passes it to refreshItem, which re-sorts the adapter. Fortune
 * results are dropped if the profile changed during the request, and the date picker turns solar
 * or lunar picks into the Calendar that the next picker opens on.
 */
package com.velviria.almanac.almanac.mvvm

import android.content.Context

import androidx.core.util.Consumer

import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.almanac.card.holder.AdCardBinder
import com.velviria.almanac.almanac.card.holder.AudioBinder
import com.velviria.almanac.almanac.card.holder.CalraVioBinder
import com.velviria.almanac.almanac.card.holder.FestivalSubscribeBinder
import com.velviria.almanac.almanac.card.holder.HeaderBinder
import com.velviria.almanac.almanac.card.holder.MallBinder
import com.velviria.almanac.almanac.card.holder.NewsBinder
import com.velviria.almanac.almanac.card.holder.ShiChenBinder
import com.velviria.almanac.almanac.card.holder.SpacerBinder
import com.velviria.almanac.almanac.card.holder.TodayDailyBinder
import com.velviria.almanac.almanac.card.holder.QuataTorBinder
import com.velviria.almanac.almanac.card.holder.ZeRiBinder
import com.velviria.almanac.almanac.data.card.BaseBindCard
import com.velviria.almanac.base.adapter.CardAdapter
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithm
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.base.bean.BelneTorPicture
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.bean.PageBean
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.bean.UserProfileListBean
import com.velviria.almanac.base.enum_.LoadingState
import com.velviria.almanac.base.helper.FestivalLoader
import com.velviria.almanac.base.helper.LoginProfileHelper
import com.velviria.almanac.base.util.AdHelper
import com.velviria.almanac.base.view.dailog.DatePickerDialog
import oms.mmc.widget.DatePickerView
import com.velviria.almanac.glide.loadToCache
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvp.exception.ApiErrorParser
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.BaseViewModel
import app.almanac.util2.JsonUtils
import com.velviria.almanac.utils.PrefsHelper
import com.velviria.almanac.utils.Utils
import app.lunar.LunarCalendarUtil
import com.velviria.almanac.util.alc.ModuleBlackUtils
import com.velviria.almanac.util.date.CalendarUtil

import java.util.Calendar

import net.garberix.ApiResult
import app.almanac.util3.DateFormatUtil

class HomeTabViewModel : BaseViewModel() {

    /**
     * Date the picker opens on; it starts as now and is replaced by every accepted pick through
     * onUpdateCalendar.
     */
    private var selectedCalendar = Calendar.getInstance()

    val adapter: CardAdapter by lazy { CardAdapter() }
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Profile used for the fortune card; when it is null, the lazy fortuneItem and
     * loadQuataTorData fill it with the logged-in profile, or the demo profile if nobody is logged
     * in.
     */
    private var userProfile: UserProfileListBean.UserProfile? = null
    /**
     * Picture list read from the prefs cache first and then replaced by the network copy; it stays
     * null until one of them yields a list.
     */
    private var belneTorPictures: List<BelneTorPicture>? = null

    /**
     * The card items below are created once and reused, so later loads change their fields and
     * re-submit the same instance to the adapter instead of adding a new one.
     */
    private val todayDailyItem: TodayDailyBinder.DailyItem by lazy { TodayDailyBinder.DailyItem() }
    /**
     * Reading this item first can assign userProfile as a side effect, so the card never holds a
     * null profile.
     */
    private val fortuneItem: QuataTorBinder.Item by lazy {
        if (userProfile == null) {
            userProfile = LoginProfileHelper.loginProfile ?: LoginProfileHelper.demoProfile
        }
        QuataTorBinder.Item(LoadingState.LOADING, userProfile!!)
    }

    private val newsItem: NewsBinder.NewsItem by lazy { NewsBinder.NewsItem() }
    private val festivalItem: FestivalSubscribeBinder.Item by lazy { FestivalSubscribeBinder.Item() }
    private val audiosItem: AudioBinder.AudioItem by lazy { AudioBinder.AudioItem() }

    private class SortByItemComparator<T : Any> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Items that are not BaseBindCard get Int.MAX_VALUE as their key, so they sort after
            // every card whose sort is below that value.
            val sort1 = if (o1 is BaseBindCard) o1.sort else Int.MAX_VALUE.toFloat()
            val sort2 = if (o2 is BaseBindCard) o2.sort else Int.MAX_VALUE.toFloat()
            return sort1.compareTo(sort2)
        }

    }

    private class NewFeastComparator<T> : Comparator<NewFeast> {
        override fun compare(o1: NewFeast, o2: NewFeast): Int {
            val time1 = o1.calendar.timeInMillis
            val time2 = o2.calendar.timeInMillis
            return time1.compareTo(time2)
        }
    }

    /**
     * Orders festivals by their timestamp field, earliest first, so take(4) keeps the nearest
     * ones.
     */
    private class SubscribedFestivalComparator<T> : Comparator<SubscribedFestivalBean> {
        override fun compare(o1: SubscribedFestivalBean, o2: SubscribedFestivalBean): Int {
            val time1 = o1.timestamp
            val time2 = o2.timestamp
            return time1.compareTo(time2)
        }
    }

    private class SubscribedFestivalTimestampComparator<T> : Comparator<SubscribedFestivalBean> {
        override fun compare(o1: SubscribedFestivalBean, o2: SubscribedFestivalBean): Int {
            val time1 = o1.timestamp
            val time2 = o2.timestamp
            return time1.compareTo(time2)
        }
    }

    private fun sortItems(items: MutableList<Any>) {
        if (items.size > 1) {
            items.sortWith(SortByItemComparator())
        }
    }

    private fun hasFestival(data: AlmanacData, id: Int): Boolean {
        data.festivalList?.forEach {
            if (it.id == id) {
                return true
            }
        }
        return false
    }

    /**
     * With id -1, returns the first picture whose time falls on data.solar's day; any other id
     * returns the first picture whose map_id equals that id as text, or null if none does.
     */
    private fun findBelneTorPicture(id: Int, data: AlmanacData): BelneTorPicture? {
        belneTorPictures?.forEach {
            // The return@forEach only skips to the next picture, so an id lookup checks the whole
            // list and never falls through to the date match.
            if (id != -1) {
                if (id.toString() == it.map_id) {
                    return it
                }
                return@forEach
            }

            // The time field is read as seconds and multiplied by 1000; an empty or null time
            // becomes 0 ms, the Unix epoch, which only matches a date on that day.
            val timestamp = it.time?.takeIf { it.isNotEmpty() }?.toLong()?.times(1000) ?: 0L
            val instance = Calendar.getInstance()
            instance.timeInMillis = timestamp
            if (CalendarUtil.isSameDay(data.solar, instance)) {
                return it
            }
        }
        return null
    }

    fun getBelneTorPicture(data: AlmanacData): BelneTorPicture? {
        // Festivals with their own picture take precedence
        return when {
            // The order of the checks sets priority: a day carrying several of these festivals
            // gets the 320 picture if that festival is present, and never falls through to a solar
            // term.
            hasFestival(data, 320) -> findBelneTorPicture(320, data)
            hasFestival(data, 301) -> findBelneTorPicture(301, data)
            hasFestival(data, 302) -> findBelneTorPicture(302, data)
            else -> {
                val jieQi = data.jieqi
                if (jieQi != -1) {
                    // The solar term index is shifted back by two and wrapped into 0..23; for
                    // example, jieqi 0 gives -2, then 22, so the lookup id is 352, and jieqi 5
                    // gives 333. A value of -1 means the day has no solar term.
                    val index = jieQi - 2
                    val jieQiId = if (index < 0) index + 24 else index
                    // Solar term picture ids start at 330
                    return findBelneTorPicture(330 + jieQiId, data)
                }

                // 遍历 节日 id 对应的图片
                data.festivalList?.forEach {
                    // For other festivals, the first one in list order that has a picture by id
                    // wins.
                    findBelneTorPicture(it.id, data)?.let { return it }
                }

                // If nothing matched by id, the picture dated for this day is the last fallback,
                // which may itself be null.
                findBelneTorPicture(-1, data)
            }
        }
    }


    /**
     * The almanac data is computed for the current moment, not for selectedCalendar.
     */
    fun initList() {
        val app = Utils.getApp()
        val almanacData = AlmanacAlgorithm.getFullData(app, Calendar.getInstance())

        val items = mutableListOf<Any>()
        items.add(HeaderBinder.Item())

        // The fortune card is left out only when a module-black config exists and marks it
        // blacked. A null config adds it through the elvis branch.
        ModuleBlackUtils.getModuleBlack(app)?.let { moduleBlack ->
            if (!moduleBlack.isQuataTorBlack(Utils.getApp())) {
                items.add(fortuneItem)
            }
        } ?: items.add(fortuneItem)

        items.add(ShiChenBinder.ShiChenItem(almanacData))
        items.add(todayDailyItem)
        // The != true test treats a missing config the same as not blacked, so the card is shown.
        if (ModuleBlackUtils.getModuleBlack(app)?.isOnLineBlack(Utils.getApp()) != true) {
            items.add(CalraVioBinder.CalraVioItem())
        }
        // 择日
        items.add(ZeRiBinder.ZeRiItem(almanacData))

        // 订阅的节日
        items.add(festivalItem)

        items.add(MallBinder.MallItem())

        items.add(newsItem)

        // The ad and spacer items carry fractional values, so sorting places them among the other
        // cards rather than appending them at the end.
        if (AdHelper.isNeedAddAd(Utils.getApp())) {
            items.add(AdCardBinder.AdItem(.5f))
            items.add(SpacerBinder.SpacerItem(3.5f))
            items.add(SpacerBinder.SpacerItem(6.5f))
        }

        sortItems(items)
        adapter.resetNotify(items)
    }

    /**
     * The prefs cache is read synchronously before the network loads start, so getBelneTorPicture
     * has data while the request is in flight.
     */
    fun loadData(context: Context) {
        loadBelneTorPictureCache()
        loadQuataTorData()
        loadFestival()
        loadFmRandom()
    }

    /**
     * Up to four QianQiu festivals and four solar terms are merged, ordered by date, and only the
     * four nearest are wrapped as subscribed-festival beans.
     */
    private fun buildSubscribedFestivals(): List<SubscribedFestivalBean> {
        val festivals = FestivalLoader.getQianQiu(Utils.getApp(), Calendar.getInstance(), 4).apply {
            addAll(FestivalLoader.getJieQi(Utils.getApp(), Calendar.getInstance(), 4))
        }.also {
            if (it.size > 1) {
                it.sortWith(NewFeastComparator<NewFeast>())
            }
        }
        // If both loaders return nothing, the result is an empty list.
        return festivals.take(4).map { SubscribedFestivalBean(it) }.toMutableList()
    }

    /**
     * The festival card shows the four earliest entries from the local festivals merged with the
     * server's subscribed list.
     */
    private fun loadFestival() {
        doUILaunch {
            val result = doIOResult {
                // A null data field from the server leaves only the local entries, without
                // counting as an error.
                val list = buildSubscribedFestivals().toMutableList()
                ApiClient.getSubscribedFestivalList().data?.let {
                    list.addAll(it)
                }
                if (list.size > 1) {
                    list.sortWith(SubscribedFestivalTimestampComparator<SubscribedFestivalBean>())
                }
                list.take(4)
            }
            val consumer = Consumer<List<SubscribedFestivalBean>> {
                festivalItem.data = it as MutableList<SubscribedFestivalBean>
                refreshItem(festivalItem)
            }
            // On failure the card falls back to the locally computed festivals.
            val errorConsumer = Consumer<Throwable> {
                festivalItem.data = buildSubscribedFestivals().toMutableList()
                refreshItem(festivalItem)
            }
            if (result is ApiResult.Success) {
                try {
                    consumer.accept(result.data)
                } catch (e: Exception) {
                    errorConsumer.accept(e)
                }
            } else if (result is ApiResult.Error) {
                errorConsumer.accept(result.exception)
            }
        }
    }

    /**
     * The first page of 20 audios is fetched, and two random ones are picked for the audio card;
     * errors are handled without a toast.
     */
    private fun loadFmRandom() {
        doUILaunch {
            val result = doIOResult {
                ApiClient.getFMAudioListKT(1, 20)
            }
            val consumer = checkConsumer { bean: PageBean<Audio>? ->
                val list = bean?.list
                // On an empty or null page, the audio card keeps its previous audios and is not
                // refreshed.
                if (!list.isNullOrEmpty()) {
                    audiosItem.audios = list.shuffled().take(2) as MutableList<Audio>
                    refreshItem(audiosItem)
                }
            }
            val errorConsumer = errorConsumer(showToast = false)
            if (result is ApiResult.Success) {
                try {
                    consumer.accept(result.data)
                } catch (e: Exception) {
                    errorConsumer.accept(e)
                }
            } else if (result is ApiResult.Error) {
                errorConsumer.accept(result.exception)
            }
        }
    }

    /**
     * The key must match the one written in loadBelneTorPicture, since the cache and the network
     * copy share one prefs entry.
     */
    private fun loadBelneTorPictureCache() {
        val key = "KEY_BELNETOR_PICTURE"
        val prefString = PrefsHelper.getPrefString(Utils.getApp(), key)
        val logMessage = "缓存的黄历特殊节日节气图片:$prefString"
        // When the stored string is empty, the current list is kept, and the network load still
        // runs.
        if (prefString.isNotEmpty()) {
            val list = JsonUtils.getList(prefString, object : TypeToken<MutableList<BelneTorPicture>>() {})
            belneTorPictures = list ?: mutableListOf()
        }
        loadBelneTorPicture()
    }

    /**
     * The raw response is parsed by hand: its "data" element is written back as JSON text, cached
     * under the shared key, and then turned into the picture list.
     */
    private fun loadBelneTorPicture() {
        doUILaunch {
            val result = doIOResult {
                val response = ApiClient.getBelneTorPicture()
                val json = JsonParser.parseString(response) as JsonObject
                val data = json["data"].toString()
                val logMessage = "加载黄历特殊节日节气图片:$data"
                val key = "KEY_BELNETOR_PICTURE"
                // The cache is written before the list is parsed, so the next cold start reads
                // whatever the server sent last.
                PrefsHelper.setPrefString(Utils.getApp(), key, data)
                JsonUtils.getList(data, object : TypeToken<MutableList<BelneTorPicture>>() {}) ?: mutableListOf<BelneTorPicture>()
            }
            val consumer = Consumer<List<BelneTorPicture>> {
                belneTorPictures = it
                // Each picture's image is preloaded into Glide's cache so it can be shown later
                // without waiting on the network.
                belneTorPictures?.forEach { Glide.with(Utils.getApp()).loadToCache(it.image_url) }
            }
            val errorConsumer = errorConsumer(showToast = false)
            if (result is ApiResult.Success) {
                try {
                    consumer.accept(result.data)
                } catch (e: Exception) {
                    errorConsumer.accept(e)
                }
            } else if (result is ApiResult.Error) {
                errorConsumer.accept(result.exception)
            }
        }
    }

    /**
     * This is public so that onUserProfileChange can rerun it. When the fortune module is blacked,
     * it returns before touching the card.
     */
    fun loadQuataTorData() {
        val moduleBlack = ModuleBlackUtils.getModuleBlack(Utils.getApp())
        if (moduleBlack?.isQuataTorBlack(Utils.getApp()) == true) {
            return
        }

        // An explicitly set profile is kept; only a null one falls back to login and then the demo
        // profile.
        userProfile = userProfile ?: LoginProfileHelper.loginProfile
        //无登录用户数据时，使用默认人的数据
        userProfile = userProfile ?: LoginProfileHelper.demoProfile

        //更新状态为loading
        fortuneItem.status = LoadingState.LOADING
        // The card is put into the loading state and shown right away, before the request runs.
        fortuneItem.userProfile = userProfile!!
        fortuneItem.data = null
        refreshItem(fortuneItem)
        // The profile is captured by reference, so the identity check after the request can tell
        // whether onUserProfileChange replaced it meanwhile.
        val requestProfile = userProfile
        doUILaunch {
            val result = doIOResult {
                // Gender is sent as "1" only for "male"; any other value, including null, is sent
                // as "0".
                val sex = if (userProfile?.gender == "male") {
                    "1"
                } else {
                    "0"
                }

                // A birthday in yyyyMMddHHmmss form is re-sent as yyyy-MM-dd HH:mm:ss; if it is
                // missing or unparsable, solarStr stays null.
                var solarStr: String? = null
                userProfile?.birthday?.let {
                    DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss")?.time?.let { time ->
                        solarStr = DateFormatUtil.format(time, "yyyy-MM-dd HH:mm:ss")
                    }
                }

                ApiClient.getFortuneDayData(userProfile?.name, sex, solarStr, Calendar.getInstance())
            }
            // A result that arrives after the profile has changed is dropped, so an older request
            // cannot overwrite the card of the newer profile.
            if (requestProfile !== userProfile) {
                return@doUILaunch
            }
            // A response without today data is thrown as a DataCheckException, which the try block
            // below routes to the error consumer.
            val consumer = checkConsumer(true) { data: FortuneData? ->
                if (data?.today == null) {
                    throw DataCheckException("运势today数据为null", 1006)
                } else {
                    fortuneItem.status = LoadingState.SUCCESS
                    fortuneItem.userProfile = userProfile!!
                    fortuneItem.data = data
                    refreshItem(fortuneItem)
                }
            }
            // The error state keeps the current profile on the card and clears old data, so no
            // stale fortune is shown next to the message.
            val errorConsumer = Consumer<Throwable> {
                fortuneItem.status = LoadingState.ERROR
                fortuneItem.userProfile = userProfile!!
                fortuneItem.data = null
                fortuneItem.msg = ApiErrorParser.parse(it).getErrorMsg()
                refreshItem(fortuneItem)
            }
            if (result is ApiResult.Success) {
                try {
                    consumer.accept(result.data)
                } catch (e: Exception) {
                    errorConsumer.accept(e)
                }
            } else if (result is ApiResult.Error) {
                errorConsumer.accept(result.exception)
            }
        }
    }

    /**
     * Every load funnels through here: the item is added or replaced in the adapter, the whole
     * list is re-sorted by sort value, and the adapter is notified.
     */
    private fun refreshItem(item: BaseBindCard) {
        adapter.addOrUpdate(item)
        // Re-sorting after each update keeps a newly added card, such as a fortune card first
        // inserted here, in its sort position.
        sortItems(adapter.items as MutableList<Any>)
        adapter.notifyItemInserted(adapter.indexOf(item))
        adapter.notifyDataSetChanged()
    }

    fun newsIndex() = adapter.indexOf(newsItem)

    /**
     * A local refresh for a subscription change from elsewhere: the same merge as loadFestival,
     * but with the given list in place of a server call; a null list leaves only local festivals.
     */
    fun onSubscribeFestivalChange(festivalList: MutableList<SubscribedFestivalBean>?) {
        val list = buildSubscribedFestivals().toMutableList().also {
            festivalList?.let { list ->
                it.addAll(list)
            }
        }

        if (list.size > 1) {
            list.sortWith(SubscribedFestivalComparator<SubscribedFestivalBean>())
        }

        val result = list.take(4)
        festivalItem.data = result as MutableList<SubscribedFestivalBean>
        refreshItem(festivalItem)
    }

    fun onUpdateCalendar(calendar: Calendar) {
        this.selectedCalendar = calendar
    }

    /**
     * When the new profile has the same id, nothing is reloaded, even if its other fields differ.
     */
    fun onUserProfileChange(userProfile: UserProfileListBean.UserProfile) {
        if (this.userProfile?.id == userProfile.id) {
            return
        }
        this.userProfile = userProfile
        loadQuataTorData()
    }

    fun removeItem(position: Int) {
        adapter.removeAnim(position)
    }

    fun showDatePickerDialog(context: Context, onDatePicker: (Calendar) -> Unit) {
        if (datePickerDialog == null) {
            // The dialog and its listener are built on each call with the given context, so the
            // onDatePicker passed with that call is the one invoked for the pick.
            datePickerDialog = DatePickerDialog(context, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(picker: DatePickerView?, type: Int, year: Int, monthOfYear: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int, time: String?) {
                    // Picks outside 1901–2049 are ignored without a callback, and selectedCalendar
                    // stays unchanged.
                    if (year > 2049 || year < 1901) {
                        return
                    }
                    // Type 2 is read as a lunar date and converted to solar; any other type is
                    // taken as a solar date.
                    val calendar1 = when (type) {
                        // lunar date
                        2 -> {
                            val leapMonth = LunarCalendarUtil.getLunarLeapMonth(year)
                            // Picker months count the leap month as an extra entry. For example,
                            // with leap month 4, picker month 5 becomes 16 (the leap fourth
                            // month), picker month 6 becomes 5, and picker month 3 stays 3.
                            val lunarMonth = if (leapMonth > 0 && monthOfYear == leapMonth + 1) {
                                leapMonth + 12
                            } else if (leapMonth != 0 && monthOfYear > leapMonth) {
                                monthOfYear - 1
                            } else {
                                monthOfYear
                            }
                            LunarCalendarUtil.lundarToSolar(year, lunarMonth, dayOfMonth)
                        }
                        else -> {
                            // After clear() all time fields are zero; the picker's month is
                            // 1-based, so one is subtracted for Calendar's 0-based month.
                            Calendar.getInstance().apply {
                                clear()
                                set(Calendar.YEAR, year)
                                set(Calendar.MONTH, monthOfYear - 1)
                                set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            }
                        }
                    }

                    // Both branches are fixed at 01:00 on the picked day before it is stored and
                    // passed on.
                    calendar1.set(Calendar.HOUR_OF_DAY, 1)

                    onUpdateCalendar(calendar1)
                    onDatePicker(calendar1)
                }
            })
        }
        // The dialog opens on the last accepted pick, or on now if none has been made; the field
        // is cleared afterwards, so the next call builds a new dialog.
        datePickerDialog?.show(selectedCalendar)
        datePickerDialog = null
    }
}
