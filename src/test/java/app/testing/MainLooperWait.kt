package app.testing

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs [layout] (if given) and the main looper until [condition] holds (at most 20 s): the view models load
 * on Dispatchers.IO and post back to the main thread.
 */
fun waitUntil(layout: () -> Unit = {}, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < end) {
        layout()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    layout()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs the main looper for [millis] ms of real time (work that other threads post back meanwhile). */
fun idleFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * The next activity [app] starts, running the main looper until there is one (at most 2 s): ARouter runs the
 * app's interceptors on its own thread before it starts the activity.
 */
fun awaitStarted(app: Application): Intent {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no activity started")
}
