/*
 * Opens the news activity under a plain Application instead of the app's own. It checks that the
 * content frame's first child is a FrameLayout and that the activity does not finish while
 * starting.
 */
package com.velviria.newsmodule.news

import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsActivityTest {

    @Test
    fun opensWithItsNewsContainer() {
        val activity = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        assertTrue(content.getChildAt(0) is FrameLayout)
        assertFalse(activity.isFinishing)
    }
}
