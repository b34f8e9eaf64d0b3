/*
 * Hosts the VIP introduction screen inside a single VipTabFragment. startUI passes the autoPay
 * flag under the "Data" extra, and onCreate copies it into the activity-scoped VipSaleVM before
 * adding the fragment. onCreate also logs the page as opened and onDestroy logs it as closed, so
 * the two LogPickUtil calls bracket the activity's lifetime.
 */
package com.velviria.almanac.feature.vip.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import util.setFullEnable
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.databinding.VipFmMainTabBinding
import com.velviria.almanac.feature.vip.fragment.VipTabFragment
import com.velviria.almanac.feature.vip.vm.VipSaleVM
import com.velviria.almanac.util.LogPickUtil

/**
 * vip会员介绍页面
 */
class VipIntroActivity : BindingBaseUI<VipFmMainTabBinding>() {

    private val saleViewModelLazy = viewModels<VipSaleVM>()
    /**
     * The VipSaleVM is created lazily on first access and is the same instance for the whole life
     * of the activity.
     */
    val saleVM: VipSaleVM get() = saleViewModelLazy.value

    override fun initBinding(binding: VipFmMainTabBinding) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullEnable(this, true)
        // 记录vip页面打开
        LogPickUtil.vipIntroScan(true)

        // If the extra is missing, autoPay defaults to false.
        saleVM.autoPay = this.intent.getBooleanExtra("Data", false)

        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                viewBinding.frameLayout.id, VipTabFragment(), VipTabFragment::class.simpleName
            ).commitAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 记录vip页面关闭
        LogPickUtil.vipIntroScan(false)
    }


    /**
     * 跳转单类
     */
    companion object {
        fun startUI(context: Context?, autoPay: Boolean) {
            // A null context does nothing and starts no screen.
            if (context == null) return
            val intent = Intent(context, VipIntroActivity::class.java)
            if (context !is Activity) {
                // Android requires a new task to start an activity from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("Data", autoPay)
            context?.startActivity(intent)
        }
    }
}
