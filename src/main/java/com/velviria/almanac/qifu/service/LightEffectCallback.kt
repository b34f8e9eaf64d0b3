/*
 * Adds a light-ring layer to a widget's RemoteViews once its image has loaded, then sends a
 * partial update so the ring merges with what is already shown.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.velviria.almanac.qifu.R
import image.ImageLoadCallback

class LightEffectCallback(private val context: Context, private val views: RemoteViews, private val widgetId: Int) : ImageLoadCallback {
    override fun onSuccess(bitmap: Bitmap?) {
        val lightViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_light)
        lightViews.setImageViewBitmap(R.id.iv_light_ring, bitmap)
        views.addView(R.id.rl_light_effect, lightViews)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
    }

    /**
     * On failure nothing is added or sent.
     */
    override fun onFail() {}

}
