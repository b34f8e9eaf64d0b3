/*
 * Robolectric tests that open the column detail screen the ways the app does: by a tap on the
 * habit page's list, through CommentLauncher with a stored column, and through CommentLauncher
 * with no column at all. setUp resets the database manager, builds the screens, empties the stored
 * columns and leaves the device with no active network. Each test reads the started intent from
 * the application's shadow, builds the detail activity from that intent and checks rows by their
 * position in the detail fragment's RecyclerView.
 */
package com.velviria.almanac.habit.subdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.testing.ScreenSetupKt;
import com.velviria.almanac.habit.R;
import com.velviria.almanac.habit.subscriber.SubscribeFragment;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import almanac.db.AlmanacDbManager;
import app.comment.CommentLauncher;
import app.comment.store.CommentRepository;
import app.habit.HabitProvider;
import app.provider.ProviderRegistry;
import detail.DetailSource;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

/**
 * A tap on a column of the habit page opens its detail (/habit/act/subscriberdetail): the column card,
 * the two rankings, the introduction and, offline with no comments, the "no comment" row; signing while
 * signed out joins the column and keeps the sign locally.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriberDetailActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // The database manager keeps the database of the test that made it.
        AlmanacDbManager.instance = null;
        app = ScreenSetupKt.setUpScreens();
        // Emptying the stored columns keeps rows from earlier tests off the habit page, so child 0
        // of its list is the column the first test inserts.
        ProviderRegistry.getInstance().getHabitProvider().clearColumnsFromdb(app);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo then returns null, the no-connection state under which the first
        // test checks the no-comment row at child 5.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @After
    public void tearDown() {
        AlmanacDbManager.instance = null;
    }

    /**
     * RecyclerView creates and binds its rows only in a measure and layout pass, so this runs one
     * at an exact 720 by 4000 pixels; the tall height is what lets rows down to position 5 be
     * reached by getChildAt.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aTapOnAColumnOpensItsDetailAndASignJoinsItLocally() throws Exception {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        // Midnight today in epoch seconds: hour, minute and second are zeroed but not the
        // milliseconds, which the division by 1000 drops; at 15:42:10.345 the calendar holds
        // 00:00:00.345 and start is that day's midnight.
        long start = day.getTimeInMillis() / 1000L;
        // The times are start, start + 86399 (the last second of the day) and start + 21600
        // (06:00); the 12 comes back as the insist count checked on the card.
        SubscribeColumnBean column = new SubscribeColumnBean("c1", null, "早起打卡", "每天六点起床", null, 12,
                start, start + 24 * 3600 - 1, start + 6 * 3600, 0, 0, false, null, 0);
        CommentRepository.insert(app, column);

        // The habit page from the module provider: a tap on the column's card.
        HabitProvider provider = ProviderRegistry.getInstance().getHabitProvider();
        Fragment fragment = provider.newInstance();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        SubscribeFragment page = (SubscribeFragment) fragment;
        layout(page.recyclerView);
        page.recyclerView.getChildAt(0).performClick();

        // getNextStartedActivity removes the intent it returns from the recorded queue, so a later
        // read sees only later starts.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SubscriberDetailActivity.class.getName(), started.getComponent().getClassName());
        host.pause().stop().destroy();

        ActivityController<SubscriberDetailActivity> controller = Robolectric.buildActivity(SubscriberDetailActivity.class, started).setup();
        SubscriberDetailFragment detail = (SubscriberDetailFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.home);
        // The stored comments are read on a background task, then handed to the list.
        for (int i = 0; i < 50 && detail.dataList.size() <= SubDetailReqHelper.FIRST_COMMENT_POS; i++) {
            // Up to 50 rounds of 50 ms, about 2.5 s: the sleep lets the background task finish and
            // idle delivers its result on the main thread; if the list never grows past
            // FIRST_COMMENT_POS the loop just ends and the size check fails.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        layout(detail.recyclerView);

        // Rows by position: 0 the column card, 1 today's ranking, 2 the streak ranking, 3 the
        // introduction and 5 the no-comment row; position 4 is not read.
        View top = detail.recyclerView.getChildAt(0);
        assertEquals("早起打卡", text(top, R.id.alc_subscribe_detail_top_title));
        assertEquals("12人在坚持", text(top, R.id.alc_subscribe_detail_top_insist));
        assertEquals("加入", text(top, R.id.alc_subscribe_detail_top_join));
        assertEquals("打卡", text(top, R.id.alc_subscribe_detail_top_sign_btn));
        View daily = detail.recyclerView.getChildAt(1);
        assertEquals("今日打卡", text(daily, R.id.alc_subscribe_detail_ranking_user_top));
        assertEquals("未登录", text(daily, R.id.alc_subscribe_detail_ranking_user_name));
        assertEquals("坚持榜", text(detail.recyclerView.getChildAt(2), R.id.alc_subscribe_detail_ranking_user_top));
        assertEquals("每天六点起床", text(detail.recyclerView.getChildAt(3), R.id.alc_subscribe_detail_bottom_introduce));
        assertEquals(6, detail.dataList.size());
        assertEquals("还没有评论，快来说两句", text(detail.recyclerView.getChildAt(5), R.id.alc_common_no_data_tv));

        // Signed out, a sign joins the column and keeps the sign on the device.
        top.findViewById(R.id.alc_subscribe_detail_top_sign_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sign is read back from the database: a first sign starts the streak at day 1 and
        // sets the column's sub status to 1, the state the card then shows as joined.
        LocalSignRecordBean record = CommentRepository.querySignById(app, "c1");
        assertEquals(1, (int) record.getDay());
        assertEquals(1, (int) CommentRepository.queryById(app, "c1").getSubStatus());
        // The adapter rebinds after the sign, so the list is laid out again and row 0 fetched anew
        // instead of reusing the earlier top view.
        layout(detail.recyclerView);
        top = detail.recyclerView.getChildAt(0);
        assertEquals("取消加入", text(top, R.id.alc_subscribe_detail_top_join));
        assertEquals("已打卡", text(top, R.id.alc_subscribe_detail_top_sign_btn));
        assertFalse(top.findViewById(R.id.alc_subscribe_detail_top_sign_btn).isEnabled());
        // Built from the stored lastTime, which is in seconds and so multiplied by 1000 for getHM;
        // the expectation follows whatever time the test runs at.
        String signed = AlmanacMarketUtil.getHM(record.getLastTime() * 1000L) + " 打卡";
        assertEquals(signed, text(detail.recyclerView.getChildAt(1), R.id.alc_subscribe_detail_ranking_user_clock));
        assertTrue(detail.reqHelper.getTop().getDay() == 1);
        controller.pause().stop().destroy();
    }

    @Test
    public void aSignedOutStreakLastSignedThreeDaysAgoShowsNoDays() throws Exception {
        SubscribeColumnBean column = new SubscribeColumnBean("c1", null, "早起打卡", "每天六点起床", null, 12,
                0L, 0L, 0L, 1, 0, false, null, 0);
        CommentRepository.insert(app, column);
        // five days in a row, the last of them three days ago (the record keeps seconds)
        CommentRepository.insertSign(app, new LocalSignRecordBean("c1", System.currentTimeMillis() / 1000L - 3 * 24 * 3600, 5));

        CommentLauncher.launchSubDetail(app, column, DetailSource.CLICK);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<SubscriberDetailActivity> controller = Robolectric.buildActivity(SubscriberDetailActivity.class, started).setup();
        SubscriberDetailFragment detail = (SubscriberDetailFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.home);
        layout(detail.recyclerView);
        // The last sign is 259200 s (three days) before now, so the five-day streak no longer
        // counts and the card shows 0 days.
        assertEquals("已坚持0天", text(detail.recyclerView.getChildAt(0), R.id.alc_subscribe_detail_sign_day));
        controller.pause().stop().destroy();
    }

    @Test
    public void aPushWithoutAColumnClosesTheDetailWithoutACrash() {
        CommentLauncher.launchSubDetail(app, (String) null, "来自push通知打开的详情");
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<SubscriberDetailActivity> controller = Robolectric.buildActivity(SubscriberDetailActivity.class, started).setup();
        // isFinishing is already true once setup returns, so the activity finished during its own
        // creation and setup still went through without throwing.
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
