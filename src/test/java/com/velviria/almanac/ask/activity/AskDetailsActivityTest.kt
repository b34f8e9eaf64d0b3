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
 * The ask details push opens the question's page; when the server does not know the question,
 * the page shows its error state with the retry.
 */
@RunWith(RobolectricTestRunner::class)
class AskDetailsActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun theDetailsPushOpensTheQuestionAndAnUnknownOneShowsTheError() {
        // the Java getter looks the provider up (the field stays null until it has run)
        ProviderRegistry.getInstance().getAskImProvider()
        AlmanacRouter.moduleStart(app, Module.AskDetails.moduleName, """{"data":"q-42"}""", false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AskDetailsActivity::class.java.name, intent.component!!.className)
        assertEquals("q-42", intent.getStringExtra("ID"))

        val controller = Robolectric.buildActivity(AskDetailsActivity::class.java, intent).setup()
        val stateView = controller.get().viewBinding.stateView
        waitUntil { stateView.viewStatus == MultipleStatusView.STATUS_ERROR }
        assertEquals(MultipleStatusView.STATUS_ERROR, stateView.viewStatus)
        controller.pause().stop().destroy()
    }
}
