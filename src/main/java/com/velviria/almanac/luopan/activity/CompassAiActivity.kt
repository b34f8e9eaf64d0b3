/*
 * Shows a sensor-driven compass with a list of parsed compass entries beneath it. initViews sets
 * up the compass view, then subscribes to view-model bitmaps, compass-pick and pay broadcasts, and
 * orientation readings. After that it reads a JSON Compass from the "Data" extra and, if one
 * parses, passes it to the view model and loads its parse data. Each sensor reading updates the
 * view model, the compass drawing and four direction labels. initBinding attaches the list adapter
 * and the click handlers for back, skin change and screenshot.
 */
package com.velviria.almanac.luopan.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.bindingadapter.BaseBindingAdapter2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.CompassParseData
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassAiBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassInfoBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.luopan.vm.CompassAiVm
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.system.MultiplePermissionsLauncher
import oms.mmc.fast.multitype.RAdapter
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.ViewUtils
import kotlin.math.sin

class CompassAiActivity : BindingBaseUI<AlmanacActivityCompassAiBinding>() {

    val viewModel: CompassAiVm by viewModels()
    /**
     * Lazy, so the sensor manager is first built when initViews registers the orientation
     * listener.
     */
    private val sensorManager: CompassSensorManager by lazy { createSensorManager(this) }
    val screenshotHelper: MultiplePermissionsLauncher by lazy { MultiplePermissionsLauncher(this) }

    init {
        // Create the launcher while the activity is being created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the property is enough to run the lazy initializer at ON_CREATE; the
                // value itself is discarded. Without this the launcher would first be built on the
                // first screenshot click.
                screenshotHelper
            }
        })
    }

    override fun initViews() {
        viewBinding.vCompassView.apply {
            setIsNeedHandleTouchEvent(false)
            setIsNeedHandleScaleEvent(false)
            setOpenBaseLine(true)
            // Compass geometry needs real view dimensions, so setup waits for the layout pass done
            // by CompassLayoutListener.
            viewTreeObserver.addOnGlobalLayoutListener(CompassLayoutListener(this, this@CompassAiActivity))
        }

        viewModel.currentCompassBitmap.observe(this, setCompassBitmap(this))
        BroadcastManager.registerCompassChangeBroadcast(this, onCompassPicked(this))
        BroadcastManager.registerPayBroadcast(this, onPayChanged(this))
        sensorManager.registerSensorListener(CompassSensorManager.OrientationCallback(onSensorChanged(this)))

        // A missing or empty extra yields null. Malformed JSON is caught and logged and also
        // yields null. Either way no compass is applied and no parse data is loaded.
        val compass = intent.getStringExtra("Data")?.takeIf { it.isNotEmpty() }?.let { compassValue ->
            try {
                Gson().fromJson<Compass>(compassValue, object : TypeToken<Compass>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        compass?.let {
            viewModel.onPickerCompassChange(it)
            viewModel.loadCompassParseData()
        }
    }

    override fun initBinding(binding: AlmanacActivityCompassAiBinding) {
        binding.vm = viewModel
        binding.adapter = RAdapter().also {
            it.register(CompassParseData::class.java, CompassInfoBinder())
        }
        binding.titleBar.setLeftIconClick(onBackClick(this))
        ViewUtils.setMultipleClick(binding.vCompassChange, ::openSkinPage)
        ViewUtils.setMultipleClick(binding.vCompassScreenshot, onScreenshotClick(this, binding))
    }

    companion object {
        fun startUI(context: Context, compassJson: String?) {
            // Null or empty JSON opens nothing, so this screen is only started with something to
            // parse.
            if (compassJson.isNullOrEmpty()) return
            context.startActivity(Intent(context, CompassAiActivity::class.java).apply {
                putExtra("Data", compassJson)
            })
        }

        private fun createSensorManager(activity: CompassAiActivity): CompassSensorManager {
            return CompassSensorManager(activity)
        }

        private fun setCompassBitmap(activity: CompassAiActivity): (bitmap: Bitmap) -> Unit {
            return {
                activity.viewBinding.vCompassView.setImageResource(it, R.drawable.default_image_circle, false)
                // Uses the same factor as CompassLayoutListener, so a newly set bitmap keeps the
                // scale applied after the first layout.
                activity.viewBinding.vCompassView.scaleAndTransBottom(1.2750001f)
            }
        }

        private fun onCompassPicked(activity: CompassAiActivity): (compass: Compass) -> Unit {
            return {
                activity.viewModel.onPickerCompassChange(it)
            }
        }

        private fun onBackClick(activity: CompassAiActivity): (view: View) -> Unit {
            return {
                activity.finish()
            }
        }

        private fun openSkinPage(view: View) {
            CompassSkinActivity.startUI(view.context)
        }

        private fun onScreenshotClick(
            activity: CompassAiActivity,
            binding: AlmanacActivityCompassAiBinding,
        ): (view: View) -> Unit {
            return {
                activity.viewModel.savePicture(activity.screenshotHelper, binding.stateView)
            }
        }

        private fun onPayChanged(activity: CompassAiActivity): (payModel: PayOrderModel) -> Unit {
            return {
                // Only payments for the "vip" module matter here. Every visible row is rebound so
                // CompassInfoBinder recomputes its lock state from ServicePayManager.isVip().
                if (it.payModule == "vip") {
                    activity.viewBinding.adapter?.apply {
                        notifyItemRangeChanged(0, itemCount)
                    }
                }
            }
        }

        private fun onSensorChanged(activity: CompassAiActivity): (x: Float, y: Float, z: Float) -> Unit {
            // x is the heading in degrees and goes through unchanged. y and z are turned into
            // sines for the tilt array, in the order z then y. For example, z = 30 gives 0.5 and y
            // = 0 gives 0.0, so due = [0.5, 0.0].
            return { x: Float, y: Float, z: Float ->
                val due = doubleArrayOf(
                    sin(Math.toRadians(z.toDouble())),
                    sin(Math.toRadians(y.toDouble())),
                )
                activity.viewModel.onDegreeChange(x)
                activity.viewBinding.vCompassView.update(x, due)
                // The same heading fills all four labels; the second argument, from 0 to 3, picks
                // which kind of direction text the view model returns.
                activity.viewBinding.tvChaoXiang.text = activity.viewModel.getDirectionText(x, 0)
                activity.viewBinding.tvZuoXiang.text = activity.viewModel.getDirectionText(x, 1)
                activity.viewBinding.tvGuaXiang.text = activity.viewModel.getDirectionText(x, 2)
                activity.viewBinding.tvBaGua.text = activity.viewModel.getDirectionText(x, 3)
            }
        }
    }

    private class CompassLayoutListener(
        private val view: View,
        private val activity: CompassAiActivity
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout can run before the view is measured. A zero width leaves the listener in
            // place for the next pass. The first positive width runs setup and then removes the
            // listener, so setup happens only once.
            if (view.width > 0) {
                activity.viewBinding.vCompassView.apply {
                    val width = this.getWidth()
                    val height = this.getHeight()
                    setupCompass(width, height, 0, height)
                    scaleAndTransBottom(1.2750001f)
                }
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    inner class CompassInfoBinder :
        BaseBindingAdapter2<CompassParseData, AlmanacItemCompassInfoBinding>() {

        override fun onBindViewHolder(
            binding: AlmanacItemCompassInfoBinding,
            data: CompassParseData,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // Unlocked when the entry is not marked VIP-only or when the user is a VIP. For
            // example, data.isVip = 0 is always unlocked, while data.isVip = 1 is unlocked only if
            // ServicePayManager.isVip() returns true.
            binding.isVip = data.isVip != 1 ||
                ServicePayManager.isVip()
            // The lock button's click handler is set again on every bind, so recycled rows always
            // open the VIP intro page.
            ViewUtils.setMultipleClick(binding.btnLock, ::openVipIntroPage)
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemCompassInfoBinding {
            return AlmanacItemCompassInfoBinding.inflate(inflater, parent, false)
        }

        private fun openVipIntroPage(view: View) {
            AlmanacRouter.openVipIntroPage(view.context)
        }
    }

}
