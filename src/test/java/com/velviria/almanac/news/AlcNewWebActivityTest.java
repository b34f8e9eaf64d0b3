/*
 * Robolectric tests of AlcNewWebActivity. The first writes a small HTML page to the app's files
 * folder and routes to /news/act/web through ARouter, with the page's file URL in ext_data and a
 * title in ext_data_2. It checks that the started screen loads that URL and shows that title. The
 * second builds the screen directly and checks that the share menu item starts a chooser whose
 * send text is the title, a space and the URL.
 */
package com.velviria.almanac.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class AlcNewWebActivityTest {

    @Test
    public void routeOpensTheLocalPageInTheBridgeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File page = new File(app.getFilesDir(), "hello.html");
        // try-with-resources closes the writer, so the page is fully on disk before the screen
        // loads it.
        try (FileWriter writer = new FileWriter(page)) {
            writer.write("<html><head><title>Hello</title></head><body>hi</body></html>");
        }
        String url = "file://" + page.getAbsolutePath();

        // ARouter finds its tables through the register step of the build: no dex is scanned here
        ARouter.init(app);
        // Navigating from the application context starts the screen there, so the intent is read
        // from the application's shadow.
        ARouter.getInstance().build("/news/act/web").withString("ext_data", url).withString("ext_data_2", "本地页").navigation(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AlcNewWebActivity.class.getName(), started.getComponent().getClassName());
        AlcNewWebActivity activity = Robolectric.buildActivity(AlcNewWebActivity.class, started).setup().get();

        // The shadow WebView records the last URL passed to it, and that record is checked instead
        // of rendered content.
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("本地页", activity.getTitle().toString());
    }

    @Test
    public void shareItemSendsTheTitleAndPageThroughTheChooser() {
        Intent intent = new Intent().putExtra("ext_data", "file:///android_asset/a.html").putExtra("ext_data_2", "标题");
        AlcNewWebActivity activity = Robolectric.buildActivity(AlcNewWebActivity.class, intent).setup().get();

        // A RoboMenuItem carrying only the share id is enough for onOptionsItemSelected, which
        // returns true when it handles the item.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.alc_menu_share)));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("标题 file:///android_asset/a.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
