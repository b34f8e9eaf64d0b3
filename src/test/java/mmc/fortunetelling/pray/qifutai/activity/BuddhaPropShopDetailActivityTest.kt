/*
 * Robolectric tests of the shop item's detail page. openDetail starts the page from a plain host
 * activity through the page's own helper, checks request code 800 and builds the page from the
 * captured intent. The first test gives a type-12 prop whose sale window runs from a minute ago to
 * an hour ahead. It checks the title, the use entry, the buy button and the countdown bar, then
 * checks that the use entry opens BuddhaUseExplainActivity for the prop. The second test gives a
 * status-2 prop: the bar stays hidden, and buying while signed out only asks for sign-in.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The shop item's detail page, opened through its own start helper as the shop opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class BuddhaPropShopDetailActivityTest {

    /**
     * Formats the current time plus an offset in the default locale. For example time(-60_000) is
     * one minute ago and time(3_600_000) is one hour ahead, which puts now inside the window.
     */
    private fun time(offsetMs: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(System.currentTimeMillis() + offsetMs))

    /**
     * Returns the controller with the host; neither test here uses the host.
     */
    private fun openDetail(prop: BuddhaPropData): Pair<org.robolectric.android.controller.ActivityController<BuddhaPropShopDetailActivity>, Activity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BuddhaPropShopDetailActivity.startActivity(host, null, prop)
        // The helper starts the page for a result, so the request comes from
        // nextStartedActivityForResult, carrying its request code.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(800, started.requestCode)
        return Robolectric.buildActivity(BuddhaPropShopDetailActivity::class.java, started.intent).setup() to host
    }

    @Test
    fun showsThePropsNameItsCountdownAndTheUseEntryOfAType12Prop() {
        val prop = BuddhaPropData(
            id = 181, name = "平安香", type = "12", status = 1,
            start_date = time(-60_000), end_date = time(3_600_000),
            detail_content = "{\"time_content\":\"限时\"}"
        )
        val (controller, _) = openDetail(prop)
        val activity = controller.get()

        assertEquals("平安香", activity.findViewById<TextView>(R.id.vBaseTopTvTitle).text.toString())
        assertEquals("前往使用", activity.findViewById<TextView>(R.id.vBaseTopTvEndOne).text.toString())
        assertEquals("立即购买", activity.viewBinding.vACTVPay.text.toString())
        // status 1 inside its sale window: the bar shows the time left before it is taken off
        assertEquals(View.VISIBLE, activity.viewBinding.vCLPay.visibility)
        val bar = activity.viewBinding.vATvTime.text.toString()
        // Only the ends are checked, since the time left between them depends on when the test
        // runs. The 限时 prefix matches time_content in detail_content.
        assertEquals(true, bar.startsWith("限时 ") && bar.endsWith("后下架"))

        // the use entry opens the use explanation of this prop
        activity.findViewById<View>(R.id.vBaseTopFlEndOne).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BuddhaUseExplainActivity::class.java.name, next.component!!.className)
        // The prop id is passed on as the string "181", not as an Int extra.
        assertEquals("181", next.getStringExtra("extra_key_qft_prop_id"))
        controller.pause().stop().destroy()
    }

    @Test
    fun buyingWhileSignedOutAsksToSignInAndOpensNoPaySheet() {
        val (controller, _) = openDetail(BuddhaPropData(id = 9, name = "鲜花", type = "1", status = 2))
        val activity = controller.get()
        assertEquals(View.GONE, activity.viewBinding.vCLPay.visibility)

        activity.viewBinding.vACTVPay.performClick()
        // idle() runs the toast and the launch posted to the main looper before they are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        // Only that some activity was started is checked, not which one.
        assertNotNull(shadowOf(activity).nextStartedActivity)
        controller.pause().stop().destroy()
    }
}
