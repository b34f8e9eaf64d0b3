/*
 * Reads and writes cached PelroTorBean messages through the DbManager-owned helper, filtered by a
 * type column in most methods. Network results enter through insertNetData or updateAll, which
 * copy local state (read flag, show flag and row key) from stored rows with the same id onto the
 * incoming beans, so a refresh keeps what the user has seen. Read flags drive hasUnRead and
 * getUnReadCount; the show flag drives getCount and is set by setShowCount. getAllCacheMessage
 * returns the cached list newest ShowTime first.
 */
package com.velviria.almanac.pelrotor.api;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.pelrotor.dao.PelroTorDao;
import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorBean;

import database.DbManager;

import java.util.ArrayList;
import java.util.List;

import dbhelper.MessageDbHelper;

public final class PelroTorDBManager {

    /**
     * 是否有未读消息
     */
    public static boolean hasUnRead(Context context, int type) {
        // Stops at the first unread row found; null or empty results give false.
        DbManager dbManager = DbManager.getInstance(context);
        MessageDbHelper messageDbHelper = dbManager.getPelroTorDbHelper();
        List<PelroTorBean> messages = messageDbHelper.getQueryBuilder().where(PelroTorDao.Properties.Type.eq(type)).list();
        if (messages != null && messages.size() > 0) {
            for (PelroTorBean messageBean : messages) {
                if (!messageBean.getIsRead()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 是否有未读消息
     */
    public static boolean hasUnRead(Context context) {
        DbManager dbManager = DbManager.getInstance(context);
        MessageDbHelper messageDbHelper = dbManager.getPelroTorDbHelper();
        // Scans rows of every type, not just one.
        List<PelroTorBean> messages = messageDbHelper.queryAll();
        if (messages != null && messages.size() > 0) {
            for (PelroTorBean messageBean : messages) {
                if (!messageBean.getIsRead()) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void setShowCount(Context context, int type) {
        DbManager dbManager = DbManager.getInstance(context);
        MessageDbHelper messageDbHelper = dbManager.getPelroTorDbHelper();
        List<PelroTorBean> list = messageDbHelper.getQueryBuilder().where(PelroTorDao.Properties.Type.eq(type)).list();
        if (list != null && list.size() > 0) {
            for (PelroTorBean s : list) {
                // Marks every row of the type as shown, so getCount for that type drops to zero
                // afterwards.
                s.setShowFlag(1);
            }
            // Writes the whole batch through one updateInTx call.
            messageDbHelper.updateInTx(list);
        }
    }

    public static int getUnReadCount(Context context, int type) {
        DbManager dbManager = DbManager.getInstance(context);
        MessageDbHelper messageDbHelper = dbManager.getPelroTorDbHelper();
        // Counts rows whose read flag is false; no matching rows gives 0.
        int total = 0;
        List<PelroTorBean> unreadList = messageDbHelper.getQueryBuilder().where(PelroTorDao.Properties.Type.eq(type)).list();
        if (unreadList != null && unreadList.size() > 0) {
            for (PelroTorBean s : unreadList) {
                if (!s.getIsRead()) {
                    total++;
                }
            }
        }
        return total;
    }

    public static int getCount(Context context, int type) {
        DbManager dbManager = DbManager.getInstance(context);
        MessageDbHelper messageDbHelper = dbManager.getPelroTorDbHelper();
        int total = 0;
        List<PelroTorBean> unreadList = messageDbHelper.getQueryBuilder().where(PelroTorDao.Properties.Type.eq(type)).list();
        if (unreadList != null && unreadList.size() > 0) {
            for (PelroTorBean s : unreadList) {
                // A null show flag counts as not shown, the same as 0. Example: flags null, 0 and
                // 1 give a count of 2.
                if (s.getShowFlag() == null || s.getShowFlag() == 0) {
                    total++;
                }
            }
        }
        return total;
    }

    public static void setAllMessageRead(Context context, int type) {
        DbManager dbManager = DbManager.getInstance(context);
        MessageDbHelper messageDbHelper = dbManager.getPelroTorDbHelper();
        List<PelroTorBean> unreadList = messageDbHelper.getQueryBuilder().where(PelroTorDao.Properties.Type.eq(type)).list();
        if (unreadList != null && unreadList.size() > 0) {
            for (PelroTorBean s : unreadList) {
                // Marks all rows of the type read whether or not they already were.
                s.setIsRead(true);
            }
            messageDbHelper.updateInTx(unreadList);
        }
    }

    public static void updateReadStateById(Context context, PelroTorBean messageBean) {
        if (messageBean == null) {
            return;
        }
        DbManager dbManager = DbManager.getInstance(context);
        MessageDbHelper messageDbHelper = dbManager.getPelroTorDbHelper();
        // Only the read flag is changed here; the whole bean is then written with insertOrReplace,
        // so its other fields overwrite the stored row.
        if (!messageBean.getIsRead()) {
            messageBean.setIsRead(true);
        }
        messageDbHelper.insertOrReplace(messageBean);
    }

    /**
     * Replaces all stored messages of the type with the PelroTorBean entries in data. Stored
     * messages missing from data are dropped. Empty input, or input with no beans in it, leaves
     * the store untouched.
     */
    public static void updateAll(Context context, List<Object> data, int type) {
        if (data == null || data.size() <= 0) {
            return;
        }

        //保存当前数据中message
        List<PelroTorBean> update = new ArrayList<>();
        // Entries that are not PelroTorBean are skipped.
        for (Object obj : data) {
            if (obj instanceof PelroTorBean) {
                update.add((PelroTorBean) obj);
            }
        }
        if (update.size() <= 0) {
            return;
        }

        DbManager dbManager = DbManager.getInstance(context);
        MessageDbHelper messageDbHelper = dbManager.getPelroTorDbHelper();
        List<PelroTorBean> current = messageDbHelper.getQueryBuilder().where(PelroTorDao.Properties.Type.eq(type)).list();
        if (current != null && current.size() > 0) {
            String id1;
            String id2;
            for (PelroTorBean messageBean : update) {
                for (PelroTorBean temp : current) {
                    id1 = messageBean.getId();
                    id2 = temp.getId();
                    // Empty or null ids never match, so such beans come in as new rows with no
                    // copied state.
                    if (!TextUtils.isEmpty(id1) && !TextUtils.isEmpty(id2) && id1.equals(id2)) {
                        messageBean.setIsRead(temp.getIsRead());
                        messageBean.setShowFlag(temp.getShowFlag());
                        // Copying the stored row key keeps the same primary key once the old row
                        // is deleted and the new one inserted.
                        messageBean.set_id(temp.get_id());
                    }
                }
            }
            // Deletes before inserting; with the reverse order, reinserting a copied key would
            // clash with the existing row.
            messageDbHelper.deleteInTx(current);
            messageDbHelper.insertInTx(update);
        } else {
            messageDbHelper.insertInTx(update);
        }
    }

    public static List<PelroTorBean> insertNetData(Context context, List<PelroTorBean> update, int type) {
        if (update == null || update.size() <= 0) {
            // Null or empty input is returned as is, with nothing written.
            return update;
        }

        DbManager dbManager = DbManager.getInstance(context);
        MessageDbHelper messageDbHelper = dbManager.getPelroTorDbHelper();

        String id1, id2;
        for (PelroTorBean tempBean : update) {
            // Every bean gets its image url set and its type stamped before matching, so the
            // returned list carries both.
            tempBean.setImageUrl();
            tempBean.setType(type);
        }

        List<PelroTorBean> current =
                messageDbHelper.getQueryBuilder()
                        .where(PelroTorDao.Properties.Type.eq(type))
                        .list();
        if (current != null && current.size() > 0) {
            for (PelroTorBean messageBean : update) {
                boolean isInsert = true;
                // Stops at the first stored row with the same id. Example: incoming ids A and B
                // with A stored as read gives A updated with read true and A's old key, while B is
                // inserted.
                for (PelroTorBean temp : current) {
                    id1 = messageBean.getId();
                    id2 = temp.getId();
                    if (!TextUtils.isEmpty(id1) && !TextUtils.isEmpty(id2) && id1.equals(id2)) {
                        messageBean.setIsRead(temp.getIsRead());
                        messageBean.setShowFlag(temp.getShowFlag());
                        messageBean.set_id(temp.get_id());
                        isInsert = false;
                        // Updates by the copied row key, so the stored row is overwritten rather
                        // than duplicated.
                        messageDbHelper.update(messageBean);
                        break;
                    }
                }
                if (isInsert) {
                    messageDbHelper.insertOrReplace(messageBean);
                }
            }
        } else {
            // With nothing cached for this type, all beans are inserted as new rows in one batch.
            messageDbHelper.insertInTx(update);
        }

        // Returns the same list it was given, now carrying the type, image url and any copied
        // local state.
        return update;
    }

    /**
     * 获取所有的缓存数据
     */
    public static List<PelroTorBean> getAllCacheMessage(Context context, int type) {
        DbManager dbManager = DbManager.getInstance(context);
        MessageDbHelper messageDbHelper = dbManager.getPelroTorDbHelper();
        // Orders by ShowTime descending, so the most recent message comes first.
        return messageDbHelper
                .getQueryBuilder()
                .orderDesc(PelroTorDao.Properties.ShowTime)
                .where(PelroTorDao.Properties.Type.eq(type))
                .list();
    }
}
