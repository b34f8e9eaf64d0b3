package pay;

import android.content.Context;

/**
 * 点击按钮监听
 */

public interface VipFeedbackListener {
    /**
     * 处理VIP点击回调
     *
     * @param activity 当前页面
     */
    void onHandleVipClick(Context activity);

    /**
     * 处理反馈点击回调
     *
     * @param activity 当前页面
     */
    void onHandleFeedBack(Context activity);
}
