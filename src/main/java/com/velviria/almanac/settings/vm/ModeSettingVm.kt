/*
 * Backs a settings screen where the user picks an app theme, an almanac mode and a calendar mode,
 * shown as three items in one multi-type adapter. loadData reads the saved choices and fills the
 * three LiveData lists, with the theme list holding only the default theme at first. It then
 * starts a network fetch of more themes and pushes all three items to the adapter. The picker
 * methods record a new choice, and the two mode pickers also save it under their MmkvSettings key
 * and broadcast it. When the theme fetch ends, on success or failure, it replaces the theme list
 * and refreshes only the theme item through updateThemePick.
 */
package com.velviria.almanac.settings.vm

import androidx.lifecycle.MutableLiveData
import settings.theme.AlmanacThemeBinder
import settings.theme.AppThemeBinder
import settings.theme.CalendarThemeBinder
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.getAlmanacMode
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.bean.AppThemeData
import com.velviria.almanac.bean.AppThemeListData
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.getCalendarMode
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.settings.R
import com.velviria.almanac.util.res.ResourceUtils
import app.network.JsonResponseConverter as JsonConverter
import app.almanac.display.AlmanacModeStyle
import app.almanac.display.CalendarModeStyle
import kotlinx.coroutines.suspendCancellableCoroutine
import app.almanac.util2.MmkvSettings
import app.theme.AppThemeStore
import app.almanac.util3.ToastUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ModeSettingVm : LoadingViewModel() {

    /**
     * Holds the three items built in updateItemList, in the order theme, almanac mode, calendar
     * mode.
     */
    val adapter: BaseMultiTypeAdapter = BaseMultiTypeAdapter()

    val appThemeList = MutableLiveData<List<AppThemeData>>()

    val almanacModeList = MutableLiveData<List<AlmanacModeStyle>>()
    val calendarModeList = MutableLiveData<List<CalendarModeStyle>>()

    /**
     * Current choices start as defaults. loadData overwrites them from stored settings, and after
     * that only the picker methods change them, since the setters are private.
     */
    var pickerAppTheme: AppThemeData = AppThemeData.defaultTheme()
        private set
    var pickerAlmanacMode: AlmanacMode = AlmanacMode.TraditionalMode
        private set
    var pickerCalendarMode: CalendarMode = CalendarMode.TraditionalMode
        private set

    /**
     * These item objects live as long as the view model. updateItemList and the theme fetch change
     * these same instances, which the adapter holds, instead of creating new ones.
     */
    private val themeItem = AppThemeBinder.Item()
    private val almanacModeItem = AlmanacThemeBinder.Item()
    private val calendarModeItem = CalendarThemeBinder.Item()

    /**
     * Copies the lists and current choices into the three items, then resets the adapter with
     * them; a LiveData that is still null becomes an empty list. The theme item's current value is
     * the chosen theme's sign, while the mode items take the mode values themselves.
     */
    private fun updateItemList() {
        themeItem.data = appThemeList.value ?: ArrayList()
        almanacModeItem.data = almanacModeList.value ?: ArrayList()
        calendarModeItem.data = calendarModeList.value ?: ArrayList()
        themeItem.current = pickerAppTheme.sign
        almanacModeItem.current = pickerAlmanacMode
        calendarModeItem.current = pickerCalendarMode

        adapter.resetNotify(mutableListOf(themeItem, almanacModeItem, calendarModeItem))
    }

    fun loadData() {
        pickerAppTheme = AppThemeStore.currentAppTheme
        // The keys read here are the same keys the pickers write cacheValue to, so a saved choice
        // is restored on the next load.
        pickerAlmanacMode = MmkvSettings.getStringData(
                "ALMANAC_MODE"
            ).getAlmanacMode()
        pickerCalendarMode = getCalendarMode(
            MmkvSettings.getStringData(
                "CALENDAR_MODE"
            )
        )

        // Starts with only the default theme, so the theme item has content before
        // loadAppThemeList finishes. The fetch later keeps the default first, ahead of the
        // server's themes.
        appThemeList.value = mutableListOf(AppThemeData.defaultTheme())

        // Eight fixed almanac styles. Each pairs a mode with a preview drawable, a background
        // drawable and an accent color, and the items receive them in this order.
        almanacModeList.value = ArrayList<AlmanacModeStyle>().apply {
            add(
                AlmanacModeStyle(
                    AlmanacMode.TraditionalMode,
                    R.drawable.setting_almanac_mode_1,
                    R.drawable.setting_almanac_mode_bg1,
                    ResourceUtils.getColor(R.color.setting_e24a47)
                )
            )
            add(
                AlmanacModeStyle(
                    AlmanacMode.ClassicMode,
                    R.drawable.setting_almanac_mode_2,
                    R.drawable.setting_almanac_mode_bg2,
                    ResourceUtils.getColor(R.color.setting_51b0ad)
                )
            )
            add(
                AlmanacModeStyle(
                    AlmanacMode.ZeRiMode,
                    R.drawable.setting_almanac_mode_3,
                    R.drawable.setting_almanac_mode_bg3,
                    ResourceUtils.getColor(R.color.setting_577dd5)
                )
            )
            add(
                AlmanacModeStyle(
                    AlmanacMode.DetailedMode,
                    R.drawable.setting_almanac_mode_4,
                    R.drawable.setting_almanac_mode_bg4,
                    ResourceUtils.getColor(R.color.setting_f59b26)
                )
            )
            add(
                AlmanacModeStyle(
                    AlmanacMode.BigMode,
                    R.drawable.setting_almanac_mode_5,
                    R.drawable.setting_almanac_mode_bg5,
                    ResourceUtils.getColor(R.color.setting_f59b26)
                )
            )
            add(
                AlmanacModeStyle(
                    AlmanacMode.QuickMode,
                    R.drawable.setting_almanac_mode_6,
                    R.drawable.setting_almanac_mode_bg6,
                    ResourceUtils.getColor(R.color.setting_e04f4c)
                )
            )
            add(
                AlmanacModeStyle(
                    AlmanacMode.FoMode,
                    R.drawable.setting_almanac_mode_7,
                    R.drawable.setting_almanac_mode_bg7,
                    ResourceUtils.getColor(R.color.setting_f59b26)
                )
            )
            add(
                AlmanacModeStyle(
                    AlmanacMode.DaoMode,
                    R.drawable.setting_almanac_mode_8,
                    R.drawable.setting_almanac_mode_bg6,
                    ResourceUtils.getColor(R.color.setting_e04f4c)
                )
            )
        }
        // Eight fixed calendar styles, built the same way; several reuse background drawables from
        // the almanac set.
        calendarModeList.value = ArrayList<CalendarModeStyle>().apply {
            add(
                CalendarModeStyle(
                    CalendarMode.TraditionalMode,
                    R.drawable.setting_calendar_mode_1,
                    R.drawable.setting_almanac_mode_bg1,
                    ResourceUtils.getColor(R.color.setting_e24a47)
                )
            )
            add(
                CalendarModeStyle(
                    CalendarMode.ImageMode,
                    R.drawable.setting_calendar_mode_2,
                    R.drawable.setting_almanac_mode_bg2,
                    ResourceUtils.getColor(R.color.setting_51b0ad)
                )
            )
            add(
                CalendarModeStyle(
                    CalendarMode.WeatherMode,
                    R.drawable.setting_calendar_mode_3,
                    R.drawable.setting_almanac_mode_bg3,
                    ResourceUtils.getColor(R.color.setting_577dd5)
                )
            )
            add(
                CalendarModeStyle(
                    CalendarMode.LuckDayMode,
                    R.drawable.setting_calendar_mode_4,
                    R.drawable.setting_almanac_mode_bg4,
                    ResourceUtils.getColor(R.color.setting_f59b26)
                )
            )
            add(
                CalendarModeStyle(
                    CalendarMode.FoMode,
                    R.drawable.setting_calendar_mode_5,
                    R.drawable.setting_almanac_mode_bg4,
                    ResourceUtils.getColor(R.color.setting_f59b26)
                )
            )
            add(
                CalendarModeStyle(
                    CalendarMode.DaoMode,
                    R.drawable.setting_calendar_mode_6,
                    R.drawable.setting_almanac_mode_bg6,
                    ResourceUtils.getColor(R.color.setting_e04f4c)
                )
            )
            add(
                CalendarModeStyle(
                    CalendarMode.FestivalMode,
                    R.drawable.setting_calendar_mode_7,
                    R.drawable.setting_almanac_mode_bg7,
                    ResourceUtils.getColor(R.color.setting_f59b26)
                )
            )
            add(
                CalendarModeStyle(
                    CalendarMode.DirectionMode,
                    R.drawable.setting_calendar_mode_8,
                    R.drawable.setting_almanac_mode_bg6,
                    ResourceUtils.getColor(R.color.setting_e24a47)
                )
            )
        }

        // updateItemList reads appThemeList.value at the moment it runs, so the adapter gets
        // whichever theme list is current then. When the fetch finishes, its handlers update the
        // theme item on their own.
        loadAppThemeList()
        updateItemList()
    }

    fun onAlmanacModePicker(data: AlmanacModeStyle) {
        // Saves the mode's cacheValue under the key loadData reads, broadcasts the new mode, and
        // then records it as the current choice.
        MmkvSettings.saveData("ALMANAC_MODE", data.mode.cacheValue)
        BroadcastManager.sendAlmanacModePickerBroadcast(data.mode)
        pickerAlmanacMode = data.mode
        ToastUtils.showToast(R.string.setting_mode_change_success)
    }

    fun onAppThemePicker(data: AppThemeData) {
        // Only the in-memory choice changes here; updateThemePick or updateItemList later copies
        // its sign into the theme item.
        pickerAppTheme = data
        ToastUtils.showToast(R.string.setting_theme_change_success)
    }

    fun onCalendarModePicker(data: CalendarModeStyle) {
        // Mirrors onAlmanacModePicker for the calendar mode, using the CALENDAR_MODE key that
        // loadData reads.
        MmkvSettings.saveData("CALENDAR_MODE", data.mode.cacheValue)
        BroadcastManager.sendCalendarModePickerBroadcast(data.mode)
        pickerCalendarMode = data.mode
        ToastUtils.showToast(R.string.setting_mode_change_success)
    }

    /**
     * Fetches the first page of server themes (page 1, up to 20 entries) and publishes them after
     * the default theme. On an error result, the list falls back to the default theme alone.
     */
    fun loadAppThemeList() {
        doUILaunch {
            val apiResult = doIOResult {
                // Built from the host, the GET method name and the same path used in the URL
                // below, then extended with the common parameters.
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    "/fees/shunli/theme_list"
                )
                headers.put(SuperNetManager.addCommonParams())
                val params = HttpParams()
                params.put("page", 1)
                params.put("page_size", 20)
                // The default theme is placed first in the result, whatever the server sends.
                val list = mutableListOf(AppThemeData.defaultTheme())
                val request = OkGo.get<BaseBean<AppThemeListData>>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/fees/shunli/theme_list"
                )
                // Runs the request synchronously and resumes with its body or its failure
                val result = suspendCancellableCoroutine<BaseBean<AppThemeListData>> { continuation ->
                    request.params(params)
                    request.headers(headers)
                    // IF_NONE_CACHE_REQUEST makes OkGo answer from its cache when an entry exists
                    // and go to the network only otherwise. With a cacheTime of 2 hours (7,200,000
                    // ms), a fetched list is reused for that long.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    request.converter(JsonConverter(object : TypeToken<BaseBean<AppThemeListData>>() {}))
                    // adapt() gives a call object, so a cancelled coroutine can cancel the request
                    // through invokeOnCancellation, which is registered before the blocking
                    // execute.
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    // execute() blocks the calling thread until a response or a failure is
                    // available.
                    val response = call.execute()
                    // Nothing is resumed if the coroutine was cancelled during execute. The
                    // isActive checks below likewise keep the continuation from being resumed once
                    // it is no longer active.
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
                // Example: a missing or empty server list returns just [default], while three
                // server themes give a list of four with the default at index 0.
                if (result.data?.list.isNullOrEmpty()) {
                    return@doIOResult list
                }
                list.addAll(result.data?.list ?: mutableListOf())
                return@doIOResult list
            }
            // Both branches set themeItem.data directly and call updateThemePick. This refreshes
            // only the theme item, instead of resetting all three as updateItemList does.
            apiResult.onCheckSuccess<MutableList<AppThemeData>> {
                appThemeList.value = it
                themeItem.data = appThemeList.value
                updateThemePick()
            }.onCheckError {
                // On an error result, the list is reset to the default theme alone, the same
                // content loadData starts with.
                appThemeList.value = mutableListOf(AppThemeData.defaultTheme())
                themeItem.data = appThemeList.value
                updateThemePick()
            }
        }
    }

    /**
     * Copies the chosen theme's sign into the theme item and asks the adapter to update just that
     * item.
     */
    fun updateThemePick() {
        themeItem.current = pickerAppTheme.sign
        adapter.updateItem(themeItem)
    }

}
