/*
 * Shows the pairing ranking for one zodiac animal, split into a male tab and a female tab. startUI
 * passes the animal index as the "INDEX" extra, and initViews reads it and asks mainVm to load
 * that animal. The currentShengXiao observer then rebuilds tabItems and the header, and calls
 * loadRankData. When peiDuiVm publishes paiHangData, the tab layout is attached to the pager
 * through TabConfigCallback, which builds each tab's fragment from that data. onNewIntent and the
 * icon picker both restart the chain with a different index.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityPaihangBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabItemBinding
import com.velviria.almanac.shengxiao.fragment.PaiHangTabFm
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.res.ResourceUtils
import almanac.appext.AnalyticsEvents
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.setMultipleClick

class PaiHangActivity : BaseShengXiaoActivity<ShengxiaoActivityPaihangBinding>() {
    companion object {
        fun startUI(context: Context, animalIndex: Int = 0) {
            val intent = Intent(context, PaiHangActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the launch in the current task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", animalIndex)
            context.startActivity(intent)
        }
    }

    // 当前动物index
    private var animalIndex: Int = 0

    private val mainVm: ShengXiaoMainVm by viewModels()
    private val peiDuiVm: ShengXiaoPeiDuiVm by viewModels()
    /**
     * Shared by the currentShengXiao observer, which refills it, and by
     * TabConfigCallback.onTabCreate, which reads it by position. It is filled before loadRankData
     * runs, so the tabs exist by the time the rank data arrives.
     */
    private val tabItems = mutableListOf<ShengXiaoPeiDuiVm.PaiHangTab>()

    override fun initBinding(binding: ShengxiaoActivityPaihangBinding) {}

    override fun initViews() {
        animalIndex = intent.getIntExtra("INDEX", 0)

        // Back from the title bar goes through onBackPressed, so the base class's rating-dialog
        // rule applies here too.
        viewBinding.titleBar.setLeftIconClick { this.onBackPressed() }
        viewBinding.titleBar.setBarTitle(getString(R.string.shengxiao_paihang))

        AnalyticsEvents.onEvent(this, "v565_zodiac_list_main")

        // Each emission replaces animalIndex with data.index and rebuilds exactly two tabs, type 0
        // and type 1. It then updates the header and requests the rank data for that index.
        mainVm.currentShengXiao.observe(this) { data ->
            animalIndex = data.index
            // 更新tab
            tabItems.clear()
            tabItems
                .add(ShengXiaoPeiDuiVm.PaiHangTab(0, "${data.name}•男"))
            tabItems
                .add(ShengXiaoPeiDuiVm.PaiHangTab(1, "${data.name}•女"))
            // 更新生肖名签和排名信息
            val animalName = Lunar.DATA_ANIMALS[animalIndex]
            viewBinding.tvTag.text =
                "${data.name} ${getString(R.string.shengxiao_peidui_rank_label)}"
            // The rank is shown 1-based: index 0 displays as 1.
            viewBinding.tvDesc.text = "${animalName}  生肖排名 ${data.index + 1}"
            // The drawable is looked up by a name built from the index. For example, index 4
            // resolves "shengxiao_icon_4".
            viewBinding.ivIcon.setImageResource(
                ResourceUtils
                    .getDrawableId(
                        this, "shengxiao_icon_$animalIndex"
                    )
            )
            // 加载排行榜数据
            loadRankData()
        }
        // 加载生肖数据
        mainVm.getShengXiaoList(this, animalIndex)

        // 设置排行榜
        peiDuiVm.paiHangData.observe(this) { paiHang ->
            viewBinding.tabLayout.attachToFragmentPager(
                viewBinding.viewPager,
                callback = TabConfigCallback(paiHang, this@PaiHangActivity)
            ).resetData(tabItems)
            // Every new data set reattaches the pager and goes back to the first tab.
            viewBinding.viewPager.currentItem = 0
        }
        // 去掉tab点击水波纹
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        // The loading dialog is shown only while the state is LOADING; any other state dismisses
        // it.
        peiDuiVm.pullState.observe(this) { triple ->
            if (triple.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        // Opens the zodiac picker preselected with the current animalIndex.
        viewBinding.ivIcon.setMultipleClick { _ ->
            mainVm.showShengXiaoPickerDialog(this@PaiHangActivity, supportFragmentManager, animalIndex)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The scroll reset is posted so it runs after the pending layout, bringing the reused
        // screen back to the top.
        viewBinding.scrollView.post { viewBinding.scrollView.scrollTo(0, 0) }
        // A missing intent or extra falls back to index 0. Reloading then runs the same observer
        // chain as initViews.
        animalIndex = intent?.getIntExtra("INDEX", 0) ?: 0
        mainVm.getShengXiaoList(this, animalIndex)
    }

    /**
     * 加载排行榜数据
     */
    private fun loadRankData() {
        // Uses animalIndex as the currentShengXiao observer last set it from data.index.
        peiDuiVm.loadPaiHangData(animalIndex)
    }

    /**
     * Each tab's fragment gets its own tab type together with the same ranking data. A null
     * ranking is passed through unchanged.
     */
    private class TabConfigCallback(
        private val data: ShengXiaoQuataTor.PaiHang?,
        private val activity: PaiHangActivity
    ) :
        TabPagerCallback<ShengXiaoPeiDuiVm.PaiHangTab> {
        override fun onCreateFragment(tabData: ShengXiaoPeiDuiVm.PaiHangTab, position: Int): Fragment {
            return PaiHangTabFm.newInstance(tabData.type, data)
        }

        override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
            val binding: ShengxiaoXinggeTabItemBinding =
                ShengxiaoXinggeTabItemBinding.inflate(activity.layoutInflater)
            binding.lifecycleOwner = activity
            // The label is read from tabItems by pager position, so that list must match the list
            // given to resetData.
            binding.tabText = activity.tabItems.get(position).tabText
            tab.customView = binding.root
        }

        override fun onTabChange(tab: TabLayout.Tab, select: Boolean) {
            if (select) {
                // Logged only on selection, with "1" for the first tab and "0" for any other.
                AnalyticsEvents.onEvent(
                    activity,
                    "v565_zodiac_list_tab_click",
                    if (tab.position == 0) "1" else "0"
                )
            }
        }
    }
}
