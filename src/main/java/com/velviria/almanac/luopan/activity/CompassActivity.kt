/*
 * Runs a compass screen: it takes a date, a starting direction index and an optional compass name
 * from the intent and hands them to CompassViewModel, which supplies almanac, direction, skin,
 * audio and floating-ad LiveData that the views observe. Sensor readings flow from
 * CompassSensorManager into the tilt texts, direction labels and NewCompassView unless the lock
 * button is selected. ivFullScreen.isSelected holds the full-screen mode that setFullScreen
 * switches. Leaving full screen can start a rate dialog that leads to a reward claim, which needs
 * a login and clears a pending-reward marker once claimed.
 */
package com.velviria.almanac.luopan.activity

import account.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.bindingadapter.BaseBindingAdapter2
import net.melsatia.JsonCallback
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.LuoPanAudioAdapter
import com.velviria.almanac.almanac.databinding.AlcItemLuopanBinding
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassBinding
import com.velviria.almanac.almanac.widget.NewCompassView
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.BaseBean as BaseRespBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.bean.DirectionType
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.dialog.RateDialog
import com.velviria.almanac.luopan.CompassCalibrateUI
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.luopan.vm.CompassViewModel
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.alc.BrandUtils
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ToastUtils
import app.almanac.util2.MmkvSettings
import app.almanac.util2.dp
import app.dialog.RateErrorDialog
import app.dialog.RateSuccessDialog
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.DateFormatUtil
import app.almanac.util2.JsonUtils
import app.almanac.util3.setMultipleClick
import app.image.load
import app.image.loadCircle
import oms.mmc.fast.multitype.RAdapter
import net.garberix.ApiResult
import java.util.Calendar
import kotlin.math.sin

class CompassActivity : BindingBaseUI<AlmanacActivityCompassBinding>() {

    companion object {

        /**
         * The intent keys written here are the ones initBinding reads back. FLAG_ACTIVITY_NEW_TASK
         * is added only for non-Activity contexts, because Android requires it when starting an
         * activity from outside an activity task.
         */
        fun startUI(
            context: Context, timeInMillis: Long,
            directionIndex: Int = DirectionType.Cai.ordinal,
            compassName: String? = null,
        ) {
            val intent = Intent(context, CompassActivity::class.java).apply {
                putExtra("DATE", timeInMillis)
                putExtra("INDEX", directionIndex)      // 初始方向
                putExtra("NAME", compassName)
                if (context !is Activity) {
                    this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }

    }

    /**
     * Created on first use. It is attached to blockFmData in initViews and refilled whenever
     * audiosLiveData emits.
     */
    val audioAdapter by lazy { LuoPanAudioAdapter() }

    val viewModel by viewModels<CompassViewModel>()

    /**
     * Built lazily, so the sensor manager is only created when initViews registers the listener.
     */
    val sensorManager by lazy { CompassSensorManager(this) }

    /**
     * The same config object is used for both the block adapter and the floating ad's click, so
     * both report to one listener.
     */
    private val pageConfig by lazy { getDefaultPageConfig() }

    /**
     * Both the first load in initViews and the status view's retry button go through this method.
     */
    private fun loadCompassData2() {
        viewModel.loadCompassData()
    }

    /**
     * Does nothing once the commented flag is stored. On a successful comment the flag is saved
     * and the dialog closed. Non-VIP users then go through requestReward, while VIP users see the
     * success dialog directly.
     */
    private fun showRateDialog() {
        if (MmkvSettings.isCommented()) {
            return
        }
        val rateDialog = RateDialog.newInstance(7, "看罗盘，辨方位")
        rateDialog.setOnCommentListener(object : RateDialog.CommentListener {
            override fun onCommentSuccess() {
                MmkvSettings.setIsCommented(true)
                rateDialog.dismissAllowingStateLoss()
                if (!ServicePayManager.isVip()) {
                    requestReward()
                } else {
                    showRewardDialog()
                }
            }
        })
        rateDialog.showNow(supportFragmentManager)
    }

    /**
     * Shown when a claim fails, so the user can call requestReward again.
     */
    private fun showReGetDialog() {
        val rateErrorDialog = RateErrorDialog(this, 7)
        rateErrorDialog.setOnReGetListener(object : RateErrorDialog.OnReGetListener {
            override fun onGetClick() {
                requestReward()
            }
        })
        rateErrorDialog.show()
    }

    /**
     * Resets the next-comment setting to 0 before the success dialog appears.
     */
    private fun showRewardDialog() {
        MmkvSettings.setNextTimeComment(0)
        val rateSuccessDialog = RateSuccessDialog(this, 7)
        rateSuccessDialog.show()
    }

    /**
     * A logged-out user is sent to login and task "231" is stored as an unreceived reward, so
     * nothing is requested yet. Logged-in users claim the same task id over the network.
     */
    private fun requestReward() {
        if (!AccountManager.getMsgHandler().isLogin) {
            ToastUtils.makeText(this, "请先登录后领取奖励")
            LoginManager.goLogin()
            MmkvSettings.setUnReceiveReward("231")
            return
        }
        SuperNetManager.getTaskReward("231", object : JsonCallback<BaseRespBean<String>>() {

            override fun onError(result: ApiResult<BaseRespBean<String>>?) {
                super.onError(result)
                // The error body is parsed as a base bean. The comment above marks code 460001 as
                // already claimed, which is treated like success. Any other outcome, including a
                // body that yields no bean, shows the retry dialog.
                val string = result?.rawResponse?.body()?.string()
                val bean = GsonUtils.fromJson(string, BaseRespBean::class.java)
                // 已领取过
                if (bean != null && bean.code == 460001) {
                    MmkvSettings.setUnReceiveReward(null)
                    showRewardDialog()
                } else {
                    showReGetDialog()
                }
            }

            // Only a non-null, successful result clears the pending marker and shows the reward
            // dialog; any other result shows nothing.
            override fun onSuccess(result: ApiResult<*>?) {
                if (result != null && result.isSuccessful) {
                    MmkvSettings.setUnReceiveReward(null)
                    showRewardDialog()
                }
            }
        })
    }

    /**
     * The guide image is made non-clickable first, so it only takes taps when the guide is shown.
     * After the guide has been dismissed once, the view-model dialog opens at once. On the first
     * visit it opens only after the guide is tapped, and that tap also saves the flag.
     */
    private fun setupGuide() {
        viewBinding.ivGuide.isClickable = false
        if (MmkvSettings.getBoolData("compass_guide", false)) {
            viewModel.showDialog(this@CompassActivity)
            return
        }
        viewBinding.ivGuide.setImageResource(R.drawable.alc_img_luopan_guide)
        viewBinding.ivGuide.isClickable = true
        val ivGuide = viewBinding.ivGuide
        ivGuide.setMultipleClick {
            MmkvSettings.saveData("compass_guide", true)
            ivGuide.visibility = View.GONE
            viewModel.showDialog(this@CompassActivity)
        }
    }

    /**
     * The bounds are exclusive. With min -10 and max 10, a value of 9.9 is shown as normal and 10
     * as tilted. The title replaces the old text, and the status word is then appended in colour.
     */
    private fun setLevelText(min: Float, max: Float, tvView: TextView, title: String, value: Float) {
        tvView.text = title
        if (value > min && value < max) {
            ColorTextUtil.appendColorText(tvView, "正常", Color.parseColor("#4C9F36"))
        } else {
            ColorTextUtil.appendColorText(tvView, "倾斜", Color.parseColor("#ff3600"))
        }
    }

    /**
     * In full screen the bottom block is hidden, the exit block is shown, the scroll view stops
     * scrolling and touches go to the compass view. Leaving full screen resets the compass and
     * re-enables scrolling.
     */
    fun setFullScreen(isFullScreen: Boolean) {
        viewBinding.ivFullScreen.isSelected = isFullScreen
        viewBinding.blockBottom.isVisible = !isFullScreen
        viewBinding.blockFullExit.isVisible = isFullScreen
        viewBinding.ivCompassDirectionBg.isVisible = isFullScreen
        viewBinding.scrollView.setScrollingEnabled(!isFullScreen)
        viewBinding.compassView.setIsNeedHandleTouchEvent(isFullScreen)
        if (isFullScreen) {
            viewBinding.ivFullScreen.text = "复位"
            viewBinding.compassView.consumeScale(0f)
            viewBinding.rgDirection.isVisible = false
            viewBinding.tvDirection.isVisible = false
        } else {
            viewBinding.ivFullScreen.text = "全屏"
            viewBinding.compassView.resetCompass()
            // The direction row and label come back only when fang wei is on. This matches the
            // rule in the ivLuck click handler.
            if (viewBinding.compassView.isFangWeiEnable) {
                viewBinding.rgDirection.isVisible = true
                viewBinding.tvDirection.isVisible = true
            }
        }
    }

    override fun initViews() {
        setupGuide()
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.titleBar.setTitleClick {
            viewModel.showDatePickerDialog(this)
        }
        viewBinding.titleBar.setRightMenuClick {
            viewModel.showFeiXingUI(it.context)
        }
        viewBinding.titleBar.fullBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_title_text_indicator, 0)
        TextViewCompat.setCompoundDrawableTintList(
            viewBinding.titleBar.fullBinding.titleText, ColorStateList.valueOf(Color.WHITE)
        )
        viewBinding.statusView.setOnRetryClickListener {
            loadCompassData2()
        }
        viewBinding.blockFmData.setAdapter(audioAdapter)

        // A local copy of the binding, captured by the layout listeners below.
        val viewBinding = viewBinding
        // Runs after the first layout pass to size the compass view to the root view, then removes
        // itself so it runs only once.
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val lp = viewBinding.compassView.layoutParams
                lp.width = viewBinding.root.width
                lp.height = viewBinding.root.height
                viewBinding.compassView.layoutParams = lp
                viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Stays registered until the measure helper has a nonzero width, so the compass is set up
        // only with real measured bounds.
        viewBinding.vCompassMeasureHelper.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (viewBinding.vCompassMeasureHelper.width > 0) {
                    viewBinding.compassView.setupCompass(
                        viewBinding.vCompassMeasureHelper.width,
                        viewBinding.vCompassMeasureHelper.height,
                        viewBinding.vCompassMeasureHelper.top,
                        viewBinding.vCompassMeasureHelper.bottom
                    )
                    viewBinding.vCompassMeasureHelper.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        // Only entering full screen is passed on from the compass view; leaving full screen goes
        // through the buttons.
        viewBinding.compassView.setOnFullScreenListener(object : NewCompassView.OnFullScreenListener {
            override fun onFullScreen(isFullScreen: Boolean) {
                if (isFullScreen) {
                    setFullScreen(isFullScreen)
                }
            }

            override fun onTouchScaleEvent() {

            }

            override fun onTouchMoveEvent() {

            }
        })

        // Sends the loaded compass data as JSON, or null if nothing has loaded yet.
        viewBinding.btnAiCompass.setMultipleClick {
            val value = viewModel.compassData.value
            CompassAiActivity.startUI(it.context, if (value != null) JsonUtils.toJson(value) else null)
        }
        viewBinding.ivScaleBig.setMultipleClick {
            viewBinding.compassView.consumeScale(1.1f)
        }
        viewBinding.ivScaleSmall.setMultipleClick {
            viewBinding.compassView.consumeScale(0.9f)
        }
        viewBinding.ivBaseLine.setMultipleClick {
            viewBinding.compassView.isOpenBaseLine = !viewBinding.compassView.isOpenBaseLine
        }
        viewBinding.ivCompassSkin.setMultipleClick {
            CompassSkinActivity.startUI(it.context)
        }
        // Switches the mode stored in isSelected. The rate dialog follows only when the switch
        // ends in normal mode.
        viewBinding.ivFullScreen.setMultipleClick {
            setFullScreen(!viewBinding.ivFullScreen.isSelected)
            if (!viewBinding.ivFullScreen.isSelected) {
                showRateDialog()
            }
        }
        // Set before setFullScreen(false) below, so that call treats fang wei as on.
        viewBinding.compassView.isFangWeiEnable = true
        viewBinding.ivLuck.setMultipleClick {
            viewBinding.compassView.isFangWeiEnable = !viewBinding.compassView.isFangWeiEnable
            // The row and label are hidden in full screen (exit block visible) or when fang wei is
            // off, and shown otherwise.
            if (viewBinding.blockFullExit.isVisible || !viewBinding.compassView.isFangWeiEnable) {
                viewBinding.rgDirection.isVisible = false
                viewBinding.tvDirection.isVisible = false
            } else {
                viewBinding.rgDirection.isVisible = true
                viewBinding.tvDirection.isVisible = true
            }
        }
        viewBinding.ivCalibration.setMultipleClick {
            CompassCalibrateUI.startUI(it.context)
        }
        viewBinding.btnFullExit.setMultipleClick {
            setFullScreen(false)
            showRateDialog()
        }
        // The selected state is the lock flag that the sensor callback checks to freeze every
        // sensor-driven view.
        viewBinding.ivLock.setMultipleClick {
            viewBinding.ivLock.isSelected = !it.isSelected
            viewBinding.ivLock.text = if (viewBinding.ivLock.isSelected) "解锁" else "锁定"
        }
        viewBinding.checkYing.setMultipleClick { viewModel.onChangeDirection(DirectionType.Yin) }
        viewBinding.checkYang.setMultipleClick { viewModel.onChangeDirection(DirectionType.Yang) }
        viewBinding.checkXi.setMultipleClick { viewModel.onChangeDirection(DirectionType.Xi) }
        viewBinding.checkSheng.setMultipleClick { viewModel.onChangeDirection(DirectionType.Sheng) }
        viewBinding.checkCai.setMultipleClick { viewModel.onChangeDirection(DirectionType.Cai) }

        // Puts the screen into normal mode once all listeners are set up.
        setFullScreen(false)

        // For each reading, x and y drive the two tilt texts and azimuth drives the direction and
        // position labels.
        sensorManager.registerSensorListener { azimuth, x, y ->
            if (viewBinding.ivLock.isSelected) {
                return@registerSensorListener
            }
            setLevelText(-10f, 10f, viewBinding.tvLevelHorizontal, "水平:", x)
            setLevelText(-10f, 10f, viewBinding.tvLevelVertical, "垂直:", y)

            viewBinding.tvCompassDirection.text = viewModel.getDirection(azimuth)
            viewBinding.tvCompassPosition.text = viewModel.getFangWei(azimuth)
            // The vector takes y first, then x, converted from degrees. For example, y = 30 gives
            // sin(π/6) = 0.5 in the first slot.
            val angle = doubleArrayOf(sin(Math.toRadians(y.toDouble())), sin(Math.toRadians(x.toDouble())))
            viewBinding.compassView.update(azimuth, angle)
        }
        // Each almanac emission changes the title to its solar date and passes that day's fang wei
        // to the compass.
        viewModel.almanacData.observe(this) {
            viewBinding.titleBar.setBarTitle(DateFormatUtil.calendarFormat(it.solar, "yyyy年MM月dd日"))
            viewBinding.compassView.updateFangWei(viewModel.getFangWei(it))
        }
        viewModel.compassBitmap.observe(this) {
            viewBinding.compassView.setImageResource(it, R.mipmap.almanac_luopan_default, false)
        }
        // A null direction shows no position and deselects all five check views; otherwise exactly
        // the matching one is selected.
        viewModel.directionData.observe(this) {
            if (it != null) {
                val index = viewModel.mappingDirectionForCompassIndex(it)
                viewBinding.compassView.showFangWeiPosition(index)
            }
            viewBinding.checkYing.isSelected = DirectionType.Yin == it
            viewBinding.checkYang.isSelected = DirectionType.Yang == it
            viewBinding.checkXi.isSelected = DirectionType.Xi == it
            viewBinding.checkSheng.isSelected = DirectionType.Sheng == it
            viewBinding.checkCai.isSelected = DirectionType.Cai == it
        }
        viewModel.audiosLiveData.observe(this) {
            audioAdapter.resetNotify(it)
        }

        // Only the first ad in the list is used. Its width, height and right and bottom margins
        // are converted from dp before the layout params are set again.
        viewModel.floatingData.observe(this) { model ->
            viewBinding.ivFloating.isVisible = !model.adList.isNullOrEmpty()
            if (!model.adList.isNullOrEmpty()) {
                val data = model.adList!![0]
                viewBinding.ivFloating.load(data.img)
                viewBinding.ivFloating.layoutParams.apply {
                    width = data.width.dp
                    height = data.height.dp
                    (this as ViewGroup.MarginLayoutParams).rightMargin = model.right.dp
                    bottomMargin = model.bottom.dp
                    viewBinding.ivFloating.layoutParams = this
                }
                viewBinding.ivFloating.setMultipleClick {
                    pageConfig.listener?.onClick(model, 0, data)
                }
            }
        }

        // The compass list is hidden while the unlock flag is true. The item refresh rebinds each
        // row so the lock overlays match the current unlock state.
        ServicePayManager.COMPASS_UNLOCK.observe(this) {
            viewBinding.rvCompass.isVisible = !it
            viewBinding.compassAdapter?.notifyItemRangeChanged(0, viewBinding.compassAdapter!!.itemCount)
        }

        // Compass changes from the broadcast are passed on as unlocked picks.
        BroadcastManager.registerCompassChangeBroadcast(this) {
            viewModel.onCompassClick(viewBinding.root.context, it, true)
        }

        // Non-VIP users get INVISIBLE for the luck button, position label and AI button, so their
        // space stays in the layout, while the direction row and label are GONE.
        viewBinding.let {
            if (ServicePayManager.isVip()) {
                it.ivLuck.visibility = View.VISIBLE
                it.rgDirection.visibility = View.VISIBLE
                it.tvDirection.visibility = View.VISIBLE
                it.tvCompassPosition.visibility = View.VISIBLE
                it.btnAiCompass.visibility = View.VISIBLE
            } else {
                it.ivLuck.visibility = View.INVISIBLE
                it.rgDirection.visibility = View.GONE
                it.tvDirection.visibility = View.GONE
                it.tvCompassPosition.visibility = View.INVISIBLE
                it.btnAiCompass.visibility = View.INVISIBLE
            }
        }

        loadCompassData2()
    }

    override fun initBinding(binding: AlmanacActivityCompassBinding) {
        // A missing extra falls back to the current time, direction index 0 and a null name.
        val dateTime = intent.getLongExtra("DATE", Calendar.getInstance().timeInMillis)
        val index = intent.getIntExtra("INDEX", 0)
        val name = intent.getStringExtra("NAME") //罗盘名称
        viewModel.init(dateTime, index, name)
        binding.vm = viewModel
        // Compass rows report both the tapped item and its lock state to the view model.
        val compassAdapter = RAdapter()
        compassAdapter.register(Compass::class.java, LuoPanItemBinder { t, isUnlock ->
            viewModel.onCompassClick(this@CompassActivity, t, isUnlock)
        })
        binding.compassAdapter = compassAdapter
        binding.blockAdapter = createBlockAdapter(this, RAdapter(), pageConfig)
    }

    /**
     * Binds one compass thumbnail row. Its lock state is read from ServicePayManager each time the
     * row is bound.
     */
    inner class LuoPanItemBinder(
        val onPicker: (Compass, Boolean) -> Unit,
    ) : BaseBindingAdapter2<Compass, AlcItemLuopanBinding>() {
        override fun onBindViewHolder(binding: AlcItemLuopanBinding, data: Compass, holder: RecyclerHolder) {
            // The lock state used for the click is the one read at bind time, which is why the
            // unlock observer rebinds every row. A colour of 0 is fully transparent and leaves the
            // image untinted, while locked items get a translucent dark overlay and the lock icon.
            val isUnlock = ServicePayManager.isUnLockCompass(data.tag)
            binding.ivLuoPan.setColorFilter(if (isUnlock) 0 else Color.parseColor("#99000000"))
            binding.ivLock.isVisible = !isUnlock
            binding.ivLuoPan.loadCircle(data.thumbnail)
            binding.tvName.text = data.title
            // Names are hidden whenever BrandUtils.isHuawei returns true for this context.
            if (BrandUtils.isHuawei(binding.root.context)) {
                binding.tvName.visibility = View.GONE
            }
            binding.root.setMultipleClick {
                onPicker(data, isUnlock)
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcItemLuopanBinding {
            return AlcItemLuopanBinding.inflate(inflater, parent, false)
        }
    }

}
