/*
 * Sets alc_activity_base as the content right after the parent's onCreate, and exposes
 * setToolbarTitle as a plain setTitle call.
 */
package oms.mmc.app.almanac.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import oms.mmc.app.almanac.R;

/**
 * 旧版页面的基础Activity：内容为 R.id.home 容器（alc_activity_base），页面可再换成自己的布局
 */
public class AlcBaseActivity extends com.velviria.almanac.base.activity.AlcBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so any view the parent set is replaced here.
        setContentView(R.layout.alc_activity_base);
    }

    public void setToolbarTitle(CharSequence title) {
        setTitle(title);
    }
}
