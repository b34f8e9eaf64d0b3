/*
 * Robolectric test of AppManager.isInstallOfDay against the package's first-install time, which
 * installedAgo moves back by a given span. With 3 days less one minute, days 0 and 2 pass but day
 * 3 does not. With one minute past 3 days, day 3 passes, so only whole elapsed days count.
 */
package com.velviria.almanac.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.velviria.almanac.base.AlmanacApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class AppManagerTest {

    /**
     * One day, 86,400,000 ms.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private void installedAgo(long millis) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The shadow package manager's stored PackageInfo is changed in place, so later reads of
        // the package info see the moved time.
        info.firstInstallTime = System.currentTimeMillis() - millis;
    }

    @Test
    public void installAgeCountsWholeDaysFromFirstInstall() {
        installedAgo(3 * DAY - 60_000);
        assertTrue(AppManager.isInstallOfDay(0));
        assertTrue(AppManager.isInstallOfDay(2));
        assertFalse(AppManager.isInstallOfDay(3));

        installedAgo(3 * DAY + 60_000);
        assertTrue(AppManager.isInstallOfDay(3));
    }
}
