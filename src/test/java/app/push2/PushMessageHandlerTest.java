/*
 * Feeds dealWithCustomMessage three kinds of extra: an action with content, fields without an
 * action, and no extras at all. Each message produces one report broadcast; the tests assert its
 * action extra and its body-text extra. Only the message with action 107 also starts the tip
 * dialog activity, with its content as the data extra.
 */
package app.push2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.umeng.message.entity.UMessage;
import com.velviria.core.action.ui.TipDialogActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Umeng message handler reports the arrival and hands the message's action to the app's push handler. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageHandlerTest {

    /**
     * The body always has the same title and text, and the extra argument is spliced in raw. So
     * the argument must itself be valid JSON: an object, or the literal null.
     */
    private UMessage message(String extra) throws Exception {
        return new UMessage(new JSONObject("{\"body\":{\"title\":\"今日宜忌\",\"text\":\"宜出行\"},\"extra\":" + extra + "}"));
    }

    @Test
    public void customMessageOpensTheTipAndIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        new PushMessageHandler().dealWithCustomMessage(app, message("{\"action\":\"107\",\"actioncontent\":\"记得看黄历\"}"));

        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.velviria.umpush.msg.coming", broadcast.getAction());
        assertEquals("107", broadcast.getStringExtra("action"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TipDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("记得看黄历", started.getStringExtra("data"));
    }

    @Test
    public void messageWithoutActionIsOnlyReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        new PushMessageHandler().dealWithCustomMessage(app, message("{\"note\":\"x\"}"));

        // The only intent is the report broadcast; nothing is started for a message without an
        // action.
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void messageWithoutExtrasIsReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        new PushMessageHandler().dealWithCustomMessage(app, message("null"));

        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        // The broadcast still carries the body text when the extras are null.
        assertEquals("宜出行", broadcast.getStringExtra("contentext"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
