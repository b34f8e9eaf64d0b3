/*
 * Feeds a GeTui transmit message straight into GeTuiIntentService, captures the service intent it
 * starts, and runs DownLoadAppService on that intent. It then reads the request handed to the
 * shadowed DownloadManager. The payload is JSON whose actioncontent is itself a JSON string, so
 * the app info travels nested as text, not as an object.
 */
package com.velviria.core.action.messagehandle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;
import com.velviria.push.core.bizs.messagehandle.getui.GeTuiIntentService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.nio.charset.Charset;

/** A download push (action 106) for an app not installed starts the download service, which hands the app to the system's downloads. */
@RunWith(RobolectricTestRunner.class)
public class DownLoadAppServiceTest {

    @Test
    public void anAppNotInstalledIsDownloadedWithItsName() throws Exception {
        // The shadow's requests are kept in static state, so they are cleared first; otherwise the
        // count of 1 below could include requests from earlier tests.
        ShadowDownloadManager.reset();
        Application app = RuntimeEnvironment.getApplication();
        String appInfo = new JSONObject().put("packname", "com.example.yiji").put("version", 3)
                .put("appurl", "https://example.invalid/yiji.apk").put("appname", "宜忌日历").toString();
        GeTuiIntentService receiver = Robolectric.buildService(GeTuiIntentService.class).create().get();
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload(new JSONObject().put("action", "106").put("actioncontent", appInfo).toString()
                .getBytes(Charset.defaultCharset()));
        // The service itself serves as the context argument.
        receiver.onReceiveMessageData(receiver, msg);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadAppService.class.getName(), started.getComponent().getClassName());
        // Delivers the captured intent as a started command, with no flags and start id 1; the
        // download request is checked once it returns.
        Robolectric.buildService(DownLoadAppService.class, started).create().startCommand(0, 1);

        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(DownloadManager.class));
        // Exactly one request: the app's URL, its name as the title, and a notification that stays
        // visible after completion.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("https://example.invalid/yiji.apk", request.getUri().toString());
        assertEquals("宜忌日历", request.getTitle().toString());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.getNotificationVisibility());
    }
}
