/*
 * Keeps goods widgets in sync with a stored config. doWork loads the WidgetBean, and
 * updateWidgetsForGoods reads all goods records, keeps the first per user_goods_id and chooses the
 * one matching the config. refreshWidget then either renders that record or makes a partial
 * default update. Rendering builds one RemoteViews with an expiry-aware icon, a rounded background
 * and ring and star layers, then pushes it. The same object goes to async image callbacks, which
 * add bitmaps and push it again. tvName keeps the layout's visibility and only gets its text set.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.activity.CbgWidgetConfigActivity
import com.velviria.cangbaoge.model.bean.ShengPin
import app.graphics.round.RoundCornerBitmapMaker
import image.ImageLoadCallback
import app.util.ScreenUtils2
import data.store.ShengPinDatabase

/**
 * 圣品小组件的刷新任务，支持多实例展示
 */
class CbgWidgetWorker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    companion object {
        fun start(context: Context?, id: Int, widgetId: Int) {
            BaseWidgetWorker.startOneTimeWork(context, id, widgetId, CbgWidgetWorker::class.java)
        }
    }

    /**
     * Appends the ring bitmap as a child of rl_light_effect; setLightRingEffect empties the
     * container before loading, and a failed load leaves it empty.
     */
    private class LightImageCallback(
        private val context: Context,
        private val views: RemoteViews,
        private val widgetId: Int
    ) : ImageLoadCallback {
        override fun onFail() {}
        override fun onSuccess(bitmap: Bitmap) {
            val lightView = RemoteViews(context.packageName, R.layout.alc_wdt_cbg_light)
            lightView.setImageViewBitmap(R.id.iv_light_ring, bitmap)
            views.addView(R.id.rl_light_effect, lightView)
            // The partial update resends every action already recorded on the shared views, plus
            // the new child.
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
        }
    }

    private class StarImageCallback(
        private val views: RemoteViews,
        private val context: Context,
        private val widgetId: Int
    ) : ImageLoadCallback {
        override fun onFail() {}
        override fun onSuccess(bitmap: Bitmap) {
            // The star container is cleared here, so repeated successes never leave more than one
            // star layer, and iv_star1 is shown with it.
            views.removeAllViews(R.id.rl_star)
            views.setViewVisibility(R.id.iv_star1, View.VISIBLE)
            val starView = RemoteViews(context.packageName, R.layout.alc_wdt_cbg_star)
            starView.setImageViewBitmap(R.id.iv_light_star, bitmap)
            views.addView(R.id.rl_star, starView)
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }
    }

    // ---- 星光效果 ----
    private fun setExpandedStarEffect(context: Context, views: RemoteViews, mWidgetId: Int, url: String?) {
        // Only reached with a non-blank starImage. On failure nothing is added to rl_star.
        ImageLoadUtils.loadImageToBitmap(context, url, false, StarImageCallback(views, context, mWidgetId))
    }

    // ---- Light Ring Effect ----
    private fun setLightRingEffect(context: Context, views: RemoteViews, mWidgetId: Int, lightImageUrl: String?) {
        // 清除可能存在的旧光环效果
        views.removeAllViews(R.id.rl_light_effect)
        ImageLoadUtils.loadImageToBitmap(context, lightImageUrl, false, LightImageCallback(context, views, mWidgetId))
    }

    private fun buildRemoteViews(
        context: Context,
        appWidgetId: Int,
        widgetBean: WidgetBean?
    ): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.alc_wdt_cbg)
        val pendingIntent = WidgetUtils.getClickIntent(
            context,
            CbgWidgetConfigActivity::class.java,
            appWidgetId,
            widgetBean?.type
        )
        // Tapping the icon opens CbgWidgetConfigActivity for this widget id and config type; a
        // null bean gives a null type.
        views.setOnClickPendingIntent(R.id.iv_icon, pendingIntent)
        if (widgetBean != null) {
            views.setTextViewText(R.id.tvName, widgetBean.name)
        }
        return views
    }

    private fun calcRemainingSeconds(shengPin: ShengPin?): Long {
        // Expiry is in seconds. Example: expire_time 30 s ahead gives 30, which is live. A null
        // item or a null time gives a negative value, which counts as expired.
        val now = System.currentTimeMillis() / 1000
        return (shengPin?.expire_time ?: 0) - now
    }

    /**
     * 从列表中过滤重复的 user_goods_id，保留首次出现的
     */
    private fun filterUniqueGoods(list: List<ShengPin>): List<ShengPin> {
        val result = mutableListOf<ShengPin>()
        val seen = mutableSetOf<Int>()
        for (sp in list) {
            if (sp.user_goods_id !in seen) {
                // The first record per user_goods_id wins and input order is kept. Example: 3, 3,
                // 8 yields the records for 3 and 8.
                seen.add(sp.user_goods_id)
                result.add(sp)
            }
        }
        return result
    }

    /**
     * 展示无商品信息的默认状态 widget
     */
    private fun showDefaultWidget(widgetId: Int, bean: WidgetBean?) {
        val views = buildRemoteViews(applicationContext, widgetId, bean)
        // Only the click intent and name are sent, merged into what the widget already shows, so
        // an earlier icon and background remain.
        AppWidgetManager.getInstance(applicationContext).partiallyUpdateAppWidget(widgetId, views)
    }

    /**
     * 根据 [widgetId] 将 [shengPin] 渲染到对应的 RemoteViews，并调用 updateAppWidget。
     */
    private fun renderWidget(
        context: Context,
        widgetId: Int,
        shengPin: ShengPin?,
        bean: WidgetBean?
    ) {
        val bean2 = bean?.shengPinConfig
        val views = buildRemoteViews(context, widgetId, bean)

        // 商品图标：已过期时显示默认图
        val resp = ShengPinDatabase.getInstance(context).findShengPinByGoodsId(shengPin?.goods_id)
        // Without a lookup result the icon keeps this default or the layout's image, and the load
        // gets a null URL.
        if (calcRemainingSeconds(shengPin).toInt() <= 0) {
            views.setImageViewResource(R.id.iv_icon, R.drawable.cbg_sp_detail_default)
        }
        ImageLoadUtils.loadImageToBitmap(context, resp?.goods_distinct_pic, false, object : ImageLoadCallback {
            override fun onFail() {}
            // Runs after the synchronous push at the end of renderWidget. It changes the shared
            // views, so its full update also carries the background and effects.
            override fun onSuccess(bitmap: Bitmap) {
                // The check runs again when the bitmap arrives. Expired goods already show the
                // default icon before loading.
                if (calcRemainingSeconds(shengPin).toInt() <= 0) {
                    views.setImageViewResource(R.id.iv_icon, R.drawable.cbg_sp_detail_default)
                } else {
                    views.setImageViewBitmap(R.id.iv_icon, bitmap)
                }
                AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
            }
        })

        // 实际背景 ImageView 尺寸 = 单个 widget 像素宽度，高 = 宽 * 1.36
        val mWidgetsWidth = WidgetSizeHelper(context).getWidgetsWidth(widgetId).let {
            // If the helper reports no size, half of (window width - 60dp) is used. Example:
            // 1440px at density 4 gives (1440 - 240) / 2 = 600px, and 600 * 1.36 = 816px high.
            if (it <= 0) (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2 else it
        }
        val mWidgetsHeight = (mWidgetsWidth * 1.36f).toInt()
        // With no config, iv_bg is left as the layout defines it. -2 means clear the image, and
        // any other value is drawn as a colour with 22dp corners.
        if (bean2 != null) {
            val bgColor = bean2.bgColor
            if (bgColor != -2) {
                val radius = ScreenUtils2.dp2px(22f)
                val bitmap = RoundCornerBitmapMaker(mWidgetsWidth, mWidgetsHeight)
                    .getBimap(bgColor, radius)
                views.setImageViewBitmap(R.id.iv_bg, bitmap)
            } else {
                views.setImageViewBitmap(R.id.iv_bg, null)
            }
        }

        // 光环：无图片时移除所有子 view
        if (bean2?.lightImage.isNullOrBlank()) {
            views.removeAllViews(R.id.rl_light_effect)
        } else {
            setLightRingEffect(context, views, widgetId, bean2?.lightImage)
        }

        // 星星：无图片时隐藏 iv_star1 并移除子 view
        if (bean2?.starImage.isNullOrBlank()) {
            // Hiding iv_star1 matches the star callback, which shows it only once a star image
            // loads.
            views.setViewVisibility(R.id.iv_star1, View.GONE)
            views.removeAllViews(R.id.rl_star)
        } else {
            setExpandedStarEffect(context, views, widgetId, bean2?.starImage)
        }

        // First push of the views; the icon, ring and star bitmaps follow through their callbacks.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
    }

    override suspend fun doWork(): Result {
        // Missing keys give -1. A widget id of -1 updates all installed instances of the config.
        val mainId = inputData.getInt("ID", -1)
        val mWidgetId = inputData.getInt("widgetId", -1)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, mainId)
        val bean = widgetBean?.shengPinConfig
        if (bean != null) {
            updateWidgetsForGoods(bean.id, bean.userGoodsId, mWidgetId, widgetBean)
            // The periodic update is scheduled only after a successful config lookup. The result
            // is success either way.
            startPeriodicUpdateWork(mainId, widgetBean?.type, 6L)
        }
        return Result.success()
    }

    /**
     * 遍历 widget 列表，更新 [userGoodsId] 对应的 shengPin 到各 widget。
     *
     * 指定了 [widgetId] 时只更新该实例；为 -1 时更新 bean.id 下所有已安装的 widget。
     */
    fun updateWidgetsForGoods(goodsId: Int?, userGoodsId: Int?, widgetId: Int, bean: WidgetBean?) {
        // The config's id is compared with goods_id below, and its userGoodsId with user_goods_id.
        // Either one missing stops the refresh.
        if (goodsId == null || userGoodsId == null) return
        val allShengPin = ShengPinDatabase.getInstance(applicationContext).shengPinPaysInfo
        val uniqueList = filterUniqueGoods(allShengPin)

        if (uniqueList.isEmpty()) {
            if (widgetId != -1) {
                showDefaultWidget(widgetId, bean)
            } else {
                WidgetPrefs.getInstallWidgets(bean?.id ?: -1).forEach { showDefaultWidget(it, bean) }
            }
            return
        }

        // 找到当前 userGoodsId 对应的主展示 shengPin，找不到时取第一条
        val targetShengPin = uniqueList.firstOrNull { it.goods_id == goodsId && it.user_goods_id == userGoodsId }
            ?: uniqueList[0]

        // If no record matches both ids, uniqueList[0] is used, so a non-empty list always yields
        // a record to show.
        if (widgetId != -1) {
            // 单 widget 模式
            refreshWidget(widgetId, bean, targetShengPin)
        } else {
            // 全量模式：更新 bean.id 下所有 widget（bean 为 null 时用 -1）
            val widgets = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
            // With no bean, the install list is looked up for id -1.
            widgets.forEach { refreshWidget(it, bean, targetShengPin) }
        }
    }

    /**
     * 刷新单个 widget：调用 renderWidget 渲染展示。
     */
    private fun refreshWidget(widgetId: Int, bean: WidgetBean?, shengPin: ShengPin?) {
        // The record from updateWidgetsForGoods is non-null. A null one shows the default widget.
        if (shengPin != null) {
            renderWidget(applicationContext, widgetId, shengPin, bean)
        } else {
            showDefaultWidget(widgetId, bean)
        }
    }

}
