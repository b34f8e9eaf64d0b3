/*
 * Renders a 4x2 widget showing the solar year and month, the lunar month and day, a weekday header
 * and the seven day cells of the current week, then schedules its periodic refresh. doWork reads
 * the target ids, calls buildRemoteViews for each and pushes the result through AppWidgetManager.
 * buildRemoteViews fills the title lines, delegates to bindWeekHeader and bindMonthGrid (which
 * calls bindDayCell per column) and draws the rounded top and bottom backgrounds. A config colour
 * of -2 selects a built-in default.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import color.HexColorValidator
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.CalendarConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.feast.core.Feast
import app.almanac.util.AlmanacTextUtils
import app.almanac.util.DateUtils
import app.graphics.round.RoundCornerBitmapMaker
import app.launch.HomeNavigator
import app.lunar.LunarCalendarUtil
import app.util.ScreenUtils2
import java.util.Calendar

class Week4x2Worker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    /**
     * Maps a column index 0..6 to the header views from Sunday to Saturday; any other index yields
     * 0, which is not a valid view id.
     */
    private fun weekDayViewId(columnIndex: Int): Int {
        return when (columnIndex) {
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
     * Returns null only for a null context. Without a calendar config, title colours, header, day
     * row and both backgrounds stay as the layout defines them.
     */
    private fun buildRemoteViews(context: Context?, widgetId: Int, bean: WidgetBean?): RemoteViews? {
        if (context == null) return null
        val config = bean?.calendarConfig

        val solarNow = Calendar.getInstance()
        val month = AlmanacDataProvider.getFullData(context, solarNow)

        val rvs = RemoteViews(context.packageName, R.layout.alc_layout_week_4x2)

        // solarMonth is printed plus one, so a stored 0 shows as 1 before the month character.
        val b = StringBuilder()
            .append(month.solarYear)
            .append("年")
            .append(month.solarMonth + 1)
            .append("月")
        rvs.setTextViewText(R.id.alc_widget_calendar_date, b.toString())

        // A lunar month longer than 29 days, that is 30, gets the long-month marker 大, otherwise
        // the short-month marker 小.
        val lunarMonthDays: Int = LunarCalendarUtil.getLunarMonthDays(month.lunarYear, month.lunarMonth)
        rvs.setTextViewText(
            R.id.alc_widget_calendar_lunar,
            ResourceUtils.getString(R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(month.lunarMonth),
                if (lunarMonthDays > 29) "大" else "小", month.lunarDayStr)
        )

        if (config != null) {
            var titleTextColor = config.titleTextColor
            // -2 selects the built-in colour
            if (titleTextColor == -2) titleTextColor = Color.WHITE
            rvs.setTextColor(R.id.alc_widget_calendar_date, titleTextColor)
            rvs.setTextColor(R.id.alc_widget_calendar_lunar, titleTextColor)
        }

        if (config != null) {
            val textColor = config.textColor
            bindWeekHeader(rvs, textColor)
            bindMonthGrid(rvs, textColor, config)
        }

        var widthDp = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        var heightDp = WidgetSizeHelper(context).getWidgetHeight(widgetId)

        // Size fallbacks when no widget size is reported: screen width less 60dp, and a 120dp
        // height, both converted with dp2px.
        if (widthDp <= 0) widthDp = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)
        if (heightDp <= 0) heightDp = ScreenUtils2.dp2px(120f)

        if (config != null) {
            var color = config.titleColor
            if (color == -2) color = Color.parseColor("#B0230F")
            // The top band is a fixed 60dp tall with upper corners rounded by 22dp. alpha is a
            // percentage scaled to 0..255, so 80 gives 255*80/100 = 204.
            val bitmap = RoundCornerBitmapMaker(
                widthDp, ScreenUtils2.dp2px(60f)
            ).getTopRoundBitmap(
                Color.parseColor(HexColorValidator.color2Hex(
                    color,
                    (255f * config.alpha / 100f).toInt(), true)),
                ScreenUtils2.dp2px(22f)
            )
            rvs.setImageViewBitmap(R.id.ivTopBg, bitmap)
        }

        if (config != null) {
            var color = config.bgColor
            if (color == -2) color = Color.parseColor("#FFFFFF")
            // The bottom band takes the remaining height, so with the 120dp fallback it is 60dp
            // tall, using the same radius and alpha.
            val bitmap = RoundCornerBitmapMaker(
                widthDp, heightDp - ScreenUtils2.dp2px(60f)
            ).getBottomRoundBitmap(
                Color.parseColor(HexColorValidator.color2Hex(
                    color,
                    (255f * config.alpha / 100f).toInt(), true)),
                ScreenUtils2.dp2px(22f)
            )
            rvs.setImageViewBitmap(R.id.ivBottomBg, bitmap)
        }

        val splashClass = HomeNavigator.getSplashClass()
        // Tapping the week area uses a click intent built from the splash class, this widget id
        // and the bean type.
        val weekClickIntent = WidgetUtils.getClickIntent(context, splashClass, widgetId, bean?.type)
        rvs.setOnClickPendingIntent(R.id.llWeek, weekClickIntent)

        return rvs
    }

    /**
     * Sunday always, and Saturday unless LocaleManager.REGION is 1, get the red default colour;
     * other days get the black default. A custom textColor overrides both.
     */
    private fun bindWeekHeader(rvs: RemoteViews, textColor: Int) {
        val date = AlmanacTextUtils.getWeekDay(applicationContext, LocaleManager.getResConfigCode(applicationContext))
        for (i in date.indices) {
            val viewId = weekDayViewId(i)
            rvs.setTextViewText(viewId, date[i])
            if (i == 0 || (i == 6 && LocaleManager.REGION != 1)) {
                rvs.setTextColor(viewId, if (textColor == -2) ResourceUtils.getColor(R.color.alc_base_red_text) else textColor)
            } else {
                rvs.setTextColor(viewId, if (textColor == -2) ResourceUtils.getColor(R.color.alc_base_black) else textColor)
            }
        }
    }

    private fun bindMonthGrid(rvs: RemoteViews, textColor: Int, config: CalendarConfig?) {
        val listDate = AlmanacDataProvider.getMonthDatas(applicationContext, Calendar.getInstance())
        val nowDate = Calendar.getInstance()
        nowDate.firstDayOfWeek = Calendar.SUNDAY
        nowDate.minimalDaysInFirstWeek = 1
        // With Sunday first and a one-day minimum first week, WEEK_OF_MONTH minus one is the row
        // holding today. Example: in a month starting on Saturday, the 2nd is in week 2, so row 1
        // reads listDate[7..13].
        val viewRowIndex = nowDate.get(Calendar.WEEK_OF_MONTH) - 1

        for (i in 0 until 7) {
            val date = listDate[viewRowIndex * 7 + i]
            bindDayCell(rvs, textColor, 1, i + 1, date, config)
        }
    }

    /**
     * Cell views are found by name, e.g. row 1, column 3 resolves alc_grid_date_1_3. Today is
     * highlighted; other cells colour by holiday and lunar flags, each falling back to a resource
     * colour when textColor is -2.
     */
    private fun bindDayCell(rvs: RemoteViews, textColor: Int, fromIndex: Int, columnIndex: Int, date: AlmanacData, config: CalendarConfig?) {
        val calendar = Calendar.getInstance()
        val context = applicationContext

        val viewId = ResourceUtils.getIdentifier(context, String.format("alc_grid_date_%d_%d", fromIndex, columnIndex))
        val lunarId = ResourceUtils.getIdentifier(context, String.format("alc_grid_jieri_%d_%d", fromIndex, columnIndex))
        val bgViewId = ResourceUtils.getIdentifier(context, String.format("alc_widget_calendar_grid_item_%d_%d", fromIndex, columnIndex))
        val corVrId = ResourceUtils.getIdentifier(context, String.format("alc_grid_fest_%d_%d", fromIndex, columnIndex))

        val isSameDay = DateUtils.isSameDay(date.solar, calendar)
        val isHoliday = date.isHoliday
        val isLunarDay = date.isLunarDay

        val holidayTextColor = if (textColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_weekend_text) else textColor
        val lunarTextColor = if (textColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_lunar_text) else textColor
        val dateTextColor = if (textColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_day_text) else textColor
        val jieriTextColor = if (textColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_jieri_text) else textColor

        rvs.setViewVisibility(bgViewId, View.VISIBLE)

        rvs.setTextViewText(viewId, date.solarDay.toString())

        // Caption priority is solar term, then the first festival, then the lunar day string; it
        // is cut to four characters, so a six-character festival name shows its first four.
        var content = date.lunarDayStr
        if (!TextUtils.isEmpty(date.jieQiStr)) {
            content = date.jieQiStr
        } else {
            val oldFeastList = ArrayList<Feast>()
            val rawFestivals = date.festivalList
            oldFeastList.addAll(rawFestivals)
            if (oldFeastList.isNotEmpty()) {
                content = oldFeastList[0].name
            }
        }
        if (content.length > 4) {
            content = content.substring(0, 4)
        }
        rvs.setTextViewText(lunarId, content)

        if (date.isPublicHoliday) rvs.setViewVisibility(corVrId, View.VISIBLE) else rvs.setViewVisibility(corVrId, View.INVISIBLE)

        // With the default colour, today gets the red rounded drawable and white text; with a
        // custom colour the background resource is cleared and texts take titleTextColor, or white
        // if config is null.
        if (isSameDay) {
            val defBlack = Color.WHITE
            if (textColor == -2) {
                rvs.setInt(bgViewId, "setBackgroundResource", R.drawable.widget_bg_red_r4)
                rvs.setTextColor(viewId, Color.WHITE)
                rvs.setTextColor(lunarId, Color.WHITE)
            } else {
                rvs.setInt(bgViewId, "setBackgroundResource", 0)
                rvs.setTextColor(viewId, if (config != null) config.titleTextColor else Color.WHITE)
                rvs.setTextColor(lunarId, if (config != null) config.titleTextColor else defBlack)
            }
        } else {
            rvs.setInt(bgViewId, "setBackgroundColor", Color.TRANSPARENT)
            rvs.setTextColor(viewId, if (isHoliday) holidayTextColor else dateTextColor)
            // The lunar line uses the festival colour when isLunarDay is false, otherwise the
            // holiday or plain lunar colour.
            rvs.setTextColor(lunarId, if (!isLunarDay) jieriTextColor else if (isHoliday) holidayTextColor else lunarTextColor)
        }
    }

    override suspend fun doWork(): Result {
        // ID selects the stored widget bean; widgetId, when not -1, limits the update to that
        // widget, otherwise every installed widget recorded for the bean's id is rebuilt.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("widgetId", -1)
        val bean = WidgetPrefs.getWidgetById(applicationContext, id)
        if (widgetId != -1) {
            AppWidgetManager.getInstance(applicationContext).updateAppWidget(widgetId, buildRemoteViews(applicationContext, widgetId, bean))
        } else {
            val widgetIds = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
            // The loop variable shadows the outer id only inside the loop, so the schedule below
            // still uses the input ID.
            for (id in widgetIds) {
                AppWidgetManager.getInstance(applicationContext).updateAppWidget(id, buildRemoteViews(applicationContext, id, bean))
            }
        }
        startPeriodicUpdateWork(id, bean?.type, 3)
        return Result.success()
    }

    companion object Week4x2Launcher {
        /**
         * Enqueues a one-time run of this worker through the base class, passing action along,
         * which defaults to null.
         */
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            startOneTimeWork(context, id, widgetId, Week4x2Worker::class.java, action)
        }
    }
}
