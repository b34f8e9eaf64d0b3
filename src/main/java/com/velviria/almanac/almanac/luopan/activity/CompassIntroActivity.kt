/*
 * Shows a read-only compass detail screen for a Compass passed in through the launching Intent.
 * Touch, scale and base-line handling are switched off, so the compass is display only. Sizing
 * waits for a layout listener, and each bitmap from the view model redraws the view. A pay
 * broadcast tells the view model when a "vip" payment arrives.
 */
package com.velviria.almanac.almanac.luopan.activity

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels

import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassIntroBinding
import com.velviria.almanac.almanac.luopan.vm.CompassIntroVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.broadcast.BroadcastManager

/**
 * 罗盘使用指不详情
 *
 */
class CompassIntroActivity : BindingBaseUI<AlmanacActivityCompassIntroBinding>() {

    private val viewModel: CompassIntroVm by viewModels()

    companion object {
        private const val KEY_DATA = "Data"

        // A null compass opens no screen, so the activity is only started when it has data to
        // show.
        fun startUI(context: Context, compass: Compass?) {
            if (compass == null) return
            val intent = Intent(context, CompassIntroActivity::class.java)
            intent.putExtra(KEY_DATA, compass)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        val compassView = viewBinding.vCompassView
        compassView.setIsNeedHandleTouchEvent(false)
        compassView.setIsNeedHandleScaleEvent(false)
        compassView.setOpenBaseLine(false)
        // The view has no size yet during initViews, so compass setup waits for the first layout
        // pass that gives it a positive width.
        viewBinding.vCompassView.viewTreeObserver.addOnGlobalLayoutListener(CompassSetupListener(viewBinding.vCompassView, this))

        viewModel.getCurrentCompassBitmap().observe(this) {
            viewBinding.vCompassView.setImageResource(it, R.drawable.default_image_circle, false)
            // Uses the same scale as CompassSetupListener, so a new image keeps the framing set up
            // after layout.
            viewBinding.vCompassView.scaleAndTransBottom(1.2750001f)
        }
        BroadcastManager.registerPayBroadcast(this) {
            // Payments from any other module, or with no module, are ignored.
            if (it.payModule?.name == "vip") {
                viewModel.onVipPay()
            }
        }
        // If the extra is missing, the view model never receives a compass.
        intent.getParcelableExtra<Compass>(KEY_DATA)?.let {
            viewModel.setCompass(it)
        }
    }

    override fun initBinding(binding: AlmanacActivityCompassIntroBinding) {
        binding.vm = viewModel
        binding.titleBar.setLeftIconClick {
            finish()
        }
    }
}
