/*
 * Owns one DAO per table for a single session. For each of the ten DAO classes it clones the
 * master's shared config, gives the clone an identity scope of the requested type, builds the DAO
 * on that clone and registers the DAO against its entity class. Cloning gives each session its own
 * scopes rather than the master's configs. clear empties all ten scopes together, and the getters
 * return the same DAO instances as the public fields.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

import com.velviria.almanac.pelrotor.dao.PelroTorDao;
import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorBean;
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

import oms.mmc.app.almanac.home.huangli.daily.dao.HuangLiDailyDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.CommentBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LastUpdateRecord;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.LocalSignRecordBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.PraiseCacheBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.CommentDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LastUpdateRecordDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.LocalSignRecordDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.PraiseCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyCacheDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.ReplyDao;
import oms.mmc.app.almanac.ui.note.userhabit.common.dao.SubscribeColumnDao;

public class AlmanacDaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; their identity scopes are the caches that clear
     * empties.
     */
    public final DaoConfig subscribeColumnDaoConfig;
    public final DaoConfig localSignRecordDaoConfig;
    public final DaoConfig commentDaoConfig;
    public final DaoConfig replyDaoConfig;
    public final DaoConfig commentCacheDaoConfig;
    public final DaoConfig replyCacheDaoConfig;
    public final DaoConfig praiseCacheDaoConfig;
    public final DaoConfig lastUpdateRecordDaoConfig;
    /**
     * Named belneTorDaily but holds the config cloned from HuangLiDailyDao's entry.
     */
    public final DaoConfig belneTorDailyDaoConfig;
    public final DaoConfig pelroTorDaoConfig;

    public final SubscribeColumnDao subscribeColumnDao;
    public final LocalSignRecordDao localSignRecordDao;
    public final CommentDao commentDao;
    public final ReplyDao replyDao;
    public final CommentCacheDao commentCacheDao;
    public final ReplyCacheDao replyCacheDao;
    public final PraiseCacheDao praiseCacheDao;
    public final LastUpdateRecordDao lastUpdateRecordDao;
    /**
     * Declared as HuangLiDailyDao despite the belneTorDaily name; it is registered below for
     * BelneTorDailyBean.
     */
    public final HuangLiDailyDao belneTorDailyDao;
    public final PelroTorDao pelroTorDao;

    public AlmanacDaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for any DAO class the master did not register, and clone would then
        // throw, so this list must match the master's registrations.
        subscribeColumnDaoConfig = daoConfigMap.get(SubscribeColumnDao.class).clone();
        // Applied to the clone, not to the shared config, so the scope type chosen in newSession
        // affects only this session.
        subscribeColumnDaoConfig.initIdentityScope(type);

        localSignRecordDaoConfig = daoConfigMap.get(LocalSignRecordDao.class).clone();
        localSignRecordDaoConfig.initIdentityScope(type);

        commentDaoConfig = daoConfigMap.get(CommentDao.class).clone();
        commentDaoConfig.initIdentityScope(type);

        replyDaoConfig = daoConfigMap.get(ReplyDao.class).clone();
        replyDaoConfig.initIdentityScope(type);

        commentCacheDaoConfig = daoConfigMap.get(CommentCacheDao.class).clone();
        commentCacheDaoConfig.initIdentityScope(type);

        replyCacheDaoConfig = daoConfigMap.get(ReplyCacheDao.class).clone();
        replyCacheDaoConfig.initIdentityScope(type);

        praiseCacheDaoConfig = daoConfigMap.get(PraiseCacheDao.class).clone();
        praiseCacheDaoConfig.initIdentityScope(type);

        lastUpdateRecordDaoConfig = daoConfigMap.get(LastUpdateRecordDao.class).clone();
        lastUpdateRecordDaoConfig.initIdentityScope(type);

        belneTorDailyDaoConfig = daoConfigMap.get(HuangLiDailyDao.class).clone();
        belneTorDailyDaoConfig.initIdentityScope(type);


        pelroTorDaoConfig = daoConfigMap.get(PelroTorDao.class).clone();
        pelroTorDaoConfig.initIdentityScope(type);


        // DAOs are built only after every config has been given its scope, so each DAO receives a
        // config that already carries this session's identity scope.
        subscribeColumnDao = new SubscribeColumnDao(subscribeColumnDaoConfig, this);
        localSignRecordDao = new LocalSignRecordDao(localSignRecordDaoConfig, this);
        commentDao = new CommentDao(commentDaoConfig, this);
        replyDao = new ReplyDao(replyDaoConfig, this);
        commentCacheDao = new CommentCacheDao(commentCacheDaoConfig, this);
        replyCacheDao = new ReplyCacheDao(replyCacheDaoConfig, this);
        praiseCacheDao = new PraiseCacheDao(praiseCacheDaoConfig, this);
        lastUpdateRecordDao = new LastUpdateRecordDao(lastUpdateRecordDaoConfig, this);
        belneTorDailyDao = new HuangLiDailyDao(belneTorDailyDaoConfig, this);


        pelroTorDao = new PelroTorDao(pelroTorDaoConfig, this);

        // registerDao maps an entity class to the DAO that the session's generic entity calls use
        // for that class.
        registerDao(SubscribeColumnBean.class, subscribeColumnDao);
        registerDao(LocalSignRecordBean.class, localSignRecordDao);
        registerDao(CommentBean.class, commentDao);
        registerDao(ReplyBean.class, replyDao);
        // CommentBean was already mapped to commentDao above; this second registration replaces
        // it, so generic session calls on a CommentBean go to commentCacheDao.
        registerDao(CommentBean.class, commentCacheDao);
        // Likewise replaces the ReplyBean mapping, so generic session calls on a ReplyBean reach
        // replyCacheDao rather than replyDao.
        registerDao(ReplyBean.class, replyCacheDao);
        registerDao(PraiseCacheBean.class, praiseCacheDao);
        registerDao(LastUpdateRecord.class, lastUpdateRecordDao);
        registerDao(BelneTorDailyBean.class, belneTorDailyDao);
        registerDao(PelroTorBean.class, pelroTorDao);
    }

    /**
     * Empties the entity cache of all ten scopes without touching the database, so later loads
     * read rows afresh instead of returning cached objects.
     */
    public void clear() {
        subscribeColumnDaoConfig.getIdentityScope().clear();
        localSignRecordDaoConfig.getIdentityScope().clear();
        commentDaoConfig.getIdentityScope().clear();
        replyDaoConfig.getIdentityScope().clear();
        commentCacheDaoConfig.getIdentityScope().clear();
        replyCacheDaoConfig.getIdentityScope().clear();
        praiseCacheDaoConfig.getIdentityScope().clear();
        lastUpdateRecordDaoConfig.getIdentityScope().clear();
        belneTorDailyDaoConfig.getIdentityScope().clear();
        pelroTorDaoConfig.getIdentityScope().clear();
    }

    /**
     * Returns the same DAO as the pelroTorDao field.
     */
    public PelroTorDao getPelroTor() {
        return pelroTorDao;
    }

    public CommentCacheDao getCommentCacheDao() {
        return commentCacheDao;
    }

    public CommentDao getCommentDao() {
        return commentDao;
    }

    /**
     * Returns the HuangLiDailyDao instance stored under the belneTorDaily name.
     */
    public HuangLiDailyDao getBelneTorDailyDao() {
        return belneTorDailyDao;
    }

    public LastUpdateRecordDao getLastUpdateRecordDao() {
        return lastUpdateRecordDao;
    }

    public LocalSignRecordDao getLocalSignRecordDao() {
        return localSignRecordDao;
    }

    public PraiseCacheDao getPraiseCacheDao() {
        return praiseCacheDao;
    }

    public ReplyCacheDao getReplyCacheDao() {
        return replyCacheDao;
    }

    public ReplyDao getReplyDao() {
        return replyDao;
    }

    public SubscribeColumnDao getSubscribeColumnDao() {
        return subscribeColumnDao;
    }
}
