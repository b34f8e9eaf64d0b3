/*
 * Hosts the system message list under a title bar whose back icon finishes the activity; initViews
 * adds a SystemMessageFragment to R.id.frameLayout only when that container is still empty.
 */
package com.velviria.almanac.settings;

import com.velviria.almanac.base.activity.BindingBaseUI;
import com.velviria.almanac.notification.databinding.SystemMessageActivityBinding;

import notification.ui.fragment.SystemMessageFragment;

/**
 * 系统消息 (/setting/act/systemmessage)：标题栏下是系统消息的列表（SystemMessageFragment）
 */
public class MessageAcitivty extends BindingBaseUI<SystemMessageActivityBinding> {

    @Override
    public void initViews() {
        getViewBinding().titleBar.setBarTitle(getString(R.string.notification_system_message));
        getViewBinding().titleBar.setLeftIconClick(view -> {
            finish();
            return kotlin.Unit.INSTANCE;
        });
        // 重建时列表由 FragmentManager 恢复
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            // commit is asynchronous, so the fragment attaches after initViews returns rather than
            // during it.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout, new SystemMessageFragment())
                    .commit();
        }
    }
}
