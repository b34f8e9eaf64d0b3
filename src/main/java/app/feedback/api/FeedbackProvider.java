/*
 * ARouter provider contract for feedback, holding route path constants for an advice screen and a
 * main service, plus an init that takes the Application.
 */
package app.feedback.api;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * <p>描述：意见反馈接口。</p>
 */
public interface FeedbackProvider extends IProvider {
    String FEEDBACK_ACT_ADVICE = "/feedback/act/advice";
    String FEEDBACK_SERVICE_MAIN = "/feedback/service/main";

    void initBC(Application application);
}
