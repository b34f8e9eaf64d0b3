/*
 * An ARouter provider contract for the health module. Callers fetch solar-term health data as a
 * JSON string for a given Calendar, or open the solar-term category screen. The string constants
 * are the route paths that address the module's service and its screens.
 */
package app.health;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Calendar;

/**
 * 养生资讯 外连接口
 */

public interface HealthProvider extends IProvider {
    // 养生的节气信息，返回json
    String getSolarTermsHealthJson(final Context context, Calendar cal);

    /**
     * The URL, description, share URL and day value are handed to the implementing module
     * unchanged.
     */
    void openSolarTermsHealthCategoryUI(Context context, String url, String desc, String shareUrl, long day);

    // 养生模块的Service
    String HEALTH_SERVICE_MAIN = "/health/service/main";

    // 绿色健康
    String HEALTH_ACT_MAIN = "/health/act/main";
    // 绿色健康体质测试
    String HEALTH_ACT_TEST = "/health/act/test";
    // 绿色健康体质测试结果
    String HEALTH_ACT_TEST_RESULT = "/health/act/testresult";
    // 绿色健康与适合你吉气活动详情
    String HEALTH_ACT_DETAIL = "/health/act/detail";
    // 绿色健康与适合你添加亲友团
    String HEALTH_ACT_ADD_CONTACT = "/health/act/addcontact";
    // 绿色健康与适合你亲友团
    String HEALTH_ACT_CONTACT = "/health/act/contact";

    // 绿色健康与适合你选择不同的亲友团
    String HEALTH_ACT_SELECTED = "/health/act/selected";
}
