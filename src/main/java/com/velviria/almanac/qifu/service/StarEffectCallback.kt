/*
 * Adds a star layer to a widget's RemoteViews once its image has loaded, shows the star marker,
 * and sends the whole views object again.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import com.velviria.almanac.qifu.R
import image.ImageLoadCallback

class StarEffectCallback(private val views: RemoteViews, private val context: Context, private val widgetId: Int) : ImageLoadCallback {
    override fun onSuccess(bitmap: Bitmap?) {
        // Clearing first keeps a single star layer, even if this callback runs more than once on
        // the same views.
        views.removeAllViews(R.id.rl_star)
        views.setViewVisibility(R.id.iv_star1, View.VISIBLE)
        val starViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_star)
        starViews.setImageViewBitmap(R.id.iv_light_star, bitmap)
        views.addView(R.id.rl_star, starViews)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // A full update resends all of the views, including everything that renderDalroZaWidget
        // set.
        appWidgetManager.updateAppWidget(widgetId, views)
    }

    /**
     * On failure nothing is added or sent.
     */
    override fun onFail() {}
}
