/*
 * Refreshes one or all home-screen instances of a goods widget from a stored config. doWork loads
 * the WidgetBean. updateWidgetsForGoods then reads every goods record from ShengPinDatabase, keeps
 * one record per user_goods_id and picks the record to show. refreshWidget hands that record to
 * renderWidget. renderWidget fills one RemoteViews with the click intent, an expiry-aware icon, a
 * rounded background and optional ring and star layers, and pushes it at once; image-load
 * callbacks later add bitmaps to that same object and push it again.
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
import com.velviria.almanac.widget.activity.CbgWidget2ConfigActivity
import com.velviria.cangbaoge.model.bean.ShengPin
import app.graphics.round.RoundCornerBitmapMaker
import image.ImageLoadCallback
import app.util.ScreenUtils2
import data.store.ShengPinDatabase

/**
 * 圣品小组件 2 的刷新任务：按配置渲染商品图标、背景色、光环与星光效果。
 * 名称 tvName 始终隐藏；商品已过期时图标显示 cbg_sp_detail_default。
 */
class Cbg2WidgetWorker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    companion object {
        fun start(context: Context?, id: Int, widgetId: Int) {
            BaseWidgetWorker.startOneTimeWork(context, id, widgetId, Cbg2WidgetWorker::class.java)
        }
    }

    /**
     * Adds the downloaded ring as a child layout of rl_light_effect without clearing the container
     * first. It relies on setLightRingEffect having emptied it before the load started. On failure
     * nothing is added, so the ring area stays empty.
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
            // views is the object renderWidget built, so this partial update also resends every
            // action recorded on it before, not just the new child.
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, views)
        }
    }

    private class StarImageCallback(
        private val views: RemoteViews,
        private val context: Context,
        private val widgetId: Int
    ) : ImageLoadCallback {
        override fun onFail() {}
        /**
         * Unlike the ring callback, this one clears rl_star itself, so each success leaves exactly
         * one star child. It also makes iv_star1 visible.
         */
        override fun onSuccess(bitmap: Bitmap) {
            views.removeAllViews(R.id.rl_star)
            views.setViewVisibility(R.id.iv_star1, View.VISIBLE)
            val starView = RemoteViews(context.packageName, R.layout.alc_wdt_cbg_star)
            starView.setImageViewBitmap(R.id.iv_light_star, bitmap)
            views.addView(R.id.rl_star, starView)
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }
    }

    // ---- 星光效果：与 CbgWidgetWorker 相同逻辑 ----
    private fun setExpandedStarEffect(context: Context, views: RemoteViews, mWidgetId: Int, url: String?) {
        // renderWidget calls this only for a non-blank starImage. A failed load adds nothing to
        // rl_star.
        ImageLoadUtils.loadImageToBitmap(context, url, false, StarImageCallback(views, context, mWidgetId))
    }

    private fun setLightRingEffect(context: Context, views: RemoteViews, mWidgetId: Int, lightImageUrl: String?) {
        // Clearing happens before the async load, so the update renderWidget pushes shows no ring
        // until the callback adds one.
        views.removeAllViews(R.id.rl_light_effect)
        ImageLoadUtils.loadImageToBitmap(context, lightImageUrl, false, LightImageCallback(context, views, mWidgetId))
    }

    /**
     * 构建 RemoteViews。
     *
     * 与 CbgWidgetWorker 的差异：
     *  - 点击跳转到 CbgWidget2ConfigActivity
     *  - tvName 隐藏
     */
    private fun buildRemoteViews(
        context: Context,
        appWidgetId: Int,
        widgetBean: WidgetBean?
    ): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.alc_wdt_cbg2)
        val pendingIntent = WidgetUtils.getClickIntent(
            context,
            CbgWidget2ConfigActivity::class.java,
            appWidgetId,
            widgetBean?.type
        )
        // Only iv_icon is clickable; the intent targets CbgWidget2ConfigActivity with this widget
        // id and the config type, which is null when widgetBean is null.
        views.setOnClickPendingIntent(R.id.iv_icon, pendingIntent)
        // Hidden in this variant, yet the name text is still set below, so it shows if visibility
        // is restored.
        views.setViewVisibility(R.id.tvName, View.GONE)
        if (widgetBean != null) {
            views.setTextViewText(R.id.tvName, widgetBean.name)
        }
        return views
    }

    /**
     * 过滤重复 user_goods_id，保留第一条
     */
    private fun filterUniqueGoods(list: List<ShengPin>): List<ShengPin> {
        // Example: user_goods_id values 5, 7, 5, 9 yield the records for 5, 7 and 9 in input
        // order, and the second 5 is dropped. An empty input gives an empty list.
        val result = mutableListOf<ShengPin>()
        val seen = mutableSetOf<Int>()
        for (sp in list) {
            if (sp.user_goods_id !in seen) {
                seen.add(sp.user_goods_id)
                result.add(sp)
            }
        }
        return result
    }

    override suspend fun doWork(): Result {
        // Both keys default to -1. A widget id of -1 refreshes every installed instance of the
        // config, and an unknown config id skips all work.
        val mainId = inputData.getInt("ID", -1)
        val mWidgetId = inputData.getInt("widgetId", -1)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, mainId)
        val bean = widgetBean?.shengPinConfig
        if (bean != null) {
            updateWidgetsForGoods(bean.id, bean.userGoodsId, mWidgetId, widgetBean)
            // The periodic update is scheduled only when a config exists. success is returned
            // either way, so a missing config is never retried.
            startPeriodicUpdateWork(mainId, widgetBean?.type, 6L)
        }
        return Result.success()
    }

    /**
     * 剩余秒数 = 过期时间（秒级时间戳）- 当前时间
     */
    fun calcRemainingSeconds(shengPin: ShengPin?): Long {
        // Example: an expire_time 100 s after now gives 100, which counts as live. A null item
        // gives 0 - now, which is negative, so it counts as expired.
        val now = System.currentTimeMillis() / 1000
        return (shengPin?.expire_time ?: 0) - now
    }

    /**
     * 根据 [widgetId] 将 [shengPin] 渲染到对应的 RemoteViews，并调用 updateAppWidget。
     */
    fun renderWidget(
        context: Context,
        widgetId: Int,
        shengPin: ShengPin?,
        bean: WidgetBean?
    ) {
        val bean2 = bean?.shengPinConfig
        val views = buildRemoteViews(context, widgetId, bean)

        // 商品图标：已过期时显示默认图
        val resp = ShengPinDatabase.getInstance(context).findShengPinByGoodsId(shengPin?.goods_id)
        if (calcRemainingSeconds(shengPin).toInt() <= 0) {
            views.setImageViewResource(R.id.iv_icon, R.drawable.cbg_sp_detail_default)
        }
        // Expiry is also checked when the bitmap arrives. If the load fails, iv_icon keeps what the
        // layout or the last update set, except that expired goods show the default icon.
        ImageLoadUtils.loadImageToBitmap(context, resp?.goods_distinct_pic, false, object : ImageLoadCallback {
            override fun onFail() {}
            // This runs after renderWidget has already pushed views. It adds to that same object,
            // so the full update below resends the background and effect actions as well.
            override fun onSuccess(bitmap: Bitmap) {
                if (calcRemainingSeconds(shengPin).toInt() <= 0) {
                    views.setImageViewResource(R.id.iv_icon, R.drawable.cbg_sp_detail_default)
                } else {
                    views.setImageViewBitmap(R.id.iv_icon, bitmap)
                }
                AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
            }
        })

        // 背景：按配置颜色生成圆角 bitmap（宽 = widget 像素宽度，高 = 宽 * 1.36）
        val mWidgetsWidth = WidgetSizeHelper(context).getWidgetsWidth(widgetId).let {
            // When the widget size is unknown, the fallback is half of (window width - 60dp).
            // Example: a 1080px window at density 3 gives (1080 - 180) / 2 = 450px wide and 450 *
            // 1.36 = 612px high.
            if (it <= 0) (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2 else it
        }
        val mWidgetsHeight = (mWidgetsWidth * 1.36f).toInt()
        // With no config, iv_bg gets no action and keeps its layout content.
        if (bean2 != null) {
            val bgColor = bean2.bgColor
            if (bgColor != -2) {
                val radius = ScreenUtils2.dp2px(22f)
                val bgBitmap = RoundCornerBitmapMaker(mWidgetsWidth, mWidgetsHeight)
                    .getBimap(bgColor, radius)
                views.setImageViewBitmap(R.id.iv_bg, bgBitmap)
            } else {
                // -2：清空背景图
                views.setImageViewBitmap(R.id.iv_bg, null)
            }
        }

        // 光环：无图片时移除所有子 view
        if (bean2?.lightImage.isNullOrBlank()) {
            views.removeAllViews(R.id.rl_light_effect)
        } else {
            setLightRingEffect(context, views, widgetId, bean2?.lightImage)
        }

        // 星光：无图片时移除子 view 并隐藏 iv_star1
        if (bean2?.starImage.isNullOrBlank()) {
            views.removeAllViews(R.id.rl_star)
            views.setViewVisibility(R.id.iv_star1, View.GONE)
        } else {
            setExpandedStarEffect(context, views, widgetId, bean2?.starImage)
        }

        // Synchronous push of everything set so far. The icon bitmap, ring and star arrive later
        // through callbacks that push this object again.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
    }

    /**
     * 展示无商品信息的默认状态 widget
     */
    private fun showDefaultWidget(widgetId: Int, bean: WidgetBean?) {
        val views = buildRemoteViews(applicationContext, widgetId, bean)
        // A partial update applies only the click intent and name, so the icon, background and
        // effects from an earlier render stay visible.
        AppWidgetManager.getInstance(applicationContext).partiallyUpdateAppWidget(widgetId, views)
    }

    /**
     * 遍历 widget 列表，更新 [userGoodsId] 对应的 shengPin 到各 widget。
     *
     * 指定了 [widgetId] 时只更新该实例；为 -1 时更新 bean.id 下所有已安装的 widget。
     */
    fun updateWidgetsForGoods(goodsId: Int?, userGoodsId: Int?, widgetId: Int, bean: WidgetBean?) {
        // Either id missing leaves every widget untouched.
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

        if (widgetId != -1) {
            // 单 widget 模式：直接更新
            refreshWidget(widgetId, bean, targetShengPin)
        } else {
            // 全量模式：更新 bean.id 下所有 widget（bean 为 null 时用 -1）
            val widgets = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
            // The same record is rendered on each instance, each with its own size, click intent
            // and image loads.
            widgets.forEach { refreshWidget(it, bean, targetShengPin) }
        }
    }

    /**
     * 刷新单个 widget：调用 renderWidget 渲染展示。
     */
    fun refreshWidget(widgetId: Int, bean: WidgetBean?, shengPin: ShengPin?) {
        // A null record falls back to the default widget instead of rendering.
        if (shengPin != null) {
            renderWidget(applicationContext, widgetId, shengPin, bean)
        } else {
            showDefaultWidget(widgetId, bean)
        }
    }
}
