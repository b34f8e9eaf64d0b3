package com.velviria.newsmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.utils.Utils;
import com.velviria.newsmodule.bean.ChannelBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import loopback.LoopbackServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class YiDianNewsListViewTest {

    private LoopbackServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty(ApiClient.API_BASE_SETTING);
    }

    private static ChannelBean.ChannelsBean channel(String name) {
        ChannelBean.ChannelsBean bean = new ChannelBean.ChannelsBean();
        bean.setChannel_name(name);
        return bean;
    }

    @Test
    public void channelsBecomeTabsAndTheFirstPageStopsLoadingWhenTheNewsRequestFails() throws IOException {
        Utils.init(RuntimeEnvironment.getApplication());
        server = LoopbackServer.start();
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YiDianNewsListView view = new YiDianNewsListView(activity);
        activity.setContentView(view);

        // as the channel request hands its list on
        List<ChannelBean.ChannelsBean> channels = new ArrayList<>();
        channels.add(channel("娱乐"));
        channels.add(channel("本地"));
        YiDianNewsListView.addChannels(view, channels);

        assertEquals(2, view.tabLayout.getTabCount());
        assertEquals("本地", view.tabLayout.getTabAt(1).getText().toString());
        assertEquals(2, view.viewPager.getAdapter().getCount());

        View loading = view.pageViews.get(0).findViewById(R.id.YiDianNewsPage_ivLoading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // the loopback server holds no 娱乐 news (news.json): its 404 ends the loading
        long end = System.currentTimeMillis() + 5000;
        while (loading.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertEquals(View.GONE, loading.getVisibility());
        assertTrue(!view.recyclerViews.get(0).isHasLoadData());
    }
}
