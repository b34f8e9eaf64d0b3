package com.velviria.almanac.ask.activity

import almanac.alc.push.AlmanacRouter
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.base.enum_.Module
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The teacher list push opens the teacher list; when the server gives no teachers the page says
 * so with its error state (and the retry).
 */
@RunWith(RobolectricTestRunner::class)
class AskAnchorListActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun theTeacherListPushOpensTheListAndAFailedLoadShowsTheError() {
        // the Java getter looks the provider up (the field stays null until it has run)
        ProviderRegistry.getInstance().getAskImProvider()
        AlmanacRouter.moduleStart(app, Module.AskAnchorList.moduleName, null, false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AskAnchorListActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(AskAnchorListActivity::class.java, intent).setup()
        val stateView = controller.get().viewBinding.stateView
        waitUntil { stateView.viewStatus == MultipleStatusView.STATUS_ERROR }
        assertEquals(MultipleStatusView.STATUS_ERROR, stateView.viewStatus)
        controller.pause().stop().destroy()
    }
}
