/*
 * Shows a birth-chart profile header above a tab strip and a pager of analysis pages, and lets the
 * user jump to a page from a pop-up grid. initViews builds the item list from the view model,
 * attaches the TabLayout to the ViewPager2 with a callback that picks a page fragment by item
 * type, then subscribes to the activity-scoped MingPanViewModel. In that view model, bzBaseInfo
 * fills the header, currentAnalysisTab moves the pager, and infoVisible masks or reveals birth
 * details and is persisted in MmkvSettings. The pop-up adapter writes the chosen item's type into
 * currentAnalysisTab, which onAnalysisTabChanged then uses as the pager position. Payment state
 * from ServicePayManager drives the expiry banner.
 */
package com.velviria.quatator.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.ext.toCalendar
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.R
import com.velviria.quatator.activity.BaziVIPActivity
import com.velviria.quatator.bean.BzBaseInfo
import com.velviria.quatator.bean.BzUserInfo
import com.velviria.quatator.bean.MoreQuataTorItem
import com.velviria.quatator.databinding.FateAdapterMoreTabItemBinding
import com.velviria.quatator.databinding.FateTabItemBinding
import com.velviria.quatator.databinding.QuatatorFragmentExplainBinding
import com.velviria.quatator.vm.MingPanViewModel
import activityresult.IntentResultLauncher
import almanac.appext.AnalyticsEvents
import almanac.alc.push.AlmanacRouter
import app.almanac.util2.MmkvSettings
import app.almanac.util3.ColorTextUtil.appendColorText
import app.almanac.util3.DateFormatUtil.format
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.setMultipleClick
import app.almanac.util3.DateFormatUtil.timeInMillisToCalendar
import app.almanac.util3.DateFormatUtil.toDate

class ExplainTabFragment : BaseBindingFragment<QuatatorFragmentExplainBinding>() {
    companion object {

        /**
         * Stores the starting page under "INDEX"; initViews reads it back into tabIndex,
         * defaulting to 0.
         */
        fun newInstance(tab: Int): ExplainTabFragment {
            val instance = ExplainTabFragment()
            val args = Bundle()
            args.putInt("INDEX", tab)
            instance.arguments = args
            return instance
        }
    }

    /**
     * Pager position, set from the arguments and later from every currentAnalysisTab emission.
     */
    private var tabIndex = 0
    /**
     * Holds only the most recently shown pop-up; dismissPopup and onMoreItemSelected dismiss that
     * one.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Shared by the tab-creation callback and the pop-up adapter, so both show the same order;
     * positions in it are pager positions.
     */
    private val tabItems = mutableListOf<MoreQuataTorItem>()

    /**
     * Scoped to the activity, so any fragment of the same activity that asks for MingPanViewModel
     * gets this same instance and its LiveData.
     */
    private val _viewModel by activityViewModels<MingPanViewModel>()
    private val viewModel get() = _viewModel
    /**
     * Lazy, so the launcher is built on first access; the onCreate observer below is that first
     * access.
     */
    private val launcher by lazy { IntentResultLauncher(this) }

    init {
        // Creates the launcher as soon as the fragment is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcher
            }
        })
    }

    private var isFirstLoad = true

    override fun initViews() {
        AnalyticsEvents.onEvent(activity, "V667_bazi_explainTab_show");
        tabIndex = arguments?.getInt("INDEX", 0) ?: 0
        // Seeds infoVisible from the stored preference, true when nothing is stored; the observer
        // registered later writes each value back.
        viewModel.infoVisible.value = MmkvSettings.getBoolData("key_fate_info_visible", true)
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null

        // Clearing before refilling keeps a second initViews run from doubling the tabs.
        tabItems.clear()
        tabItems.addAll(viewModel.getMoreItem(requireActivity()))
        viewBinding.tabLayout.attachToFragmentPager(viewPager = viewBinding.viewPager,
                userInputEnabled = true,
                callback = object : TabPagerCallback<MoreQuataTorItem> {
                    override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
                    }

                    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                        val itemBinding = FateTabItemBinding.inflate(layoutInflater)
                        // Indexes tabItems by position, so this relies on the same list being
                        // passed to resetData.
                        itemBinding.setTabText(tabItems[position].title)
                        tab.setCustomView(itemBinding.root)
                    }

                    override fun onCreateFragment(tabData: MoreQuataTorItem, position: Int): Fragment {
                        // Types 1 to 7 each get a dedicated page; any other type, such as 0 or 8,
                        // falls through to AnalyseMingGeFragment.
                        return when (tabData.type) {
                            1 -> AnalyseMarriageFragment()
                            3 -> AnalyseCauseFragment()
                            4 -> AnalyseHealthFragment()
                            2 -> AnalyseCaiYunFragment()
                            5 -> QuataTorDaYunFragment()
                            6 -> MingGongExplainFragment()
                            7 -> ShiShenExplainFragment()
                            else -> AnalyseMingGeFragment()
                        }
                    }
                }).resetData(tabItems)
        // Only overrides an unset limit, keeping two pages on each side of the current one built.
        if (viewBinding.viewPager.offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            viewBinding.viewPager.offscreenPageLimit = 2
        }
        var recyclerView: RecyclerView? = null

        // Tune the RecyclerView that ViewPager2 uses internally
        val count = viewBinding.viewPager.childCount
        // Looks for ViewPager2's internal RecyclerView among its children; if none is found, the
        // tuning below is skipped.
        for (i in 0 until count) {
            val child: View = viewBinding.viewPager.getChildAt(i)
            if (child is RecyclerView) {
                recyclerView = child
                break
            }
        }

        if (recyclerView != null) {
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.setItemViewCacheSize(8)
        }

        // Jumps to the start page without a scroll animation.
        viewBinding.viewPager.setCurrentItem(tabIndex, false)
        // Posted so the tab strip has laid out before it scrolls to the selected tab.
        viewBinding.tabLayout.post(::scrollToTab)

        viewModel.bzBaseInfo.observe(this, ::bindUserInfo)
        viewModel.currentAnalysisTab.observe(this, ::onAnalysisTabChanged)
        viewBinding.ivDropDown.setMultipleClick(::onDropDownClick)
        viewModel.infoVisible.observe(this, ::onInfoVisibleChanged)

        // Initial banner state; updateUnlockState later forces it visible on each unlock emission.
        viewBinding.llLimitTime.visibility =
            if (ServicePayManager.isBaZiVip()) View.VISIBLE else View.GONE


        viewBinding.tvLimit.text = getString(
                R.string.fate_user_unlock_limit,
                format(
                        timeInMillisToCalendar(ServicePayManager.baZiExpired),
                        "yyyy年MM月dd日HH時mm分"
                )
        )
        // Each BAZI_RECORD_UNLOCK emission reruns updateUnlockState; the emitted ServiceModel
        // itself is not read there.
        ServicePayManager.BAZI_RECORD_UNLOCK.observe(this) { updateUnlockState(it) }

        viewBinding.llLimitTime.setOnClickListener(::openVipPage)
    }

    private fun scrollToTab() {
        viewBinding.tabLayout.setScrollPosition(tabIndex, 0f, true)
    }

    /**
     * With a null result the name is set to null, and bindBirthInfo returns early, leaving the
     * birth fields as they were.
     */
    private fun bindUserInfo(result: BzBaseInfo?) {
        val userInfo = result?.info

        viewBinding.blockTop.apply {
            vTvName.text = userInfo?.name
            // Treats an unset infoVisible as visible.
            bindBirthInfo(userInfo, viewModel.infoVisible.value ?: true)
            viewBinding.blockTop.vImageAvatar.setImageResource(
                    if (userInfo?.gender == "男") {
                        R.drawable.base_avatar_man
                    } else {
                        R.drawable.base_avatar_woman
                    }
            )

            // Renders jieQiDesc as HTML; null becomes an empty string.
            vTvSolarTerms.text = Html.fromHtml(userInfo?.jieQiDesc ?: "")
            // Click listeners are set again on every emission, replacing the earlier ones.
            ivVisible.setMultipleClick { toggleInfoVisible(it) }
            btnSwitch.setMultipleClick(::openRecordManager)
        }

    }

    private fun toggleInfoVisible(v: View) {
        // The non-null assertion relies on initViews having set infoVisible before any click can
        // arrive.
        viewModel.infoVisible.value = !viewModel.infoVisible.value!!
    }

    private fun openRecordManager(v: View) {
        AlmanacRouter.openRecordManagerSingle(launcher)
    }

    private fun onAnalysisTabChanged(t: Int) {
        // The received value is used directly as the pager position.
        tabIndex = t
        viewBinding.viewPager.setCurrentItem(tabIndex, false)
    }

    private fun onDropDownClick(v: View) {
        showMorePopup()
    }

    /**
     * Persists every change, including the value redelivered when the observer is registered, then
     * redraws the birth fields with null treated as visible.
     */
    private fun onInfoVisibleChanged(t: Boolean?) {
        MmkvSettings.saveData("key_fate_info_visible", t)
        val userInfo = viewModel.bzBaseInfo.value
        bindBirthInfo(userInfo?.info, t ?: true)
    }

    /**
     * Non-VIP users see the unlock text and the open button; VIP users see the formatted expiry
     * time and the button is hidden.
     */
    private fun updateUnlockState(t: ServiceModel?) {
        viewBinding.llLimitTime.visibility = View.VISIBLE
        val isVip = ServicePayManager.isBaZiVip()
        if (!isVip) {
            viewBinding.tvLimit.text = getString(R.string.fate_user_unlock)
            viewBinding.tvXuFei.text = getString(R.string.fate_open)
            viewBinding.tvXuFei.visibility = View.VISIBLE
        } else {
            val baZiExpired = ServicePayManager.baZiExpired
            viewBinding.tvLimit.text = getString(
                    R.string.fate_user_unlock_limit,
                    format(
                            timeInMillisToCalendar(baZiExpired),
                            "yyyy年MM月dd日HH時mm分"
                    )
            )
            viewBinding.tvXuFei.visibility = View.GONE
        }

    }


    private fun openVipPage(v: View) {
        BaziVIPActivity.start(activity)
    }

    private fun dismissPopup(view: View) {
        popupWindow?.dismiss()
    }


    /**
     * Each of the six text views is rebuilt in three steps: cleared, given a coloured label, then
     * given either the real value or a masked placeholder.
     */
    private fun bindBirthInfo(userInfo: BzUserInfo?, infoVisible: Boolean) {
        if (userInfo == null) {
            return
        }
        val solar = getString(R.string.fateSolar)
        // Parses solarText with the pattern shown; a null solarText gives a null calendar.
        val solarCal = userInfo.solarText?.let {
            toDate(
                    it,
                    "yyyy-MM-dd HH:mm:ss"
            )
        }?.toCalendar()
        val lunar = getString(R.string.fateLunar)

        // Clearing is needed because appendColorText and append both add to existing text; without
        // it, each call would stack another label and value.
        viewBinding.blockTop.tvMingGong.text = ""
        viewBinding.blockTop.tvTaiYuan.text = ""
        viewBinding.blockTop.tvShengXiao.text = ""

        viewBinding.blockTop.tvXingZuo.text = ""
        viewBinding.blockTop.vTvBirthdaySolar.text = ""
        viewBinding.blockTop.vTvBirthdayLunar.text = ""
        appendColorText(
                viewBinding.blockTop.tvMingGong,
                "命宫:",
                Color.parseColor("#706E6E")
        )
        appendColorText(
                viewBinding.blockTop.tvTaiYuan,
                "胎元:",
                Color.parseColor("#706E6E")
        )
        appendColorText(
                viewBinding.blockTop.tvShengXiao,
                "生肖:",
                Color.parseColor("#706E6E")
        )
        appendColorText(
                viewBinding.blockTop.tvXingZuo,
                "星座:",
                Color.parseColor("#706E6E")
        )
        appendColorText(
                viewBinding.blockTop.vTvBirthdaySolar,
                solar,
                Color.parseColor("#F79710")
        )
        appendColorText(
                viewBinding.blockTop.vTvBirthdayLunar,
                lunar,
                Color.parseColor("#F79710")
        )

        // Indexed by shengXiaoIndex, which must lie within the array's bounds.
        val shengxiao = resources.getStringArray(R.array.almanac_di_zhi)

        if (infoVisible) {
            viewBinding.blockTop.vTvBirthdaySolar.append(
                    solarCal?.let {
                        format(it, " yyyy年MM月dd日 HH时")
                    })
            viewBinding.blockTop.vTvBirthdayLunar.append(" ${userInfo.lunarText}")
            // Takes the first two characters, so a four-character mingGong "ABCD" shows as "(AB)";
            // a value shorter than two characters throws, and null shows as "(null)". xingZuo
            // keeps three characters.
            viewBinding.blockTop.tvMingGong.append("(${userInfo.mingGong?.substring(0, 2)})")
            viewBinding.blockTop.tvTaiYuan.append("(${userInfo.taiYuan?.substring(0, 2)})")
            viewBinding.blockTop.tvShengXiao.append("(${shengxiao[userInfo.shengXiaoIndex]}${userInfo.shengXiao})")
            viewBinding.blockTop.tvXingZuo.append("(${userInfo.xingZuo?.substring(0, 3)})")
        } else {
            // Visibility off replaces every value with asterisk placeholders while the labels
            // stay.
            viewBinding.blockTop.vTvBirthdaySolar.append(" ****年**月**日 **时")
            viewBinding.blockTop.vTvBirthdayLunar.append(
                    " ****年**月**日 **时"
            )
            viewBinding.blockTop.tvMingGong.append("(**)")
            viewBinding.blockTop.tvXingZuo.append("(**)")
            viewBinding.blockTop.tvShengXiao.append("(**)")
            viewBinding.blockTop.tvTaiYuan.append("(**)")
        }
        // The eye icon mirrors the current state, so the next toggle flips it.
        viewBinding.blockTop.ivVisible.setImageResource(
                if (infoVisible) {
                    R.drawable.fate_icon_visible
                } else {
                    R.drawable.fate_icon_invisible
                }
        )
    }

    /**
     * Builds a new PopupWindow on each call at full width and content height, inflating its
     * content with no parent.
     */
    private fun showMorePopup() {
        val contentView = LayoutInflater.from(context)
                .inflate(R.layout.fate_pop_more_item, null)

        popupWindow = PopupWindow(
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
        )


        val rvList = contentView?.findViewById<RecyclerView>(R.id.rvList)
        val ivDropUp = contentView?.findViewById<ImageView>(R.id.ivDropUp)
        ivDropUp?.setOnClickListener(::dismissPopup)
        // The same popAdapter instance is reused across pop-ups and refilled each time.
        rvList?.adapter = popAdapter
        popAdapter.resetNotify(tabItems)
        // Selection is tracked by item type, looked up from the current pager position; tabIndex
        // must be a valid index into tabItems.
        popAdapter.currentSelect = tabItems[tabIndex].type
        // Each pop-up inflates a fresh RecyclerView, so the spacing decoration does not stack.
        rvList?.addItemDecoration(GridDecoration().setSizeDp(5f, 10f))

        // Touching outside the pop-up closes it.
        popupWindow?.isOutsideTouchable = true
        // Anchored directly below the profile header block.
        popupWindow?.showAsDropDown(viewBinding.blockTop.root)
    }

    val popAdapter = MoreItemAdapter(::onMoreItemSelected)
    /**
     * Receives the item's type and publishes it as the new tab, which moves the pager through
     * onAnalysisTabChanged, then closes the pop-up.
     */
    private fun onMoreItemSelected(index: Int) {
        viewModel.currentAnalysisTab.value = index
        popupWindow?.dismiss()
    }

    /**
     * Grid adapter for the pop-up, highlighting the row whose type equals currentSelect and
     * reporting taps through onItemSelect.
     */
    class MoreItemAdapter(val onItemSelect: (index: Int) -> Unit) :
            BaseBindingAdapter<MoreQuataTorItem, FateAdapterMoreTabItemBinding>() {
        /**
         * The setter redraws every row so the highlight moves at once.
         */
        var currentSelect: Int = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(
                parent: ViewGroup,
                viewType: Int
        ): ViewBinding {
            return FateAdapterMoreTabItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
        }

        override fun onBindViewHolder(
                holder: RecyclerHolder,
                binding: FateAdapterMoreTabItemBinding,
                data: MoreQuataTorItem
        ) {
            binding.setTabText(data.title)
            // Matching is by type, so items sharing a type would all be highlighted.
            binding.tvTab.isSelected = currentSelect == data.type
            binding.root.setOnClickListener {
                onItemClick(
                        this,
                        data,
                        it,
                )
            }
        }

        /**
         * Updates the highlight before invoking the callback, which may dismiss the pop-up.
         */
        private fun onItemClick(adapter: MoreItemAdapter, item: MoreQuataTorItem, v: View) {
            adapter.currentSelect = item.type
            onItemSelect.invoke(item.type)
        }
    }
}
