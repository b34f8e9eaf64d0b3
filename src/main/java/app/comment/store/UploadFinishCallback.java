/*
 * Runs after CommentApi.reqPostAllData reports success, then requests the comment list from the
 * server with the arguments saved in the CacheCheckCallback.
 */
package app.comment.store;

import callback.DailyDataCallback;

public class UploadFinishCallback extends DailyDataCallback<Void> {
    public final CacheCheckCallback outer;

    public UploadFinishCallback(CacheCheckCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        CommentApi.fetchCommentsFromServer(outer.url, outer.context, outer.page, outer.columnId, outer.tag,
                outer.callback);
    }
}
