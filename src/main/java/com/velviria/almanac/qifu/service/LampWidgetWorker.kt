/*
 * Reads a stored lamp widget config, asks the lamp service for that lamp's detail, and redraws the
 * home-screen widget from the first detail item. doWork issues the request and calls
 * startPeriodicUpdateWork. The request callbacks route through handleDetailData to an empty, unlit
 * or lit rendering. When no widget id was given, every installed widget of that config is redrawn.
 * For a lit lamp, one RemoteViews object is shared by up to three image loads, and each load
 * pushes that same object when it finishes, so a later push also carries the earlier changes.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs

import app.graphics.round.RoundCornerBitmapMaker
import app.util.ScreenUtils2
import app.lamp2.LampApi

import net.melsatia.JsonCallback
import net.garberix.ApiResult

import image.ImageLoadCallback

import galmerio.activity.LampConfigActivity
import galmerio.model.LampDetailBean
import galmerio.model.LampDetailData

class LampWidgetWorker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {
    companion object {
        /**
         * The id selects the WidgetPrefs entry and widgetId selects one widget instance; doWork
         * treats a widgetId of -1 as every installed widget of that entry.
         */
        fun start(context: Context?, id: Int, widgetId: Int) {
            startOneTimeWork(context, id, widgetId, LampWidgetWorker::class.java)
        }
    }



    /**
     * 图片加载完成后回调 UI上显示灯的光晕
     */
    private fun showLightEffect(context: Context, views: RemoteViews, appWidgetId: Int, imageUrl: String?) {
        // The container is cleared on the shared views before loading starts, so any later push
        // from another load also carries this removal; if the load fails, nothing is pushed from
        // here.
        views.removeAllViews(R.id.rl_light_effect)
        ImageLoadUtils.loadImageToBitmap(context, imageUrl, false, object : ImageLoadCallback {
            override fun onFail() {}
            override fun onSuccess(bitmap: Bitmap?) {
                val lightViews =
                    RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_light)
                lightViews.setImageViewBitmap(R.id.iv_light_ring, bitmap)
                // 图片加载完成再添加到布局中
                views.addView(
                    R.id.rl_light_effect,
                    lightViews
                )
                // A partial update merges these changes into the widget's current state instead of
                // replacing the whole layout.
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views)
            }
        })
    }

    private fun showStarEffect(context: Context, views: RemoteViews, appWidgetId: Int, imageUrl: String?) {
        ImageLoadUtils.loadImageToBitmap(context, imageUrl, false, object : ImageLoadCallback {
            override fun onFail() {}
            override fun onSuccess(bitmap: Bitmap?) {
                // Unlike the light effect, the star container is cleared only once a bitmap
                // arrives, and the star view is made visible at the same time.
                views.removeAllViews(R.id.rl_star)
                views.setViewVisibility(R.id.iv_star1, View.VISIBLE)
                val starViews =
                    RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_star)
                starViews.setImageViewBitmap(R.id.iv_light_star, bitmap)
                // 图片加载完成再添加到布局中
                views.addView(R.id.rl_star, starViews)
                // A full update replaces the widget with the shared views, which by now include
                // whatever lamp and light changes have already been applied to them.
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
            }
        })
    }

    private fun requestLampDetail(lampId: String?, listId:String?,appWidgetId: Int, bean: WidgetBean?) {
        // A blank lamp id sends no request and leaves the widget as it was.
        if (TextUtils.isEmpty(lampId)) {
            return
        }
        LampApi.requestLampDetail(lampId, listId, object : JsonCallback<LampDetailBean>() {
            override fun onError(result: ApiResult<LampDetailBean>) {
                super.onError(result)
                // A widgetId of -1 means no single widget was named.
                if (appWidgetId != -1) {
                    showEmptyWidget(appWidgetId, bean)
                } else {
                    // A null bean looks up installed widgets under key -1; each stored id is
                    // converted with toInt.
                    for (installedId in WidgetPrefs.getInstallWidgets(bean?.id ?: -1)) {
                        showEmptyWidget(installedId.toInt(), bean)
                    }
                }
            }

            override fun onSuccess(result: ApiResult<*>?) {
                // A null result or body gives null data, which handleDetailData renders as the
                // empty widget.
                val data = (result?.body() as LampDetailBean?)?.data
                if (appWidgetId != -1) {
                    handleDetailData(appWidgetId, bean, data)
                } else {
                    // 未指定小组件时更新所有已安装的该类小组件
                    val installWidgets = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
                    for (installedId in installWidgets) {
                        handleDetailData(installedId.toInt(), bean, data)
                    }
                }
            }
        })
    }

    private fun buildRemoteViews(context: Context, appWidgetId: Int, bean: WidgetBean?): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio)
        // Tapping the lamp opens LampConfigActivity for this widget id and the bean's type.
        views.setOnClickPendingIntent(
            R.id.iv_lamp,
            WidgetUtils.getClickIntent(context, LampConfigActivity::class.java, appWidgetId, bean?.type)
        )
        // With a null bean, the name text keeps the layout's default.
        if (bean != null) {
            views.setTextViewText(R.id.tvName, bean.name)
        }
        return views
    }

    private fun isExpired(data: LampDetailData?): Boolean {
        // end_time is seconds as a string and is compared in milliseconds; a missing or unparsable
        // value becomes 0 and so counts as expired. For example, "1700000000" becomes
        // 1700000000000 ms and is expired once the current time reaches it.
        val timeExpire = (data?.wish?.end_time?.toLongOrNull() ?: 0L) * 1000 - System.currentTimeMillis() <= 0L
        return timeExpire
    }
    internal fun showEmptyWidget(appWidgetId: Int, bean: WidgetBean?) {
        // A full update with only the base views and both effect containers cleared shows the
        // layout's default lamp and background.
        val views = buildRemoteViews(applicationContext, appWidgetId, bean)
        views.removeAllViews(R.id.rl_light_effect)
        views.removeAllViews(R.id.rl_star)
        AppWidgetManager.getInstance(applicationContext).updateAppWidget(appWidgetId, views)
    }

    /**
     * 灯熄灭时， 显示默认图并隐藏灯的光晕
     */
    private fun showUnlitLamp(context: Context, appWidgetId: Int, bean: WidgetBean?) {
        val lampConfig = bean?.lampConfig
        val views = buildRemoteViews(applicationContext, appWidgetId, bean)
        views.setImageViewResource(R.id.iv_lamp, R.drawable.qifu_lamp_hui_default)
        // If the helper reports no width, the fallback is half the window width minus 60dp. For
        // example, a 1080px window at 3x density gives (1080-180)/2 = 450, so the height is
        // 450*1.36 = 612.
        var width = WidgetSizeHelper(context).getWidgetsWidth(appWidgetId)
        if (width <= 0) {
            width = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        val height = (width * 1.36f).toInt()
        if (lampConfig != null) {
            // A bgColor of -2 clears the background bitmap; any other colour draws a rounded
            // rectangle with a 22dp radius. A null lampConfig leaves the background untouched.
            if (lampConfig.bgColor != -2) {
                val bitmap = RoundCornerBitmapMaker(width, height)
                    .getBimap(lampConfig.bgColor, ScreenUtils2.dp2px(22f))
                views.setImageViewBitmap(R.id.iv_bg, bitmap)
            }else{
                views.setImageViewBitmap(R.id.iv_bg, null)
            }
        }
        views.removeAllViews(R.id.rl_light_effect)
        views.removeAllViews(R.id.rl_star)
        AppWidgetManager.getInstance(applicationContext).updateAppWidget(appWidgetId, views)
    }

    /**
     * 灯点亮时， 显示灯的光晕
     */
    private fun showLitLamp(context: Context, appWidgetId: Int, data: LampDetailData?, bean: WidgetBean?) {
        val lampConfig = bean?.lampConfig

        // These views are reused by the lamp image load and both effect loads, so each push
        // includes the changes made so far.
        val views = buildRemoteViews(context, appWidgetId, bean)
        var width = WidgetSizeHelper(context).getWidgetsWidth(appWidgetId)
        if (width <= 0) {
            width = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        val height = (width * 1.36f).toInt()
        if (lampConfig != null) {
            if (lampConfig.bgColor != -2) {
                val bitmap = RoundCornerBitmapMaker(width, height)
                    .getBimap(lampConfig.bgColor, ScreenUtils2.dp2px(22f))
                views.setImageViewBitmap(R.id.iv_bg, bitmap)
            }else{
                views.setImageViewBitmap(R.id.iv_bg, null)
            }
        }
        // The widget is pushed on failure too, so the background and name still appear without the
        // lamp bitmap.
        ImageLoadUtils.loadImageToBitmap(
            context,
            data?.image,
            false,
            object : ImageLoadCallback {
                override fun onFail() {
                    AppWidgetManager.getInstance(context)
                        .updateAppWidget(appWidgetId, views)
                }

                override fun onSuccess(bitmap: Bitmap?) {
                    views.setImageViewBitmap(R.id.iv_lamp, bitmap)
                    AppWidgetManager.getInstance(context)
                        .updateAppWidget(appWidgetId, views)
                }
            })
        // Light and star effects are added only while the wish end time is still in the future.
        if (!isExpired(data)){
            val lightImage = lampConfig?.lightImage
            // With no light image, the container is emptied and pushed as a partial update without
            // waiting on any load.
            if (lightImage != null && !lightImage.isBlank()) {
                showLightEffect(context, views, appWidgetId, lightImage)
            } else {
                views.removeAllViews(R.id.rl_light_effect)
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views)
            }
            val starImage = lampConfig?.starImage
            if (starImage != null && !starImage.isBlank()) {
                showStarEffect(context, views, appWidgetId, starImage)
            } else {
                views.removeAllViews(R.id.rl_star)
                // Without a star image, iv_star1 is hidden as well, which mirrors the way a loaded
                // star shows it.
                views.setViewVisibility(R.id.iv_star1, View.GONE)
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, views)
            }
        }
    }

    internal fun handleDetailData(appWidgetId: Int, bean: WidgetBean?, data: List<LampDetailData>?) {
        if (data != null && data.isNotEmpty()) {
            // Only the first detail item is rendered; any further items are ignored.
            val item = data[0]
            if (isExpired(item)){
                showUnlitLamp(applicationContext, appWidgetId, bean)
            }else{
                showLitLamp(applicationContext, appWidgetId, item, bean)
            }
        } else {
            showEmptyWidget(appWidgetId, bean)
        }
    }


    override suspend fun doWork(): ListenableWorker.Result {
        // Missing inputs default to -1; a widgetId of -1 makes the callbacks redraw all installed
        // widgets.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("widgetId", -1)
        val bean = WidgetPrefs.getWidgetById(applicationContext, id)
        val lampConfig = bean?.lampConfig
        // Without a stored bean or lamp config, no request is sent and startPeriodicUpdateWork is
        // not called.
        if (lampConfig != null) {
            requestLampDetail(lampConfig.lampId, lampConfig.listId, widgetId, bean)
            startPeriodicUpdateWork(id, bean?.type, 6L)
        }
        // Success is returned as soon as doWork has run, regardless of the request's outcome,
        // which is handled only in the callbacks.
        return ListenableWorker.Result.success()
    }
}
