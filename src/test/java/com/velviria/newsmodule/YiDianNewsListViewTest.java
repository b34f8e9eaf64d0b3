/*
 * Checks the channel tabs of the news list view without the rule the other tests use. Instead it
 * starts a LoopbackServer itself and points ApiClient at it through a system property. Because of
 * that, tearDown must stop the server and clear the property for later tests. The view loads its
 * channels, the second tab is selected and its page shows a loading image. A failed news request
 * then hides the image and leaves the page marked as not loaded.
 */
package com.velviria.newsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import app.testing.MainLooperWaitKt;
import kotlin.Unit;
import loopback.LoopbackServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class YiDianNewsListViewTest {

    /**
     * Kept as a field so tearDown can stop it even when the test fails midway. It stays null when
     * the failure comes before the server starts.
     */
    private LoopbackServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // Clears the base setting so later tests do not send requests to this stopped server.
        System.clearProperty(ApiClient.API_BASE_SETTING);
    }

    @Test
    public void aSelectedTabLoadsItsChannelAndStopsLoadingWhenTheNewsRequestFails() throws IOException {
        Utils.init(RuntimeEnvironment.getApplication());
        server = LoopbackServer.start();
        // Set before the view is created so its channel request already goes to this server.
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YiDianNewsListView view = new YiDianNewsListView(activity);
        activity.setContentView(view);

        // the channels come from the loopback server (news.json); a tab selected later loads its channel
        MainLooperWaitKt.waitUntil(() -> Unit.INSTANCE, () -> view.recyclerViews != null);
        // Index 1 is the second channel; its page is the one checked below.
        view.tabLayout.getTabAt(1).select();

        View loading = view.pageViews.get(1).findViewById(R.id.YiDianNewsPage_ivLoading);
        // The loading image shows as soon as the tab is selected, before any answer.
        assertEquals(View.VISIBLE, loading.getVisibility());
        // the loopback server holds no 娱乐 cards (news.json): its 404 ends the loading
        MainLooperWaitKt.waitUntil(() -> Unit.INSTANCE, () -> loading.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, loading.getVisibility());
        // isHasLoadData stays false when the news request fails.
        assertTrue(!view.recyclerViews.get(1).isHasLoadData());
    }
}
