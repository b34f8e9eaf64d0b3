/*
 * Hosts a compass screen: it reads a date, a direction index and a name from the launching intent
 * into CompassViewModel, then wires buttons, sensor callbacks and LiveData observers to the
 * compass view and the panels around it. Sensor readings update the heading text, the two level
 * readouts and the compass drawing unless the lock toggle is selected. The full-screen state lives
 * in ivFullScreen.isSelected, and the full-exit block's visibility together with the compass
 * view's fang wei flag decides whether the direction picker shows. Leaving full screen can open a
 * rating dialog, whose success path may request a task reward that needs a logged-in user and
 * offers a retry dialog on failure.
 */
package com.velviria.almanac.almanac.luopan.activity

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
import androidx.core.widget.TextViewCompat
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.LuoPanAudioAdapter
import com.velviria.almanac.almanac.databinding.AlcItemLuopanBinding
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassBinding
import com.velviria.almanac.almanac.luopan.CompassCalibrateUI
import com.velviria.almanac.almanac.luopan.vm.CompassViewModel
import com.velviria.almanac.almanac.widget.NewCompassView
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.BaseRespBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.bean.DirectionType
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.dialog.RateDialog
import com.velviria.almanac.dialog.RateRewardErrorDialog
import com.velviria.almanac.dialog.RateSuccessDialog
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.calendarFormat
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toJson
import com.velviria.almanac.glide.load
import com.velviria.almanac.glide.loadCircle
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.util.alc.DeviceUtils
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ToastUtils
import com.velviria.almanac.utils.DensityUtils
import app.almanac.util2.MmkvSettings
import java.util.Calendar
import o9.b
import oms.mmc.fast.multitype.RAdapter

class CompassActivity : BindingBaseUI<AlmanacActivityCompassBinding>() {

    /**
     * Created on first access; its contents are replaced whenever audiosLiveData emits in
     * initViews.
     */
    val audioAdapter: LuoPanAudioAdapter by lazy {
        LuoPanAudioAdapter()
    }
    val viewModel: CompassViewModel by viewModels()
    /**
     * Built on first use with this activity; initViews registers onSensorChanged on it, and that
     * callback feeds every live reading on the screen.
     */
    val compassSensorManager by lazy { CompassSensorManager(this) }
    /**
     * One shared config, so the floating ad click and the block adapter created in initBinding
     * report to the same listener.
     */
    val pageConfig by lazy { getDefaultPageConfig() }
    override fun initViews() {
        // Runs before the rest of the wiring, so either the guide image is armed or the view
        // model's dialog opens straight away.
        initGuide()

        viewBinding.titleBar.setLeftIconClick(::onBackClick)
        viewBinding.titleBar.setTitleClick(::onTitleClick)
        viewBinding.titleBar.setRightMenuClick(::onRightMenuClick)
        // The title text gets a trailing indicator icon, which the next step tints solid white.
        viewBinding.titleBar.getFullBinding().titleText.also {
            it.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.mipmap.base_title_text_indicator, 0
            )
        }.let {
            TextViewCompat.setCompoundDrawableTintList(it, ColorStateList.valueOf(0xFFFFFFFF.toInt()))
        }

        viewBinding.statusView.setOnRetryClickListener(::onRetryClick)

        // Resizes the compass view to the root's size once the first layout pass is done.
        viewBinding.root.also {
            it.viewTreeObserver.addOnGlobalLayoutListener(ViewportSizeListener(it, viewBinding))
        }

        // Compass setup needs the measure helper's real size, so it is deferred until a layout
        // pass gives that view a nonzero width.
        viewBinding.vCompassMeasureHelper.also {
            it.viewTreeObserver.addOnGlobalLayoutListener(
                CompassSetupListener(
                    it,
                    viewBinding
                )
            )
        }

        viewBinding.compassView.setOnFullScreenListener(object : NewCompassView.OnFullScreenListener {

            override fun onTouchMoveEvent() {
            }

            override fun onTouchScaleEvent() {
            }

            // Only entering full screen is forwarded from the compass view; a false value is
            // ignored, so leaving full screen happens only through ivFullScreen or btnFullExit.
            override fun onFullScreen(isFullScreen: Boolean) {
                if (isFullScreen) {
                    setFullScreen(isFullScreen)
                }
            }

        })

        viewBinding.btnAiCompass.setMultipleClick { view ->
            val compass = viewModel.compassData.value
            // Sends the current compass as JSON, or null when no compass data has arrived yet.
            CompassAiActivity.startUI(view.context, compass?.toJson())
        }
        viewBinding.ivScaleBig.setMultipleClick {
            // Each tap multiplies the scale by 1.1; two taps on ivScaleSmall below apply 0.9
            // twice, giving 0.81 of the starting scale.
            viewBinding.compassView.consumeScale(1.1f)
        }
        viewBinding.ivScaleSmall.setMultipleClick {
            viewBinding.compassView.consumeScale(0.9f)
        }
        viewBinding.ivBaseLine.setMultipleClick {
            viewBinding.compassView.let {
                it.setOpenBaseLine(!it.isOpenBaseLine())
            }
        }
        viewBinding.ivCompassSkin.setMultipleClick {
            CompassSkinActivity.startUI(it.context)
        }
        viewBinding.ivFullScreen.setMultipleClick {
            // setFullScreen stores the new state in isSelected, so a false value on the next line
            // means the user has just left full screen, and only then is the rate dialog offered.
            setFullScreen(!viewBinding.ivFullScreen.isSelected)
            if (!viewBinding.ivFullScreen.isSelected) {
                showRateDialog()
            }
        }
        viewBinding.compassView.setFangWeiEnable(true)
        // Toggles the fang wei overlay; the direction picker and its label show only when the
        // overlay is on and the screen is not in full-screen mode, judged by blockFullExit being
        // visible.
        viewBinding.ivLuck.setMultipleClick {
            viewBinding.compassView.also {
                it.setFangWeiEnable(!it.isFangWeiEnable())
            }
            if (viewBinding.blockFullExit.visibility == View.VISIBLE || !viewBinding.compassView.isFangWeiEnable()) {
                viewBinding.rgDirection.visibility = View.GONE
                viewBinding.tvDirection.visibility = View.GONE
            } else {
                viewBinding.rgDirection.visibility = View.VISIBLE
                viewBinding.tvDirection.visibility = View.VISIBLE
            }
        }
        viewBinding.ivCalibration.setMultipleClick {
            CompassCalibrateUI.startUI(it.context)
        }
        viewBinding.btnFullExit.setMultipleClick {
            setFullScreen(false)
            showRateDialog()
        }
        viewBinding.ivLock.setMultipleClick {
            // While selected, onSensorChanged returns at once, freezing the readouts and the
            // compass; the label names the action the next tap performs.
            viewBinding.ivLock.isSelected = !it.isSelected
            viewBinding.ivLock.text = if (viewBinding.ivLock.isSelected) "解锁" else "锁定"
        }
        // Each button asks the view model for a direction; the selection highlights change only
        // when directionData emits.
        viewBinding.checkYing.setMultipleClick { viewModel.onChangeDirection(DirectionType.Yin) }
        viewBinding.checkYang.setMultipleClick { viewModel.onChangeDirection(DirectionType.Yang) }
        viewBinding.checkXi.setMultipleClick { viewModel.onChangeDirection(DirectionType.Xi) }
        viewBinding.checkSheng.setMultipleClick { viewModel.onChangeDirection(DirectionType.Sheng) }
        viewBinding.checkCai.setMultipleClick { viewModel.onChangeDirection(DirectionType.Cai) }

        // Puts the screen into normal mode, resetting the compass and possibly showing the
        // direction picker, before the VIP check below may hide it again.
        setFullScreen(false)
        compassSensorManager.registerSensorListener(::onSensorChanged)
        //region Observable
        viewModel.almanacData.observe(this) {
            // Each new almanac day sets the title to its solar date and recomputes the fang wei
            // shown on the compass.
            viewBinding.titleBar.setBarTitle(calendarFormat(it.solar, "yyyy年MM月dd日"))
            viewBinding.compassView.updateFangWei(viewModel.getFangWei(it))
        }
        viewModel.compassBitmap.observe(this) {
            viewBinding.compassView.setImageResource(it, R.mipmap.almanac_luopan_default, false)
        }
        viewModel.directionData.observe(this) {
            // A null direction moves nothing on the compass, and the checks below then leave every
            // direction button unselected.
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

        viewModel.floatingData.observe(this) { ad ->
            viewBinding.ivFloating.visibility = if (ad.adList.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (ad.adList.isNullOrEmpty()) {
                return@observe
            }
            val adItem = ad.adList!![0]
            viewBinding.ivFloating.load(adItem.img)
            viewBinding.ivFloating.also {
                (it.layoutParams as ViewGroup.MarginLayoutParams).also { lp ->
                    lp.width = DensityUtils.getDp(adItem.width)
                    lp.height = DensityUtils.getDp(adItem.height)
                    lp.rightMargin = DensityUtils.getDp(ad.right)
                    lp.bottomMargin = DensityUtils.getDp(ad.bottom)
                }.also { layoutParams ->
                    it.layoutParams = layoutParams
                }
            }
            viewBinding.ivFloating.setMultipleClick {
                pageConfig.listener?.onClick(ad, 0, adItem)
            }
        }

        // When compasses are unlocked the list is hidden; either way every item is rebound so its
        // lock overlay matches the new state.
        ServicePayManager.COMPASS_UNLOCK.observe(this) { unlocked ->
            viewBinding.rvCompass.setVisibility(if (unlocked) View.GONE else View.VISIBLE)
            viewBinding.compassAdapter?.let {
                it.notifyItemRangeChanged(0, it.itemCount)
            }
        }
        BroadcastManager.registerCompassChangeBroadcast(this) {
            // A compass from the broadcast goes to the same click handler as list items, always
            // with true as the unlock flag.
            viewModel.onCompassClick(viewBinding.root.context, it, true)
        }
        if (ServicePayManager.isVip()) {
            viewBinding.ivLuck.visibility = View.VISIBLE
            viewBinding.rgDirection.visibility = View.VISIBLE
            viewBinding.tvDirection.visibility = View.VISIBLE
            viewBinding.tvCompassPosition.visibility = View.VISIBLE
            viewBinding.btnAiCompass.visibility = View.VISIBLE
        } else {
            // Non-VIP users lose these controls: some use INVISIBLE and keep their layout space,
            // while the direction rows use GONE and collapse.
            viewBinding.ivLuck.visibility = View.INVISIBLE
            viewBinding.rgDirection.visibility = View.GONE
            viewBinding.tvDirection.visibility = View.GONE
            viewBinding.tvCompassPosition.visibility = View.INVISIBLE
            viewBinding.btnAiCompass.visibility = View.INVISIBLE
        }
        //endregion
        refreshCompassData()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onTitleClick(view: View) {
        viewModel.showDatePickerDialog(this)
    }

    private fun onRightMenuClick(view: View) {
        viewModel.showFeiXingUI(view.context)
    }

    private fun onRetryClick(view: View) {
        refreshCompassData()
    }

    private fun onSensorChanged(
        azimuth: Float,
        horizontal: Float,
        vertical: Float
    ) {
        if (viewBinding.ivLock.isSelected) {
            return
        }
        // Each reading is labelled normal only strictly inside the range from minus 10 to 10; a
        // value of exactly 10 shows as tilted.
        setLevelText(-10f, 10f, viewBinding.tvLevelHorizontal, "水平:", horizontal)
        setLevelText(-10f, 10f, viewBinding.tvLevelVertical, "垂直:", vertical)
        viewBinding.tvCompassDirection.text = viewModel.getDirection(azimuth)

        viewBinding.tvCompassPosition.text = viewModel.getFangWei(azimuth)
        // The tilt angles go to the compass view as sines, vertical first: a vertical tilt of 30
        // degrees gives 0.5.
        viewBinding.compassView.update(azimuth, doubleArrayOf(Math.sin(Math.toRadians(vertical.toDouble())), Math.sin(Math.toRadians(horizontal.toDouble()))))
    }

    private fun setLevelText(
        down: Float,
        up: Float,
        textView: TextView,
        preText: String,
        value: Float
    ) {
        // The prefix replaces any earlier text, so each sensor update rebuilds the label instead
        // of appending to it.
        textView.text = preText
        if (value > down && value < up) {
            appendColorText(textView, "正常", Color.parseColor("#4C9F36"))
        } else {
            appendColorText(textView, "倾斜", Color.parseColor("#ff3600"))
        }
    }

    fun showRateRewardErrorDialog() {
        val dialog = RateRewardErrorDialog(this, 7)
        dialog.setOnReGetListener(object : RateRewardErrorDialog.OnReGetListener {
            override fun onGetClick() {
                // Retrying calls requestTaskReward again, so a failure can lead to this dialog
                // again until a request succeeds or the user gives up.
                requestTaskReward()
            }
        })
        dialog.show()
    }

    fun showRateSuccessDialog() {
        MmkvSettings.setNextTimeComment(0)
        val dialog = RateSuccessDialog(this, 7)
        dialog.show()
    }

    fun requestTaskReward() {
        // Without a login the reward id is saved as pending and the login flow opens; nothing is
        // requested.
        if (!zm.e_2.getMsgHandler().isLogin()) {
            ToastUtils.makeText(this, "请先登录后领取奖励")
            LoginManager.goLogin()
            MmkvSettings.setUnReceiveReward("231")
            return
        }
        SuperNetManager.getTaskReward("231", object : i9.e_2<BaseRespBean<String>>() {

            override fun onSuccess(response: b<BaseRespBean<String>>?) {
                // A null or unsuccessful response in this callback does nothing: the pending
                // marker stays and no dialog appears.
                if (response != null && response.isSuccessful) {
                    MmkvSettings.setUnReceiveReward(null)
                    showRateSuccessDialog()
                }
            }

            override fun onError(response: b<BaseRespBean<String>>?) {
                super.onError(response)
                // The raw error body is parsed again; a code of 460001 is handled like success,
                // while any other code or an unreadable body shows the retry dialog.
                val jsonStr = response?.rawResponse?.body?.string()
                val resp = GsonUtils.fromJson(jsonStr, BaseRespBean::class.java)
                val isErrorResult = (resp != null && resp.code != null && resp.code == 460001)
                if (isErrorResult) {
                    MmkvSettings.setUnReceiveReward(null)
                    showRateSuccessDialog()
                } else {
                    showRateRewardErrorDialog()
                }
            }
        })
    }

    fun initGuide() {
        viewBinding.ivGuide.setClickable(false)
        // Once the compass_guide flag is true the guide is skipped; otherwise the guide image
        // becomes clickable, and its first tap saves the flag, hides it and opens the view model's
        // dialog.
        if (MmkvSettings.getBoolData("compass_guide", false)) {
            viewModel.showDialog(this@CompassActivity)
        } else {
            viewBinding.ivGuide.setImageResource(R.drawable.alc_img_luopan_guide)
            viewBinding.ivGuide.setClickable(true)
            viewBinding.ivGuide.setMultipleClick {
                MmkvSettings.saveData("compass_guide", true)
                viewBinding.ivGuide.visibility = View.GONE
                viewModel.showDialog(this@CompassActivity)
            }
        }
    }

    fun refreshCompassData() {
        viewModel.loadCompassData()
    }

    /**
     * 设置全屏
     */
    fun setFullScreen(full: Boolean) {
        // This selected state is the full-screen flag that the ivFullScreen click handler and the
        // initial setup rely on.
        viewBinding.ivFullScreen.isSelected = full
        viewBinding.blockBottom.setVisibility(if (full) View.GONE else View.VISIBLE)
        viewBinding.blockFullExit.setVisibility(if (full) View.VISIBLE else View.GONE)
        viewBinding.ivCompassDirectionBg.setVisibility(if (full) View.VISIBLE else View.GONE)

        // In full screen the scroll view stops scrolling and the compass view takes touch events
        // itself, so drags reach the compass.
        viewBinding.scrollView.setScrollingEnabled(!full)
        viewBinding.compassView.setIsNeedHandleTouchEvent(full)

        if (full) {
            viewBinding.ivFullScreen.text = "复位"
            viewBinding.compassView.consumeScale(0f) //重置缩放
            viewBinding.rgDirection.visibility = View.GONE //全屏时不显示方位点
            viewBinding.tvDirection.visibility = View.GONE
        } else {
            viewBinding.ivFullScreen.text = "全屏"
            viewBinding.compassView.resetCompass()

            // On exit the direction rows come back only when fang wei is on; they are not hidden
            // here when it is off.
            if (viewBinding.compassView.isFangWeiEnable()) {
                viewBinding.rgDirection.visibility = View.VISIBLE
                viewBinding.tvDirection.visibility = View.VISIBLE
            }
        }

    }

    fun showRateDialog() {
        // Once a comment has succeeded the dialog never opens again.
        if (MmkvSettings.isCommented()) {
            return
        }
        val rateDialog = RateDialog.newInstance(7, "看罗盘，辨方位")
        rateDialog.setOnCommentListener(object : RateDialog.OnCommentListener {

            override fun onCommentSuccess() {
                MmkvSettings.setIsCommented(true)
                rateDialog.dismissAllowingStateLoss()
                // Non-VIP users go through the reward request; VIP users get the success dialog
                // directly.
                if (!ServicePayManager.isVip()) {
                    requestTaskReward()
                } else {
                    showRateSuccessDialog()
                }
            }
        })
        // showNow adds the dialog at once instead of queuing the fragment transaction.
        rateDialog.showNow(supportFragmentManager)
    }

    override fun initBinding(binding: AlmanacActivityCompassBinding) {
        val intent = intent
        // Missing extras fall back to the current time, index 0 and a null name; startUI always
        // supplies the index, defaulting to Cai's ordinal.
        val date = intent.getLongExtra(DATE, Calendar.getInstance().timeInMillis)
        val position = intent.getIntExtra(INDEX, 0)
        val name = intent.getStringExtra(NAME)
        viewModel.init(date, position, name)
        binding.vm = viewModel
        // The compass list adapter binds each Compass with CompassBinder and sends taps, with
        // their unlock state, to the view model.
        val mCompassAdapter = RAdapter()
        mCompassAdapter.register(
            Compass::class.java,
            CompassBinder { compass, isUnLockCompass ->
                viewModel.onCompassClick(this, compass, isUnLockCompass)
            })
        binding.compassAdapter = mCompassAdapter

        binding.blockAdapter = createBlockAdapter(
            this,
            RAdapter(),
            pageConfig
        )
    }

    /**
     * Binds one compass tile, showing a lock overlay and a dimmed thumbnail for compasses that are
     * still locked.
     */
    inner class CompassBinder(
        val onPicker: (Compass, Boolean) -> Unit
    ) : ItemBinder<Compass, AlcItemLuopanBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcItemLuopanBinding {
            return AlcItemLuopanBinding.inflate(inflater, parent, false)
        }
        override fun onBindViewHolder(binding: AlcItemLuopanBinding, data: Compass, holder: RecyclerHolder) {
            // The unlock state is read at bind time, which is why the COMPASS_UNLOCK observer
            // rebinds every item when it changes.
            val unLockCompass = ServicePayManager.isUnLockCompass(data.getTag())
            // Locked thumbnails are darkened by a semi-transparent black filter, and unlocked ones
            // get a transparent filter.
            binding.ivLuoPan.setColorFilter(if (unLockCompass) Color.TRANSPARENT else Color.parseColor("#99000000"))
            binding.ivLock.setVisibility(if (unLockCompass) View.GONE else View.VISIBLE)
            binding.ivLuoPan.loadCircle(data.getThumbnail())
            binding.tvName.text = data.getTitle()
            // On Huawei devices the compass name is hidden.
            if (DeviceUtils.isHuawei(binding.root.context)) {
                binding.tvName.setVisibility(View.GONE)
            }
            binding.root.setMultipleClick {
                onPicker(data, unLockCompass)
            }
        }
    }

    /**
     * 首次布局后让罗盘视图与根布局同尺寸
     */
    private class ViewportSizeListener(
        private val root: View,
        private val binding: AlmanacActivityCompassBinding
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Copies the root's width and height onto the compass view, then unregisters itself, so it
         * runs once after the first layout pass.
         */
        override fun onGlobalLayout() {
            binding.compassView.layoutParams.also {
                it.width = binding.root.width
                it.height = binding.root.height
            }.also {
                binding.compassView.layoutParams = it
            }
            root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * 测量辅助视图有宽度后按其尺寸初始化罗盘
     */
    private class CompassSetupListener(
        private val measureHelper: View,
        private val binding: AlmanacActivityCompassBinding
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Layout passes that leave the helper zero-width keep the listener registered; the first
         * pass with a width hands the helper's width, height, top and bottom to the compass, then
         * unregisters.
         */
        override fun onGlobalLayout() {
            if (measureHelper.width > 0) {
                binding.compassView.setupCompass(
                    binding.vCompassMeasureHelper.width,
                    binding.vCompassMeasureHelper.height,
                    binding.vCompassMeasureHelper.top,
                    binding.vCompassMeasureHelper.bottom
                )
                measureHelper.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    companion object {

        /**
         * Intent extra keys that startUI writes and initBinding reads.
         */
        private const val DATE = "DATE"
        private const val INDEX = "INDEX"
        private const val NAME = "NAME"

        /**
         * Starts the screen for a date, with Cai as the default direction; a context that is not
         * an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun startUI(
            context: Context,
            date: Long,
            directionType: Int = DirectionType.Cai.ordinal,
            name: String? = null
        ) {
            val intent = Intent(context, CompassActivity::class.java)
            intent.putExtra(DATE, date)
            intent.putExtra(INDEX, directionType)
            intent.putExtra(NAME, name)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
