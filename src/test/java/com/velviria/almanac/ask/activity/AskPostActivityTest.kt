package com.velviria.almanac.ask.activity

import android.os.Looper
import almanac.alc.push.AlmanacRouter
import app.context.ContextHolder
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.galravan.widget.multiple.MultipleStatusView
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.utils.Utils
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The ask push opens the question form; when the server gives no ask product (price), the form
 * shows its error state (and the retry) instead of a form that cannot be paid.
 */
@RunWith(RobolectricTestRunner::class)
class AskPostActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = LoopbackServer.start()

    @Before
    fun setUp() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        MMKV.initialize(app)
        Utils.init(app)
        ContextHolder.instance.context = app
        ARouter.init(app)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter")
            .getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun theAskPushOpensTheFormAndAMissingProductShowsTheError() {
        // the Java getter looks the provider up (the field stays null until it has run)
        ProviderRegistry.getInstance().getAskImProvider()
        AlmanacRouter.moduleStart(app, Module.AskPost.moduleName, null, false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AskPostActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(AskPostActivity::class.java, intent).setup()
        val stateView = controller.get().viewBinding.stateView
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (stateView.viewStatus == MultipleStatusView.STATUS_ERROR) break
            Thread.sleep(20)
        }
        assertEquals(MultipleStatusView.STATUS_ERROR, stateView.viewStatus)
        controller.pause().stop().destroy()
    }
}
