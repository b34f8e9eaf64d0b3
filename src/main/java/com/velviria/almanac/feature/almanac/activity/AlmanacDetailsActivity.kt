/*
 * An almanac details screen that fills a tab strip and a vertical list from view-model LiveData
 * and keeps the two in step both ways. Picking a tab sets tabScrolling and smooth-scrolls the list
 * so the matching item snaps to the top. While that flag is set, list scroll callbacks leave the
 * tab indicator alone, and the flag clears once the list goes idle. The tab-driven scroll and the
 * delayed re-scroll after list updates share one main-thread Handler, and each clears all of its
 * pending work before posting. It also shows an optional image in the title bar from view-model
 * data, and a rotating banner when AdDisplayManager allows it.
 */
package com.velviria.almanac.feature.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.ad5.AdListener2
import app.almanac.binder.AlmanacDetailBinder
import app.almanac.binder.YijiBinder
import app.util.ScreenUtils2
import app.almanac.util2.dp
import app.obratia.ObraTia
import app.image.load
import slide.SlideConfig
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData
import com.velviria.almanac.feature.almanac.vm.AlmanacDetailsVm
import com.velviria.almanac.feature.databinding.AlmanacActivityDetailsBinding
import com.velviria.almanac.util.LogPickUtil
import java.util.Calendar
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter

class AlmanacDetailsActivity : BindingBaseUI<AlmanacActivityDetailsBinding>() {

    companion object {
        /**
         * 启动页面
         * @param context  上下文
         * @param calendar 时间
         * @param action 卡片类型
         */
        fun startUI(
            context: Context,
            calendar: Calendar? = null,
            action: String? = null
        ) {
            val intent = Intent(context, AlmanacDetailsActivity::class.java)
            // A non-Activity context has no task to start the page in, so FLAG_ACTIVITY_NEW_TASK
            // is required there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A null calendar means now; the time travels as epoch millis under "Data" and is read
            // back in onCreate.
            intent.putExtra("Data", (calendar ?: Calendar.getInstance()).timeInMillis)
            intent.putExtra("TYPE", action)
            context.startActivity(intent)
        }
    }

    /**
     * True from a tab selection until the list reports SCROLL_STATE_IDLE, so the indicator does
     * not step through every item the list passes.
     */
    private var tabScrolling = false
    private val viewModel by viewModels<AlmanacDetailsVm>()
    /**
     * Shared by TabSmoothScroller and the itemsList observer, so removeCallbacksAndMessages(null)
     * in either one also cancels the other's pending task.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun loadData() {
        viewModel.loadPageData()
    }

    private val pageConfig by lazy {
        createPageConfig()
    }

    private val scroller by lazy {
        createScroller()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogPickUtil.almanacDetailsScan(true)
        val action = intent.getStringExtra("TYPE")
        // If the extra is missing, the current time is used.
        val time = intent.getLongExtra("Data", Calendar.getInstance().timeInMillis)
        viewModel.init(time)
        // Worked out once here and captured by the tabs observer, so every later rebuild of the
        // tabs selects this same index.
        val selectTabIndex = viewModel.getSelectTabIndex(action)
        viewModel.showAdvert(this)
        viewModel.showDialog(this)
        viewBinding.apply {
            // Sized to the tab count; tabs is usually still empty at this point, so it falls back
            // to 30.
            rvContent.setItemViewCacheSize(
                viewModel.tabs.value?.size ?: 30
            )
            titleBar.setLeftIconClick { onBackClick(it) }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tabScrolling = true
                    // The tab index is used directly as the adapter position, so tabs and list
                    // items have to line up one to one.
                    scroller.scrollToPosition(viewBinding.rvContent, tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && tabScrolling) {
                        tabScrolling = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Skipped during a tab-driven scroll so the user's chosen tab is not
                    // overwritten mid-scroll.
                    if (tabScrolling) {
                        return
                    }
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // 获取当前滑动到的第一个Item的位置
                        val firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        // Moves the indicator and the highlighted text to the first visible item
                        // without calling selectTab, so onTabSelected is not fired and no new
                        // scroll starts.
                        viewBinding.tabLayout.setScrollPosition(
                            firstVisibleItemPosition,
                            0f,
                            true,
                            true
                        )
                    }
                }
            })
        }

        // Tabs are cleared first so a new emission replaces them instead of adding duplicates;
        // adding the tab at selectTabIndex as selected fires onTabSelected, which scrolls the
        // list.
        viewModel.tabs.observe(this) { tabs ->
            viewBinding.tabLayout.removeAllTabs()
            tabs.forEachIndexed { index, tab ->
                viewBinding.tabLayout.newTab().also {
                    it.text = tab.tabText
                    viewBinding.tabLayout.addTab(
                        it,
                        index == selectTabIndex
                    )
                }
            }
        }

        viewModel.itemsList.observe(this) {
            // 延迟1000ms，避免重复计算滑动到的位置
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(
                {
                    val selectedTab: TabLayout.Tab? = viewBinding.tabLayout.getTabAt(
                        viewBinding.tabLayout.selectedTabPosition
                    )
                    // Selecting the tab that is already selected only reaches the empty
                    // onTabReselected, which is why the scroll is started explicitly next, with
                    // tabScrolling left false.
                    selectedTab?.select()
                    scroller.scrollToPosition(
                        viewBinding.rvContent,
                        viewBinding.tabLayout.selectedTabPosition
                    )
                }, 1000,
            )
        }

        viewModel.titleRightData.observe(this) { data ->
            if (data == null || data.adList.isNullOrEmpty()) {
                viewBinding.titleBar.setRightIcon(null)
            } else {
                viewBinding.titleBar.fullBinding.rightImage.isVisible = true
                // Only the first ad is shown. Its width, height and end margin are converted with
                // dp.
                val ad = data.adList!![0]
                // Padding is cleared so the image takes exactly the ad's size.
                viewBinding.titleBar.fullBinding.rightImage.setPadding(0, 0, 0, 0)
                viewBinding.titleBar.fullBinding.rightImage.layoutParams.let { lp ->
                    (lp as ViewGroup.MarginLayoutParams).width = ad.width.dp
                    lp.height = ad.height.dp
                    lp.marginEnd = data.right.dp
                    viewBinding.titleBar.fullBinding.rightImage.layoutParams = lp
                }
                viewBinding.titleBar.fullBinding.rightImage.load(ad.img)
                // Tint is removed so the loaded image keeps its own colors.
                viewBinding.titleBar.fullBinding.rightImage.imageTintList = null
                viewBinding.titleBar.setRightIconClick {
                    // The click passes the data, index 0 and the shown ad on to the page config
                    // listener, and does nothing when that listener is null.
                    pageConfig.listener?.onClick(data, 0, ad)
                }
            }
        }

        if (AdDisplayManager.isNeedFeedAddAd(this@AlmanacDetailsActivity)) {
            val slideConfig = SlideConfig().apply {
                val adWidth: Int = ScreenUtils2.getWindowWidth() // 屏幕宽
                val adHeight = 50; // 广告高度
                setAdSize(intArrayOf(adWidth, adHeight))
                setGromoreCodeId("YOUR_GROMORE_CODE_ID") //gromore轮播广告广告位ID
                setMMCCodeId("YOUR_BANNER_CODE_ID") //轮播广告位ID
                // Rotation interval of 30 000 ms.
                slideIntervalTime = 30 * 1000 //轮播时长，单位ms
            }

            ObraTia.getBannerLoader(this@AlmanacDetailsActivity)
                .loadAndShowAd(viewBinding.bannerContainer, slideConfig, object : AdListener2 {
                    override fun onLoadError(code: String, errorMessage: String) {
                        // On a load failure the empty banner area is hidden.
                        viewBinding.bannerContainer.isVisible = false
                    }
                })
        } else {
            // hide
            viewBinding.bannerContainer.isVisible = false
        }


        // Requested only after every observer above is registered.
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogPickUtil.almanacDetailsScan(false)
        // Drops any pending delayed scroll so it does not run against a finished page.
        handler.removeCallbacksAndMessages(null)
    }

    override fun initBinding(binding: AlmanacActivityDetailsBinding) {
        binding.vm = viewModel
        // Init adapter
        binding.adapter = RAdapter().also {
            // Both binders render AlmanacAnalyzeData; the linker below picks YijiBinder for the
            // YiJi type and AlmanacDetailBinder for every other type.
            it.register(AlmanacAnalyzeData::class.java)
                .to(
                    YijiBinder(
                        { byClickUser ->
                            this@AlmanacDetailsActivity.viewModel.getPickerYiJiData(
                                byClickUser
                            )
                        },
                        { byClickUser, data ->
                            this@AlmanacDetailsActivity.viewModel.onPickerYiJiData(
                                byClickUser,
                                data
                            )
                        },
                        {
                            viewModel.onIntroClick(
                                this@AlmanacDetailsActivity,
                                AlmanacType.YiJi
                            )
                        },
                    ),
                    AlmanacDetailBinder {
                        viewModel.onIntroClick(this, it)
                    }
                ).withKotlinClassLinker { _ , it ->
                    when (it.type) {
                        AlmanacType.YiJi -> YijiBinder::class
                        else -> AlmanacDetailBinder::class
                    }
                }
        }
    }

    private fun createPageConfig(): BCPageConfig = getDefaultPageConfig()

    private fun createScroller() = TabSmoothScroller(this)

    inner class TabSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // Lines the target item's top up with the list's top rather than scrolling the least
            // distance.
            return SNAP_TO_START
        }

        fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
            // Only the most recent request survives, and this also cancels the itemsList
            // observer's delayed task.
            handler.removeCallbacksAndMessages(null)
            handler.post {
                smoothScrollTo(recyclerView, this, position)
            }
        }

        private fun smoothScrollTo(view: RecyclerView, scroller: TabSmoothScroller, position: Int) {
            // Without a LinearLayoutManager the request is silently dropped.
            val manager = view.layoutManager as LinearLayoutManager? ?: return
            // The same scroller instance is reused, so its target is reset on every call before
            // the scroll starts.
            scroller.targetPosition = position
            manager.startSmoothScroll(scroller)
        }
    }

    /**
     * 点击返回，关闭页面
     */
    private fun onBackClick(view: View) {
        finish()
    }
}
