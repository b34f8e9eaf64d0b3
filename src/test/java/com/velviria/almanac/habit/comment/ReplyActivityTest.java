/*
 * Signs a user in through AccountManager, opens a column's detail page through CommentLauncher and
 * taps its comment bar, which must start ReplyActivity. The detail page is then destroyed and the
 * test registers itself on DefaultConfigAccess, so onEventMainThread collects the CommentBean that
 * ReplyActivity posts. Pressing the add menu item with an empty field only shows a toast. With
 * text, it posts one comment carrying the trimmed content, the column id and the signed-in
 * nickname, and finishes the page. setUp and tearDown reset shared state: the database singleton,
 * the user module entry, the sign-in and the bus registration.
 */
package com.velviria.almanac.habit.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import com.tencent.mmkv.MMKV;
import com.velviria.almanac.habit.R;
import com.velviria.almanac.habit.subdetail.SubscriberDetailActivity;
import com.velviria.talvavan.login.http.LoginConverter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;
import almanac.db.AlmanacDbManager;
import app.comment.CommentLauncher;
import app.provider.ModuleRegistry;
import app.testing.ScreenSetupKt;
import app.comment.store.CommentRepository;
import config.DefaultConfigAccess;
import detail.DetailSource;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

/**
 * The column detail's comment bar opens the comment page (/habit/act/reply) for a signed-in user; an empty
 * comment is refused, a written one is handed on the event bus with the user and the column.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyActivityTest {

    private Application app;
    /**
     * Every CommentBean delivered to this test, in arrival order; it stays empty until the test
     * registers.
     */
    private final List<CommentBean> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = ScreenSetupKt.setUpScreens();
        // Clearing the singleton makes the database manager be created again for this test's
        // application.
        AlmanacDbManager.instance = null;
        MMKV.initialize(app);
        // the user module, as the application registers it
        ModuleRegistry.addModule("/user/service/main", "/user/service/main");
        String token = "{\"accessToken\":\"t-1\"}";
        String user = "{\"userId\":\"u-9\",\"nickName\":\"林\"}";
        // The token and the user are each saved both as raw JSON and as the converted model; the
        // nickname saved here is the one the posted comment must carry.
        AccountManager.getMsgHandler().saveTokenModel(app, token, LoginConverter.convertToToken(token));
        AccountManager.getMsgHandler().saveUserInFo(app, user, LoginConverter.convertToTalvavanUser(user));
    }

    @After
    public void tearDown() {
        AccountManager.getMsgHandler().logout(app);
        // modules is checked for null before the entry added in setUp is removed.
        if (ModuleRegistry.modules != null) {
            ModuleRegistry.modules.remove("/user/service/main");
        }
        AlmanacDbManager.instance = null;
        // The test registers only partway through its body, so it unregisters only when the
        // registration happened.
        if (DefaultConfigAccess.getDefault().isRegistered(this)) {
            DefaultConfigAccess.getDefault().unregister(this);
        }
    }

    /**
     * Receives each CommentBean the bus delivers after register(this) and appends it to posted.
     */
    public void onEventMainThread(CommentBean comment) {
        posted.add(comment);
    }

    @Test
    public void theCommentBarOpensTheCommentPageWhichRefusesAnEmptyCommentAndHandsOnAWrittenOne() {
        SubscribeColumnBean column = new SubscribeColumnBean("c2", null, "每日读书", "读书半小时", null, 3,
                0L, 0L, 0L, 1, 0, false, null, 0);
        CommentRepository.insert(app, column);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // offline while the page loads, so no comment list is asked of the comment server
        shadowOf(cm).setActiveNetworkInfo(null);
        CommentLauncher.launchSubDetail(app, column, DetailSource.CLICK);
        ActivityController<SubscriberDetailActivity> detail =
                Robolectric.buildActivity(SubscriberDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The network is connected again before the comment bar is tapped.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        detail.get().findViewById(R.id.alc_subscribe_comment_root).performClick();
        Intent opened = shadowOf(detail.get()).getNextStartedActivity();
        // If the tap started nothing, the failure message is the latest toast, which shows what
        // the page said instead.
        assertNotNull(ShadowToast.getTextOfLatestToast(), opened);
        assertEquals(ReplyActivity.class.getName(), opened.getComponent().getClassName());
        // the detail page (which would send the comment to the server) is closed; this test takes the comment
        detail.pause().stop().destroy();
        // Registering only after the detail page is destroyed means the one comment collected is
        // the one ReplyActivity posts.
        DefaultConfigAccess.getDefault().register(this);

        ActivityController<ReplyActivity> controller = Robolectric.buildActivity(ReplyActivity.class, opened).setup();
        ReplyActivity page = controller.get();
        EditText input = page.findViewById(R.id.alc_comment_reply_ed);
        assertEquals("说说你的坚持…", input.getHint().toString());

        shadowOf(page).clickMenuItem(R.id.alc_note_menu_add);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(posted.isEmpty());

        // The spaces around the text are dropped before posting; the content asserted below has
        // none.
        input.setText("  坚持第三天  ");
        shadowOf(page).clickMenuItem(R.id.alc_note_menu_add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, posted.size());
        CommentBean comment = posted.get(0);
        assertEquals("坚持第三天", comment.getContent());
        assertEquals("c2", comment.getColumnId());
        assertEquals("林", comment.getNickname());
        // After posting, the page finishes itself.
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
    }
}
