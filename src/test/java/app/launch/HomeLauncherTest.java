/*
 * Launches the home route through HomeLauncher and checks both the intent it produces and the
 * activity built from that intent. The intent must name HomeCopyActivity and carry the calendar
 * tab extra. The built activity must show its bottom tab bar. Utils and ARouter are initialised on
 * the test Application first.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velviria.almanac.main.HomeCopyActivity;
import com.velviria.almanac.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeLauncherTest {

    @Test
    public void homeRouteOpensTheHomeScreenWithTheTabAsked() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ARouter.init(app);

        // "/home/act/main" is found through the home group table, which ARouter.init registers
        HomeLauncher.launchYueli(app, 0L);

        // The intent is read from the Application's shadow because launchYueli is given the
        // Application as its context.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeCopyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(HomeCopyActivity.TAB_CALENDAR, started.getStringExtra(HomeCopyActivity.EXTRA_TAB));
        // setup drives the activity through create, start and resume, so its view binding exists
        // before the tab bar is checked.
        ActivityController<HomeCopyActivity> controller = Robolectric.buildActivity(HomeCopyActivity.class, started).setup();
        assertEquals(View.VISIBLE, controller.get().getViewBinding().bottomTab.getVisibility());
        // Utils keeps the top activity in a static list: the next test must not find this one
        controller.pause().stop().destroy();
    }
}
