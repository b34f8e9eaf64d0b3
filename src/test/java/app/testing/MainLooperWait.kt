package app.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs [layout] and the main looper until [condition] holds (at most 20 s): the view models load
 * on Dispatchers.IO and post back to the main thread.
 */
fun waitUntil(layout: () -> Unit, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < end) {
        layout()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    layout()
    shadowOf(Looper.getMainLooper()).idle()
}
