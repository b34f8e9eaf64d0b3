/*
 * Completion handler for one reply sent by ReplyUploadTask through CommentApi.reqPostReply; it
 * applies the server's answer to the local reply record and releases that reply's upload lock.
 */
package app.comment.store;

import oms.mmc.app.almanac.ui.note.userhabit.common.api.CommentUpLoadLock;

import net.garberix.ApiResult;
import net.melsatia.StringCallback;

import oms.mmc.app.almanac.ui.note.userhabit.common.bean.ReplyBean;

public class ReplyUploadCallback extends StringCallback {
    public final ReplyUploadTask outer;
    public final ReplyBean bean;

    public ReplyUploadCallback(ReplyUploadTask outer, ReplyBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Releases the id locked in reqPostReply once the request ends, whatever the outcome, so
        // the reply can be sent again later.
        CommentUpLoadLock.getInstance().removeUploadReply(bean.get_id());
    }

    @Override
    public void onSuccess(ApiResult<String> stringApiResult) {
        // A null result or body changes nothing locally, and the reply stays pending.
        if (stringApiResult == null || stringApiResult.body() == null) {
            return;
        }
        String result = stringApiResult.body();
        common.model.ApiResult serverResult = common.model.ApiResult.parseResult(outer.context, result);
        if (serverResult.isSuccess()) {
            CommentRepository.updateReplyCacheDb(outer.context, serverResult, bean);
        } else if (serverResult.getStatus() == 2) {
            //状态为2时删除本地数据
            CommentRepository.deleteLoadDB(outer.context, serverResult, bean);
        }
    }
}
