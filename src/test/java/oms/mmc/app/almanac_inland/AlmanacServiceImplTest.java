/*
 * Robolectric tests of the routes that DailyListRouter and CNAppRouterHelper take to the day
 * screens once the cn module's service path is registered. Each test calls a router with the
 * application context and reads the started intent from the application's shadow. ModuleRegistry
 * is static, so the module added in setUp is cleared after every test.
 */
package oms.mmc.app.almanac_inland;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.daily.CNAppRouterHelper;
import app.daily.DailyListRouter;
import app.provider.ModuleRegistry;
import oms.mmc.app.almanac_inland.version.ui.DailyListActivity;
import oms.mmc.app.almanac_inland.version.ui.DailyOverviewActivity;
import oms.mmc.app.almanac_inland.version.ui.TodayVoiceActivity;

@RunWith(RobolectricTestRunner.class)
public class AlmanacServiceImplTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // ARouter must be initialised before its routes can be found.
        ARouter.init(app);
        // LaunchApplication registers the cn module's service path
        ModuleRegistry.addModule("/cn/app/service/main", "/cn/app/service/main");
    }

    @After
    public void tearDown() {
        ModuleRegistry.modules = null;
    }

    @Test
    public void theCnProviderIsFoundByItsPathAndNamesTheDayScreens() {
        assertEquals(DailyListActivity.class, CNAppRouterHelper.getTodayInfoClass());

        // The flag and the time in millis travel as ext_data_1 and ext_data on the started intent.
        DailyListRouter.launchOldDailyList(app, true, 1707530400000L);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DailyListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1707530400000L, started.getLongExtra("ext_data", 0L));
        assertEquals(true, started.getBooleanExtra("ext_data_1", false));
    }

    @Test
    public void theTodayVoiceRouteOpensTheVoiceScreen() {
        DailyListRouter.launchTodayVoice(app, false, 1707530400000L);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TodayVoiceActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theDailyListRouteOpensTheOverviewScreen() {
        // This route opens the overview screen, not DailyListActivity, and still carries the time
        // as ext_data.
        DailyListRouter.launchDailyList(app, true, 1707530400000L);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DailyOverviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1707530400000L, started.getLongExtra("ext_data", 0L));
    }
}
