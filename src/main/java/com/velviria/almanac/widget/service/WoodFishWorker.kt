/*
 * Renders a 2x2 wooden-fish widget showing a stored tap count, a tips line, a name, an optional
 * rounded background and an icon delivered through WoodFishIconCallback, then schedules its
 * periodic refresh. doWork picks one widget or all installed ones for the stored bean and pushes
 * buildRemoteViews' result. Icon taps go as a broadcast to AlcWidgetHolder2x2; taps on the count
 * or tips open WoodFishConfigActivity.
 */
package com.velviria.almanac.widget.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WoodenFishConfig
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.widget.AlcWidgetHolder2x2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.activity.WoodFishConfigActivity
import app.graphics.round.RoundCornerBitmapMaker
import app.almanac.util2.MmkvSettings
import app.util.ScreenUtils2

class WoodFishWorker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    /**
     * Returns null only for a null context; a null config leaves colours, background and icon
     * untouched, while the tips text is still set, to null.
     */
    fun buildRemoteViews(context: Context?, widgetId: Int, bean: WidgetBean?): RemoteViews? {
        if (context == null) return null
        val config: WoodenFishConfig? = bean?.woodFishConfig

        val rvs = RemoteViews(context.packageName, R.layout.alc_wdt_wood_fish_2x2)

        // The tap count is read from MmkvSettings under wood_fish_count, defaulting to 0, and
        // shown with the 次 suffix.
        val count = MmkvSettings.getIntData("wood_fish_count", 0)
        rvs.setTextViewText(R.id.tv_count, "$count" + "次")

        if (config != null) {
            val textColor = config.textColor
            rvs.setTextColor(R.id.tv_count, textColor)
            rvs.setTextColor(R.id.tv_tips, textColor)
        }
        rvs.setTextViewText(R.id.tv_tips, config?.tips)


        var widthDp = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        // The fallback is half of the screen width less 60dp, in pixels.
        if (widthDp <= 0) widthDp = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2

        if (config != null) {
            val color = config.bgColor
            // -2 means no background colour is drawn
            if (color != -2) {
                // The background is a square of widthDp per side with 16dp corners.
                val bitmap = RoundCornerBitmapMaker(
                    widthDp, widthDp
                ).getBimap(color, ScreenUtils2.dp2px(16f))
                rvs.setImageViewBitmap(R.id.iv_bg, bitmap)

            } else {
                rvs.setImageViewBitmap(R.id.iv_bg, null)
            }
        }

        if (bean != null) {
            rvs.setTextViewText(R.id.tvName, bean.name)
        }

        // Icon taps are broadcast explicitly to AlcWidgetHolder2x2 carrying the widgetId extra.
        val ci = ComponentName(context, AlcWidgetHolder2x2::class.java)
        val intent = Intent("oms.mmc.app.almanac.wood_fish_click")
        intent.component = ci
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("widgetId", widgetId)

        // The bean is stored as JSON under this widgetId on every build.
        WidgetPrefs.saveWoodFishConfig(widgetId, GsonUtils.toJson(bean))

        // Using widgetId as request code gives each widget its own PendingIntent, so one widget's
        // extras do not replace another's. Android 12 and later require a mutability flag, hence
        // FLAG_IMMUTABLE there.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        rvs.setOnClickPendingIntent(R.id.iv_icon, pendingIntent)


        // Tapping the count or the tips opens WoodFishConfigActivity for this widget.
        val countClickIntent = WidgetUtils.getClickIntent(context, WoodFishConfigActivity::class.java, widgetId, bean?.type)
        rvs.setOnClickPendingIntent(R.id.tv_count, countClickIntent)
        rvs.setOnClickPendingIntent(R.id.tv_tips, countClickIntent)

        if (config != null) {
            val icon = config.icon
            if (icon != null) {
                // The callback writes the icon into this same rvs and issues its own update, so
                // the icon reaches the widget through that second update.
                ImageLoadUtils.loadImageToBitmap(context, icon, false, WoodFishIconCallback(rvs, context, widgetId))
            }
        }

        return rvs
    }

    override suspend fun doWork(): Result {
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("widgetId", -1)
        val bean = WidgetPrefs.getWidgetById(applicationContext, id)

        if (widgetId != -1) {
            AppWidgetManager.getInstance(applicationContext).updateAppWidget(widgetId, buildRemoteViews(applicationContext, widgetId, bean))
        } else {
            // Without a widgetId every installed widget for the bean's id is rebuilt; a null bean
            // gives -1.
            val widgetIds: MutableList<Int> = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
            for (startId in widgetIds) {
                AppWidgetManager.getInstance(applicationContext).updateAppWidget(startId, buildRemoteViews(applicationContext, startId, bean))
            }
        }
        startPeriodicUpdateWork(id, bean?.type, 12)
        return Result.success()
    }

    companion object WoodFishLauncher {
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            startOneTimeWork(context, id, widgetId, WoodFishWorker::class.java, action)
        }
    }
}
