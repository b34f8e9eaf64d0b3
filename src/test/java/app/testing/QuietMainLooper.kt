package app.testing

import android.os.Looper
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPausedMessageQueue

/**
 * Runs as Robolectric starts to set up each test (named in META-INF/services). Work that the test before
 * left on other threads, such as a coroutine that resumes on the main thread after a loopback reply, may
 * still post to the main looper. Robolectric drops what the main looper holds, then runs what is posted
 * next while it makes the new test's application, when no application is current, and such a post fails
 * the new test. This waits until nothing has been posted for [QUIET_MS] (at most [LIMIT_MS]), so that the
 * late posts come before the drop.
 */
class QuietMainLooper : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        val looper = Looper.getMainLooper() ?: return
        val queue = Shadow.extract<ShadowPausedMessageQueue>(looper.queue)
        val end = System.currentTimeMillis() + LIMIT_MS
        var size = queue.internalGetSize()
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < QUIET_MS && System.currentTimeMillis() < end) {
            Thread.sleep(2)
            val now = queue.internalGetSize()
            if (now != size) {
                size = now
                quietSince = System.currentTimeMillis()
            }
        }
    }

    private companion object {
        const val QUIET_MS = 100L
        const val LIMIT_MS = 2_000L
    }
}
