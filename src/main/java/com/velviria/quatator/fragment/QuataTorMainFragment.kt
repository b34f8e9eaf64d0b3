/*
 * Shows the profile strip, a grid of extra functions, the VIP expiry banner and a pager with day,
 * week, month and year pages. The view model's archive list feeds the profile adapter.
 * ArchiveManager's current archive decides which profile is selected, and picking a profile
 * reports back to ArchiveManager. Scrolling to the end of the strip requests the next page,
 * guarded by loadingMore until the next list arrives. The EventBus registration in initViews is
 * paired with the unregister in onDestroy, and UpdateArchivesEvent triggers a reload from the
 * first page.
 */
package com.velviria.quatator.fragment

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.MmkvSettings
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.TabPagerCallback
import app.provider.ProviderRegistry
import activityresult.IntentResultLauncher
import almanac.appext.AnalyticsEvents
import com.google.android.material.tabs.TabLayout
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.event.UpdateArchivesEvent
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.res.ToastUtils
import com.velviria.quatator.R
import com.velviria.quatator.activity.BaziVIPActivity
import com.velviria.quatator.adapter.MoreQuataTorAdapter
import com.velviria.quatator.adapter.UserPickAdapter
import com.velviria.quatator.databinding.FateDialogAddUserFileBinding
import com.velviria.quatator.databinding.QuatatorFragmentMainTabBinding
import com.velviria.quatator.dialog.BaseFragmentDialog
import com.velviria.quatator.dialog.FateAddUserFileDialog
import com.velviria.quatator.event.FateTabChangeEvent
import com.velviria.quatator.fragment.fate.DayTabFragment
import com.velviria.quatator.fragment.fate.MonthTabFragment
import com.velviria.quatator.fragment.fate.WeekTabFragment
import com.velviria.quatator.fragment.fate.YearTabFragment
import com.velviria.quatator.vm.BaziQuataTorViewModel
import de.greenrobot.event.EventBus
class QuataTorMainFragment : BaseBindingFragment<QuatatorFragmentMainTabBinding>() {

    companion object {
        fun newInstance() = QuataTorMainFragment()
    }

    /**
     * Only read in initViews, where it becomes the pager's starting page, so the first page is
     * shown unless it is changed elsewhere.
     */
    private var currentTabIndex = 0// 保存选中的tab位置

    private val viewModel by viewModels<BaziQuataTorViewModel>()

    /**
     * Kept as a Lazy, not only a delegate, so the onCreate observer can force creation before any
     * view or adapter first uses the launcher.
     */
    private val launcherLazy = lazy {
        IntentResultLauncher(this)
    }

    private val launcher by launcherLazy

    private val userAdapterLazy = lazy { createUserAdapter() }

    private val userAdapter by userAdapterLazy

    private val tabTitles = ArrayList<String>()

    /**
     * Set true when a page request starts and cleared in onArchivesChanged, so repeated
     * idle-at-end scroll events send only one pending request.
     */
    private var loadingMore = false // 加载更多中


    /**
     * Added in the constructor so the observer is in place before the fragment reaches ON_CREATE.
     */
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                //预初始化
                launcherLazy.value
            }
        })
    }

    /**
     * The adapter gets the launcher and a pick callback, and every pick is forwarded to
     * ArchiveManager.
     */
    private fun createUserAdapter(): UserPickAdapter {
        return UserPickAdapter(launcher) {
            onRecordPicked(it)
        }
    }

    /**
     * 选中档案
     */
    private fun onRecordPicked(it: RecordModel) {
        ArchiveManager.onPickerRecord(it)
    }


    /**
     * The index comes from the tapped item in MoreQuataTorAdapter and is passed with a fixed 1 to
     * the provider.
     */
    private fun openCalravioTab2(index: Int) {
        ProviderRegistry.getInstance().quataTorProvider.openCalravioTab(activity, 1, index)
    }

    private fun applyCurrentUser(it: RecordModel) {
        userAdapter.setCurrentUser(it)
    }

    /**
     * The observed value only triggers a refresh; the banner state is read from ServicePayManager.
     * Non-VIP users see the unlock prompt and the open button, while VIP users see the formatted
     * expiry with the button hidden. The banner is always made visible here.
     */
    private fun updateLimitTime(it: ServiceModel?) {
        viewBinding.blockTop.llLimitTime.isVisible = true
        if (!ServicePayManager.isBaZiVip()) {
            viewBinding.blockTop.tvLimit.text = getString(R.string.fate_user_unlock)
            viewBinding.blockTop.tvXuFei.text = getString(R.string.fate_open)
            viewBinding.blockTop.tvXuFei.isVisible = true
        } else {
            val formatSex = DateFormatUtil.format(
                ServicePayManager.getBaZiExpired(), "yyyy年MM月dd日HH時mm分"
            )
            viewBinding.blockTop.tvLimit.text =
                getString(R.string.fate_user_unlock_limit, formatSex)
            viewBinding.blockTop.tvXuFei.isGone = true
        }
    }

    /**
     * 打开vip购买页
     *
     * @param view 视图
     */
    private fun openVipPage(view: View) {
        BaziVIPActivity.start(activity)
    }

    /**
     * Tracks the show event, marks the screen as entered, then builds the profile list and
     * function grid before the tabs, so their observers exist before the pager creates pages.
     */
    override fun initViews() {
        AnalyticsEvents.onEvent(activity, "V667_quatator_tab_show")
        MmkvSettings.setFirstFate(false) // 已进入界面
        EventBus.getDefault().register(this)
        initUserList()
        initMoreFunctions()
        // Each emission of the current archive marks that record as selected in the profile
        // adapter.
        ArchiveManager.currentArchives.observe(this) {
            applyCurrentUser(it!!)
        }
        //去掉水波纹
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.setTabRippleColor(null)
        // The title order must match the indices in onCreateFragment: 0 day, 1 week, 2 month, 3
        // year.
        tabTitles.run {
            add(getString(R.string.fate_tab_day))
            add(getString(R.string.fate_tab_week))
            add(getString(R.string.fate_tab_month))
            add(getString(R.string.fate_tab_year))
        }
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            false,
            callback = object : TabPagerCallback<String> {
                override fun onCreateFragment(tabData: String, index: Int): Fragment {
                    return when (index) {
                        0 -> {
                            DayTabFragment.newInstance(1)
                        }
                        1 -> {
                            WeekTabFragment.newInstance(1)
                        }
                        2 -> {
                            MonthTabFragment.newInstance(1)
                        }
                        3 -> {
                            YearTabFragment.newInstance(1)
                        }
                        else -> {
                            // Any index other than 0 to 3 falls back to the day page.
                            DayTabFragment.newInstance(1)
                        }
                    }
                }

                override fun onTabCreate(tab: TabLayout.Tab, index: Int) {
                    tab.text = tabTitles[index]
                }

                // Posts the tab position on every change so the tab pages, or any other
                // subscriber, can react.
                override fun onTabChange(tab: TabLayout.Tab, show: Boolean) {
                    EventBus.getDefault().post(
                        FateTabChangeEvent(tab.position)
                    )
                }
            }).resetData(tabTitles)
        viewBinding.viewPager.run {
            // Only when the limit is still -1 does it become 2, which keeps neighbouring pages
            // alive between swipes.
            if (offscreenPageLimit == -1) {
                offscreenPageLimit = 2
            }
            //优化性能
            val count = childCount
            // Tunes only the first RecyclerView child found, turning off overscroll glow and
            // caching 5 item views.
            for (i in 0 until count) {
                val view = getChildAt(i)
                if (view is RecyclerView) {
                    view.overScrollMode = View.OVER_SCROLL_NEVER
                    view.setItemViewCacheSize(5)
                    break
                }
            }
        }
        viewBinding.viewPager.currentItem = currentTabIndex
        // The first state comes from the VIP flag and expiry here; every later emission of the
        // unlock value replaces it through updateLimitTime.
        viewBinding.blockTop.llLimitTime.isVisible = ServicePayManager.isBaZiVip()
        val formatSex = DateFormatUtil.format(
            ServicePayManager.getBaZiExpired(), "yyyy年MM月dd日HH時mm分"
        )
        viewBinding.blockTop.tvLimit.text = getString(R.string.fate_user_unlock_limit, formatSex)
        //监听额度变化
        ServicePayManager.getBAZI_RECORD_UNLOCK().observe(this) {
            updateLimitTime(it)
        }
        viewBinding.blockTop.llLimitTime.setOnClickListener {
            openVipPage(it)
        }

    }

    /**
     * 初始化更多功能
     */
    private fun initMoreFunctions() {
        // The index the grid reports is passed straight to openCalravioTab2.
        val adapter = MoreQuataTorAdapter {
            openCalravioTab2(it)
        }
        viewBinding.blockTop.rvFunction.adapter = adapter
        viewBinding.blockTop.rvFunction.addItemDecoration(
            GridDecoration().setSizeDp(10f, 10f)
        )
        // Items are built by the view model from the host activity, so this requires the fragment
        // to be attached.
        adapter.resetNotify(viewModel.getMoreItem(requireActivity()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews, so events stop reaching this fragment once it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * greenrobot EventBus calls methods with this name on the main thread; any archive update
     * reloads the list from the start.
     */
    fun onEventMainThread(e: UpdateArchivesEvent) {
        viewModel.loadRecordList(true)
    }


    /**
     * 初始化用户列表
     */
    private fun initUserList() {
        viewBinding.blockTop.rvUser.adapter = userAdapter
        viewBinding.blockTop.rvUser.addItemDecoration(
            LinearDecoration().setSizeDp(10f).setBorderLeft(10f).footerLine(true)
        )
        // The first load; the scroll listener below asks for further pages with (false, true).
        viewModel.loadRecordList(true)
        viewModel.archivesList.observe(this) {
            onArchivesChanged(it)
        }
        viewBinding.blockTop.rvUser.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollHorizontally(1) is false only at the right end, so a request fires when
                // scrolling settles at the last profile.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollHorizontally(
                        1
                    ) && !loadingMore
                ) {
                    loadingMore = true
                    viewModel.loadRecordList(false, true)
                }
            }
        })
    }

    /**
     * 档案列表改变处理
     */
    private fun onArchivesChanged(list: List<RecordModel>) {
        // A new list means the pending page request has finished, so paging may trigger again.
        loadingMore = false
        userAdapter.resetNotify(list)
        // 选中当前档案
        for (i in userAdapter.itemCount - 1 downTo 0) {
            if (list[i].id == ArchiveManager.currentArchives.value?.id) {
                userAdapter.currentSelect = i
                break
            }
        }
        //弹出引导添加档案
        if (list.size == 1
            && ArchiveManager.isExample()
        ) {
            if (!MmkvSettings.getBoolData(
                    "key_show_user_dialog", false
                )
                && !ServicePayManager.isBaZiVip() //vip不弹
            ) {
                val dialog: BaseFragmentDialog<FateDialogAddUserFileBinding> =
                    FateAddUserFileDialog()
                dialog.show(activity?.supportFragmentManager)
                ToastUtils.makeText(activity, "当前档案是示例 请添加个人档案")
                AnalyticsEvents.onEvent(context, "V667_bazi_adduser_show")
                // Saving the flag means the dialog and toast appear at most once per stored
                // settings.
                MmkvSettings.saveData("key_show_user_dialog", true)
            }
        }
    }
}
