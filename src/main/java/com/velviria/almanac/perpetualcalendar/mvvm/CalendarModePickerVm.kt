/*
 * A view model that keeps the calendar's display mode and the filter for each mode (luck-day type,
 * festival categories, direction, weather city), and turns them into per-cell drawing through the
 * DayCellRenderer returned by calendarDecor. Each picker method changes its state and then calls
 * updateMonthView, which pushes true into onFilterOptionsSelected so an observer redraws the
 * month. While drawing, the renderer reads that same state back through isLuckDay, getWeatherData
 * and the festival-text helpers. Weather data and festival-image data come from two OkGo requests
 * wrapped in cancellable coroutines, and a new call cancels the job still in flight.
 * Festival-category choices are saved to MmkvSettings as comma-joined type codes and restored in
 * init.
 */
package com.velviria.almanac.perpetualcalendar.mvvm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.util.SparseArray
import androidx.core.graphics.toColorInt
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.modul.DayInfo
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.DateImageResp
import com.velviria.almanac.base.helper.DaoCalendarHelper
import com.velviria.almanac.base.helper.FoCalendarHelper
import com.velviria.almanac.bean.weather.WeatherDaliyData
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.DirectionOptions
import com.velviria.almanac.calendar.FestivalTypeOptions
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.velviria.feast.core.Feast
import app.almanac.util2.MmkvSettings
import app.util.ScreenUtils2 as ScreenUtils
import app.almanac.util2.dp
import app.network.JsonResponseConverter
import app.api.endpoints.ApiEndpoints
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.textToSimpleContains
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import app.provider.ProviderRegistry
import app.calendar.render.DayCellRenderer
import app.almanac.util.DateUtils
import app.weather.WeatherFacade
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs

class CalendarModePickerVm : LoadingViewModel() {
    /**
     * Only ever set to true, on every filter or data change, so observers treat each emission as a
     * redraw signal rather than reading the value.
     */
    val onFilterOptionsSelected = MutableLiveData<Boolean>()

    /**
     * Holds the latest weather request so that a newer city or mode choice can cancel the older
     * one before it lands.
     */
    private var weatherJob: Job? = null

    private var selectedCity: CityInfo? = null

    /**
     * Null before the first successful load and again right after a city change, so cells show no
     * weather until the new city's data arrives.
     */
    private var weatherDailyList: List<WeatherDaliy>? = null // 天气日历数据

    private var dateImageJob: Job? = null

    val dateImageData = MutableLiveData<DateImageResp?>() // 节日数据

    /**
     * Built once from the almanac provider; it is empty when no provider is registered, which
     * leaves selectedLuckDay null.
     */
    val luckDayFilterOptions: List<ZeriType> by lazy { createLuckDayOptions() }

    val festivalFilterOptions: List<FestivalTypeOptions> by lazy { createFestivalOptions() }

    /**
     * Built lazily, then refilled in place by updateCityList, so anything holding this list sees
     * the new contents. The last entry is always the placeholder with cityId "-1".
     */
    val cityOptions: MutableList<CityInfo> by lazy { buildCityList() }

    val directionFilterOptions: List<DirectionOptions> by lazy { createDirectionOptions() }

    /**
     * Null means no luck-day filter: isLuckDay then returns false for every day.
     */
    private var selectedLuckDay: ZeriType? = null

    /**
     * Order follows the click order or the saved order, and getFestivalText only checks
     * membership, so order does not change the result.
     */
    private val selectedFestivalTypes: MutableList<FestivalTypeOptions>
    private var selectedDirection: DirectionOptions

    /**
     * Stays null until the first onModePicker call; the renderer reads null as TraditionalMode.
     */
    private var calendarMode: CalendarMode? = null

    init {
        // Defaults to the first option, or null if the provider gave no options.
        selectedLuckDay = luckDayFilterOptions.firstOrNull()

        selectedFestivalTypes = mutableListOf()
        // The cache holds type codes joined by commas, as written by onFestivalChange.
        val festivalCache = MmkvSettings.getStringData(KEY_FESTIVAL_TYPE_CACHE)
        if (festivalCache.isNullOrBlank()) {
            // With nothing cached, every category starts selected.
            selectedFestivalTypes.addAll(festivalFilterOptions)
        } else {
            // Each code is parsed as an Int and matched against the five known types; a code that
            // matches none adds nothing.
            val cacheType = festivalCache.split(",")
            cacheType.forEach {
                when (it.toInt()) {
                    FestivalTypeOptions.GuoNei.type -> {
                        selectedFestivalTypes.add(FestivalTypeOptions.GuoNei)
                    }

                    FestivalTypeOptions.ChuanTong.type -> {
                        selectedFestivalTypes.add(FestivalTypeOptions.ChuanTong)
                    }

                    FestivalTypeOptions.Fo.type -> {
                        selectedFestivalTypes.add(FestivalTypeOptions.Fo)
                    }

                    FestivalTypeOptions.Dao.type -> {
                        selectedFestivalTypes.add(FestivalTypeOptions.Dao)
                    }

                    FestivalTypeOptions.GuoJi.type -> {
                        selectedFestivalTypes.add(FestivalTypeOptions.GuoJi)
                    }
                }
            }
        }

        // The direction list always has four entries, so index 0 exists; it is CaiShen.
        selectedDirection = directionFilterOptions[0]
    }

    fun onModePicker(mode: CalendarMode) {
        // calendarMode is null only before the first pick, so the first-scan log fires once per
        // view model.
        if (calendarMode == null) {
            LogPickUtil.calendarModeFirstScan(mode.cacheValue)
        }
        calendarMode = mode
        if (mode == CalendarMode.WeatherMode) {
            // The "-1" placeholder is appended after the saved cities, so it sits at index 0 only
            // when there are no saved cities. In that case no city is auto-selected and no weather
            // is requested. A city picked earlier is kept.
            if (selectedCity == null && cityOptions.isNotEmpty() && cityOptions[0].cityId != "-1") {
                selectedCity = cityOptions[0]
            }
            selectedCity?.also { city ->
                loadWeatherData(city)
            }
        }
    }

    /**
     * Clears the old city's days first, so the redraw shows plain festival text until the new data
     * loads.
     */
    fun onCityPicker(cityInfo: CityInfo) {
        selectedCity = cityInfo
        weatherDailyList = null
        updateMonthView()
        loadWeatherData(cityInfo)
    }

    /**
     * A null type turns the luck-day highlight off for every cell.
     */
    fun onLuckDayPicker(type: ZeriType?) {
        selectedLuckDay = type
        updateMonthView()
    }

    /**
     * Toggles membership: a selected type is removed and an unselected one is added. The whole
     * selection is then persisted and the month redrawn.
     */
    fun onFestivalChange(type: FestivalTypeOptions) {
        if (selectedFestivalTypes.contains(type)) {
            selectedFestivalTypes.remove(type)
        } else {
            selectedFestivalTypes.add(type)
        }

        // Saves type codes in the current list order, for example "1,2,0". init parses this string
        // back.
        MmkvSettings.saveData(KEY_FESTIVAL_TYPE_CACHE, selectedFestivalTypes
            .map { option -> option.type }
            .joinToString(","))

        updateMonthView()
    }

    fun onDirectionPicker(direction: DirectionOptions) {
        selectedDirection = direction
        updateMonthView()
    }

    // 生成指定城市对应的天气日历数据列表
    private fun loadWeatherData(cityInfo: CityInfo) {
        // Cancelling first means a slow reply for a previously chosen city can't overwrite the
        // current city's data.
        weatherJob?.cancel()
        weatherJob = doUILaunch {
            doIOResult {
                // 在线网络天气数据
                val params = HttpParams()
                // Asks for 15 days starting from offset 0 for the city's name. getWeatherData
                // later also rejects days more than 16 days from the first entry.
                params.put("location", cityInfo.city)
                params.put("start", 0.toString())
                params.put("days", 15.toString())
                val request = OkGo.get<WeatherDaliyData>(ApiClient.weatherApi + "/weather/daily.json")
                suspendCancellableCoroutine<WeatherDaliyData> { continuation ->
                    request.params(params)
                    // Serves a cached reply if one exists and otherwise hits the network; cached
                    // entries last two hours.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    request.converter(JsonResponseConverter(WeatherDaliyDataTypeToken()))
                    val call = request.adapt()
                    // Registered before execute, so cancelling the coroutine also cancels the
                    // blocking HTTP call.
                    continuation.invokeOnCancellation { call.cancel() }
                    // execute blocks the current thread until the response or a failure arrives.
                    val response = call.execute()
                    // Three outcomes follow: a successful response resumes with its parsed body; a
                    // failed response with a raw body becomes an HttpException; anything else
                    // rethrows the response's own exception or an UnknownError.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            // The isActive checks keep a continuation that was cancelled meanwhile
                            // from being resumed.
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val exception = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }.onCheckSuccess { weatherDailyData ->
                val results = weatherDailyData.results
                // Only the first result's daily list is used. An empty result leaves the list as
                // it was, which is null after a city change.
                if (!results.isNullOrEmpty()) {
                    weatherDailyList = results[0].daily
                }
                // Data that arrives after the user left weather mode is kept but triggers no
                // redraw.
                if (calendarMode == CalendarMode.WeatherMode) updateMonthView()
            }?.onCheckError {
            }
        }
    }

    // 生成角标工厂
    val calendarDecor: DayCellRenderer
        get() {
            // Each read of calendarDecor builds a new renderer, with its own paints, newly decoded
            // badge bitmaps and an empty weather-icon cache. All per-cell decisions are delegated
            // back to this view model's state.
            return object : DayCellRenderer() {
                private val antialiasPaint: Paint by lazy {
                    val paint = Paint()
                    paint.isAntiAlias = true
                    paint
                }
                private val plainPaint: Paint by lazy {
                    Paint()
                }

                override fun getCalendarMode(): CalendarMode =
                    this@CalendarModePickerVm.calendarMode ?: CalendarMode.TraditionalMode

                /**
                 * REGION value 1 picks the alternate holiday badge drawable.
                 */
                val resIcon: Int =
                    if (LocaleManager.REGION == 1) R.drawable.alc_yueli_holiday_hk_bg else R.drawable.alc_yueli_holiday_bg

                /**
                 * Both badge bitmaps are decoded eagerly when the renderer is created, not when
                 * first drawn.
                 */
                val icon1: Bitmap =
                    BitmapFactory.decodeResource(ResourceUtils.getResources(), resIcon)
                val icon2: Bitmap =
                    BitmapFactory.decodeResource(ResourceUtils.getResources(),
                        R.drawable.alc_yueli_tiaoxiu_bg)

                /**
                 * Keyed by drawable resource id. Weak references let the scaled bitmaps be
                 * reclaimed; a cleared entry is decoded again on the next draw.
                 */
                private val weatherIconCache = SparseArray<WeakReference<Bitmap>>()

                /**
                 * Paints a translucent rounded background only in LuckDayMode on days that match
                 * the selected luck type. Returns true only when it painted, and false in every
                 * other case.
                 */
                override fun drawDayBg(
                    canvas: Canvas,
                    bounds: Rect,
                    radius: Float,
                    paint: Paint,
                    data: DayInfo,
                ): Boolean {
                    if (this@CalendarModePickerVm.calendarMode != CalendarMode.LuckDayMode) return false

                    // 吉日模式下，查看当日有没有黄道吉日
                    if (this@CalendarModePickerVm.isLuckDay(data)) {
                        paint.color = "#33C69B70".toColorInt()
                        canvas.drawRoundRect(RectF(bounds), radius, radius, paint)
                        return true
                    }
                    return false
                }

                /**
                 * Stretches the day's image over the whole cell. It then draws a 14dp by 14dp
                 * label box in the bottom-right corner holding the solar day number.
                 */
                override fun drawDayBgImage(
                    canvas: Canvas,
                    bounds: Rect,
                    radius: Float,
                    paint: Paint,
                    data: DayInfo,
                    bitmap: Bitmap,
                ) {
                    // Copies the cell paint's alpha so the image fades the same way as the rest of
                    // the cell.
                    plainPaint.alpha = paint.alpha

                    // The source rect covers the whole bitmap, so the image is scaled to the cell
                    // bounds without cropping.
                    val bitmapRectTmp = Rect()
                    bitmapRectTmp.left = 0
                    bitmapRectTmp.top = 0
                    bitmapRectTmp.right = bitmap.width
                    bitmapRectTmp.bottom = bitmap.height
                    canvas.drawBitmap(bitmap, bitmapRectTmp, RectF(bounds), plainPaint)

                    val solarDay = data.solarDay.toString()
                    paint.isFakeBoldText = true
                    paint.textSize = ScreenUtils.dp2px(10f).toFloat()
                    // The box spans mRectSize leftward from the cell's right edge and mRectYOffset
                    // upward from its bottom edge.
                    val mRectSize = ScreenUtils.dp2px(14f).toFloat()
                    val mRectYOffset = ScreenUtils.dp2px(14f).toFloat()
                    val rectPaintStyle = Paint.Style.FILL
                    val rectPaintColor = "#B3FFFFFF".toColorInt()
                    val rectPaintTextColor = Color.BLACK
                    val rect = RectF().apply {
                        right = bounds.right.toFloat()
                        bottom = bounds.bottom.toFloat()
                        left = right - mRectSize
                        top = bottom - mRectYOffset
                    }
                    paint.style = rectPaintStyle
                    paint.color = rectPaintColor
                    val radius = 1.dp.toFloat()
                    canvas.drawRoundRect(rect, radius, radius, paint)

                    paint.color = rectPaintTextColor
                    // The baseline is placed 4dp below the box centre so that the 10dp text sits
                    // visually centred.
                    canvas.drawText(solarDay,
                        rect.centerX(),
                        (rect.centerY() + ScreenUtils.dp2px(4f)),
                        paint)
                    // Only fake bold is reset here; the caller's paint is left with FILL style and
                    // black colour.
                    paint.isFakeBoldText = false
                }

                /**
                 * Draws a badge inset 1dp from the cell's top-right corner.
                 */
                override fun drawDecorTR(
                    canvas: Canvas,
                    bounds: Rect,
                    paint: Paint,
                    data: DayInfo,
                ) {
                    val margin = 1.dp.toFloat()
                    val offsetY = bounds.top + margin
                    val offsetX = bounds.right - margin

                    // A public holiday takes precedence: a day that is both a holiday and a
                    // tiaoXiu day shows only the holiday badge.
                    when {
                        data.isPublicHoliday -> {
                            val icon = icon1
                            canvas.drawBitmap(icon, offsetX - icon.width, offsetY, paint)
                        }

                        data.isTiaoXiu -> {
                            val icon = icon2
                            canvas.drawBitmap(icon, offsetX - icon.width, offsetY, paint)
                        }

                        else -> {}
                    }
                }

                /**
                 * Draws the line under the date: festival, direction or weather text depending on
                 * the mode. It draws a coloured rounded background behind the text, and in weather
                 * mode an icon with a temperature range in place of the text.
                 */
                override fun drawLunarDayText(
                    canvas: Canvas,
                    bounds: Rect,
                    cellCenterX: Float,
                    cellCenterY: Float,
                    paint: Paint,
                    data: DayInfo,
                ) {
                    // Every branch returns a String or null; null becomes the empty string below.
                    val festivalTitle = when (this@CalendarModePickerVm.calendarMode) {
                        CalendarMode.FestivalMode -> {
                            getFestivalText(data)
                        }

                        CalendarMode.DirectionMode -> {
                            getDirectionText(data)
                        }

                        CalendarMode.FoMode -> {
                            getFoOrDaoFestivalName(data, true)
                        }

                        CalendarMode.DaoMode -> {
                            getFoOrDaoFestivalName(data, false)
                        }


                        CalendarMode.WeatherMode -> {
                            if (getWeatherData(data.solar) != null) {
                                "~"
                            } else {
                                getFestivalTitle(data)
                            }
                        }

                        else -> {
                            getFestivalTitle(data)
                        }
                    }

                    val isCurrentMonth = (data.monthOffset == 0)
                    var lunarDateStr = festivalTitle ?: ""

                    // 文本宽度超出最大宽度，需要截断文本
                    if (paint.measureText(lunarDateStr) > bounds.width()) {
                        // Cuts the text to as many characters as the widest character fits into
                        // the cell width. Example: a 100px cell and a widest character of 24px
                        // give 100 / 24 = 4.16, so 4 characters are kept.
                        var textMaxWidth = 0f
                        lunarDateStr.toCharArray().forEach {
                            val measureText = paint.measureText(it.toString())
                            if (measureText > textMaxWidth) {
                                textMaxWidth = measureText
                            }
                        }
                        lunarDateStr = lunarDateStr.substring(0, (bounds.width() / textMaxWidth).toInt())
                    }

                    // 日期文字背景圆角矩形：调休（蓝色），节假日（红色），其他（橙色）
                    val isHoliday = data.run { isPublicHoliday || isWeekEnd || isJieQi }
                    // Highlighted luck days and today skip the coloured background; other code is
                    // expected to draw their emphasis.
                    val drawBackGround =
                        (CalendarMode.LuckDayMode == this@CalendarModePickerVm.calendarMode) && this@CalendarModePickerVm.isLuckDay(
                            data)
                                || data.isToday

                    // An empty text draws no background, so days without a festival in the current
                    // mode stay plain.
                    if (!drawBackGround) {
                        if (lunarDateStr.isNotEmpty()) {
                            // 添加天气绘制判断条件
                            val shouldDrawWeatherHolder = this@CalendarModePickerVm.calendarMode == CalendarMode.WeatherMode
                                    && getWeatherData(data.solar) != null
                            // Colour priority: weather days first, then tiaoXiu, then holiday,
                            // weekend or solar-term days, then everything else.
                            paint.run {
                                color = when {
                                    shouldDrawWeatherHolder -> "#528EF3".toColorInt()  // 天气蓝
                                    data.isTiaoXiu -> "#557BD4".toColorInt()
                                    isHoliday -> "#F24A3E".toColorInt()
                                    else -> "#F59B26".toColorInt()
                                }
                                // Days outside the shown month (monthOffset not 0) use alpha 102
                                // of 255, which is about 40% opacity.
                                alpha = if (isCurrentMonth) 255 else 102
                            }
                            canvas.drawRoundRect(RectF(bounds), 2.dp.toFloat(), 2.dp.toFloat(), paint)
                        }
                    }

                    paint.run {
                        val selectedLuckDay =
                            CalendarMode.LuckDayMode == this@CalendarModePickerVm.calendarMode && this@CalendarModePickerVm.isLuckDay(
                                data)
                        // Black text is used only for a highlighted luck day that isn't today,
                        // because it sits on the light luck-day background. White is used
                        // everywhere else.
                        color = if (selectedLuckDay && !data.isToday) Color.BLACK else Color.WHITE
                        alpha = if (isCurrentMonth) 255 else 102
                    }

                    // Half the text height minus 2dp, added to the cell centre to get the
                    // baseline.
                    val textVerticalOffset = (paint.descent() - paint.ascent()) / 2 - ScreenUtils.dp2px(2f)  // 计算文字垂直偏移量
                    // 绘制天气图标
                    if (this@CalendarModePickerVm.calendarMode == CalendarMode.WeatherMode) {
                        val weatherData = getWeatherData(data.solar)
                        if (weatherData != null) {
                            drawWeatherIcon(canvas,
                                bounds,
                                cellCenterX,
                                textVerticalOffset + bounds.centerY(),
                                paint,
                                weatherData)
                        } else {
                            canvas.drawText(lunarDateStr,
                                bounds.centerX().toFloat(),
                                textVerticalOffset + bounds.centerY(),
                                paint)
                        }
                    } else {
                        canvas.drawText(lunarDateStr,
                            bounds.centerX().toFloat(),
                            textVerticalOffset + bounds.centerY(),
                            paint)
                    }
                }

                /**
                 * Wrapped in runCatching, so a missing icon or a bad code_day only prints a stack
                 * trace and leaves the cell without weather.
                 */
                private fun drawWeatherIcon(
                    canvas: Canvas,
                    bounds: Rect,
                    cellCenterX: Float,
                    cellCenterY: Float,
                    paint: Paint,
                    daliy: WeatherDaliy,
                ) = runCatching {
                    antialiasPaint.alpha = paint.alpha

                    // The weather provider maps the day's condition code to a drawable resource
                    // id.
                    val weatherHelper = ProviderRegistry.getInstance().weatherProvider
                    val weatherIconId = weatherHelper.getWeatherIconId(Utils.getApp(),
                        daliy.code_day.toInt())

                    // Decodes and scales only on a cache miss. The size comes from the first cell
                    // that needs this icon, so later cells reuse that size even if their bounds
                    // differ.
                    val bitmap = weatherIconCache[weatherIconId]?.get() ?: run {
                        // 只在缓存未命中时执行解码
                        BitmapFactory.decodeResource(Utils.getApp().resources, weatherIconId)
                            .let { decodedBitmap ->
                                val edgeSize = bounds.height() - 2.dp
                                // Scales to a square with the cell height minus 2dp on each side.
                                Bitmap.createScaledBitmap(decodedBitmap,
                                    edgeSize,
                                    edgeSize,
                                    true)
                                    .also { resizedBitmap ->
                                        weatherIconCache.put(weatherIconId,
                                            WeakReference(resizedBitmap))
                                    }
                            }
                    }

                    // 绘制图标
                    val iconLeft = (bounds.left + 2.dp).toFloat()  // 图标左边距, 绘制起始点 x
                    // Centres the icon on cellCenterY, then raises it by 3dp.
                    val iconTop = cellCenterY - (bitmap.height / 2.toFloat()) - 3.dp  // 垂直居中
                    canvas.drawBitmap(bitmap, iconLeft, iconTop, antialiasPaint)

                    // 绘制温度文字
                    paint.color = Color.WHITE
                    val tempText = "${daliy.low}°~${daliy.high}°"
                    val tempTextWidth = paint.measureText(tempText)
                    // The x value is the icon's right edge plus half the text width, for example
                    // iconLeft 10 + icon 40 + half of a 60px text gives 80.
                    canvas.drawText(tempText,
                        iconLeft + bitmap.width + tempTextWidth / 2,
                        cellCenterY,
                        paint)
                }.getOrElse {
                    // The caught exception is printed, and getOrElse then returns Unit.
                    it.printStackTrace()
                }
            }
        }

    // 这里运用了简单观察者模式来通知更新
    fun updateMonthView() {
        // Uses setValue, so it must run on the main thread; every caller here does, including the
        // weather coroutine's success handler launched by doUILaunch.
        onFilterOptionsSelected.value = true
    }

    /**
     * Returns the entry whose "yyyy-MM-dd" date matches the given day, or null.
     */
    fun getWeatherData(calendar: Calendar): WeatherDaliy? {
        // 1382400000 ms is 16 × 86,400,000 ms. A day 20 days away from the first entry returns
        // null at once. An unparsable first date falls back to the current time.
        weatherDailyList?.takeIf { it.isNotEmpty() }
            ?.run {
                // 与首条数据相差超过 16 天则不显示
                if (abs((DateFormatUtil.toDate(this[0].date, "yyyy-MM-dd")?.time
                        ?: System.currentTimeMillis()) - calendar.timeInMillis) > 1382400000L) {
                    return null
                }
            }

        // Matching is done on the formatted string, so the time of day in the calendar doesn't
        // matter.
        val date = DateFormatUtil.calendarFormat(calendar, "yyyy-MM-dd")
        return weatherDailyList?.firstOrNull { it.date == date }
    }

    /**
     * Fetches the festival images for the current region into dateImageData, which image mode
     * reads when choosing the text under each date.
     */
    fun loadDateImage() {
        val region = LocaleManager.getRegion(LocaleManager.REGION)
        dateImageJob?.cancel()
        // A new call cancels any earlier request still in flight.
        dateImageJob = doUILaunch {
            try {
                val deferred = doIOAsync {
                    val festivalImage = ApiEndpoints.FESTIVAL_IMAGE
                    val params = HttpParams()
                    // A blank region sends no region parameter at all.
                    if (!region.isNullOrBlank()) {
                        params.put("region", region)
                    }
                    // The default headers are generated from the host, the GET method and the
                    // path, and the token header is then added.
                    val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost,
                        HttpMethod.GET.toString(),
                        festivalImage)
                    headers.put(ApiClient.tokenHeader)
                    val request = OkGo.get<BaseBean<DateImageResp>>(ApiClient.getApi(ApiClient.fxzHost) + festivalImage)
                    suspendCancellableCoroutine<BaseBean<DateImageResp>?> { continuation ->
                        request.params(params)
                        request.headers(headers)
                        request.converter(JsonResponseConverter(DateImageRespTypeToken()))
                        val call = request.adapt()
                        continuation.invokeOnCancellation { call.cancel() }
                        // The response handling follows the same three-way rule as the weather
                        // request.
                        val response = call.execute()
                        if (!continuation.isCancelled) {
                            if (response != null && response.isSuccessful) {
                                val body = response.body()
                                if (continuation.isActive) {
                                    continuation.resume(body)
                                }
                            } else if (response?.rawResponse?.body() != null) {
                                val exception = HttpException(response)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            } else {
                                val exception = response?.exception ?: UnknownError()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }
                // Any failure, including cancellation, ends in the empty catch, so dateImageData
                // keeps its previous value.
                val await = deferred.await()
                // postValue is used, so the update is delivered on the main thread whichever
                // thread runs this.
                dateImageData.postValue(await?.data)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Matches when the day's yi text, taken as a string, passes textToSimpleContains against the
     * selected type's name. A null selection or null yi data gives false.
     */
    private fun isLuckDay(dayInfo: DayInfo): Boolean {
        return selectedLuckDay?.run {
            // 根据宜文案判断
            dayInfo.yiData?.toString()?.textToSimpleContains(name) ?: false
        } ?: false
    }

    /**
     * Returns the name of the first festival of the day, in the day's own order, whose type is
     * among the selected categories; it returns "" when none matches.
     */
    private fun getFestivalText(dayInfo: DayInfo): String {
        val festivals = mutableListOf<Feast>()
        dayInfo.festivalList?.forEach { feast ->
            selectedFestivalTypes.forEach { option ->
                if (option.type == feast.festivalType) {
                    festivals.add(feast)
                    // This label returns from the inner lambda only, so scanning moves on to the
                    // next festival.
                    return@forEach
                }
            }
        }

        if (festivals.isNotEmpty()) {
            return festivals[0].name
        }

        return ""
    }

    /**
     * In image mode, text from the image feed wins. Otherwise the result is the first festival
     * whose type has its display preference switched on, or "".
     */
    private fun getFestivalTitle(dayInfo: DayInfo): String {
        // Only image mode consults dateImageData; every other mode goes straight to the preference
        // scan.
        if (calendarMode == CalendarMode.ImageMode) {
            // 这里是根据图片接口返回的数据来展示节日文字
            dateImageData.value?.default?.run {
                this.forEach { ix ->
                    val service = Calendar.getInstance().apply {
                        // An empty time maps to epoch 0, which matches no visible day.
                        timeInMillis = if (TextUtils.isEmpty(ix.time)) {
                            0
                        } else {
                            // The feed's time is in seconds and is multiplied by 1000 to get
                            // milliseconds.
                            DateUtils.convertSystemTime(ix.time!!.toLong() * 1000)
                        }
                    }
                    if (DateUtils.isSameDay(dayInfo.solar, service)) { // 判断一天是否相同
                        ix.festival?.takeIf { it.isNotBlank() }?.run {
                            // Returns the first non-blank match after removing "\r" and "..." from
                            // it.
                            return this.replace("\r", "").replace("...", "")
                        }
                    }
                }
            }
        }
        // 根据当日节日列表，取第一个开启了显示开关的节日
        val feastList = mutableListOf<Feast>()
        // Each festival is checked against the preference for its type code (2, 1, 0, 4, 3 in that
        // order) and added at most once; return@forEach moves on to the next festival.
        dayInfo.festivalList?.forEach { feast ->
            if (AlmanacPreferences.getWNLJrTraditional(Utils.getApp()) && feast.festivalType == 2) {
                feastList.add(feast)
                return@forEach
            }

            if (AlmanacPreferences.getWNLJrNative(Utils.getApp()) && feast.festivalType == 1) {
                feastList.add(feast)
                return@forEach
            }

            if (AlmanacPreferences.getWNLJrInternational(Utils.getApp()) && feast.festivalType == 0) {
                feastList.add(feast)
                return@forEach
            }

            if (AlmanacPreferences.getWNLJrFojiao(Utils.getApp()) && feast.festivalType == 4) {
                feastList.add(feast)
                return@forEach
            }

            if (AlmanacPreferences.getWNLJrDaoJiao(Utils.getApp()) && feast.festivalType == 3) {
                feastList.add(feast)
                return@forEach
            }
        }

        // The first qualifying festival in the day's order wins, whichever type it has.
        if (feastList.isNotEmpty()) {
            return feastList[0].name
        }

        return ""
    }

    /**
     * The text shown is the day's direction string for whichever of the four direction options is
     * selected; it can be null.
     */
    private fun getDirectionText(dayInfo: DayInfo): String? = when (selectedDirection) {
        DirectionOptions.CaiShen -> {
            dayInfo.caishenfwStr
        }

        DirectionOptions.XiShen -> {
            dayInfo.xishenfwStr
        }

        DirectionOptions.GuiShen -> {
            dayInfo.guishenfwStr
        }

        DirectionOptions.ShengMen -> {
            dayInfo.shengmenfwStr
        }
    }

    /**
     * Compares by identity against the stored option object.
     */
    fun isDirectionSelected(direction: DirectionOptions): Boolean = this.selectedDirection === direction

    fun isFestivalSelected(type: FestivalTypeOptions): Boolean =
        type in selectedFestivalTypes

    /**
     * Compares ids, so an equal type built elsewhere still counts as selected.
     */
    fun isLuckDaySelected(type: ZeriType): Boolean = selectedLuckDay?.id == type.id

    /**
     * Looks up the day's fo festivals when fo is true and dao festivals otherwise, returning the
     * first name or "".
     */
    private fun getFoOrDaoFestivalName(dayInfo: DayInfo, fo: Boolean): String? {
        if (fo) { // 获取佛历
            val foFestival = FoCalendarHelper.getFoFestival(Utils.getApp(), dayInfo.solar)
            if (foFestival.isNotEmpty()) {
                return foFestival[0].name
            }
        } else { // 获取道历
            val daoFestival = DaoCalendarHelper.getDaoFestival(Utils.getApp(), dayInfo.solar)
            if (daoFestival.isNotEmpty()) {
                return daoFestival[0].name
            }
        }
        return ""
    }

    /**
     * Compares by cityId, so the "-1" placeholder is selected only if selectedCity is itself a
     * placeholder.
     */
    fun isCitySelected(info: CityInfo): Boolean = selectedCity?.cityId == info.cityId

    val cityFilter: CityInfo?
        get() = selectedCity

    /**
     * Refills cityOptions in place with the saved cities plus the placeholder and refreshes the
     * adapter with it. It then selects cityInfo and returns that city's last index, or -1 if it is
     * not in the list.
     */
    fun updateCityList(mAdapter: BaseMultiTypeAdapter, cityInfo: CityInfo): Int {
        val cityList = cityOptions
        // Clearing and refilling keeps the same list instance, the one held by the lazy
        // cityOptions.
        cityList.clear()
        cityList.addAll(buildCityList())

        // rv刷新,
        mAdapter.resetNotify(cityList)
        // The index is found before onCityPicker runs, which only changes the selection and starts
        // the weather load.
        val ind = cityList.indexOfLast { it.cityId == cityInfo.cityId }
        // Clears the old weather, redraws and requests the new city's forecast.
        onCityPicker(cityInfo)
        return ind
    }

    /**
     * Saved cities come first, and one placeholder with cityId "-1" is always appended last, even
     * when nothing is saved.
     */
    private fun buildCityList(): MutableList<CityInfo> {
        val cityCache = WeatherFacade.getAllCity(Utils.getApp())
        val list = mutableListOf<CityInfo>()
        cityCache?.let(list::addAll)

        // 增加选择城市占位
        val searchCity = CityInfo()
        // "-1" is the id that onModePicker refuses to auto-select.
        searchCity.cityId = "-1"
        searchCity.city = "选择城市"
        list.add(searchCity)

        return list
    }

    companion object {
        /**
         * Builds the luck-day options in a fixed order from provider labels and skips any label
         * that comes back null. It returns an empty list when no almanac provider is registered.
         */
        fun createLuckDayOptions(): MutableList<ZeriType> {
            val luckDayOptions = mutableListOf<ZeriType>()
            var yiJiArray: Array<String>
            // yiJiArray is assigned only inside this block, where it is also used.
            ProviderRegistry.getInstance().almanacProvider?.also {
                yiJiArray = it.yiJiArray

                it.getZeRiLabel(1, 13)
                    ?.let { luckDayOptions.add(it as ZeriType) }
                it.getZeRiLabel(2, 70)
                    ?.let { luckDayOptions.add(it as ZeriType) }
                it.getZeRiLabel(2, 49)
                    ?.let { luckDayOptions.add(it as ZeriType) }
                it.getZeRiLabel(2, 18)
                    ?.let { luckDayOptions.add(it as ZeriType) }
                it.getZeRiLabel(4, 21)
                    ?.let { luckDayOptions.add(it as ZeriType) }
                it.getZeRiLabel(2, 42)
                    ?.let { luckDayOptions.add(it as ZeriType) }

                // This entry is built directly from yiJiArray and not through getZeRiLabel, so it
                // is always added when the provider exists.
                luckDayOptions.add(ZeriType.newZeYiType(yiJiArray,
                    47,
                    46))

                it.getZeRiLabel(5, 33)
                    ?.let { luckDayOptions.add(it as ZeriType) }
                it.getZeRiLabel(2, 52)
                    ?.let { luckDayOptions.add(it as ZeriType) }
                it.getZeRiLabel(2, 6)
                    ?.let { luckDayOptions.add(it as ZeriType) }
                it.getZeRiLabel(4, 22)
                    ?.let { luckDayOptions.add(it as ZeriType) }
                it.getZeRiLabel(2, 16)
                    ?.let { luckDayOptions.add(it as ZeriType) }
            }
            return luckDayOptions
        }

        /**
         * The order here is the display order of the festival chips, and also the restore order
         * when nothing is cached.
         */
        fun createFestivalOptions(): MutableList<FestivalTypeOptions> {
            return mutableListOf(
                FestivalTypeOptions.GuoNei,
                FestivalTypeOptions.ChuanTong,
                FestivalTypeOptions.Fo,
                FestivalTypeOptions.Dao,
                FestivalTypeOptions.GuoJi)
        }

        /**
         * The first entry is the default that init picks.
         */
        fun createDirectionOptions(): MutableList<DirectionOptions> {
            return mutableListOf(
                DirectionOptions.CaiShen,
                DirectionOptions.XiShen,
                DirectionOptions.GuiShen,
                DirectionOptions.ShengMen)
        }

        /**
         * Stores the comma-joined festival type codes.
         */
        const val KEY_FESTIVAL_TYPE_CACHE = "key_festival_type_cache"

    }
}
