/*
 * Drives a 2x2 home-screen widget that by default shows a placeholder layout opening
 * WidgetListActivity. When a stored widget record exists, drawing is handed to a provider chosen
 * by the record's type prefix instead. It also runs the wooden-fish tap loop: a tap on the icon
 * broadcasts a custom action back to this class, onReceive bumps the daily and total counters, and
 * onWoodFishTapped rebuilds the RemoteViews, plays the configured sound and reloads the icon. The
 * counters live under global MmkvSettings keys, so every instance reads and bumps the same counts.
 * The image-load callbacks are what call updateAppWidget.
 */
package com.velviria.almanac.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WoodenFishConfig
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.widget.activity.WidgetListActivity
import com.velviria.almanac.widget.activity.WoodFishConfigActivity

import app.almanac.util.DateUtils
import app.almanac.util2.MmkvSettings
import app.util.ScreenUtils2
import app.bitmap.SoundPlayer
import app.bitmap.SoundStore
import app.graphics.round.RoundCornerBitmapMaker
import app.provider.ProviderRegistry

import image.ImageLoadCallback

/**
 * 用途：2x2 小部件，默认布局点击跳转 WidgetListActivity(TYPE=1)，并处理木鱼小部件的敲击
 */
class AlcWidgetHolder2x2 : AlcBaseHolderWidget() {

    override fun getComponentName(context: Context?): ComponentName {
        // Throws if context is null, because of the non-null assertion.
        return ComponentName(context!!, AlcWidgetHolder2x2::class.java)
    }

    override fun getRemoteViews(context: Context?, appWidgetId: Int): RemoteViews? {
        val remoteViews = RemoteViews(context?.packageName, R.layout.alc_wdt_holder_2x2)
        val intent = Intent(context, WidgetListActivity::class.java).apply {
            putExtra("widgetId", appWidgetId)
            putExtra("TYPE", 1)
        }
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The widget id doubles as the request code, so each placed widget keeps its own
            // PendingIntent and its own widgetId extra. Android 12 and newer get an immutable
            // intent.
            PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        remoteViews.setOnClickPendingIntent(R.id.container, pendingIntent)
        return remoteViews
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // 根据 ID 找出对应组件，并再次跳转到对应自定义大小小部件
        val dbId = WidgetPrefs.getWidgetDbId(appWidgetId)
        // Maps the system widget id to a stored record. The prefixes are tested in order and the
        // first case-insensitive match picks the provider that redraws the resized widget. A null
        // type, an unmatched type or a missing record falls back to the placeholder layout.
        val widgetBean = WidgetPrefs.getWidgetById(context, dbId)
        if (widgetBean != null) {
            if (widgetBean.type?.startsWith("gj_dzmy", ignoreCase = true) == true) {
                ProviderRegistry.getInstance().widgetProvider.updateWoodFishView(context, dbId, appWidgetId)
            } else if (widgetBean.type?.startsWith("qfky_qfmd_s", ignoreCase = true) == true) {
                ProviderRegistry.getInstance().qifuProvider.updateLampWidget2(context, dbId, appWidgetId)
            } else if (widgetBean.type?.startsWith("qfky_cbg_s", ignoreCase = true) == true) {
                ProviderRegistry.getInstance().widgetProvider.updateCbgWidget2(context, dbId, appWidgetId)
            } else if (widgetBean.type?.startsWith("rl_mrrl_s", ignoreCase = true) == true) {
                ProviderRegistry.getInstance().widgetProvider.updateCalendar2x2Widget(context, dbId, appWidgetId)
            } else if (widgetBean.type?.startsWith("qfky_ddfy_s", ignoreCase = true) == true) {
                ProviderRegistry.getInstance().qifuProvider.updateFuWidget2(context, dbId, appWidgetId)
            } else if (widgetBean.type?.startsWith("rl_jryj", ignoreCase = true) == true) {
                ProviderRegistry.getInstance().widgetProvider.updateYiJi2x2Widget(context, dbId, appWidgetId)
            } else {
                appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
            }
        } else {
            appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
        }
    }

    override fun getWidgetCode(): String {
        return ""
    }

    override fun getWidgetName(): String {
        return ""
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Runs when the first instance of this provider is placed, storing the current time in
        // milliseconds under a shared key.
        MmkvSettings.saveData("wood_fish_widget", System.currentTimeMillis())
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        var action: String? = intent?.action
        // Stays -1 when the intent or its widgetId extra is missing.
        var widgetId = -1
        if (intent != null) {
            widgetId = intent.getIntExtra("widgetId", -1)
        }
        // Action and id are read before super dispatches the standard widget broadcasts; the
        // custom tap action is handled afterwards.
        super.onReceive(context, intent)

        if ("oms.mmc.app.almanac.wood_fish_click" == action) {
            val config: WidgetBean? = WidgetPrefs.getWoodFishConfig(widgetId)
            // 点击处理：每日计数与累计计数
            resetDailyCountIfNeeded()
            // The daily count is reset first, so the first tap of a new day starts from 1. A
            // stored 5 from yesterday becomes 0 and then 1, while a same-day 5 becomes 6.
            var count = MmkvSettings.getIntData("wood_fish_count", 0) + 1
            MmkvSettings.saveData("wood_fish_count", count)

            // The total is never reset, so it keeps growing across days and across all widget
            // instances.
            val total: Int = MmkvSettings.getIntData("wood_fish_total", 0) + 1
            MmkvSettings.saveData("wood_fish_total", total)

            onWoodFishTapped(context, count, widgetId, config)
        }
    }


    fun resetDailyCountIfNeeded() {
        val lastTime: Long = MmkvSettings.getLongData("wood_fish_time", 0L)
        // A stored 0 (no tap yet) is never the same day as now, so the first tap ever also stamps
        // the time. The stamp only moves on a day change, so it marks the first tap of each day.
        if (!DateUtils.isSameDay(lastTime, System.currentTimeMillis())) {
            MmkvSettings.saveData("wood_fish_time", System.currentTimeMillis())
            MmkvSettings.saveData("wood_fish_count", 0)
        }
    }

    /**
     * Wooden fish tapped: shows the new count, plays the sound and loads the icon
     */
    fun onWoodFishTapped(
        context: Context?, count: Int, widgetId: Int,
        bean: WidgetBean?
    ) {
        val config: WoodenFishConfig? = bean?.woodFishConfig
        // buildWoodFishViews reads the same stored count and starts its own icon load on this
        // views object. The count text is set again here before the second load below.
        val views = buildWoodFishViews(context, widgetId, bean)
        views?.setTextViewText(R.id.tv_count, count.toString() + "次")

        // Play sound
        val rawSound: String? = SoundStore.getSound(config?.sound?:0)
        // A config without a sound falls back to key 0. Nothing plays when the store returns null
        // or blank.
        if (!rawSound.isNullOrBlank()) {
            SoundPlayer.getInstance().start(rawSound)
        }

        // With no config or no icon, no second load starts. The views then reach the widget only
        // through the base icon callback started in buildWoodFishViews.
        if (config != null) {
            val icon: String? = config.icon
            if (icon != null) {
                ImageLoadUtils.loadImageToBitmap(
                    context, icon, false,
                    WoodFishFullCallback(views, context, widgetId, config, bean)
                )
            }
        }
    }

    /**
     * Receives the icon bitmap for a tap, then rebuilds the fish and tips areas of the shared
     * views before pushing them. On failure it still pushes the views, so the new count shows
     * without the animation layout.
     */
    class WoodFishFullCallback(
        private val views: RemoteViews?,
        private val context: Context?,
        private val widgetId: Int,
        private val config: WoodenFishConfig,
        private val bean: WidgetBean?
    ) : ImageLoadCallback {
        override fun onSuccess(bitmap: Bitmap?) {
            // Children are removed before adding, so repeated taps replace the animation and tips
            // layouts rather than stacking them.
            views?.removeAllViews(R.id.rl_muyu)

            val muyuAnim = RemoteViews(context?.packageName, R.layout.alc_wdt_wood_fish_anim)
            muyuAnim.setImageViewBitmap(R.id.iv_icon, bitmap)
            // The click target loops back into onReceive with the same action, using the widget id
            // as request code, so the next tap repeats the whole cycle.
            val intent = Intent("oms.mmc.app.almanac.wood_fish_click").apply {
                component = ComponentName(context!!, AlcWidgetHolder2x2::class.java)
                addFlags(android.content.Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("widgetId", widgetId)
            }

            muyuAnim.setOnClickPendingIntent(
                R.id.iv_icon,
                if (Build.VERSION.SDK_INT >= 31)
                    PendingIntent.getBroadcast(
                        context,
                        widgetId,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    ) else PendingIntent.getBroadcast(
                    context, widgetId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            views?.addView(R.id.rl_muyu, muyuAnim)

            // 提示
            views?.removeAllViews(R.id.rl_tips)
            // Like the intent above, this asserts that context is non-null and throws otherwise.
            val tipsView = RemoteViews(context!!.packageName, R.layout.alc_wdt_wood_fish_tips)
            tipsView.setTextViewText(R.id.tv_tips, this.config.tips)
            tipsView.setTextColor(R.id.tv_tips, this.config.textColor)
            tipsView.setOnClickPendingIntent(
                R.id.tv_tips, WidgetUtils.getClickIntent(
                    context,
                    WoodFishConfigActivity::class.java,
                    widgetId, bean?.type
                )
            )
            views?.addView(R.id.rl_tips, tipsView)
            // Both callbacks hold the same views object, so each push carries every change made to
            // it so far.
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }

        override fun onFail() {
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }
    }


    /**
     * Sets the bitmap on the base layout's icon and pushes the views. On failure nothing is
     * pushed, so the widget keeps its previous look.
     */
    class WoodFishIconCallback(
        private val views: RemoteViews,
        private val context: Context?,
        private val widgetId: Int
    ) : ImageLoadCallback {


        override fun onSuccess(bitmap: Bitmap?) {
            views.setImageViewBitmap(R.id.iv_icon, bitmap)
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }

        override fun onFail() {
            // Do nothing
        }
    }

    fun buildWoodFishViews(context: Context?, widgetId: Int, bean: WidgetBean?): RemoteViews? {
        // Returns null without a context, which makes the callers' safe calls on the result do
        // nothing.
        if (context == null) return null

        val config: WoodenFishConfig? = bean?.woodFishConfig
        val views = RemoteViews(context.packageName, R.layout.alc_wdt_wood_fish_2x2)

        // The shown count is read back from storage rather than passed in.
        val currentCount: Int = MmkvSettings.getIntData("wood_fish_count", 0)
        views.setTextViewText(R.id.tv_count, "$currentCount" + "次")
        if (config != null) {
            views.setTextColor(R.id.tv_count, config.textColor)
            views.setTextColor(R.id.tv_tips, config.textColor)
        }
        // Tips text is set even when config is null, in which case null is passed as the text.
        views.setTextViewText(R.id.tv_tips, config?.tips)

        var newWidth: Int = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        // When the helper reports no width, half of the window width minus 60dp is used. For
        // example, a 1080px window at density 3 gives (1080 - 180) / 2 = 450px.
        if (newWidth <= 0) {
            newWidth = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        if (config != null) {
            // Draws a square bitmap newWidth pixels on each side, with 16dp corners, in
            // config.bgColor. A bgColor of -2 clears the image, and a null config leaves the
            // layout's own background.
            if (config.bgColor != -2) {
                val bg: Bitmap = RoundCornerBitmapMaker(newWidth, newWidth)
                    .getBimap(config.bgColor, ScreenUtils2.dp2px(16f))
                views.setImageViewBitmap(R.id.iv_bg, bg)
            } else {
                views.setImageViewBitmap(R.id.iv_bg, null)
            }
        }

        if (bean != null) {
            views.setTextViewText(R.id.tvName, bean.name)
        }


        // Tapping the icon sends the tap broadcast to this class, while the count and tips open
        // the config activity for this widget id.
        val fishIntent = Intent("oms.mmc.app.almanac.wood_fish_click").apply {
            component = ComponentName(context, AlcWidgetHolder2x2::class.java)
            addFlags(android.content.Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("widgetId", widgetId)
        }
        val fishPi = if (Build.VERSION.SDK_INT >= 31) PendingIntent.getBroadcast(
            context, widgetId, fishIntent,
            PendingIntent.FLAG_IMMUTABLE
        ) else PendingIntent.getBroadcast(
            context, widgetId, fishIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        views.setOnClickPendingIntent(R.id.iv_icon, fishPi)

        val toConfig = WidgetUtils.getClickIntent(
            context, WoodFishConfigActivity::class.java,
            widgetId, bean?.type
        )
        views.setOnClickPendingIntent(R.id.tv_count, toConfig)
        views.setOnClickPendingIntent(R.id.tv_tips, toConfig)

        // 木鱼图标
        val icon: String? = config?.icon
        // The icon loads asynchronously and its callback pushes the views, so this method returns
        // them before the bitmap arrives.
        if (icon != null) {
            ImageLoadUtils.loadImageToBitmap(context, icon, false, WoodFishIconCallback(views, context, widgetId))
        }
        return views
    }

}
