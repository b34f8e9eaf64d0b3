/*
 * Two tests of a single comment's detail, with no active network from setUp onward. The first
 * stores a column and a posted comment, then opens the column's detail. It waits for the list to
 * reach SubDetailReqHelper.FIRST_COMMENT_POS and taps the comment's text, which must start
 * SingleCommentDetailActivity. That page must show the comment at the top, with like and reply
 * counts of 0. The second opens a comment detail directly through
 * CommentLauncher.launchCommentDetail. It then posts a ReplyBean and later a CommentRefreshSignal
 * on DefaultConfigAccess, and the reply count must go from 1 back to 0. The database singleton is
 * cleared before and after each test.
 */
package com.velviria.almanac.habit.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.testing.ScreenSetupKt;
import com.velviria.almanac.habit.R;
import com.velviria.almanac.habit.subdetail.SubDetailReqHelper;
import com.velviria.almanac.habit.subdetail.SubscriberDetailActivity;
import com.velviria.almanac.habit.subdetail.SubscriberDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import almanac.db.AlmanacDbManager;
import app.comment.CommentLauncher;
import app.comment.store.CommentRepository;
import config.DefaultConfigAccess;
import detail.DetailSource;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentRefreshSignal;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

/**
 * The column detail lists the comments kept on the device; a tap on a comment's text opens its
 * detail (/habit/act/commentdetail) with the comment on top and its like and reply counts below.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleCommentDetailActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // The database manager keeps the database of the test that made it.
        AlmanacDbManager.instance = null;
        app = ScreenSetupKt.setUpScreens();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes every test start offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @After
    public void tearDown() {
        AlmanacDbManager.instance = null;
    }

    @Test
    public void aTapOnAStoredCommentOpensItsDetail() throws Exception {
        SubscribeColumnBean column = new SubscribeColumnBean("c2", null, "每日读书", "读书半小时", null, 3,
                0L, 0L, 0L, 1, 0, false, null, 0);
        // The column is stored on the device before its detail page is launched.
        CommentRepository.insert(app, column);
        CommentBean comment = new CommentBean();
        comment.setColumnId("c2");
        comment.setCommentId("m1");
        comment.setNickname("小明");
        comment.setContent("今天读完第一章");
        comment.setCreatedAt(1767225600L);
        comment.setIsPosted(true);
        // The comment goes into the device cache before the launch, so it is there when the detail
        // page reads its stored comments.
        CommentRepository.saveCommentCache(app, comment);

        CommentLauncher.launchSubDetail(app, column, DetailSource.CLICK);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The detail activity is built from the intent that launchSubDetail recorded on the shadow
        // application.
        ActivityController<SubscriberDetailActivity> detailController = Robolectric.buildActivity(SubscriberDetailActivity.class, started).setup();
        SubscriberDetailFragment detail = (SubscriberDetailFragment) detailController.get().getSupportFragmentManager().findFragmentById(R.id.home);
        // The stored comments are read on a background task, then handed to the list.
        for (int i = 0; i < 50 && detail.dataList.size() <= SubDetailReqHelper.FIRST_COMMENT_POS; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = detail.recyclerView;
        // The list is measured and laid out by hand at 720 by 4000 pixels, tall enough that its
        // children up to FIRST_COMMENT_POS are bound and laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // Child indexes match adapter positions here because the freshly laid-out list starts at
        // its top.
        View row = list.getChildAt(SubDetailReqHelper.FIRST_COMMENT_POS);
        TextView content = row.findViewById(R.id.alc_sub_comment_item_content);
        assertEquals("今天读完第一章", content.getText().toString());
        assertEquals("小明", ((TextView) row.findViewById(R.id.alc_sub_comment_item_username)).getText().toString());

        content.performClick();
        // The tap starts the activity through the application, so the intent is read from the
        // shadow application, not the detail activity.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(SingleCommentDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail page is destroyed before the comment page is built from the captured intent.
        detailController.pause().stop().destroy();

        ActivityController<SingleCommentDetailActivity> controller = Robolectric.buildActivity(SingleCommentDetailActivity.class, opened).setup();
        SingleCommentDetailFragment page = (SingleCommentDetailFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.home);
        // The same hand layout, at a screen-sized height, binds the top row, which holds the
        // comment itself.
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 720, 1280);
        View top = page.recyclerView.getChildAt(0);
        assertEquals("小明", ((TextView) top.findViewById(R.id.alc_subscribe_comment_name)).getText().toString());
        assertEquals("今天读完第一章", ((TextView) top.findViewById(R.id.alc_subscribe_comment_content)).getText().toString());
        assertEquals("0", page.likeCountText.getText().toString());
        assertEquals("0", page.commentCountText.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void aDeletedReplyLowersTheReplyCount() {
        CommentBean comment = new CommentBean();
        comment.setColumnId("c2");
        comment.setCommentId("m1");
        comment.setNickname("小明");
        comment.setContent("今天读完第一章");
        comment.setCreatedAt(1767225600L);
        // Nothing is stored in this test; the comment reaches the page only through the intent
        // launchCommentDetail records.
        CommentLauncher.launchCommentDetail(app, comment, 2);
        Intent opened = shadowOf(app).getNextStartedActivity();
        ActivityController<SingleCommentDetailActivity> controller = Robolectric.buildActivity(SingleCommentDetailActivity.class, opened).setup();
        SingleCommentDetailFragment page = (SingleCommentDetailFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.home);

        // a reply written here joins the list and the count
        ReplyBean reply = new ReplyBean();
        reply.setCommentId("m1");
        reply.setUserId("u-9");
        reply.setContent("我也读完了");
        reply.setCreatedAt(1767229200L);
        // The open page receives the reply from the bus; idling the main looper delivers it before
        // the count is read.
        DefaultConfigAccess.getDefault().post(reply);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", page.commentCountText.getText().toString());

        // then it is deleted
        DefaultConfigAccess.getDefault().post(new CommentRefreshSignal(0, reply, 0, page.dataList.indexOf(reply)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", page.commentCountText.getText().toString());
        controller.pause().stop().destroy();
    }
}
