/*
 * Launches BaseWXEntryActivity with the extras the WeChat SDK puts on a reply intent and checks
 * what the screen does with the result code. Each launch first registers a WechatPlugin on the
 * PluginManager singleton and then creates the activity. A code of 0 is expected to show the
 * success toast, send the share-success broadcast and finish. A code of -2 shows the cancel toast
 * and finishes without any success broadcast.
 */
package oms.mmc.social;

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
import org.robolectric.shadows.ShadowToast;

import oms.mmc.social.plugin.PluginManager;
import oms.mmc.social.plugin.WechatPlugin;

/** The WeChat entry screen: WeChat's answer to a share ends in a toast and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseWXEntryActivityTest {

    private BaseWXEntryActivity openWithAnswer(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        // The plugin is added before create() because the reply is expected to be handled during
        // creation.
        PluginManager.getInstance(app).addPlugin(new WechatPlugin("wx-test-app"));
        Intent intent = new Intent(app, BaseWXEntryActivity.class)
                .putExtra("_wxapi_command_type", 2)
                .putExtra("_wxapi_baseresp_errcode", errCode);
        return Robolectric.buildActivity(BaseWXEntryActivity.class, intent).create().get();
    }

    @Test
    public void successfulShareIsRecordedAndTheScreenCloses() {
        BaseWXEntryActivity activity = openWithAnswer(0);

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.oms_mmc_social_errcode_success), ShadowToast.getTextOfLatestToast());
        // get(0) takes the first broadcast recorded by the application shadow, and the success
        // broadcast is expected to be that first one.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(ShareResultHelper.ACTION_SHARE_SUCCESS, broadcast.getAction());
    }

    @Test
    public void cancelledShareIsNotRecorded() {
        BaseWXEntryActivity activity = openWithAnswer(-2);

        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.oms_mmc_social_errcode_cancel), ShadowToast.getTextOfLatestToast());
        // Scans every recorded broadcast, so the check holds whatever else the screen sends.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> ShareResultHelper.ACTION_SHARE_SUCCESS.equals(i.getAction())));
    }
}
