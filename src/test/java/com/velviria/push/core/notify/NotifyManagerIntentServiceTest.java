/*
 * A test that serves a small PNG from a local HttpServer and puts its URL in the message's
 * "bigimgurl". It passes an Umeng custom message to PushMessageHandler and waits for a big-picture
 * notification. It then simulates the tap by starting NotifyManagerIntentService with the intent
 * saved inside the notification's content PendingIntent. TipDialogActivity should then start with
 * the actioncontent as "data". The server is held in a field only so tearDown can stop it.
 */
package com.velviria.push.core.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.umeng.message.entity.UMessage;
import com.velviria.core.action.ui.TipDialogActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import app.push2.PushMessageHandler;

/**
 * An Umeng custom message with a big picture is shown as a big-picture notification; tapping it starts this
 * service, which hands the message's action to the push handler.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifyManagerIntentServiceTest {

    /**
     * Null until servePicture runs; tearDown's stop(0) shuts it down without waiting for open
     * exchanges.
     */
    private HttpServer pictures;

    @After
    public void tearDown() {
        if (pictures != null) {
            pictures.stop(0);
        }
    }

    /** Serves one small PNG on this machine's loopback, as the push's picture host would. */
    private String servePicture() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 4 RGB image encoded as PNG, enough for the notification's picture to decode.
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] bytes = png.toByteArray();
        // Port 0 lets the system pick a free port, which is then read back into the returned URL.
        pictures = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pictures.createContext("/push.png", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            // The exact byte count is sent as the content length, so the client reads the whole
            // PNG.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        pictures.start();
        return "http://127.0.0.1:" + pictures.getAddress().getPort() + "/push.png";
    }

    @Test
    public void theBigPictureNotificationsTapHandsItsActionOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject extra = new JSONObject().put("action", "107").put("actioncontent", "记得看黄历")
                .put("bigimgurl", servePicture());
        UMessage msg = new UMessage(new JSONObject().put("body", new JSONObject().put("title", "今日宜忌").put("text", "宜出行"))
                .put("extra", extra));

        new PushMessageHandler().dealWithCustomMessage(app, msg);

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class));
        // The loop waits up to 8 s for a notification, sleeping 50 ms and then running the main
        // looper's queued tasks each round. It stops as soon as one is posted, and the count
        // assertion fails if none arrives by the deadline.
        long deadline = System.currentTimeMillis() + 8000;
        while (notifications.size() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("今日宜忌", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The template extra names the style class, so this shows the BigPictureStyle was applied
        // with the served picture.
        assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        // nothing else was done with the message before the tap
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // The shadow exposes the intent wrapped in the PendingIntent, which is what a tap would
        // deliver.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotifyManagerIntentService.class.getName(), tap.getComponent().getClassName());
        // startCommand(0, 1) passes the saved intent to onStartCommand with no flags and start id
        // 1, standing in for the tap.
        Robolectric.buildService(NotifyManagerIntentService.class, tap).create().startCommand(0, 1);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TipDialogActivity.class.getName(), started.getComponent().getClassName());
        // For action "107" the actioncontent text reaches TipDialogActivity as its "data" extra.
        assertEquals("记得看黄历", started.getStringExtra("data"));
    }
}
