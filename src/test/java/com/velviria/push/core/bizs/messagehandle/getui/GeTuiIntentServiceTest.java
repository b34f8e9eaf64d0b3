/*
 * Tests that build a created GeTuiIntentService, wrap a JSON string as a GTTransmitMessage
 * payload, and pass it to onReceiveMessageData. The result is read from the activities the
 * application was asked to start. Action "103" with an actioncontent URL yields an ACTION_VIEW
 * intent for that URL and sets ChannelConfig.channelName. The same action without actioncontent
 * starts nothing.
 */
package com.velviria.push.core.bizs.messagehandle.getui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;

import channel.ChannelConfig;

/** The GeTui intent service hands a pass-through message to the app's push handler. */
@RunWith(RobolectricTestRunner.class)
public class GeTuiIntentServiceTest {

    private void receive(String payload) {
        // A fresh service is built for each message, so no state from an earlier receive is
        // reused.
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        GTTransmitMessage msg = new GTTransmitMessage();
        // The payload is encoded with the default charset, so the service's decoding must match
        // it.
        msg.setPayload(payload.getBytes(Charset.defaultCharset()));
        // The service is passed as its own context, as the SDK callback would receive it.
        service.onReceiveMessageData(service, msg);
    }

    @Test
    public void openUrlMessageOpensTheUrl() {
        receive("{\"action\":\"103\",\"actioncontent\":\"https://example.invalid/almanac\"}");

        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.invalid/almanac", started.getDataString());
        // channelName is a static field set while the message is handled, so it records which push
        // channel delivered it.
        assertEquals("个推", ChannelConfig.channelName);
    }

    @Test
    public void messageWithoutContentIsDropped() {
        receive("{\"action\":\"103\"}");

        // Null means no activity was started, so the message without actioncontent was dropped.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
