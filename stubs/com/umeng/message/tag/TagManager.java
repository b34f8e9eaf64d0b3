package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

/**
 * Stand-in for the Umeng push SDK's tag manager. The device is never registered here, so adding a
 * tag fails: the callback gets false and a result saying so.
 */
public class TagManager {

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... tags) {
        ITagManager.Result result = new ITagManager.Result();
        result.status = "fail";
        result.msg = "device not registered";
        if (callBack != null) {
            callBack.onMessage(false, result);
        }
    }
}
