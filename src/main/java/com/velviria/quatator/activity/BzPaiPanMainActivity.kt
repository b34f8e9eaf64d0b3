/*
 * Hosts three pager tabs (chart, explanation and fate) and opens on the tab and sub page given by
 * the "INDEX" and "TYPE" extras. initViews reads those extras before building the pager, so the
 * chosen tab is selected as its tab view is created, and the sub type is passed to the fragment
 * factory. Whenever the current archive changes, the shared view model reloads its base info and
 * both chart sets. Later switches arrive through a new intent or a SwitchTabEvent on the event
 * bus. Both move the pager and push the sub index into the view model's currentAnalysisTab.
 */
package com.velviria.quatator.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.databinding.BaseTitleTabBinding
import com.velviria.almanac.event.SwitchTabEvent
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorActivityBzmpMainBinding
import com.velviria.quatator.fragment.ExplainTabFragment
import com.velviria.quatator.fragment.FateFragment
import com.velviria.quatator.fragment.MingPanFragment
import com.velviria.quatator.vm.MingPanViewModel
import de.greenrobot.event.EventBus
import almanac.appext.AnalyticsEvents
import app.almanac.util2.MmkvSettings
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.setMultipleClick
import java.util.ArrayList

class BzPaiPanMainActivity : BindingBaseUI<QuatatorActivityBzmpMainBinding>() {
    var tabIndex = 0
    var subType = 0
    var childType = 0

    private val viewModel: MingPanViewModel by viewModels()
    override fun initViews() {
        AnalyticsEvents.onEvent(this, "V667_bazi_main_show")
        if (MmkvSettings.getBaziCount() < 3) {
            MmkvSettings.setBaziCount()
        }
        // A missing "INDEX" extra falls back to 0, the chart tab.
        tabIndex = intent.getIntExtra("INDEX", 0)
        // "TYPE" selects the sub page of the fate tab (index 2), otherwise of the explain tab
        if (tabIndex == 2) {
            childType = intent.getIntExtra("TYPE", 0)
        } else {
            subType = intent.getIntExtra("TYPE", 0)
        }
        viewBinding.ivBack.setMultipleClick {
            onBackPressed()
        }
        val titles: MutableList<String> = ArrayList()
        titles.add(getString(R.string.quatator_tab_mingpan))
        titles.add(getString(R.string.quatator_tab_explain))
        titles.add(getString(R.string.quatator_tab_fate))
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            false,
            0,
            null,
            object : TabPagerCallback<String> {
                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val tabView = BaseTitleTabBinding.inflate(layoutInflater)
                    tabView.tvTab.text = titles[position]
                    tab.customView = tabView.root
                    if (tab.position == tabIndex) {
                        tab.select()
                    }
                }

                override fun onTabChange(tab: TabLayout.Tab, isSelected: Boolean) {}
                override fun onCreateFragment(tabData: String, position: Int): Fragment {
                    // Any position past 1 falls to FateFragment. Index 1 gets subType and index 2
                    // gets childType, captured only when the fragment is built; later sub page
                    // changes go through the view model instead.
                    return when (position) {
                        0 -> MingPanFragment()
                        1 -> ExplainTabFragment.newInstance(subType)
                        else -> FateFragment.newInstance(childType)
                    }
                }
            }).resetData(titles)
        viewBinding.viewPager.currentItem = tabIndex
        // The observed archive must be non-null, because the !! assertion throws otherwise. All
        // three loads take the same record, so the tabs stay on one archive.
        ArchiveManager.currentArchives.observe(this) { recordModel ->
            viewModel.getBaseInfo(recordModel!!)
            viewModel.getBasePaiPan(recordModel)
            viewModel.getBaseXiPan(recordModel)
        }
    }

    override fun initBinding(binding: QuatatorActivityBzmpMainBinding) {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Registration happens before super.onCreate and is undone after super.onDestroy, so the
        // activity receives SwitchTabEvent for its whole created lifetime.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * greenrobot EventBus delivers SwitchTabEvent to this method on the main thread, by its
     * onEventMainThread naming. The pager jumps without animation, e.g. tab 2 with subIndex 1
     * shows the fate tab and posts 1 to currentAnalysisTab.
     */
    fun onEventMainThread(e: SwitchTabEvent) {
        viewBinding.viewPager.setCurrentItem(e.tab, false)
        viewModel.currentAnalysisTab.value = e.subIndex
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or missing extras give tab 0 and sub index 0.
        val tab = intent?.getIntExtra(
            "INDEX",
            0) ?: 0
        val subIndex = intent?.getIntExtra("TYPE", 0) ?: 0
        switchTab(tab, subIndex)
    }

    private fun switchTab(tab: Int, subTab: Int) {
        viewBinding.viewPager.setCurrentItem(tab, false)
        viewModel.currentAnalysisTab.value = subTab
    }

    companion object {
        /**
         * A null context does nothing. For example, startUI(ctx, 2, 3) opens the fate tab, and 3
         * becomes its childType.
         */
        fun startUI(context: Context?, tab: Int = 0, subChild: Int = 0) {
            if (context == null) return
            val intent = Intent(context, BzPaiPanMainActivity::class.java)
            intent.putExtra("INDEX", tab)
            intent.putExtra("TYPE", subChild)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on
            // Android.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
