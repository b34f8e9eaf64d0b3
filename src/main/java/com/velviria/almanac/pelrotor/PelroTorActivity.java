/*
 * Hosts the message list fragment as the activity's whole content, with no layout of its own.
 */
package com.velviria.almanac.pelrotor;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.pelrotor.fragment.PelroTorFragment;

/**
 * 消息页 (/pelrotor/act/main)：整页是消息列表 PelroTorFragment
 */
@Route(path = "/pelrotor/act/main")
public class PelroTorActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重建时列表由 FragmentManager 恢复，不再加一份
        if (savedInstanceState == null) {
            // android.R.id.content is the window's content frame, so no setContentView is needed,
            // and commit here runs before any state is saved.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, PelroTorFragment.newInstance())
                    .commit();
        }
    }
}
