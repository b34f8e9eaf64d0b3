/*
 * Shows the bazi analysis screen as tabs listed by BzAnalyseMainVm.tabs, and each tab is mapped to
 * a fragment by its action. The view model holds the selected tab. postSelectedTab reads it from
 * the launching intent on creation and again in onNewIntent, and the selectTab observer then moves
 * the TabLayout to it. onTabCreate also jumps the pager to the matching tab as tabs are built. The
 * title bar's right menu and the two buttons lead to the record manager and two chart screens.
 */
package com.velviria.quatator.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.bean.AnalyseTabType
import com.velviria.quatator.bean.QuataTorTabType
import com.velviria.quatator.databinding.QuatatorActivityAnalyseMainBinding
import com.velviria.quatator.fragment.AnalyseCaiYunFragment
import com.velviria.quatator.fragment.AnalyseCauseFragment
import com.velviria.quatator.fragment.AnalyseHealthFragment
import com.velviria.quatator.fragment.AnalyseMarriageFragment
import com.velviria.quatator.fragment.AnalyseMingGeFragment
import com.velviria.quatator.fragment.ImageChartFragment
import com.velviria.quatator.vm.BzAnalyseMainVm
import almanac.alc.push.AlmanacRouter
import almanac.appext.AnalyticsEvents
import app.almanac.util2.MmkvSettings
import app.almanac.util2.dp
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.setMultipleClick
import activityresult.IntentResultLauncher

class BzAnalyseMainActivity : BindingBaseUI<QuatatorActivityAnalyseMainBinding>() {

    companion object {
        /**
         * type is stored as the "TYPE" extra and may be null. A non-Activity context needs
         * FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun startUI(context: Context, type: String? = null) {
            val intent = Intent(context, BzAnalyseMainActivity::class.java)
            intent.putExtra("TYPE", type)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Built lazily, but the lifecycle observer below forces it into existence during the create
     * event rather than on the first tap of the right menu.
     */
    private val recordHelper by lazy { IntentResultLauncher(this) }
    private val viewModel by viewModels<BzAnalyseMainVm>()

    init {
        // The lifecycle is already available during construction, so this observer is registered
        // before the activity's create event fires.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                val ignore = recordHelper  // 在 onCreate 时初始化
            }
        })
    }

    override fun initBinding(binding: QuatatorActivityAnalyseMainBinding) {
        binding.vTitleBar.setLeftIconClick {
            finish()
        }
        binding.vTitleBar.setRightMenuClick {
            AlmanacRouter.openRecordManagerSingle(recordHelper)
        }
        // Sizes the right-hand title text to 24dp tall and gives it a rounded, tinted background.
        binding.vTitleBar.fullBinding.rightText.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).height = 24.dp
            setBackgroundResource(R.drawable.quatator_shape_tint_radius25)
            backgroundTintList = ColorStateList.valueOf(ResourceUtils.getColor(R.color.quatator_color_f2e8de))
        }
    }

    override fun initViews() {
        if (intent.getIntExtra("from", 0) == 1) {
            AnalyticsEvents.onEvent(this, "V660_push_bazi_click")
        }
        // setBaziCount is only called while the stored count is below 3, so this screen stops
        // touching it once it reaches 3.
        if (MmkvSettings.getBaziCount() < 3) {
            MmkvSettings.setBaziCount()
        }

        // This is done before the pager is attached so that onTabCreate can compare each tab with
        // the selected one.
        viewModel.postSelectedTab(intent)

        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            callback = object : TabPagerCallback<AnalyseTabType> {
                override fun onCreateFragment(tabData: AnalyseTabType, position: Int): Fragment {
                    // Tabs are matched by action string, and any action not listed here gets
                    // ImageChartFragment.
                    return when (tabData.action) {
                        AnalyseTabType.XTGJ.action -> AnalyseMingGeFragment()
                        AnalyseTabType.XTYY.action -> AnalyseMarriageFragment()
                        AnalyseTabType.BZCY.action -> AnalyseCaiYunFragment()
                        AnalyseTabType.SYFX.action -> AnalyseCauseFragment()
                        AnalyseTabType.JKYS.action -> AnalyseHealthFragment()
                        else -> ImageChartFragment()
                    }
                }

                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val tabType = viewModel.tabs[position]
                    tab.text = tabType.tabText
                    // Passing false skips the scroll animation, so a tab chosen by the intent is
                    // shown directly without sliding past earlier pages.
                    if (tabType.action == viewModel.selectTab.value?.action) {
                        viewBinding.viewPager.setCurrentItem(position, false)
                    }
                }

                override fun onTabChange(tab: TabLayout.Tab, isSelect: Boolean) {
                    super.onTabChange(tab, isSelect)
                }
            }).resetData(viewModel.tabs)
        viewBinding.btnBzpp.setMultipleClick {
            BzPaiPanMainActivity.startUI(it.context)
        }
        viewBinding.btnYspp.setMultipleClick {
            QuataTorPaiPanActivity.startUI(it.context, QuataTorTabType.LNYS.action)
        }
        // Registered after the pager is filled, so each later selectTab value selects its tab,
        // including values posted from onNewIntent.
        viewModel.selectTab.observe(this, ::onSelectTabChanged)
        viewModel.showBcDialog(this)
    }

    private fun onSelectTabChanged(tab: AnalyseTabType) {
        val tabLayout = viewBinding.tabLayout
        // A tab not in the list gives -1. getTabAt returns null for -1, so nothing is selected.
        val selectIndex = viewModel.tabs.indexOf(tab)
        tabLayout.getTabAt(selectIndex)?.select()
    }

    /**
     * A reused instance sends the new intent through the same postSelectedTab path, and the
     * observer then switches tabs. getIntent still returns the first intent, because setIntent is
     * not called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.postSelectedTab(intent)
    }
}
