/*
 * Starts AlcWebBrowserActivity through Robolectric with different intent extras and checks which
 * page its webView loads and how the static isYggy flag follows the activity's lifecycle. Without
 * ext_data the page is taken from ext_data_2; with ext_data_4 true, isYggy is set once the
 * activity is set up and cleared by the time it is destroyed.
 */
package com.velviria.almanac.base.web.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AlcWebBrowserActivityTest {

    @Test
    public void withoutExtDataTheSecondExtraIsThePage() {
        // the fortune card form: "ext_data_2" carries the page, "ext_data_3" the birthday
        Intent intent = new Intent().putExtra("ext_data_2", "file:///android_asset/card.html").putExtra("ext_data_3", 1L);
        // setup() runs create, start and resume, so the page has been loaded when this returns.
        AlcWebBrowserActivity activity = Robolectric.buildActivity(AlcWebBrowserActivity.class, intent).setup().get();

        // Robolectric's WebView shadow records the last URL passed to loadUrl without fetching it.
        assertEquals("file:///android_asset/card.html", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void yggyFlagLastsWhileItsPageIsOpen() {
        Intent intent = new Intent().putExtra("ext_data", "file:///android_asset/yggy.html").putExtra("ext_data_4", true);
        ActivityController<AlcWebBrowserActivity> controller = Robolectric.buildActivity(AlcWebBrowserActivity.class, intent).setup();
        assertTrue(AlcWebBrowserActivity.isYggy);

        // isYggy is static, so it outlives the activity unless the destroy path clears it; the
        // assertion checks that it does.
        controller.pause().stop().destroy();
        assertFalse(AlcWebBrowserActivity.isYggy);
    }
}
