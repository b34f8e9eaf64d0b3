/*
 * Stores one message through PelroTorHelper.insertNetData, follows the message page route with
 * ARouter and checks that the opened PelroTorActivity lists that message first. The module is
 * registered for the test and removed in tearDown. tearDown also drops the database manager
 * instance, so the next test does not reuse it.
 */
package com.velviria.almanac.pelrotor

import almanac.db.AlmanacDbManager
import almanac.message.PelroTorHelper
import almanac.message2.PelroTorService
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.provider.ModuleRegistry
import app.testing.awaitStarted
import app.testing.setUpScreens
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The message module's page route opens the message page with the kept messages. */
@RunWith(RobolectricTestRunner::class)
class PelroTorActivityTest {

    private val module = "/pelrotor/service/main"

    @After
    fun tearDown() {
        ModuleRegistry.modules?.remove(module)
        AlmanacDbManager.instance = null
    }

    @Test
    fun theMessagePageRouteListsTheKeptMessages() {
        val app = setUpScreens()
        ModuleRegistry.addModule(module, module)
        // The message is shown from now on, with showTime in milliseconds.
        PelroTorHelper.insertNetData(app, listOf(PelroTorBean().apply {
            id = "m1"
            title = "立春到了"
            content = "今日立春"
            showTime = System.currentTimeMillis()
        }), 0)

        // Navigation only starts the activity; awaitStarted picks up the intent so Robolectric can
        // build the screen from it.
        ARouter.getInstance().build(PelroTorService.PELROTOR_ACT_MAIN).navigation(app)

        val intent = awaitStarted(app)
        assertEquals(PelroTorActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PelroTorActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.alc_message_recycler)
        // Measuring and laying out the list at 1080 by 1920 creates the view holder for position
        // 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("立春到了", list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.alc_message_item_title).text.toString())
    }
}
