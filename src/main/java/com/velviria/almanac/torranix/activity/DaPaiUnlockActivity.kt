/*
 * Gates DaPaiActivity behind VIP. The VIP check on each resume and a true value from the
 * VIP_UNLOCK observer both open DaPaiActivity and finish this page.
 */
package com.velviria.almanac.torranix.activity

import android.content.Intent
import almanac.appext.AnalyticsEvents
import app.almanac.util3.ToastUtils
import app.provider.ProviderRegistry
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.torranix.databinding.SlgActivityDapaiUnlockBinding

class DaPaiUnlockActivity: BindingBaseUI<SlgActivityDapaiUnlockBinding>() {
    override fun initBinding(binding: SlgActivityDapaiUnlockBinding) {

    }

    /**
     * Running the check on every resume, not once at creation, catches a status change made on
     * another screen, such as the one openVipIntroUI opens.
     */
    override fun onResume() {
        super.onResume()
        // VIP users skip the unlock page and go straight to the content
        if (ServicePayManager.isVip()) {
            startActivity(Intent(this, DaPaiActivity::class.java))
            finish()
        }
    }

    override fun initViews() {
        AnalyticsEvents.onEvent(this, "V667_caiwei_buy_show")
        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.ivVipUse.setOnClickListener {
            ProviderRegistry.getInstance().featureProvider.openVipIntroUI(this)
        }

        // The observer is tied to this activity's lifecycle, so it stops delivering once the page
        // is destroyed.
        ServicePayManager.VIP_UNLOCK.observe(this, this@DaPaiUnlockActivity::onUnlock)
    }

    private fun onUnlock(unlock: Boolean) {
        // False values are ignored, leaving the page open.
        if (unlock) {
            ToastUtils.showToast(this, "解锁成功")
            startActivity(Intent(this, DaPaiActivity::class.java))
            finish()
        }
    }
}
