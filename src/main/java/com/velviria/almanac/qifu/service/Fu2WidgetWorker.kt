/*
 * Background work that redraws the DalroZa home-screen widget from its saved config. doWork loads
 * the widget record by "ID", and refreshWidget picks the paid DalroZa that matches the config's
 * fuId and type, falling back to the first paid one. The chosen item is then drawn into one
 * widget, or into every installed widget of that record when "widgetId" is -1. renderWidget builds
 * a fresh RemoteViews and sends it with a full update. The light and star images load
 * asynchronously, and their callbacks add to that same RemoteViews object before sending it again.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.activity.FuWidget2ConfigActivity
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.ResourceUtils
import image.ImageLoadCallback
import oms.mmc.fu.module.bean.DalroZa
import app.graphics.round.RoundCornerBitmapMaker
import app.util.ScreenUtils2
import app.util4.DalroZaImageUtils

class Fu2WidgetWorker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {

    companion object {
        /**
         * doWork reads "ID" and "widgetId" from the input data, with -1 as the default for each.
         */
        fun start(context: Context?, id: Int, widgetId: Int) {
            startOneTimeWork(context, id, widgetId, Fu2WidgetWorker::class.java)
        }
    }

    override suspend fun doWork(): Result {
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("widgetId", -1)
        val widget = WidgetPrefs.getWidgetById(applicationContext, id)
        val config = widget?.dalroZaConfig
        if (config != null) {
            refreshWidget(config.id, config.type, widgetId, widget)
            // Periodic updates are scheduled only when the widget has a dalroZa config. Without
            // one, the work just succeeds.
            startPeriodicUpdateWork(id, widget?.type, 6)
        }
        return Result.success()
    }

    private fun refreshWidget(id: String?, type: Int?, appWidgetId: Int, widget: WidgetBean?) {
        // A blank or null fuId returns without touching any widget, leaving whatever it showed
        // before.
        if (id == null || id.isBlank()) {
            return
        }
        val dalroZaList = DalroZaImageUtils.getAllPayedDalroza(applicationContext)
        val list = removeDuplicateFus(dalroZaList)
        // With no paid items, each target widget gets the placeholder: the base layout sent as a
        // partial update, so earlier images stay on screen.
        if (list.isNullOrEmpty()) {
            if (appWidgetId != -1) {
                showPlaceholder(appWidgetId, widget)
            } else {
                // A null widget record gives -1 here, and the list returned for that key decides
                // which widgets get updated.
                WidgetPrefs.getInstallWidgets(widget?.id ?: -1).forEach { widgetId ->
                    showPlaceholder(widgetId, widget)
                }
            }
            return
        }

        // The lookup uses the full paid list, so a type that removeDuplicateFus dropped can still
        // be found. Dedup keeps first occurrences, so list[0] is the same item as dalroZaList[0].
        var target = dalroZaList.find { it.fuId == id && type == it.type }
        if (target == null) {
            target = list[0]
        }

        if (appWidgetId != -1) {
            updateWidgetWithFu(appWidgetId, widget, target)
        } else {
            WidgetPrefs.getInstallWidgets(widget?.id ?: -1).forEach { widgetId ->
                updateWidgetWithFu(widgetId, widget, target)
            }
        }
    }

    /**
     * 移除展示相同的灵符
     */
    private fun removeDuplicateFus(list: List<DalroZa>): List<DalroZa> {
        // Deduplicates by fuId only and keeps the first occurrence. Items that share a fuId but
        // differ in type collapse into one, so the id+type lookup searches the full paid list.
        val set = HashSet<String>()
        val resultList = ArrayList<DalroZa>()
        list.forEach {
            if (!set.contains(it.fuId)) {
                set.add(it.fuId)
                resultList.add(it)
            }
        }
        return resultList
    }

    /**
     * Since refreshWidget always falls back to list[0], target is non-null on that path; the
     * placeholder branch covers only a null argument.
     */
    private fun updateWidgetWithFu(widgetId: Int, widget: WidgetBean?, target: DalroZa?) {
        if (target != null) {
            renderWidget(applicationContext, widgetId, target, widget)
        } else {
            showPlaceholder(widgetId, widget)
        }
    }

    private fun showPlaceholder(id: Int, widget: WidgetBean?) {
        val context: Context = applicationContext
        val view = buildWidgetViews(context, id, widget)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.partiallyUpdateAppWidget(id, view)
    }

    private fun renderWidget(
        context: Context,
        appWidgetId: Int,
        target: DalroZa,
        widget: WidgetBean?,
    ) {
        val config = widget?.dalroZaConfig
        val view = buildWidgetViews(context, appWidgetId, widget)

        val icon = DalroZaImageUtils.getDalroZaBitmap(context, target)
        view.setImageViewBitmap(R.id.iv_fu, icon)

        // When the measured width is not positive, half the screen less 60dp is used instead. For
        // example, on a 1080px-wide screen where 60dp is 180px, the width is (1080-180)/2 = 450
        // and the height is (450*1.36).toInt() = 612.
        val widths = WidgetSizeHelper(context).getWidgetsWidth(appWidgetId)
        val width = if (widths > 0) {
            widths
        } else {
            (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }

        val height = (width * 1.36f).toInt()
        // With no config, iv_bg is not touched in this fresh RemoteViews, so the layout's own
        // content shows.
        if (config != null) {
            // -2 means no background bitmap
            if (config.bgColor != -2) {
                val maker = RoundCornerBitmapMaker(width, height)
                val drawBitmap = maker.getBimap(config.bgColor, ScreenUtils2.dp2px(22f))
                view.setImageViewBitmap(R.id.iv_bg, drawBitmap)
            } else {
                view.setImageViewBitmap(R.id.iv_bg, null)
            }
        }

        view.setInt(
            R.id.iv_fu,
            "setBackgroundColor",
            ResourceUtils.getColor(R.color.widget_fu_bg_color)
        )

        val lightImage = config?.lightImage
        if (lightImage != null && !lightImage.isBlank()) {
            loadLightEffect(context, view, appWidgetId, lightImage)
        } else {
            view.removeAllViews(R.id.rl_light_effect)
        }

        val starImage = config?.starImage

        if (starImage != null && !starImage.isBlank()) {
            loadStarEffect(context, view, appWidgetId, starImage)
        } else {
            view.removeAllViews(R.id.rl_star)
            // iv_star1 is hidden only when there is no star image; when there is one, its
            // visibility is left as the layout sets it.
            view.setViewVisibility(R.id.iv_star1, View.GONE)
        }

        if (DalroZa.isExpired(target)) {
            view.setViewVisibility(R.id.iv_invalidate, View.VISIBLE)
        } else {
            view.setViewVisibility(R.id.iv_invalidate, View.GONE)
        }

        // The light and star callbacks change this same view object, so whichever update runs last
        // carries every view added so far.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(appWidgetId, view)
    }

    private fun loadLightEffect(
        context: Context,
        view: RemoteViews,
        appWidgetId: Int,
        url: String?
    ) {
        // The container is cleared before loading, so if the load fails the light area stays
        // empty.
        view.removeAllViews(R.id.rl_light_effect)
        ImageLoadUtils.loadImageToBitmap(context, url, false, object : ImageLoadCallback {
            override fun onSuccess(bitmap: Bitmap) {
                val lightView =
                    RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_light)
                lightView.setImageViewBitmap(R.id.iv_light_ring, bitmap)
                view.addView(R.id.rl_light_effect, lightView)

                val appWidgetManager = AppWidgetManager.getInstance(context)
                // A partial update merges the added light ring into the widget without resending
                // the rest of the layout.
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, view)
            }

            override fun onFail() {
            }
        })
    }

    private fun loadStarEffect(
        context: Context,
        view: RemoteViews,
        appWidgetId: Int,
        url: String?
    ) {
        ImageLoadUtils.loadImageToBitmap(context, url, false, object : ImageLoadCallback {
            override fun onSuccess(bitmap: Bitmap) {
                view.removeAllViews(R.id.rl_star)
                val starView =
                    RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_star)
                starView.setImageViewBitmap(R.id.iv_light_star, bitmap)
                view.addView(R.id.rl_star, starView)

                val appWidgetManager = AppWidgetManager.getInstance(context)
                // Unlike the light effect, this resends the whole view, including the fuIcon,
                // background and any light ring already added to this object.
                appWidgetManager.updateAppWidget(appWidgetId, view)
            }

            override fun onFail() {
            }
        })
    }

    private fun buildWidgetViews(
        context: Context,
        appWidgetId: Int,
        widget: WidgetBean?,
    ): RemoteViews {
        // Every call builds a new RemoteViews, so nothing set by an earlier render carries over.
        // Tapping iv_fu opens FuWidget2ConfigActivity for this appWidgetId and widget type.
        val view = RemoteViews(context.packageName, R.layout.alc_wdt_dalroza)
        val widgetType = widget?.type
        val intent = WidgetUtils.getClickIntent(
            context,
            FuWidget2ConfigActivity::class.java,
            appWidgetId,
            widgetType
        )

        view.setImageViewResource(R.id.iv_jiachi, R.drawable.widget_dalroza_bg_jiachi2)
        view.setOnClickPendingIntent(R.id.iv_fu, intent)

        // The name text is filled in when a record exists, but the view keeps the GONE state set
        // here.
        view.setViewVisibility(R.id.tvName, View.GONE)
        if (widget != null) {
            view.setTextViewText(R.id.tvName, widget.name)
        }
        return view
    }
}
