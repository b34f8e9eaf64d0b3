/*
 * Runs the compass detail screen. LuoPanViewModel loads compass styles, audio items and promo
 * blocks into LiveData that this fragment observes, while sensor readings flow from
 * CompassSensorManager into compassView and the level and direction labels. onCreate logs the page
 * and asks for the view model's dialog, and initViews wires adapters, clicks and two one-shot
 * layout listeners. onLazyLoad starts the load, and its results arrive through the observers.
 * setIndex belongs before display, because the setup listener reads index at layout and each list
 * delivery reads luopan.
 */
package com.velviria.almanac.almanac.luopan.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.LuoPanAdapter
import com.velviria.almanac.almanac.adapter.LuoPanAudioAdapter
import com.velviria.almanac.almanac.databinding.AlcFmLuopanBinding
import com.velviria.almanac.almanac.luopan.LuoPanBuyActivity
import com.velviria.almanac.almanac.luopan.vm.LuoPanViewModel
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.bean.createPageAdapter
import com.velviria.almanac.base.bean.getDefaultBlockView
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.getSelectDrawable
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.luopan.CompassSensorManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.utils.DensityUtils
import com.umeng.analytics.MobclickAgent
import kotlin.math.sin

/**
 * @Description 罗盘详情
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class NewLuoPanFragment : BaseBindingFragment<AlcFmLuopanBinding>() {

    // 默认显示的方位index
    internal var index = -1

    // 默认的罗盘选择
    private var luopan: String? = null

    /**
     * Built from the host activity on first use in initViews and filled by pageListData.
     */
    private val pageAdapter by lazy { requireActivity().createPageAdapter() }

    /**
     * Internal so CompassSetupListener can fetch direction data from it.
     */
    internal val viewModel: LuoPanViewModel by viewModels()
    private lateinit var luoPanAdapter: LuoPanAdapter
    private lateinit var audioAdapter: LuoPanAudioAdapter

    /**
     * Fetches the image as a bitmap through Glide, tied to this fragment's lifecycle, and hands it
     * to compassView from the listener rather than through a view target. The default mipmap goes
     * along, and the flag is true for every tag except zhinanzhenpan.
     */
    private fun loadCompassImage(data: Compass) {
        Glide.with(this)
            .asBitmap()
            .load(data.img)
            .listener(object : RequestListener<Bitmap> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide, and nothing on compassView
                    // changes here.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A null bitmap is consumed without touching the view.
                    resource ?: return true
                    viewBinding.compassView.setImageResource(
                        resource,
                        R.mipmap.almanac_luopan_default,
                        data.tag != "zhinanzhenpan"
                    )
                    // True tells Glide this listener has handled the resource.
                    return true
                }
            })
            .submit()
    }

    // 点击方位
    private fun checkDirection(view: Checkable, index: Int) {
        // Tapping the option that is already checked does nothing, so a choice can't be cleared by
        // tapping it again.
        if (view.isChecked) return
        // Clears all five options before checking the tapped one, which gives single-choice
        // behaviour.
        viewBinding.checkYing.isChecked = false
        viewBinding.checkYang.isChecked = false
        viewBinding.checkXi.isChecked = false
        viewBinding.checkSheng.isChecked = false
        viewBinding.checkCai.isChecked = false
        view.isChecked = true
        viewBinding.compassView.showFangWeiPosition(index)
    }

    override fun initViews() {
        // Sets up the normal layout first: rgDirection is anchored below the helper and
        // compassView is reset.
        setFullScreen(false)
        audioAdapter = LuoPanAudioAdapter()

        observeData()

        viewBinding.apply {
            // 调整罗盘View大小
            root.viewTreeObserver.addOnGlobalLayoutListener(
                CompassSizeListener(
                    view = root,
                    binding = this
                )
            )

            // Retry takes the same path as the first load, so the guard in onLazyLoad applies.
            statusView.setOnRetryClickListener {
                onLazyLoad()
            }

            // 音频
            blockFmData.run {
                adapter = audioAdapter
                // Hidden until audiosLiveData delivers a non-empty list.
                visibility = View.GONE
            }

            // 罗盘列表
            luoPanAdapter = LuoPanAdapter { data, isUnlock ->
                rgDirection.isVisible = data.tag != "zhinanzhenpan"
                // isVisible = false makes rgDirection GONE, so the direction overlay is enabled
                // exactly when the tag isn't zhinanzhenpan.
                compassView.setFangWeiEnable(!rgDirection.isGone)
                // isUnlock must be non-null. A locked compass opens the purchase screen instead of
                // loading its image, but the direction group has already been updated above.
                if (!isUnlock!!) {
                    startBuy()
                } else {
                    loadCompassImage(data)
                }
            }.also {
                // Horizontal list with 10dp between items and 20dp at both ends.
                rvLuoPan.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvLuoPan.addItemDecoration(
                    LinearDecoration()
                        .setSizeDp(10f)
                        .setBorder(DensityUtils.getDp(20), 0, DensityUtils.getDp(20), 0)
                )
                rvLuoPan.adapter = it
            }

            // 根据罗盘的大小计算罗盘的位置
            vCompassMeasureHelper.viewTreeObserver.addOnGlobalLayoutListener(
                CompassSetupListener(vCompassMeasureHelper, this, this@NewLuoPanFragment)
            )

            // 广告
            rvPageBlock.adapter = pageAdapter

            // Shown only while compasses are still locked; the COMPASS_UNLOCK observer below
            // re-checks this on every change.
            btnMoreCompass.isVisible = !ServicePayManager.isLuoPanUnlock()
            ivLock.setImageDrawable(requireContext().getSelectDrawable(R.mipmap.almanac_luopan_lock, R.mipmap.almanac_luopan_unlock))

            // 放大
            ivScaleBig.setMultipleClick {
                // Each tap passes a factor of 1.1, and the shrink button passes 0.9.
                compassView.consumeScale(1.1f)
            }

            // 缩小
            ivScaleSmall.setMultipleClick {
                compassView.consumeScale(0.9f)
            }

            // 点击全屏
            ivFullScreen.setMultipleClick {
                setFullScreen(true)
            }

            // 点击退出全屏
            btnFullExit.setMultipleClick {
                setFullScreen(false)
            }

            // 点击锁定罗盘
            ivLock.setMultipleClick {
                // Selected means locked: the sensor callback returns early while this is set, so
                // the readouts freeze.
                ivLock.isSelected = !ivLock.isSelected
            }

            // 点击购买
            btnMoreCompass.setMultipleClick {
                startBuy()
            }

            // 点击阴宅
            checkYing.setMultipleClick {
                // Indices 0..4 follow the order checkYing, checkYang, checkXi, checkSheng,
                // checkCai.
                checkDirection(checkYing, 0)
            }

            // 点击阳宅
            checkYang.setMultipleClick {
                checkDirection(checkYang, 1)
            }

            checkXi.setMultipleClick {
                checkDirection(checkXi, 2)
            }

            checkSheng.setMultipleClick {
                checkDirection(checkSheng, 3)
            }

            checkCai.setMultipleClick {
                checkDirection(checkCai, 4)
            }

            ServicePayManager.COMPASS_UNLOCK.observe(viewLifecycleOwner) {
                // Rebinding every row refreshes the list against the new unlock state.
                btnMoreCompass.isVisible = !ServicePayManager.isLuoPanUnlock()

                // 解锁成功之后刷新列表
                luoPanAdapter.notifyItemRangeChanged(0, luoPanAdapter.itemCount)
            }
        }
    }

    /**
     * Binds view model LiveData to the views, with the fragment as lifecycle owner, and registers
     * the sensor callback on the lazily created CompassSensorManager.
     */
    private fun observeData() {
        viewModel.run {
            pullState.observe(this@NewLuoPanFragment) { pull ->
                // 状态显示
                if (pull.loadingState == LoadingState.SUCCESS) {
                    // Uses the adapter's current count, so the result reflects the last list from
                    // luoPanLiveData. Every state other than SUCCESS shows the error view, with an
                    // empty message when none is given.
                    if (luoPanAdapter.itemCount == 0) {
                        viewBinding.statusView.showEmpty("更多罗盘准备中...")
                    } else {
                        viewBinding.statusView.showContent()
                    }
                } else {
                    viewBinding.statusView.showError(pull.message ?: "")
                }
            }

            audiosLiveData.observe(this@NewLuoPanFragment) {
                // Null and empty lists both hide the audio block.
                viewBinding.blockFmData.isVisible = !it.isNullOrEmpty()
                audioAdapter.resetNotify(it)
            }
            luoPanLiveData.observe(this@NewLuoPanFragment) {
                luoPanAdapter.resetNotify(it, luopan)
            }

            // 罗盘数据
            compassSensorManager.registerSensorListener { azimuth, level, pitch ->
                if (viewBinding.ivLock.isSelected) {
                    // While ivLock is selected each reading is dropped, and the labels and
                    // compassView keep their last values.
                    return@registerSensorListener
                }
                viewBinding.tvLevelHorizontal.setLevelText(-10f, 10f, "水平:", level)
                viewBinding.tvLevelVertical.setLevelText(-10f, 10f, "垂直:", pitch)
                // Direction name and position text are both derived by the view model from the
                // azimuth alone.
                viewBinding.tvCompassDirection.text = getDirection(azimuth)
                viewBinding.tvCompassPosition.text = getFangWei(azimuth)

                // Tilts are sent as sines, pitch first, then level. For example, pitch 30 gives
                // 0.5 and level 0 gives 0.0, so each value stays within -1..1.
                viewBinding.compassView.update(azimuth, doubleArrayOf(sin(Math.toRadians(pitch.toDouble())), sin(Math.toRadians(level.toDouble()))))
            }

            pageListData.observe(this@NewLuoPanFragment) {
                viewBinding.rvPageBlock.isVisible = !it.isNullOrEmpty()
                // A null list is swapped for an empty one.
                pageAdapter.swapData(it ?: ArrayList())
            }

            // 广告按钮
            val buttonAdapter = requireActivity().createPageAdapter()
            // Each emission replaces the block: the old views are removed, and one new full-width
            // view built with the shared buttonAdapter is added. data must be non-null.
            buttonPageData.observe(this@NewLuoPanFragment) { data ->
                viewBinding.blockPageData.removeAllViews()
                val view = requireActivity().getDefaultBlockView(buttonAdapter, viewBinding.blockPageData, data!!)
                viewBinding.blockPageData.addView(
                    view, FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }

    // 设置水平、垂直
    private fun TextView.setLevelText(low: Float, high: Float, prefix: String, floatDegree: Float) {
        // Assigning text drops the previous reading before the coloured status word is appended.
        text = prefix
        // Bounds are exclusive, so with -10..10 a value of 9.5 reads 正常 and exactly 10 reads 倾斜.
        if (floatDegree > low && floatDegree < high) {
            appendColorText("正常", Color.parseColor("#4C9F36"))
        } else {
            appendColorText("倾斜", Color.parseColor("#ff3600"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reports the page under the compassOperation_view key before the view model's dialog is
        // requested on the host activity.
        LogPickUtil.pageLifecycleScan(this, "compassOperation_view", "罗盘详情页浏览")

        // 弹窗
        viewModel.showDialog(requireActivity())
    }

    override fun onLazyLoad() {
        // Ignored while the status view is already loading, so repeated retries don't start
        // overlapping loads.
        if (viewBinding.statusView.isLoading) {
            return
        }

        // 显示loading
        viewBinding.statusView.showLoading(getString(R.string.loading))
        // Results come back through the pullState and list observers set up in observeData.
        viewModel.loadLuoPan()
    }

    private fun startBuy() {
        MobclickAgent.onEvent(context, "v586_hl_luopan_detail_buy")
        val intent = Intent(context, LuoPanBuyActivity::class.java)
        // Opens the purchase screen with request code 100, after logging the buy event.
        startActivityForResult(intent, 100)
    }

    // 是否显示全屏
    private fun setFullScreen(isFullScreen: Boolean) {
        // Full screen hides the bottom block and the full-screen button, shows the exit block and
        // the direction backgrounds, stops scrolling and lets compassView take touches. Leaving
        // full screen reverses each of these.
        viewBinding.run {
            ivFullScreen.isVisible = !isFullScreen
            blockBottom.isVisible = !isFullScreen
            blockFullExit.isVisible = isFullScreen
            ivCompassDirectionBg.isVisible = isFullScreen
            // Appears only in full screen, and only when the direction group is shown for the
            // current compass.
            ivDirectionIconBg.isVisible = isFullScreen && !rgDirection.isGone
            scrollView.isScrollingEnabled = !isFullScreen
            compassView.setIsNeedHandleTouchEvent(isFullScreen) // 全屏之后可以旋转罗盘
            // In full screen, rgDirection's bottom is anchored on blockFullExit; otherwise its top
            // sits under vCompassMeasureHelper. The other constraint is UNSET, so the two never
            // apply together.
            val params = (rgDirection.layoutParams as ConstraintLayout.LayoutParams)
            if (isFullScreen) {
                // Entering full screen passes 0f to consumeScale, while leaving calls resetCompass
                // instead.
                compassView.consumeScale(0f)
                params.bottomToTop = blockFullExit.id
                params.topToBottom = ConstraintLayout.LayoutParams.UNSET
            } else {
                compassView.resetCompass()
                params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                params.topToBottom = vCompassMeasureHelper.id
            }
            // Reassigning layoutParams makes the changed constraints take effect.
            rgDirection.layoutParams = params
        }
    }

    // 传参
    fun setIndex(index: Int = -1, luopan: String? = null): NewLuoPanFragment {
        // Returns the fragment for chaining. An index of -1 is later clamped to 0 by
        // CompassSetupListener.
        this.index = index
        this.luopan = luopan
        return this
    }

    /**
     * Created on first access, which is the registerSensorListener call in observeData.
     */
    private val compassSensorManager: CompassSensorManager by lazy {
        CompassSensorManager(this)
    }
}
