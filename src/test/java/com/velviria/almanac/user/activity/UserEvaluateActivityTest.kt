/*
 * Covers the evaluation screen from two entry points. The IM provider's connect-order call must
 * start UserEvaluateActivity, and for an unknown room the loading view ends in its error status.
 * Through startUI, a tap on the fourth score followed by submit finishes the page. A second
 * opening then shows a rating of 4, read back from the loopback. Each screen is built from the
 * intent captured on the application shadow, so the room extra given at launch reaches it.
 */
package com.velviria.almanac.user.activity

import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * A finished call's order opens its evaluation page; when the server does not know the room, the
 * page shows its error state (and the retry). The score tapped is the one the page sends.
 */
@RunWith(RobolectricTestRunner::class)
class UserEvaluateActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun theConnectOrderOpensItsEvaluationAndAnUnknownRoomShowsTheError() {
        ProviderRegistry.getInstance().getAskImProvider().openConnectOrderInfoUI(app, "room-7")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UserEvaluateActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(UserEvaluateActivity::class.java, intent).setup()
        val stateView = controller.get().viewBinding.loadingView
        waitUntil { stateView.viewStatus == MultipleStatusView.STATUS_ERROR }
        assertEquals(MultipleStatusView.STATUS_ERROR, stateView.viewStatus)
        controller.pause().stop().destroy()
    }

    @Test
    fun theTappedScoreIsTheOneSent() {
        val room = "room-teacher-1-1"
        // The first opening passes true as the third argument; the read-back at the end uses the
        // two-argument form.
        UserEvaluateActivity.startUI(app, room, true)
        val controller = Robolectric.buildActivity(UserEvaluateActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get()
        // Waits for the order info, so the score tap and the submit act on a loaded order.
        waitUntil { page.viewBinding.vm!!.orderInfoData.value != null }
        page.viewBinding.vRbScore4.performClick()
        // The shadow clock moves a second between the score tap and the submit tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        page.viewBinding.btnSubmit.performClick()
        // The page finishing marks the submit as done; the first screen is then destroyed before
        // the second one is built.
        waitUntil { page.isFinishing }
        controller.pause().stop().destroy()

        // the call's order, opened again, shows the score the server kept
        UserEvaluateActivity.startUI(app, room)
        val again = Robolectric.buildActivity(UserEvaluateActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitUntil { again.get().viewBinding.vm!!.orderInfoData.value != null }
        // The rating comes from the order the loopback returns to the new screen, since the first
        // screen, where 4 was tapped, is already destroyed.
        assertEquals(4, again.get().viewBinding.ratingbar.rating)
        again.pause().stop().destroy()
    }
}
