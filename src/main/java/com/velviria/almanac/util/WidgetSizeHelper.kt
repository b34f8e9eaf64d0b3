/*
 * Reads a home-screen widget's current size from its AppWidgetManager options, which are in dp,
 * and converts it to pixels. The screen orientation decides which option is read for each axis.
 */
package com.velviria.almanac.util

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration

/**
 * 桌面小组件的尺寸获取，选项中的尺寸单位为dp
 */
class WidgetSizeHelper(val context: Context) {

    /**
     * Bound to the context passed in at construction and reused for every option lookup.
     */
    private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

    private fun getWidgetIntOption(widgetId: Int, key: String): Int {
        // Gives 0 when the widget has no such option yet, so the pixel size is then 0 as well.
        return appWidgetManager.getAppWidgetOptions(widgetId).getInt(key, 0)
    }

    /**
     * In portrait the widget gets its minimum width; in landscape it gets its maximum width.
     */
    fun getWidgetWidth(isPortrait: Boolean, widgetId: Int): Int {
        return if (isPortrait) {
            getWidgetIntOption(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        } else {
            getWidgetIntOption(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        }
    }

    /**
     * The mirror of the width rule: maximum height in portrait, minimum height in landscape.
     */
    fun getWidgetHeight(isPortrait: Boolean, widgetId: Int): Int {
        return if (isPortrait) {
            getWidgetIntOption(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        } else {
            getWidgetIntOption(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        }
    }

    /**
     * 获取小组件高度(px)
     */
    fun getWidgetHeight(widgetId: Int): Int {
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val widgetHeight = getWidgetHeight(isPortrait, widgetId)
        return dpToPx(context, widgetHeight)
    }

    /**
     * 获取小组件宽度(px)
     */
    fun getWidgetsWidth(widgetId: Int): Int {
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val widgetWidth = getWidgetWidth(isPortrait, widgetId)
        return dpToPx(context, widgetWidth)
    }

    /**
     * Uses one orientation reading for both axes, so width and height always come from the same
     * orientation.
     */
    fun getWidgetsSize(widgetId: Int): Pair<Int, Int> {
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val widgetWidth = getWidgetWidth(isPortrait, widgetId)
        val widgetHeight = getWidgetHeight(isPortrait, widgetId)
        return dpToPx(context, widgetWidth) to dpToPx(context, widgetHeight)
    }

    private fun dpToPx(context: Context, dp: Int): Int {
        // The result is truncated, not rounded: 110 dp at density 2.75 gives 302.5, which becomes
        // 302 px.
        return (dp * context.resources.displayMetrics.density).toInt()
    }
}
