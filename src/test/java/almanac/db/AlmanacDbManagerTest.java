/*
 * Checks the app's database manager with its comment, praise, subscription and message helpers. A
 * comment insert fills in the bean's local id, and a query by column finds the rows. A praise is
 * kept once per comment id: a replace overwrites it and a plain insert of the same key returns -1.
 * A version-1 database file that already exists is upgraded when getInstance opens it, and its
 * rows are kept. The manager is a singleton, so each test clears it afterwards.
 */
package almanac.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorBean;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.SubscribeColumnDao;

/** The habit comment tables through the app's database manager (greenDAO 1 on the device's SQLite). */
@RunWith(RobolectricTestRunner.class)
public class AlmanacDbManagerTest {

    @After
    public void forgetTheDatabaseOfThisRun() {
        // getInstance keeps one manager in this static field. Clearing it makes the next test open
        // its own database instead of reusing a manager built on this test's application.
        AlmanacDbManager.instance = null;
    }

    @Test
    public void aCommentWrittenOfflineGetsALocalIdAndIsFoundByItsColumn() {
        AlmanacDbManager db = AlmanacDbManager.getInstance(RuntimeEnvironment.getApplication());
        CommentBean first = comment("column-1", "第一天");
        CommentBean other = comment("column-2", "别的专栏");
        CommentBean second = comment("column-1", "第二天");

        // insert returns the new row id and also writes it into the bean's _id, which the
        // assertion on first checks.
        long id = db.getLocalCommentCacheDBHelper().insert(first);
        db.getLocalCommentCacheDBHelper().insert(other);
        db.getLocalCommentCacheDBHelper().insert(second);

        assertEquals(Long.valueOf(id), first.get_id());
        // Only the two column-1 comments match, and column-2 is left out. The test reads them in
        // insertion order, so the second one is "第二天".
        List<CommentBean> found = db.getLocalCommentCacheDBHelper().getQueryBuilder()
                .where(CommentCacheDao.Properties.ColumnId.eq("column-1")).list();
        assertEquals(2, found.size());
        assertEquals("第二天", found.get(1).getContent());
        // The unposted flag comes back from the database as Boolean.FALSE, not as null.
        assertEquals(Boolean.FALSE, found.get(1).getIsPosted());
    }

    @Test
    public void aPraiseIsKeptOncePerCommentAndItsLastStateWins() {
        Context context = RuntimeEnvironment.getApplication();
        PraiseCacheDbHelper praises = AlmanacDbManager.getInstance(context).getLocalPraiseCacheDBHelper();

        // The two praises share comment id "comment-9". The second replaces the first, so one row
        // remains and its liked value is 0, the last one written.
        praises.insertOrReplace(praise("comment-9", 1));
        praises.insertOrReplace(praise("comment-9", 0));

        assertEquals(1, praises.queryAll().size());
        assertEquals(0, praises.queryById("comment-9").getIsLiked());
        // An id that was never stored gives null rather than an exception.
        assertNull(praises.queryById("comment-10"));
        // a second insert of the same key fails inside the wrapper and says so with -1
        assertEquals(-1, praises.insert(praise("comment-9", 1)));
        // The failed insert leaves the existing row in place.
        assertNotNull(praises.queryById("comment-9"));
    }

    @Test
    public void aFirstVersionDatabaseIsUpgradedStepByStepAndKeepsItsColumns() {
        Context context = RuntimeEnvironment.getApplication();
        // The database is created under the file name the manager opens. It holds only the
        // subscription table with one row and has version 1, so getInstance has to upgrade it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("local_sign_record.db"), null);
        SubscribeColumnDao.createTable(old, false);
        old.execSQL("INSERT INTO local_subscriber_column (COLUMN_ID, TITLE) VALUES (?, ?)", new Object[]{"column-1", "早起"});
        old.setVersion(1);
        old.close();

        AlmanacDbManager db = AlmanacDbManager.getInstance(context);
        PelroTorBean message = new PelroTorBean();
        message.setTitle("新消息");
        message.setType(2);
        message.setShowFlag(1);
        // Inserting a message works only if the upgrade has created the message table. The show
        // flag of 1 is read back to check the column.
        db.getPelroTorDbHelper().insert(message);

        // The row written before the upgrade is still found by its column id, with its title.
        SubscribeColumnBean kept = db.getSubscriberDBHelper().queryById("column-1");
        assertEquals("早起", kept.getTitle());
        assertEquals(Integer.valueOf(1), db.getPelroTorDbHelper().queryById(message.get_id()).getShowFlag());
    }

    /**
     * Builds an unposted comment for the given column.
     */
    private static CommentBean comment(String columnId, String content) {
        CommentBean bean = new CommentBean();
        bean.setColumnId(columnId);
        bean.setContent(content);
        bean.setIsPosted(false);
        return bean;
    }

    /**
     * Builds an unposted praise in column-1. liked is 1 for liked and 0 for not liked.
     */
    private static PraiseCacheBean praise(String commentId, int liked) {
        PraiseCacheBean bean = new PraiseCacheBean();
        bean.setCommentId(commentId);
        bean.setColumnId("column-1");
        bean.setIsLiked(liked);
        bean.setIsPosted(false);
        return bean;
    }
}
