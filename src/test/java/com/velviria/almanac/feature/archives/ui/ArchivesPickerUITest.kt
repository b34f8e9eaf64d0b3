package com.velviria.almanac.feature.archives.ui

import com.velviria.almanac.base.api.ApiClient
import loopback.LoopbackServer
import app.context.ContextHolder
import com.tencent.mmkv.MMKV
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The birth-record picker opens from the intent the app builds and binds its list. */
@RunWith(RobolectricTestRunner::class)
class ArchivesPickerUITest {

    private val server = LoopbackServer.start()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        ContextHolder.instance.context = app
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun singlePickerIntentOpensThePicker() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        val intent = ArchivesPickerUI.getSinglePickerIntent(exampleEnable = false)
        assertEquals(false, intent.getBooleanExtra("TYPE", true))
        val controller = Robolectric.buildActivity(ArchivesPickerUI::class.java, intent).setup()
        val activity = controller.get()
        assertNotNull(activity.viewBinding.vm)
        assertNotNull(activity.viewBinding.adapter)
        controller.destroy()
    }
}
