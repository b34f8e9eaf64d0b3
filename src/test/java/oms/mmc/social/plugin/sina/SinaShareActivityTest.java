/*
 * Exercises SinaShareActivity through Robolectric's ActivityController, with a share message and
 * an app key in the launch intent. With a key, the screen is expected to stay open after create
 * and to close only once Weibo's reply arrives as a new intent, which also sends the share-success
 * broadcast. With an empty key, the screen finishes straight away.
 */
package oms.mmc.social.plugin.sina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import oms.mmc.social.MMCShareMessage;
import oms.mmc.social.ShareResultHelper;

/** The Sina Weibo share screen: it shares, waits for Weibo's answer, then closes. */
@RunWith(RobolectricTestRunner.class)
public class SinaShareActivityTest {

    /**
     * Builds the launch intent; only the app key varies between the tests.
     */
    private Intent shareIntent(String appKey) {
        MMCShareMessage message = new MMCShareMessage();
        message.type = 0;
        message.title = "今日黄历";
        message.content = "宜出行";
        Application app = RuntimeEnvironment.getApplication();
        return new Intent(app, SinaShareActivity.class)
                .putExtra("mmcsharemessage_key", message)
                .putExtra("app_key", appKey);
    }

    @Test
    public void weiboAnswerClosesTheScreenAndRecordsTheShare() {
        // Kept as a controller rather than just the activity, so that newIntent can deliver the
        // reply later.
        ActivityController<SinaShareActivity> controller =
                Robolectric.buildActivity(SinaShareActivity.class, shareIntent("weibo-key")).create();
        assertFalse(controller.get().isFinishing());

        // newIntent routes this intent to onNewIntent, where error code 0 is expected to count as
        // a successful share.
        controller.newIntent(new Intent().putExtra("_weibo_resp_errcode", 0));

        assertTrue(controller.get().isFinishing());
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(ShareResultHelper.ACTION_SHARE_SUCCESS, broadcast.getAction());
    }

    @Test
    public void withoutAppKeyTheScreenClosesAtOnce() {
        // An empty key alone is enough to close the screen during create.
        SinaShareActivity activity = Robolectric.buildActivity(SinaShareActivity.class, shareIntent("")).create().get();

        assertTrue(activity.isFinishing());
    }
}
