/*
 * Checks that an event posted through DefaultConfigAccess.getDefault() reaches a subscriber
 * registered on the greenrobot EventBus default bus.
 */
package config;

import static org.junit.Assert.assertEquals;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultConfigAccessTest {

    /**
     * EventBus 2 finds handlers by the onEvent method-name prefix on public methods, so both the
     * class and its handler are public.
     */
    public static class Receiver {
        public String received;

        public void onEventMainThread(String event) {
            received = event;
        }
    }

    @Test
    public void eventPostedThroughTheAccessorReachesASubscriberOfTheDefaultBus() {
        Receiver receiver = new Receiver();
        // Unregistering in finally keeps a failed post from leaving this receiver on the shared
        // default bus.
        EventBus.getDefault().register(receiver);
        try {
            DefaultConfigAccess.getDefault().post("theme");
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
        // This is read after unregistering, so it passes only if delivery happened during post.
        assertEquals("theme", receiver.received);
    }
}
