/*
 * Registers a fixed list of home-screen widget provider class names with UITService whenever this
 * receiver gets a broadcast, then asks UITService to update using the receiving context. No intent
 * data is read, so any broadcast that reaches this receiver has the same effect.
 */
package com.velviria.almanac.widget.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velviria.core.uit.service.UITService

class DeviceBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context nothing is registered or updated, since the update call needs one.
        context?:return
        val widgets:MutableList<String> = mutableListOf()
         widgets.add("com.velviria.almanac.widget.AlcWidgetWeather4x2")
         widgets.add("com.velviria.almanac.widget.AlcWidgetCalendar4x4")
         widgets.add("com.velviria.almanac.widget.AlcWidgetCalendar4x2")
         widgets.add("com.velviria.almanac.widget.AlcWidgetLunar2x3")
         widgets.add("com.velviria.almanac.widget.AlcWidgetHolder2x2")
         widgets.add("com.velviria.almanac.widget.AlcWidgetHolder2x3")
         widgets.add("com.velviria.almanac.widget.AlcWidgetHolder4x2")
         widgets.add("com.velviria.almanac.widget.AlcWidgetHolder4x3")
         widgets.add("com.velviria.almanac.widget.AlcWidgetBelneTor4x4")
         widgets.add("com.velviria.almanac.widget.AlcWidgetYiJi2x2")
         widgets.add("com.velviria.almanac.widget.AlcWidgetLunar4x3")
         widgets.add("com.velviria.almanac.widget.AlcWidgetCalendar2x2")
         widgets.add("com.velviria.almanac.widget.AlcWidgetHolder4x4")
        // The class names are handed over before update runs, so the update works on this list of
        // thirteen widget classes.
        UITService.setClassNames(widgets.toTypedArray())
        // Runs only after the list is set, and the context is non-null here because of the early
        // return above.
        UITService.update(context)
    }
}
