/*
 * Renders the 2x2 almanac widget showing today's solar date, weekday, lunar date and the yi/ji
 * lists, coloured and backed by rounded bitmaps built from the saved widget record's calendar
 * config. doWork loads that record and builds RemoteViews with buildWidgetViews, either for the
 * one widget id it was given or for every installed widget of the record. It then asks the base
 * worker to schedule periodic updates and reports success. start is the entry point that enqueues
 * a one-time run.
 */
package com.velviria.almanac.widget.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R

import app.graphics.round.RoundCornerBitmapMaker
import app.lunar.LunarCalendarUtil
import app.util.ScreenUtils2
import color.HexColorValidator
import app.launch.HomeNavigator

import java.util.Calendar

class YiJi2x2Worker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    override suspend fun doWork(): Result {
        // -1 means the key was not passed; id selects the saved WidgetBean, which may be null, and
        // a real widgetId limits the update to that single widget.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("widgetId", -1)

        val bean = WidgetPrefs.getWidgetById(applicationContext, id)
        if (widgetId != -1) {
            // 更新当前的 WidgetId
            AppWidgetManager.getInstance(applicationContext)
                .updateAppWidget(widgetId, buildWidgetViews(applicationContext, widgetId, bean))
        } else {
            // Without a widget id, every widget installed for the record's id is redrawn; a
            // missing record falls back to -1.
            val allWidget = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
            for (wid in allWidget) {
                AppWidgetManager.getInstance(applicationContext)
                    .updateAppWidget(wid, buildWidgetViews(applicationContext, wid, bean))
            }
        }

        // Scheduling follows either branch, so each run re-arms the periodic update for this
        // record using its type.
        startPeriodicUpdateWork(id, bean?.type, 3L)

        // Success is returned however many widgets were found, including none.
        return Result.success()
    }

    private fun buildWidgetViews(context: Context?, appWidgetId: Int, bean: WidgetBean?): RemoteViews? {
        // Without a context nothing is built and null is returned.
        context ?: return null
        val config = bean?.calendarConfig
        val cal = Calendar.getInstance()
        val data = AlmanacDataProvider.getFullData(context, cal)
        val views = RemoteViews(context.packageName, R.layout.alc_layout_yiji_2x2)

        // Day first, then the month plus one followed by 月; for example solarDay 5 and solarMonth
        // 0 give "5/1月".
        val dateStr = data.solarDay.toString() + "/" + (data.solarMonth + 1) + "月"
        val dateSbs = SpannableString(dateStr)
        // index is the day's digit count, so only the day part, "5" in the example, is enlarged to
        // 24dp.
        val index = data.solarDay.toString().length
        dateSbs.setSpan(AbsoluteSizeSpan(24, true), 0, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        views.setTextViewText(R.id.alc_widget_date, dateSbs)

        // 2. 周几
        val strWeek = ResourceUtils.getStringArray(R.array.almanac_week_cn)[cal[Calendar.DAY_OF_WEEK] - 1]
        // The weekday index is DAY_OF_WEEK minus one, 0 for Sunday up to 6 for Saturday, so the
        // array must start with Sunday.
        views.setTextViewText(R.id.alc_widget_week, strWeek)

        // A lunar month with more than 29 days is labelled 大, otherwise 小, placed between the
        // month name and the day text.
        val monthDays = LunarCalendarUtil.getLunarMonthDays(data.lunarYear, data.lunarMonth)
        views.setTextViewText(
            R.id.alc_widget_lunar_date,
            ResourceUtils.getString(
                R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(data.lunarMonth),
                if (monthDays > 29) "大" else "小",
                data.lunarDayStr
            )
        )

        views.setTextViewText(R.id.alc_widget_yi_text, ResStringUtil.optString(data.yidata.toString()))
        views.setTextViewText(
            R.id.alc_widget_ji_text, ResStringUtil.optString(
                data.jidata.toString()
            )
        )

        // Colours are only changed when the record has a config; otherwise the layout's own
        // colours stay.
        if (config != null) {
            var titleTextColor = config.titleTextColor
            // -2 is the default marker and becomes -0x1, which is -1.
            if (titleTextColor == -2) titleTextColor = -0x1
            views.setTextColor(R.id.alc_widget_date, titleTextColor)
            views.setTextColor(R.id.alc_widget_week, titleTextColor)
        }

        // -2 黑色, -1 白色
        if (config != null) {
            var textColor = config.textColor
            // With the -2 default the lunar date and the yi/ji text get separate fixed colours;
            // any other value colours all three alike.
            if (textColor == -2) {
                // 日期改成红色
                views.setTextColor(R.id.alc_widget_lunar_date, Color.parseColor("#B0230F"))
                textColor = Color.parseColor("#1B1E27")
            } else {
                views.setTextColor(R.id.alc_widget_lunar_date, textColor)
            }

            // 宜忌
            views.setTextColor(R.id.alc_widget_yi_text, textColor)
            views.setTextColor(R.id.alc_widget_ji_text, textColor)
        }


        // 设置为Root的圆角矩形
        var widgetWidget: Int = WidgetSizeHelper(context).getWidgetsWidth(appWidgetId)
        var widgetHeight: Int = WidgetSizeHelper(context).getWidgetHeight(appWidgetId)
        // A non-positive reported size falls back to an estimate: half the window width less 60dp,
        // e.g. a 1080px window at 3x density gives (1080 - 180) / 2 = 450px.
        if (widgetWidget <= 0) {
            widgetWidget = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        // Height falls back to 120dp.
        if (widgetHeight <= 0) {
            widgetHeight = ScreenUtils2.dp2px(120f)
        }
        if (config != null) {
            var footerColor = config.titleColor
            if (config.titleColor == -2) footerColor =
                Color.parseColor("#B0230F")
            // config.alpha is a percentage scaled to 0..255 and truncated, e.g. 50 gives 127, then
            // merged into the header colour.
            var bgTop1 =
                Color.parseColor(HexColorValidator.color2Hex(footerColor, (config.alpha * 255f / 100F).toInt(), true))

            // The header strip is a fixed 60dp tall with only its top corners rounded at 22dp.
            val bitMaker = RoundCornerBitmapMaker(widgetWidget, ScreenUtils2.dp2px(60f))
            val bmpTop = bitMaker.getTopRoundBitmap(bgTop1, ScreenUtils2.dp2px(22f))
            views.setImageViewBitmap(R.id.ivTopBg, bmpTop)
        }

        if (config != null) {
            var bgColor = config.bgColor
            if (config.bgColor == -2) bgColor =
                Color.parseColor("#FFFFFF")

            // 背景
            var bgTop2: Int = Color.parseColor(
                HexColorValidator.color2Hex(
                    bgColor, (config.alpha * 255f / 100F).toInt(),
                    true
                )
            )
            // The body bitmap takes the height left below the 60dp header and rounds its bottom
            // corners, so the two images stack to the full widget size; with the 120dp fallback it
            // is 60dp tall.
            val bitMaker = RoundCornerBitmapMaker(widgetWidget, widgetHeight - ScreenUtils2.dp2px(60f))
            val bmpBoot = bitMaker.getBottomRoundBitmap(bgTop2, ScreenUtils2.dp2px(22f))
            views.setImageViewBitmap(R.id.ivBottomBg, bmpBoot)
        }

        //  设置点击事件
        val clickIntent: PendingIntent = WidgetUtils.getClickIntent(
            context,
            HomeNavigator.getSplashClass(), appWidgetId, bean?.type
        )
        // Tapping the content area opens the splash class, with the widget id and type handed to
        // WidgetUtils.
        views.setOnClickPendingIntent(R.id.rlContent, clickIntent);
        return views
    }

    companion object {
        /**
         * Enqueues a one-time run of this worker; a widgetId of -1 makes doWork refresh every
         * installed widget of the record.
         */
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            BaseWidgetWorker.startOneTimeWork(context, id, widgetId, YiJi2x2Worker::class.java, action)
        }
    }
}
