/*
 * Renders the 4x3 lunar almanac widget as a WorkManager job and follows the same flow as the 2x3
 * layout. doWork loads the saved WidgetBean, rebuilds RemoteViews for one widget or all installed
 * ones, then schedules a periodic refresh. buildWidgetViews adds four direction fields and a
 * solar-term line. When today is not a term day, it calls resolveAlmanacData to load the next
 * term's data and shows the distance in days to it. Colors and the rounded top and bottom
 * backgrounds come from calendarConfig, with -2 selecting built-in defaults.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R

import app.graphics.round.RoundCornerBitmapMaker
import app.almanac.util.DateUtils
import app.util.ScreenUtils2
import app.launch.HomeNavigator
import color.HexColorValidator

import java.util.Calendar
import kotlin.math.abs

/**
 * @Description 4*3 小部件绘制
 */
class Lunar4x3Worker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {

    companion object {
        /**
         * Enqueues a one-time run of this worker through the base class; action may be null and is
         * forwarded as given.
         */
        fun start(context: Context?, type: Int, widgetId: Int, action: String? = null) {
            startOneTimeWork(context, type, widgetId, Lunar4x3Worker::class.java, action)
        }
    }

    override suspend fun doWork(): Result {
        // -1 marks a missing input key: "ID" selects the saved bean, and "widgetId" names an
        // optional single instance.
        val id = this@Lunar4x3Worker.inputData.getInt("ID", -1)
        val widgetId = this@Lunar4x3Worker.inputData.getInt("widgetId", -1)
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, id)

        // A concrete widgetId refreshes just that instance; otherwise all instances from
        // getInstallWidgets for the bean id are refreshed, using -1 when the bean is null.
        if (widgetId != -1) {
            appWidgetManager.updateAppWidget(
                widgetId, buildWidgetViews(
                    applicationContext, widgetId, widgetBean
                )
            )
        } else {
            WidgetPrefs.getInstallWidgets(widgetBean?.id ?: -1).forEach {
                appWidgetManager.updateAppWidget(
                    it, buildWidgetViews(
                        applicationContext, it, widgetBean
                    )
                )
            }
        }
        // Periodic refresh is scheduled after every run, and the result is success whether or not
        // a view was built.
        startPeriodicUpdateWork(id, widgetBean?.type, 1)
        return Result.success()
    }

    private fun buildWidgetViews(
        context: Context?,
        appWidgetId: Int,
        widgetBean: WidgetBean?
    ): RemoteViews? {
        // Null only when context is null; with a null calendarConfig no custom colors or
        // background bitmaps are applied.
        context ?: return null
        //Bean转换
        val calendarConfig = widgetBean?.calendarConfig
        //获取全部数据
        val almanacData = AlmanacDataProvider.getFullData(context, java.util.Calendar.getInstance())
        //是否放假
        val isFestival = almanacData.isHoliday

        // solarMonth is displayed plus one, so a stored 0 appears as 1.
        val views = RemoteViews(context.packageName, R.layout.alc_layout_lunar_4x3)
        //年、月
        views.setTextViewText(
            R.id.alc_wdt_date_text,
            ResourceUtils.getString(
                R.string.alc_wdt_date,
                almanacData.solarYear,
                almanacData.solarMonth + 1
            )
        )
        // week must be in 1..7; it becomes a 0-based index into the week-name array, e.g. 7 reads
        // element 6.
        views.setTextViewText(
            R.id.alc_wdt_week_text,
            ResourceUtils.getStringArray(R.array.almanac_week_cn)[almanacData.week - 1]
        )
        // 天
        views.setTextViewText(R.id.alc_wdt_day_text, almanacData.solarDay.toString())
        // 是否放假
        views.setTextColor(
            R.id.alc_wdt_day_text,
            if (isFestival) Color.parseColor("#B0230F")
            else Color.parseColor("#01832B")
        )
        // 农历
        views.setTextViewText(
            R.id.alc_wdt_lunar_text,
            Lunar.getLunarMonthString(almanacData.lunarMonth) + almanacData.lunarDayStr
        )
        // 节气
        if (almanacData.jieqi == -1) {
            // jieqi == -1 means today holds no solar term; resolveAlmanacData then loads the data
            // for the next term date, and that data's jieqi names the term shown.
            val almanacStr = resolveAlmanacData(applicationContext, almanacData, true)
            val jq = Lunar.getJieQiString(almanacStr.jieqi)
            val jieCal = almanacStr.solar
            // abs() makes the shown count independent of the sign offsetDays returns; e.g. a term
            // 5 days away renders as 距 followed by the term name and 5天.
            val day = DateUtils.offsetDays(almanacData.solar, jieCal)
            val cal = (almanacData.solar.clone()) as Calendar
            cal.add(Calendar.DATE, day)

            views.setTextViewText(
                R.id.alc_wdt_fes_text, String.format(
                    "距%s%s天", jq, abs(day)
                )
            )
        } else {
            // On a term day, the term's time text is shown instead of a countdown.
            val jqtime = almanacData.jieQiTimeStr
            views.setTextViewText(R.id.alc_wdt_fes_text, jqtime)
        }
        // 宜忌
        views.setTextViewText(
            R.id.alc_wdt_yi_content_text,
            ResStringUtil.optString(almanacData.yidata.toString())
        )
        views.setTextViewText(
            R.id.alc_wdt_ji_content_text,
            ResStringUtil.optString(almanacData.jidata.toString())
        )
        // 吉神
        views.setTextViewText(
            R.id.alc_normal_belnetor_jishen_xi_tv,
            almanacData.xishenfwStr,
        )
        views.setTextViewText(
            R.id.alc_normal_belnetor_jishen_cai_tv,
            almanacData.caishenfwStr,
        )
        views.setTextViewText(
            R.id.alc_normal_belnetor_jishen_gui_tv,
            almanacData.guishenfwStr,
        )
        views.setTextViewText(
            R.id.alc_normal_belnetor_jishen_sheng_tv,
            almanacData.shengmenfwStr,
        )

        //设置顶部字体颜色
        if (calendarConfig != null) {
            // -2 means no custom title color and falls back to white for both header texts.
            var titleColor = calendarConfig.titleTextColor
            if (titleColor == -2) {
                titleColor = Color.WHITE
            }
            views.setTextColor(R.id.alc_wdt_date_text, titleColor)
            views.setTextColor(R.id.alc_wdt_week_text, titleColor)
        }
        //设置主色调
        if (calendarConfig != null) {
            val textColor = calendarConfig.textColor
            var tColor: Int = textColor

            //适配颜色
            if (textColor == -2) {
                // With the default textColor, the day number gets a fixed accent color and all
                // other text a fixed dark color; either branch replaces the holiday-based day
                // color set earlier, so that color survives only without calendarConfig.
                views.setTextColor(R.id.alc_wdt_day_text, Color.parseColor("#B0230F"))
                tColor = Color.parseColor("#1B1E27")
            }
            // The guard keeps the default day color chosen above from being overwritten by the
            // dark body color now held in tColor.
            if (textColor != -2) views.setTextColor(R.id.alc_wdt_day_text, tColor)
            // All remaining text, including the four direction fields, shares tColor.
            views.setTextColor(R.id.alc_wdt_lunar_text, tColor)
            views.setTextColor(R.id.alc_wdt_fes_text, tColor)
            views.setTextColor(R.id.alc_wdt_yi_content_text, tColor)
            views.setTextColor(R.id.alc_wdt_ji_content_text, tColor)
            views.setTextColor(R.id.alc_normal_belnetor_jishen_xi_tv, tColor)
            views.setTextColor(R.id.alc_normal_belnetor_jishen_cai_tv, tColor)
            views.setTextColor(R.id.alc_normal_belnetor_jishen_gui_tv, tColor)
            views.setTextColor(R.id.alc_normal_belnetor_jishen_sheng_tv, tColor)
        }

        var widgetWidth: Int = WidgetSizeHelper(context).getWidgetsWidth(appWidgetId)
        var widgetHeight: Int = WidgetSizeHelper(context).getWidgetHeight(appWidgetId)

        // Fallbacks when the widget size is unknown: full window width minus dp2px(60f), e.g. 1080
        // - 180 = 900 if dp2px(60f) gives 180, and a 220dp height.
        if (widgetWidth <= 0) {
            widgetWidth = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f);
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
            // then 127; the hex string is parsed back into a color int.
            val bgHexColor: String = HexColorValidator.color2Hex(
                bgColor,
                (calendarConfig.alpha * 255f / 100f).toInt(),
                true
            )

            // The bottom bitmap uses the same 22dp radius, so both rounded halves line up.
            val cornerRadius: Int = ScreenUtils2.dp2px(22f);

            val topRoundCornerBitmap = roundCornerBitmapMaker.getTopRoundBitmap(
                Color.parseColor(bgHexColor), cornerRadius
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

            // The bottom image covers the height left under the dp2px(60f) top strip, e.g. 160dp
            // with the 220dp fallback, at the same alpha as the top.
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
                appWidgetId,
                widgetBean?.type
            )
            // Only rlBottom receives the click intent, built for the splash class with this
            // widget's id and type.
            views.setOnClickPendingIntent(R.id.rlBottom, intent)
        }

        return views
    }

    // 取当天或之后最近一个节气的数据
    fun resolveAlmanacData(
        context: Context?,
        almanacData: AlmanacData,
        jq: Boolean
    ): AlmanacData {
        var almanacStr = almanacData
        // With jq set, a day that is already a term day is returned as is; buildWidgetViews calls
        // this only when jieqi is -1, so there the search below always runs.
        if (jq && almanacStr.jieqi != -1) return almanacStr
        val now = Calendar.getInstance()
        // Copies the day's time into a fresh Calendar, so the month step below does not change
        // almanacStr.solar.
        now.time = almanacStr.solar.time
        // Candidates are checked in order: this month's jieInMonth, then qiInMonth, taking the
        // first one for which compareCalendar against the day is negative; otherwise the search
        // moves to the next month.
        if (DateUtils.compareCalendar(now, almanacStr.jieInMonth) < 0) {
            almanacStr = AlmanacDataProvider.getFullData(context, almanacStr.jieInMonth)
        } else if (DateUtils.compareCalendar(now, almanacStr.qiInMonth) < 0) {
            almanacStr = AlmanacDataProvider.getFullData(context, almanacData.qiInMonth)
        } else {
            // Calendar rolls the year over, e.g. a December day yields the next year with month 0,
            // so getSolarTermCalendar receives that year and 0 * 2 = 0.
            now.add(Calendar.MONTH, 1)
            almanacStr = AlmanacDataProvider.getFullData(
                context,
                Lunar.getSolarTermCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH) * 2)
            )
        }
        // The returned data belongs to the chosen term date; buildWidgetViews reads its jieqi and
        // solar fields.
        return almanacStr
    }


}
