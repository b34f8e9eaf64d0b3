/*
 * Drives a widget that shows a placeholder layout until a stored record selects a real view.
 * Tapping the placeholder opens WidgetListActivity with TYPE 4 and this widget's id.
 * onAppWidgetOptionsChanged resolves the record through WidgetPrefs. For either of two type
 * prefixes it lets the widget provider redraw the widget; otherwise it redraws the placeholder.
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

class AlcWidgetHolder4x4 : AlcBaseHolderWidget() {
    override fun getWidgetCode(): String {
        return ""
    }

    override fun getWidgetName(): String {
        return ""
    }

    override fun getComponentName(context: Context?): ComponentName {
        return ComponentName(
            context!!,
            AlcWidgetHolder4x4::class.java
        )
    }

    /**
     * Request code for the click PendingIntent. It is set to appWidgetId, because
     * PendingIntent matching ignores extras such as widgetId.
     */
    var requestCode = -1
    override fun getRemoteViews(context: Context?, appWidgetId: Int): RemoteViews? {
        // This field is overwritten on each call, so it holds the id of the last widget built.
        requestCode = appWidgetId
        val remoteViews =
            RemoteViews(context?.packageName, R.layout.alc_wdt_holder_4x4)
        val intent = Intent(
            context,
            WidgetListActivity::class.java
        )
        intent.putExtra("widgetId", appWidgetId)
        intent.putExtra("TYPE", 4)
        var pendingIntent: PendingIntent? = null
        // From Android S on a mutability flag is required, so FLAG_IMMUTABLE is passed there in
        // place of FLAG_UPDATE_CURRENT.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE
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
        val id = WidgetPrefs.getWidgetDbId(appWidgetId)
        var widgetBean = WidgetPrefs.getWidgetById(context, id)
        // The prefixes are checked in order, and a match returns after the provider draws the
        // widget. No record, or an unmatched type, falls through to the placeholder.
        if (widgetBean != null && widgetBean.type != null && widgetBean.type.startsWith("rl_yl_l")) {
            ProviderRegistry.getInstance().getWidgetProvider()
                .updateCalendar4x4Widget(context, id, appWidgetId)
            return
        } else if (widgetBean != null && widgetBean.type != null && widgetBean.type.startsWith("rl_jrhl")) {
            ProviderRegistry.getInstance().getWidgetProvider()
                .updateBelneTor4x4Widget(context, id, appWidgetId)
            return
        }

        appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
    }
}
