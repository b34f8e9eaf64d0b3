/*
 * Pushes a payload through GeTuiIntentService's message callback and checks what the application's
 * shadow records as started. receive() wraps any tip JSON as the actioncontent of an action-108
 * payload. The first test follows the path from the started PushTipActivity through its dialog to
 * the activity its OK button starts. The second sends a tip with only an id and a title and sees
 * that nothing starts.
 */
package com.velviria.core.action.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;
import com.velviria.push.core.bizs.messagehandle.getui.GeTuiIntentService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.Charset;

/**
 * A custom-event push (action 108) arriving through GeTui opens the push tip; its OK hands the tip's own
 * action to the push handler.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTipActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh service for each call and passes it as its own context.
     */
    private void receive(String actionContent) throws Exception {
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        JSONObject payload = new JSONObject().put("action", "108").put("actioncontent", actionContent);
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setPayload(payload.toString().getBytes(Charset.defaultCharset()));
        service.onReceiveMessageData(service, msg);
    }

    @Test
    public void theTipShowsItsTextAndItsOkOpensTheTipsAction() throws Exception {
        // The tip carries its own nested action, 103 with a URL, which OK is expected to open.
        String tip = new JSONObject().put("id", 1).put("title", "今日提醒").put("content", "宜出行，忌动土")
                .put("action", "103").put("actioncontent", "https://example.invalid/today").toString();
        receive(tip);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PushTipActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<PushTipActivity> controller = Robolectric.buildActivity(PushTipActivity.class, started).setup();
        // The tip is shown as an AlertDialog once the activity has been set up.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("今日提醒", shadowOf(dialog).getTitle().toString());
        assertEquals("宜出行，忌动土", shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's posted work run before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The tip's action 103 opens its URL with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.invalid/today", opened.getDataString());
        // The tip activity finishes after handing the action on.
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }

    @Test
    public void aCustomEventOtherThanTheTipOpensNothing() throws Exception {
        // The tip JSON here has no content or action of its own.
        receive(new JSONObject().put("id", 2).put("title", "今日提醒").toString());

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
