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

@RunWith(RobolectricTestRunner.class)
public class HomeLauncherTest {

    @Test
    public void homeRouteOpensTheHomeScreenWithTheTabAsked() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ARouter.init(app);

        // "/home/act/main" is found through the home group table, which ARouter.init registers
        HomeLauncher.launchYueli(app, 0L);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeCopyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(HomeCopyActivity.TAB_CALENDAR, started.getStringExtra(HomeCopyActivity.EXTRA_TAB));
        HomeCopyActivity home = Robolectric.buildActivity(HomeCopyActivity.class, started).setup().get();
        assertEquals(View.VISIBLE, home.getViewBinding().bottomTab.getVisibility());
    }
}
