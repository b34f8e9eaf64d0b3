/*
 * Checks that a transmitted push message given to GetuiIntentService reaches the callback
 * registered on the GetuiControler singleton, and that a message without a payload does not. Each
 * test builds the service through Robolectric and registers a callback that appends each message
 * string to the shared received list. It then feeds the service a GTTransmitMessage and drains the
 * main looper before asserting, because delivery is expected to be posted there.
 */
package oms.mmc.push.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/** The GeTui intent service hands a pass-through message to the app's push handler on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class GetuiIntentServiceTest {

    /**
     * JUnit makes a new instance for each test method, so this list starts empty every time; only
     * the message-data callback writes to it.
     */
    private final List<String> received = new ArrayList<>();

    private GetuiIntentService startWithHandler() {
        GetuiIntentService service = Robolectric.buildService(GetuiIntentService.class).create().get();
        // The service itself is passed as the init context, and the two empty callbacks mean that
        // only message data is recorded.
        GetuiControler.getInstance().init(service, new GetuiControler.Callback() {
            @Override
            public void onReceiveClientId(Context context, String clientId) {
            }

            @Override
            public void onReceiveToken(Context context, String token) {
            }

            @Override
            public void onReceiveMessageData(Context context, String message) {
                received.add(message);
            }
        });
        return service;
    }

    @Test
    public void payloadReachesThePushHandler() {
        GetuiIntentService service = startWithHandler();
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setTaskId("task-1");
        msg.setMessageId("msg-1");
        msg.setPayload("{\"action\":\"101\"}".getBytes(Charset.defaultCharset()));

        service.onReceiveMessageData(service, msg);
        // Runs whatever was posted to the main looper; without this the assertions would run
        // before a posted delivery.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals("{\"action\":\"101\"}", received.get(0));
    }

    @Test
    public void messageWithoutPayloadIsDropped() {
        GetuiIntentService service = startWithHandler();

        // Built with no setters, so it carries no task id, message id or payload.
        service.onReceiveMessageData(service, new GTTransmitMessage());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(received.isEmpty());
    }
}
