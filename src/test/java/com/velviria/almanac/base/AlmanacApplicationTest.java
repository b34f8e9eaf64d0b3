/*
 * Checks three things against the application class that the Config annotation starts. The running
 * application is the same object from its static accessors and from Utils. Its version helper
 * makes and keeps one object per registered key. Utils reports the resumed activity as the top one
 * and falls back to the application once no activity is left.
 */
package com.velviria.almanac.base;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.velviria.almanac.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import version.VersionHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class AlmanacApplicationTest {

    /**
     * An empty public class with a no-argument constructor, so the version helper has a type to
     * register under a key.
     */
    public static class Feature {
    }

    @Test
    public void startedApplicationIsReachedStaticallyAndThroughUtils() {
        // The cast holds only because the Config annotation makes this class the test's
        // application.
        AlmanacApplication app = (AlmanacApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AlmanacApplication.getApplication());
        assertSame(app, AlmanacApplication.getContext());
        assertSame(app, Utils.getApp());
    }

    @Test
    public void versionHelperMakesOneInstancePerKeyAndForgetsItWhenTheKeyIsRegisteredAgain() {
        AlmanacApplication app = AlmanacApplication.getApplication();
        VersionHelper helper = app.getMMCVersionHelper();
        helper.putVersionManager("key", Feature.class);

        Object first = helper.getVersionManager(app, "key");
        assertSame(first, helper.getVersionManager(app, "key"));

        // Registering the same key again gives a different object on the next lookup, so the kept
        // instance is dropped.
        helper.putVersionManager("key", Feature.class);
        assertNotSame(first, helper.getVersionManager(app, "key"));
        // A key that was never registered gives null instead of throwing.
        assertNull(helper.getVersionManager(app, "missing"));
    }

    @Test
    public void topActivityIsTheResumedOneUntilItIsDestroyed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), Utils.getTopActivityOrApp());

        // After destroy no activity is live, so the lookup falls back to the application.
        controller.pause().stop().destroy();
        assertSame(AlmanacApplication.getApplication(), Utils.getTopActivityOrApp());
    }
}
