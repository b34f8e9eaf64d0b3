package com.velviria.almanac.main

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.main.databinding.MainActivityFloatGuideBinding
import com.velviria.almanac.util.alc.AlcCommonUtil

/**
 * 悬浮窗权限引导: shown over the system's overlay-permission list, it tells the user which entry
 * (this app's icon and name) to switch on; a tap anywhere closes it.
 */
class FloatGuideActivity : BindingBaseUI<MainActivityFloatGuideBinding>() {

    override fun initBinding(binding: MainActivityFloatGuideBinding) {
    }

    override fun initViews() {
        val appName = AlcCommonUtil.getAppName(this)
        viewBinding.ivIcon.setImageDrawable(applicationInfo.loadIcon(packageManager))
        viewBinding.tvAppName.text = appName
        viewBinding.tvTips.text = getString(R.string.main_float_guide_tips, appName)
        viewBinding.clRoot.setOnClickListener { finish() }
    }
}
