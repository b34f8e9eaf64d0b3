/*
 * Puts a loaded bitmap into the icon view and pushes these views to one widget; failures change
 * nothing.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.velviria.almanac.widget.R
import image.ImageLoadCallback

class WoodFishIconCallback(val views: RemoteViews, val context: Context, val widgetId: Int) : ImageLoadCallback {

    override fun onFail() {
    }

    override fun onSuccess(resource: Bitmap?) {
        views.setImageViewBitmap(R.id.iv_icon, resource)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // Sends the whole RemoteViews, re-applying everything already set on it.
        appWidgetManager.updateAppWidget(widgetId, views)
    }
}
