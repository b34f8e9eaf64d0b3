/*
 * Refreshes a 4x4 month-calendar home-screen widget from a WorkManager worker. doWork reads the
 * stored widget bean and updates either the one widget id it was given or every installed id tied
 * to that bean, building each layout through buildRemoteViews, and then schedules periodic
 * re-runs. buildRemoteViews fills in the title with today's solar and lunar date. Only when the
 * bean carries a calendar config does it also bind the weekday header and the month grid and paint
 * rounded background bitmaps sized to the widget. Throughout, a color value of -2 selects the
 * built-in default colors instead of the configured one.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import color.HexColorValidator
import app.almanac.util.AlmanacTextUtils
import app.almanac.util.DateUtils
import app.util.ScreenUtils2
import app.graphics.round.RoundCornerBitmapMaker
import app.launch.HomeNavigator
import app.lunar.LunarCalendarUtil
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.CalendarConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.AlcWidgetHolder4x2
import com.velviria.almanac.widget.R
import com.velviria.feast.core.Feast
import java.util.Calendar

class Calendar4x4Worker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {

    /**
     * Returns null only when context is null. If widgetBean or its calendarConfig is null, the
     * title texts and the click intent are still set, but the title colors, header, grid and
     * background bitmaps are skipped.
     */
    private fun buildRemoteViews(
        context: Context?,
        appWidgetId: Int,
        widgetBean: WidgetBean?
    ): RemoteViews? {
        context ?: return null
        val calendarConfig = widgetBean?.calendarConfig
        val views = RemoteViews(context.packageName, R.layout.alc_layout_calendar_4x4)


        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so the title adds 1, e.g. March comes back as 2 and is
        // shown as 3. DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes a
        // Sunday-first weekday array.
        val month = calendar.get(Calendar.MONTH)

        val allData = AlmanacDataProvider.getFullData(context, calendar)

        //标题解析
        views.setTextViewText(
            R.id.alc_widget_calendar_date, ResourceUtils.getString(
                R.string.alc_widget_calendar_date1, allData.solarYear,
                month + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                ResourceUtils.getStringArray(R.array.almanac_week_cn)[calendar.get(
                    Calendar.DAY_OF_WEEK
                ) - 1]
            )
        )

        // A lunar month of more than 29 days is labelled 大 and a 29-day month 小, next to the month
        // name and today's lunar day.
        val lunarMoneyDays = LunarCalendarUtil.getLunarMonthDays(allData.lunarYear, allData.lunarMonth)

        val lunarMonthStr = ResourceUtils.getString(R.string.alc_widget_weth_lunar,
            Lunar.getLunarMonthString(allData.lunarMonth),
            if (lunarMoneyDays > 29) "大" else "小",
            allData.lunarDayStr)
        views.setTextViewText(R.id.alc_widget_calendar_lunar, lunarMonthStr)

        if (calendarConfig != null) {
            // -2 means no custom title text color, so white is used. The same color is applied to
            // both the solar and the lunar title lines.
            val titleTextColor = if (calendarConfig.titleTextColor == -2) Color.WHITE else calendarConfig.titleTextColor
            views.setTextColor(R.id.alc_widget_calendar_date, titleTextColor)
            views.setTextColor(R.id.alc_widget_calendar_lunar, titleTextColor)
        }



        //日历头部数据
        if (calendarConfig != null) {
            val calendarColor = calendarConfig.textColor

            bindWeekHeader(views, calendarColor)
            bindMonthGrid(views, calendarColor, calendarConfig)
        }
        // 统一绘制小组件样式
        var bitWidth = WidgetSizeHelper(context).getWidgetsWidth(appWidgetId)
        var bitHight = WidgetSizeHelper(context).getWidgetHeight(appWidgetId)
        // A width or height of zero or less means the helper had no size for this id. Width then
        // falls back to the window width minus 60dp, and height falls back to 294dp.
        if (bitWidth <=0){
            bitWidth = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)
        }
        if (bitHight <=0){
            bitHight = ScreenUtils2.dp2px(294f)
        }
        if (calendarConfig !=null) {
            val titleColor = if (calendarConfig.titleColor == -2) Color.parseColor("#B0230F") else calendarConfig.titleColor
            // The header strip is 60dp tall with its top corners rounded by 22dp. alpha is a 0–100
            // percentage converted to 0–255, e.g. 50 gives 50*255/100 = 127.5, truncated to 127.
            val topViewBitmap = RoundCornerBitmapMaker(bitWidth, ScreenUtils2.dp2px(60f)).getTopRoundBitmap(Color.parseColor(
                HexColorValidator.color2Hex(titleColor,
                    (calendarConfig.alpha * 255f / 100f).toInt(), true)),
                ScreenUtils2.dp2px(22f))
            views.setImageViewBitmap(R.id.ivTopBg,topViewBitmap)
        }
        if (calendarConfig != null) {
            val bgColor = calendarConfig.bgColor
            val bgColorValue = if (bgColor == -2) Color.parseColor("#FFFFFF") else bgColor
            // The body bitmap fills the height left under the 60dp header, e.g. the 294dp fallback
            // leaves 234dp, with its bottom corners rounded by 22dp. It uses the same alpha as the
            // header.
            val contentBitmap = RoundCornerBitmapMaker(bitWidth, bitHight - ScreenUtils2.dp2px(60f)).getBottomRoundBitmap(Color.parseColor(
                HexColorValidator.color2Hex(bgColorValue,
                    (calendarConfig.alpha * 255f / 100f).toInt(), true)),
                ScreenUtils2.dp2px(22f))
            views.setImageViewBitmap(R.id.ivBottomBg, contentBitmap)
        }

        // The click opens the splash class and carries the widget id and the bean type.
        val pIntent = WidgetUtils.getClickIntent(
            context,
            HomeNavigator.getSplashClass(),
            appWidgetId,
            widgetBean?.type
        )

        //设置点击事件
        views.setOnClickPendingIntent(R.id.llContent, pIntent)
        return views
    }

    /**
     * Missing input keys default to -1. A real widgetId updates only that widget; otherwise every
     * widget id installed for the bean is refreshed.
     */
    override suspend fun doWork(): Result {
        // 获取传过来的 Key 对应的 id
        val id = inputData.getInt("ID", -1)
        val appWidgetId = inputData.getInt("widgetId", -1)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, id)
        if (appWidgetId != -1) {
            AppWidgetManager.getInstance(applicationContext)
                .updateAppWidget(
                    appWidgetId,
                    buildRemoteViews(applicationContext, appWidgetId, widgetBean)
                )
        } else {
            // A null bean passes -1 as the bean id for the installed-widget lookup.
            val installWidgets = WidgetPrefs.getInstallWidgets(widgetBean?.id ?: -1)
            for (widgetId in installWidgets) {
                AppWidgetManager.getInstance(applicationContext)
                    .updateAppWidget(
                        widgetId,
                        buildRemoteViews(applicationContext, widgetId, widgetBean)
                    )
            }
        }
        // Periodic work is scheduled with 1L after either branch. The result is success in every
        // case, even when no layout was built.
        startPeriodicUpdateWork(id, widgetBean?.type, 1L)

        return Result.success()
    }


    /**
     * Counts the entries whose month is the previous or the current month (judged from today) and
     * returns ceil(count / 7). E.g. 3 leading days plus 31 days gives 34, and 34 / 7 = 4 remainder
     * 6, so 5 rows. Next-month entries are not counted, so they only appear when they fall inside
     * the last counted row.
     */
    fun getWeekRowCount(allData: List<AlmanacData>): Int {
        val calendar = Calendar.getInstance()
        val currentM = calendar.get(Calendar.MONTH)
        var size1 = 0
        var size2 = 0
        for (almanacData in allData) {
            // January wraps back to December, so leading December days in a January grid are still
            // counted.
            val lastCureentMonth = if (currentM == Calendar.JANUARY) Calendar.DECEMBER else (currentM - 1)
            if (lastCureentMonth == almanacData.solar[Calendar.MONTH]) {
                size1 ++
            } else if (currentM == almanacData.solar[Calendar.MONTH]) {
                size2 ++
            }
        }
        val listSize = size1 + size2
        return if (listSize % 7 == 0) {
            listSize / 7
        } else {
            listSize / 7 + 1
        }

    }

    /**
     * Index 0 is Sunday. Any index outside 0..6 maps to 0, which is not a valid view id.
     */
    fun getWeekDayViewId(index: Int): Int {
        // 映射索引到对应的 R.id
        return when (index) {
            0 -> R.id.alc_week_sun
            1 -> R.id.alc_week_mon
            2 -> R.id.alc_week_tue
            3 -> R.id.alc_week_wed
            4 -> R.id.alc_week_thu
            5 -> R.id.alc_week_fri
            6 -> R.id.alc_week_sat
            else -> 0
        }
    }

    /**
     * Cell views are found by resource name using 1-based row and column, e.g. row 2, column 3
     * looks up "alc_grid_date_2_3".
     */
    fun bindDayCell(
        views: RemoteViews, themeColor: Int,
        rowIndex: Int, colIndex: Int, data: AlmanacData, config: CalendarConfig?
    ) {
        val tvDateId = ResourceUtils.getIdentifier(
            applicationContext, String.format(
                "alc_grid_date_%d_%d", rowIndex, colIndex
            )
        )
        val tvLunarId = ResourceUtils.getIdentifier(
            applicationContext, String.format(
                "alc_grid_jieri_%d_%d", rowIndex, colIndex
            )
        )
        val bgLayoutId = ResourceUtils.getIdentifier(
            applicationContext, String.format(
                "alc_widget_calendar_grid_item_%d_%d", rowIndex, colIndex
            )
        )
        val tvFestId = ResourceUtils.getIdentifier(
            applicationContext, String.format(
                "alc_grid_fest_%d_%d", rowIndex, colIndex
            )
        )
        // Both checks compare against the current moment, so the month and today styling follows
        // today's date, not the month the grid was built from.
        val isCurrentM = DateUtils.isSameMonth(data.solar, Calendar.getInstance())

        val isToday = DateUtils.isSameDay(data.solar, Calendar.getInstance())
        val isHoliDay = data.isHoliday
        val isJieRiDay = data.isLunarDay
        val weekendRed = if (themeColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_weekend_text) else themeColor
        // With a custom theme, the dimmed variants for days outside the current month are the
        // theme color with alpha 125. Default colors use fixed translucent values.
        val darkRed = if (themeColor == -2) Color.parseColor("#66B0230F") else Color.parseColor(HexColorValidator.color2Hex(
            themeColor, 125, true))
        val weekText = if (themeColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_lunar_text) else themeColor
        val weekDarkText = if (themeColor == -2) Color.parseColor("#665A5859") else Color.parseColor(HexColorValidator.color2Hex(
            themeColor, 125, true))
        val dateText = if (themeColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_day_text) else themeColor
        val dateDarkText = if (themeColor == -2) Color.parseColor("#66232323") else Color.parseColor(HexColorValidator.color2Hex(
            themeColor, 125, true))
        val lunarText = if (themeColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_jieri_text) else themeColor
        val lunarDarkText = if (themeColor == -2) Color.parseColor("#66B0230F") else Color.parseColor(HexColorValidator.color2Hex(
            themeColor, 125, true))
        views.setViewVisibility(bgLayoutId, View.VISIBLE)
        views.setTextViewText(tvDateId, data.solarDay.toString())
        var lunarDayStr = data.lunarDayStr
        // The small label prefers the solar term, then the first festival in the list, then the
        // lunar day. It is cut to at most 4 characters.
        if (!TextUtils.isEmpty(data.jieQiStr)) {
            lunarDayStr = data.jieQiStr
        } else {
            val allFest: MutableList<Feast> = ArrayList()
            allFest.addAll(data.festivalList)
            if (allFest.size > 0) {
                lunarDayStr = allFest[0].name
            }
        }
        if (lunarDayStr.length > 4) {
            lunarDayStr = lunarDayStr.substring(0, 4)
        }
        views.setTextViewText(tvLunarId, lunarDayStr)
        // INVISIBLE rather than GONE keeps the holiday marker's space, so the cell layout does not
        // shift.
        if (data.isPublicHoliday) {
            views.setViewVisibility(tvFestId, View.VISIBLE)
        } else {
            views.setViewVisibility(tvFestId, View.INVISIBLE)
        }

        // Today gets a red rounded background and white text under the default theme. A custom
        // theme gets no background and the config's title text color, or white when config is
        // null.
        if (isToday) {
            if (themeColor == -2) {
                views.setInt(bgLayoutId, "setBackgroundResource", R.drawable.widget_bg_red_r4)
                views.setTextColor(tvDateId, Color.WHITE)
                views.setTextColor(tvLunarId, Color.WHITE)
            } else {
                views.setInt(bgLayoutId, "setBackgroundResource", 0)
                views.setTextColor(tvDateId, config?.titleTextColor?:Color.WHITE)
                views.setTextColor(tvLunarId, config?.titleTextColor?:Color.WHITE)
            }

        } else {
            // Every other cell clears its background resource so only today's cell shows the
            // highlight.
            views.setInt(bgLayoutId, "setBackgroundResource", 0)
            // In-month days use full-strength colors and other days the dimmed ones. Within each,
            // holidays use the red or weekend color, and lunar festival days without a holiday use
            // the week color.
            if (isCurrentM) {

                //日  公历文字信息
                views.setTextColor(tvDateId, if (isHoliDay) weekendRed else dateText)
                //日 农历节日信息
                if (!isJieRiDay) {
                    views.setTextColor(tvLunarId, lunarText)
                } else {
                    //节假日带颜色
                    views.setTextColor(tvLunarId, if (isHoliDay) weekendRed else weekText)
                }
            } else {
                views.setTextColor(tvDateId, if (isHoliDay) darkRed else dateDarkText)
                if (!isJieRiDay) {
                    views.setTextColor(tvLunarId, lunarDarkText)
                } else {
                    //节假日带颜色
                    views.setTextColor(tvLunarId, if (isHoliDay) darkRed else weekDarkText)
                }
            }
        }
    }

    /**
     * Builds a component for AlcWidgetHolder4x2. The !! throws on a null context.
     */
    fun getComponentName(context: Context?): ComponentName? {
        return ComponentName(
            context!!,
            AlcWidgetHolder4x2::class.java
        )
    }

    /**
     * Cells are read row by row at week * 7 + day, so the list must hold at least rows * 7
     * entries. Rows and columns are passed 1-based to match the view names.
     */
    fun bindMonthGrid(views: RemoteViews, themeColor: Int, config: CalendarConfig?) {
        // 获取当前月份所有日期数据
        val allData = AlmanacDataProvider.getMonthDatas(applicationContext, Calendar.getInstance())
        // 计算需要绘制的行数
        val rows = getWeekRowCount(allData)


        // 遍历所有星期和每周的日期，绑定日期和农历数据
        for (week in 0 until rows) {
            for (day in 0..6) {
                val currentDay = allData[week * 7 + day]
                bindDayCell(views, themeColor, week + 1, day + 1, currentDay, config)
            }
        }
    }

    /**
     * The weekday labels come from the current locale's resource configuration, with index 0 as
     * Sunday.
     */
    fun bindWeekHeader(views: RemoteViews, themeColor: Int) {
        val weekDay = AlmanacTextUtils.getWeekDay(
            applicationContext,
            LocaleManager.getResConfigCode(applicationContext)
        )
        // Sunday is always red or themed. Saturday is red too unless LocaleManager.REGION equals
        // 1, in which case it gets the normal color.
        for (i in weekDay.indices) {
            val viewId = getWeekDayViewId(i)
            views.setTextViewText(viewId, weekDay[i]) // 注意 TextView 的 ID

            // 根据 index 和地区设置颜色
            if (i == 0 || (i == 6 && LocaleManager.REGION != 1)) {
                // 周日(0) 或 周六(6且地区不为 1)
                views.setTextColor(viewId, if (themeColor == -2) ResourceUtils.getColor(R.color.alc_base_red_text) else themeColor)
            } else {
                views.setTextColor(viewId, if (themeColor == -2) ResourceUtils.getColor(R.color.alc_base_black) else  themeColor)
            }
        }
    }

    companion object {
        /**
         * Enqueues a one-time run of this worker through the base class; action is optional and
         * forwarded unchanged.
         */
        fun start(
            context: Context?,
            id: Int,
            widgetId: Int,
            action: String? = null
        ) {
            BaseWidgetWorker.startOneTimeWork(
                context,
                id,
                widgetId,
                Calendar4x4Worker::class.java,
                action
            )
        }
    }
}
