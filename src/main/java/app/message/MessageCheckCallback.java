package app.message;

import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorList;

import almanac.message.PelroTorHelper;
import app.net.gson.GsonResponseCallback;
import net.garberix.ApiResult;

/**
 * 消息检查任务的回调
 */
public class MessageCheckCallback extends GsonResponseCallback<PelroTorList> {
    public final MessageCheckTask task;

    public MessageCheckCallback(MessageCheckTask task) {
        this.task = task;
    }

    @Override
    public void onError(ApiResult<PelroTorList> result) {
        super.onError(result);
        //回调
        if(task.callback != null) {
            task.callback.onSuccess(false);
        }
    }

    @Override
    public void onSuccess(ApiResult<PelroTorList> result) {
        super.onSuccess(result);
        if(result != null && result.body() != null) {
            PelroTorList pelroTorList = result.body();
            if(pelroTorList != null && pelroTorList.getDatas() != null && pelroTorList.getDatas().size() > 0) {
                //插入到数据里面
                PelroTorHelper.insertNetData(task.context, pelroTorList.getDatas(), 0);
                if(task.callback != null) {
                    //回调
                    task.callback.onSuccess(task.service.hasUnReadMessage(task.context));
                }
            } else {
                //回调
                task.callback.onSuccess(false);
            }
        }
    }
}
