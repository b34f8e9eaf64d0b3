/*
 * Exercises CommentRepository against the habit database: subscribed-column listing and ordering,
 * the ten-second repeat-comment check with its upload cache, and reply removal after a refused
 * reply. Clearing AlmanacDbManager.instance before and after each test gives that test a fresh
 * database. The column helper sets id, subscription status and default time. The comment helper
 * fixes the column to col-1 and marks the comment unposted. The ids helper reads back column ids
 * in list order.
 */
package app.comment.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import almanac.db.AlmanacDbManager;
import com.velviria.almanac.utils.Utils;
import common.model.ApiResult;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;

/** Habit columns and comments kept in the local habit database. */
@RunWith(RobolectricTestRunner.class)
public class CommentRepositoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void newDatabase() {
        // Dropping the singleton makes the next repository call build a new manager instead of
        // reusing the previous test's database.
        AlmanacDbManager.instance = null;
    }

    private static SubscribeColumnBean column(String columnId, int subStatus, long defaultTime) {
        SubscribeColumnBean bean = new SubscribeColumnBean();
        bean.setColumnId(columnId);
        bean.setSubStatus(subStatus);
        bean.setDefaultTime(defaultTime);
        return bean;
    }

    private static List<String> ids(List<SubscribeColumnBean> columns) {
        List<String> ids = new ArrayList<>();
        for (SubscribeColumnBean column : columns) {
            ids.add(column.getColumnId());
        }
        return ids;
    }

    private static CommentBean comment(String userId, String content, long createdAt) {
        CommentBean bean = new CommentBean();
        bean.setColumnId("col-1");
        bean.setUserId(userId);
        bean.setContent(content);
        bean.setCreatedAt(createdAt);
        bean.setIsPosted(false);
        return bean;
    }

    @Test
    public void unsubscribedColumnLeavesTheSubscribedList() {
        SubscribeColumnBean morning = column("c1", 1, 200L);
        CommentRepository.insert(context, morning);
        CommentRepository.insert(context, column("c2", 0, 50L));
        CommentRepository.insert(context, column("c3", 1, 100L));
        // Only status 1 columns are listed, sorted by default time ascending: c3 at 100 comes
        // before c1 at 200, and c2 with status 0 is left out.
        assertEquals(Arrays.asList("c3", "c1"), ids(CommentRepository.getSubDataFromDbOrderByTime(context)));

        morning.setSubStatus(0);
        // The status change is written back through updateColumn on the same bean, not by
        // inserting it again.
        CommentRepository.updateColumn(context, morning);
        assertEquals(Collections.singletonList("c3"), ids(CommentRepository.getSubDataFromDb(context)));
    }

    @Test
    public void sameCommentBySameUserWithinTenSecondsIsARepeat() {
        CommentRepository.saveCommentCache(context, comment("u1", "早安", 1000L));
        // The window is inclusive: 1010 is 10 after 1000 and counts as a repeat, while 1011 is 11
        // after and does not; the same text from u2 at 1005 is not a repeat either.
        assertTrue(CommentRepository.checkRepeatComment(context, comment("u1", "早安", 1010L)));
        assertFalse(CommentRepository.checkRepeatComment(context, comment("u1", "早安", 1011L)));
        assertFalse(CommentRepository.checkRepeatComment(context, comment("u2", "早安", 1005L)));
        // the unposted comment waits in the cache for upload
        assertEquals(1, CommentRepository.getUploadCommentData(context, "col-1").size());
    }

    @Test
    public void aReplyToADeletedReplyRemovesOnlyThatReply() {
        // the refusal is told in a toast
        Utils.init(RuntimeEnvironment.getApplication());
        ReplyBean kept = new ReplyBean();
        kept.setReplyId("r1");
        ReplyBean deleted = new ReplyBean();
        deleted.setReplyId("r2");
        CommentBean parent = comment("u1", "早安", 1000L);
        parent.setCommentId("m1");
        parent.setList(new ArrayList<>(Arrays.asList(kept, deleted)));
        for (ReplyBean reply : parent.getList()) {
            reply.setCommentId("m1");
        }
        // Stores the parent comment with its two replies, each tagged with comment id m1 so
        // getReplysByCommentId can find them.
        CommentRepository.saveReply(context, Collections.singletonList(parent));
        ReplyBean answer = new ReplyBean();
        answer.setColumnId("col-1");
        answer.setCommentId("m1");
        answer.setReplyReplyId("r2");
        answer.setContent("同感");
        answer.setIsPosted(false);
        CommentRepository.saveReplyCache(context, answer);

        // the server refuses the answer: r2, the reply it answers, is gone
        CommentRepository.deleteLoadDB(context, new ApiResult(2, "", "{\"reply_id\":\"r2\"}"), answer);
        // After deleteLoadDB is given the result naming reply_id r2, r2 is gone from the stored
        // replies, r1 remains, and the cached answer is dropped.
        List<ReplyBean> left = CommentRepository.getReplysByCommentId(context, "m1");
        assertEquals(1, left.size());
        assertEquals("r1", left.get(0).getReplyId());
        assertTrue(CommentRepository.getReplyCachesByCommentId(context, "m1").isEmpty());
    }
}
