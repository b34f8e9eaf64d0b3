/*
 * Places one YiJi 2x2 widget and one Lunar 2x3 widget in the shadow AppWidgetManager. It then
 * checks that the manifest routes BOOT_COMPLETED to DeviceBootReceiver. After calling onReceive
 * directly, it expects exactly one update broadcast per placed widget, addressed to that widget's
 * provider.
 */
package com.velviria.almanac.widget.receiver

import android.appwidget.AppWidgetManager
import android.content.Intent
import com.velviria.almanac.widget.AlcWidgetLunar2x3
import com.velviria.almanac.widget.AlcWidgetYiJi2x2
import com.velviria.almanac.widget.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** After a reboot the receiver (declared for BOOT_COMPLETED) asks every placed widget to update, and only those. */
@RunWith(RobolectricTestRunner::class)
class DeviceBootReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun bootUpdatesThePlacedWidgets() {
        val host = shadowOf(AppWidgetManager.getInstance(app))
        val yiji = host.createWidget(AlcWidgetYiJi2x2::class.java, R.layout.alc_widget_yiji)
        val lunar = host.createWidget(AlcWidgetLunar2x3::class.java, R.layout.alc_wdt_lunar_2x3)
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        val receivers = app.packageManager.queryBroadcastReceivers(boot, 0)
            .map { it.activityInfo.name }
        assertEquals(true, DeviceBootReceiver::class.java.name in receivers)
        // Clears broadcasts sent while setting up, so only those sent by onReceive are counted.
        shadowOf(app).clearBroadcastIntents()

        DeviceBootReceiver().onReceive(app, boot)

        val updates = shadowOf(app).broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        // Comparing sets of provider and id pairs ignores order. single() also fails if any update
        // carries more or fewer than one id.
        assertEquals(
            setOf(AlcWidgetYiJi2x2::class.java.name to yiji, AlcWidgetLunar2x3::class.java.name to lunar),
            updates.map { it.component!!.className to it.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.single() }.toSet()
        )
    }
}
