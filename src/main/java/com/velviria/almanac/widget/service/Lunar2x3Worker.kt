/*
 * Renders the 2x3 lunar almanac home-screen widget as a WorkManager job. start enqueues a one-time
 * run through the base class. doWork reads the saved WidgetBean by the "ID" input, builds
 * RemoteViews with buildWidgetViews for either the single "widgetId" passed in or every installed
 * instance, then schedules a periodic refresh. buildWidgetViews fetches today's almanac data once
 * and fills the text fields. It then applies colors from calendarConfig, where -2 selects a
 * built-in default, and draws top and bottom rounded background bitmaps sized to the widget.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.feast.core.Feast

import app.graphics.round.RoundCornerBitmapMaker
import app.util.ScreenUtils2
import app.launch.HomeNavigator
import color.HexColorValidator

import java.util.ArrayList
import java.util.Calendar

/**
 * @Description 2*3 小部件绘制
 */
class Lunar2x3Worker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {

    companion object {
        /**
         * Enqueues a one-time run of this worker through the base class; action may be null and is
         * forwarded as given.
         */
        fun start(context: Context?, type: Int, widgetId: Int, action: String? = null) {
            startOneTimeWork(context, type, widgetId, Lunar2x3Worker::class.java, action)
        }
    }

    override suspend fun doWork(): Result {
        // -1 marks a missing input key: "ID" selects the saved WidgetBean, and "widgetId" names an
        // optional single widget instance to refresh.
        val id = this@Lunar2x3Worker.inputData.getInt("ID", -1)
        val widgetId = this@Lunar2x3Worker.inputData.getInt("widgetId", -1)
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, id)

        // A concrete widgetId redraws only that instance; otherwise every instance returned by
        // getInstallWidgets for the bean id is redrawn, and a null bean queries with -1.
        if (widgetId != -1) {
            appWidgetManager.updateAppWidget(widgetId, buildWidgetViews(applicationContext, widgetId, widgetBean))
        } else {
            WidgetPrefs.getInstallWidgets(widgetBean?.id ?: -1).forEach {
                appWidgetManager.updateAppWidget(it, buildWidgetViews(applicationContext, it, widgetBean))
            }
        }
        // Periodic refresh is scheduled after every run, whichever branch ran, and the worker
        // reports success in all cases.
        startPeriodicUpdateWork(id, widgetBean?.type, 3)
        return Result.success()
    }

    /**
     * Returns null only when context is null; when calendarConfig is null, the layout's own colors
     * stay and no background bitmaps are set.
     */
    private fun buildWidgetViews(context: Context?, appWidgetId: Int, widgetBean: WidgetBean?): RemoteViews? {
        context ?: return null
        //Bean转换
        val calendarConfig = widgetBean?.calendarConfig
        //获取全部数据
        val almanacData = AlmanacDataProvider.getFullData(context, java.util.Calendar.getInstance())
        LocaleManager.getResConfigCode(context)
        //是否放假
        val isFestival = almanacData.isHoliday

        // solarMonth is shown plus one, so a stored 0 appears as 1 in the date text.
        val views = RemoteViews(context.packageName, R.layout.alc_layout_lunar_2x3)
        //年、月
        views.setTextViewText(
            R.id.alc_wdt_date_text,
            ResourceUtils.getString(
                R.string.alc_wdt_date,
                almanacData.solarYear,
                almanacData.solarMonth + 1
            )
        )
        // week is expected in 1..7 and is shifted to a 0-based index into the week-name array,
        // e.g. week 1 reads element 0.
        views.setTextViewText(
            R.id.alc_wdt_week_text,
            ResourceUtils.getStringArray(R.array.almanac_week_cn)[almanacData.week - 1]
        )
        //天
        views.setTextViewText(R.id.alc_wdt_day_text, almanacData.solarDay.toString())
        //是否放假
        views.setTextColor(
            R.id.alc_wdt_day_text,
            if (isFestival) Color.parseColor("#B0230F")
            else Color.parseColor("#01832B")
        )
        //农历
        views.setTextViewText(
            R.id.alc_wdt_lunar_text,
            Lunar.getLunarMonthString(almanacData.lunarMonth) + almanacData.lunarDayStr
        )
        //节气
        val jq = if (!TextUtils.isEmpty(almanacData.jieQiStr)) {
            // The solar term name wins; the first festival is shown only when the day has no term
            // text, and an empty string when there are neither.
            almanacData.jieQiStr
        } else {
            val tFestList = ArrayList<Feast>()
            val festivalList = almanacData.festivalList
            tFestList.addAll(festivalList)
            if (tFestList.size > 0) {
                tFestList[0].name
            } else {
                ""
            }
        }
        views.setTextViewText(R.id.alc_wdt_fes_text, jq)
        //宜忌
        views.setTextViewText(
            R.id.alc_wdt_yi_content_text,
            ResStringUtil.optString(almanacData.yidata.toString())
        )
        views.setTextViewText(
            R.id.alc_wdt_ji_content_text,
            ResStringUtil.optString(almanacData.jidata.toString())
        )

        //设置顶部字体颜色
        if (calendarConfig != null) {
            var titleColor = calendarConfig.titleTextColor
            // -2 in a color field means not customized and is replaced by a built-in color;
            // textColor, titleColor and bgColor below follow the same rule.
            if (titleColor == -2) {
                titleColor = Color.WHITE
            }
            views.setTextColor(R.id.alc_wdt_date_text, titleColor)
            views.setTextColor(R.id.alc_wdt_week_text, titleColor)
        }
        //设置主色调
        if (calendarConfig != null) {
            // Any textColor, default or custom, replaces the holiday-based day color set earlier,
            // so that color remains only when calendarConfig is null.
            val tColor: Int = calendarConfig.textColor

            //适配颜色
            if (tColor == -2) {
                views.setTextColor(R.id.alc_wdt_day_text, Color.parseColor("#B0230F"))
                views.setTextColor(R.id.alc_wdt_lunar_text, Color.parseColor("#35373F"))
                views.setTextColor(R.id.alc_wdt_fes_text, Color.parseColor("#35373F"))
                views.setTextColor(R.id.alc_wdt_yi_content_text, Color.parseColor("#35373F"))
                views.setTextColor(R.id.alc_wdt_ji_content_text, Color.parseColor("#35373F"))
            } else {
                views.setTextColor(R.id.alc_wdt_day_text, tColor)
                views.setTextColor(R.id.alc_wdt_lunar_text, tColor)
                views.setTextColor(R.id.alc_wdt_fes_text, tColor)
                views.setTextColor(R.id.alc_wdt_yi_content_text, tColor)
                views.setTextColor(R.id.alc_wdt_ji_content_text, tColor)
            }
        }

        var widgetWidth: Int = WidgetSizeHelper(context).getWidgetsWidth(appWidgetId)
        var widgetHeight: Int = WidgetSizeHelper(context).getWidgetHeight(appWidgetId)

        // A non-positive size from WidgetSizeHelper falls back to screen-derived values; e.g. if
        // the window is 1080 px wide and dp2px(60f) gives 180, the width becomes (1080 - 180) / 2
        // = 450.
        if (widgetWidth <= 0) {
            widgetWidth = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }

        if (widgetHeight <= 0) {
            widgetHeight = ScreenUtils2.dp2px(220f);
        }

        //绘制顶部圆角背景图
        if (calendarConfig != null) {
            var bgColor: Int = calendarConfig.titleColor

            if (bgColor == -2) {
                bgColor = Color.parseColor("#B0230F")
            }

            //生成顶部圆角背景图片
            val roundCornerBitmapMaker = RoundCornerBitmapMaker(
                widgetWidth,
                ScreenUtils2.dp2px(60f)
            )

            // alpha is a 0..100 percentage scaled to 0..255 and truncated, e.g. 50 gives 127.5 and
            // then 127; the hex string is parsed back into a color int for the bitmap maker.
            val bgHexColor: String = HexColorValidator.color2Hex(
                bgColor,
                (calendarConfig.alpha * 255f / 100f).toInt(),
                true
            )

            // The same 22dp radius is used for the bottom bitmap, so the rounded top and bottom
            // halves match.
            val cornerRadius: Int = ScreenUtils2.dp2px(22f);

            val topRoundCornerBitmap = roundCornerBitmapMaker.getTopRoundBitmap(
                Color.parseColor(bgHexColor),
                cornerRadius
            )

            //设置圆角背景图片
            views.setImageViewBitmap(R.id.ivTopBg, topRoundCornerBitmap)
        }

        //绘制底部圆角背景图
        if (calendarConfig != null) {
            var bgBottomColor: Int = calendarConfig.bgColor

            if (bgBottomColor == -2) {
                bgBottomColor = Color.parseColor("#FFFFFF")
            }

            //生成底部圆角背景图片
            val bottomRoundCornerBitmapMaker =
                RoundCornerBitmapMaker(widgetWidth, widgetHeight - ScreenUtils2.dp2px(60f))

            // The bottom image fills the height left below the dp2px(60f) top strip, e.g. 160dp
            // with the 220dp fallback, and uses the same alpha as the top.
            val bottomRoundCornerBitmap = bottomRoundCornerBitmapMaker.getBottomRoundBitmap(
                Color.parseColor(
                    HexColorValidator.color2Hex(
                        bgBottomColor,
                        (calendarConfig.alpha * 255f / 100f).toInt(),
                        true
                    )
                ), ScreenUtils2.dp2px(22f)
            )

            //设置圆角背景图片
            views.setImageViewBitmap(R.id.ivBottomBg, bottomRoundCornerBitmap)
        }

        context?.let { mContext ->
            // 点击跳转APP
            val intent = WidgetUtils.getClickIntent(
                mContext,
                HomeNavigator.getSplashClass(),
                appWidgetId, widgetBean?.type
            )
            // Only the rlBottom area gets the click intent, which is built for the splash class
            // with this widget's id and type.
            views.setOnClickPendingIntent(R.id.rlBottom, intent)
        }

        return views
    }
}
