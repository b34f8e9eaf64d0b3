/*
 * Shows a compass screen that reads a JSON-encoded Compass from the "Data" extra, passes it to
 * CompassAiVm and lists the parsed results through a multi-type adapter. initBinding wires the
 * view model, the adapter and the buttons. initViews sets up the compass view once it has a size,
 * registers the broadcasts and the orientation sensor, and then reads the extra. Each sensor
 * reading goes through updateCompassDirections to the view model, the compass view and four
 * direction labels. A vip payment broadcast rebinds every list row, so locked rows check the vip
 * state again.
 */
package com.velviria.almanac.almanac.luopan.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.bean.CompassParseData
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassAiBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassInfoBinding
import com.velviria.almanac.almanac.luopan.vm.CompassAiVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.broadcast.BroadcastManager
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.system.ActivityLauncher
import com.velviria.almanac.system.ActivityLauncher2
import java.lang.reflect.Type
import kotlin.math.sin
import oms.mmc.fast.multitype.RAdapter
import wd.AlmanacRouter

/**
 * 口袋罗盘界面主类
 */
class CompassAiActivity : BindingBaseUI<AlmanacActivityCompassAiBinding>() {
    /**
     * 指南针界面 vm 作为页面中跟Ai 解析相关的所有数据来源
     * 包括 其他页面传来的数据和 vm数据
     */
    val compassAiVm by viewModels<CompassAiVm>()

    /**
     * 指南针 传感器
     */
    private val compassSensorManagerLazy = lazy {
        // Created on first access, which is the listener registration in initViews.
        CompassSensorManager(this@CompassAiActivity)
    }

    /**
     * The declared type is ActivityLauncher, but the value is always built as ActivityLauncher2,
     * so the cast in the launcher getter holds.
     */
    private val launcherLazy: Lazy<ActivityLauncher> = lazy<ActivityLauncher> {
        ActivityLauncher2(this)
    }.also { lazyLauncher ->
        // 在 onCreate 时创建 launcher
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Reading the lazy value here builds the launcher when the lifecycle reaches CREATED,
            // not on the first screenshot click.
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                lazyLauncher.value
            }
        })
    }

    val compassSensorManager: CompassSensorManager
        get() = compassSensorManagerLazy.value

    @Suppress("MemberVisibilityCanBePrivate")
    val launcher: ActivityLauncher2
        get() = launcherLazy.value as ActivityLauncher2

    override fun initViews() {
        val vCompassView = viewBinding.vCompassView
        vCompassView.setIsNeedHandleTouchEvent(false)
        vCompassView.setIsNeedHandleScaleEvent(false)
        vCompassView.setOpenBaseLine(true)
        // Early layout passes can report width 0. Those passes are skipped, and the listener
        // removes itself after the first setup with a real size, so later layouts do not set up
        // the compass again.
        vCompassView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (vCompassView.width > 0) {
                    val viewWidth = viewBinding.vCompassView.width
                    val viewHeight = viewBinding.vCompassView.height

                    viewBinding.vCompassView.setupCompass(
                        viewWidth, viewHeight,
                        0, viewHeight
                    )
                    viewBinding.vCompassView.scaleAndTransBottom(1.2750001f)
                    vCompassView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        compassAiVm.currentCompassBitmap.observe(this) {
            viewBinding.vCompassView.setImageResource(it, com.velviria.almanac.almanac.R.drawable.default_image_circle, false)
            // Swapping the image is followed by the same scale call used after the first setup.
            viewBinding.vCompassView.scaleAndTransBottom(1.2750001f)
        }

        // 广播
        BroadcastManager.registerCompassChangeBroadcast(this) {
            // A broadcast compass replaces the current one in the view model. Unlike the intent
            // path, no parse data load is started here.
            compassAiVm.onPickerCompassChange(it)
        }

        BroadcastManager.registerPayBroadcast(this) { data: PayOrderModel ->
            if (data.payModule?.name == "vip") {
                // Only payments whose module name is "vip" refresh the list. Notifying the whole
                // range rebinds each row, so isVip is recomputed. If the adapter is null, the safe
                // call skips the refresh.
                viewBinding.adapter?.notifyItemRangeChanged(0, viewBinding.adapter?.itemCount ?: 0)
            }
        }

        // 方向传感器
        compassSensorManager.registerSensorListener { azimuth, pitch, roll ->
            updateCompassDirections(azimuth, pitch, roll)
        }

        // 页面传入的罗盘数据
        intent.getStringExtra("Data")?.let { data ->
            var compass: Compass? = null
            // An empty string, a parse exception, or the JSON text null all leave compass null,
            // and then nothing is loaded.
            if (data.isNotEmpty()) {
                try {
                    val type: Type? = object : com.google.gson.reflect.TypeToken<Compass?>() {}.type
                    compass = Gson().fromJson<Compass?>(data, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (compass != null) {
                // The compass is handed to the view model first, and only then is its parse data
                // loaded.
                compassAiVm.onPickerCompassChange(compass)
                compassAiVm.loadCompassParseData()
            }
        }
    }

    override fun initBinding(binding: AlmanacActivityCompassAiBinding) {
        binding.vm = compassAiVm

        // Only CompassParseData is registered, so any other item type placed in the list has no
        // binder.
        val multiTypeAdapter: MultiTypeAdapter = RAdapter()
        multiTypeAdapter.register(CompassParseData::class.java, CompassParseBinder())

        binding.adapter = multiTypeAdapter

        binding.titleBar.setLeftIconClick {
            finish()
        }

        binding.vCompassChange.setMultipleClick {
            CompassSkinActivity.startUI(it.context)
        }

        binding.vCompassScreenshot.setMultipleClick {
            // Saving the screenshot uses the launcher created in onCreate and the binding's state
            // view.
            compassAiVm.savePicture(launcher, binding.stateView)
        }
    }

    /**
     * 解析选项
     */
    inner class CompassParseBinder : ItemBinder<CompassParseData, AlmanacItemCompassInfoBinding>() {
        /**
         * 创建绑定
         */
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemCompassInfoBinding {
            return AlmanacItemCompassInfoBinding.inflate(inflater, parent, false)
        }

        /**
         * 绑定 View 数据
         */
        override fun onBindViewHolder(
            binding: AlmanacItemCompassInfoBinding,
            data: CompassParseData,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // A row is shown as unlocked unless its isVip is 1 and the user is not vip. For
            // example, isVip 1 with no membership gives false, which shows the lock. isVip 0
            // always gives true.
            binding.isVip = data.isVip != 1 || ServicePayManager.isVip()
            binding.btnLock.setMultipleClick {
                AlmanacRouter.openVipIntroPage(it.context)
            }
        }

    }

    companion object {
        /**
         * startUI
         */
        fun startUI(context: Context, compassData: String?) {
            // Null or empty data returns without starting anything, so this entry point never
            // opens the screen without an extra.
            if (compassData.isNullOrEmpty()) {
                return
            }

            val intent = Intent(context, CompassAiActivity::class.java)
            intent.putExtra("Data", compassData)
            context.startActivity(intent)
        }

        /**
         * 根据传感器角度更新罗盘和方位文字
         */
        private fun CompassAiActivity.updateCompassDirections(
            azimuth: Float,
            pitch: Float,
            roll: Float
        ) {
            // Roll comes first and pitch second. For example, roll 30° and pitch 0° give [0.5,
            // 0.0].
            val sinAngles = doubleArrayOf(
                sin(Math.toRadians(roll.toDouble())),
                sin(Math.toRadians(pitch.toDouble())),
            )
            compassAiVm.onDegreeChange(azimuth)
            viewBinding.vCompassView.update(azimuth, sinAngles)

            // The second argument selects which kind of direction text each label shows, from 0 to
            // 3.
            viewBinding.tvChaoXiang.text = compassAiVm.getDirectionText(azimuth, 0)
            viewBinding.tvZuoXiang.text = compassAiVm.getDirectionText(azimuth, 1)
            viewBinding.tvGuaXiang.text = compassAiVm.getDirectionText(azimuth, 2)
            viewBinding.tvBaGua.text = compassAiVm.getDirectionText(azimuth, 3)

        }

    }
}
