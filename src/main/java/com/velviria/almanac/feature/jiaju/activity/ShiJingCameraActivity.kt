/*
 * Runs a camera screen that shows live direction text from the base orientation class and looks up
 * details for the current direction through ShiJingCameraViewModel. onCreate reads the float
 * "extra_data" extra into the view model, loads page data and observes btnBottomData01 to show or
 * hide the fit-layout button, while initView requests camera permission, fills the bottom
 * RecyclerView and wires clicks. Each time updateDirection extracts a new direction, the view
 * model answers through two callbacks: one fills the header icon and texts, the other rebuilds the
 * tag row and merges values into the bottom list, which is swapped in with a diff. Clicks log
 * analytics events, then open the guide dialog, capture and share a screenshot, or start payment
 * flows in the view model.
 */
package com.velviria.almanac.feature.jiaju.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import ad.block.AdBlockClickListener
import app.analytics2.AnalyticsHelper
import app.brineren.BrinerenItemAdapter
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.bean.jiaju.BrineRenLorneTo
import com.velviria.almanac.bean.jiaju.ShiJingBottomLocationInfoBean
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.ActivityShijingCameraBinding
import com.velviria.almanac.feature.jiaju.ui.ShijingGuideDialog
import com.velviria.almanac.feature.jiaju.vm.ShiJingCameraViewModel
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.alc.ShareUtils
import app.almanac.util2.dp
import app.lorneto.BitmapSaver
import app.lorneto.JiajvDataLoader
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import pay.PayOrderListener
import pay.ToastUtils
import app.permission.ActivityHelper
import app.permission.PermissionListener
import app.provider.ProviderRegistry
import app.lorneto.unlock.LorneToUnlockState

/**
 * Serves as the single click listener for its tappable views and passes itself to the view model's
 * pay methods, receiving payment results through PayOrderListener.
 */
class ShiJingCameraActivity :
    BaseAbsOrientationActivity<ActivityShijingCameraBinding>(),
    View.OnClickListener, PayOrderListener {

    /**
     * 底部位置列表数据当前
     */
    private val bottomLocationList = mutableListOf<ShiJingBottomLocationInfoBean>()
    /**
     * One adapter for the bottom list; setupBottomLocations registers locationAdapter for
     * ShiJingBottomLocationInfoBean rows, and updateBottomLocations swaps in new lists.
     */
    private val bottomAdapter: RAdapter = RAdapter()
    /**
     * Assigned in setupBottomLocations, which initView calls; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationAdapter: BrinerenItemAdapter

    /**
     * Built on first access, which only happens when the ad-driven fit-layout button is tapped;
     * the lambda it is given returns false for every call.
     */
    private val pageConfig: BCPageConfig by lazy {
        getDefaultPageConfig(
            { _, _, _ ->
                false
            }
        )
    }

    override fun setupViewBinding(): ActivityShijingCameraBinding =
        ActivityShijingCameraBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The fit-layout button's listener set here is replaced in updateAdBlock whenever the ad block
     * has at least one entry.
     */
    override fun initView() {
        requestCameraPermission()
        setupBottomLocations()
        viewBinding.ShiJingIvBack.setOnClickListener(this)
        viewBinding.ShiJingIvHelp.setOnClickListener(this)
        viewBinding.fslpScreenshotTv.setOnClickListener(this)
        viewBinding.ShiJingTvPayJiaJvLorneTo.setOnClickListener(this)
        viewBinding.ShiJingTvPayFitLayout.setOnClickListener(this)
        viewBinding.ShiJingIvBottomFitLayoutShadow.setOnClickListener(this)
        viewBinding.ShiJingIvJinNang.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        setupMingLiViews()
        // With false, the guide appears only when the "hasOpenShijingGuide" flag in the "Config"
        // preferences is false or missing.
        showGuideDialog(false)
        JiajvDataLoader.loadJiaJvData(this)
    }


    /**
     * Held so onRequestPermissionsResult can hand the system result back to the same helper that
     * made the request with code 100.
     */
    private var permissionHelper: ActivityHelper? = null

    private fun requestCameraPermission() {
        val helper = ActivityHelper()
        permissionHelper = helper
        // setPermissionsListener's result is chained with safe calls, so a null return skips
        // withActivity and the permission request entirely.
        helper.setPermissionsListener(object :
            PermissionListener {
            override fun onDenied(deniedPermissions: Array<String>) {
                viewBinding.ShiJingCameraView.restartCamera()
            }

            override fun onGranted() {
                // 权限已获得，可以继续执行相机相关操作
                viewBinding.ShiJingCameraView.restartCamera()
            }
        })?.withActivity(this)?.getPermissions(this, 100, Manifest.permission.CAMERA)
    }

    // 处理权限请求结果
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When no helper was created, the result is passed to super only.
        val permissionHelper = permissionHelper ?: return
        permissionHelper.dealResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.ShiJingCameraView.onDestroy()
    }


    /**
     * The direction is the text after "向" in the part before the first ":". A first part "ab向cd"
     * gives indexOf 2 and length 5 > 3, so xiang is "cd"; "ab向" gives length 3, not > 3, so "";
     * with no "向", indexOf is -1 and the whole first part is used.
     */
    override fun updateDirection(directionInfo: String, orientation: Float) {
        super.updateDirection(directionInfo, orientation)
        val jinShen = directionInfo.split(":")
        val jinShenStr = jinShen[0]
        val indexOf = jinShen[0].indexOf("向")
        val xiang = if (jinShenStr.length > indexOf + 1)
            jinShenStr.substring(indexOf + 1) else ""
        // Orientation updates arrive repeatedly. The fangxiang1 label is refreshed on every update;
        // returning here means the view model is queried only when the extracted direction changes.
        viewBinding.fslpShijingTextFangxiang1.text=directionInfo
        if (currentDirection == xiang) return
        // currentDirection starts empty, so an update that extracts "" before any other direction
        // also returns early and queries nothing.
        currentDirection = xiang
        viewModel.direction = xiang
        // Results arrive through the function references, so the header and list update whenever
        // the view model invokes them.
        viewModel.getCurrentMingLiInfo(orientation, ::updateMingLiInfo)
        viewModel.getBrineRenDetailInfo(::updateBrineRenDetail)
    }

    override fun updateMingLiZuoXiang(zuoXiangInfo: String, orientation: Float) {
        super.updateMingLiZuoXiang(zuoXiangInfo, orientation)
        viewBinding.fslpShijingTextFangxiang2.text = zuoXiangInfo
    }

    /**
     * v is compared with each bound view in turn; null or an unmatched view falls through with no
     * effect, and ShiJingIvJinNang has an empty branch.
     */
    override fun onClick(v: View?) {
        when (v) {
            viewBinding.ShiJingIvBack -> {
                AnalyticsHelper.onEvent("v417shijing_xiangqing_guanbi|实景罗盘详情页-关闭")
                finish()
            }

            viewBinding.ShiJingIvHelp -> {
                showGuideDialog(isOpenDefaultGuide = true)
            }

            viewBinding.fslpScreenshotTv -> {
                AnalyticsHelper.onEvent("v417shijing_xiangqing_jietu|实景罗盘详情页-截图")
                takeScreenshot()
            }

            // The shadow overlay and the button start the same fit-layout payment.
            viewBinding.ShiJingIvBottomFitLayoutShadow, viewBinding.ShiJingTvPayFitLayout -> {
                AnalyticsHelper.onEvent("v417shijing_xiangqing_fitlayout_jiesuo|实景罗盘详情页-适合布局解锁")
                viewModel.goPayFitLayout(this)
            }

            viewBinding.ShiJingTvPayJiaJvLorneTo -> {
                AnalyticsHelper.onEvent("v417shijing_xiangqing_yijianjiesuo|实景罗盘详情页-一键解锁")
                viewModel.goPayJiaJvLorneTo(this)
            }

            viewBinding.ShiJingIvJinNang -> {
            }
        }
    }

    private val viewModel by viewModels<ShiJingCameraViewModel>()
    private var currentDirection = ""


    /**
     * 更新明理信息
     * @param iconRes 图标资源ID
     * @param fangWeiName 方位名称
     * @param fangWeiJiXiong 方位吉凶
     */
    private fun updateMingLiInfo(
        index: Int,
        @DrawableRes iconRes: Int,
        fangWeiName: String,
        fangWeiJiXiong: String,
        flag: Boolean
    ) {
        // Only the icon, name and label arguments reach the views.
        viewBinding.ShiJingIvMingLiIcon.setImageResource(iconRes)
        viewBinding.ShiJingIvMingLiLocation.text = fangWeiName
        viewBinding.ShiJingTvMingLiJiXiong.text = fangWeiJiXiong
    }


    private fun updateBrineRenDetail(
        directionTags: List<String>,
        locationJXList: List<String>
    ) {
        addMingLiTags(directionTags)
        // The activity's stored bottomLocationList is merged with the new values by the view
        // model, and the result comes back through updateBottomLocations.
        viewModel.updateBottomLocationJiXiong(
            bottomLocationList,
            locationJXList,
            ::updateBottomLocations
        )
    }

    private fun updateBottomLocations(
        updateNewList: List<ShiJingBottomLocationInfoBean>
    ) {
        // The diff compares the adapter's current items with the new list, so only changed rows
        // rebind.
        bottomAdapter.swapData(
            updateNewList,
            viewModel.getDiffCallback(bottomAdapter.items, updateNewList)
        )
    }

    private fun initData() {
        // A missing extra yields 0f, which is still converted into a door direction and a value
        // for the view model.
        val dress = intent.getFloatExtra("extra_data", 0f)
        viewModel.doorPosition = BrineRenLorneTo.getFangXiangStr(dress)
        viewModel.brineRen = BrineRenLorneTo.getBrineRen(dress)
        viewModel.loadPageData()
        // The observer is tied to this activity's lifecycle, and each emission reruns
        // updateAdBlock.
        viewModel.btnBottomData01.observe(this) { btnData01 ->
            updateAdBlock(btnData01)
        }
    }


    private fun setupMingLiViews() {
        val state = LorneToUnlockState(this)
        viewBinding.ShiJingRvBottomLocations.visibility = View.VISIBLE
        viewBinding.ShiJingLlMingLiTags.visibility = View.VISIBLE
        viewBinding.ShiJingIvMingLiLocation.visibility = View.VISIBLE
        viewBinding.ShiJingIvBottomFitLayoutShadow.visibility = View.GONE
        viewBinding.ShiJingTvBottomLocationTitle.setText(R.string.fslp_shijing_jiajvfengshui_title)

        // The one-tap pay button is hidden for VIP users or when either unlock flag is set;
        // otherwise it keeps its layout visibility.
        if (ServicePayManager.isVip() || state.payJiajv || state.payAnyDirection) {
            viewBinding.ShiJingTvPayJiaJvLorneTo.visibility = View.GONE
        }
    }

    /**
     * true shows the guide unconditionally and logs an event; false checks the preference flag,
     * which this code reads but never writes.
     */
    private fun showGuideDialog(isOpenDefaultGuide: Boolean) {
        if (isOpenDefaultGuide) {
            AnalyticsHelper.onEvent("v417shijing_xiangqing_yindao|实景罗盘详情页-引导")
            ShijingGuideDialog().show(
                supportFragmentManager,
                ShiJingCameraActivity::class.java.name
            )
        } else {
            if (!getSharedPreferences("Config", MODE_PRIVATE)
                    .getBoolean("hasOpenShijingGuide", false)
            ) {
                ShijingGuideDialog().show(
                    supportFragmentManager,
                    ShiJingCameraActivity::class.java.name
                )
            }
        }
    }

    // 初始化底部位置列表
    private fun setupBottomLocations() {
        // Rows showing a pay icon start the same payment as the one-tap button; other rows open
        // the result page.
        locationAdapter = BrinerenItemAdapter(this) { index, isShowPayIcon ->
            if (isShowPayIcon) {
                viewModel.goPayJiaJvLorneTo(this)
            } else {
                // This reads the "extra_data" extra, with 0f as the default, the same extra that
                // initData reads. With dress 45.0 and index 2, the argument is
                // "45.0,2".
                val dress = intent.getFloatExtra("extra_data", 0f).toString()
                val str = "$dress,$index"
                // When the registry returns no feature provider, the tap does nothing.
                ProviderRegistry.getInstance().getFeatureProvider()?.openJiajvResult(activity, str)
            }
        }
        // 注册 Adapter
        bottomAdapter.register(ShiJingBottomLocationInfoBean::class.java, locationAdapter)
        viewBinding.ShiJingRvBottomLocations.adapter = bottomAdapter
        // The local value shadows the field, so this. is needed to fill the field that later feeds
        // updateBottomLocationJiXiong.
        val bottomLocationList = viewModel.getBottomLocationList()
        this.bottomLocationList.clear()
        this.bottomLocationList.addAll(bottomLocationList)
        // The first fill has no diff callback.
        bottomAdapter.swapData(bottomLocationList)
    }

    /**
     * 添加明理标签列表
     */
    private fun addMingLiTags(mingLiTags: List<String>) {
        // Clearing first makes each direction change replace the tags instead of appending to
        // them.
        viewBinding.ShiJingLlMingLiTags.removeAllViews()
        for (value in mingLiTags) {
            val tv = TextView(this)
            tv.gravity = Gravity.CENTER
            tv.setBackgroundResource(R.drawable.shijing_type_detail_bg)
            tv.text = value
            tv.textSize = 13f
            tv.setTextColor(Color.WHITE)
            // MATCH_PARENT is overwritten below, giving each tag a fixed 60dp by 18dp with a 6dp
            // end margin.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            params.marginEnd = 6.dp
            params.height = 18.dp
            params.width = 60.dp
            tv.layoutParams = params
            viewBinding.ShiJingLlMingLiTags.addView(tv, params)
        }
    }

    /**
     * 截图保存
     */
    private fun takeScreenshot() {
        ToastUtils.show(this, "截图中")
        // The button stays hidden while capturing and is shown again in both save callbacks.
        viewBinding.fslpScreenshotTv.visibility = View.GONE
        // The camera frame and the root view are handed to BitmapSaver together, and its callback
        // reports the saved bitmap or a failure.
        viewBinding.ShiJingCameraView.takePhoto { bitmap ->
            BitmapSaver().viewSaveToImage(
                this,
                bitmap,
                viewBinding.root,
                object : BitmapSaver.SaveCallback {
                    override fun saveSuccess(bitmap: Bitmap) {
                        ToastUtils.show(activity, "截图成功")
                        val text = ""
                        // The saved bitmap is shared with empty text fields, then the camera
                        // preview restarts.
                        ShareUtils.shareUrl(text, "", "", bitmap)
                        viewBinding.ShiJingCameraView.restartCamera()
                        viewBinding.fslpScreenshotTv.visibility = View.VISIBLE
                    }

                    override fun saveFail() {
                        ToastUtils.show(this@ShiJingCameraActivity, "截图失败")
                        viewBinding.ShiJingCameraView.restartCamera()
                        viewBinding.fslpScreenshotTv.visibility = View.VISIBLE
                    }
                }
            )
        }

    }


    private fun updateAdBlock(adBlock: AdBlockModel) {
        // isGone is true when adList is null or empty: null gives true through the elvis, [] gives
        // true, and a one-item list gives false.
        val isGone = adBlock.adList?.isNotEmpty()?.not() ?: true
        viewBinding.ShiJingTvPayFitLayout.visibility = if (isGone) View.GONE else View.VISIBLE
        if (isGone) return
        // 取第一个广告内容
        val model: AdContentModel = adBlock.adList!!.get(0)
        viewBinding.ShiJingTvPayFitLayout.text = model.title
        // This replaces the initView listener, so tapping forwards the ad block, position 0 and
        // the model to pageConfig's listener instead of calling goPayFitLayout.
        viewBinding.ShiJingTvPayFitLayout.setOnClickListener {
            (pageConfig.listener as AdBlockClickListener).onClick(adBlock, 0, model)

        }
    }


    /**
     * A failed payment only logs an analytics event; the screen state is left unchanged.
     */
    override fun onPayFail(payPoints: PayOrderModel?) {
        AnalyticsHelper.onEvent("v417shijing_xiangqing_shibai|实景罗盘详情页-方位支付失败")
    }

    override fun onPaySuccess(payPoints: PayOrderModel?) {
    }

}
