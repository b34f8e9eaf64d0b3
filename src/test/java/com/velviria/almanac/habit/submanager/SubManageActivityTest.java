/*
 * One Robolectric test of the subscription manager screen: a subscribed column with notification
 * on is stored through CommentRepository, the activity is set up, its list is laid out by hand and
 * the single row's day header, title and time are read. A tap on the row's sub button then quits
 * the column, and the test checks the stored status, the sync flag and the empty view.
 */
package com.velviria.almanac.habit.submanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.habit.R;
import com.velviria.almanac.util.res.AlmanacPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;

import app.comment.store.CommentRepository;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

@RunWith(RobolectricTestRunner.class)
public class SubManageActivityTest {

    @Test
    public void listsSubscribedColumnsUnderTheirDayAndQuitEmptiesTheList() {
        Application app = RuntimeEnvironment.getApplication();
        Calendar day = Calendar.getInstance();
        // Local time 2026-03-08 21:30:00; the milliseconds keep the current value and are dropped
        // by the division to seconds, so the header and time checks read the same local date and
        // hour.
        day.set(2026, Calendar.MARCH, 8, 21, 30, 0);
        SubscribeColumnBean column = new SubscribeColumnBean();
        column.setColumnId("c1");
        column.setTitle("每日一签");
        column.setDefaultTime(day.getTimeInMillis() / 1000L);
        column.setSubStatus(1);
        column.setEnableNotify(true);
        CommentRepository.insert(app, column);

        ActivityController<SubManageActivity> controller = Robolectric.buildActivity(SubManageActivity.class).setup();
        SubManageActivity activity = controller.get();
        SubscriberManagerFragment fragment = (SubscriberManagerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home);
        RecyclerView list = fragment.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        // One item and no separate header row: the date comes from getHeaderText for item 0, not
        // from a child view.
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("2026年3月8日", fragment.adapter.getHeaderText(fragment.adapter.get(0), 0).toString());
        View row = list.getChildAt(0);
        assertEquals("每日一签", ((TextView) row.findViewById(R.id.alc_sub_man_notify_text_tv)).getText().toString());
        assertEquals("21:30", ((TextView) row.findViewById(R.id.alc_sub_man_notify_time_tv)).getText().toString());

        // Signed out: quitting is stored locally and marked for a later sync; the list reloads 300 ms later.
        row.findViewById(R.id.alc_sub_man_sub).performClick();
        // idleFor advances the paused main looper's clock by 400 ms, past the 300 ms reload, so
        // the delayed reload has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals(0, (int) CommentRepository.queryById(app, "c1").getSubStatus());
        assertTrue(AlmanacPreferences.isNeedSyncSubscribeData(app));
        assertEquals(View.VISIBLE, fragment.noDataView.getVisibility());
        controller.pause().stop().destroy();
    }
}
