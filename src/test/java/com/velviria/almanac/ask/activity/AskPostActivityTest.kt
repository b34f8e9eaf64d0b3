package com.velviria.almanac.ask.activity

import android.os.Looper
import almanac.alc.push.AlmanacRouter
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The ask push opens the question form; when the server gives no ask product (price), the form
 * shows its error state (and the retry) instead of a form that cannot be paid. With the product,
 * the form refuses a post without a question title, then one without a category.
 */
@RunWith(RobolectricTestRunner::class)
class AskPostActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    private fun openTheForm(): ActivityController<AskPostActivity> {
        // the Java getter looks the provider up (the field stays null until it has run)
        ProviderRegistry.getInstance().getAskImProvider()
        AlmanacRouter.moduleStart(app, Module.AskPost.moduleName, null, false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AskPostActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AskPostActivity::class.java, intent).setup()
    }

    @Test
    fun theAskPushOpensTheFormAndAMissingProductShowsTheError() {
        // a server that knows none of the ask paths
        System.setProperty(ApiClient.API_BASE_SETTING, screens.server.baseUrl() + "/none")
        val controller = openTheForm()
        val stateView = controller.get().viewBinding.stateView
        waitUntil { stateView.viewStatus == MultipleStatusView.STATUS_ERROR }
        assertEquals(MultipleStatusView.STATUS_ERROR, stateView.viewStatus)
        controller.pause().stop().destroy()
    }

    @Test
    fun theFormRefusesAPostWithoutQuestionThenWithoutCategory() {
        val controller = openTheForm()
        val page = controller.get().viewBinding
        waitUntil { page.stateView.viewStatus == MultipleStatusView.STATUS_CONTENT }
        assertEquals(MultipleStatusView.STATUS_CONTENT, page.stateView.viewStatus)

        page.btnSubmit.performClick()
        assertEquals(app.getString(R.string.ask_post_ask_title_tips), ShadowToast.getTextOfLatestToast())

        page.etQuestionTitle.setText("今年换工作合适吗")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.btnSubmit.performClick()
        assertEquals(app.getString(R.string.ask_post_ask_category_tips), ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }
}
