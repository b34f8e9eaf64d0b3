/*
 * Hosts the main garratix screen: it may log a push-click event, wires the title bar buttons, and
 * fills frameLayout with one of two fragments.
 */
package com.velviria.almanac.feature.garratix.ui

import almanac.appext.AnalyticsEvents
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.GarratixUiMainBinding
import com.velviria.almanac.feature.garratix.fragment.GarraTixMainNewFm
import com.velviria.almanac.feature.garratix.fragment.GarraTixMainOldFm
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.util.LogPickUtil

class GarraTixMainActivity : BindingBaseUI<GarratixUiMainBinding>() {

    override fun initViews() {
        // The extra defaults to 0, so the event is logged only when the caller passes exactly 1.
        if (intent.getIntExtra("from",0)==1){
            AnalyticsEvents.onEvent(this,"V660_push_qian_click")
        }
        viewBinding.apply {
            vTitleBar.setLeftIconClick {
                finish()
            }
            vTitleBar.setRightMenuClick {
                LogPickUtil.garraTixClick("我的灵签")
                MyGarraTixActivity.startUI(it.context)
            }
        }
        // The result of AppManager.isInstallOfDay(3) alone decides whether the new or the old
        // fragment is shown.
        val fragment = if (AppManager.isInstallOfDay(3)) {
            GarraTixMainNewFm()
        } else {
            GarraTixMainOldFm()
        }
        // commitAllowingStateLoss does not throw if state is already saved, but in that case the
        // replacement can be lost.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commitAllowingStateLoss()
    }
}
