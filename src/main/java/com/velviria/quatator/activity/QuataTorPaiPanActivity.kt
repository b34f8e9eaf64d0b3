/*
 * Hosts a tabbed pager of chart pages whose tab list comes from the view model and whose starting
 * tab comes from the launching intent. The intent goes to the view model in initViews and again in
 * onNewIntent. The view model's selectTab value is observed and turned into a tab selection, and
 * tab creation also moves the pager to the matching page. Each tab's action string picks the
 * fragment built for it. The title bar, two buttons and a record-manager launcher open other
 * screens, and a stored count is raised toward three on entry and on tab changes.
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
import com.velviria.quatator.bean.QuataTorTabType
import com.velviria.quatator.databinding.QuatatorActivityQuatatorMainBinding
import com.velviria.quatator.fragment.ImageChartFragment
import com.velviria.quatator.fragment.QuataTorDaYunFragment
import com.velviria.quatator.fragment.QuataTorMonthFragment
import com.velviria.quatator.fragment.QuataTorYearFragment
import com.velviria.quatator.vm.QuataTorPaiPanMainVm
import app.almanac.util2.MmkvSettings
import app.almanac.util2.dp
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.setMultipleClick
import almanac.alc.push.AlmanacRouter
import activityresult.IntentResultLauncher
import activityresult.IntentResultLauncher as ActivityLauncher

class QuataTorPaiPanActivity : BindingBaseUI<QuatatorActivityQuatatorMainBinding>() {

    private val vm by viewModels<QuataTorPaiPanMainVm>()

    // 页面 onCreate 时创建 launcher
    private val launcherLazy = lazy<IntentResultLauncher> { ActivityLauncher(this) }.also { lazyLauncher ->
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading the value forces the lazy, so the launcher is built during onCreate
                // rather than at the first right-menu click.
                lazyLauncher.value
            }
        })
    }

    /**
     * The cast always holds because the lazy above only ever produces an
     * ActivityLauncher.
     */
    private val launcher: ActivityLauncher
        get() = launcherLazy.value as ActivityLauncher

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-posts the tab from the new intent so the selectTab observer switches to it in the
        // existing pager.
        vm.postSelectedTab(intent)
    }

    override fun initViews() {
        // 更新八字分析次数
        if (MmkvSettings.getBaziCount() < 3) {
            // The count only rises while it is below 3, so it stops at 3; the same check runs on
            // every tab change.
            MmkvSettings.setBaziCount()
        }
        // onTabCreate compares each tab against selectTab's current value, so its jump only
        // happens if the view model has set it by then; the observer below also selects the tab.
        vm.postSelectedTab(intent)
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            callback = object : TabPagerCallback<QuataTorTabType> {
                override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                    val tabData = vm.tabs[position]
                    tab.text = tabData.tabText
                    // A null selected tab or a different action leaves the pager where it is; a
                    // match moves it there without animation.
                    if (tabData.action == vm.selectTab.value?.action) {
                        viewBinding.viewPager.setCurrentItem(position, false)
                    }
                }

                override fun onTabChange(tab: TabLayout.Tab, selected: Boolean) {
                    super.onTabChange(tab, selected)
                    // Runs whatever the selected flag is, so both halves of a switch can raise the
                    // count until it reaches 3.
                    if (MmkvSettings.getBaziCount() < 3) {
                        MmkvSettings.setBaziCount()
                    }
                }

                override fun onCreateFragment(tabData: QuataTorTabType, position: Int): Fragment {
                    // Only DYMP, LNYS and LYYS get their own fragments; every other action falls
                    // to ImageChartFragment.
                    when (tabData.action) {
                        QuataTorTabType.DYMP.action -> {
                            return QuataTorDaYunFragment()
                        }
                        QuataTorTabType.LNYS.action -> {
                            return QuataTorYearFragment()
                        }
                        QuataTorTabType.LYYS.action -> {
                            return QuataTorMonthFragment()
                        }
                        else -> {
                            return ImageChartFragment()
                        }
                    }
                }
            }).resetData(vm.tabs)

        vm.selectTab.observe(this) {
            selectTab(it)
        }
        vm.showBcDialog(this)
    }

    override fun initBinding(binding: QuatatorActivityQuatatorMainBinding) {
        binding.vTitleBar.setLeftIconClick {
            finish()
        }

        binding.vTitleBar.setRightMenuClick {
            AlmanacRouter.openRecordManagerSingle(launcher)
        }
        val rightText = binding.vTitleBar.fullBinding.rightText
        // The cast assumes the parent uses margin layout params and throws ClassCastException
        // otherwise; the height is then set to 24dp in place.
        val layoutParams = rightText.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = 24.dp
        rightText.setBackgroundResource(com.velviria.quatator.R.drawable.quatator_shape_tint_radius25)
        rightText.backgroundTintList = ColorStateList.valueOf(
            ResourceUtils.getColor(com.velviria.quatator.R.color.quatator_color_f2e8de)
        )

        binding.btnBzpp.setMultipleClick {
            BzPaiPanMainActivity.startUI(it.context)
        }

        binding.btnAnalyse.setMultipleClick {
            BzAnalyseMainActivity.startUI(it.context)
        }
    }


    private fun selectTab(data: QuataTorTabType?) {
        // indexOf gives -1 for null or a tab not in the list, getTabAt then returns null, and
        // nothing is selected.
        val index = vm.tabs.indexOf(data)
        viewBinding.tabLayout.getTabAt(index)?.select()
    }

    companion object {
        fun startUI(context: Context, type: String? = null) {
            val intent = Intent(context, QuataTorPaiPanActivity::class.java)
            // A null type is still stored as a null TYPE extra, which postSelectedTab receives
            // with the intent.
            intent.putExtra("TYPE", type)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires the new-task flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
