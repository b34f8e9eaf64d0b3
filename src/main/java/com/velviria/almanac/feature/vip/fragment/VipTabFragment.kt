/*
 * Picks which child fragment fills the frame layout: a detail page for members, a new-sale page
 * when that sale config is open, and the regular sale page otherwise. The choice is redone on each
 * change of the shared VIP unlock LiveData and is always posted through the main handler. A pay
 * success may open the main activity, then shows a welfare dialog, and after that a bind-phone
 * dialog.
 */
package com.velviria.almanac.feature.vip.fragment

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.provider.ProviderRegistry
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.base.bean.black.vipSaleTypeConfig
import com.velviria.almanac.dialog.VipBindPhoneDialog
import com.velviria.almanac.feature.databinding.VipFmMainTabBinding
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import com.velviria.almanac.feature.vip.vm.VipContentVM
import com.velviria.almanac.feature.vip.vm.VipSaleVM
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.MissionManager

/**
 * 会员
 */
class VipTabFragment : BaseBindingFragment<VipFmMainTabBinding>() {

    /**
     * Scoped to the activity, so its pay result is shared with other fragments of the same
     * activity.
     */
    private val saleViewModel: VipSaleVM by activityViewModels()

    private val contentViewModel: VipContentVM by viewModels()

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun initViews() {
        // With no unlock value yet, content is posted here so the frame is not left empty until
        // the first change.
        if (ServicePayManager.VIP_UNLOCK.value == null){
            postShowContent()
        }
        ServicePayManager.VIP_UNLOCK.observe(this, ::onVipUnlockChanged)
        saleViewModel.paySuccessObserver.observe(this, ::onPaySuccess)
    }

    private fun onVipUnlockChanged(va: Boolean?) {
        postShowContent()
    }

    private fun postShowContent(){
        // Posting defers the transaction until the current call, such as view setup, has finished.
        mainHandler.post { showVipContentFragment() }
    }

    private fun onPaySuccess(model: PayOrderModel?) {
        model ?: return
        // Opening the main activity on its "user" tab is skipped when hosted by VipIntroActivity.
        if (activity !is VipIntroActivity) {
            ProviderRegistry.getInstance().homeProvider.openMainActivity(activity, "user")
        }
        // The bind-phone check runs only from the welfare dialog's callback, so it follows that
        // dialog.
        contentViewModel.showVipWealDialog(activity) {
            showBindPhoneIfNotLogin()
        }
    }

    private fun showBindPhoneIfNotLogin() {
        if (LoginManager.isNotLogin()){
            VipBindPhoneDialog().showNow(childFragmentManager)
        }
    }

    /**
     * 展示会员内容Fragment
     */
    private fun showVipContentFragment() {
        // The tag is the class simple name, matching the tag given to replace, so an existing
        // instance is reused.
        val fragment = if (ServicePayManager.isVip()) {
            MissionManager.setFinishMission(MissionManager.getMission("hyfl")) //已成功开通vip
            val fm = childFragmentManager
            fm.findFragmentByTag(VipDetailFragment::class.simpleName) ?: VipDetailFragment()
        } else if(vipSaleTypeConfig().isVipNewSaleOpen()){
            childFragmentManager.findFragmentByTag(VipNewSaleFragment::class.simpleName)
                ?: VipNewSaleFragment()
        }else{
            //普通会员
            childFragmentManager.findFragmentByTag(VipSaleFragment::class.simpleName)
                ?: VipSaleFragment()
        }
        // A synchronous commit that allows state loss lets the switch run even after state is
        // saved.
        childFragmentManager.beginTransaction()
            .replace(viewBinding.frameLayout.id, fragment, fragment::class.simpleName)
            .commitNowAllowingStateLoss()
    }

    override fun onDestroy() {
        // Drops pending posted switches so none runs after the fragment is destroyed.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
