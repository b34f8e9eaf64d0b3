/*
 * Drives a home-screen widget that starts as a placeholder layout and can become one of several
 * stored widget kinds. getRemoteViews builds the placeholder, and tapping it opens
 * WidgetListActivity with this widget's id and a TYPE of 2, the same extras openWidgetList sends.
 * onAppWidgetOptionsChanged maps the system widget id to a stored record through WidgetPrefs. It
 * then hands redrawing to a provider from ProviderRegistry, chosen by the record's type prefix,
 * and otherwise falls back to the placeholder. onReceive routes click and weather broadcasts: an
 * unconfigured widget opens the list, and a configured one opens its provider's settings screen or
 * acts on its content.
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
import android.widget.Toast
import app.garratix.GarraTixCache
import app.provider.ProviderRegistry
import app.weather.WeatherFacade
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.widget.activity.WidgetListActivity

class AlcWidgetHolder4x2 : AlcBaseHolderWidget() {
    override fun getWidgetCode(): String {
        return ""
    }

    override fun getWidgetName(): String {
        return ""
    }

    /**
     * Opens the widget list for the given widget. NEW_TASK is needed because a broadcast
     * receiver's context has no activity task. CLEAR_TOP brings back an instance already on the
     * back stack instead of stacking another one. A null context builds the intent but starts
     * nothing.
     */
    fun openWidgetList(
        context: Context?,
        widgetId: Int
    ) {
        val intent = Intent(
            context,
            WidgetListActivity::class.java
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("widgetId", widgetId)
        intent.putExtra("TYPE", 2)
        context?.startActivity(intent)
    }

    override fun getComponentName(context: Context?): ComponentName {
        return ComponentName(
            context!!,
            AlcWidgetHolder4x2::class.java
        )
    }

    override fun getRemoteViews(context: Context?, appWidgetId: Int): RemoteViews? {
        val remoteViews =
            RemoteViews(context?.packageName, R.layout.alc_wdt_holder_4x2)
        val intent = Intent(
            context,
            WidgetListActivity::class.java
        )
        intent.putExtra("widgetId", appWidgetId)
        intent.putExtra("TYPE", 2)
        var pendingIntent: PendingIntent? = null
        // The request code is appWidgetId, so each widget gets its own PendingIntent even though
        // PendingIntent matching ignores extras. From Android S on, a mutability flag must be
        // given, hence FLAG_IMMUTABLE in that branch.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                appWidgetId,
                intent,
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
        // Translates the system widget id into the stored record's id, then loads the record. If
        // no record comes back, every prefix check below fails and the placeholder is redrawn.
        val id = WidgetPrefs.getWidgetDbId(appWidgetId)
        var widgetBean = WidgetPrefs.getWidgetById(context, id)
        // The prefix checks run in order and the first match returns. The matching provider
        // redraws the widget itself, so the placeholder update at the end is skipped. A type that
        // matches none of the four prefixes falls through to the placeholder.
        if (widgetBean != null && widgetBean.type != null && widgetBean.type.startsWith("ys_bzpp")) {
            ProviderRegistry.getInstance().getQuataTorProvider()
                .updateWidgetView(context, id, appWidgetId)
            return
        }
        if (widgetBean != null && widgetBean.type != null && widgetBean.type.startsWith("gj_mylq")) {
            ProviderRegistry.getInstance().getFeatureProvider()
                .updateWidgetView(context, id, appWidgetId)
            return
        }
        if (widgetBean != null && widgetBean.type != null && widgetBean.type.startsWith("rl_hltq_m")) {
            ProviderRegistry.getInstance().getWidgetProvider()
                .updateWeatherWidget(context, id, appWidgetId)
            return
        }
        if (widgetBean != null && widgetBean.type != null && widgetBean.type.startsWith("rl_zl_m")) {
            ProviderRegistry.getInstance().getWidgetProvider()
                .updateWeek4x2Widget(context, id, appWidgetId)
            return
        }
        appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        // The action and the widgetId extra are read before the base class handles the broadcast.
        // A null intent or a missing extra gives -1.
        val appWidgetId = intent?.getIntExtra("widgetId", -1) ?: -1
        super.onReceive(context, intent)
        // For this click and the two like it below, a stored id of -1 marks a widget that is not
        // yet set up, and the list opens. Otherwise the matching provider's configuration activity
        // opens for this widget.
        if ("oms.mmc.app.almanac.widget_bazi_click" == action) {
            val id = WidgetPrefs.getWidgetDbId(appWidgetId)
            if (id == -1) {
                openWidgetList(context, appWidgetId)
            } else {
                val intent = Intent(
                    context,
                    ProviderRegistry.getInstance().quataTorProvider.getWidgetConfigAct()
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("widgetId", appWidgetId)
                context?.startActivity(intent)
            }
        } else if ("oms.mmc.app.almanac.widget_garratix_click" == action) {
            val id = WidgetPrefs.getWidgetDbId(appWidgetId)
            if (id == -1) {
                openWidgetList(context, appWidgetId)
            } else {
                val intent = Intent(
                    context,
                    ProviderRegistry.getInstance().featureProvider.getWidgetConfigAct()
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("widgetId", appWidgetId)
                context?.startActivity(intent)
            }
        } else if ("oms.mmc.app.almanac.widget_jieqian_click" == action) {
            // Unlike the other clicks, an unconfigured widget does nothing here. A configured one
            // draws a random entry from GarraTixCache according to its configured content type and
            // opens it. Any other content type, or a missing config, is ignored.
            val id = WidgetPrefs.getWidgetDbId(appWidgetId)
            if (id != -1) {
                val widgetBean = WidgetPrefs.getWidgetById(context, id)
                val config = widgetBean?.garraTixConfig
                if (config?.contentType == "hdxlq") {
                    val bean = GarraTixCache.getRandomHdxGarraTix(context)
                    ProviderRegistry.getInstance().getFeatureProvider()
                        .openGarraTixDecode(context, bean, "huangdaxian")
                } else if (config?.contentType == "mzlq") {
                    val bean = GarraTixCache.getRandomMzGarraTix(context)
                    ProviderRegistry.getInstance().getAlmanacProvider()
                        .openMZDecode(context, bean)
                }
            }
        } else if ("com.velviria.action.widget.weather.click" == action) {
            val id = WidgetPrefs.getWidgetDbId(appWidgetId)
            if (id == -1) {
                openWidgetList(context, appWidgetId)
            } else {
                val intent = Intent(
                    context,
                    ProviderRegistry.getInstance().widgetProvider.weatherWidgetConfigAct
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("widgetId", appWidgetId)
                context?.startActivity(intent)
            }
        } else if ("com.velviria.action.widget.weather.detail" == action) {
            // Opens the weather screen without checking whether the widget is configured.
            val intent = Intent(context, WeatherFacade.getWeatherClass())
            intent.putExtra("ext_data", WeatherFacade.getWeatherPlginName2())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        } else if ("com.velviria.action.widget.weather.refresh" == action) {
            // With no saved city there is nothing to refresh, so the city picker opens. Otherwise
            // a toast confirms the update, and details are requested only for the first city in
            // the list.
            var cityInfoList = WeatherFacade.getAllCity(context)
            if (cityInfoList.isEmpty()) {
                val intent = Intent(
                    context,
                    WeatherFacade.getWeatherCityChoiceClass()
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(intent)
            } else {
                Toast.makeText(context, R.string.alc_weth_update_ing, Toast.LENGTH_SHORT).show()
                WeatherFacade.reqDetail(context, cityInfoList[0])
            }
        }
    }
}
