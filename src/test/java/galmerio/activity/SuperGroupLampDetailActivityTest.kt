/*
 * Tests SuperGroupLampDetailActivity in two ways. In the first it is opened through
 * GroupAdapter.openGroupDetail for pack 7, where the failed request is toasted, the title stays
 * blank and the particle view still runs. In the second it is built bare and handed a detail
 * result through requestLampDetailFinish. That path shows a two-option pay list: the default_pay
 * true option is selected and the banner is visible, while with end_time -1 the countdown and lit
 * count are hidden.
 */
package galmerio.activity

import android.app.Activity
import android.view.View
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.google.gson.Gson
import com.velviria.almanac.base.AlmanacApplication
import galmerio.adapter.GroupAdapter
import galmerio.adapter.GroupLampNewYearPayAdapter
import galmerio.model.GroupLampDetailData
import galmerio.model.GroupLampDetailPay
import galmerio.model.GroupLampModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A group lamp row opens the group detail screen for its pack. The screen asks for the pack
 * (the loopback server holds no pack 7, so the error is toasted), starts 30 particles for the
 * first option, and fills itself from the detail data the presenter hands back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class SuperGroupLampDetailActivityTest {

    @get:Rule
    val screens = LoopbackScreens(apiHost = true)

    @Test
    fun groupRowOpensThePackDetail_requestErrorIsToasted_particlesRun() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only pack_id is set on the model, so the pack is all the detail screen has to request.
        GroupAdapter(home, null).openGroupDetail(Gson().fromJson("{\"pack_id\":\"7\"}", GroupLampModel::class.java))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SuperGroupLampDetailActivity::class.java.name, intent.component?.className)

        val detail = Robolectric.buildActivity(SuperGroupLampDetailActivity::class.java, intent).setup().get()
        // Waits until some toast exists, since the failed request reports back later than setup
        // returns.
        waitUntil { ShadowToast.getLatestToast() != null }

        assertNotNull(ShadowToast.getTextOfLatestToast())
        // No detail data arrived, so nothing filled the title.
        assertEquals("", detail.viewBinding.vTvTopTitle.text.toString())
        // shapeEntity holds 30 entries even though the request failed, so the particles do not
        // wait on the response.
        assertEquals(30, detail.viewBinding.vShapeFlowView.shapeEntity.size)
    }

    @Test
    fun twoPayPack_usesTheTwoOptionListSelectsTheDefaultPayAndShowsTheBanner() {
        // Built without an intent; the data is handed in below rather than coming from a request.
        val detail = Robolectric.buildActivity(SuperGroupLampDetailActivity::class.java).setup().get()
        val pays = listOf(
            GroupLampDetailPay().apply { id = "a"; default_pay = "false" },
            GroupLampDetailPay().apply { id = "b"; default_pay = "true" }
        )
        val data = GroupLampDetailData().apply {
            name = "平安灯组"
            lamp_ids = listOf("3", "5")
            end_time = "-1"
            this.pays = pays
        }

        // Calling the result callback directly skips the network, so the checks below depend only
        // on this data.
        detail.requestLampDetailFinish(data, null)

        assertEquals("平安灯组", detail.viewBinding.vTvTopTitle.text.toString())
        val adapter = detail.viewBinding.vRvChoosePay.adapter as GroupLampNewYearPayAdapter
        // Position 1 is pay b, the only entry with default_pay true.
        assertEquals(1, adapter.mChoosePosition)
        assertEquals(View.VISIBLE, detail.viewBinding.vIvActivityBanner.visibility)
        assertEquals(View.GONE, detail.viewBinding.vLlCountTime.visibility)
        assertEquals(View.GONE, detail.viewBinding.vTvLightOnCount.visibility)
    }
}
