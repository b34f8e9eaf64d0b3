/*
 * Shows the VIP detail page as a list of content blocks, each drawn by a binder picked from a
 * layout key in the block's extend JSON. initViews wires the back button, retry, VIP record and
 * login observers, then starts loading. initBinding builds the block adapter and hands it and the
 * view model to the layout binding. Every user or data event is passed on to VipDetailVM, and the
 * result launcher is built at onCreate so it is ready before renewal uses it.
 */
package com.velviria.almanac.feature.vip.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipFmVipDetailBinding
import com.velviria.almanac.feature.vip.binder.VipNewUserBinder
import com.velviria.almanac.feature.vip.vm.VipDetailVM
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import app.vip.binder.BlockWealBinder
import app.vip.binder.BlockWallpaperBinder
import app.vip.binder.ImageColumns2Binder
import app.vip.binder.ToolsBlockBinder
import app.vip.binder.VipCourseBinder
import app.vip.binder.VipUserBinder
import activityresult.IntentResultLauncher
import account.AccountManager
import extend.ExtendJsonHelper as AdBlockJson
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import org.json.JSONObject

/**
 * Description: 会员详情页
 */
class VipDetailFragment : BaseBindingFragment<VipFmVipDetailBinding>() {

    /**
     * Scoped to this fragment and shared by the layout binding and every callback below.
     */
    val viewModel: VipDetailVM by viewModels()

    /**
     * 产品配置信息
     */
    private val pageConfig: BCPageConfig by lazy {
        getDefaultPageConfig()
    }

    private val launcher by lazy {
        IntentResultLauncher(this)
    }

    init {
        // onCreate 时初始化 launcher
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the lazy property here builds the launcher during onCreate instead of on
                // the first renew click.
                val _launcher = launcher
            }
        })
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Retry calls this same method, so each reload shows the loading state again before the
        // request starts.
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        viewModel.loadPageData()
    }

    override fun initViews() {
        viewBinding.actionBar.setLeftIconClick(::onBackClick)
        //监听会员模块变化
        ServicePayManager.VIP_RECORD.observe(this, ::onVipServiceChanged)
        //设置错误重试
        viewBinding.stateView.setOnRetryClickListener(::onRetryClick)
        //监听登录变化
        BroadcastManager.registerLoginBroadcast(this, ::onLoginChanged)
        //加载数据
        loadData()
    }

    override fun initBinding(binding: VipFmVipDetailBinding) {
        val adapter = BaseMultiTypeAdapter()
        //注册续费按钮事件
        adapter.register(VipUserBinder.UserState::class.java, VipUserBinder(::onRenewClick))

        // The first lambda adds the page's custom binders; the trailing lambda maps each block to
        // the binder class that renders it.
        binding.adapter = createBlockAdapter(requireActivity(), adapter, pageConfig, { _, list ->
            //新人
            list.add(VipNewUserBinder(pageConfig, ::refreshItemList))
            list.add(BlockWealBinder(pageConfig))
            //课程
            list.add(VipCourseBinder(pageConfig))
            //工具
            list.add(ToolsBlockBinder(pageConfig))
            //壁纸
            list.add(BlockWallpaperBinder(pageConfig))
            list.add(ImageColumns2Binder(pageConfig))
        }) {
            // The parsed JSON is stored on the block, so extend is parsed at most once per block
            // and later calls reuse extendJson.
            if (it.json == null) {
                it.json = AdBlockJson()
            }
            val json = it.json
            var layout: String? = null
            if (json != null) {
                val extend = it.extend
                if (!TextUtils.isEmpty(extend)) {
                    try {
                        if (json.extendJson == null) {
                            json.extendJson = JSONObject(extend)
                        }
                        // For example, extend {"customize_layout":"vip_course"} picks
                        // VipCourseBinder. A missing key gives null, and bad JSON or a non-string
                        // value is caught, so in both cases layout stays null and the block falls
                        // back to LinearVerticalAdBlockViewBinder.
                        layout = json.extendJson?.opt("customize_layout") as String?
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            // 根据 customize_layout 选择对应的 binder
            when (layout) {
                "cards_columns4" -> ToolsBlockBinder::class
                "vip_course" -> VipCourseBinder::class
                "vip_wallpaper" -> BlockWallpaperBinder::class
                "image_columns2" -> ImageColumns2Binder::class
                "image_columns3" -> BlockWealBinder::class
                "block_vip_welfare" -> VipNewUserBinder::class
                else -> LinearVerticalAdBlockViewBinder::class
            }
        }
        binding.vm = viewModel
    }

    private fun onRenewClick() {
        // The launcher is passed so the renewal flow can start a screen and receive its result.
        viewModel.renewalVipClick(launcher)
    }

    /**
     * 更新 Item 列表
     */
    private fun refreshItemList() {
        viewModel.updateItemList()
    }

    /**
     * 返回按钮点击事件
     */
    private fun onBackClick(view: View) {
        // Closes the whole host activity, not just this fragment.
        activity?.finish()
    }

    /**
     * 会员模块数据变化
     */
    private fun onVipServiceChanged(serviceModel: ServiceModel?) {
        // A null model is forwarded unchanged for the view model to handle.
        viewModel.onVipServiceModelChange(serviceModel)
    }

    /**
     * 错误重试按钮点击事件
     */
    private fun onRetryClick(view: View) {
        loadData()
    }

    /**
     * 登录流程变化
     */
    private fun onLoginChanged(success: Boolean) {
        // On each login broadcast, the account's current user info is sent to the view model.
        viewModel.onLoginUserChange(AccountManager.getMsgHandler().userInFo)
    }
}
