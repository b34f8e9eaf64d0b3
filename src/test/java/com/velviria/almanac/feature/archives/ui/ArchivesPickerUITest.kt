package com.velviria.almanac.feature.archives.ui

import app.testing.LoopbackScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The birth-record picker opens from the intent the app builds and binds its list. */
@RunWith(RobolectricTestRunner::class)
class ArchivesPickerUITest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun singlePickerIntentOpensThePicker() {
        val intent = ArchivesPickerUI.getSinglePickerIntent(exampleEnable = false)
        assertEquals(false, intent.getBooleanExtra("TYPE", true))
        val controller = Robolectric.buildActivity(ArchivesPickerUI::class.java, intent).setup()
        val activity = controller.get()
        assertNotNull(activity.viewBinding.vm)
        assertNotNull(activity.viewBinding.adapter)
        controller.destroy()
    }
}
