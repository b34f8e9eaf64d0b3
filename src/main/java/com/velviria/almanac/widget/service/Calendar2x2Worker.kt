/*
 * Background work that renders the 2x2 calendar widget: doWork loads a stored widget
 * configuration, builds RemoteViews for one widget or for every installed widget, pushes them
 * through AppWidgetManager, then schedules the next run. buildRemoteViews fills in today's solar
 * and lunar text, applies the configured colours with defaults, and draws top and bottom rounded
 * background bitmaps sized to the widget. start queues a one-time run of this worker through the
 * base class.
 */
package com.velviria.almanac.widget.service

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import app.graphics.round.RoundCornerBitmapMaker
import app.lunar.LunarCalendarUtil
import app.util.ScreenUtils2
import app.launch.HomeNavigator
import color.HexColorValidator
import java.util.Calendar

class Calendar2x2Worker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {
    /**
     * Returns null only for a null context; a null widgetBean still gives a view with text and a
     * click target, but no colours or backgrounds, because every styling block needs a config.
     */
    fun buildRemoteViews(appContext: Context?, remoteViewsId: Int, widgetBean: WidgetBean?): RemoteViews? {
        appContext?:return null
        val config = widgetBean?.calendarConfig
        val views = RemoteViews(appContext.packageName, R.layout.alc_layout_calendar_2x2)
        val solarCalendar = Calendar.getInstance()

        // 装载 日历要展示的内容
        val fullData = AlmanacDataProvider.getFullData(appContext, solarCalendar)
        // The solar month is zero-based, so it gets +1; for example, solarMonth 2 shows as 3月.
        val yearMonth = fullData.solarYear.toString() + "年" + (fullData.solarMonth + 1) + "月"
        views.setTextViewText(R.id.alc_wdt_date_text, yearMonth)
        views.setTextViewText(R.id.alc_wdt_day_text, "" + fullData.solarDay)
        val lunarDays = LunarCalendarUtil.getLunarMonthDays(fullData.lunarYear, fullData.lunarMonth)
        // A lunar month longer than 29 days is marked 大 and any shorter month 小, so a 30-day month
        // gives 大.
        views.setTextViewText(R.id.alc_wdt_lunar_text, ResourceUtils.getString(
            R.string.alc_widget_weth_lunar,
            Lunar.getLunarMonthString(fullData.lunarMonth),
            if (lunarDays > 29) "大" else "小",
            fullData.lunarDayStr
        ))

        // 设置日历的主题，-2 表示使用默认颜色
        if (config != null) {
            var textColorInt = config.titleTextColor
            if (textColorInt == -2) {
                textColorInt = Color.WHITE
            }
            views.setTextColor(R.id.alc_wdt_date_text, textColorInt)
        }
        if (config != null) {
            var txtColorInt = config.textColor
            if (txtColorInt == -2) {
                txtColorInt = Color.parseColor("#35373F")
            }
            views.setTextColor(R.id.alc_wdt_day_text, txtColorInt)
            views.setTextColor(R.id.alc_wdt_lunar_text, txtColorInt)
        }


        // The size is looked up per widget id; zero or a negative value means it is unknown, and
        // the defaults below apply.
        var widgetWidth = WidgetSizeHelper(appContext).getWidgetsWidth(remoteViewsId)
        var widgetHeight = WidgetSizeHelper(appContext).getWidgetHeight(remoteViewsId)
        //获取屏幕宽度像素
        if (widgetWidth <= 0) {
            // The fallback width is half of the window width less 60dp; at 1080px wide and 3px per
            // dp, that is (1080 - 180) / 2 = 450px.
            widgetWidth = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f))/2
        }
        //widgetHeight
        if (widgetHeight <= 0) {
            widgetHeight = ScreenUtils2.dp2px(120f)
        }
        if (config != null) {
            var titleColor = config.titleColor

            if (titleColor == -2) {
                titleColor = Color.parseColor("#B0230F")
            }
            // config.alpha is a percentage scaled to 0–255 and truncated, so 50 gives 127.
            val alpha = (255.0f * config.alpha / 100.0f).toInt()
            titleColor = Color.parseColor(HexColorValidator.color2Hex(titleColor, alpha, true))
            // The top band is 60dp tall with 22dp corners; the bottom band takes the remaining
            // height, so together the two fill the widget.
            val topRoundBitmap = RoundCornerBitmapMaker(widgetWidth, ScreenUtils2.dp2px(60f)).getTopRoundBitmap(titleColor, ScreenUtils2.dp2px(22f))
            views.setImageViewBitmap(R.id.ivTopBg, topRoundBitmap)
        }
        if (config != null) {
            var bgColor = config.bgColor
            if (bgColor == -2) {
                bgColor = Color.parseColor("#FFFFFF")
            }
            val alpha = (255.0f * config.alpha / 100.0f).toInt()
            bgColor = Color.parseColor(HexColorValidator.color2Hex(bgColor, alpha, true))

            // With the 120dp fallback height, the bottom band is 120dp - 60dp = 60dp tall.
            val bottomRoundBitmap = RoundCornerBitmapMaker(widgetWidth, widgetHeight - ScreenUtils2.dp2px(60f)).getBottomRoundBitmap(bgColor, ScreenUtils2.dp2px(22f))
            views.setImageViewBitmap(R.id.ivBottomBg, bottomRoundBitmap)
        }
        //设置跳转splash
        val clazz: Class<*> = HomeNavigator.getSplashClass()
        val clickIntent = WidgetUtils.getClickIntent(appContext, clazz, remoteViewsId, widgetBean?.type)
        views.setOnClickPendingIntent(R.id.rlContent, clickIntent)
        return views
    }

    override suspend fun doWork(): Result {
        // "ID" selects the stored widget record and "widgetId" a single app widget id; -1 marks
        // either one as absent.
        val widId = inputData.getInt("ID", -1)
        val selId = inputData.getInt("widgetId", -1)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, widId)


        // A given widgetId refreshes only that widget; otherwise every installed id for the
        // record's id (or -1 when there is no record) is redrawn with the same config.
        if (selId != -1) {
            val manager = AppWidgetManager.getInstance(applicationContext)
            var remoteViews = buildRemoteViews(applicationContext,selId, widgetBean)
            manager.updateAppWidget(selId, remoteViews)
        } else {
            val installWidgets = WidgetPrefs.getInstallWidgets(if (widgetBean != null) widgetBean.id else -1)
            val iterator = installWidgets.iterator()
            while (iterator.hasNext()) {
                val widgetId = iterator.next()
                val manager = AppWidgetManager.getInstance(applicationContext)
                val remoteViews = buildRemoteViews(applicationContext,widgetId, widgetBean)
                manager.updateAppWidget(widgetId, remoteViews)
            }
        }

        // 再生成下一个。
        startPeriodicUpdateWork(widId, widgetBean?.type, 1)
        return Result.success()
    }

    companion object {
        /**
         * action defaults to null; the worker class is passed so that the base class enqueues this
         * worker.
         */
        fun start(context: Context?,widgetType:Int,widgetId:Int,   action: String?=null) = BaseWidgetWorker.startOneTimeWork(context,widgetType,widgetId, Calendar2x2Worker::class.java,action)
    }
}
