/*
 * Builds and refreshes the item list behind a calendar tab's multi-type adapter: a month header, a
 * lunar-day card, an optional inline advert, almanac detail cards switched on by the setting
 * provider, and blocks from server page data. A date change replaces almanacData, rebuilds the
 * enabled detail cards from it, and then updateList clears adapterItems, refills it in a fixed
 * order and posts a reset to the adapter on the main thread. Page data arrives through
 * loadPageData and onPageDataLoaded, which splits the blocks and starts asynchronous loaders for
 * reminders, suggestions, weather, festivals and fortunes. Each loader writes into a card item
 * object that the list also holds, then calls adapter.updateItem on that same instance, so the
 * card objects must stay the same between rebuilds. findAdContentByMode returns null until page
 * data has supplied the lunar card block.
 */
package com.velviria.almanac.perpetualcalendar.mvvm

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.FeiXingCalculator
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.enum_.LoadingState
import com.velviria.almanac.base.helper.FestivalLoader
import com.velviria.almanac.base.helper.ZeRiLoader
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import com.velviria.almanac.modelnterface.module.weather.bean.YesterdayDialy
import com.velviria.almanac.module.db.jishi.JishiMap
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.bean.SettingDirectionData
import com.velviria.almanac.perpetualcalendar.bean.SettingFeiXingData
import com.velviria.almanac.perpetualcalendar.bean.SettingHourData
import com.velviria.almanac.perpetualcalendar.bean.SettingJinFuJingData
import com.velviria.almanac.perpetualcalendar.bean.SettingPengZuData
import com.velviria.almanac.perpetualcalendar.bean.SettingRiLuData
import com.velviria.almanac.perpetualcalendar.bean.SettingTaiShenData
import com.velviria.almanac.perpetualcalendar.bean.SettingXingYaoData
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import app.almanac.ad.AlmanacAdCodes
import app.almanac.util3.ToastUtils
import com.velviria.almanac.expansion.clearHour
import com.velviria.almanac.expansion.dateFormat
import app.almanac.util3.getShiChenSimpleArray
import com.velviria.almanac.expansion.timeSet
import com.velviria.almanac.expansion.toCalendar
import app.callback.DateConverter
import app.callback.DatePickerDialog
import app.http.coroutine.httpString
import app.note.nav.NoteServiceGate
import app.provider.ProviderRegistry
import http.HttpClient
import oms.mmc.pangle.widget.PangleFeedView
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.util.CryptoUtils
import httperror.ApiError
import weather.callback.DailyWeatherCallback
import java.util.Calendar
import app.calendar.cards.SuggestBlockAdapter.SuggestOfDay
import app.calendar.cards.AdvertDelegate.Item as AdvertItem
import app.calendar.cards.SuggestBlockAdapter.SuggestItem
import app.calendar.cards.MonthBlockAdapter.MonthBlockItem
import app.calendar.cards.CalendarRemindAdapter.Item as RemindItem
import app.calendar.cards.WeatherBlockAdapter.Item as WeatherItem
import app.calendar.cards.QuataTorDayDelegate.Item as QuataTorDayItem
import app.calendar.cards.QuataTorWeekDelegate.Item as QuataTorWeekItem
import app.calendar.cards.FestivalBlock.Item as FestivalItem
import app.calendar.cards.LunarDayBinder.LunarDayItem
import app.callback.DatePickerDialog.OnDateSetListener
import oms.mmc.widget.DatePickerView

/**
 * 显示主日历TAB的ViewModel
 */
class CalendarTabViewModel : LoadingViewModel() {

    /**
     * Subclassing TypeToken keeps the generic BaseBean<QuataTorData> type at runtime for Gson.
     */
    class QuataTorDataTypeToken : TypeToken<BaseBean<QuataTorData>>()
    /**
     * Keeps the generic BaseBean<FortuneData> type for Gson in the same way; only the weekly
     * fortune request uses it.
     */
    class FortuneDataTypeToken : TypeToken<BaseBean<FortuneData>>()

    /**
     * 日历头部条数据
     */
    val titleLeftIcon = MutableLiveData<AdBlockModel>()
    /**
     * Holds the block flagged "lunar_card" from the latest page data; it stays null until such a
     * block arrives, and findAdContentByMode returns null while it is null.
     */
    private var lunarCardBlock: AdBlockModel? = null
    /**
     * Page blocks other than the title icon and the lunar card, in server order; updateList
     * appends their cards in this order, and every page load replaces the whole list.
     */
    private val adBlocks: MutableList<AdBlockModel> by lazy {
        ArrayList()
    }

    /**
     * One backing list, cleared and refilled on each rebuild and then handed to the adapter by the
     * posted reset.
     */
    private val adapterItems = ArrayList<Any>()
    /**
     * Adverts keyed by ad code id; updateList looks up only the MODULE_DAY_AD_POS1 key, so entries
     * under any other key never reach the list.
     */
    private val adverts = HashMap<String, AdvertItem>()
    // 处理选中的时间
    var pickerCalendar: Calendar = Calendar.getInstance()
        /**
         * Only the two update methods change it; showDatePickerDialog opens the picker at this
         * value.
         */
        private set

    /**
     * Starts as today's data; every Setting* getter reads from it, so it must be replaced before a
     * forced rebuild of those cards.
     */
    private var almanacData: AlmanacData = AlmanacDataProvider.getFullData(Utils.getApp(), Calendar.getInstance())

    val adapter by lazy {
        BaseMultiTypeAdapter()
    }

    // 卡片数据
    private val headerData = MonthBlockItem()
    /**
     * A new instance is built on each date change, while onModeChange mutates the current instance
     * in place.
     */
    private var calendarCardData = LunarDayItem(almanacData)
    /**
     * The remind, weather and festival items start empty or loading; their loaders fill them later
     * and refresh them through adapter.updateItem.
     */
    private val remindData = RemindItem(Calendar.getInstance())
    private val weatherData = WeatherItem(LoadingState.LOADING)
    private val festivalData = FestivalItem()

    // 宜忌数据
    private val suggestData: SuggestItem by lazy {
        // Created on first use in the LOADING state; loadSuggestOfWeek fills its data and
        // onRecordModelChange resets it.
        SuggestItem(LoadingState.LOADING)
    }

    // 日运信息
    private val quataTorDayData by lazy {
        // Built on first access from the current archive, so ArchiveManager.currentArchives must
        // hold a value by then or the !! throws.
        QuataTorDayItem(ArchiveManager.currentArchives.value!!)
    }

    // 周运信息
    private val quataTorWeekData by lazy {
        // Same rule as the day item: the current archive must exist when this is first read.
        QuataTorWeekItem(ArchiveManager.currentArchives.value!!)
    }

    /**
     * 查找皇历自定义配置的广告
     */
    fun findAdContentByMode(mode: CalendarMode): AdContentModel? {
        // Each mode is paired with one fixed ad title, and the first ad in the list whose title
        // matches the given mode wins. For example, with FoMode and a list [lunar_card_dao,
        // lunar_card_fo], the second entry is returned. No block, or no matching title, gives
        // null.
        lunarCardBlock?.adList?.forEach {
            if (it.title == "lunar_card_fo" && mode == CalendarMode.FoMode) {
                return it
            }
            if (it.title == "lunar_card_dao" && mode == CalendarMode.DaoMode) {
                return it
            }
            if (it.title == "lunar_card_festival" && mode == CalendarMode.FestivalMode) {
                return it
            }
            if (it.title == "lunar_card_zeri" && mode == CalendarMode.LuckDayMode) {
                return it
            }
            if (it.title == "lunar_card_weather" && mode == CalendarMode.WeatherMode) {
                return it
            }
            if (it.title == "lunar_card_direction" && mode == CalendarMode.DirectionMode) {
                return it
            }
            if (it.title == "lunar_card_image" && mode == CalendarMode.ImageMode) {
                return it
            }
            if (it.title == "lunar_card_default" && mode == CalendarMode.TraditionalMode) {
                return it
            }
        }
        return null
    }

    /**
     * 更新选中时间
     */
    fun onUpdateCalendar(calendar: Calendar, mode: CalendarMode) {
        // The order matters: almanacData must hold the new date before the forced getters below
        // run, because they all read it.
        pickerCalendar = calendar
        almanacData = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
        calendarCardData = LunarDayItem(almanacData, mode, findAdContentByMode(mode))
        
        // 使用设置Provider控制各个模块的显示
        val settingProvider = ProviderRegistry.getInstance()?.getSettingProvider()
        
        if (settingProvider != null) {
            // force = true rebuilds each enabled detail card from the new almanacData instead of
            // returning the cached card of the previous date.
            if (settingProvider.isCalendarHourEnable()) hourData = getHourData(true)
            if (settingProvider.isCalendarPengZuBaiJiEnable()) pengZuData = getPengZuData(true)
            if (settingProvider.isCalendarTaiShenEnable()) taiShenData = getTaiShenData(true)
            if (settingProvider.isCalendarXingYaoEnable()) xingYaoData = getXingYaoData(true)
            if (settingProvider.isCalendarJinFuJingEnable()) jinFuJingData = getJinFuJingData(true)
            if (settingProvider.isCalendarFeiXingEnable()) feiXingData = getFeiXingData(true)
            if (settingProvider.isCalendarRiLuEnable()) riLuData = getRiLuData(true)
            if (settingProvider.isCalendarDirectionEnable()) directionData = getDirectionData(true)
        }
        
        updateList()
    }

    /**
     * 更新选中时间
     */
    fun onUpdatePreviewCalendar(calendar: Calendar, mode: CalendarMode) {
        // Preview path: it skips the detail cards and lists only the header and the lunar card.
        pickerCalendar = calendar
        almanacData = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
        calendarCardData = LunarDayItem(almanacData, mode, findAdContentByMode(mode))
        updatePreviewList()
    }

    /**
     * 只更新日历模式配置
     */
    fun onModeChange(mode: CalendarMode) {
        // Mutates the current card and refreshes just that item instead of rebuilding the whole
        // list.
        calendarCardData.mode = mode
        calendarCardData.adContent = findAdContentByMode(mode)
        adapter.updateItem(calendarCardData)
    }

    fun updateLunarBinder() {
        adapter.updateItem(calendarCardData)
    }

    fun removeAdvertItem(itemData: AdvertItem) {
        // Rebuilds the list only when an entry with the same code id was actually removed.
        if (removeAdvertEntry(itemData)) {
            updateList()
        }
    }

    /**
     * 插入一个广告
     */
    fun insertAdvertItem(itemData: AdvertItem) {
        // Drops any entry for the same code first, then stores a fresh AdvertItem under the code
        // id, using an empty key when the id is null.
        removeAdvertEntry(itemData)
        adverts[itemData.adCode.gromoreCodeId.orEmpty()] = AdvertItem(itemData.adCode, itemData.feedView)
        updateList()
    }

    /**
     * 更新数据
     */
    fun updateList() {
        // Header and lunar card always come first, whether or not a setting provider exists.
        adapterItems.clear()
        adapterItems.add(headerData)
        adapterItems.add(calendarCardData)
        
        // 使用设置Provider控制各个模块的显示
        val settingProvider = ProviderRegistry.getInstance()?.getSettingProvider()
        
        if (settingProvider != null) {
            // The inline advert sits directly after the lunar card and before the detail cards,
            // and only when a provider exists.
            adverts[MODULE_DAY_AD_POS1]?.let {
                adapterItems.add(it)
            }

            // These calls don't force a rebuild, so they return cached cards and build one from
            // the current almanacData only when none exists yet.
            if (settingProvider.isCalendarHourEnable()) adapterItems.add(getHourData())
            if (settingProvider.isCalendarPengZuBaiJiEnable()) adapterItems.add(getPengZuData())
            if (settingProvider.isCalendarTaiShenEnable()) adapterItems.add(getTaiShenData())
            if (settingProvider.isCalendarXingYaoEnable()) adapterItems.add(getXingYaoData())
            if (settingProvider.isCalendarJinFuJingEnable()) adapterItems.add(getJinFuJingData())
            if (settingProvider.isCalendarFeiXingEnable()) adapterItems.add(getFeiXingData())
            if (settingProvider.isCalendarRiLuEnable()) adapterItems.add(getRiLuData())
            if (settingProvider.isCalendarDirectionEnable()) adapterItems.add(getDirectionData())

            // 运势相关模块
            if (settingProvider.isCalendarDayQuataTorEnable()) adapterItems.add(quataTorDayData)
            if (settingProvider.isCalendarWeekQuataTorEnable()) {
                adapterItems.add(quataTorWeekData)
                // Every list rebuild requests the weekly fortune again when that module is
                // enabled. It reads the record from the week item.
                loadQuataTorOfWeek(quataTorWeekData.recordModel)
            }
        }

        // Known flags are replaced by local card items. "calendar_lunar" and "calendar_quatator" add
        // nothing because those cards are placed elsewhere. Any other flag is shown as the raw
        // AdBlockModel.
        adBlocks.forEach {
            when (it.flag) {
                "calendar_lunar" -> {
                    // 皇历卡片已在列表头部
                }
                "calendar_remind" -> {
                    // 今日提醒
                    adapterItems.add(remindData)
                }
                "calendar_weather" -> {
                    // 天气模块
                    adapterItems.add(weatherData)
                }
                "calendar_quatator" -> {
                    // 运势模块不加入列表
                }
                "calendar_suggest" -> {
                    // 宜忌模块
                    adapterItems.add(suggestData)
                }
                "calendar_festival" -> {
                    // 节日模块
                    adapterItems.add(festivalData)
                }
                else -> {
                    adapterItems.add(it)
                }
            }
        }
        // The adapter reset runs later on the main looper, so the adapter doesn't yet show the new
        // items when updateList returns.
        Handler(Looper.getMainLooper()).post {
            adapter.resetNotify(adapterItems)
        }
    }

    /**
     * 更新数据
     */
    fun updatePreviewList() {
        // Same two leading items as updateList, without adverts, detail cards or page blocks.
        adapterItems.clear()
        adapterItems.add(headerData)
        adapterItems.add(calendarCardData)
        Handler(Looper.getMainLooper()).post {
            adapter.resetNotify(adapterItems)
        }
    }

    fun loadData(context: Activity) {
        // advertReset calls updateList itself, so each branch rebuilds the list exactly once; page
        // data is requested in both cases.
        if (AdDisplayManager.isNeedFeedAddAd(context)) {
            advertReset(context)
        } else {
            updateList()
        }
        loadPageData(context)
    }

    /**
     * 加载今天的提醒
     */
    fun loadTodayRecord(context: Context) {
        // The reminder list is built and stored in remindData inside the IO block; the item is
        // refreshed only in onCheckSuccess.
        doUILaunch {
            doIOResult {
                val result = ArrayList<Any>()
                // 今天的记事
                val today = Calendar.getInstance().clearHour()
                // Queries up to 10 schedule records from the start of today; if none exist, a
                // sample note is added instead.
                val todayRecord = NoteServiceGate.getRecordInDb(context, NoteType.RICHENG, today, 10)
                if (!todayRecord.isNullOrEmpty()) {
                    result.addAll(todayRecord as MutableList<Any>)
                }else{
                    // The sample start time is today at 19:20, converted from milliseconds to
                    // seconds.
                    result.add(buildNoteMap(type = NoteType.RICHENG, content = "今天下午记得要开会", startTime = Calendar.getInstance().timeSet(19, 20).timeInMillis/1000))
                }

                // 生日记录
                val marry = Calendar.getInstance()
                // Epoch zero is used as the query start, so birth records are read from the
                // beginning, up to 10 of them.
                marry.timeInMillis = 0
                val marryRecord = NoteServiceGate.getRecordInDb(context, NoteType.BIRTH, marry, 10)
                if (!marryRecord.isNullOrEmpty()) {
                    result.addAll(marryRecord as MutableList<Any>)
                }else{
                    val instance = Calendar.getInstance()
                    instance.add(Calendar.DAY_OF_MONTH,30)
                    // The sample birthday is 30 days from now, also stored in seconds.
                    result.add(buildNoteMap(type = NoteType.BIRTH, content = "爱人", startTime = instance.timeInMillis/1000))
                }

                // 获取下一个节气提醒
                val data = AlmanacDataProvider.getFullData(context,Calendar.getInstance())
                // The next solar term is always appended last, after the notes.
                result.add(FestivalLoader.getNextSolarTerms(data))

                remindData.remindList = result
            }.onCheckSuccess {
                adapter.updateItem(remindData)
            }
        }
    }

    /**
     * 加载节日
     *
     * @param calendar 加载该时间所在周的节日数据
     */
    fun loadFestivalOfWeek(calendar: Calendar) {
        doUILaunch {
            doIOResult {
                FestivalLoader.getWeekFestival(calendar, false)
            }.onCheckSuccess {
                festivalData.data = it
                adapter.updateItem(festivalData)
            }
        }
    }

    /**
     * 加载一周的宜事
     */
    fun loadSuggestOfWeek(context: Context, archives: RecordModel) {
        // A single calendar created before launch; the loop advances it one day per pass.
        val calendarIns = Calendar.getInstance()
        doUILaunch {
            doIOResult {
                // Parses the stored yyyyMMddHHmmss birthday; this gives null when the archive has
                // none.
                val birthday = archives.birthday?.toCalendar("yyyyMMddHHmmss")
                val simpleArray = mutableListOf<SuggestOfDay>()
                // Seven passes give today plus the next six days; each day receives a clone, so
                // its SuggestOfDay keeps its own date while calendarIns moves on.
                for (i in 0.. 6) {
                    val calendar = calendarIns.clone() as Calendar
                    var data = ZeRiLoader.getAuspicious(context, calendar, birthday)
                    // Keeps at most the first four entries per day; for example, six results are
                    // cut to four.
                    if (data.size > 4) {
                        data = data.take(4).toMutableList()
                    }
                    val suggestOfDay = SuggestOfDay(calendar, data)
                    simpleArray.add(suggestOfDay)
                    calendarIns.add(Calendar.DAY_OF_MONTH, 1)
                }
                suggestData.data = simpleArray
            }.checkResult({
                adapter.updateItem(suggestData)
            }, pullErrorConsumer())
        }

    }

    fun showDatePickerDialog(context: Context, onDatePicker: (calendar: Calendar) -> Unit) {
        val datePickerDialog = DatePickerDialog(
                context,
                object : OnDateSetListener {
                    override fun onDateSet(
                            picker: DatePickerView?,
                            type: Int,
                            year: Int,
                            monthOfYear: Int,
                            dayOfMonth: Int,
                            hourOfDay: Int,
                            minuteOfHour: Int,
                            dateText: String?,
                    ) {
                        // Converts the picker's selection, which comes with a type value, into a
                        // solar Calendar; a null result is dropped and the callback isn't called.
                        val calendar = DateConverter.getSolarCalendar(
                                type, year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, dateText
                        )
                        if (calendar != null) {
                            onDatePicker.invoke(calendar)
                        }
                    }
                }
        )
        // The dialog opens at the last date picked.
        datePickerDialog.show(pickerCalendar)
    }

    private fun onPageDataLoaded(context: Context, data: AdDataModel?) {
        // Null page data leaves all current blocks and cards untouched.
        if (data == null) return
        val newAdBlockList = ArrayList<AdBlockModel>()
        data.data.forEach {
            when (it.flag) {
                "title_left_icon" -> {
                    // Uses LiveData's setValue, so this method must run on the main thread.
                    titleLeftIcon.value = it
                }
                "lunar_card" -> {
                    lunarCardBlock = it
                }
                else -> {
                    newAdBlockList.add(it)
                }
            }
        }
        // The new list is built completely first and then swapped in, so blocks left out of a
        // later response disappear.
        adBlocks.clear()
        adBlocks.addAll(newAdBlockList)
        // The list is rebuilt before the loaders start, so their updateItem calls find their cards
        // already present.
        updateList()
        
        // 加载运势数据
        val settingProvider = ProviderRegistry.getInstance()?.getSettingProvider()
        if (settingProvider != null) {
            // The weekly request below adds to the one updateList already started when that module
            // is enabled, so one page load asks for the weekly fortune twice.
            if (settingProvider.isCalendarDayQuataTorEnable()) {
                loadQuataTorOfDay(quataTorDayData.recordModel)
            }
            if (settingProvider.isCalendarWeekQuataTorEnable()) {
                loadQuataTorOfWeek(quataTorWeekData.recordModel)
            }
        }
        
        // Loaders are started per block flag, so a duplicated flag starts its loader twice; flags
        // without a case here need no loading.
        adBlocks.forEach {
            when (it.flag) {
                "calendar_remind" -> {
                    // 今日提醒
                    loadTodayRecord(context)
                }
                "calendar_suggest" -> {
                    // 宜忌
                    val record = ArchiveManager.currentArchives.value!!
                    loadSuggestOfWeek(context, record)
                }
                "calendar_weather" -> {
                    loadWeatherData(context)
                }
                "calendar_festival" -> {
                    val calendar = Calendar.getInstance()
                    loadFestivalOfWeek(calendar)
                }
            }
        }
    }

    private fun loadWeatherData(context: Context) {
        // Only the first city in the list is used; with no cities the weather card stays in
        // LOADING.
        val city = ProviderRegistry.getInstance().getWeatherProvider().getAllCity2(context)
        if (city.isEmpty()) {
            return
        }
        val cityInfo = city[0]
        ProviderRegistry.getInstance().getWeatherProvider().getWeatherDaily15Data(cityInfo.city, "万年历Tab", object : DailyWeatherCallback {
            override fun onFail(apiError: ApiError?) {
                // A null error returns early and leaves the card in its current state.
                if (apiError == null) {
                    return
                }
                // Failure also ends the loading state; the error text goes into msg, and data
                // keeps its previous value.
                weatherData.status = LoadingState.SUCCESS
                weatherData.msg = apiError.msg
                adapter.updateItem(weatherData)
            }

            override fun onSuccess(list: List<WeatherDaliy>?, yesterdayDaliy: YesterdayDialy?) {
                weatherData.status = LoadingState.SUCCESS
                // Keeps the first seven days of the forecast; a null list sets data to null.
                weatherData.data = list?.take(7)?.toMutableList()
                adapter.updateItem(weatherData)
            }
        })
    }

    /**
     * 主页请求数据,有广告的
     */
    fun loadPageData(context: Context) {
        // The callback passes the result, which may be null, on to onPageDataLoaded.
        ApiClient.getPageData("208") {
            onPageDataLoaded(context, it)
        }
    }

    /**
     * 从服务端获取日运势
     */
    private fun loadQuataTorOfDay(record: RecordModel) {
        val calendar: Calendar = Calendar.getInstance()
        doUILaunch {
            doIOResult {
                // Gender is sent as "1" for male and "0" otherwise.
                val gender = if (record.isMale) "1" else "0"
                // Reformats the stored yyyyMMddHHmmss birthday to yyyy-MM-dd HH:mm:ss; it stays
                // null when the archive has none.
                val birthday = record.birthday?.toCalendar("yyyyMMddHHmmss")?.time?.dateFormat("yyyy-MM-dd HH:mm:ss")
                // The headers are built for the same host, method and path as the request below,
                // so the two have to change together.
                val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/algorithm/v1/newyunshi")
                val params = HttpParams()
                params.put("name", record.name)
                params.put("gender", gender)
                params.put("birthday", birthday)
                // The digits in the pattern are literal, so this sends today's date with the time
                // fixed at 23:59:59.
                params.put("processTime", calendar.time.dateFormat("yyyy-MM-dd 23:59:59"))
                params.put("homePlace", "北京市-北京市-北京市")
                // optionalList 0 selects this daily request; the weekly one sends 1 to the same
                // path.
                params.put("optionalList", 0)
                // The parameters are encrypted before being attached to the request.
                val encryptedParams = ApiClient.encryptionForHttpParams(params)
                val request: GetRequest<String> = HttpClient.get(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v1/newyunshi")
                val result = httpString(request, encryptedParams, headers, 2)
                // The response's "data" field is an encrypted string; after decryption it is
                // parsed as a BaseBean through the type token.
                val json = JsonParser().parse(result).asJsonObject
                val encrypted = json.get("data").asString
                val decrypted = CryptoUtils.decrypt(encrypted)
                GsonUtils.fromJson<BaseBean<QuataTorData>>(decrypted, QuataTorDataTypeToken().type)
            }.onCheckSuccess(dataConsumer { data: QuataTorData ->
                quataTorDayData.data = data
                adapter.updateItem(quataTorDayData)
            })
        }
    }

    /**
     * 从服务端获取周运势
     */
    private fun loadQuataTorOfWeek(archives: RecordModel) {
        val calendar: Calendar = Calendar.getInstance()
        doUILaunch {
            doIOResult {
                // Unlike the daily request, gender here comes from comparing the gender string
                // with "male".
                val gender = if (archives.gender == "male") "1" else "0"
                val birthday = archives.birthday?.toCalendar("yyyyMMddHHmmss")?.time?.dateFormat("yyyy-MM-dd HH:mm:ss")
                val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/algorithm/v1/newyunshi")
                val params = HttpParams()
                params.put("name", archives.name)
                params.put("gender", gender)
                params.put("birthday", birthday)
                params.put("processTime", calendar.time.dateFormat("yyyy-MM-dd 23:59:59"))
                params.put("homePlace", "北京市-北京市-北京市")
                // optionalList 1 selects the weekly result, parsed as FortuneData instead of
                // QuataTorData.
                params.put("optionalList", 1)
                val encryptedParams = ApiClient.encryptionForHttpParams(params)
                val request: GetRequest<String> = HttpClient.get(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v1/newyunshi")
                val result = httpString(request, encryptedParams, headers, 2)
                val json = JsonParser().parse(result).asJsonObject
                val encrypted = json.get("data").asString
                val decrypted = CryptoUtils.decrypt(encrypted)
                GsonUtils.fromJson<BaseBean<FortuneData>>(decrypted, FortuneDataTypeToken().type)
            }.onCheckSuccess(dataConsumer { data: FortuneData ->
                quataTorWeekData.data = data
                adapter.updateItem(quataTorWeekData)
            })
        }
    }

    /**
     * 更换档案后更新数据
     */
    fun onRecordModelChange(context: Context, record: RecordModel) {
        // 刷新宜忌
        adBlocks.forEach {
            // The suggestion card is reset to loading with cleared data before the reload, so the
            // old archive's entries aren't shown meanwhile.
            if (it.flag == "calendar_suggest") {
                suggestData.status = LoadingState.LOADING
                suggestData.data = null
                adapter.updateItem(suggestData)
                loadSuggestOfWeek(context, record)
            }
        }
        
        // 使用设置Provider控制
        val settingProvider = ProviderRegistry.getInstance()?.getSettingProvider()
        if (settingProvider != null) {
            if (settingProvider.isCalendarDayQuataTorEnable()) {
                // Storing the new record lets later requests that read recordModel, such as the
                // one from updateList, use this archive.
                quataTorDayData.recordModel = record
                quataTorDayData.data = null
                adapter.updateItem(quataTorDayData)
                loadQuataTorOfDay(record)
            }
            if (settingProvider.isCalendarWeekQuataTorEnable()) {
                quataTorWeekData.recordModel = record
                quataTorWeekData.data = null
                adapter.updateItem(quataTorWeekData)
                loadQuataTorOfWeek(record)
            }
        }

        // The final rebuild also starts another weekly request when that module is enabled.
        updateList()
    }

    /**
     * Key of the single inline advert slot, shared by updateList and advertReset.
     */
    private val MODULE_DAY_AD_POS1 = "102623455"

    private fun removeAdvertEntry(itemData: AdvertItem): Boolean {
        // Returning right after remove stops the loop, so the HashMap is never iterated after it
        // has been changed.
        for ((key, _) in adverts) {
            if (key == itemData.adCode.gromoreCodeId) {
                adverts.remove(key)
                return true
            }
        }
        return false
    }


    /**
     * Cached detail cards; each stays null until its getter first runs and is rebuilt only when
     * forced.
     */
    private var hourData: SettingHourData? = null
    private var pengZuData: SettingPengZuData? = null
    private var taiShenData: SettingTaiShenData? = null
    private var xingYaoData: SettingXingYaoData? = null
    private var jinFuJingData: SettingJinFuJingData? = null
    private var feiXingData: SettingFeiXingData? = null
    private var riLuData: SettingRiLuData? = null
    private var directionData: SettingDirectionData? = null

    // 时辰信息
    fun getHourData(force: Boolean = false): SettingHourData {
        // Rebuilds when nothing is cached or the caller forces it, for example after a date
        // change.
        if (hourData == null || force) {
            hourData = SettingHourData(almanacData.getShiChenSimpleArray())
        }
        return hourData!!
    }

    // 胎神信息
    fun getTaiShenData(force: Boolean = false): SettingTaiShenData {
        if (taiShenData == null || force) {
            // The first ten key entries are matched against the direction part and the rest
            // against the position part; the value arrays run parallel to the keys.
            val taishenKeyArray = ToastUtils.getStringArray(R.array.almanac_taishen_key)
            val taishenValueArray = ToastUtils.getStringArray(R.array.almanac_taishen_value)

            val tsData = almanacData.taishen
            // Splits the taishen text: two characters of direction, one of position, and
            // everything from the fifth character on as the category. The text therefore needs at
            // least four characters.
            val dir = tsData.substring(0, 2)
            val position = tsData[2].toString()
            val category = tsData.substring(4)
            var dirKey = ""
            for (i in 0..9) {
                if (taishenKeyArray[i].startsWith(dir)) {
                    dirKey = taishenValueArray[i]
                    break
                }
            }
            var positionKey = ""
            for (i in 10..taishenKeyArray.size - 1) {
                if (taishenKeyArray[i].startsWith(position)) {
                    positionKey = taishenValueArray[i]
                    break
                }
            }
            // The joiner is added only when a direction matched; for example, values A and B give
            // "A和B", and a missed direction gives just "B".
            if (dirKey.isNotEmpty()) {
                dirKey += "和"
            }
            dirKey += positionKey
            taiShenData = SettingTaiShenData(tsData, ResourceUtils.getString(R.string.almanac_taishen_analysis, dirKey, category))
        }
        return taiShenData!!
    }

    // 星曜信息
    fun getXingYaoData(force: Boolean = false): SettingXingYaoData {
        if (xingYaoData == null || force) {
            val jishen = almanacData.jishen
            // Replaces '#' separators with spaces; a null value passes through unchanged.
            val parseJishen = if (jishen != null) {
                jishen.replace("#".toRegex(), " ")
            } else {
                jishen
            }
            // liuyao is used as an index into the liuyao string array, and the jianChu text gets a
            // "日" suffix.
            xingYaoData = SettingXingYaoData(parseJishen, ResourceUtils.getStringArray(R.array.alc_data_liuyao)[almanacData.liuyao], almanacData.jianChuStr + "日")
        }
        return xingYaoData!!
    }

    // 彭祖信息
    fun getPengZuData(force: Boolean = false): SettingPengZuData {
        if (pengZuData == null || force) {
            // Full-width spaces inside each label become ASCII spaces, and a single full-width
            // space then separates the two labels.
            val pzGanStr = almanacData.pzGanLabel.replace("　", " ")
            val pzZhiStr = almanacData.pzZhiLabel.replace("　", " ")
            pengZuData = SettingPengZuData(pzGanStr + "　" + pzZhiStr)
        }
        return pengZuData!!
    }

    // 飞星信息
    fun getFeiXingData(force: Boolean = false): SettingFeiXingData {
        if (feiXingData == null || force) {
            // Gets the feixing calendar data for the selected solar date, which the calculator
            // calls below take as input.
            val cal = AlmanacDataProvider.getFeixingData(Utils.getApp(), almanacData.solar)
            
            val feiXingUtil = FeiXingCalculator.getInstance(Utils.getApp())

            val ymFeiXing = feiXingUtil.getFeixingYM(cal.lunar)
            // Each value is turned into a string and split into single digits, and any non-digit
            // becomes 0; for example, 123 gives [1, 2, 3].
            val yueFeiXing = ymFeiXing[0].toString().toCharArray().map { it.toString().toIntOrNull() ?: 0 }
            val muFeiXing = ymFeiXing[1].toString().toCharArray().map { it.toString().toIntOrNull() ?: 0 }

            val hoursArray = ArrayList<Int>()
            // Flattens the nested arrays row by row into one list; a null feixing value leaves the
            // list empty.
            cal.feixing?.forEach {
                it.forEach { hoursArray.add(it) }
            }
            // Flattened the same way as above, in row order.
            val yueGNs = feiXingUtil.getFeiXingGongHour(cal.solar, true)
            val hourGNs = ArrayList<Int>()
            yueGNs.forEach {
                it.forEach { hourGNs.add(it) }
            }

            val ymdhList = feiXingUtil.getFeiXingYMDH(cal, true).toList()

            feiXingData = SettingFeiXingData(yueFeiXing, muFeiXing, hoursArray, hourGNs, ymdhList)
        }
        return feiXingData!!
    }

    // 金斧经
    fun getJinFuJingData(force: Boolean = false): SettingJinFuJingData {
        if (jinFuJingData == null || force) {
            // One jinfujing index selects both the name and the description from two parallel
            // arrays.
            jinFuJingData = SettingJinFuJingData(ResourceUtils.getStringArray(R.array.alc_data_jinfujing)[almanacData.jinfujing], ResourceUtils.getStringArray(R.array.alc_data_jinfujing_desc)[almanacData.jinfujing])
        }
        return jinFuJingData!!
    }

    // 日禄信息
    fun getRiLuData(force: Boolean = false): SettingRiLuData {
        if (riLuData == null || force) {
            val riLuFeiXingBuilder = StringBuilder()
            // A value of -1 means the entry is absent and nothing is appended.
            if (-1 != almanacData.luHu) {
                riLuFeiXingBuilder.append(
                        ResourceUtils.getString(
                                R.string.alc_card_feixing_hulu, ToastUtils.getStringArray(R.array.oms_mmc_di_zhi)[almanacData.luHu]))
            }
            if (-1 != almanacData.luJin) {
                val string = ResourceUtils.getString(
                        R.string.alc_card_feixing_jinlu, ToastUtils.getStringArray(R.array.oms_mmc_tian_gan)[almanacData.luJin])

                if (riLuFeiXingBuilder.isNotEmpty()) {
                    riLuFeiXingBuilder.append("　")
                }
                riLuFeiXingBuilder.append(string)
            }
            riLuData = SettingRiLuData(riLuFeiXingBuilder.toString())
        }
        return riLuData!!
    }

    // 方向信息
    fun getDirectionData(force: Boolean = false): SettingDirectionData {
        if (directionData == null || force) {
            // Copies the six direction strings from the current almanacData as they are.
            directionData = SettingDirectionData(almanacData.xishenfwStr, almanacData.caishenfwStr, almanacData.guishenfwStr, almanacData.yinguishenfwStr,
                    almanacData.shengmenfwStr, almanacData.fushenfwStr)
        }
        return directionData!!
    }

    fun advertReset(activity: Activity) {
        // Clears every advert, then adds the inline slot back only when feed ads are needed, so
        // the rebuilt list has either one advert or none.
        adverts.clear()
        if (AdDisplayManager.isNeedFeedAddAd(activity)) {
            adverts[MODULE_DAY_AD_POS1] = AdvertItem(AlmanacAdCodes.getFeedCalendarTabCode1(), PangleFeedView(activity))
        }
        updateList()
    }

    // 无记录时展示的示例记事
    private fun buildNoteMap(type: NoteType, content: String, startTime: Long): JishiMap {
        // Every sample note gets the fixed id -1, its type stored as the enum ordinal, and a start
        // time in seconds.
        val map = JishiMap()
        map.setType(type.ordinal)
        map.setContent(content)
        map.setStartTime(startTime)
        map.setId(-1)
        return map
    }

}
