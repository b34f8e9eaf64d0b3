/*
 * Loads the shared base layout and places ZeshiSpecialFragment into R.id.home. The fragment is
 * built from the ZeriType in ext_data and the day's millis in ext_data_2. The activity sets no
 * title itself.
 */
package com.velviria.almanac.almanac.zeri;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.fragment.ZeshiSpecialFragment;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;

/**
 * 专项择时 (/almanac/activity/zeshispecial)：择日结果里一天的择时建议（ZeshiSpecialFragment），事项为 ext_data，
 * 日子为 ext_data_2；页面标题由页面里的事项名设置
 */
@Route(path = "/almanac/activity/zeshispecial")
public class ZeshiSpecialActivity extends AlcBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_base);
        // 重建时页面由 FragmentManager 恢复
        if (savedInstanceState == null) {
            // This is a plain cast. An absent extra passes null on, while an extra of another
            // Serializable type throws ClassCastException here.
            ZeriType type = (ZeriType) getIntent().getSerializableExtra("ext_data");
            // A missing day falls back to the current time.
            long timeInMillis = getIntent().getLongExtra("ext_data_2", System.currentTimeMillis());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home, ZeshiSpecialFragment.getInstance(type, timeInMillis))
                    .commit();
        }
    }
}
