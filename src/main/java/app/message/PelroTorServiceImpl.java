/*
 * Routed message service that answers unread-message queries from locally stored state, builds the
 * message fragment and fetches messages over the network. requestPelroTor may report true at once
 * when unread messages are already known, then schedules a MessageCheckTask on the main looper
 * after a random delay. reqestMessageList gives the listener fresh messages, or the locally cached
 * ones when the request fails.
 */
package app.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.pelrotor.fragment.PelroTorFragment;
import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorList;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.Random;

import almanac.message.PelroTorApi;
import almanac.message.PelroTorHelper;
import almanac.message2.PelroTorListener;
import almanac.message2.PelroTorService;
import app.net.gson.GsonResponseCallback;
import callback.BooleanCallback;
import net.garberix.ApiResult;

@Route(path = "/pelrotor/service/main")
public class PelroTorServiceImpl implements PelroTorService {

    @Override
    public int getUnReadMessageCount(Context context) {
        return PelroTorHelper.getCount(context, 0);
    }

    /**
     * Because of short-circuiting, PelroTorHelper.hasUnRead is only consulted after a successful
     * fetch has been recorded.
     */
    @Override
    public boolean hasUnReadMessage(Context context) {
        // 如果没有成功获取过消息，则认为总是有未读消息
        return !AlmanacPreferences.hasSuccessGetMessage(context) ||
                PelroTorHelper.hasUnRead(context);
    }

    @Override
    public Fragment newInstance(Object... args) {
        return PelroTorFragment.newInstance(args);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void requestPelroTor(Context context, BooleanCallback<Boolean> callback) {
        // With a missing context or callback, it reports false if a callback exists and returns
        // without scheduling any check.
        if(callback == null || context == null) {
            if(callback != null) {
                callback.onSuccess(false);
            }
            return;
        }

        // A known unread state is reported immediately, but the delayed check below is still
        // scheduled afterwards.
        if(hasUnReadMessage(context)) {
            callback.onSuccess(true);
        }

        //5到19秒之间的随机延迟
        int time = new Random().nextInt(15) + 5;
        // nextInt(15) gives 0 to 14, so the delay is 5 to 19 seconds. For example, a draw of 7
        // becomes 12 seconds, passed to postDelayed as 12000 milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(new MessageCheckTask(this, context, callback), time * 1000);
    }

    @Override
    public void setMessageAllRead(Context context, int channel) {
        PelroTorHelper.setShowCount(context, channel);
    }

    @Override
    public void reqestMessageList(final Context context, Object aid,
                        final PelroTorListener listener) {
        PelroTorApi.requestMessage(context, aid, 0, 1, new GsonResponseCallback<PelroTorList>() {
            @Override
            public void onError(ApiResult<PelroTorList> result) {
                super.onError(result);
                // On failure the listener receives the cached messages rather than an error.
                if (listener != null) {
                    listener.onMessageReceive(PelroTorHelper.getAllCacheMessage(context, 0));
                }
            }

            @Override
            public void onSuccess(ApiResult<PelroTorList> result) {
                super.onSuccess(result);
                // A null result or body returns without notifying the listener at all.
                if (result == null || result.body() == null) {
                    return;
                }

                PelroTorList bean = result.body();
                //返回结果不为空，回调
                if (listener == null) {
                    return;
                }

                // A missing or empty list is delivered as null, never as an empty list.
                if (bean.getDatas() != null && bean.getDatas().size() > 0) {
                    listener.onMessageReceive(bean.getDatas());
                } else {
                    listener.onMessageReceive(null);
                }
            }
        });
    }
}
