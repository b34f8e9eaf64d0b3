/*
 * Starts the read introduction page and taps its two controls in turn. Confirm must leave the page
 * open, and back must finish it. The order matters: once back has run the page is already
 * finishing, and confirm could no longer show that the page stays open.
 */
package com.velviria.newsmodule.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velviria.newsmodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class YiDianNewsReadIntroduceActivityTest {

    @Test
    public void confirmKeepsThePageAndBackClosesIt() {
        ActivityController<YiDianNewsReadIntroduceActivity> controller =
                Robolectric.buildActivity(YiDianNewsReadIntroduceActivity.class).setup();
        YiDianNewsReadIntroduceActivity activity = controller.get();

        activity.findViewById(R.id.YiDianRead_tvConfirm).performClick();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.YiDianRead_ivBack).performClick();
        assertTrue(activity.isFinishing());
        // Destroys the page so its teardown runs within the test.
        controller.destroy();
    }
}
