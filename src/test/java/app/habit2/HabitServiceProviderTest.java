/*
 * Tests the habit provider taken from ProviderRegistry after setUpScreens, with columns stored
 * through CommentRepository.insert by the column helper. setUp clears the database manager and the
 * stored columns so each test starts empty. tearDown signs out, drops the user module route, puts
 * back any saved OkHttp client, and unregisters the test from DefaultConfigAccess if it was
 * registered. In the upload test the test object registers itself, records SubscribeColumnBean
 * events in onEventMainThread, and waits for one to arrive.
 */
package app.habit2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.testing.MainLooperWaitKt;
import app.testing.ScreenSetupKt;
import com.lzy.okgo.OkGo;
import com.velviria.almanac.base.bean.CalendarCardBean;
import com.velviria.almanac.habit.R;
import com.velviria.almanac.habit.subscriber.SubscribeFragment;
import com.velviria.almanac.util.res.AlmanacPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import okhttp3.OkHttpClient;

import account.AccountManager;
import almanac.db.AlmanacDbManager;
import app.comment.store.CommentRepository;
import app.habit.HabitProvider;
import app.provider.ModuleRegistry;
import app.provider.ProviderRegistry;
import config.DefaultConfigAccess;
import habit.HabitHelper;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

/**
 * The habit module (/habit/service/main): its page lists the stored columns when offline, a join
 * is kept locally while signed out (and stays stored when its upload fails), and the calendar gets
 * the first three joined columns as cards.
 */
@RunWith(RobolectricTestRunner.class)
public class HabitServiceProviderTest {

    private Application app;
    private HabitProvider provider;

    @Before
    public void setUp() throws Exception {
        // The database manager keeps the database of the test that made it.
        AlmanacDbManager.instance = null;
        app = ScreenSetupKt.setUpScreens();
        assertTrue(HabitHelper.hasHabit());
        provider = ProviderRegistry.getInstance().getHabitProvider();
        provider.clearColumnsFromdb(app);
    }

    @After
    public void tearDown() {
        AlmanacDbManager.instance = null;
        AccountManager.getMsgHandler().logout(app);
        // modules is checked for null before the route added by the upload test is removed.
        if (ModuleRegistry.modules != null) {
            ModuleRegistry.modules.remove("/user/service/main");
        }
        // client is set only by the upload test, which replaces OkGo's client; restoring it here
        // keeps the failing interceptor out of later tests.
        if (client != null) {
            OkGo.getInstance().setOkHttpClient(client);
        }
        if (DefaultConfigAccess.getDefault().isRegistered(this)) {
            DefaultConfigAccess.getDefault().unregister(this);
        }
    }

    private OkHttpClient client;
    private final List<SubscribeColumnBean> refreshed = new ArrayList<>();

    /**
     * Receives SubscribeColumnBean events while this test is registered with DefaultConfigAccess;
     * each one is recorded so the upload test can wait for it.
     */
    public void onEventMainThread(SubscribeColumnBean signal) {
        refreshed.add(signal);
    }

    private SubscribeColumnBean column(String id, String title, int subStatus, long defaultTime) {
        SubscribeColumnBean column = new SubscribeColumnBean();
        column.setColumnId(id);
        column.setTitle(title);
        column.setSubStatus(subStatus);
        column.setDefaultTime(defaultTime);
        CommentRepository.insert(app, column);
        return column;
    }

    @Test
    public void offlineThePageListsTheStoredColumnsAndAJoinIsKeptForLater() {
        column("a1", "早起打卡", 1, 1000L);
        column("b2", "每日读书", 0, 2000L);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, so the page works from the stored
        // columns.
        shadowOf(cm).setActiveNetworkInfo(null);

        Fragment fragment = provider.newInstance();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        SubscribeFragment page = (SubscribeFragment) fragment;
        // The RecyclerView is measured and laid out at 720 by 1280 by hand so it creates child
        // views; getChildAt below reads rows 0 and 1.
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 720, 1280);

        assertEquals(2, page.loadMoreAdapter.getRealItemCount());
        assertEquals(View.GONE, page.reloadView.getVisibility());
        View first = page.recyclerView.getChildAt(0);
        View second = page.recyclerView.getChildAt(1);
        assertEquals("早起打卡", ((TextView) first.findViewById(R.id.alc_sub_sub_title_tv)).getText().toString());
        TextView joined = first.findViewById(R.id.alc_sub_sub_join_tv);
        assertEquals("已加入", joined.getText().toString());
        // A joined column shows 已加入 with its button disabled, while b2 with status 0 shows 加入.
        assertFalse(joined.isEnabled());
        TextView join = second.findViewById(R.id.alc_sub_sub_join_tv);
        assertEquals("加入", join.getText().toString());

        // Signed out: the join is stored and marked for a later upload.
        AlmanacPreferences.setNeedSyncSubscribeData(app, false);
        // Because the sync flag was cleared just before, the assert below shows that this click
        // set it.
        join.performClick();
        assertEquals(1, (int) CommentRepository.queryById(app, "b2").getSubStatus());
        assertTrue(AlmanacPreferences.isNeedSyncSubscribeData(app));
        assertFalse(join.isEnabled());
        controller.pause().stop().destroy();
    }

    @Test
    public void theCalendarGetsTheFirstThreeJoinedColumnsByTime() {
        Calendar time = Calendar.getInstance();
        time.set(2026, Calendar.MARCH, 8, 7, 5, 0);
        // Default times are held in epoch seconds; 07:05 on that day becomes the earliest joined
        // column's time.
        long seconds = time.getTimeInMillis() / 1000L;
        column("late", "晚读", 1, seconds + 4 * 3600);
        column("early", "早起", 1, seconds);
        column("left", "放弃", 0, seconds - 3600);
        column("noon", "午休", 1, seconds + 2 * 3600);
        // Four columns are joined at +0, +2, +4 and +6 hours, and one was left an hour before. The
        // provider keeps the joined ones, sorts them by time and takes three: early at 07:05, noon
        // at 09:05 and late at 11:05, dropping night at 13:05.
        column("night", "早睡", 1, seconds + 6 * 3600);

        List<CalendarCardBean.CalendarCardKind> cards = provider.getSubData(app);

        assertEquals(3, cards.size());
        assertEquals("早起", cards.get(0).getContent());
        assertEquals("07:05", cards.get(0).getTimeStr());
        assertEquals("sub", cards.get(0).getType());
        assertEquals("early", ((SubscribeColumnBean) cards.get(0).getData()).getColumnId());
        assertEquals("午休", cards.get(1).getContent());
        assertEquals("晚读", cards.get(2).getContent());
    }

    @Test
    public void aFailedUploadKeepsTheStoredJoinsForTheNextSync() {
        column("b2", "每日读书", 1, 2000L);
        // The flag starts set, as if a join were waiting for upload, and must still be set after
        // the failed upload.
        AlmanacPreferences.setNeedSyncSubscribeData(app, true);
        // signed in, with the user module the application registers
        ModuleRegistry.addModule("/user/service/main", "/user/service/main");
        ScreenSetupKt.signIn(app, "{\"userId\":\"u-9\",\"nickName\":\"林\"}", "{\"accessToken\":\"t-1\"}");
        DefaultConfigAccess.getDefault().register(this);
        // the habit server cannot be reached, so the upload fails
        client = OkGo.getInstance().getOkHttpClient();
        // Every request through OkGo now throws before reaching the network, so the sync fails
        // whatever the host.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            throw new IOException("no habit server");
        }).build());

        provider.syncSubscriberDatatoNet(app, "sync", true);
        // Waits on the main looper until at least one event has been recorded; the asserts then
        // check that exactly one came and that the stored join is kept.
        MainLooperWaitKt.waitUntil(() -> Unit.INSTANCE, () -> !refreshed.isEmpty());

        assertEquals(1, refreshed.size());
        assertTrue(AlmanacPreferences.isNeedSyncSubscribeData(app));
        assertEquals(1, (int) CommentRepository.queryById(app, "b2").getSubStatus());
    }
}
