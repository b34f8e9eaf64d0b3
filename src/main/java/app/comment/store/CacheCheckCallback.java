/*
 * Receives the Boolean result of the pending-upload check started by
 * CommentApi.fetchCommentsWithCacheCheck and chooses how the comment list is then fetched. On true
 * it requests the list from the server at once. On false it first uploads local comments, replies
 * and praises through CommentApi.reqPostAllData. UploadFinishCallback then fetches once that
 * upload reports success, reusing the request arguments kept in the fields here.
 */
package app.comment.store;

import android.content.Context;

import app.net.gson.GsonResponseCallback;
import callback2.Callback2;
import com.velviria.almanac.util.res.ToastUtils;

import oms.mmc.util.LogUtil;

public class CacheCheckCallback implements Callback2<Boolean> {
    public final String url;
    public final Context context;
    public final int page;
    public final String columnId;
    public final Object tag;
    /**
     * The fields are public so UploadFinishCallback can replay exactly the same fetch after the
     * upload finishes.
     */
    public final GsonResponseCallback callback;

    public CacheCheckCallback(String url, Context context, int page, String columnId, Object tag,
                              GsonResponseCallback callback) {
        this.url = url;
        this.context = context;
        this.page = page;
        this.columnId = columnId;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCallBack(Boolean cacheExpired) {
        if (cacheExpired) {
            CommentApi.fetchCommentsFromServer(url, context, page, columnId, tag, callback);
            if (LogUtil.Debug) {
                ToastUtils.makeText(context, "缓存过期，获取新数据");
            }
        } else { //有数据未上传，不能获取新数据
            CommentApi.reqPostAllData(context.getApplicationContext(), columnId, new UploadFinishCallback(this));
            if (LogUtil.Debug) {
                ToastUtils.makeText(context, "有本地数据未上传，不能获取新数据");
            }
        }
    }
}
