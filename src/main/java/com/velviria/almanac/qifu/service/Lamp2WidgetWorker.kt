/*
 * Refreshes a lamp home-screen widget in the background. doWork reads the stored widget config,
 * requests the lamp's detail and schedules periodic reruns. The request callbacks choose the
 * target widgets: one id, or every installed widget for the config when the id is -1.
 * handleLampData then picks an empty view, a grey default lamp or the full lamp. Each render
 * starts from fresh RemoteViews built by buildWidgetViews. Image loads finish asynchronously, so
 * the lamp, light ring and star arrive as separate later updates that all write into the same
 * RemoteViews object.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import app.util.ScreenUtils2
import app.graphics.round.RoundCornerBitmapMaker
import app.lamp2.LampApi
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import galmerio.activity.Lamp2ConfigActivity
import galmerio.model.LampDetailBean
import galmerio.model.LampDetailData
import net.melsatia.JsonCallback
import net.garberix.ApiResult
import image.ImageLoadCallback

class Lamp2WidgetWorker(context: Context, workerParams: WorkerParameters) : BaseWidgetWorker(context, workerParams) {
    companion object {
        /**
         * Enqueues one-time work carrying the config id and widget id. A widgetId of -1 makes the
         * request callbacks redraw every installed widget registered under that config id.
         */
        fun start(context: Context?, id: Int, widgetId: Int) {
            startOneTimeWork(context, id, widgetId, Lamp2WidgetWorker::class.java)
        }
    }

    override suspend fun doWork(): Result {
        // Both ids default to -1 when the input data lacks the key, so a missing widgetId takes
        // the fan-out path in the callbacks.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("widgetId", -1)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, id)
        val lampConfig = widgetBean?.lampConfig
        // With no stored config or no lampConfig, nothing is requested or scheduled, yet the work
        // still reports success.
        if (lampConfig != null) {
            requestLampDetail(lampConfig.lampId, lampConfig.listId, widgetId, widgetBean)
            // Periodic work is scheduled whenever a lampConfig exists, whatever the later outcome
            // of the detail request.
            startPeriodicUpdateWork(id, widgetBean?.type, 6)
        }
        return Result.success()
    }

    fun requestLampDetail(lampId: String?, listId: String?, widgetId: Int, widgetBean: WidgetBean?) {
        // A null or empty lampId skips the request, so the widget keeps whatever it last showed
        // and no empty view is drawn.
        if (TextUtils.isEmpty(lampId))
            return
        LampApi.requestLampDetail(lampId, listId, object : JsonCallback<LampDetailBean>() {
            override fun onError(response: ApiResult<LampDetailBean?>?) {
                super.onError(response)
                // The error path uses the same fan-out rule as onSuccess but always draws the
                // empty widget.
                if (widgetId == -1) {
                    // A null widgetBean looks up installed widgets under -1.
                    val installWidgets = WidgetPrefs.getInstallWidgets(widgetBean?.id ?: -1)
                    for (it: Number in installWidgets) {
                        showEmptyWidget(it.toInt(), widgetBean)
                    }
                } else {
                    showEmptyWidget(widgetId, widgetBean)
                }
            }

            override fun onSuccess(response: ApiResult<*>?) {
                // A null response or body gives null data, which handleLampData renders as the
                // empty widget.
                val data = (response?.body() as LampDetailBean?)?.data
                if (widgetId == -1) {
                    val installWidgets = WidgetPrefs.getInstallWidgets(widgetBean?.id ?: -1)
                    for (it: Number in installWidgets) {
                        handleLampData(it.toInt(), widgetBean, data)
                    }
                } else {
                    handleLampData(widgetId, widgetBean, data)
                }

            }

        })
    }

    fun handleLampData(widgetId: Int, widgetBean: WidgetBean?, data: List<LampDetailData>?) {
        if (data.isNullOrEmpty()) {
            showEmptyWidget(widgetId, widgetBean)
            return
        }
        // Only the first detail item drives the widget; any further items are ignored.
        val item = data[0]
        // Expired lamps get the grey default image with no effects. showLampDetail re-checks
        // expiry before adding effects.
        if (isLampExpired(item)) {
            showDefaultLamp(applicationContext, widgetId, widgetBean)
        } else {
            showLampDetail(applicationContext, widgetId, item, widgetBean)
        }
    }

    fun showEmptyWidget(widgetId: Int, widgetBean: WidgetBean?) {
        val remoteViews =
            buildWidgetViews(applicationContext, widgetId, widgetBean)
        // The overlay containers are emptied so no light ring or star shows. updateAppWidget then
        // replaces the whole widget with these views.
        remoteViews.removeAllViews(R.id.rl_light_effect)
        remoteViews.removeAllViews(R.id.rl_star)
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        appWidgetManager.updateAppWidget(widgetId, remoteViews)
    }

    fun showDefaultLamp(context: Context, widgetId: Int, widgetBean: WidgetBean?) {
        val lampConfig = widgetBean?.lampConfig
        val remoteViews =
            buildWidgetViews(applicationContext, widgetId, widgetBean)
        remoteViews.setImageViewResource(R.id.iv_lamp, R.drawable.qifu_lamp_hui_default)
        // The fallback width is half of the window width minus 60dp. For example, a 1080px window
        // at density 3 gives (1080 - 180) / 2 = 450.
        var widthDp = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        if (widthDp <= 0) {
            widthDp = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        // Height is 1.36 times the width, so a width of 450 gives 612.
        val heightDp = (widthDp * 1.36f).toInt()
        val bgColor = lampConfig?.bgColor
        bgColor?.let {
            // A bgColor of -2 clears the background bitmap. A null bgColor leaves iv_bg untouched,
            // so the layout's own drawable shows.
            if (it != -2) {
                // The rounded background bitmap is sized to the widget and uses a 22dp corner
                // radius converted through dp2px.
                val bimap = RoundCornerBitmapMaker(widthDp, heightDp).getBimap(it, ScreenUtils2.dp2px(22f))
                remoteViews.setImageViewBitmap(R.id.iv_bg, bimap)
            } else {
                remoteViews.setImageViewBitmap(R.id.iv_bg, null)
            }
        }
        remoteViews.removeAllViews(R.id.rl_light_effect)
        remoteViews.removeAllViews(R.id.rl_star)
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        appWidgetManager.updateAppWidget(widgetId, remoteViews)
    }


    fun showLampDetail(context: Context, widgetId: Int, item: LampDetailData?, widgetBean: WidgetBean?) {
        val lampConfig = widgetBean?.lampConfig
        val remoteViews =
            buildWidgetViews(context, widgetId, widgetBean)
        var widthDp = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        if (widthDp <= 0) {
            widthDp = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        val bgColor = lampConfig?.bgColor
        bgColor?.let {
            if (it != -2) {
                // This background uses the same 1.36 height ratio as the expired-lamp background.
                val bimap = RoundCornerBitmapMaker(widthDp, (widthDp * 1.36f).toInt()).getBimap(it, ScreenUtils2.dp2px(22f))
                remoteViews.setImageViewBitmap(R.id.iv_bg, bimap)
            } else {
                remoteViews.setImageViewBitmap(R.id.iv_bg, null)
            }
        }
        // The lamp image loads asynchronously and both outcomes push a full update. On failure,
        // iv_lamp keeps the layout's default image.
        ImageLoadUtils.loadImageToBitmap(context, item?.image, false, object : ImageLoadCallback {
            override fun onFail() {
                AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
            }

            override fun onSuccess(bitmap: Bitmap?) {
                remoteViews.setImageViewBitmap(R.id.iv_lamp, bitmap)
                AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
            }
        })
        // Light and star effects are only added while the lamp is still active.
        if (!isLampExpired(item)) {
            if (lampConfig?.lightImage.isNullOrBlank()) {
                remoteViews.removeAllViews(R.id.rl_light_effect)
                // A partial update merges the emptied container into the widget's current state
                // instead of replacing the whole layout.
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, remoteViews)
            } else {
                showLightEffect(context, remoteViews, widgetId, lampConfig?.lightImage)
            }
            if (lampConfig?.starImage.isNullOrBlank()) {
                remoteViews.removeAllViews(R.id.rl_star)
                remoteViews.setViewVisibility(R.id.iv_star1, View.GONE)
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, remoteViews)
            } else {
                showStarEffect(context, remoteViews, widgetId, lampConfig?.starImage)
            }
        }
    }

    /**
     *  是否过期
     */
    fun isLampExpired(item: LampDetailData?): Boolean {
        // end_time is treated as seconds and multiplied by 1000 to compare with the current
        // millisecond clock. A missing or non-numeric value becomes 0, which always counts as
        // expired. An end time exactly equal to now also counts as expired.
        val endTime = item?.wish?.end_time?.toLongOrNull() ?: 0
        val time = endTime * 1000 - System.currentTimeMillis()
        return time <= 0
    }

    fun showLightEffect(context: Context, remoteViews: RemoteViews, widgetId: Int, imageUrl: String?) {
        // Clearing first keeps an earlier light ring from staying on when this load fails or adds
        // a new one.
        remoteViews.removeAllViews(R.id.rl_light_effect)

        ImageLoadUtils.loadImageToBitmap(context, imageUrl, false, object : ImageLoadCallback {
            // On failure no update is pushed, and the container stays empty in the shared views.
            override fun onFail() {
            }

            override fun onSuccess(bitmap: Bitmap?) {
                val lightEffectViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_light)
                lightEffectViews.setImageViewBitmap(R.id.iv_light_ring, bitmap)
                remoteViews.addView(R.id.rl_light_effect, lightEffectViews)
                // The ring child is added to the shared views and merged into the widget with a
                // partial update.
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, remoteViews)
            }

        })
    }

    fun showStarEffect(context: Context, remoteViews: RemoteViews, widgetId: Int, imageUrl: String?) {
        ImageLoadUtils.loadImageToBitmap(context, imageUrl, false, object : ImageLoadCallback {
            override fun onFail() {
            }

            override fun onSuccess(bitmap: Bitmap?) {
                // Removing before adding keeps repeated loads from stacking several star children.
                remoteViews.removeAllViews(R.id.rl_star)
                remoteViews.setViewVisibility(R.id.iv_star1, View.VISIBLE)
                //第一个光效果的控件
                val starEffectViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_star)
                starEffectViews.setImageViewBitmap(R.id.iv_light_star, bitmap)
                remoteViews.addView(R.id.rl_star, starEffectViews)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // This full update sends everything the shared RemoteViews holds at this moment,
                // including the lamp bitmap if that load already finished.
                appWidgetManager.updateAppWidget(widgetId, remoteViews)
            }
        })
    }

    fun buildWidgetViews(context: Context, widgetId: Int, widgetBean: WidgetBean?): RemoteViews {
        // A new RemoteViews is built on every call, so no state carries over between renders.
        // Tapping the lamp opens Lamp2ConfigActivity for this widget id and type.
        val remoteViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio2)
        val widgetType = widgetBean?.type
        val pendingIntent =
            WidgetUtils.getClickIntent(context, Lamp2ConfigActivity::class.java, widgetId, widgetType)
        remoteViews.setOnClickPendingIntent(R.id.iv_lamp, pendingIntent)
        // The name text is filled in below when a widgetBean exists, but nothing here makes tvName
        // visible again.
        remoteViews.setViewVisibility(R.id.tvName, View.GONE)
        widgetBean?.let {
            remoteViews.setTextViewText(R.id.tvName, it.name)
        }
        return remoteViews
    }
}
