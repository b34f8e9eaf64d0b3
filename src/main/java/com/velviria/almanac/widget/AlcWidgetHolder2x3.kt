/*
 * Provides the 2x3 placeholder widget, whose container by default opens WidgetListActivity with
 * TYPE 3 for the tapped widget id. When the widget is resized, onAppWidgetOptionsChanged looks up
 * the stored record for this widget. The provider matching the record's type prefix then redraws
 * it; otherwise the placeholder layout is restored.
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

import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.widget.activity.WidgetListActivity

import app.provider.ProviderRegistry

/**
 * 用途：2x3 小部件，默认布局点击跳转 WidgetListActivity(TYPE=3)
 */
class AlcWidgetHolder2x3 : AlcBaseHolderWidget() {
    override fun getWidgetCode(): String {
        return ""
    }

    override fun getWidgetName(): String {
        return ""
    }

    override fun getComponentName(context: Context?): ComponentName {
        // Throws if context is null, because of the non-null assertion.
        return ComponentName(context!!, AlcWidgetHolder2x3::class.java)
    }

    override fun getRemoteViews(context: Context?, appWidgetId: Int): RemoteViews {
        val remoteViews = RemoteViews(context?.packageName, R.layout.alc_wdt_holder_2x3)
        val intent = Intent(context, WidgetListActivity::class.java).apply {
            putExtra("widgetId", appWidgetId)
            putExtra("TYPE", 3)
        }
        // The widget id is the request code, so each placed widget keeps its own PendingIntent and
        // widgetId extra. Android 12 and newer get an immutable intent.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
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
        // 根据 ID 找出对应组件，并再次跳转到对应自定义大小小部件
        val dbId = WidgetPrefs.getWidgetDbId(appWidgetId)
        // Prefixes are tested in order and the first case-insensitive match decides which provider
        // redraws the widget. A null type, an unmatched type or a missing record falls back to the
        // placeholder layout.
        val widgetBean = WidgetPrefs.getWidgetById(context, dbId)
        if (widgetBean != null) {
            if (widgetBean.type?.startsWith("qfky_qfmd_mv", ignoreCase = true) == true) {
                ProviderRegistry.getInstance().qifuProvider.updateLampWidget(context, dbId, appWidgetId)
            } else if (widgetBean.type?.startsWith("qfky_ddfy_mv", ignoreCase = true) == true) {
                ProviderRegistry.getInstance().qifuProvider.updateFuWidget(context, dbId, appWidgetId)
            } else if (widgetBean.type?.startsWith("qfky_cbg_mv", ignoreCase = true) == true) {
                ProviderRegistry.getInstance().widgetProvider.updateCbgWidget(context, dbId, appWidgetId)
            } else if (widgetBean.type?.startsWith("nl_2x3", ignoreCase = true) == true) {
                ProviderRegistry.getInstance().widgetProvider.updateLunar2x3Widget(context, dbId, appWidgetId)
            } else {
                appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
            }
        } else {
            appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
        }
    }
}
