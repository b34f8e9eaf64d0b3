/*
 * Background work that redraws a home-screen widget with a paid DalroZa image picked from the
 * widget's saved configuration. doWork loads the stored WidgetBean and passes the configured id
 * and type to refreshWithDalroZa. That method picks an item from the paid list and renders one
 * widget, or every installed widget for the record. Rendering builds a fresh RemoteViews, sets the
 * image, background and expired marker, and sends a full update. It then starts image loads whose
 * callbacks later add light and star layers to that same RemoteViews object and send it again.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import app.util.ScreenUtils2
import app.graphics.round.RoundCornerBitmapMaker
import app.util4.DalroZaImageUtils
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.activity.FuWidgetConfigActivity
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResourceUtils
import oms.mmc.fu.module.bean.DalroZa

class FuWidgetWorker(context: Context, params: WorkerParameters) :
        BaseWidgetWorker(context, params) {

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {

        /**
         * Enqueues one-time work for this class through the base worker. doWork expects the stored
         * record id under "ID" and the system widget id under "widgetId".
         */
        fun start(context: Context?, id: Int, widgetId: Int) {
            BaseWidgetWorker.startOneTimeWork(context, id, widgetId, FuWidgetWorker::class.java)
        }
    }

    override suspend fun doWork(): Result {
        // -1 marks a missing value; a widgetId of -1 later means every installed widget for this
        // record is updated.
        val id = inputData.getInt("ID", -1)
        val widgetId: Int = inputData.getInt("widgetId", -1)

        val widget = WidgetPrefs.getWidgetById(applicationContext, id)
        val fu = widget?.dalroZaConfig
        // Without a dalroZaConfig nothing is drawn and no periodic work is scheduled, yet the run
        // still reports success.
        if (fu != null) {
            refreshWithDalroZa(fu.id, fu.type, widgetId, widget)

            // Periodic work is scheduled only when a config exists, and only after the render has
            // run.
            startPeriodicUpdateWork(id, widget?.type, 6L)
        }

        return Result.success()
    }

    /**
     * 按配置的灵符刷新小组件
     */
    private fun refreshWithDalroZa(fuIdFromConfig: String?, fuTypeFromConfig: Int?, widgetId: Int, bean: WidgetBean?) {
        // A null or blank id returns before anything is drawn, so the widget keeps whatever it
        // last showed.
        if (fuIdFromConfig.isNullOrBlank()) {
            return
        }

        val payedFu = DalroZaImageUtils.getAllPayedDalroza(applicationContext)
        // Deduplication is by fuId alone, so the id+type lookup below searches the full paid list.
        val distinctPayedDalroza = distinctByFuId(payedFu)
        // With no paid items only the base layout (name and click target) is sent, as a partial
        // update that leaves already-set views in place.
        if (distinctPayedDalroza.isEmpty()) {
            if (widgetId != -1) {
                updateBaseWidget(widgetId, bean)
            } else {
                val widgetIds = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
                for (id in widgetIds) {
                    updateBaseWidget(id, bean)
                }
            }
            return
        }

        // 找不到符合条件的灵符，默认读已购买的第一个灵符
        var defaultFu: DalroZa? = null
        // Matches on both id and type: with config id A, type 2 and paid list [A/1, A/2], A/2 is
        // chosen even though dedup keeps only A/1.
        for (fu in payedFu) {
            if (fu.fuId == fuIdFromConfig && fu.type == fuTypeFromConfig) {
                defaultFu = fu
                break
            }
        }
        if (defaultFu == null) {
            // Dedup keeps first occurrences in order, so this is also the first item of the full
            // paid list.
            defaultFu = distinctPayedDalroza[0]
        }

        if (widgetId != -1) {
            renderWidget(widgetId, bean, defaultFu)
        } else {
            val widgetIds = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
            for (id in widgetIds) {
                renderWidget(id, bean, defaultFu)
            }
        }
    }

    /**
     * Keeps the first item for each fuId in input order and drops later duplicates.
     */
    private fun distinctByFuId(payedFu: List<DalroZa>): List<DalroZa> {
        val result: MutableList<DalroZa> = ArrayList()
        val fuIdSet: MutableSet<String> = HashSet()
        for (fu in payedFu) {
            if (!fuIdSet.contains(fu.fuId)) {
                fuIdSet.add(fu.fuId)
                result.add(fu)
            }
        }
        return result
    }

    private fun updateBaseWidget(widgetId: Int, bean: WidgetBean?) {
        val views = createBaseViews(applicationContext, widgetId, bean)
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(applicationContext)
        appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
    }

    /**
     * The null branch falls back to the base layout; refreshWithDalroZa always passes a non-null
     * item.
     */
    private fun renderWidget(widgetId: Int, bean: WidgetBean?, defaultFu: DalroZa?) {
        if (defaultFu != null) {
            renderDalroZaWidget(applicationContext, widgetId, defaultFu, bean)
        } else {
            updateBaseWidget(widgetId, bean)
        }
    }

    private fun renderDalroZaWidget(context: Context, widgetId: Int, fu: DalroZa,
                                   widget: WidgetBean?) {
        val fuConfig = widget?.dalroZaConfig
        val views = createBaseViews(context, widgetId, widget)
        val fuBitmap = DalroZaImageUtils.getDalroZaBitmap(context, fu)
        views.setImageViewBitmap(R.id.iv_fu, fuBitmap)
        var widgetsWidth = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        if (widgetsWidth <= 0) {
            // 获取不到小组件宽度时，按屏幕宽度估算
            widgetsWidth = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }

        // Height uses a fixed 1.36 ratio. For example, a 1080 px screen at density 3 gives a
        // fallback width of (1080 - 180) / 2 = 450, so the height is 612.
        val widgetHeight = (widgetsWidth * 1.36f).toInt()
        if (fuConfig != null) {
            val bgColor = fuConfig.bgColor
            // A bgColor of -2 clears the background image; when there is no config, iv_bg is left
            // as the layout has it.
            if (bgColor != -2) {
                val bitmap = RoundCornerBitmapMaker(widgetsWidth, widgetHeight)
                        .getBimap(bgColor,
                                ScreenUtils2.dp2px(22f))
                views.setImageViewBitmap(R.id.iv_bg, bitmap)
            } else {
                views.setImageViewBitmap(R.id.iv_bg, null)
            }
        }
        views.setInt(R.id.iv_fu, "setBackgroundColor", ResourceUtils.getColor(R.color.widget_fu_bg_color))

        // An expired item only shows the invalid marker; the light and star containers are not
        // touched in this branch.
        if (DalroZa.isExpired(fu)) {
            views.setViewVisibility(R.id.iv_invalidate, View.VISIBLE)
        } else {
            val lightImage = fuConfig?.lightImage
            if (!lightImage.isNullOrBlank()) {
                addLightEffect(context, views, widgetId, fuConfig?.lightImage)
            } else {
                views.removeAllViews(R.id.rl_light_effect)
            }

            val starImage = fuConfig?.starImage
            if (!starImage.isNullOrBlank()) {
                addStarEffect(context, views, widgetId, fuConfig?.starImage)
            } else {
                views.removeAllViews(R.id.rl_star)
                views.setViewVisibility(R.id.iv_star1, View.GONE)
            }
            views.setViewVisibility(R.id.iv_invalidate, View.GONE)
        }
        // This full update goes out before the effect images arrive; the callbacks then change the
        // same views object and send it again.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
    }

    private fun addStarEffect(context: Context, views: RemoteViews, widgetId: Int, starUrl: String?) {
        ImageLoadUtils.loadImageToBitmap(context, starUrl, false, StarEffectCallback(views, context, widgetId))
    }

    private fun addLightEffect(context: Context, views: RemoteViews, widgetId: Int, lightUrl: String?) {
        // The callback only appends a child, so clearing first keeps renders from stacking light
        // layers.
        views.removeAllViews(R.id.rl_light_effect)
        ImageLoadUtils.loadImageToBitmap(context, lightUrl, false, LightEffectCallback(context, views, widgetId))
    }


    /**
     * Every render starts from a new layout instance, so nothing from an earlier RemoteViews
     * carries over. Tapping the image opens the config activity for this widget.
     */
    private fun createBaseViews(context: Context, widgetId: Int, widget: WidgetBean?): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.alc_wdt_dalroza)

        val pendingIntent = WidgetUtils.getClickIntent(context, FuWidgetConfigActivity::class.java, widgetId, widget?.type)
        views.setOnClickPendingIntent(R.id.iv_fu, pendingIntent)

        widget?.apply {
            views.setTextViewText(R.id.tvName, name)
        }

        return views
    }

}
