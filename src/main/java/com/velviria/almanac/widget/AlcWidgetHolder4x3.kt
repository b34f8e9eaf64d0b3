/*
 * Drives a widget that shows a placeholder layout until its stored record selects a real view.
 * getRemoteViews records the widget id in requestCode and builds a layout whose tap opens
 * WidgetListActivity with TYPE 5. onAppWidgetOptionsChanged looks the widget up in WidgetPrefs.
 * When the record's type starts with the one prefix handled here, it lets the widget provider draw
 * the widget.
 */
package com.velviria.almanac.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import app.provider.ProviderRegistry
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.widget.activity.WidgetListActivity

class AlcWidgetHolder4x3 : AlcBaseHolderWidget() {
    override fun getWidgetCode(): String {
        return ""
    }

    override fun getWidgetName(): String {
        return ""
    }

    override fun getComponentName(context: Context?): ComponentName {
        return ComponentName(
            context!!,
            AlcWidgetHolder4x3::class.java
        )
    }

    /**
     * Request code for the click PendingIntent. It is set to appWidgetId, because
     * PendingIntent matching ignores extras.
     */
    var requestCode = -1
    override fun getRemoteViews(context: Context?, appWidgetId: Int): RemoteViews {
        // requestCode is a field on the receiver instance and is overwritten on every call, so it
        // holds only the id of the widget built last.
        requestCode = appWidgetId
        val remoteViews =
            RemoteViews(context?.packageName, R.layout.alc_wdt_holder_4x3)
        val intent = Intent(
            context,
            WidgetListActivity::class.java
        )
        intent.putExtra("widgetId", appWidgetId)
        intent.putExtra("TYPE", 5)
        var pendingIntent: PendingIntent? = null
        // On Android S and later a mutability flag is required, so FLAG_IMMUTABLE is combined with
        // FLAG_UPDATE_CURRENT. FLAG_UPDATE_CURRENT still replaces the extras of an existing
        // PendingIntent with the same request code.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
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
        // If no record or a different type comes back, the placeholder built by getRemoteViews is
        // drawn instead.
        val id = WidgetPrefs.getWidgetDbId(appWidgetId)
        var widgetBean = WidgetPrefs.getWidgetById(context, id)
        if (widgetBean != null && widgetBean.type != null && widgetBean.type.startsWith("nl_4x3")) {
            ProviderRegistry.getInstance().getWidgetProvider()
                .updateLunar4x3Widget(context, id, appWidgetId)
            return
        }
        appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
    }
}
