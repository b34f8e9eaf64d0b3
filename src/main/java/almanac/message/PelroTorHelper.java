/*
 * Keeps the local cache of PelroTorBean messages in step with server data and tracks per-type read
 * and shown state. Every method gets the same DaoWrapper from AlmanacDbManager and, except the
 * no-argument hasUnRead, filters rows by the Type column, so a type value partitions the table.
 * The sync methods copy isRead, showFlag and the _id key from a cached row onto an incoming bean
 * with the same non-empty id, which is how that state survives a refresh; the flag setters and
 * counters then work on those two fields.
 */
package almanac.message;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.pelrotor.dao.PelroTorDao;
import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorBean;

import java.util.ArrayList;
import java.util.List;

import almanac.dao2.DaoWrapper;
import almanac.db.AlmanacDbManager;

public final class PelroTorHelper {
    /**
     * Replaces every stored message of this type with the PelroTorBean entries of messages, and
     * ignores other element types. Null or empty input, or input with no beans, leaves the
     * database unchanged.
     */
    public static void updateAll(Context ctx, List<Object> messages,int type) {
        if (messages == null || messages.size() <= 0) {
            return;
        }

        List<PelroTorBean> realList = new ArrayList<>();
        for (Object m : messages) {
            if (m instanceof PelroTorBean) {
                realList.add((PelroTorBean) m);
            }
        }

        if (realList.size() <= 0) {
            return;
        }
        DaoWrapper helper = AlmanacDbManager.getInstance(ctx).getPelroTorDbHelper();
        List<PelroTorBean> costList = helper.getQueryBuilder()
                .where(PelroTorDao.Properties.Type.eq(type))
                .list();
        if (costList != null && costList.size() > 0) {
            // Matching is by string id and compares every incoming bean with every cached row, so
            // the cost grows as incoming times cached; a bean with an empty id never matches and
            // is stored as new.
            for (PelroTorBean bean : realList) {
                for (PelroTorBean costBean : costList) {
                    if (!TextUtils.isEmpty(bean.getId())
                            && !TextUtils.isEmpty(costBean.getId())
                            && bean.getId().equals(costBean.getId())) {
                        bean.setIsRead(costBean.getIsRead());
                        bean.setShowFlag(costBean.getShowFlag());
                        // Copying _id makes the reinserted row reuse the cached primary key, so
                        // the delete below followed by the insert acts as a replace.
                        bean.set_id(costBean.get_id());
                    }
                }
            }
            // Deleting all cached rows of this type first also drops rows absent from the new
            // list. Example: cached ids A and B, incoming A and C leaves A (with its old read and
            // shown state) and C, and B is gone.
            helper.deleteInTx(costList);
            helper.insertInTx(realList);
        } else {
            helper.insertInTx(realList);
        }
    }


    //获取dao中该类型的所有数据
    public static List<PelroTorBean> getAllCacheMessage(Context ctx,int type) {
        DaoWrapper helper = AlmanacDbManager.getInstance(ctx).getPelroTorDbHelper();

        // Rows of the given type only, sorted by descending ShowTime.
        return helper.getQueryBuilder()
                .orderDesc(PelroTorDao.Properties.ShowTime)
                .where(PelroTorDao.Properties.Type.eq(type))
                .list();
    }

    /**
     * 插入网络上获取的数据到数据库中。
     * 如果缓存数据库中有，更新。数据库中没有，插入
     */
    public static List<PelroTorBean> insertNetData(Context ctx, List<PelroTorBean> netList ,int type) {
        if (netList != null && netList.size() > 0) {
            DaoWrapper helper = AlmanacDbManager.getInstance(ctx).getPelroTorDbHelper();

            // setImageUrl() runs on each bean and its type is set before any write, and the caller
            // gets back these same mutated objects.
            for (PelroTorBean m : netList) {
                m.setImageUrl();
                m.setType(type);
            }
            //优先判断是否有缓存，已缓存的消息只更新
            List<PelroTorBean> costList = helper.getQueryBuilder()
                    .where(PelroTorDao.Properties.Type.eq(type))
                    .list();
            if (costList != null && costList.size() > 0) {
                for (PelroTorBean netBean : netList) {
                    // isSameId stays true only when no cached row shares this bean's id, and then
                    // the bean is written with insertOrReplace instead of update.
                    boolean isSameId = true;
                    for (PelroTorBean costBean : costList) {
                        if (!TextUtils.isEmpty(netBean.getId())
                                && !TextUtils.isEmpty(costBean.getId())
                                && netBean.getId().equals(costBean.getId())) {
                            isSameId = false;
                            netBean.setIsRead(costBean.getIsRead());
                            netBean.setShowFlag(costBean.getShowFlag());
                            netBean.set_id(costBean.get_id());
                            // The copied _id lets update target the existing row; break stops at
                            // the first match.
                            helper.update(netBean);
                            break;
                        }
                    }
                    if (isSameId) {
                        helper.insertOrReplace(netBean);
                    }
                }
            } else {
                // With nothing cached for this type, the whole list is inserted in one
                // transaction.
                helper.insertInTx(netList);
            }

        }
        // Null or empty input is returned unchanged without touching the database.
        return netList;
    }

    /**
     * 更新单个消息阅读的状态
     *
     * @param ctx
     * @param msgBean
     */
    public static void updateReadStateById(Context ctx, PelroTorBean msgBean) {
        if (msgBean == null) {
            return;
        }
        DaoWrapper helper = AlmanacDbManager.getInstance(ctx).getPelroTorDbHelper();
        // Marks the bean read in memory before writing; insertOrReplace stores it whether or not
        // its row exists yet.
        if (!msgBean.getIsRead()) {
            msgBean.setIsRead(true);
        }
        helper.insertOrReplace(msgBean);
    }

    /**
     * 设置所有信息为已读
     *
     * @param ctx
     */
    public static void setAllMessageRead(Context ctx,int type) {
        DaoWrapper helper = AlmanacDbManager.getInstance(ctx).getPelroTorDbHelper();
        List<PelroTorBean> list = helper.getQueryBuilder()
                .where(PelroTorDao.Properties.Type.eq(type))
                .list();
        if (list != null && list.size() > 0) {
            for (PelroTorBean ele : list) {
                ele.setIsRead(true);
            }
            // All rows of the type are changed in memory, then written back in a single
            // transaction; a type with no rows does nothing.
            helper.updateInTx(list);
        }
    }

    /**
     * 设置没有显示的check flag 为已经显示
     *
     * @param ctx
     */
    public static void setShowCount(Context ctx,int type) {
        DaoWrapper helper = AlmanacDbManager.getInstance(ctx).getPelroTorDbHelper();
        List<PelroTorBean> list = helper.getQueryBuilder()
                .where(PelroTorDao.Properties.Type.eq(type))
                .list();
        if (list != null && list.size() > 0) {
            for (PelroTorBean ele : list) {
                // getCount treats a showFlag of null or 0 as not yet shown, so after this call
                // getCount for the same type returns 0.
                ele.setShowFlag(1);
            }
            helper.updateInTx(list);
        }
    }

    /**
     * 获取数据库中有多少条未显示的数据
     *
     * @param ctx
     * @return
     */
    public static int getCount(Context ctx,int type) {
        DaoWrapper helper = AlmanacDbManager.getInstance(ctx).getPelroTorDbHelper();
        int count = 0;
        List<PelroTorBean> list = helper.getQueryBuilder()
                .where(PelroTorDao.Properties.Type.eq(type))
                .list();
        if (list != null && list.size() > 0) {
            for (PelroTorBean b : list) {
                // Counts rows whose showFlag is null or 0; any other value, such as the 1 written
                // by setShowCount, counts as shown.
                if (b.getShowFlag() == null || b.getShowFlag() == 0) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 数据库中是否存在未读消息
     *
     * @param ctx
     * @param type
     * @return
     */
    public static boolean hasUnRead(Context ctx,int type) {
        DaoWrapper helper = AlmanacDbManager.getInstance(ctx).getPelroTorDbHelper();

        List<PelroTorBean> list = helper.getQueryBuilder()
                .where(PelroTorDao.Properties.Type.eq(type))
                .list();
        if (list != null && list.size() > 0) {
            for (PelroTorBean b : list) {
                if (!b.getIsRead()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 数据库中是否存在未读消息
     *
     * @param ctx
     * @return
     */
    public static boolean hasUnRead(Context ctx) {
        DaoWrapper helper = AlmanacDbManager.getInstance(ctx).getPelroTorDbHelper();
        // Unlike the overload above, this reads every row of all types, so an unread message of
        // any type gives true.
        List<PelroTorBean> list = helper.queryAll();

        if (list != null && list.size() > 0) {
            for (PelroTorBean b : list) {
                if (!b.getIsRead()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取未读消息个数
     *
     * @param ctx
     * @param type
     * @return
     */
    public static int getUnReadCount(Context ctx, int type) {
        DaoWrapper helper = AlmanacDbManager.getInstance(ctx).getPelroTorDbHelper();
        int unReadCount = 0;

        List<PelroTorBean> list = helper.getQueryBuilder()
                .where(PelroTorDao.Properties.Type.eq(type))
                .list();
        if (list != null && list.size() > 0) {
            for (PelroTorBean b : list) {
                // Counts rows of the type whose isRead is false; setAllMessageRead brings this to
                // 0.
                if (!b.getIsRead()) {
                    unReadCount++;
                }
            }
        }
        return unReadCount;
    }
}
