/*
 * Fills the about screen in initViews: the back icon finishes the activity, and alc_about_version
 * formats the app name and the installed version name from AppVersionUtil into the version line.
 */
package com.velviria.almanac.settings;

import com.velviria.almanac.base.activity.BindingBaseUI;
import com.velviria.almanac.settings.databinding.AlcActivityAboutBinding;

import oms.mmc.util.AppVersionUtil;

/**
 * 关于我们 (/setting/act/about)：标题栏、应用的版本号和应用简介
 */
public class AboutActivity extends BindingBaseUI<AlcActivityAboutBinding> {

    @Override
    public void initViews() {
        getViewBinding().actionBar.setBarTitle(getString(R.string.alc_about_title));
        getViewBinding().actionBar.setLeftIconClick(view -> {
            finish();
            // The click callback returns Kotlin's Unit, so the Java lambda must return it
            // explicitly.
            return kotlin.Unit.INSTANCE;
        });
        getViewBinding().aboutVersionTextview.setText(
                getString(R.string.alc_about_version, getString(R.string.app_name), AppVersionUtil.getVersionName(this)));
        getViewBinding().tvContent.setText(R.string.alc_about_content);
    }
}
