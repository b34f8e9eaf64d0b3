/*
 * Runs SharePlatformHelper's click handler for the WeChat platform on a plain Robolectric
 * activity, where no WeChat client is installed. It checks that the handler returns null and
 * toasts the client-unavailable string from the app's resources.
 */
package com.velviria.core.share.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.velviria.core.share.constant.MMCShareConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lib.share.core.platform.model.ShareContent;
import lib.share.core.platform.model.SharePlatformItem;
import oms.mmc.app.almanac_inland.R;

/** A share to WeChat without the WeChat client tells the user and shares nothing. */
@RunWith(RobolectricTestRunner.class)
public class SharePlatformHelperTest {

    @Test
    public void wechatShareWithoutClientIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharePlatformItem item = new SharePlatformItem();
        item.setPlatformType(MMCShareConstant.PlatformType.wechat);
        ShareContent content = new ShareContent();
        content.title = "今日黄历";
        content.siteUrl = "https://example.invalid/day";

        // A null result marks the refused share; the toast text is compared against the same
        // resource the app uses.
        assertNull(new SharePlatformHelper().handleSharePlatformOnClick(activity, item, null, content, null));
        assertEquals(activity.getString(R.string.ssdk_wechat_client_inavailable), ShadowToast.getTextOfLatestToast());
    }
}
