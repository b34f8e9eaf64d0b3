/*
 * Builds and pushes the content of a 4x4 almanac home-screen widget from a WorkManager job. doWork
 * reads the stored widget configuration and renders either one widget or every installed instance
 * tied to that configuration. buildRemoteViews does the rendering: it applies the text colours,
 * draws rounded background bitmaps sized to the widget, wires click intents, and fills each text
 * field from today's AlmanacDataProvider data. formatLines packs the yi/ji entries into a short
 * multi-line block. After rendering, doWork schedules the next periodic update, so each run keeps
 * the refresh cycle going.
 */
package com.velviria.almanac.widget.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import color.HexColorValidator
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.CalendarConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import app.graphics.round.RoundCornerBitmapMaker
import app.lunar.LunarCalendarUtil
import app.provider.ProviderRegistry
import app.util.ScreenUtils2
import app.launch.HomeNavigator
import java.util.Calendar

class HunagLi4x4Worker(context: Context, workerParams: WorkerParameters) :
    BaseWidgetWorker(context, workerParams) {

    companion object {
        /**
         * Enqueues a one-off run of this worker through the base class. widgetId is -1 when every
         * installed instance of configuration id should be refreshed, and action is passed through
         * unchanged.
         */
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            startOneTimeWork(context, id, widgetId, HunagLi4x4Worker::class.java, action)
        }
    }

    override suspend fun doWork(): Result {
        // Both keys default to -1 when absent. A widgetId of -1 selects the branch that updates
        // all installed instances.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("widgetId", -1)
        val originBean = WidgetPrefs.getWidgetById(applicationContext, id)
        if (widgetId != -1) {
            val rv = buildRemoteViews(applicationContext, widgetId, originBean)
            AppWidgetManager.getInstance(applicationContext).updateAppWidget(widgetId, rv)
        } else {
            // If no configuration is stored for id, -1 is used to look up the installed widgets.
            val listWidget = WidgetPrefs.getInstallWidgets(originBean?.id ?: -1)
            for (item in listWidget) {
                val rv = buildRemoteViews(applicationContext, item, originBean)
                AppWidgetManager.getInstance(applicationContext).updateAppWidget(item, rv)
            }
        }

        // Runs after the update on both branches, so the periodic schedule is renewed on every
        // run, including when no widgets were found.
        startPeriodicUpdateWork(id, originBean?.type, 1L)
        return Result.success()
    }

    /**
     * Returns null only when mContext is null. A null originBean still yields views with default
     * colours and no custom backgrounds, because every bean-dependent step is guarded by bean?.
     */
    private fun buildRemoteViews(mContext: Context?, appWidgetId: Int, originBean: WidgetBean?): RemoteViews? {
        mContext ?: return null
        val bean = originBean?.calendarConfig

        val layoutResId = R.layout.alc_layout_belnetor_4x4
        val rv = RemoteViews(mContext.packageName, layoutResId)

        // Colours are set before any text. setTextColor and setTextViewText act on separate
        // properties, so their order does not matter.
        applyTitleColors(rv, bean)
        applyTextColors(rv, bean)

        var appWidgetWidth = WidgetSizeHelper(mContext).getWidgetsWidth(appWidgetId)
        var appWidgetHeight = WidgetSizeHelper(mContext).getWidgetHeight(appWidgetId)
        
        // Fall back to default sizes when the widget size is unknown
        if (appWidgetWidth <= 0) {
            appWidgetWidth = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)
        }
        if (appWidgetHeight <= 0) {
            appWidgetHeight = ScreenUtils2.dp2px(294f)
        }

        // Handle Top background color
        bean?.run {
            var titleColor = titleColor
            // -2 means no custom colour was chosen, so the fixed default title-band colour is used
            // instead.
            if (titleColor == -2) {
                titleColor = Color.parseColor("#B0230F")
            }
            // alpha is a percentage. For example, alpha 50 gives 50*255/100f = 127.5, which
            // truncates to 127 before being merged into the hex string.
            val hex = HexColorValidator.color2Hex(titleColor, (alpha * 255 / 100f).toInt(), true)
            val clColor = Color.parseColor(hex)
            // The top band is always 60dp tall with 22dp corners on its top edge. The bottom
            // bitmap below takes the remaining height.
            val roundCornerBitmap = RoundCornerBitmapMaker(
                appWidgetWidth,
                ScreenUtils2.dp2px(60f),
            ).getTopRoundBitmap(clColor, ScreenUtils2.dp2px(22f))
            rv.setImageViewBitmap(R.id.ivTopBg, roundCornerBitmap)
        }
        
        // Handle Bottom background color
        bean?.run {
            var mBgColor = bgColor
            if (mBgColor == -2) {
                mBgColor = Color.parseColor("#FFFFFF")
            }
            val hex = HexColorValidator.color2Hex(mBgColor, (alpha * 255 / 100f).toInt(), true)
            val clColor = Color.parseColor(hex)
            val roundCornerBitmap2 = RoundCornerBitmapMaker(
                appWidgetWidth,
                appWidgetHeight - ScreenUtils2.dp2px(60f)
            ).getBottomRoundBitmap(clColor, ScreenUtils2.dp2px(22f))
            rv.setImageViewBitmap(R.id.ivBottomBg, roundCornerBitmap2)
        }

        val splashCls = HomeNavigator.getSplashClass()
        val launchIntent = WidgetUtils.getClickIntent(mContext, splashCls, appWidgetId)
        // A tap on the whole container opens the splash screen without the widget type. The bottom
        // area gets its own intent near the end of this method.
        rv.setOnClickPendingIntent(R.id.ll_container, launchIntent)

        val belnetorCls = ProviderRegistry.getInstance().getAlmanacProvider().getBelneTorDetailClass()
        val zejiCls = ProviderRegistry.getInstance().getAlmanacProvider().getZeRiClass()

        // Jiexi (Details)
        val intent = Intent(mContext, belnetorCls)
        intent.putExtra("TYPE", AlmanacType.YiJi.action)
        // The current time is stored when the views are built, not when the user taps. The detail
        // screen therefore shows the date of the last refresh.
        intent.putExtra("DATE", System.currentTimeMillis())
        // From Android 12 (API 31) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is added only on those versions.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is appWidgetId, so each widget instance keeps its own
            // PendingIntent. The zeji intent below uses the same code but targets a different
            // class, so the two do not replace each other.
            PendingIntent.getActivity(
                mContext,
                appWidgetId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                mContext,
                appWidgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        rv.setOnClickPendingIntent(R.id.tv_belnetor_jiexi, pendingIntent)

        // Zeji (date selection)
        val zejiIntent = Intent(mContext, zejiCls)
        val zejiPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(mContext, appWidgetId, zejiIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(mContext, appWidgetId, zejiIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        rv.setOnClickPendingIntent(R.id.tv_belnetor_zeji, zejiPendingIntent)

        // Almanac data for today
        val instance = Calendar.getInstance()
        val almanacData = AlmanacDataProvider.getFullData(mContext, instance)
        
        // Number of days in the current lunar month. A month of 30 days is shown with "大", and one
        // of 29 or fewer with "小".
        val day = LunarCalendarUtil.getLunarMonthDays(almanacData.lunarYear, almanacData.lunarMonth)

        rv.setTextViewText(
            R.id.tv_lunar_year,
            ResourceUtils.getString(
                R.string.alc_yueli_gz,
                almanacData.cyclicalYearStr,
                almanacData.cyclicalMonthStr,
                ResStringUtil.optStringWithSpace(almanacData.cyclicalDayStr)
            )
        )
        
        val dayString = if (day > 29) "大" else "小"
        rv.setTextViewText(
            R.id.alc_widget_calendar_lunar,
            ResourceUtils.getString(
                R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(almanacData.lunarMonth),
                dayString,
                almanacData.lunarDayStr
            )
        )

        rv.setTextViewText(R.id.tv_huangdao_label, almanacData.huangdaoStr)
        rv.setTextViewText(R.id.tv_huangdao, almanacData.xingshenStr)
        rv.setTextViewText(R.id.alc_normal_belnetor_jishen_xi_tv, almanacData.xishenfwStr)
        rv.setTextViewText(R.id.alc_normal_belnetor_jishen_cai_tv, almanacData.caishenfwStr)
        rv.setTextViewText(R.id.alc_normal_belnetor_jishen_gui_tv, almanacData.guishenfwStr)
        rv.setTextViewText(R.id.alc_normal_belnetor_jishen_sheng_tv, almanacData.shengmenfwStr)
        rv.setTextViewText(R.id.alc_normal_belnetor_zhengchong_view, almanacData.animalzcStr)

        // Parsing Yi
        var yi = almanacData.yidata.toString()
        // When LANGUAGECODE is 4, the '#'-separated entries are just joined with spaces on one
        // line. Otherwise they are wrapped by formatLines.
        yi = if (LocaleManager.LANGUAGECODE == 4) {
            yi.replace("#", " ")
        } else {
            formatLines(yi.split("#").toTypedArray())
        }
        rv.setTextViewText(R.id.tv_yi, yi)

        // Parsing Ji
        var ji = almanacData.jidata.toString()
        ji = if (LocaleManager.LANGUAGECODE == 4) {
            ji.replace("#", " ")
        } else {
            formatLines(ji.split("#").toTypedArray())
        }
        rv.setTextViewText(R.id.tv_ji, ji)

        val lang = LocaleManager.getResConfigCode(mContext)
        val tianganWu = almanacData.tianGanWuXingStr.toString()
        val dizhiWu = almanacData.diZhiWuXingStr.toString()
        // When lang is not 3, the label is the second character of the five-element string. When
        // lang is 3, it is everything from the first space onward, leading space included.
        val talabel = if (3 != lang) {
            tianganWu[1].toString()
        } else {
            tianganWu.substring(tianganWu.indexOf(" ", 0), tianganWu.length)
        }
        val dilabel = if (3 != lang) {
            dizhiWu[1].toString()
        } else {
            dizhiWu.subSequence(dizhiWu.indexOf(" ", 0), dizhiWu.length).toString()
        }

        val ganTxt = almanacData.cyclicalDayStr!!
        // Expects cyclicalDayStr to contain '#'. The part before it becomes the stem text and the
        // part after it the branch text, each followed by its element label.
        val gan = ganTxt.substring(0, ganTxt.indexOf("#", 0)) + talabel
        val zhi = ganTxt.substring(ganTxt.indexOf("#", 0) + 1, ganTxt.length) + dilabel
        var nayinTxt = almanacData.nayinwuxingStr!!
        if (nayinTxt.contains("#")) {
            nayinTxt = nayinTxt.substring(0, nayinTxt.indexOf("#", 0))
        }
        // After cutting at the first '#', the first two characters are dropped. For example,
        // "ABCD#x" becomes "CD", which is then prefixed with an ideographic space.
        if (nayinTxt.length >= 2) {
            nayinTxt = nayinTxt.substring(2, nayinTxt.length)
        }
        val nayin = "\u3000$nayinTxt"

        rv.setTextViewText(R.id.tv_tiangan, gan)
        rv.setTextViewText(R.id.tv_dizhi, zhi)
        rv.setTextViewText(R.id.tv_nayin, nayin)

        val shengxiaoArray = mContext.resources.getStringArray(R.array.oms_mmc_animals)
        val sxarrIndex = almanacData.luckyzodiac
        // luckyzodiac holds at least three indices into the animals array. The first name goes on
        // its own line, and the other two share the second line, separated by two spaces.
        val shengxiaoStr =
            """${shengxiaoArray[sxarrIndex[0]]}
${shengxiaoArray[sxarrIndex[1]]}  ${shengxiaoArray[sxarrIndex[2]]}"""
        rv.setTextViewText(R.id.tv_lucky_shengxiao, shengxiaoStr)

        // Each pillar string has its '#' removed. The first characters of year, month and day plus
        // the hour stem form the top row, and their second characters plus the hour branch form
        // the bottom row.
        val sizhu = "${almanacData.cyclicalYearStr.replace("#", "").substring(0, 1)} " +
                "${almanacData.cyclicalMonthStr.replace("#", "").substring(0, 1)} " +
                "${almanacData.cyclicalDayStr.replace("#", "").substring(0, 1)} " +
                almanacData.shichenGan + "\n" +
                "${almanacData.cyclicalYearStr.replace("#", "").substring(1, 2)} " +
                "${almanacData.cyclicalMonthStr.replace("#", "").substring(1, 2)} " +
                "${almanacData.cyclicalDayStr.replace("#", "").substring(1, 2)} " +
                almanacData.shichenZhi

        val pz = almanacData.pzGanLabel + "\n" + almanacData.pzZhiLabel

        rv.setTextViewText(R.id.tv_sizhu, sizhu)
        rv.setTextViewText(R.id.tv_pengzu, pz)

        val taishenRaw = almanacData.taishen
        val taishenMap = ResStringUtil.optContentStr(mContext, taishenRaw)
        // Outside language code 4, the last two characters move to a second line. If the text is
        // null or too short, the exception is swallowed and tv_taishen keeps its layout text.
        if (4 != LocaleManager.LANGUAGECODE) {
            try {
                val taishen = ArrayList<String>().apply {
                    add(taishenMap!!.substring(0, taishenMap.length - 2))
                    add(taishenMap.substring(taishenMap.length - 2))
                }
                rv.setTextViewText(R.id.tv_taishen, taishen[0] + "\n" + taishen[1])
            } catch (_: Exception) {
            }
        } else {
            rv.setTextViewText(R.id.tv_taishen, taishenMap)
        }

        val wuhouArray = ResourceUtils.getStringArray(R.array.alc_data_wuhou)
        // wuhou is used directly as an index into the resource array, so it must be within that
        // array's bounds.
        val wuhou = wuhouArray[almanacData.wuhou]
        rv.setTextViewText(R.id.tv_wuhou, wuhou)

        try {
            val jishen = almanacData.jishen
            val pengzustr = ArrayList<List<String>>()
            if (jishen != null) {
                // Entries are grouped four at a time, and the last group may be shorter. They are
                // then flattened back into one space-separated string.
                val list = jishen.split("#")
                var tempStrs = ArrayList<String>()
                for (s in list) {
                    tempStrs.add(s)
                    if (tempStrs.size == 4) {
                        pengzustr.add(tempStrs)
                        tempStrs = ArrayList()
                    }
                }
                if (tempStrs.size > 0) {
                    pengzustr.add(tempStrs)
                }
            }
            var sbder = ""
            for (i in pengzustr) {
                for (item in i) {
                    sbder += " $item"
                }
            }
            // substring(1) drops the leading space. When jishen is null, sbder is empty and this
            // throws, so the catch leaves tv_lucky_jixing unchanged.
            val jishenStr = sbder.substring(1)
            rv.setTextViewText(R.id.tv_lucky_jixing, jishenStr)
        } catch (_: Exception) {
        }

        val hulu = ResourceUtils.getString(
            R.string.alc_card_feixing_hulu,
            ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)[almanacData.luHu]
        )
        rv.setTextViewText(R.id.tv_rilu, hulu)
        rv.setTextViewText(R.id.tv_shier_shen, almanacData.jianChuStr + "日")

        val home = HomeNavigator.getSplashClass()
        val intentClick = WidgetUtils.getClickIntent(applicationContext, home, appWidgetId, originBean?.type)
        // Unlike the container intent, the bottom area also passes the widget type to the click
        // intent.
        rv.setOnClickPendingIntent(R.id.llBottom, intentClick)

        return rv
    }

    // Wraps the yi/ji entries into a compact multi-line text for the widget.
    fun formatLines(date: Array<String>): String {
        val sbder = StringBuilder()
        var lastIndex = 0
        var prt = 0
        var temp = false
        var lastLyt = false
        for (it in date) {
            if (it.length <= 2) {
                if (temp) prt++
                temp = false
                // The first short entry of the output counts as starting a row (lastIndex == 0),
                // which is why prt is incremented here.
                if (lastIndex in (0..2) && prt <= 2) {
                    sbder.append(it).append(" ")
                    if (lastIndex == 0) prt++
                } else if (lastIndex >= 3) {
                    if (prt + 1 <= 2) {
                        sbder.append("\n").append(it).append(" ")
                        lastIndex = 0
                        prt++
                    }
                }
                lastIndex++
                lastLyt = false
                temp = false
            } else if (it.length > 2) {
                if (prt + 1 <= 2) {
                    // A long entry gets a leading line break unless it starts the output or
                    // directly follows another long entry, which already ended with a break.
                    if (prt + 1 != 1 && !lastLyt) {
                        sbder.append("\n")
                    }
                    temp = true
                    sbder.append(it)
                    prt++
                    if (prt + 1 <= 2 && prt + 1 < date.size) {
                        sbder.append("\n")
                    }
                    lastLyt = true
                } else {
                    break
                }
                lastIndex = 0
            }
        }
        return sbder.toString()
    }

    /**
     * Falls back to the fixed dark default when there is no config or its textColor is -2. The
     * colour applies to every body text view.
     */
    fun applyTextColors(rv: RemoteViews, bean: CalendarConfig?) {
        var textColor = Color.parseColor("#1B1E27")
        bean?.run {
            textColor = if (this.textColor == -2) {
                Color.parseColor("#1B1E27")
            } else {
                this.textColor
            }
        }

        rv.setTextColor(R.id.tv_huangdao, textColor)
        rv.setTextColor(R.id.alc_normal_belnetor_jishen_cai_tv, textColor)
        rv.setTextColor(R.id.alc_normal_belnetor_jishen_xi_tv, textColor)
        rv.setTextColor(R.id.alc_normal_belnetor_jishen_gui_tv, textColor)
        rv.setTextColor(R.id.alc_normal_belnetor_jishen_sheng_tv, textColor)
        rv.setTextColor(R.id.alc_normal_belnetor_zhengchong_view, textColor)
        rv.setTextColor(R.id.tv_yi, textColor)
        rv.setTextColor(R.id.tv_ji, textColor)
        rv.setTextColor(R.id.tv_pengzu, textColor)
        rv.setTextColor(R.id.tv_tiangan, textColor)
        rv.setTextColor(R.id.tv_dizhi, textColor)
        rv.setTextColor(R.id.tv_nayin, textColor)
        rv.setTextColor(R.id.tv_lucky_shengxiao, textColor)
        rv.setTextColor(R.id.tv_taishen, textColor)
        rv.setTextColor(R.id.tv_sizhu, textColor)
        rv.setTextColor(R.id.tv_wuhou, textColor)
        rv.setTextColor(R.id.tv_lucky_jixing, textColor)
        rv.setTextColor(R.id.tv_rilu, textColor)
        rv.setTextColor(R.id.tv_shier_shen, textColor)
    }

    /**
     * Same -2 fallback rule as applyTextColors, but the default is white. It covers only the four
     * views drawn on the top band.
     */
    fun applyTitleColors(rv: RemoteViews, bean: CalendarConfig?) {
        var titleTextColor = Color.WHITE
        bean?.run {
            titleTextColor = if (this.titleTextColor == -2) {
                Color.WHITE
            } else {
                this.titleTextColor
            }
        }
        rv.setTextColor(R.id.tv_lunar_year, titleTextColor)
        rv.setTextColor(R.id.alc_widget_calendar_lunar, titleTextColor)
        rv.setTextColor(R.id.tv_belnetor_jiexi, titleTextColor)
        rv.setTextColor(R.id.tv_belnetor_zeji, titleTextColor)
    }
}
