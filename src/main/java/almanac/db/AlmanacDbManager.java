/*
 * Holds one process-wide greenDAO session over the database file local_sign_record.db and hands
 * out DAO wrappers built from it. getInstance creates the single manager under a lock, and its
 * constructor opens the writable database, so the open helper creates or upgrades the schema
 * before the session exists. Each getter builds its wrapper from the session's matching DAO on
 * first call, then returns the cached field, so all callers of one getter share one wrapper.
 */
package almanac.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.almanac.pelrotor.dao.PelroTorDao;

import almanac.dao3.BelneTorDailyDao2;
import app.database.AlmanacDaoMaster;
import app.database.AlmanacDaoSession;
import app.message.PelroTorStore;
import oms.mmc.app.almanac.home.huangli.daily.dao.HuangLiDailyDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LastUpdateRecordDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.PraiseCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyDao;

public class AlmanacDbManager {
    public CommentCacheDbHelper commentCacheDbHelper;
    public CommentDbHelper commentDbHelper;
    /**
     * Every wrapper below takes its DAO from this session, which the constructor sets once.
     */
    public AlmanacDaoSession session;

    /**
     * Builds the sign-record wrapper on first call and returns the same object afterwards; the
     * other getters follow this pattern.
     */
    public SignRecordDbHelper getLocalSignDBHelper() {
        if (signDbHelper == null) {
            signDbHelper = new SignRecordDbHelper(session.getLocalSignRecordDao());
        }
        return signDbHelper;
    }

    public SignRecordDbHelper signDbHelper;

    public AlmanacDbManager(Context context) {
        // Opening the writable database here runs creation or DevOpenHelper.onUpgrade as needed,
        // so the tables match the current schema before the session is built.
        SQLiteOpenHelper helper = new DevOpenHelper(context, "local_sign_record.db", null);
        session = new AlmanacDaoMaster(helper.getWritableDatabase()).newSession();
    }

    /**
     * Volatile so the unlocked read in getInstance sees a fully built manager once another thread
     * has published it.
     */
    public static volatile AlmanacDbManager instance = null;
    /**
     * Static monitor for the creation step in getInstance.
     */
    public static final byte[] lock = new byte[0];

    public ReplyDbHelper replyDbHelper;
    public ReplyCacheDbHelper replyCacheDbHelper;
    public PraiseCacheDbHelper praiseCacheDbHelper;
    public UptimeCacheDbHelper uptimeCacheDbHelper;

    public SubscriberDbHelper subscriberDbHelper;

    public BelneTorDailyDao2 dailyDbHelper;

    public PelroTorStore pelroTorDbHelper;

    /**
     * The second null test inside the lock stops two threads that both saw null from each building
     * a manager. Only the first caller's context reaches the constructor; later contexts are
     * ignored.
     */
    public static AlmanacDbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AlmanacDbManager(context);
                }
            }
        }

        return instance;
    }

    public PelroTorStore getPelroTorDbHelper() {
        if (pelroTorDbHelper==null){
            pelroTorDbHelper = new PelroTorStore(session.getPelroTor());
        }
        return pelroTorDbHelper;
    }

    public BelneTorDailyDao2 getDailyDbHelper() {
        if (dailyDbHelper == null) {
            dailyDbHelper = new BelneTorDailyDao2(session.getBelneTorDailyDao());
        }
        return dailyDbHelper;
    }

    public CommentCacheDbHelper getLocalCommentCacheDBHelper() {
        if (commentCacheDbHelper == null) {
            commentCacheDbHelper = new CommentCacheDbHelper(session.getCommentCacheDao());
        }
        return commentCacheDbHelper;
    }

    public CommentDbHelper getLocalCommentDBHelper() {
        if (commentDbHelper == null) {
            commentDbHelper = new CommentDbHelper(session.getCommentDao());
        }
        return commentDbHelper;
    }

    public PraiseCacheDbHelper getLocalPraiseCacheDBHelper() {
        if (praiseCacheDbHelper == null) {
            praiseCacheDbHelper = new PraiseCacheDbHelper(session.getPraiseCacheDao());
        }
        return praiseCacheDbHelper;
    }

    public ReplyCacheDbHelper getLocalReplyCacheDBHelper() {
        if (replyCacheDbHelper == null) {
            replyCacheDbHelper = new ReplyCacheDbHelper(session.getReplyCacheDao());
        }
        return replyCacheDbHelper;
    }


    public ReplyDbHelper getLocalReplyDBHelper() {
        if (replyDbHelper == null) {
            replyDbHelper = new ReplyDbHelper(session.getReplyDao());
        }
        return replyDbHelper;
    }
    
    public UptimeCacheDbHelper getLocalUptimeCacheDBHelper() {
        if (uptimeCacheDbHelper == null) {
            uptimeCacheDbHelper = new UptimeCacheDbHelper(session.getLastUpdateRecordDao());
        }
        return uptimeCacheDbHelper;
    }

    public SubscriberDbHelper getSubscriberDBHelper() {
        if (subscriberDbHelper == null) {
            subscriberDbHelper = new SubscriberDbHelper(session.getSubscribeColumnDao());
        }
        return subscriberDbHelper;
    }

    private static class DevOpenHelper extends AlmanacDaoMaster.OpenHelper {

        public DevOpenHelper(Context context, String name,
                             SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // apply every schema step after the old version up to the new one
            for (int i=oldVersion+1; i<=newVersion; i++){
                // Example: a database at version 2 moving to 5 runs steps 3, 4 and 5 in that
                // order. Step numbers with no case below do nothing.
                upgradeStep(db,i);
            }
        }

        /**
         * Applies the schema change for one version. Steps 2 to 4 create tables with the
         * if-not-exists flag set, so a table that already exists does not make them fail.
         */
        public final void upgradeStep(SQLiteDatabase db,int i) {
            switch (i){
                case 2:
                    CommentDao.createTable(db,true);
                    ReplyDao.createTable(db,true);
                    CommentCacheDao.createTable(db,true);
                    ReplyCacheDao.createTable(db,true);
                    PraiseCacheDao.createTable(db,true);
                    LastUpdateRecordDao.createTable(db,true);
                    break;
                case 3:
                    // Any exception from creating this table is swallowed, so later steps still
                    // run in the same upgrade.
                    try{
                        HuangLiDailyDao.createTable(db,true);
                    }catch (Exception e){
                        // ignored
                    }
                    break;
                case 4:
                    // As in step 3, a failure here does not stop the steps after 4.
                    try{
                        PelroTorDao.createTable(db,true);
                    }catch (Exception e){
                        // ignored
                    }
                    break;
                // Alters the tables created in steps 3 and 4. No try block surrounds these calls,
                // so an exception here propagates out of onUpgrade.
                case 5:
                    PelroTorDao.alterTable(db);
                    HuangLiDailyDao.alterTable(db);

            }
        }

    }
}
