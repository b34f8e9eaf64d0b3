package oms.mmc.fortunetelling.cn.treasury

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ListView
import app.message2.ActionDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaoKuBarActivityTest {

    @Test
    fun theTreasuryMessageOpensTheStoreListWhichShowsItsEmptyViewAndReloads() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        // action 104 of a push or message opens the treasury
        ActionDispatcher.dealWithAction(104, "baoku", "宝库", host.get())
        val intent = shadowOf(host.get()).nextStartedActivity
        assertEquals(BaoKuBarActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(BaoKuBarActivity::class.java, intent).setup()
        val page = controller.get()
        val empty = page.findViewById<View>(R.id.baoku_empty_layout)
        val progress = page.findViewById<View>(R.id.progress_layout)
        val deadline = System.currentTimeMillis() + 5000
        while (empty.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the store server can't be had: no apps, the empty view with its reload button
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, progress.visibility)
        assertEquals(0, page.findViewById<ListView>(R.id.baoku_listview).adapter.count)

        page.findViewById<View>(R.id.baoku_reload_btn).performClick()
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.GONE, empty.visibility)
        val again = System.currentTimeMillis() + 5000
        while (empty.visibility != View.VISIBLE && System.currentTimeMillis() < again) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, progress.visibility)

        controller.pause().stop().destroy()
        host.pause().stop().destroy()
    }
}
