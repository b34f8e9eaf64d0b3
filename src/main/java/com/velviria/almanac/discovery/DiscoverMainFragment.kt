/*
 * Builds the Discover tab screen from a title bar, a collapsing AppBarLayout, a RecyclerView fed
 * by DiscoverTabViewModel, and a news fragment placed in flNewsContainer. initViews sets
 * everything up in order: the title text and dates, the loading view, the list, the news provider,
 * the collapse listener and the observers, and only then calls loadData and puts the title in
 * almanac mode. When the app bar is fully collapsed, the title switches to the white news layout;
 * otherwise it shows the red almanac layout. Back presses and the two title buttons move between
 * these modes by collapsing or expanding the app bar.
 */
package com.velviria.almanac.discovery

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.KeyDownListener
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.databinding.BaseTitleMainBinding
import com.velviria.almanac.discovery.databinding.DiscoverFmMainBinding
import com.velviria.almanac.discovery.mvvm.DiscoverTabViewModel
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.main.vm.MainActivityVm
import com.velviria.almanac.manager.AccountManager as AlmanacManager
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.LogPickUtil
import app.image.loadAssets
import app.image.loadUrl
import oms.mmc.repository.dto.model.AdContentModel
import app.provider.ProviderRegistry
import state.PullState
import almanac.alc.push.PushActionHandler
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import java.util.Calendar
import kotlin.math.abs

/**
 * 发现Tab主页面
 * 包含：自定义标题 + AppBarLayout + RecyclerView
 */
class DiscoverMainFragment : BaseBindingFragment<DiscoverFmMainBinding>(), KeyDownListener {

    /**
     * Assigned at the start of initViews; the observers, onKeyDown and updateTitleMode all read
     * it, so they rely on initViews having run first.
     */
    lateinit var titleBinding: BaseTitleMainBinding

    val tabViewModel by viewModels<DiscoverTabViewModel>()
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; it supplies
     * homeTitleIcon.
     */
    private val activityVm by activityViewModels<MainActivityVm>()
    /**
     * The same instance is registered with the view model for its item types and receives every
     * item list.
     */
    private val adapter by lazy { BaseMultiTypeAdapter() }
    private val pageConfig by lazy { getDefaultPageConfig() }

    override fun initViews() {
        // 标题栏
        titleBinding = viewBinding.toolbar
        val root = titleBinding.root
        // Only the top padding changes: it becomes the status bar height so the title sits below
        // the status bar.
        root.setPadding(
            root.paddingStart,
            ToastUtils.getStatusBarHeight(root.context),
            root.paddingEnd,
            root.paddingBottom
        )
        titleBinding.apply {
            tvDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            // Sets the initial label; later changes arrive through qiFuObserve in
            // onQiFuStateChanged.
            if (AlmanacManager.getInstance().userQiFuOpen()) {
                tvDate.setText(R.string.alc_tab_qifu)
            } else {
                tvDate.setText(R.string.alc_tab_tool)
            }

            val extraOptions = AlmanacDataProvider.getFullData(context, Calendar.getInstance())
            tvNewsDate.text = extraOptions.lunarYearStr.plus("年").plus(extraOptions.lunarMonthStr).plus(extraOptions.lunarDayStr)
            // solarMonth is zero-based, so solarMonth 0 with solarDay 5 gives "1月5日" followed by
            // the weekday string; tvNewsDate above gets the lunar year, month and day.
            tvNewsLunarDate.text = (extraOptions.solarMonth + 1).toString().plus("月").plus(extraOptions.solarDay).plus("日").plus(extraOptions.weekCNStr)

            ivToday.visibility = View.GONE
            // Uses the fragment itself as lifecycle owner rather than viewLifecycleOwner.
            activityVm.homeTitleIcon.observe(this@DiscoverMainFragment) { onHomeTitleIconChanged(it) }
            // 加载顶部静态图标
            ivNews.loadAssets("almanac_title_news.svga")
            ViewUtils.setMultipleClick(ivNews) { onNewsClick(it) }
            ViewUtils.setMultipleClick(tvBackBelneTor) { onBackBelneTorClick(it) }
        }

        val binding = viewBinding
        // 初始化加载状态
        binding.loadingView.showLoading("")

        // 初始化RecyclerView
        binding.rvAdRecycler.layoutManager = LinearLayoutManager(context)
        binding.rvAdRecycler.addItemDecoration(
            LinearDecoration()
                .setSizeDp(0f)
                .setBorder(0f, 10f, 0f, 0f)
        )
        binding.rvAdRecycler.adapter = adapter

        // 初始化新闻 SDK
        initNewsProvider()

        // Title changes are ignored while the loading view shows loading or an error.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // 仅在内容已显示时根据折叠程度切换标题
            if (binding.loadingView.viewStatus == 0) {
                updateTitleByOffset(verticalOffset)
            }
        })

        // 加载状态
        tabViewModel.pullState.observe(viewLifecycleOwner) { onPullStateChanged(it) }

        // 重试按钮
        viewBinding.loadingView.setOnRetryClickListener { onRetryClick(it) }

        // 注册BCPage适配器
        tabViewModel.registerBCPageAdapterType(requireActivity(), adapter, pageConfig)
        observeViewModels()
        tabViewModel.loadData()
        // Runs after loadData so the screen starts in almanac mode; this also sets the red
        // background and passes false to hiddenBottomBar.
        updateTitleMode(false)

    }

    /**
     * verticalOffset is 0 when the bar is expanded and grows negative as it collapses. With a
     * height of 600, an offset of -600 selects news, while -300 selects almanac.
     */
    fun updateTitleByOffset(verticalOffset: Int) {
        val absOffset = abs(verticalOffset)
        val appBarHeight = viewBinding.appbarLayout.height

        // Only an exact match with the full height counts as collapsed; a larger absolute value
        // changes nothing.
        if (absOffset == appBarHeight) {
            // 完全折叠：切到资讯
            updateTitleMode(true)
        } else if (absOffset < appBarHeight) {
            // 展开中：切回日历
            updateTitleMode(false)
        }
    }

    fun observeViewModels() {
        AlmanacManager.getInstance()
            .qiFuObserve
            .observe(viewLifecycleOwner) { onQiFuStateChanged(it) }
        tabViewModel.items.observe(viewLifecycleOwner) { onItemsChanged(it) }
    }

    private fun onPullStateChanged(state: PullState) {
        // Any other loading state leaves the loading view as it is.
        when (state.loadingState) {
            LoadingState.SUCCESS -> viewBinding.loadingView.showContent()
            LoadingState.ERROR -> viewBinding.loadingView.showError(getString(R.string.alc_base_status_error))
            else -> {}
        }
    }

    private fun onQiFuStateChanged(state: Boolean) {
        if (state) {
            titleBinding.tvDate.setText(R.string.alc_tab_qifu)
        } else {
            titleBinding.tvDate.setText(R.string.alc_tab_tool)
        }
        // The view model is notified after the label is updated.
        tabViewModel.onQiFuObserverChange()
    }

    private fun onItemsChanged(items: List<*>) {
        // Each emission replaces the adapter content with the whole list.
        adapter.resetNotify(items)
    }

    /**
     * When the news title is showing, the key is consumed and the app bar expands back to almanac
     * mode; otherwise false lets the host handle it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (view == null) return false
        if (titleBinding.titleNewsLayout.visibility == View.VISIBLE) {
            setAppBarExpanded(false)
            return true
        }
        return false
    }

    private fun onAdClick(bean: AdContentModel, it: View) {
        // A new handler is created per click and routes by the ad's contentType and content.
        PushActionHandler().handleEvent(it.context, bean.contentType, bean.content)
    }

    private fun onBackBelneTorClick(it: View) {
        LogPickUtil.navigationClickEvent("返回黄历")
        setAppBarExpanded(false)
    }

    private fun onNewsClick(it: View) {
        LogPickUtil.navigationClickEvent("热点新闻")
        setAppBarExpanded(true)
    }

    fun setAppBarExpanded(expand: Boolean, animate: Boolean = true) {
        // The flag is negated: true collapses the AppBarLayout, which shows the news title, and
        // false expands it.
        viewBinding.appbarLayout.setExpanded(!expand, animate)
    }

    private fun onRetryClick(it: View) {
        // The loading view is reset before reloading; the result comes back through pullState.
        viewBinding.loadingView.showLoading("")
        tabViewModel.loadData()
    }

    // --- News & Title Logic ---

    fun initNewsProvider() {
        // 先从 ProviderRegistry 拿到接口实例
        val newsProvider = ProviderRegistry.getInstance().getNewsProvider()

        // If no news provider is registered, nothing is set up. On success the provider is fetched
        // again and its fragment replaces whatever is in the container under the tag
        // "NewsFragment"; commitAllowingStateLoss lets the commit run even after state is saved.
        newsProvider?.pangleNewsSdkInitObserver(this) { success ->
            if (!success) return@pangleNewsSdkInitObserver

            // SDK 初始化成功后，从接口中拿到 Fragment
            ProviderRegistry.getInstance().getNewsProvider()?.getNewsFragment()?.let { finalFragment ->
                // 拿到实例后，把它加载到 Fragment 容器 View 中
                childFragmentManager.beginTransaction()
                    .replace(R.id.flNewsContainer, finalFragment, "NewsFragment")
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun onHomeTitleIconChanged(model: AdContentModel) {

        // 动态控制可见性：有数据就显示，没数据就隐藏
        titleBinding.apply {
            // loadUrl and the click listener run even when img is empty, with an empty string
            // passed in place of null.
            ivAdvert.visibility = if (!model.img.isNullOrEmpty()) View.VISIBLE else View.GONE

            // 动态加载网络图片
            titleBinding.ivAdvert.loadUrl(model.img ?: "")

            // 处理点击事件
            ViewUtils.setMultipleClick(ivAdvert) {
                // 触发跳转
                onAdClick(model, it)
            }
        }
    }

    /**
     * The bottom bar call and background colour run on every call; the early return only skips
     * switching layouts when the target layout is already visible, which spares the views from
     * repeated offset callbacks.
     */
    fun updateTitleMode(showNews: Boolean) {

        ProviderRegistry.getInstance().homeProvider.hiddenBottomBar(activity, showNews)

        titleBinding.apply {
            titleBinding.root.setBackgroundColor(
                if (showNews) {
                    Color.WHITE
                } else {
                    ContextCompat.getColor(requireContext(), R.color.alc_base_red)
                }
            )

            if (showNews) {
                if (titleNewsLayout.visibility == View.VISIBLE) return
            } else {
                if (titleAlmanacLayout.visibility == View.VISIBLE) return
            }

            // 切换资讯标题与黄历标题
            titleAlmanacLayout.visibility = if (showNews) View.GONE else View.VISIBLE
            titleNewsLayout.visibility = if (showNews) View.VISIBLE else View.GONE
        }
    }
}
