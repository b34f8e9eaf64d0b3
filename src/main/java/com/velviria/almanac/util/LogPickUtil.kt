/*
 * Turns user actions and page views into analytics events. Each public method fills an
 * EventTracker builder with a module key, a title and action-specific properties, then builds it
 * and calls logConvertJson; some methods also send the same key through EventStatistics. Most
 * methods wrap the tracker call in a try block whose catch does nothing, so a failing event never
 * reaches the caller, while the ask and IM methods catch Throwable and print the trace. Page dwell
 * time comes from a lifecycle observer that starts a clock on resume and reports seconds on pause.
 * A private list of recent homepage and profile click keys is updated by those click methods and
 * sent as JSON with the payment click, so what that event carries depends on the order of earlier
 * clicks.
 */
package com.velviria.almanac.util

import android.app.Activity
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.gson.GsonBuilder
import com.talvavan.pay.model.PayCallbackModel
import com.velviria.almanac.manager.ServicePayManager

import com.velviria.lamandys.liba_datapick.EventTracker
import app.almanac.util3.DateFormatUtil
import statistics.EventStatistics

import java.util.Calendar

import kotlin.jvm.JvmStatic

/**
 * 统计埋点事件记录工具
 */
object LogPickUtil {

    /**
     * Holds the module keys of homepage and profile clicks, each key at most once, in click order.
     * Only recordRecentPage writes it and only payClickEvent reads it. payClickEvent does not
     * clear it, so an earlier path is sent again on later payment clicks. All fifteen callers of
     * recordRecentPage pass distinct string literals, so the list never holds more than fifteen
     * entries.
     */
    private val recentPages = mutableListOf<String>()

    // 页面曝光时长：onResume 记录开始时间，onPause 上报停留秒数
    private fun createPageScanObserver(eventId: String, pageName: String, lifecycle: Lifecycle? = null): LifecycleObserver {
        // Each call builds a new observer with its own startTime, so several pages registered at
        // once time themselves separately. Lifecycle events other than resume, pause and destroy
        // fall into the empty else branch and are ignored.
        return object : LifecycleEventObserver {
            /**
             * Millisecond timestamp of the latest ON_RESUME. The androidx Lifecycle registry
             * replays the owner's earlier events to a newly added observer, so an observer added
             * while its owner is already resumed still receives ON_RESUME before its first
             * ON_PAUSE.
             */
            var startTime: Long = 0L
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> this.onResume(source)
                    Lifecycle.Event.ON_PAUSE -> this.onPause(source)
                    Lifecycle.Event.ON_DESTROY -> this.onDestroy(source)
                    else -> {
                    }
                }
            }

            private fun onResume(source: LifecycleOwner) {
                // Overwritten on every resume, so each pause measures only the latest visible
                // stretch and not the total time since the page was created.
                this.startTime = System.currentTimeMillis()
            }

            private fun onPause(source: LifecycleOwner) {
                try {
                    // Dividing elapsed milliseconds by a float gives fractional seconds: resumed
                    // at 10000 ms and paused at 12500 ms gives 2500 / 1000f = 2.5, sent as the
                    // string "2.5". One $Scan event is logged per pause, so a page paused three
                    // times yields three events, each under the eventId and pageName captured when
                    // the observer was created.
                    val time = (System.currentTimeMillis() - startTime) / 1000f
                    EventTracker.getInstance().addEventCustom("\$Scan")
                        .putCustomProperty("\$module", eventId)
                        .putCustomProperty("\$title", pageName)
                        .putCustomProperty("\$scan_time", time.toString())
                        .build()
                        .logConvertJson()
                } catch (e: Exception) {
                }
            }

            private fun onDestroy(source: LifecycleOwner) {
                // Removes the observer only when a Lifecycle was passed in. pageLifecycleScan
                // passes one only for owners that are neither an Activity nor a Fragment; for
                // those two the captured value is null and this line does nothing.
                lifecycle?.removeObserver(this)
            }
        }
    }

    @JvmStatic
    fun logScanNews(pageName: String?) {
        // TextUtils.isEmpty is true for both null and "", so either value skips the event and no
        // page view is logged with a blank title.
        if (!TextUtils.isEmpty(pageName)) {
            try {
                // Goes through addEventScan and putScanPageTitle, not a custom event name, so the
                // page title is set by the tracker's own scan builder instead of a $title
                // property.
                EventTracker.getInstance()
                    .addEventScan()
                    .putScanPageTitle(pageName)
                    .build()
                    .logConvertJson()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Logs a content list click. A null name is sent as an empty string. When the caller leaves
     * location or contentId out, they default to 0 and are sent as "0".
     */
    fun newsListClickEvent(name: String?, location: Int = 0, contentId: Int = 0) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "contentList_click")
                .putCustomProperty("\$title", "内容列表点击")
                .putCustomProperty("\$element_type", "4")
                .putCustomProperty("name", name ?: "")
                .putCustomProperty("location", location.toString())
                .putCustomProperty("content_id", contentId.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * Built like newsListClickEvent but for the list's tab strip. The name goes into $element_name
     * instead of name, and no content id is sent.
     */
    fun newsTabClickEvent(name: String?, location: Int = 0) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "contentListTap_click")
                .putCustomProperty("\$title", "内容列表tap点击")
                .putCustomProperty("\$element_type", "4")
                .putCustomProperty("\$element_name", name ?: "")
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * Logs a pop-up view as a $Scan event with $scan_time fixed at "0", because no duration is
     * measured here. action becomes banner_id (empty when null), and a null elementType falls back
     * to "5".
     */
    fun marketingDialogScan(action: String?, elementType: String? = null) {
        try {
            EventTracker.getInstance().addEventCustom("\$Scan")
                .putCustomProperty("\$module", "popups_click")
                .putCustomProperty("\$title", "弹窗")
                .putCustomProperty("\$scan_time", "0")
                .putCustomProperty("banner_id", action ?: "")
                .putCustomProperty("\$element_type", elementType ?: "5")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun marketingDialogClick(action: String?, elementType: String? = null) {
        try {
            // Sends exactly the properties of marketingDialogScan, with the same module and title.
            // Only the event name differs ($Click instead of $Scan), so the event name is what
            // separates a view from a click in the data.
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "popups_click")
                .putCustomProperty("\$title", "弹窗")
                .putCustomProperty("\$scan_time", "0")
                .putCustomProperty("banner_id", action ?: "")
                .putCustomProperty("\$element_type", elementType ?: "5")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }


    /**
     * Starts dwell-time tracking for one page owner. Every call adds another observer, and each
     * observer logs its own event on every pause, so calling this twice for the same owner doubles
     * that page's scan events.
     */
    fun pageLifecycleScan(lifecycle: LifecycleOwner, eventId: String, pageName: String) {
        // Activity and Fragment owners get an observer built without a Lifecycle reference, so
        // this code never removes it. Any other owner passes its own Lifecycle, and the observer
        // removes itself on ON_DESTROY.
        if (lifecycle is Activity || lifecycle is Fragment) {
            lifecycle.lifecycle.addObserver(createPageScanObserver(eventId, pageName))
        } else {
            lifecycle.lifecycle.addObserver(createPageScanObserver(eventId, pageName, lifecycle.lifecycle))
        }
    }

    @JvmStatic
    fun logScanPage(pageName: String?) {
        // Null or empty pageName logs nothing. Otherwise the page title is logged through the
        // tracker's scan builder.
        if (!TextUtils.isEmpty(pageName)) {
            try {
                EventTracker.getInstance()
                    .addEventScan()
                    .putScanPageTitle(pageName)
                    .build()
                    .logConvertJson()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * keyword goes into the text property as given, with no empty-string fallback, so a null
     * keyword reaches putCustomProperty unchanged.
     */
    fun dreamSearchClick(keyword: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "zhouGong_searchtext_click")
                .putCustomProperty("\$title", "周公解梦搜索词查询")
                .putCustomProperty("text", keyword).build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * name goes into $element_name unchanged, including null. No $element_type is set for this
     * click.
     */
    fun dreamClick(name: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "zhouGong_click")
                .putCustomProperty("\$title", "周公解梦内页")
                .putCustomProperty("\$element_name", name).build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun navigationClickEvent(btnName: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "top_click")
                .putCustomProperty("\$title", "顶部导航点击")
                .putCustomProperty("\$element_name", btnName)
                .putCustomProperty("\$element_type", "2")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * Tab clicks on the date-picking page. The tab name goes into name, with null sent as "".
     */
    fun pickDayTabClickEvent(name: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "pickCalendarTap_click")
                .putCustomProperty("\$title", "宜忌择日Tap选择点击")
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("name", name ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * Uses the same $element_type "3" and name property as pickDayTabClickEvent; only the module
     * key and title tell a label click from a tab click.
     */
    fun pickDayLabelClickEvent(name: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "pickType_click")
                .putCustomProperty("\$title", "宜忌择日选择点击")
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("name", name ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * A tab click in the holiday helper, with $element_type "4" and a null name sent as "".
     */
    fun holidayAideTabClickEvent(name: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "holidayReminderTap_click")
                .putCustomProperty("\$title", "节日助手Tap点击")
                .putCustomProperty("\$element_type", "4")
                .putCustomProperty("name", name ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * A list item click in the holiday helper. It shares $element_type "4" with
     * holidayAideTabClickEvent and differs only in module and title.
     */
    fun holidayAideClickEvent(name: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "holidayReminderList_click")
                .putCustomProperty("\$title", "节日助手List点击")
                .putCustomProperty("\$element_type", "4")
                .putCustomProperty("name", name ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * Logs the custom $EndApp event with only a module and a title and no other properties.
     */
    fun exit() {
        try {
            EventTracker.getInstance().addEventCustom("\$EndApp")
                .putCustomProperty("\$module", "EndApp")
                .putCustomProperty("\$title", "退出APP")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * type is a non-null String and is recorded as $start_way, so every app start event carries
     * whatever start label the caller passes.
     */
    fun start(type: String) {
        try {
            EventTracker.getInstance().addEventCustom("\$StartApp")
                .putCustomProperty("\$module", "StartApp")
                .putCustomProperty("\$title", "启动app")
                .putCustomProperty("\$start_way", type)
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * Logs a click on the solar-term entry, with $element_type "4" and a null name sent as "".
     */
    fun shichenJieqiClickEvent(name: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "pickTimes_click")
                .putCustomProperty("\$title", "点击进入二十四节气养生")
                .putCustomProperty("\$element_type", "4")
                .putCustomProperty("name", name ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * 功能入口点击
     */
    fun discoverIconClick(group: String?, name: String?, location: Int) {
        // group is sent under name and name under $element_name, each null becoming "". location
        // has no default here, so callers must pass the icon's position.
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "discover_click")
                .putCustomProperty("\$title", "点击发现的icon")
                .putCustomProperty("name", group ?: "")
                .putCustomProperty("\$element_name", name ?: "")
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun pushClickEvent(pageName: String?, bannerId: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "push_click")
                .putCustomProperty("\$title", "推送")
                .putCustomProperty("\$element_name", pageName)
                .putCustomProperty("banner_id", bannerId)
                .putCustomProperty("\$element_type", "9")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * url is reported as banner_id, with null sent as "". Unlike most click events here, no $title
     * property is set.
     */
    fun discoverBannerClick(name: String?, url: String?, location: Int) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "bottom_banner_click")
                .putCustomProperty("name", name ?: "")
                .putCustomProperty("banner_id", url ?: "")
                .putCustomProperty("\$element_type", "5")
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * 灵签阁页面
     */
    fun garraTixClick(name: String?) {
        // name goes into $element_name unchanged, including null.
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "stick_click")
                .putCustomProperty("\$title", "灵签阁内页")
                .putCustomProperty("\$element_name", name).build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * FM点击事件
     */
    fun dailyFmClickEvent(name: String?, audioId: String?) {
        // name falls back to "" when null, but audioId is passed to audio_id as given.
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "FM_click")
                .putCustomProperty("\$title", "FM")
                .putCustomProperty("\$element_type", "2")
                .putCustomProperty("name", name ?: "")
                .putCustomProperty("audio_id", audioId)
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * One of three daily card clicks (weather, itinerary, special day) that share $element_type
     * "3" and the name property; only the module key and title differ among them.
     */
    fun dailyWeatherClickEvent(name: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "weatherState_click")
                .putCustomProperty("\$title", "天气状况")
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("name", name ?: "")
                .build().logConvertJson()
        }catch (e: Exception){

        }
    }

    /**
     * Same shape as dailyWeatherClickEvent, under its own module key and title.
     */
    fun dailyItineraryClickEvent(name: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "guidelinesDay_click")
                .putCustomProperty("\$title", "日记行程")
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("name", name ?: "")
                .build().logConvertJson()
        }catch (e: Exception){

        }
    }

    /**
     * Same shape as dailyWeatherClickEvent, under its own module key and title.
     */
    fun dailyHolidayClickEvent(name: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "specialDay_click")
                .putCustomProperty("\$title", "特殊节日")
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("name", name ?: "")
                .build().logConvertJson()
        }catch (e: Exception){

        }
    }

    /**
     * Bottom navigation clicks carry $element_type "1". tabName is passed without a null fallback.
     */
    fun tabSelectEvent(tabName: String?) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "bottom_click")
                .putCustomProperty("\$title", "底部导航栏点击")
                .putCustomProperty("\$element_name", tabName)
                .putCustomProperty("\$element_type", "1")
                .build().logConvertJson()
        }catch (e: Exception){

        }
    }

    /**
     * name is non-null and is sent under name with $element_type "2".
     */
    fun calendarLunarClickEvent(name: String) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "calendar_pickCalendar_click")
                .putCustomProperty("\$title", "择吉日")
                .putCustomProperty("name", name)
                .putCustomProperty("\$element_type", "2")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * The tapped day is reported as its date formatted with the pattern yyyy/MM/dd from
     * calendar.timeInMillis, not as a display label.
     */
    fun calendarCardClickEvent(calendar: Calendar) {

        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "calendar_calendar_click")
                .putCustomProperty("\$title", "万年历_日历")
                .putCustomProperty("name", DateFormatUtil.timeInMillisFormat(calendar.timeInMillis, "yyyy/MM/dd"))
                .putCustomProperty("\$element_type", "4")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * The tapped weekday label goes into $element_name, with $element_type "3".
     */
    fun calendarWeatherClickEvent(name: String) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "calendar_weeklyWeather_click")
                .putCustomProperty("\$title", "万年历_未来一周天气")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "3")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * Uses addEventClick with putTitle, not addEventCustom("$Click") with a $title custom
     * property. Both forms appear in this object, and which one an event uses decides where its
     * title is stored.
     */
    fun calendarModeClick(name: String) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("万年历_模式_类型_选择")
                .putCustomProperty("\$module", "V623_wannianli_mode_click")
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        }catch (e:Exception){

        }
    }

    /**
     * Scan event for the mode page. The page title is set through putScanPageTitle, and name
     * identifies the mode shown.
     */
    fun calendarModeFirstScan(name: String) {
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("万年历_模式")
                .putCustomProperty("\$module", "V623_wannianli_mode")
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        }catch (e:Exception){

        }
    }

    /**
     * Takes no arguments, so every call logs identical title, module and element name.
     */
    fun calendarModeDialogScan() {
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("万年历_模式_展示")
                .putCustomProperty("\$module", "V623_wannianli_mode_show")
                .putCustomProperty("\$element_name", "模式页面展示")
                .build().logConvertJson()
        }catch (e:Exception){

        }
    }

    /**
     * Logs the guide page view with a fixed element name and no caller data.
     */
    fun guideScan() {
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("引导展示")
                .putCustomProperty("\$module", "V623_guide")
                .putCustomProperty("\$element_name", "展示")
                .build().logConvertJson()
        }catch (e:Exception){

        }
    }

    /**
     * type and contentId are turned into strings by templates, so type 2 with the default
     * contentId gives type_id "2" and content_id "0".
     */
    fun calendarRemindClickEvent(name: String, type: Int, contentId: Int = 0) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "calendar_todayReminder_click")
                .putCustomProperty("\$title", "万年历_今日提醒")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("type_id", "$type")
                .putCustomProperty("content_id", "$contentId")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * The suggestion's own date is sent as check_date, formatted yyyy/MM/dd from the passed
     * Calendar, next to the tapped name.
     */
    fun calendarWeekGuideClickEvent(name: String, calendar: Calendar) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "calendar_weeklyGuidelines_click")
                .putCustomProperty("\$title", "万年历_未来一周行事建议")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("check_date", DateFormatUtil.timeInMillisFormat(calendar.timeInMillis,"yyyy/MM/dd"))
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * name is non-null and goes into $element_name with $element_type "3".
     */
    fun calendarWeekHolidayClickEvent(name: String) {
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "calendar_weeklyHolidayReminder_click")
                .putCustomProperty("\$title", "万年历_未来一周节日助手")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "3")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun dreamUnLockClick(name: String) {

        // EventStatistics.event runs before the try and outside it. An exception it throws
        // therefore reaches the caller, and the tracker event below is never built. The same
        // module key is sent to both systems.
        EventStatistics.event("V620_jiemeng_vip_click", name)
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "V620_jiemeng_vip_click")
                .putCustomProperty("\$title", "解梦_vip_点击")
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        } catch (e: Exception) {
        }

    }

    fun wallpaperUnLockClick(name: String) {

        // Reports to EventStatistics first and outside the try, as dreamUnLockClick does, under
        // the same key as the tracker's module.
        EventStatistics.event("V620_wallpaper_vip_click", name)

        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "V620_wallpaper_vip_click")
                .putCustomProperty("\$title", "壁纸_vip_点击")
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        } catch (e: Exception) {
        }

    }

    fun garraTixUnLockClick(name: String) {

        // Reports to EventStatistics first and outside the try, as dreamUnLockClick does, under
        // the same key as the tracker's module.
        EventStatistics.event("V620_qian_vip_click", name)

        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "V620_qian_vip_click")
                .putCustomProperty("\$title", "解签_vip_点击")
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        } catch (e: Exception) {
        }

    }
    // 手管任务日志
    fun logDownloadAd() {
        try {
            // Uses the event name DownloadMissionAD rather than $Click or $Scan. The module and
            // title are the same as in logMoviesAd, so the event name is the only thing that tells
            // the two apart.
            EventTracker.getInstance().addEventCustom("DownloadMissionAD")
                .putCustomProperty("\$module", "手管任务")
                .putCustomProperty("\$title", "福利页")
                .build().logConvertJson()
        } catch (e:Exception){
        }
    }
    // 手管任务日志
    fun logMoviesAd() {
        try {
            // Same module and title as logDownloadAd, under the event name MoviesMissionAD.
            EventTracker.getInstance().addEventCustom("MoviesMissionAD")
                .putCustomProperty("\$module", "手管任务")
                .putCustomProperty("\$title", "福利页")
                .build().logConvertJson()
        } catch (e:Exception){

        }
    }

    // 推送的广告点击
    fun jPushAdClick(extra: String?) {
        try {
            // extra is forwarded unchanged, including null. The name property is a fixed string
            // that marks this as the click case.
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "jpush_click")
                .putCustomProperty("\$title", "极光推送点击")
                .putCustomProperty("name", "极光推送广告点击")
                .putCustomProperty("extra", extra)
                .build().logConvertJson()
        } catch (e: Exception) {

        }

    }

    // 接受到的推送广告
    fun jPushAdReceiver(extra: String?) {
        try {
            // Also sent as a $Click event, but with its own module key and a fixed name that marks
            // the receive case, so module and name tell it apart from jPushAdClick.
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "jpush")
                .putCustomProperty("\$title", "极光推送")
                .putCustomProperty("name", "极光推送广告接收")
                .putCustomProperty("extra", extra)
                .build().logConvertJson()
        } catch (e: Exception) {

        }
    }

    fun courseMainBookClick(isPure: Boolean, name: String?) {
        // isPure picks both the module key and the title, so a pure-mode book click and a normal
        // one land under different keys in both analytics systems.
        val eventName = if (isPure) "V620_kecheng_pure_book_click" else "V620_kecheng_book_click"
        val eventTitle = if (isPure) "课程专区_纯净版_书籍_点击" else "课程专区_书籍_点击"
        // Sent outside the try with the chosen key and the raw name, before the tracker event is
        // built.
        EventStatistics.event(eventName, name)
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", eventName)
                .putCustomProperty("\$title", eventTitle)
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun courseMainVideoClick(isPure: Boolean, name: String?) {

        // Same isPure switch as courseMainBookClick, for video courses.
        val eventName = if (isPure) "V620_kecheng_pure_video_click" else "V620_kecheng_video_click"
        val eventTitle = if (isPure) "课程专区_纯净版_视频课程_点击" else "课程专区_视频课程_点击"
        EventStatistics.event(eventName, name)
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", eventName)
                .putCustomProperty("\$title", eventTitle)
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun courseMainCategoryClick(isPure: Boolean, name: String?) {
        // Same isPure switch as courseMainBookClick, for course categories.
        val eventName = if (isPure) "V620_kecheng_pure_type_click" else "V620_kecheng_type_click"
        val eventTitle = if (isPure) "课程专区_纯净版_类型_点击" else "课程专区_类型_点击"
        EventStatistics.event(eventName, name)

        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", eventName)
                .putCustomProperty("\$title", eventTitle)
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun courseMainScan(isPure: Boolean) {
        // Same isPure switch for the page view. Unlike the click methods, it makes no
        // EventStatistics call.
        val eventName = if (isPure) "V620_kecheng_pure_show" else "V620_kecheng_show"
        val eventTitle = if (isPure) "课程专区_纯净版_展示" else "课程专区_展示"
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle(eventTitle)
                .putCustomProperty("\$module", eventName)
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun lunarCalendarClickEvent(tabName: String?, solarDate: Calendar, location: Int = 1) {
        // Called before the try, so the recent-page path is updated even when building the event
        // fails. location defaults to 1 here, while newsListClickEvent defaults to 0.
        recordRecentPage("homepage_calendar_click")
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_calendar_click")
                .putCustomProperty("\$title", "首页_日历")
                .putCustomProperty("\$element_name", tabName)
                .putCustomProperty("\$element_type", "2")
                .putCustomProperty("check_date", DateFormatUtil.dateFormat(solarDate.time, "yyyy/MM/dd"))
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()

        } catch (e: Exception) {
        }
    }

    /**
     * scanTime is in milliseconds and is converted to fractional seconds: 1500 gives 1500 / 1000f
     * = 1.5, sent as "1.5". moduleId is sent as $scan_depth.
     */
    fun homeCardScan(moduleId: String, scanTime: Long) {
        try {
            EventTracker.getInstance().addEventCustom("\$Scan")
                .putCustomProperty("\$module", "homepage_view")
                .putCustomProperty("\$title", "首页曝光")
                .putCustomProperty("\$scan_time", (scanTime / 1000f).toString())
                .putCustomProperty("\$scan_depth", moduleId)
                .putCustomProperty("\$element_type", "4")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeLuckCardClickEvent(name: String?, location: Int = 1) {
        // Appends this card's key to the recent-page path before logging, so a later payment click
        // can report it as a source.
        recordRecentPage("homepage_simpleOpt_click")

        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_simpleOpt_click")
                .putCustomProperty("\$title", "首页_简易择日")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeDreamCardClickEvent(name: String?, location: Int = 1) {
        // Records the path before logging, as every homepage card click does.
        recordRecentPage("homepage_zhouGong_click")

        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_zhouGong_click")
                .putCustomProperty("\$title", "首页_周公解梦")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeGarraTixCardClickEvent(name: String?, location: Int = 1) {
        // Records the path before logging, as every homepage card click does.
        recordRecentPage("homepage_askStick_click")

        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_askStick_click")
                .putCustomProperty("\$title", "首页_求签问事")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeFmAudioCardClickEvent(name: String?, location: Int, teacherId: String? = null) {
        // Records the path first. teacherId is sent as server_id, with null becoming "", and
        // location has no default here.
        recordRecentPage("homepage_everydayListen_click")

        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_everydayListen_click")
                .putCustomProperty("\$title", "首页_每日必听")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("location", location.toString())
                .putCustomProperty("server_id", teacherId ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeTodayZeRiCardClickEvent(name: String?, location: Int = 1) {
        // Records the path before logging, as every homepage card click does.
        recordRecentPage("homepage_liveOpt_click")

        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_liveOpt_click")
                .putCustomProperty("\$title", "首页_择日生活版")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeTodayFortuneCardClickEvent(name: String?, location: Int = 1) {
        // Records the path before logging, as every homepage card click does.
        recordRecentPage("homepage_todayFortune_click")

        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_todayFortune_click")
                .putCustomProperty("\$title", "首页_今日运势")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeTodayFolkloreCardClickEvent(name: String?, location: Int = 1) {

        // Records the path before logging, as every homepage card click does.
        recordRecentPage("homepage_todayFolklore_click")
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_todayFolklore_click")
                .putCustomProperty("\$title", "首页_今日民俗征兆")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeShiChenCardClickEvent(name: String?) {
        // Records the path first. This card sends no location.
        recordRecentPage("homepage_watchEveryHour_click")
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_watchEveryHour_click")
                .putCustomProperty("\$title", "首页_每时必看")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "3")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeToolCardClickEvent(name: String?, location: Int) {
        // Records the path first. location is required and sent with $element_type "3".
        recordRecentPage("homepage_watchEveryDay_click")
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_watchEveryDay_click")
                .putCustomProperty("\$title", "首页_每日必查")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeGuideCardClickEvent(name: String?, location: Int) {
        // Records the path first. location is required and sent with $element_type "3".
        recordRecentPage("homepage_guidelines_click")
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_guidelines_click")
                .putCustomProperty("\$title", "首页_行事指南")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeHolidayCardClickEvent(name: String?, location: Int) {

        // Records the path first. Unlike most homepage cards, it sends $element_type "4".
        recordRecentPage("homepage_holidayReminder_click")
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_holidayReminder_click")
                .putCustomProperty("\$title", "首页_节日提醒")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "4")
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun homeOnLineCardClickEvent(name: String?, location: Int) {
        // Records the path first. location is required and sent with $element_type "3".
        recordRecentPage("homepage_testEveryDay_click")
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_testEveryDay_click")
                .putCustomProperty("\$title", "首页_每日必测")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("location", location.toString())
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }


    fun homeMallCardClickEvent(name: String?, location: Int) {
        // Records the path first. sku_good_id and good_id are sent as empty strings, and name is
        // sent twice: raw as $element_name and with a "" fallback as $goods_name.
        recordRecentPage("homepage_todayGoodThingRecommendation_click")
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "homepage_todayGoodThingRecommendation_click")
                .putCustomProperty("\$title", "首页_今日好物推荐")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "6")
                .putCustomProperty("location", location.toString())
                .putCustomProperty("sku_good_id", "")
                .putCustomProperty("good_id", "")
                .putCustomProperty("\$goods_name", name ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }


    /**
     * The ask and IM methods catch Throwable, not only Exception, so Errors thrown while building
     * the event are also stopped here, and the stack trace is printed.
     */
    fun askCategoryClick(btnName: String) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("问问金刚区点击")
                .putCustomProperty("\$module", "conjecture_icons_click")
                .putCustomProperty("\$element_name", btnName)
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * question goes into $element_name, with null sent as "".
     */
    fun askMainHotClick(question: String?) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("问问热门问题点击")
                .putCustomProperty("\$module", "conjecture_question_click")
                .putCustomProperty("\$element_name", question ?: "")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * actionName goes into $element_name, with null sent as "".
     */
    fun askTeacherClick(actionName: String?) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("直接问老师点击")
                .putCustomProperty("\$module", "conjecture_teacher_click")
                .putCustomProperty("\$element_name", actionName ?: "")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Takes no arguments, so every call logs the same title and module.
     */
    fun askDynamicClick() {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("问问求问动态")
                .putCustomProperty("\$module", "conjecture_detail_click")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * name goes into $element_name, with null sent as "".
     */
    fun askDetailsClick(name: String?) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("问问结果页点击")
                .putCustomProperty("\$module", "conjecture_result_connect_click")
                .putCustomProperty("\$element_name", name ?: "")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Page-view event for the ask home page, with no caller data.
     */
    fun askMainScan() {
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("问问主页曝光")
                .putCustomProperty("\$module", "conjecture_index_view")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Page-view event for the ask result page, with no caller data.
     */
    fun askDetailsScan() {
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("问问结果页曝光")
                .putCustomProperty("\$module", "conjecture_result_view")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Page-view event for the ask edit page, with no caller data.
     */
    fun askPostScan() {
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("问问编辑页曝光")
                .putCustomProperty("\$module", "conjecture_edit_view")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * name goes into $element_name, with null sent as "".
     */
    fun askPostSubmitClick(name: String?) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("问问编辑页提交按钮-立即提交")
                .putCustomProperty("\$module", "conjecture_edit_btn")
                .putCustomProperty("\$element_name", name ?: "")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Sends flag as block_flag and title as block_title, each null becoming "", and no
     * $element_name.
     */
    fun askPostClick(flag: String?, title: String?) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("问问AI内页点击")
                .putCustomProperty("\$module", "conjecture_inpage_click")
                .putCustomProperty("block_flag", flag ?: "")
                .putCustomProperty("block_title", title ?: "")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * Page-view event for the call timer page, with no caller data.
     */
    fun imCallingScan() {
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("连线计时页面曝光")
                .putCustomProperty("\$module", "chat_connecting")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * name goes into $element_name, with null sent as "".
     */
    fun imChatCallClick(name: String?) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("私密沟通按钮点击")
                .putCustomProperty("\$module", "private_chat_btn")
                .putCustomProperty("\$element_name", name ?: "")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * A scan event that still carries $element_name, with null name sent as "".
     */
    fun imChatScan(name: String?) {
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("老师聊天窗曝光")
                .putCustomProperty("\$module", "chat_view")
                .putCustomProperty("\$element_name", name ?: "")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * A scan event with $element_name, with null name sent as "".
     */
    fun imDialingScan(name: String?) {

        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("请求连线耐心等待黑屏曝光")
                .putCustomProperty("\$module", "ask_connect")
                .putCustomProperty("\$element_name", name ?: "")
                .build().logConvertJson()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * name is non-null and identifies the mode shown on the almanac page.
     */
    fun belnetorModeFirstScan(name: String) {
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("黄历_模式")
                .putCustomProperty("\$module", "V624_belnetor_mode_show")
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * Click counterpart of belnetorModeFirstScan, with the title set through putTitle.
     */
    fun belnetorModeClick(name: String) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("黄历_模式_类型")
                .putCustomProperty("\$module", "V624_belnetor_mode_click")
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * $element_name is always "", because the call takes no arguments.
     */
    fun belnetorCompareTabClick() {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("黄历主页tab_点击黄历对比")
                .putCustomProperty("\$module", "V624_belnetor_tab_pk_click")
                .putCustomProperty("\$element_name", "")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * name is non-null and goes into $element_name.
     */
    fun belnetorCompareLeftClick(name: String) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("黄历对比页面_点击固定左侧")
                .putCustomProperty("\$module", "V624_belnetor_pk_vip_left_click")
                .putCustomProperty("\$element_name", name)
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * $element_name is always "".
     */
    fun belnetorCompareAddClick() {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("黄历对比页面_点击添加按钮")
                .putCustomProperty("\$module", "V624_belnetor_pk_vip_add_click")
                .putCustomProperty("\$element_name", "")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun belnetorCompareScan(isVip: Boolean) {
        try {
            EventTracker.getInstance().addEventScan()
                .apply {
                    // isVip picks both the page title and the module key, so VIP and regular
                    // users' views land under different modules. Both branches then set
                    // $element_name to "".
                    if (isVip) {
                        this.putScanPageTitle("黄历对比页面展示_vip用户")
                        this.putCustomProperty("\$module", "V624_belnetor_pk_vip_show")
                    }else{
                        this.putScanPageTitle("黄历对比页面展示_普通用户")
                        this.putCustomProperty("\$module", "V624_belnetor_pk_user_show")
                    }
                    this.putCustomProperty("\$element_name", "")
                }
                .build().logConvertJson()
        }catch (e: Exception){

        }
    }

    fun userTabClickEvent(name: String) {
        // The profile tab click joins the recent-page path under "my_click", like the homepage
        // card clicks.
        recordRecentPage("my_click")
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "my_click")
                .putCustomProperty("\$title", "我的点击")
                .putCustomProperty("\$element_name", name)
                .putCustomProperty("\$element_type", "3")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }


    fun vipTabClick() {
        // The Pair holds the title first and the module key second. A user who is not a VIP, for
        // example, yields the module "V620_home_vip_buy_tab_click".
        val data = if (ServicePayManager.isVip()) {
            "主页会员tab_点击" to "V620_home_vip_tab_click"
        } else {
            "主页会员付费tab_点击" to "V620_home_vip_buy_tab_click"
        }
        // EventStatistics gets the module key as the event and the title as the value. It runs
        // outside the try, before the tracker event is built.
        EventStatistics.event(data.second, data.first)
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", data.second)
                .putCustomProperty("\$title", data.first)
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    /**
     * Used in two calls: true at the start of a view and false at its end, both with the same key
     * string.
     */
    fun allToolsScan(isStart: Boolean) {
        try {
            if (isStart) {
                // The start call only passes the key to addEventScanStart and builds or logs
                // nothing itself.
                EventTracker.getInstance().addEventScanStart("V620_tools_show")
            } else {
                // The end call uses the same key with addEventScanEnd and is the only call that
                // builds and logs the event. The key here must match the start call's exactly.
                EventTracker.getInstance().addEventScanEnd("V620_tools_show")
                    .putScanPageTitle("全部工具_展示")
                    .putCustomProperty("\$module", "V620_tools_show")
                    .build().logConvertJson()
            }

        } catch (e: Exception) {
        }
    }

    fun almanacDetailsScan(isStart: Boolean) {
        try {
            if (isStart) {
                // Same start/end pairing as allToolsScan, keyed by "V620_belnetor_content_show".
                EventTracker.getInstance().addEventScanStart("V620_belnetor_content_show")
            } else {
                // The end call sets the title and module and logs the event; the start call logs
                // nothing.
                EventTracker.getInstance().addEventScanEnd("V620_belnetor_content_show")
                    .putScanPageTitle("黄历详解_展示")
                    .putCustomProperty("\$module", "V620_belnetor_content_show")
                    .build().logConvertJson()
            }

        } catch (e: Exception) {
        }
    }

    // 会员介绍曝光埋点
    fun vipIntroScan(isStart: Boolean) {
        try {
            if (isStart) {
                // Start half of the pairing: nothing is built or logged here.
                EventTracker.getInstance().addEventScanStart("V620_vip_buy_show")
            } else {
                // End half: the key matches the start call, and only this call builds and logs the
                // event.
                EventTracker.getInstance().addEventScanEnd("V620_vip_buy_show")
                    .putScanPageTitle("会员_付费页面")
                    .putCustomProperty("\$module", "V620_vip_buy_show")
                    .build().logConvertJson()
            }

        } catch (e: Exception) {
        }
    }

    fun vipProductClick(name: String?) {
        // EventStatistics receives the raw name, which may be null, while the tracker below gets
        // "" in its place.
        EventStatistics.event("V620_vip_buy_point_click", name)
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "V620_vip_buy_point_click")
                .putCustomProperty("\$title", "会员_付费点会员_点击")
                .putCustomProperty("\$element_name", name ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    // 权益会员点击
    fun vipWealClick(wealName: String?) {
        // As in vipProductClick, EventStatistics gets the raw wealName and the tracker gets ""
        // when it is null.
        EventStatistics.event("V620_vip_buy_content_click", wealName)
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "V620_vip_buy_content_click")
                .putCustomProperty("\$title", "会员_权益会员_点击")
                .putCustomProperty("\$element_name", wealName ?: "")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    // 购买会员按钮点击
    fun vipBuyClick() {
        // Takes no arguments. The EventStatistics value is the same title string sent to the
        // tracker.
        EventStatistics.event("V620_vip_buy_btn_click", "会员_购买按钮会员_点击")
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "V620_vip_buy_btn_click")
                .putCustomProperty("\$title", "会员_购买按钮会员_点击")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun userVipBuyClick() {
        // The EventStatistics value is the same title string sent to the tracker.
        EventStatistics.event("V620_user_buy_vip_click", "我的_购买会员")
        try {
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "V620_user_buy_vip_click")
                .putCustomProperty("\$title", "我的_购买会员")
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }

    fun payScan(model: PayCallbackModel) {
        try {
            // Missing pay point or order ids become "", and finalPayPrice, price() and
            // originPrice() are sent as their string forms.
            EventTracker.getInstance().addEventCustom("\$Scan")
                .putCustomProperty("\$module", "order_view")
                .putCustomProperty("\$title", "支付页面浏览")
                .putCustomProperty("sku_good_id", model.payPointModel?.id ?: "")
                .putCustomProperty("\$order_id", model.payOrderModel?.orderId ?: "")
                .putCustomProperty("\$pay_price", model.finalPayPrice.toString())
                .putCustomProperty("\$goods_name", model.goodName ?: "")
                .putCustomProperty("\$goods_price", model.price().toString())
                .putCustomProperty("good_original_price", model.originPrice().toString())
                .apply {
                    // Discount and coupon id are added only when a coupon model exists, so a
                    // payment without a coupon has no discount_price or coupon_id at all rather
                    // than empty values.
                    if (model.couponModel != null) {
                        putCustomProperty("discount_price", model.couponModel?.discount.toString())
                        putCustomProperty("coupon_id", model.couponModel?.id ?: "")
                    }
                }
                .build().logConvertJson()

        } catch (e: Exception) {
            e.message
        }
    }

    fun payClickEvent(model: PayCallbackModel) {


        try {
            // Sends the same order and price properties as payScan, plus the recent-page path as
            // source.
            EventTracker.getInstance().addEventCustom("\$Click")
                .putCustomProperty("\$module", "order_click")
                .putCustomProperty("\$title", "支付按钮点击")
                .putCustomProperty("name", "立即支付")
                .putCustomProperty("\$element_type", "3")
                .putCustomProperty("sku_good_id", model.payPointModel?.id ?: "")
                .putCustomProperty("\$order_id", model.payOrderModel?.orderId ?: "")
                .putCustomProperty("\$pay_price", model.finalPayPrice.toString())
                .putCustomProperty("\$goods_name", model.goodName ?: "")
                .putCustomProperty("\$goods_price", model.price().toString())
                .putCustomProperty("good_original_price", model.originPrice().toString())
                .putCustomProperty("source", try {
                    // Gson turns the list into a JSON array. Tapping the calendar card and then
                    // the profile tab gives ["homepage_calendar_click","my_click"].
                    GsonBuilder().create().toJson(recentPages)
                }catch (e: Throwable){
                    // If serialising fails, null is passed as the source value, and the rest of
                    // the event is still built.
                    null
                })
                .apply {
                    // Same coupon rule as payScan: no coupon means neither property is added.
                    if (model.couponModel != null) {
                        putCustomProperty("discount_price", model.couponModel?.discount.toString())
                        putCustomProperty("coupon_id", model.couponModel?.id ?: "")
                    }
                }
                .build().logConvertJson()
        } catch (e: Exception) {
        }
    }


    // 记录最近点击的模块路径：已存在时截掉它及其后的记录，再追加到末尾；支付点击时作为来源上报
    private fun recordRecentPage(cls: String) {
        // Keeps each module key in the list at most once, in click order. If the key is already
        // present, it and every later entry are dropped and it is appended
        // again. For example, [a, b, c] with b becomes [a] and then [a, b]. If the key is absent
        // (index -1), nothing is removed.
        val index = recentPages.indexOf(cls)
        if (index < 0 || index > recentPages.size - 1) {
        }else{
            // Removing from the highest index downward keeps the lower indices still to be visited
            // in place. With size 3 and index 1, entry 2 is removed and then entry 1.
            for (i in (index..recentPages.size - 1).reversed()){
                recentPages.removeAt(i)
            }
        }
        // Only an absent key is appended. A key that was present has just been removed, so
        // [a, b, c] with a becomes [a].
        if (!recentPages.contains(cls)) recentPages.add(cls)
    }

    fun pageCalraVioScan(key: String?, blockName: String?, contentName: String? = null){
        // A null or empty blockName stops the method before either analytics system is called.
        if (TextUtils.isEmpty(blockName)) return
        // key may be null and is passed on as given. This call is outside the try.
        EventStatistics.event(key, blockName)
        try {
            EventTracker.getInstance().addEventScan()
                .apply {
                    // The caller's key becomes the module and blockName the title, so one method
                    // can serve any page block.
                    this.putCustomProperty("\$module", key)
                    this.putCustomProperty("\$title", blockName)
                    // $element_name is added only for a non-empty contentName, so blocks without
                    // content omit the property instead of sending "".
                    if (!TextUtils.isEmpty(contentName)) {
                        this.putCustomProperty("\$element_name", contentName)
                    }
                }
                .build().logConvertJson()
        }catch (ex: Exception){

        }
    }

    fun pageCalraVioClick(key: String?, blockName: String?, contentName: String? = null){
        // Same guard as pageCalraVioScan: null or empty blockName records nothing.
        if (TextUtils.isEmpty(blockName)) return
        // Sent outside the try with the caller's key and blockName, as in pageCalraVioScan.
        EventStatistics.event(key, blockName)
        try {
            // The only difference from pageCalraVioScan is the event: a custom $Click instead of
            // addEventScan.
            EventTracker.getInstance().addEventCustom("\$Click")
                .apply {
                    this.putCustomProperty("\$module", key)
                    this.putCustomProperty("\$title", blockName)
                    if (!TextUtils.isEmpty(contentName)) {
                        this.putCustomProperty("\$element_name", contentName)
                    }
                }
                .build().logConvertJson()
        }catch (ex: Exception){

        }
    }

    /**
     * size is sent as text: 3 gives $element_name "3".
     */
    fun zeriHighRecordClick(size: Int) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("高级择日_档案选择")
                .putCustomProperty("\$module", "V623_zeri_advanced_record")
                .putCustomProperty("\$element_name", "$size")
                .build().logConvertJson()
        }catch (e:Exception){

        }
    }

    /**
     * yiOrJi goes into $element_name as given.
     */
    fun zeriHighYiJiClick(yiOrJi: String) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("高级择日_宜忌")
                .putCustomProperty("\$module", "V623_zeri_advanced_yiji")
                .putCustomProperty("\$element_name", yiOrJi)
                .build().logConvertJson()
        }catch (e:Exception){

        }
    }

    /**
     * Takes no arguments and sends no $element_name.
     */
    fun zeriHighShengXiaoClick() {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("高级择日_生肖点击")
                .putCustomProperty("\$module", "V623_zeri_advanced_shengxiao")
                .build().logConvertJson()
        }catch (e:Exception){
        }
    }

    /**
     * Takes no arguments and sends no $element_name.
     */
    fun zeriHighShiChenClick() {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("高级择日_时辰点击")
                .putCustomProperty("\$module", "V623_zeri_advanced_hour")
                .build().logConvertJson()
        }catch (e:Exception){

        }
    }

    /**
     * holidayName goes into $element_name as given.
     */
    fun zeriHighHolidayClick(holidayName: String) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("高级择日_假期限定")
                .putCustomProperty("\$module", "V623_zeri_advanced_holiday")
                .putCustomProperty("\$element_name", holidayName)
                .build().logConvertJson()
        }catch (e:Exception){
        }
    }

    /**
     * String concatenation turns a null part into the text "null": ("wedding", null) gives
     * "wedding-null", and two nulls give "null-null".
     */
    fun zeriHighTypeClick(groupName: String?, typeName: String?) {
        try {
            EventTracker.getInstance().addEventClick()
                .putTitle("高级择日_择日类型")
                .putCustomProperty("\$module", "V623_zeri_advanced_type")
                .putCustomProperty("\$element_name", groupName + "-" + typeName)
                .build().logConvertJson()
        }catch (e:Exception){

        }
    }

    fun zeriHighResultDateClick() {
        try {
            // Logged through addEventScan with a scan page title, even though the method name says
            // click.
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("高级择日_结果页_日期")
                .putCustomProperty("\$module", "V623_zeri_advanced_result_date")
                .build().logConvertJson()
        }catch (e:Exception){

        }
    }

    fun zeriHighModifyClick() {
        try {
            // Also logged through addEventScan with a scan page title, like
            // zeriHighResultDateClick.
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("高级择日_修改条件")
                .putCustomProperty("\$module", "V623_zeri_advanced_result_modify")
                .build().logConvertJson()
        }catch (e:Exception){
        }
    }

    /**
     * Page-view event for the result page, with a fixed element name.
     */
    fun zeriHighResultScan() {
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("高级择日_结果页展示")
                .putCustomProperty("\$module", "V623_zeri_advanced_result")
                .putCustomProperty("\$element_name", "展示")
                .build().logConvertJson()
        }catch (e:Exception){

        }
    }

    /**
     * Page-view event for the main page, with a fixed element name.
     */
    fun zeriHighScan() {
        try {
            EventTracker.getInstance().addEventScan()
                .putScanPageTitle("高级择日_主页展示")
                .putCustomProperty("\$module", "V623_zeri_advanced_main")
                .putCustomProperty("\$element_name", "展示")
                .build().logConvertJson()
        }catch (e: Exception){

        }
    }
}
