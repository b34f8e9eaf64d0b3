/*
 * Checks action 103 of ActionDispatcher with an activity context. With empty content nothing is
 * started. With a URL, an ACTION_VIEW intent carrying that URL is started.
 */
package app.message2

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {

    @Test
    fun anOuterUrlMessageOpensTheBrowserAndOneWithoutContentDoesNothing() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()

        ActionDispatcher.dealWithAction(103, "", "空链接", activity)
        // nextStartedActivity also consumes the entry, so the later check sees only what the
        // second call started.
        assertNull(shadowOf(activity).nextStartedActivity)

        ActionDispatcher.dealWithAction(103, "https://example.com/news", "新闻", activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.com/news", started.dataString)
        controller.pause().stop().destroy()
    }
}
