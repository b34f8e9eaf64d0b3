/*
 * Checks that ForwardingAdListener passes each of onAdSkip and onTimeOut through to the wrapped
 * AdListener2, in call order, by recording every callback in one shared list.
 */
package app.ad5

import org.junit.Assert.assertEquals
import org.junit.Test

class ForwardingAdListenerTest {

    @Test
    fun skipAndTimeoutReachTheDelegate() {
        val events = mutableListOf<String>()
        val delegate = object : AdListener2 {
            override fun onAdSkip() {
                events.add("skip")
            }

            override fun onTimeOut() {
                events.add("timeout")
            }
        }
        val listener = ForwardingAdListener(delegate)
        listener.onAdSkip()
        listener.onTimeOut()
        assertEquals(listOf("skip", "timeout"), events)
    }
}
