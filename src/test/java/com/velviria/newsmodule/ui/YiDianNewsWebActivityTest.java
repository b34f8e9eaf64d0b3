/*
 * Goes from navigator to page. After ARouter.init, launchNewsWeb produces a start intent for the
 * news web page carrying the channel extra. That intent is then used to build the page, and the
 * page's web view must have loaded the given url. getWebViewOf gives the test the page's web view
 * so its shadow can be read.
 */
package com.velviria.newsmodule.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.newsweb.NewsWebNavigator;

@RunWith(RobolectricTestRunner.class)
public class YiDianNewsWebActivityTest {

    @Test
    public void aNewsCardOpensTheNewsPageWithItsUrl() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);

        // as a tapped essay card opens it
        NewsWebNavigator.launchNewsWeb(app, "https://news.example/a/1", "娱乐", false, true);

        // The shadow records the start without launching, so the intent can be checked and then
        // reused below.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(YiDianNewsWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("娱乐", started.getStringExtra("channel"));

        // Built from the recorded intent so the url reaches the page the way navigation delivers
        // it.
        ActivityController<YiDianNewsWebActivity> controller = Robolectric.buildActivity(YiDianNewsWebActivity.class, started).setup();
        YiDianNewsWebActivity activity = controller.get();
        // getLastLoadedUrl is the shadow's record of the last url passed to loadUrl.
        assertEquals("https://news.example/a/1", shadowOf(YiDianNewsWebActivity.getWebViewOf(activity)).getLastLoadedUrl());
        controller.destroy();
    }
}
