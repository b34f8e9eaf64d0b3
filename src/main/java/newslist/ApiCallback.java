/*
 * Base for news API callbacks. Every method is an empty default, so a subclass overrides only the
 * outcomes it handles.
 */
package newslist;

import com.velviria.newsmodule.bean.ChannelBean;
import com.velviria.newsmodule.bean.NewsCardBean;

import java.util.List;

/**
 * 资讯接口的回调：NewsApi 解析返回后按结果回调，子类只覆写关心的结果
 */
public abstract class ApiCallback {

    /**
     * 频道列表
     */
    public void onGetChanelListSuccess(List<ChannelBean.ChannelsBean> channels) {
    }

    /**
     * 资讯列表，带本次请求时间、资讯用户id与话题
     */
    public void onGetNewsListSuccess(List<NewsCardBean> newsCardBeans, String requestTime, String userId, String topic) {
    }

    /**
     * 请求成功但没有数据
     */
    public void onEmpty() {
    }

    /**
     * Receives the failure message; it is ignored unless overridden.
     */
    public void onError(String msg) {
    }
}
