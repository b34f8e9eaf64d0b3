package app.core.base.data.remote.request.callback;

import com.velviria.almanac.modelnterface.module.makeMoney.data.IntegralRecordModule;

/**
 * 赚金豆请求的回调；页面只覆盖它关心的那一个
 */
public abstract class MakeMoneyCallback {

    /**
     * 第一页就没有记录
     */
    public void onEmptyList() {
    }

    /**
     * 一页金豆记录（后面的页可能为空）
     */
    public void onGetIntegralRecord(IntegralRecordModule.DataBean data) {
    }
}
