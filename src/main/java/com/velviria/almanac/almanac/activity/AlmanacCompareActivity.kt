/*
 * Hosts AlmanacCompareFragment under a title bar whose right icon shows an ad. initBinding wires
 * the back button and starts observing the view model's title icon data. It then places the
 * fragment in frameLayout and asks the view model to load page data. Each emitted AdBlockModel
 * rebinds the icon. A click on the icon is passed to the listener of a lazily built default page
 * config. onCreate logs a visit along with the current VIP status.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.almanac.util2.dp
import app.image.load
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacActivityBelnetorCompareBinding
import com.velviria.almanac.almanac.fragment.AlmanacCompareFragment
import com.velviria.almanac.almanac.vm.AlmanacCompareVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class AlmanacCompareActivity : BindingBaseUI<AlmanacActivityBelnetorCompareBinding>() {

    /**
     * Scoped to this activity, so the same instance and its LiveData survive configuration
     * changes.
     */
    private val viewModel: AlmanacCompareVm by viewModels()

    /**
     * Built on first use, which here is the first ad click.
     */
    private val pageConfig by lazy {
        createPageConfig()
    }

    private fun createPageConfig(): BCPageConfig {
        return getDefaultPageConfig()
    }

    private fun showCompareFragment() {
        // Replace swaps out any fragment already in the container. commitAllowingStateLoss does
        // not throw if the activity state has already been saved.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout,AlmanacCompareFragment()).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogPickUtil.belnetorCompareScan(ServicePayManager.isVip())
    }

    override fun initBinding(binding: AlmanacActivityBelnetorCompareBinding) {
        viewBinding.titleBar.setLeftIconClick {
            onBackPressed()
        }

        // Attached before loadPageData runs, so the first result is delivered to bindTitleAd.
        viewModel.titleIconObserver.observe(this, { model ->
            bindTitleAd(model)
        })

        showCompareFragment()

        viewModel.loadPageData()
    }

    /**
     * 绑定右上角广告
     */
    private fun bindTitleAd(model: AdBlockModel) {
        val adList = model.adList
        // With no ads, the right icon is cleared.
        if (adList.isNullOrEmpty()) {
            viewBinding.titleBar.setRightIcon(null)
        } else {
            viewBinding.titleBar.fullBinding.rightImage.visibility = View.VISIBLE

            // Only the first ad in the block is shown.
            val adModel = adList[0]

            // Padding is cleared so the image fills exactly the width and height taken from the
            // ad.
            viewBinding.titleBar.fullBinding.rightImage.setPadding(0, 0, 0, 0)
            // The cast assumes the icon sits in a layout with margin params; any other type throws
            // ClassCastException.
            viewBinding.titleBar.fullBinding.rightImage.layoutParams =
                (viewBinding.titleBar.fullBinding.rightImage.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Sizes and end margin come from the ad data in dp and are converted with
                    // dp.
                    width = adModel.width.dp
                    height = adModel.height.dp
                    marginEnd = model.right.dp
                }

            viewBinding.titleBar.fullBinding.rightImage.load(adModel.img)
            // Removes the title bar tint so the ad image keeps its own colours.
            viewBinding.titleBar.fullBinding.rightImage.imageTintList = null

            // Set again on every bind, so a click always uses the latest model and ad.
            viewBinding.titleBar.setRightIconClick {
                onAdClick(model, adModel, it)
            }
        }
    }

    private fun onAdClick(model: AdBlockModel, adModel: AdContentModel, view: View) {
        // Index 0 matches the adList[0] shown in the icon. If the config has no listener, the
        // click does nothing.
        pageConfig.listener?.onClick(model, 0, adModel)
    }

    companion object {
        fun startUI(context: Context) {
            val intent = Intent(context, AlmanacCompareActivity::class.java)
            // A non-Activity context has no task to join, so the activity must be started in a new
            // task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
