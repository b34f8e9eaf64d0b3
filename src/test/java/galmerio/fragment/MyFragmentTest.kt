/*
 * Opens MDMainActivity on its my-lamps tab through GalmeRioConfig. The first test waits for the
 * fragment's loading dialog to close, then feeds MyLampAdapter two lamps and lays the RecyclerView
 * out by hand so their rows exist to inspect. The second stops the activity and sends
 * UPDATE_ACTION with needComment true. It then checks that a RateDialog fragment is present once
 * the activity is restarted and resumed.
 */
package galmerio.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.testing.LoopbackScreens
import app.testing.waitUntil
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.dialog.RateDialog
import com.velviria.almanac.qifu.R
import galmerio.GalmeRioConfig
import galmerio.MDMainActivity
import galmerio.adapter.MyLampAdapter
import galmerio.model.MyLampModel
import oms.mmc.centerservice.widget.SuperShapeFlowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The lamp screen opened on its "my lamps" tab (goToGalmeRio's tab 1) asks for the user's lamps (the loopback server has none, so
 * the list stays empty) and shows each lamp by the whole days left: a lit lamp with its particles,
 * an expired one without.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class MyFragmentTest {

    @get:Rule
    val screens = LoopbackScreens(apiHost = true)

    @Test
    fun myLampsTab_requestEndsEmpty_litLampHasParticlesExpiredLampHasNone() {
        val app = RuntimeEnvironment.getApplication()
        GalmeRioConfig.getInstance().goToGalmeRio(app, "", 1)
        val main = Robolectric.buildActivity(MDMainActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // goToGalmeRio's tab 1 opens the screen on my lamps
        assertEquals(1, main.viewBinding.viewPager.currentItem)
        assertTrue(main.viewBinding.lampCenter.isChecked)
        val fragment = main.myFragment!!
        // The condition holds when the dialog is hidden or was never created, so the wait also
        // ends if no dialog was shown.
        waitUntil { fragment.loadingDialog?.isShowing != true }
        val list = fragment.viewBinding.recycleView
        val adapter = list.adapter as MyLampAdapter
        assertEquals(0, adapter.itemCount)

        // Seconds, the unit end_time is given in.
        val now = System.currentTimeMillis() / 1000
        // The first lamp ends 10 × 86400 + 600 = 864600 seconds from now, about 10.007 days. It
        // stays at 10 whole days even if some seconds pass before the row binds. The second lamp
        // ended 3 days ago.
        adapter.setNewData(listOf(lamp(now + 10 * 86400 + 600), lamp(now - 3 * 86400)))
        // setNewData alone creates no rows. Measuring and laying out at 1080 by 1920 makes the
        // RecyclerView bind children, so getChildAt returns them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val lit = list.getChildAt(0)
        // 864600 seconds left, cut to whole days, shows as 10.
        assertEquals("剩余10天", lit.findViewById<TextView>(R.id.qfmdMyLampItemLampStatus).text.toString())
        val particles = lit.findViewById<SuperShapeFlowView>(R.id.qfmdMyLampLiZi)
        assertEquals(View.VISIBLE, particles.visibility)
        assertEquals(7, particles.shapeEntity.size)

        val expired = list.getChildAt(1)
        // A past end_time shows 已熄灭 and hides the particle view.
        assertEquals("已熄灭", expired.findViewById<TextView>(R.id.qfmdMyLampItemLampStatus).text.toString())
        assertEquals(View.GONE, expired.findViewById<View>(R.id.qfmdMyLampLiZi).visibility)
    }

    @Test
    fun anUpdateAskingForACommentWhileTheScreenIsStoppedShowsTheRateDialogOnReturn() {
        val app = RuntimeEnvironment.getApplication()
        GalmeRioConfig.getInstance().goToGalmeRio(app, "", 1)
        val controller = Robolectric.buildActivity(MDMainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Stopping first means the broadcast arrives while the screen is not in front, which is
        // the case under test.
        controller.pause().stop()
        main.sendBroadcast(Intent(MDMainActivity.UPDATE_ACTION).setPackage(app.packageName).putExtra("needComment", true))
        // Two seconds of looper time deliver the broadcast and anything it schedules while the
        // activity is still stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The dialog is looked for only after the activity comes back to the front and the looper
        // is drained again.
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // RateDialog is checked among the activity's fragments, since it is added as a fragment.
        assertTrue(main.supportFragmentManager.fragments.any { it is RateDialog })
        controller.pause().stop().destroy()
    }

    /**
     * Only lamp_id, lamp_name and end_time are set; end_time is a string of epoch seconds.
     */
    private fun lamp(endTime: Long): MyLampModel =
        Gson().fromJson("{\"lamp_id\":\"3\",\"lamp_name\":\"平安灯\",\"end_time\":\"$endTime\"}", MyLampModel::class.java)
}
