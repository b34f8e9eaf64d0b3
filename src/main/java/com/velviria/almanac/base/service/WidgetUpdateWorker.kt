/*
 * Runs as a WorkManager job that redraws one home-screen widget, picked by the widget id and type
 * key in its input data. `doWork` checks both inputs and then hands them to `refreshWidget`. That
 * method tests the type key against a chain of prefixes and calls the matching update method on a
 * provider from `ProviderRegistry`; the first match wins. Each update call gets the application
 * context, the widget id and -1 as its third argument.
 */
package com.velviria.almanac.base.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.provider.ProviderRegistry

class WidgetUpdateWorker(
    context: Context,
    params: WorkerParameters
) :
    Worker(context, params) {
    override fun doWork(): Result {
        // A missing "ID" entry reads as -1, so a stored id of -1 is treated the same as no id.
        val widgetId = inputData.getInt("ID", -1)
        val type = inputData.getString("TYPE")
        // For example, ID=12 with TYPE starting "rl_zl_m" calls `updateWeek4x2Widget(context, 12,
        // -1)` and reports success.
        if (widgetId != -1 && !type.isNullOrBlank()) {
            refreshWidget(widgetId, type)
            // Indicate whether the work finished successfully with the Result
            return Result.success()
        } else {
            // A missing id or a null or blank type skips the refresh. `Result.failure()` marks the
            // work as finished without a retry.
            return Result.failure()
        }
    }

    // Refreshes the widget whose type key starts with one of the known prefixes
    fun refreshWidget(widgetId: Int, type: String?) {
        // Callers of `doWork` always pass a non-blank type here, but direct callers may pass null,
        // which does nothing.
        if (type != null) {
            // Keys are matched by prefix, so any suffix after a listed prefix selects the same
            // update. The first four branches use `qifuProvider`, one uses `featureProvider`, and
            // nine use `widgetProvider`.
            if (type.startsWith("qfky_qfmd_mv")) {
                ProviderRegistry.getInstance().qifuProvider.updateLampWidget(applicationContext, widgetId, -1)
            } else if (type.startsWith("qfky_qfmd_s")) {
                ProviderRegistry.getInstance().qifuProvider.updateLampWidget2(applicationContext, widgetId, -1)
            } else if (type.startsWith("qfky_ddfy_mv")) {
                ProviderRegistry.getInstance().qifuProvider.updateFuWidget(applicationContext, widgetId, -1)
            } else if (type.startsWith("qfky_ddfy_s")) {
                ProviderRegistry.getInstance().qifuProvider.updateFuWidget2(applicationContext, widgetId, -1)
            } else if (type.startsWith("gj_mylq")) {
                ProviderRegistry.getInstance().featureProvider.updateWidgetView(applicationContext, widgetId, -1)
            } else if (type.startsWith("gj_dzmy")) {
                ProviderRegistry.getInstance().widgetProvider.updateWoodFishView(applicationContext, widgetId, -1)
            } else if (type.startsWith("rl_hltq_m")) {
                ProviderRegistry.getInstance().widgetProvider.updateWeatherWidget(applicationContext, widgetId, -1)
            } else if (type.startsWith("rl_zl_m")) {
                ProviderRegistry.getInstance().widgetProvider.updateWeek4x2Widget(applicationContext, widgetId, -1)
            } else if (type.startsWith("rl_mrrl_s")) {
                ProviderRegistry.getInstance().widgetProvider.updateCalendar2x2Widget(applicationContext, widgetId, -1)
            } else if (type.startsWith("rl_jrhl")) {
                ProviderRegistry.getInstance().widgetProvider.updateBelneTor4x4Widget(applicationContext, widgetId, -1)
            } else if (type.startsWith("nl_2x3")) {
                ProviderRegistry.getInstance().widgetProvider.updateLunar2x3Widget(applicationContext, widgetId, -1)
            } else if (type.startsWith("nl_4x3")) {
                ProviderRegistry.getInstance().widgetProvider.updateLunar4x3Widget(applicationContext, widgetId, -1)
            } else if (type.startsWith("rl_yl_l")) {
                ProviderRegistry.getInstance().widgetProvider.updateCalendar4x4Widget(applicationContext, widgetId, -1)
            } else if (type.startsWith("rl_jryj")) {
                // There is no else branch, so an unmatched type does no update, and `doWork` still
                // returns success.
                ProviderRegistry.getInstance().widgetProvider.updateYiJi2x2Widget(applicationContext, widgetId, -1)
            }
        }
    }
}
