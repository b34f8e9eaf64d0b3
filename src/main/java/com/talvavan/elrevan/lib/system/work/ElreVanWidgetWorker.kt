/*
 * Refreshes the fortune home-screen widget from WorkManager. doWork reads the saved WidgetBean
 * named by the "ID" input and requests today's reading with its RecordModel. The callback then
 * redraws one widget, or every installed widget of that record. updateWidget builds fresh views,
 * fills one row for each seft_info entry by index-suffixed view ids, and inserts a progress bar
 * whose layout follows the same score bands as setLabelBackground. doWork also schedules periodic
 * updates and reports success without checking the request's result.
 */
package com.talvavan.elrevan.lib.system.work

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import app.elrevan.network.ElreVanDataApi
import date.DateStrUtils
import com.talvavan.pay.model.RecordModel
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanWidgetConfigActivity
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResourceUtils
import java.util.Calendar
import kotlin.jvm.JvmStatic
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType

class ElreVanWidgetWorker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {


    companion object {
        @JvmStatic
        fun start(context: Context?, id: Int, widgetId: Int) {
            startOneTimeWork(context, id, widgetId, ElreVanWidgetWorker::class.java)
        }

        private fun refreshWidgets(
            widgetId: Int,
            worker: ElreVanWidgetWorker,
            widgetData: WidgetBean?,
            yunCheng: ElreVanDailyYunChengBean?
        ) {
            // -1 is the default when the "widgetId" input is missing. In that case every id that
            // WidgetPrefs lists for the record's id (-1 when there is no record) is redrawn with
            // the same reading.
            if (widgetId != -1) {
                worker.updateWidget(worker.applicationContext, widgetId, yunCheng, widgetData)
            } else {
                val all: List<Int> = WidgetPrefs.getInstallWidgets(widgetData?.id ?: -1)
                for (id in all) {
                    worker.updateWidget(worker.applicationContext, id, yunCheng, widgetData)
                }
            }
        }
    }


    /**
     * For example, prefix "tv_label_" with index 2 looks up the id named "tv_label_2", so the
     * layout must define ids for every index the reading can contain.
     */
    private fun getIdentifier(context: Context, preffix: String, index: Int): Int {
        return ResourceUtils.getIdentifier(preffix + index, "id", context.packageName)
    }

    override suspend fun doWork(): Result {
        // "ID" selects the saved widget record. "widgetId" is passed to refreshWidgets as the
        // widget to redraw. Both default to -1.
        val widgetId = inputData.getInt("ID", -1)
        val requestCode = inputData.getInt("widgetId", -1)
        val widgetData: WidgetBean? = WidgetPrefs.getWidgetById(applicationContext, widgetId)
        val config = widgetData?.elreVanConfig
        requestDailyYunCheng(applicationContext, config) {
            refreshWidgets(requestCode, this, widgetData, it)
        }

        // Runs even when no record was found, in which case the type passed is null.
        startPeriodicUpdateWork(widgetId, widgetData?.type, 6)

        return Result.success()
    }


    /**
     * 根据值获取显示样式
     */
    fun getProgressBarLayout(labelValue: Int): Int {
        // Example: 65 falls in 60..79 and gives pb_1. Anything below 20 or above 100 lands in
        // pb_4. The bands match setLabelBackground, so the bar and the verdict agree.
        return when (labelValue) {
            in 80..100 -> R.layout.elrevan_widget_pb_0
            in 60..79 -> R.layout.elrevan_widget_pb_1
            in 40..59 -> R.layout.elrevan_widget_pb_2
            in 20..39 -> R.layout.elrevan_widget_pb_3
            else -> R.layout.elrevan_widget_pb_4
        }
    }


    fun createRemoteViews(
        context: Context,
        widgetId: Int,
        widgetData: WidgetBean?
    ): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.elrevan_widget_layout)
        val type = widgetData?.type
        // A tap anywhere on llContainer opens ElreVanWidgetConfigActivity for this widget id and
        // type.
        views.setOnClickPendingIntent(
            R.id.llContainer,
            WidgetUtils.getClickIntent(context, ElreVanWidgetConfigActivity::class.java, widgetId, type)
        )
        return views
    }

    fun requestDailyYunCheng(context: Context, config: RecordModel?, l: (ElreVanDailyYunChengBean?) -> Unit) {


        // Calendar.MONTH is zero-based, so adding 1 gives, for example, 3 for March.
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH) + 1
        val day = today.get(Calendar.DAY_OF_MONTH)

        // Drops the last four characters of the stored birthday; a null config or birthday sends
        // null.
        val birthdayStr = config?.birthday?.let { it.substring(0, it.length - 4) }

        // Anything but a config with isMale set, including a null config, sends "female".
        val sexStr = if (null != config && config.isMale) {
            "male"
        } else {
            "female"
        }

        val selectedDateStr = DateStrUtils.getDateStr(year, month, day)

        // The reading reaches l only through DailyYunChengCallback, which skips responses without
        // data, so a failed request leaves the widget as it was.
        ElreVanDataApi.instance.requestElrevanData(
            config?.name,
            birthdayStr,
            sexStr,
            0,
            -1,
            selectedDateStr!!,
            ElreVanRequestType.dailyYunCheng.toString(),
            ElreVanWidgetWorker.javaClass.name
        )
            .execute(DailyYunChengCallback(l))

    }

    fun updateWidget(
        context: Context,
        widgetId: Int,
        elreVanDailyYunChengBean: ElreVanDailyYunChengBean?,
        widgetData: WidgetBean?
    ) {
        // A fresh RemoteViews is built on every update, and each bar container is cleared before
        // its bar is added, so bars never pile up from earlier runs.
        val views: RemoteViews = createRemoteViews(context, widgetId, widgetData)

        widgetData?.run {
            views.setTextViewText(R.id.tvName, widgetData.name)
        }

        // With no reading or no seft_info, the widget is still pushed, with only the name and the
        // click action set.
        elreVanDailyYunChengBean?.run {
            seft_info?.run {
                forEachIndexed { index, seftInfoBean ->
                    val labelId = getIdentifier(context, "tv_label_", index)
                    val pbIndexId = getIdentifier(context, "pb_index_", index)
                    val progressId = getIdentifier(context, "tv_progress_", index)
                    val jiId = getIdentifier(context, "tv_ji_", index)

                    views.setTextViewText(labelId, seftInfoBean.titleText)// 标签
                    views.setTextViewText(progressId, "${seftInfoBean.luckyValue}%")// 进度%
                    views.setTextViewText(jiId, seftInfoBean.luckyText)// 吉不吉
                    setLabelBackground(views, jiId, seftInfoBean.luckyValue)// 吉不吉 的背景

                    // 进度条自定义样式
                    val progressBar = RemoteViews(
                        context.packageName,
                        getProgressBarLayout(seftInfoBean.luckyValue)

                    )
                    // The maximum of 100 makes luckyValue a percentage; a value of 65 fills 65% of
                    // the bar.
                    progressBar.setProgressBar(R.id.pb_progress, 100, seftInfoBean.luckyValue, false)
                    views.removeAllViews(pbIndexId)
                    views.addView(pbIndexId, progressBar)// ProgressBar存放位置
                }
            }

        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Replaces the widget's whole view state with this RemoteViews.
        appWidgetManager.updateAppWidget(widgetId, views)
    }

    /**
     * 设置背景
     */
    fun setLabelBackground(views: RemoteViews, labelId: Int, luckyValue: Int) {
        // This runs after luckyText is set on the same view, so the band's string resource
        // replaces it. Example: 45 falls in 40..59 and shows the xingxiang_2 text and drawable.
        when (luckyValue) {
            in 80..100 -> {
                views.setTextViewText(labelId, ResourceUtils.getString(R.string.elrevan_plug_day_xingxiang_4))
                views.setInt(labelId, "setBackgroundResource", R.drawable.elrevan_plug_day_xingxiang_4)
            }
            in 60..79 -> {
                views.setTextViewText(labelId, ResourceUtils.getString(R.string.elrevan_plug_day_xingxiang_3))
                views.setInt(labelId, "setBackgroundResource", R.drawable.elrevan_plug_day_xingxiang_3)
            }
            in 40..59 -> {
                views.setTextViewText(labelId, ResourceUtils.getString(R.string.elrevan_plug_day_xingxiang_2))
                views.setInt(labelId, "setBackgroundResource", R.drawable.elrevan_plug_day_xingxiang_2)
            }
            in 20..39 -> {
                views.setTextViewText(labelId, ResourceUtils.getString(R.string.elrevan_plug_day_xingxiang_1))
                views.setInt(labelId, "setBackgroundResource", R.drawable.elrevan_plug_day_xingxiang_1)
            }
            else -> {
                views.setTextViewText(labelId, ResourceUtils.getString(R.string.elrevan_plug_day_xingxiang_0))
                views.setInt(labelId, "setBackgroundResource", R.drawable.elrevan_plug_day_xingxiang_0)
            }

        }
    }

}
