/*
 * Redraws either one home-screen widget or every installed widget of a type, from a background
 * job. doWork loads the saved settings for the widget type and asks GarraTixCache to load content
 * for the configured content type. It then waits and calls updateWidget for each target id.
 * updateWidget builds fresh RemoteViews, applies colors and a rounded background from the
 * settings, fills the poem lines and titles from GarraTixCache in a variant chosen by locale, and
 * pushes the result to AppWidgetManager. The icon arrives through IconLoadCallback, which sets it
 * on the same RemoteViews and pushes them again.
 */
package com.velviria.almanac.feature.garratix.work

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import app.graphics.round.RoundCornerBitmapMaker
import app.util.ScreenUtils2
import app.garratix.GarraTixCache
import app.provider.ProviderRegistry
import com.velviria.almanac.base.bean.GarraTixWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.garratix.ui.GarraTixConfigActivity
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs

import image.ImageLoadCallback

import java.util.Locale

import kotlinx.coroutines.delay

/**
 * Redraws garratix home-screen widgets. "ID" is the widget type and "widgetId" is the host's id.
 * Either one is -1 when its key is missing.
 */
class GarraTixWidgetWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : BaseWidgetWorker(context, workerParameters) {

    /**
     * A null bean or config still runs. The content load then gets a null content type, and
     * updateWidget skips the color steps.
     */
    override suspend fun doWork(): Result {
        val widgetTypeId = inputData.getInt("ID", -1)
        val appWidgetId = inputData.getInt("widgetId", -1)
        val bean = WidgetPrefs.getWidgetById(applicationContext, widgetTypeId)
        val config = bean?.garraTixConfig
        try {
            // Any exception from the load is printed and swallowed, so drawing still runs and the
            // job still reports success.
            GarraTixCache.loadQianData(applicationContext, config?.contentType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Suspends for one second between the load and the first redraw, without blocking a
        // thread.
        delay(1000)
        // A specific host id redraws only that widget. A value of -1 (key missing) redraws every
        // id that WidgetPrefs lists as installed for the bean's id, or for -1 when there is no
        // bean.
        if (appWidgetId != -1) {
            updateWidget(applicationContext, appWidgetId, config, bean)
        } else {
            val items = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
            for (item in items) {
                updateWidget(applicationContext, item, config, bean)
            }
            // Periodic scheduling happens only on the all-widgets path, never when a single id was
            // given.
            startPeriodicUpdateWork(widgetTypeId, "gj_mylq", 3)
        }
        return Result.success()
    }

    /**
     * Each call starts from a new RemoteViews of the layout, so nothing set by an earlier update
     * carries over. Tapping llContainer opens GarraTixConfigActivity for this widget id and the
     * bean's type.
     */
    private fun buildRemoteViews(context: Context, appWidgetId: Int, bean: WidgetBean?): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.garratix_widget_layout)
        val clickIntent = WidgetUtils.getClickIntent(context, GarraTixConfigActivity::class.java, appWidgetId, bean?.type)
        remoteViews.setOnClickPendingIntent(R.id.llContainer, clickIntent)
        return remoteViews
    }

    fun updateWidget(context: Context, appWidgetId: Int, config: GarraTixWidgetConfig?, bean: WidgetBean?) {
        val remoteViews = buildRemoteViews(context, appWidgetId, bean)
        bean?.let {
            remoteViews.setTextViewText(R.id.tvName, it.name)
        }
        // A width of zero or less from WidgetSizeHelper falls back to the window width minus
        // dp2px(40F).
        var width = WidgetSizeHelper(context).getWidgetsWidth(appWidgetId)
        if (width <= 0) {
            width = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(40F)
        }
        // background height follows the widget width
        val height = (width * 0.472F).toInt()
        // With a width of 1000 the background is 1000 by 472. A bgColor of -2 clears iv_bg, and
        // any other value draws a rounded bitmap in that color. Without a config, iv_bg keeps the
        // layout's image.
        config?.let {
            val bgColor = it.bgColor
            if (bgColor != -2) {
                val roundCornerBitmapMaker = RoundCornerBitmapMaker(width, height)
                val bimap = roundCornerBitmapMaker.getBimap(bgColor, 88)
                remoteViews.setImageViewBitmap(R.id.iv_bg, bimap)
            } else {
                remoteViews.setImageViewBitmap(R.id.iv_bg, null)
            }
        }

        // A single textColor tints all the text views and both dividers; the dividers take it
        // through setBackgroundColor.
        config?.let {
            val textColor = config.textColor
            remoteViews.setTextColor(R.id.tv_qian_0, textColor)
            remoteViews.setTextColor(R.id.tv_qian_1, textColor)
            remoteViews.setTextColor(R.id.tv_qian_2, textColor)
            remoteViews.setTextColor(R.id.tv_qian_3, textColor)
            remoteViews.setTextColor(R.id.tv_poe1, textColor)
            remoteViews.setTextColor(R.id.tv_poe2, textColor)
            remoteViews.setInt(R.id.divider1, "setBackgroundColor", textColor)
            remoteViews.setInt(R.id.divider2, "setBackgroundColor", textColor)
            remoteViews.setTextColor(R.id.tv_qian_index, textColor)
        }
        // Icon loading is handed to IconLoadCallback, which acts only on success. The texts below
        // are set on the same RemoteViews either way.
        ImageLoadUtils.loadImageToBitmap(context, config?.icon, false, IconLoadCallback(remoteViews, context, appWidgetId))

        val locale = applicationContext.resources.configuration.locale
        val lan = locale.language
        val country = locale.country
        val localeStr = country.lowercase()
        // The index is 0 only for language zh with country CN in any letter case, so zh_CN gives 0
        // while zh_TW and en_US give 1. It selects the text variant read from GarraTixCache.
        val index = if ("zh" == lan && "cn" == localeStr) {
            0
        } else {
            1
        }
        val poe: Array<String>?
        val title: String?
        val poemTitle: String?
        if (config?.contentType == "hdxlq") {
            // The content type hdxlq reads the Hdx cache, and every other value, including null,
            // reads the Mz cache. In both cases title comes from slot 0 and poemTitle from slot 2.
            poe = GarraTixCache.getHdxGarraTixPoemContent(applicationContext, index)
            title = GarraTixCache.getHdxGarraTixTitle(applicationContext, 0, index)
            poemTitle = GarraTixCache.getHdxGarraTixTitle(applicationContext, 2, index)
        } else {
            poe = GarraTixCache.getMzGarraTixPoemContent(applicationContext, index)
            title = GarraTixCache.getMzGarraTixTitle(applicationContext, 0, index)
            poemTitle = GarraTixCache.getMzGarraTixTitle(applicationContext, 2, index)
        }
        poe?.let {
            // Lines are filled only as far as the array reaches. A two-element array sets
            // tv_qian_0 and tv_qian_1 and leaves the other two as the layout has them.
            if (poe.size >= 4) {
                remoteViews.setTextViewText(R.id.tv_qian_3, poe[3])
            }
            if (poe.size >= 3) {
                remoteViews.setTextViewText(R.id.tv_qian_2, poe[2])
            }
            if (poe.size >= 2) {
                remoteViews.setTextViewText(R.id.tv_qian_1, poe[1])
            }
            if (poe.isNotEmpty()) {
                remoteViews.setTextViewText(R.id.tv_qian_0, poe[0])
            }
        }
        // The title splits on the full-width comma. For A，B，C, tv_poe1 gets A, tv_poe2 gets B, and
        // C is dropped. Without a comma, tv_poe2 is left unset.
        if (poemTitle!!.contains("，")) {
            val split = poemTitle.split("，")
            remoteViews.setTextViewText(R.id.tv_poe1, split[0])
            remoteViews.setTextViewText(R.id.tv_poe2, split[1])
        } else {
            remoteViews.setTextViewText(R.id.tv_poe1, poemTitle)
        }
        title?.let {
            remoteViews.setTextViewText(R.id.tv_qian_index, it)
        }
        // A second tap target on ll_jieqian builds a click intent aimed at the 4x2 widget
        // component from ProviderRegistry, with a fixed action string and this widget id.
        val clickIntent2 = WidgetUtils.getClickIntent(applicationContext, ComponentName(applicationContext, ProviderRegistry.getInstance().widgetProvider.widgetComponent4x2), "oms.mmc.app.almanac.widget_jieqian_click", appWidgetId)
        remoteViews.setOnClickPendingIntent(R.id.ll_jieqian, clickIntent2)
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        // Pushes the assembled views for this host id, replacing what the widget showed before.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Holds the RemoteViews of one updateWidget call. A non-null bitmap is set as iv_icon and the
     * same views are pushed again for widgetId, so that push also carries every other setting made
     * on them by then. A null bitmap or a failed load leaves the widget unchanged.
     */
    private class IconLoadCallback(val views: RemoteViews, val context: Context, private val widgetId: Int) : ImageLoadCallback {
        override fun onSuccess(bitmap: Bitmap?) {
            if (bitmap != null) {
                views.setImageViewBitmap(R.id.iv_icon, bitmap)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        }

        override fun onFail() {
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, widgetType: Int, appWidgetId: Int) {
            // Queues a one-time run through BaseWidgetWorker. Passing -1 as appWidgetId redraws
            // every installed widget of widgetType and also starts the periodic work.
            BaseWidgetWorker.startOneTimeWork(context, widgetType, appWidgetId, GarraTixWidgetWorker::class.java)
        }
    }
}
