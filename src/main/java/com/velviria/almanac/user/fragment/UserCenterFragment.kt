package com.velviria.almanac.user.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.ext.checkLoginClick
import com.velviria.almanac.bean.AppThemeData
import com.velviria.almanac.event.UseAppThemeEvent
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.user.R
import com.velviria.almanac.user.databinding.UserBinderCardsColumns4Binding
import com.velviria.almanac.user.databinding.UserBinderCardsColumns4MenuBinding
import com.velviria.almanac.user.databinding.UserBinderCardsColumns5Binding
import com.velviria.almanac.user.databinding.UserBinderCardsColumns5MenuBinding
import com.velviria.almanac.user.databinding.UserFragmentUserCenterBinding
import com.velviria.almanac.user.vm.UserCenterVm
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.MissionManager
import almanac.appext.EventTracker
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadUrl
import app.provider.ProviderRegistry
import app.theme.AppThemeStore
import account.AccountManager
import extend.ExtendJsonHelper
import de.greenrobot.event.EventBus
import kotlin.reflect.KClass
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

class UserCenterFragment : BaseBindingFragment<UserFragmentUserCenterBinding>() {

    val viewModel: UserCenterVm by viewModels()

    private val pageConfig by lazy {
        createPageConfig()
    }

    private fun createPageConfig(): BCPageConfig {
        return getDefaultPageConfig()
    }

    private fun updateVipCenterVisibility(it: Boolean) {
        viewBinding.ivVipCenter.visibility = if (ServicePayManager.isVip()) View.VISIBLE else View.GONE
    }

    private fun openVipIntro(v: View) {
        ProviderRegistry.getInstance().featureProvider?.openVipIntroUI(v.context)
    }

    private fun loadVipCenterImage(it: AdContentModel) {
        ImageLoadUtils.loadImage(it.img, viewBinding.ivVipCenter)
    }

    private fun onLoginStatusChanged(it: Int) {
        if (viewBinding.statusView.isLoading()) {
            return
        }
        viewModel.loadPageData(true)
    }

    private fun updateTopBg(it: AppThemeData? = null) {
        val data = it ?: AppThemeStore.currentAppTheme
        if (!data.userBgImage.isNullOrBlank()
            && !data.isDefault
        ) {
            viewBinding.ivTopBg.loadUrl(data.userBgImage)
        } else {
            viewBinding.ivTopBg.setImageResource(R.drawable.user_center_top_bg)
        }
    }

    private fun loadData() {
        viewBinding.statusView.showLoading(getString(R.string.base_status_loading))
        viewModel.loadPageData()
    }

    override fun initViews() {
        EventBus.getDefault().register(this)

        viewModel.init()
        val userData = LoginManager.loginUserData.value
        if (!userData?.avatar.isNullOrBlank()) {
            MissionManager.setFinishMission(MissionManager.getMission("wszl"))
        }
        viewBinding.ivMessage.setMultipleClick { v ->
            ProviderRegistry.getInstance().askImProvider?.openConversationListUi(v.context)
        }
        //设置头像点击
        viewBinding.ivAvatar.checkLoginClick { view: View ->
            //"我的资料"
            LogPickUtil.userTabClickEvent("我的资料")
            EventTracker.onEvent(view.context, "V569_mine_touxiang_click")
            AccountManager.getMsgHandler().getMsgClick().goProfile(view.context, false)
        }
        viewBinding.tvUserName.setOnClickListener {
            viewBinding.ivAvatar.callOnClick()
        }
        viewBinding.statusView.setOnRetryClickListener {
            loadData()
        }
        viewBinding.ivVip.setMultipleClick { v ->
            ProviderRegistry.getInstance().featureProvider?.openVipIntroUI(v.context)
            LogPickUtil.userVipBuyClick()
        }

        ServicePayManager.VIP_UNLOCK
            .observe(this, Observer(::updateVipCenterVisibility))

        viewBinding.ivVipCenter.visibility = if (ServicePayManager.isVip()) View.VISIBLE else View.GONE
        viewBinding.ivVipCenter.setMultipleClick(::openVipIntro)

        viewModel.vipCenterBlock
            .observe(this, Observer(::loadVipCenterImage))

        updateTopBg()
        LoginManager.loginStatusData.observe(this, Observer(::onLoginStatusChanged))
        ProviderRegistry.getInstance()?.askImProvider?.observerUnRead(this, { data: Long ->
            updateUnreadNum(data)
        })

        loadData()
    }

    private fun updateUnreadNum(num: Long) {
        viewModel.unReadNum.value = when {
            num > 99 -> "99+"
            num > 0 -> num.toString()
            else -> ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(event: UseAppThemeEvent) {
        // 设置背景图片
        updateTopBg(event.data)
    }

    override fun initBinding(binding: UserFragmentUserCenterBinding) {
        binding.vm = viewModel
        binding.pageAdapter = createBlockAdapter(
            requireActivity(), RAdapter(), pageConfig,
            ::registerBlockBinders,
            ::resolveBinderClass
        )
    }

    private fun registerBlockBinders(
        activity: FragmentActivity,
        list: MutableList<ItemViewDelegate<AdBlockModel, *>>
    ) {
        list.add(AdColumns5Binder(pageConfig))
        list.add(AdColumns4Binder(pageConfig))
    }

    private fun resolveBinderClass(it: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>>? {
        if (it.json == null) {
            it.json = ExtendJsonHelper()
        }
        val extendJson: ExtendJsonHelper? = it.json
        var customizeLayout: String? = null
        if (extendJson != null && !it.extend.isNullOrEmpty()) {
            try {
                if (extendJson.extendJson == null) {
                    extendJson.extendJson = JSONObject(it.extend)
                }
                val json = extendJson.extendJson
                if (json != null) {
                    customizeLayout = json.optString("customize_layout")
                }
            } catch (e: Exception) {
                e.message
            }
        }
        return when (customizeLayout) {
            "cards_columns5" -> AdColumns5Binder::class
            "cards_columns4" -> AdColumns4Binder::class
            else -> LinearVerticalAdBlockViewBinder::class
        }
    }

    class AdColumns5Binder(val pageConfig: BCPageConfig) : BaseBindingAdapter2<AdBlockModel, UserBinderCardsColumns5Binding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
        ): UserBinderCardsColumns5Binding {
            return UserBinderCardsColumns5Binding.inflate(inflater, parent, false).also {
                val adapter = BaseMultiTypeAdapter()
                adapter.register(AdContentModel::class.java, Columns5MenuBinder())
                it.adapter = adapter
            }
        }

        override fun onBindViewHolder(
            binding: UserBinderCardsColumns5Binding,
            data: AdBlockModel,
            holder: RecyclerHolder,
        ) {
            binding.data = data
            binding.adapter?.apply {
                onChildItemClick = { position, item -> pageConfig.listener?.onClick(data, position, item as AdContentModel) }
            }
        }

        inner class Columns5MenuBinder :
            BaseBindingAdapter2<AdContentModel, UserBinderCardsColumns5MenuBinding>() {
            override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): UserBinderCardsColumns5MenuBinding {
                return UserBinderCardsColumns5MenuBinding.inflate(inflater, parent, false)
            }

            override fun onBindViewHolder(
                binding: UserBinderCardsColumns5MenuBinding,
                data: AdContentModel,
                holder: RecyclerHolder,
            ) {
                binding.data = data
                val lp = binding.ivMenu.layoutParams
                lp.width = data.width.dp
                lp.height = data.height.dp
                binding.root.setMultipleClick {
                    val adapter = this.adapter as? BaseMultiTypeAdapter
                    adapter?.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
                }
            }
        }
    }

    class AdColumns4Binder(
        val pageConfig: BCPageConfig,
    ) : BaseBindingAdapter2<AdBlockModel, UserBinderCardsColumns4Binding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): UserBinderCardsColumns4Binding {
            return UserBinderCardsColumns4Binding.inflate(inflater, parent, false).also {
                val adapter = BaseMultiTypeAdapter()
                adapter.register(AdContentModel::class.java, Columns4MenuBinder())
                it.adapter = adapter
            }
        }

        override fun onBindViewHolder(
            binding: UserBinderCardsColumns4Binding,
            data: AdBlockModel,
            holder: RecyclerHolder,
        ) {
            binding.data = data
            binding.adapter?.apply {
                onChildItemClick = { position, item -> pageConfig.listener?.onClick(data, position, item as AdContentModel) }
            }
        }

        inner class Columns4MenuBinder :
            BaseBindingAdapter2<AdContentModel, UserBinderCardsColumns4MenuBinding>() {
            override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): UserBinderCardsColumns4MenuBinding {
                return UserBinderCardsColumns4MenuBinding.inflate(inflater, parent, false)
            }

            override fun onBindViewHolder(binding: UserBinderCardsColumns4MenuBinding, data: AdContentModel, holder: RecyclerHolder) {
                binding.data = data
                binding.root.setMultipleClick {
                    val adapter = this.adapter as? BaseMultiTypeAdapter
                    adapter?.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
                }
            }
        }
    }
}
