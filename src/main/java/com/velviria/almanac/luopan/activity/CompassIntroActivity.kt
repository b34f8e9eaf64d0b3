/*
 * Shows an intro screen for one Compass passed in through the "Data" extra, drawing it in a
 * compass view that ignores touch and pinch input. The view is sized after its first layout with a
 * positive width. It is then redrawn whenever the view model publishes a new compass image,
 * re-applying the same scale and bottom offset each time. A payment broadcast whose module is
 * "vip" goes to the view model, and other modules are ignored. startUI writes the extra under the
 * same key the activity reads.
 */
package com.velviria.almanac.luopan.activity

import android.content.Context
import android.content.Intent
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassIntroBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.luopan.vm.CompassIntroVm

class CompassIntroActivity : BindingBaseUI<AlmanacActivityCompassIntroBinding>() {

    private val vm: CompassIntroVm by viewModels()

    override fun initViews() {
        val view = viewBinding.vCompassView
        view.setIsNeedHandleTouchEvent(false)
        view.setIsNeedHandleScaleEvent(false)

        view.setOpenBaseLine(false)

        // Set up the compass once the view has been laid out and has a size
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout callbacks can fire before the view is measured, so the listener stays
                // attached until the width is positive and then removes itself, which makes setup
                // run once.
                if (view.getWidth() > 0) {
                    val realWidth = viewBinding.vCompassView.getWidth()
                    val realHeight = viewBinding.vCompassView.getHeight()
                    viewBinding.vCompassView.setupCompass(
                        realWidth,
                        realHeight,
                        0,
                        realHeight
                    )

                    viewBinding.vCompassView.scaleAndTransBottom(1.2750001f)
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        vm.currentCompassBitmap.observe(this) {
            viewBinding.vCompassView.setImageResource(
                it,
                R.drawable.default_image_circle,
                false
            )

            viewBinding.vCompassView.scaleAndTransBottom(1.2750001f)//缩放移动罗盘中心到屏幕底部
        }

        BroadcastManager.registerPayBroadcast(this) { payOrderModel ->
            payOrderModel.payModule?.let {
                when (it) {
                    "vip" -> vm.onVipPay()
                    else -> {}
                }
            }
        }


        // Without the extra, setCompass is never called, but the view setup and broadcast
        // registration above have already run.
        val compass = intent.getParcelableExtra<Compass?>("Data") ?: return
        vm.setCompass(compass)

    }

    override fun initBinding(binding: AlmanacActivityCompassIntroBinding) {
        binding.vm = vm
        binding.titleBar.setLeftIconClick { finish() }
    }

    companion object {
        fun startUI(context: Context, compass: Compass?) {
            // A null compass starts nothing.
            compass ?: return
            val intent = Intent(context, CompassIntroActivity::class.java)
            intent.putExtra("Data", compass)
            context.startActivity(intent)
        }
    }
}
