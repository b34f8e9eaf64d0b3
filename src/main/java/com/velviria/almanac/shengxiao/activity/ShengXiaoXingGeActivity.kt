/*
 * Shows a personality screen for one zodiac sign, chosen by index, with a header card, lucky
 * attributes, rows of favourable and unfavourable sign icons, and a tab pager of detail fragments.
 * The launch extras pick the starting sign and tab. Each sign the main view model publishes makes
 * the tab view model load data for that sign and the current calendar year. Each data update
 * rebuilds the header fields, icon rows and pager, then selects the requested tab after a delay.
 * Tapping the top card opens a picker, and its choice is pushed back as the current sign, which
 * repeats the load.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityXinggeBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabItemBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeYijiBinding
import com.velviria.almanac.shengxiao.fragment.XingGeTabFm
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.XingGeTabVm
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.res.ResourceUtils
import almanac.appext.AnalyticsEvents
import app.almanac.util3.StringUtils
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.ViewUtils
import java.util.Calendar

class ShengXiaoXingGeActivity : BaseShengXiaoActivity<ShengxiaoActivityXinggeBinding>() {

    /**
     * Starts as the launch extra and then follows each current-sign change; it sets the picker's
     * initial selection and the header icon name.
     */
    private var shengXiaoIndex: Int = 0

    private val mainVm: ShengXiaoMainVm by viewModels()
    /**
     * Not private because the nested tab callback reads the tab list through its activity
     * reference.
     */
    val tabVm: XingGeTabVm by viewModels()

    companion object {
        fun startUI(context: Context, animalIndex: Int = 0, tabIndex: Int = 0) {
            val intent = Intent(context, ShengXiaoXingGeActivity::class.java)
            // A context that is not an activity has no task to start into, so it needs the
            // new-task flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", animalIndex)
            intent.putExtra("TYPE", tabIndex)
            context.startActivity(intent)
        }
    }

    override fun initBinding(binding: ShengxiaoActivityXinggeBinding) {

    }

    override fun initViews() {
        shengXiaoIndex = intent.getIntExtra("INDEX", 0)
        // The requested tab is captured once, so every later data update selects this same tab
        // again, not the tab the user last chose.
        val type = intent.getIntExtra("TYPE", 0)

        viewBinding.titleBar.setLeftIconClick(::onBackClick)
        viewBinding.titleBar.setBarTitle(getString(R.string.shengxiao_xingge_fenxi))

        AnalyticsEvents.onEvent(this,"v565_zodiac_character_main")

        // Each sign published here updates the stored index and starts a data load for that sign.
        mainVm.currentShengXiao.observe(this) {
            onCurrentShengXiaoChanged(it)
        }

        tabVm.xingGeInfo.observe(this) {
            showXingGeInfo(type, it)
        }
        mainVm.getShengXiaoList(this, shengXiaoIndex)

        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.setTabRippleColor(null)

        ViewUtils.setMultipleClick(viewBinding.llTop, this::onTopCardClick)

        // The dialog shows only while the state is LOADING; any other state, failures included,
        // dismisses it.
        tabVm.pullState.observe(this) {
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    private fun onTopCardClick(v: View) {
        AnalyticsEvents.onEvent(this, "v565_zodiac_character_topCard_click")
        mainVm.showShengXiaoPickerDialog(this, supportFragmentManager, shengXiaoIndex) {
            // Assigning the picked item to currentShengXiao fires the observer in initViews, which
            // reloads data for the new sign.
            mainVm.currentShengXiao.value = it as PickerItem
            // The reported value is one-based, so index 0 is logged as "1".
            AnalyticsEvents.onEvent(this, "v565_zodiac_character_switch_click", ((it as PickerItem).index+1).toString())
        }
    }

    private fun onCurrentShengXiaoChanged(it: PickerItem) {
        shengXiaoIndex = it.index

        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        // Data is requested for the sign together with the device's current calendar year.
        tabVm.loadShengXiaoData(it.index, currentYear)
        // The drawable is found by name, so index 4 resolves "shengxiao_icon_4".
        viewBinding.ivIcon.setImageResource(
            ResourceUtils.getDrawableId(
                this@ShengXiaoXingGeActivity,
                "shengxiao_icon_$shengXiaoIndex"
            )
        )

    }

    /**
     * 点击返回按钮
     */
    private fun onBackClick(v: View) {
        onBackPressed()
    }


    private fun showXingGeInfo(type: Int, it: ShengXiaoQuataTor.XingGe?) {
        // With null data every text field gets an empty string through orEmpty, so the previous
        // sign's values are cleared rather than kept.
        val info = it?.info
        viewBinding.tvTag.text = info?.tag.orEmpty()
        // When info is null the title is only the suffix "性格".
        viewBinding.tvXingGeTitle.text = info?.animals.orEmpty() + "性格"
        viewBinding.tvDesc.text = StringUtils.joinStr(info?.describe, "\n")
        viewBinding.tvWuXing.text = info?.wuXing.orEmpty()
        viewBinding.tvWuChang.text = info?.wuChang.orEmpty()
        viewBinding.tvJiXiangDirect.text = info?.luckyPosition.orEmpty()
        viewBinding.tvJiXiangColor.text = info?.luckyColor.orEmpty()
        viewBinding.tvLuckyNum.text = info?.luckyNum.orEmpty()
        viewBinding.tvLuckyFlower.text = info?.luckyFlower.orEmpty()
        // The pager is reattached and its tabs reset on every data update, and the new callback
        // carries the new data into the rebuilt fragments.
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager,
            callback = XingGeTabCallback(it, this)
        ).resetData(tabVm.xingGeTabs)

        /// 宜
        viewBinding.llYiContainer.removeAllViews()
        // Each entry is a sign index turned into an icon name; the container is cleared first so
        // that repeated updates do not stack icons.
        val yiIndex = it?.info?.yiIndex
        yiIndex?.forEachIndexed { _, yi ->
            val v = ShengxiaoXinggeYijiBinding.inflate(layoutInflater)
            v.ivIcon.setImageResource(ResourceUtils.getDrawableId(this, "shengxiao_icon_$yi"))
            viewBinding.llYiContainer.addView(v.root)
        }
        /// 忌
        viewBinding.llJiContainer.removeAllViews()
        // Same as the favourable row, filled from jiIndex into the unfavourable container.
        val jiIndex = it?.info?.jiIndex
        jiIndex?.forEachIndexed { _, yi ->
            val v = ShengxiaoXinggeYijiBinding.inflate(layoutInflater)
            v.ivIcon.setImageResource(ResourceUtils.getDrawableId(this, "shengxiao_icon_$yi"))
            viewBinding.llJiContainer.addView(v.root)
        }

        // Selection is posted 300 ms later instead of done at once; getTabAt returns null for an
        // out-of-range index, and then no tab is selected.
        viewBinding.tabLayout.postDelayed({
            viewBinding.tabLayout.getTabAt(type)?.select()
        }, 300)


    }

    /**
     * Adapts the pager helper: it builds fragments from the shared data, logs tab selections and
     * inflates the custom tab views.
     */
    class XingGeTabCallback(
        private val info: ShengXiaoQuataTor.XingGe?,
        private val activity: ShengXiaoXingGeActivity,
    ) : TabPagerCallback<XingGeTabVm.XingGeTab> {

        override fun onCreateFragment(tabData: XingGeTabVm.XingGeTab, i: Int): Fragment {
            // Every fragment receives the same data object along with its own tab type.
            return XingGeTabFm.newInstance(tabData.type, info)
        }

        override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
            if (checked) {
                // The logged codes run in reverse of position: position 0 logs "2", 1 logs "1" and
                // 2 logs "0"; any other position logs nothing.
                when(tab.position) {
                    0 -> {
                        AnalyticsEvents.onEvent(activity,"v565_zodiac_character_tab_click","2")
                    }
                    1 -> {
                        AnalyticsEvents.onEvent(activity,"v565_zodiac_character_tab_click","1")
                    }
                    2 -> {
                        AnalyticsEvents.onEvent(activity,"v565_zodiac_character_tab_click","0")
                    }
                }
            }
        }

        override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
            val binding = ShengxiaoXinggeTabItemBinding.inflate(activity.layoutInflater)
            binding.lifecycleOwner = activity
            // The position indexes straight into the tab list, so the list needs an entry for
            // every tab the pager creates.
            val tabData = activity.tabVm.xingGeTabs[position]
            binding.tabText = ResourceUtils.getString(tabData.tabText)
            tab.customView = binding.root
        }
    }
}
