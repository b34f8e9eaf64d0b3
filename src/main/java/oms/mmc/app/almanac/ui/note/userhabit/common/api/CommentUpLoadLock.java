/*
 * Tracks which comments, replies and likes are being uploaded, so callers can check before
 * starting another upload of the same item. Comments and replies are keyed by a Long id in
 * LongSparseArrays, and likes by an instanceId string in a HashMap. Each of the three sets has its
 * own static lock, so work on one never blocks the others. Every public method is a thin wrapper
 * that passes an option code (1 add, 2 query, 3 remove) to one check method per set. An item
 * counts as uploading from its add call until its remove call.
 */
package oms.mmc.app.almanac.ui.note.userhabit.common.api;

import androidx.collection.LongSparseArray;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 用于保持数据操作与数据提交同步：
 * 1  由评论/回复id值记录正在上传的评论/回复
 * <p>
 * 2  由instanceId记录正在上传的点赞
 * <p>
 * 为使用对象序列化，需要Serializable接口，readResolve保证只使用单例CommentUpLoadLock对象
 * <p>
 */

public final class CommentUpLoadLock implements Serializable {

    //单例，用于获取实例
    private CommentUpLoadLock() {
    }

    /**
     * The holder class is loaded only on the first getInstance call, which creates the single
     * instance lazily and thread-safely under class initialization rules.
     */
    private static final class InstanceHolder {
        private static final CommentUpLoadLock instance = new CommentUpLoadLock();
    }

    public static CommentUpLoadLock getInstance() {
        return InstanceHolder.instance;
    }


    //上传数据的锁对象,用于锁住对应简单对象
    private static final Object COMMENT_LOCK = new Object();
    private static final Object REPLY_LOCK = new Object();
    private static final Object PRAISE_LOCK = new Object();

    //上传数据id
    private LongSparseArray<Boolean> mUploadComments = new LongSparseArray<>();
    // 备注  点赞时instanceId为键。
    private HashMap<String, Boolean> mUploadPraise = new HashMap<>();
    /**
     * Only key presence matters in the three maps; the stored value is always true.
     */
    private LongSparseArray<Boolean> mUploadReply = new LongSparseArray<>();


    public void addUploadComment(Long id) {
        checkComment(id, 1);
    }

    public boolean isCommentUploading(Long id) {
        return checkComment(id, 2);
    }

    public void removeUploadComment(Long id) {
        checkComment(id, 3);
    }

    /**
     * 什么值权作为判断
     *
     * @param id     对应评论id
     * @param option 操作 1   锁定值   2   判断是否存在 3  删除
     * @return 是否存在   存在为true  否则为false
     */
    private boolean checkComment(Long id, int option) {
        boolean isUploading = false;
        synchronized (COMMENT_LOCK) {
            if (option == 1) {
                mUploadComments.put(id, true);
            } else if (option == 2) {
                // A negative id is reported as not uploading without a lookup. An option outside 1
                // to 3 changes nothing and also returns false.
                if (id >= 0) {
                    isUploading = mUploadComments.indexOfKey(id) >= 0;
                }
            } else if (option == 3) {
                mUploadComments.remove(id);
            }
            return isUploading;
        }
    }

    public void addUploadReply(Long id) {
        checkReply(id, 1);
    }

    public boolean isReplyUploading(Long id) {
        return checkReply(id, 2);
    }

    public void removeUploadReply(Long id) {
        checkReply(id, 3);
    }

    /**
     * 什么值权作为判断
     *
     * @param id     对应回复id
     * @param option 操作 1   锁定值   2   判断是否存在 3  删除
     * @return 是否存在   存在为true  否则为false
     */
    private boolean checkReply(Long id, int option) {
        boolean isUploading = false;
        synchronized (REPLY_LOCK) {
            if (option == 1) {
                mUploadReply.put(id, true);
            } else if (option == 2) {
                if (id >= 0) {
                    isUploading = mUploadReply.indexOfKey(id) >= 0;
                }
            } else if (option == 3) {
                mUploadReply.remove(id);
            }
            return isUploading;
        }
    }

    public void addUploadPraise(String instanceId) {
        checkPraise(instanceId, 1);
    }

    public boolean isPraiseUploading(String instanceId) {
        return checkPraise(instanceId, 2);
    }

    public void removeUploadPraise(String instanceId) {
        checkPraise(instanceId, 3);
    }


    /**
     * 什么值权作为判断
     *
     * @param option 操作 1   锁定值   2   判断是否存在 3  删除
     * @return 是否存在   存在为true  否则为false
     */
    private boolean checkPraise(String instanceId, int option) {
        boolean isUploading = false;
        synchronized (PRAISE_LOCK) {
            if (option == 1) {
                mUploadPraise.put(instanceId, true);
            } else if (option == 2) {
                // A null or empty instanceId is never reported as uploading, although option 1
                // still stores it.
                if (!TextUtils.isEmpty(instanceId)) {
                    isUploading = mUploadPraise.containsKey(instanceId);
                }
            } else if (option == 3) {
                mUploadPraise.remove(instanceId);
            }
            return isUploading;
        }
    }

    /**
     * Deserialization returns the holder's instance instead of the newly read copy, which keeps
     * one tracker per process.
     */
    private Object readResolve() {
        return InstanceHolder.instance;
    }
}
