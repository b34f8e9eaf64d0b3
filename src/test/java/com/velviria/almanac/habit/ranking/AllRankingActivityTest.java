/*
 * Tests the full streak ranking against LoopbackServer. setUp resets the database and the stored
 * columns, starts the server and wraps OkGo's client with an interceptor. The interceptor sends
 * the habit host's requests to the loopback's address, and tearDown restores the original client
 * and stops the server. The first test reaches AllRankingActivity from the show-all cell of a
 * column's detail and checks seven members ordered by streak. The other two launch the page
 * directly: once with the unmapped client, for the reload row and its retry, and once for a column
 * with no members. Small helpers lay out lists, poll the main looper and read row texts.
 */
package com.velviria.almanac.habit.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.ScreenSetupKt;
import com.lzy.okgo.OkGo;
import com.velviria.almanac.habit.R;
import com.velviria.almanac.habit.subdetail.SubscriberDetailActivity;
import com.velviria.almanac.habit.subdetail.SubscriberDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import almanac.db.AlmanacDbManager;
import app.comment.CommentLauncher;
import app.comment.store.CommentRepository;
import app.provider.ProviderRegistry;
import loopback.LoopbackServer;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

/**
 * 查看全部 under the streak ranking of a column's detail opens the full ranking (/habit/act/ranking), which lists the
 * column's members by streak; a column with no members shows the no-ranking row, a failed first page the reload row. HabitApi's URLs are fixed when its class
 * loads (an earlier test may have loaded it without the server setting), so the test's HTTP client sends that host's
 * requests to the loopback server.
 */
@RunWith(RobolectricTestRunner.class)
public class AllRankingActivityTest {

    private Application app;
    private LoopbackServer server;
    /**
     * OkGo's client as it was before setUp; tearDown and the failure test both put it back.
     */
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        AlmanacDbManager.instance = null;
        app = ScreenSetupKt.setUpScreens();
        // Stored columns are cleared so the only column on the device is the one a test inserts.
        ProviderRegistry.getInstance().getHabitProvider().clearColumnsFromdb(app);

        server = LoopbackServer.start();
        final HttpUrl loopback = HttpUrl.parse(server.baseUrl());
        client = OkGo.getInstance().getOkHttpClient();
        // Only URLs for the habit host are rewritten, to http at the loopback's host and port.
        // Path, query, method, headers and body all carry over through newBuilder, and other
        // hosts' requests go out unchanged.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url();
            if ("habit-api.example".equals(url.host())) {
                url = url.newBuilder().scheme("http").host(loopback.host()).port(loopback.port()).build();
            }
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build());
    }

    @After
    public void tearDown() {
        OkGo.getInstance().setOkHttpClient(client);
        server.stop();
        AlmanacDbManager.instance = null;
    }

    /**
     * Exact measure and layout at 720 by 4000 pixels, so the list binds its rows without a window.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
    }

    /**
     * Each round idles the main looper, then sleeps 20 ms to give background network calls time to
     * answer, for at most 10 seconds. A final idle runs whatever the last answer posted. A timeout
     * returns quietly, leaving the assertions that follow to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Checks that the intent targets AllRankingActivity and builds it. It waits until the
     * fragment's loading flag is false and only then lays out the list, so the rows show the first
     * page's outcome.
     */
    private RankingFragment open(Intent started) throws InterruptedException {
        assertNotNull(started);
        assertEquals(AllRankingActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<AllRankingActivity> controller = Robolectric.buildActivity(AllRankingActivity.class, started).setup();
        RankingFragment page = (RankingFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.home);
        await(() -> !page.loading);
        layout(page.recyclerView);
        return page;
    }

    @Test
    public void showAllUnderTheStreakRankingOpensTheFullRanking() throws Exception {
        long now = System.currentTimeMillis() / 1000L;
        // The column's times are in seconds, an hour on either side of now, which puts now between
        // them.
        SubscribeColumnBean column = new SubscribeColumnBean("c1", null, "早起打卡", "每天六点起床", null, 7,
                now - 3600, now + 3600, now, 0, 0, false, null, 0);
        CommentRepository.insert(app, column);
        CommentLauncher.launchSubDetail(app, column, "test");
        ActivityController<SubscriberDetailActivity> detail =
                Robolectric.buildActivity(SubscriberDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        SubscriberDetailFragment fragment = (SubscriberDetailFragment) detail.get().getSupportFragmentManager().findFragmentById(R.id.home);
        // A one-element array lets the lambda hand the found cell list back out, since Java
        // lambdas may only capture effectively final locals.
        RecyclerView[] cells = new RecyclerView[1];
        await(() -> {
            // Laid out again on every round, because rows keep arriving as the answers come in.
            layout(fragment.recyclerView);
            View total = fragment.recyclerView.getChildAt(2);
            cells[0] = total == null ? null : total.findViewById(R.id.alc_subscribe_detail_ranking_user_recycler);
            // the two rankings' answers may come in either order: wait for the streak ranking's rows
            return cells[0] != null && cells[0].getAdapter() != null && cells[0].getAdapter().getItemCount() == 5
                    && cells[0].getChildAt(0) != null && text(cells[0].getChildAt(0), R.id.alc_subscribe_detail_sub_time).endsWith("天");
        });
        // One more layout after the wait, so the cells read below are the ones currently bound.
        layout(fragment.recyclerView);
        // The first four of the streak ranking, then 查看全部 in the fifth cell.
        assertEquals("第1名", text(cells[0].getChildAt(0), R.id.alc_subscribe_detail_sub_ranking));
        assertEquals("120天", text(cells[0].getChildAt(0), R.id.alc_subscribe_detail_sub_time));
        // The fifth cell, at index 4, holds the show-all link after the first four members.
        TextView showAll = cells[0].getChildAt(4).findViewById(R.id.alc_subscribe_detail_sub_show_all);
        assertEquals(View.VISIBLE, showAll.getVisibility());
        assertEquals("查看全部", showAll.getText().toString());
        showAll.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The column id travels to the ranking page in the ext_data extra.
        assertEquals("c1", started.getStringExtra("ext_data"));
        detail.pause().stop().destroy();

        RankingFragment page = open(started);
        // All seven members, by streak.
        assertEquals(7, page.dataList.size());
        View first = page.recyclerView.getChildAt(0);
        assertEquals("1", text(first, R.id.alc_subscribe_rank_item_top));
        assertEquals("早起的鸟", text(first, R.id.alc_subscribe_rank_item_title));
        assertEquals("120天", text(first, R.id.alc_subscribe_rank_item_day));
        // With the tall layout all seven rows are laid out; child 6 is the last, with the shortest
        // streak.
        View last = page.recyclerView.getChildAt(6);
        assertEquals("7", text(last, R.id.alc_subscribe_rank_item_top));
        assertEquals("小满", text(last, R.id.alc_subscribe_rank_item_title));
        assertEquals("3天", text(last, R.id.alc_subscribe_rank_item_day));
    }

    @Test
    public void aFailedFirstPageShowsTheReloadRowAndATapAsksAgain() throws Exception {
        // The client without the loopback mapping: the habit host can't be reached here.
        OkGo.getInstance().setOkHttpClient(client);
        // Launched directly with a column id; nothing is stored on the device for this test.
        CommentLauncher.launchAllRanking(app, "c1");
        RankingFragment page = open(shadowOf(app).getNextStartedActivity());
        // A failed first page leaves exactly one row in dataList: the reload row.
        assertEquals(1, page.dataList.size());
        assertEquals("加载失败，点击重试", text(page.recyclerView.getChildAt(0), R.id.alc_common_no_data_tv));

        // The tap puts page.loadingItem in the first slot at once, before the new request answers.
        // With the same unmapped client the retry fails again, and the reload row comes back.
        page.recyclerView.getChildAt(0).performClick();
        assertEquals(page.loadingItem, page.dataList.get(0));
        await(() -> !page.loading);
        layout(page.recyclerView);
        assertEquals("加载失败，点击重试", text(page.recyclerView.getChildAt(0), R.id.alc_common_no_data_tv));
    }

    @Test
    public void aColumnWithoutMembersShowsNoRanking() throws Exception {
        // This column's ranking comes back with no members, so the page shows a single no-ranking
        // row instead of members.
        CommentLauncher.launchAllRanking(app, "c9");
        RankingFragment page = open(shadowOf(app).getNextStartedActivity());
        assertEquals(1, page.dataList.size());
        assertEquals("暂无排名", text(page.recyclerView.getChildAt(0), R.id.alc_common_no_data_tv));
    }
}
