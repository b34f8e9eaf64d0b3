/*
 * Shows a four-tab fortune screen (day, week, month, year) in a pager driven by a TabLayout, with
 * a header block that shows the current record's birth details and a membership strip below it.
 * The header reads from the activity-scoped MingPanViewModel: changes to bzBaseInfo and
 * infoVisible are observed, and both paths end in bindUserInfo. That method either fills in the
 * real details or masks them with asterisks. The visibility flag is stored in MmkvSettings and
 * read back in initViews, so a toggle survives restarts. Unlock state comes from
 * ServicePayManager, and its observable redraws the expiry line.
 */
package com.velviria.quatator.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.base.ext.toCalendar
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.R
import com.velviria.quatator.activity.BaziVIPActivity
import com.velviria.quatator.bean.BzBaseInfo
import com.velviria.quatator.bean.BzUserInfo
import com.velviria.quatator.databinding.QuatatorFragmentFateBinding
import com.velviria.quatator.fragment.fate.DayTabFragment
import com.velviria.quatator.fragment.fate.MonthTabFragment
import com.velviria.quatator.fragment.fate.WeekTabFragment
import com.velviria.quatator.fragment.fate.YearTabFragment
import com.velviria.quatator.vm.MingPanViewModel
import almanac.appext.AnalyticsEvents
import app.almanac.util2.MmkvSettings
import activityresult.IntentResultLauncher
import app.almanac.util3.DateFormatUtil as DateUtil
import app.almanac.util3.TabPagerCallback
import com.velviria.almanac.im.ext.appendColorText
import app.almanac.util3.setMultipleClick
import almanac.alc.push.AlmanacRouter
import java.util.ArrayList

class FateFragment : BaseBindingFragment<QuatatorFragmentFateBinding>() {

    /*** 顶部信息显示 */
    private val viewModel by activityViewModels<MingPanViewModel>()

    /**
     * Wrapped in lazy so the init block below can force creation at a chosen point rather than on
     * the first record click.
     */
    private val helperLazy = lazy { IntentResultLauncher(this@FateFragment) }

    private val helper: IntentResultLauncher
        get() = helperLazy.value

    init {
        // 在onCreate时初始化launcher
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // The result is discarded; reading value here only makes sure the launcher is
                // built during onCreate instead of later inside onRecordClick.
                helperLazy.value
            }
        })
    }

    override fun initViews() {
        AnalyticsEvents.onEvent(activity, "V667_bazi_fateTab_show")

        // With no arguments or no INDEX key this falls back to 0, the day tab.
        tabIndex = arguments?.getInt("INDEX") ?: 0

        viewModel.infoVisible.value =
            MmkvSettings.getBoolData("key_fate_info_visible", true)

        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        // The first call clears the ripple colour from a resource, and the null assignment removes
        // the ripple colour entirely.
        viewBinding.tabLayout.tabRippleColor = null

        // The list is a field that outlives the view, so without clearing, each view recreation
        // would append the four titles again.
        tabTitles.clear()
        tabTitles += getString(R.string.fate_tab_day)
        tabTitles += getString(R.string.fate_tab_week)
        tabTitles += getString(R.string.fate_tab_month)
        tabTitles += getString(R.string.fate_tab_year)


        viewBinding.tabLayout
            .attachToFragmentPager(viewBinding.viewPager, false,
                callback = object : TabPagerCallback<String> {
                    override fun onCreateFragment(data: String, index: Int): Fragment {
                        // Indices must follow the order of tabTitles; index 0 or any value outside
                        // 1..3 yields the day tab.
                        return when (index) {
                            1 -> WeekTabFragment.newInstance()
                            2 -> MonthTabFragment.newInstance()
                            3 -> YearTabFragment.newInstance()
                            else -> DayTabFragment.newInstance()
                        }
                    }

                    override fun onTabCreate(tab: TabLayout.Tab, index: Int) {
                        tab.text = tabTitles[index]
                    }

                    override fun onTabChange(tab: TabLayout.Tab, select: Boolean) {}

                }).resetData(tabTitles)

        /*创建的Fragment都提前缓存*/
        viewBinding.viewPager.apply {
            // -1 is the pager's default of no preloading. With 2, up to two neighbours on each
            // side are built ahead, so from the day tab the week and month pages are ready.
            if (offscreenPageLimit == -1) {
                offscreenPageLimit = 2
            }

            // The pager's inner RecyclerView is not exposed, so it is found by scanning the direct
            // children and taking the first RecyclerView.
            var recyclerView: RecyclerView? = null
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is RecyclerView) {
                    recyclerView = child
                    break
                }
            }
            recyclerView?.let { it ->
                it.overScrollMode = View.OVER_SCROLL_NEVER
                // A cache of 5 is larger than the four tabs, so pages swiped away keep their views
                // instead of being rebound.
                it.setItemViewCacheSize(5)
            }
        }
        viewBinding.viewPager.setCurrentItem(tabIndex)

        viewModel.bzBaseInfo.observe(viewLifecycleOwner) { onBaseInfoChanged(it) }
        viewModel.infoVisible.observe(viewLifecycleOwner) { onInfoVisibleChanged(it) }
        viewBinding.llLimitTime.isVisible = ServicePayManager.isBaZiVip()
        val baZiVipTimeShow = ServicePayManager.baZiExpired
        val calendar = DateUtil.timeInMillisToCalendar(baZiVipTimeShow)
        // Expiry milliseconds go to a Calendar and are then formatted as year, month, day, hour
        // and minute with Chinese unit characters.
        val date = DateUtil.format(calendar, "yyyy年MM月dd日HH時mm分")
        viewBinding.tvLimit.text = getString(R.string.fate_user_unlock_limit, date)
        ServicePayManager.BAZI_RECORD_UNLOCK.observe(viewLifecycleOwner) { onUnlockStateChanged(it) }
        viewBinding.llLimitTime.setOnClickListener { onLimitClick(it) }
    }

    /**
     * When baseInfo is null the name clears and the woman avatar shows. bindUserInfo then returns
     * early, so the detail rows keep their previous text.
     */
    private fun onBaseInfoChanged(baseInfo: BzBaseInfo?) {
        val info = baseInfo?.info
        viewBinding.blockTop.apply {
            vTvName.text = info?.name
            val infoVisible = viewModel.infoVisible.value ?: true
            bindUserInfo(info, infoVisible)
            // Any other gender value, including null, falls through to the woman avatar.
            if ("男" == info?.gender) {
                // 男
                vImageAvatar.setImageResource(R.drawable.base_avatar_man)
            } else {
                // 女
                vImageAvatar.setImageResource(R.drawable.base_avatar_woman)
            }
            vTvSolarTerms.text = Html.fromHtml(info?.jieQiDesc ?: "")

            // Listeners are set again on every emission, replacing the previous ones on the same
            // views.
            ivVisible.setMultipleClick { onVisibleClick(it) }
            btnSwitch.setMultipleClick { onRecordClick(it) }
        }
    }

    /**
     * Each row is emptied and its coloured label re-appended before the value goes in; without the
     * reset, repeated binds would keep appending to the same TextViews.
     */
    private fun bindUserInfo(info: BzUserInfo?, infoVisible: Boolean) {
        info ?: return

        val fateSolar = getString(R.string.fateSolar)
        val solarDateTime = info.solarText?.let { DateUtil.toDate(it, "yyyy-MM-dd HH:mm:ss") }
        val solarCal = solarDateTime?.toCalendar()
        viewBinding.blockTop.vTvBirthdaySolar.text = ""

        val fateLunar = getString(R.string.fateLunar)
        viewBinding.blockTop.vTvBirthdayLunar.text = ""
        viewBinding.blockTop.tvMingGong.text = ""
        viewBinding.blockTop.tvTaiYuan.text = ""
        viewBinding.blockTop.tvShengXiao.text = ""
        viewBinding.blockTop.tvXingZuo.text = ""

        viewBinding.blockTop.tvMingGong.appendColorText("命宫:", Color.parseColor("#706E6E"))
        viewBinding.blockTop.tvTaiYuan.appendColorText("胎元:", Color.parseColor("#706E6E"))
        viewBinding.blockTop.tvShengXiao.appendColorText("生肖:", Color.parseColor("#706E6E"))
        viewBinding.blockTop.tvXingZuo.appendColorText("星座:", Color.parseColor("#706E6E"))

        viewBinding.blockTop.vTvBirthdaySolar.appendColorText(fateSolar, Color.parseColor("#F79710"))
        viewBinding.blockTop.vTvBirthdayLunar.appendColorText(fateLunar, Color.parseColor("#F79710"))
        val shengXiao = resources.getStringArray(R.array.almanac_di_zhi)
        if (infoVisible) {
            viewBinding.blockTop.vTvBirthdaySolar.append(solarCal?.let { DateUtil.format(it, " yyyy年MM月dd日 HH时") })
            viewBinding.blockTop.vTvBirthdayLunar.append(" " + info.lunarText)
            // Only the first two characters of mingGong are shown; the same pattern keeps two
            // characters of taiYuan and three of xingZuo.
            viewBinding.blockTop.tvMingGong.append("(" + info.mingGong?.substring(0, 2) + ")")
            viewBinding.blockTop.tvTaiYuan.append("(" + info.taiYuan?.substring(0, 2) + ")")
            // The entry at shengXiaoIndex in R.array.almanac_di_zhi is placed directly before the
            // shengXiao text.
            viewBinding.blockTop.tvShengXiao.append("(" + shengXiao[info.shengXiaoIndex] + info.shengXiao + ")")
            viewBinding.blockTop.tvXingZuo.append("(" + info.xingZuo?.substring(0, 3) + ")")

        } else {
            // In masked mode every row gets an asterisk placeholder after its label, so the layout
            // keeps its shape while the values stay hidden.
            viewBinding.blockTop.vTvBirthdaySolar.append(" ****年**月**日 **时")
            viewBinding.blockTop.vTvBirthdayLunar.append(" ****年**月**日 **时")
            viewBinding.blockTop.tvMingGong.append("(**)")
            viewBinding.blockTop.tvXingZuo.append("(**)")
            viewBinding.blockTop.tvShengXiao.append("(**)")
            viewBinding.blockTop.tvTaiYuan.append("(**)")
        }

        viewBinding.blockTop.ivVisible.setImageResource(
            if (infoVisible) R.drawable.fate_icon_visible else R.drawable.fate_icon_invisible
        )
    }

    private fun onInfoVisibleChanged(visible: Boolean?) {
        // Each change is written through so the next initViews restores it.
        MmkvSettings.saveData("key_fate_info_visible", visible)
        bindUserInfo(viewModel.bzBaseInfo.value?.info, visible ?: true)
    }

    private fun onVisibleClick(view: View) {
        // The !! relies on the value already being set in initViews, which happens before this
        // click listener can be attached.
        val infoVisible = !viewModel.infoVisible.value!!
        viewModel.infoVisible.value = infoVisible
    }

    private fun onRecordClick(view: View) {
        // Uses the launcher that was forced into existence at onCreate.
        AlmanacRouter.openRecordManagerSingle(helper)
    }

    private fun onUnlockStateChanged(info: ServiceModel?) {
        // The strip is forced visible whichever way membership goes; only its texts and the renew
        // button change.
        viewBinding.llLimitTime.isVisible = true
        val isMember = ServicePayManager.isBaZiVip()
        if (!isMember) {   // 未开通
            viewBinding.tvLimit.text = getString(R.string.fate_user_unlock)
            viewBinding.tvXuFei.text = getString(R.string.fate_open)
            viewBinding.tvXuFei.isVisible = true
        } else {
            val baZiVipTimeShow = ServicePayManager.baZiExpired
            val calendar = DateUtil.timeInMillisToCalendar(baZiVipTimeShow)
            val date = DateUtil.format(calendar, "yyyy年MM月dd日HH時mm分")
            viewBinding.tvLimit.text = getString(R.string.fate_user_unlock_limit, date)
            viewBinding.tvXuFei.isVisible = false
        }
    }

    private fun onLimitClick(view: View?) {
        BaziVIPActivity.start(activity)
    }

    @JvmField
    var tabIndex = 0
    @JvmField
    val tabTitles = ArrayList<String>()

    companion object {
        /*** 创建Fragment，并传入参数 */
        fun newInstance(tab: Int = 0): FateFragment {
            return FateFragment().apply {
                arguments = Bundle().apply {
                    putInt("INDEX", tab)
                }
            }
        }
    }

}
