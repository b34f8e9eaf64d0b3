/*
 * Shows a subscribed calendar's description from the DingYueBean in the intent: the title in the
 * toolbar and on the page, the description, the subscriber count and, when known, the creation
 * date. start sends the bean, the author flag and a displayed time range as extras, and opens the
 * page for a result.
 */
package oms.mmc.app.almanac.dingyue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.dingyue.model.DingYueBean;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.util.DateUtils;

/**
 * 共享日历简介：标题、说明、订阅人数与创建时间
 */
public class DingYueDescActivity extends AlcBaseActivity {

    /**
     * @param isAuthor 当前用户是否为作者
     * @param start    列表所显示的开始时间（毫秒）
     * @param end      列表所显示的结束时间（毫秒）
     */
    public static void start(Activity activity, DingYueBean bean, boolean isAuthor, long start, long end, int requestCode) {
        // Extras are keyed ext_data to ext_data_3 in argument order; onCreate reads back the bean
        // under ext_data.
        Intent intent = new Intent(activity, DingYueDescActivity.class);
        intent.putExtra("ext_data", bean);
        intent.putExtra("ext_data_1", isAuthor);
        intent.putExtra("ext_data_2", start);
        intent.putExtra("ext_data_3", end);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_dy_desc);
        DingYueBean bean = (DingYueBean) getIntent().getSerializableExtra("ext_data");
        // Without a bean there is nothing to show, so the page closes before any view is filled.
        if (bean == null) {
            finish();
            return;
        }
        setToolbarTitle(bean.title);
        ((TextView) findViewById(R.id.alc_dy_desc_title)).setText(bean.title);
        ((TextView) findViewById(R.id.alc_dy_desc_content)).setText(bean.desc);
        ((TextView) findViewById(R.id.alc_dy_desc_num)).setText(getString(R.string.alc_dy_desc_num, bean.num));
        // created stays 0 when created_at is null or not a whole number, because Long.parseLong
        // throws for both and the exception is swallowed. A value of 0 or below sets empty text,
        // which hides the date line.
        long created = 0;
        try {
            created = Long.parseLong(bean.created_at);
        } catch (Exception e) {
        }
        ((TextView) findViewById(R.id.alc_dy_desc_created)).setText(created > 0
                ? getString(R.string.alc_dy_richeng_created, DateUtils.format(created, "yyyy-MM-dd")) : "");
    }
}
