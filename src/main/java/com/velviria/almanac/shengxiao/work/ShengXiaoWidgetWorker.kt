/*
 * Refreshes the ShengXiao home-screen widget in the background. doWork reads two ids from the
 * input data, loads the stored widget record and its config, and takes the lunar year for today.
 * It then fetches ShengXiaoQuataTor data for the configured animal index and that year. On
 * success, updateWidgets hands today's info to bindViews for one widget or for every installed
 * widget of the record, and bindViews fills a layout from createViews with text, tint, and drawn
 * ring and star bitmaps. A periodic run is then scheduled, and start launches a one-time run.
 */
package com.velviria.almanac.shengxiao.work

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoWidgetConfig
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.activity.ShengXiaoConfigActivity
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResourceUtils
import app.widget.CircleProgressDrawer
import app.widget.StarRatingDrawer
import app.util.ScreenUtils2 as ScreenUtils
import java.util.Calendar

class ShengXiaoWidgetWorker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {

    /**
     * Each call inflates a fresh layout whose whole container opens ShengXiaoConfigActivity for
     * this widget id; a null bean passes a null type.
     */
    private fun createViews(context: Context, id: Int, bean: WidgetBean?): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.shengxiao_widget_quatator)
        val pendingIntent =
            WidgetUtils.getClickIntent(context, ShengXiaoConfigActivity::class.java, id, bean?.type)
        rv.setOnClickPendingIntent(R.id.rlContainer, pendingIntent)
        return rv
    }


    override suspend fun doWork(): Result {
        // "ID" keys the stored widget record and "widgetId" is the AppWidget id; both fall back to
        // -1 when missing, and an AppWidget id of -1 makes updateWidgets refresh all installed
        // widgets of the record.
        val mWidgetId = inputData.getInt("ID", -1)
        val mAppWidgetId = inputData.getInt("widgetId", -1)
        val mAppContext = applicationContext
        val bean = WidgetPrefs.getWidgetById(mAppContext, mWidgetId)
        // A missing record leaves config null, so the request and the icon both use animal index
        // 0.
        val config = bean?.getShengXiaoWidgetConfig()
        // Only lunarYear from today's full data is used in the request below.
        val full = AlmanacDataProvider.getFullData(mAppContext, Calendar.getInstance())

        doIOResult {
            ApiClient.getShengXiaoData(
                config?.animalIndex ?: 0,
                full.lunarYear,
                arrayOf(0, 1)
            )
        }.onCheckSuccess(dataConsumer { quataTor: ShengXiaoQuataTor ->
            updateWidgets(mAppWidgetId, this@ShengXiaoWidgetWorker, config, bean, quataTor)
        }).onCheckError {

        }

        // This runs after the fetch whatever its outcome, so the widget is rescheduled even when
        // the request fails.
        startPeriodicUpdateWork(mWidgetId, bean?.type, 3L)
        return Result.success()
    }

    fun updateWidgets(
        appWidgetId: Int,
        worker: ShengXiaoWidgetWorker,
        config: ShengXiaoWidgetConfig?,
        bean: WidgetBean?,
        quataTor: ShengXiaoQuataTor
    ) {
        // -1 means no single widget was given: refresh every installed widget of this bean
        if (appWidgetId != -1) {
            val appContext = worker.applicationContext
            worker.bindViews(appContext, appWidgetId, quataTor.todayQuataTor?.info, config, bean)
        } else {
            // With no bean, -1 is passed as the record id.
            for (id in WidgetPrefs.getInstallWidgets(bean?.id ?: -1)) {
                val appContext = worker.applicationContext
                worker.bindViews(appContext, id, quataTor.todayQuataTor?.info, config, bean)
            }
        }
    }

    fun bindViews(
        context: Context,
        appWidgetId: Int,
        info: ShengXiaoQuataTor.Info?,
        config: ShengXiaoWidgetConfig?,
        bean: WidgetBean?
    ) {
        val rv = createViews(context, appWidgetId, bean)
        bean?.let { rv.setTextViewText(R.id.tvName, it.name) }

        config?.bgColor?.let { rv.setInt(R.id.ivBg, "setColorFilter", it) }
        config?.textColor?.let { rv.setTextColor(R.id.tvTips, it) }

        rv.setImageViewResource(
            R.id.ivAnimal,
            ResourceUtils.getDrawableId(context, "shengxiao_icon_" + (config?.animalIndex ?: 0))
        )

        // The ring is drawn into a 50dp square bitmap because RemoteViews cannot host the drawer
        // itself; a missing score draws progress 0.
        val progressBarDrawer = CircleProgressDrawer(ScreenUtils.dp2px(50F), ScreenUtils.dp2px(50F))
        progressBarDrawer.progress = info?.generalScore ?: 0
        rv.setImageViewBitmap(R.id.progressBar, progressBarDrawer.bitmap)

        // Null info writes empty strings rather than skipping, so text from an earlier update is
        // cleared.
        rv.setTextViewText(R.id.tvTips, info?.tag?.toString() ?: "")
        rv.setTextViewText(R.id.tvProgress, info?.generalScore?.toString() ?: "")
        rv.setTextViewText(R.id.tvCaiShen, info?.caiShenPosition ?: "")
        rv.setTextViewText(R.id.tvLuckyAnimal, info?.guiRenShenXiao ?: "")
        rv.setTextViewText(R.id.tvLuckyColor, info?.luckyColor ?: "")
        rv.setTextViewText(R.id.tvLuckyNum, info?.luckyNum ?: "")
        rv.setTextViewText(R.id.tvLuckyFlower, info?.taoHuaPosition ?: "")

        val jkStar = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_health_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_health)
        )
        val jkStarIndex = info?.healthStar
        // The star value is halved into the mark, so healthStar 7 gives 3.5 and a missing value
        // gives 0; the three ratings below follow the same scale.
        jkStar.mark = (jkStarIndex ?: 0).toFloat() * 0.5f
        rv.setImageViewBitmap(R.id.starHealth, jkStar.bitmap)

        val gzStar = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_work_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_work)
        )
        val gzStarIndex = info?.careerStar
        gzStar.mark = (gzStarIndex ?: 0).toFloat() * 0.5f
        rv.setImageViewBitmap(R.id.starWork, gzStar.bitmap)

        val aqStar = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_love_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_love)
        )
        val aqStarIndex = info?.emotionStar
        aqStar.mark = (aqStarIndex ?: 0).toFloat() * 0.5f
        rv.setImageViewBitmap(R.id.starLove, aqStar.bitmap)

        val cfStar = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_money_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_money)
        )
        val cfStarIndex = info?.wealthStar
        cfStar.mark = (cfStarIndex ?: 0).toFloat() * 0.5f
        rv.setImageViewBitmap(R.id.starMoney, cfStar.bitmap)

        // The full view set replaces whatever the widget showed before, so every field must be set
        // on each call.
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv)

    }

    companion object {
        @JvmStatic
        fun start(context: Context?, type: Int, widgetId: Int) {
            // Delegates to the base worker's one-time scheduling with this worker class, keyed by
            // the widget type and record id.
            startOneTimeWork(
                context,
                type,
                widgetId,
                ShengXiaoWidgetWorker::class.java
            )
        }
    }
}
