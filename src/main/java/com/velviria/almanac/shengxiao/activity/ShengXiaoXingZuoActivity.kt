/*
 * Shows one zodiac animal and one constellation side by side, with a header for the pair and a tab
 * pager whose pages are built from the constellation info loaded for that pair. The starting
 * indices come from the intent extras written by startUI. Any new value of the animal LiveData
 * refreshes the header and asks XingZuoTabVm to load data. Each result from that load rebuilds the
 * tabs. Picking a constellation updates the header and reloads directly, while picking an animal
 * only sets the LiveData and leaves the rest to its observer. The load state shows or hides a
 * loading dialog.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityXingzuoBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeTabItemBinding
import com.velviria.almanac.shengxiao.dialog.PickXingZuoDialog
import com.velviria.almanac.shengxiao.fragment.XingZuoTabFm
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.XingGeTabVm
import com.velviria.almanac.shengxiao.vm.XingZuoTabVm
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.res.ResourceUtils
import almanac.appext.AnalyticsEvents
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.setMultipleClick

/**
 * 生肖星座
 */
class ShengXiaoXingZuoActivity : BaseShengXiaoActivity<ShengxiaoActivityXingzuoBinding>() {
    /**
     * Current animal index. It is overwritten by each LiveData emission and also builds the header
     * drawable name, so 3 gives "shengxiao_icon_3".
     */
    private var animalIndex = 0
    private var xingZuoIndex = 0
    /**
     * Stays null until currentShengXiao first emits, so the header's animal text is empty before
     * then.
     */
    private var selectedAnimal: PickerItem? = null
    private var selectedXingZuo: PickerItem? = null
    private val shengXiaoVm by viewModels<ShengXiaoMainVm>()
    private val xingZuoTabVm by viewModels<XingZuoTabVm>()

    override fun initBinding(binding: ShengxiaoActivityXingzuoBinding) {

    }

    override fun initViews() {
        // The keys "INDEX" and "Data" must match the ones startUI writes, and both fall back to 0
        // when absent.
        animalIndex = intent.getIntExtra("INDEX", 0)
        xingZuoIndex = intent.getIntExtra("Data", 0)
        viewBinding.titleBar.setLeftIconClick { onBackPressed() }
        viewBinding.titleBar.setBarTitle(getString(R.string.shengxiao_xingzuo_xingge))

        AnalyticsEvents.onEvent(this, "v565_zodiac_constellation_main")
        // xingZuoIndex indexes XING_ZUO_ARRAY directly, so it must lie within that array's bounds.
        selectedXingZuo = PickXingZuoDialog.XING_ZUO_ARRAY[xingZuoIndex] as PickerItem
        viewBinding.ivXingZuoIcon.setImageResource(selectedXingZuo?.icon ?: 0)
        // Every emission lands here, including the one set by showAnimalPicker, so the animal
        // index, header and reload stay in step.
        shengXiaoVm.currentShengXiao.observe(this) {
            animalIndex = it.index
            selectedAnimal = it
            refreshHeader()
            reloadData()
        }
        // Each new info object reattaches the pager and calls resetData, so every fragment is
        // built from the latest info.
        xingZuoTabVm.xingZuoInfo.observe(this) { xingZuoInfo: ShengXiaoQuataTor.XingZuo ->
            viewBinding.tabLayout.attachToFragmentPager(
                viewBinding.viewPager,
                callback = object : TabPagerCallback<XingGeTabVm.XingGeTab> {
                    override fun onCreateFragment(
                        tabData: XingGeTabVm.XingGeTab,
                        position: Int
                    ): Fragment {
                        return XingZuoTabFm.newInstance(tabData.type, xingZuoInfo)
                    }

                    override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                        tab.customView =
                            ShengxiaoXinggeTabItemBinding.inflate(layoutInflater).apply {
                                lifecycleOwner = this@ShengXiaoXingZuoActivity
                                // The label is looked up by position in xingGeTabs, the same list
                                // passed to resetData, so tab positions and labels line up.
                                tabText = ResourceUtils.getString(xingZuoTabVm.xingGeTabs[position].tabText)
                            }.root
                    }

                    override fun onTabChange(tab: TabLayout.Tab, isSelect: Boolean) {
                        if (isSelect) {
                            when (tab.position) {
                                // The logged value runs opposite to the position: tab 0 logs "2",
                                // tab 1 logs "1" and tab 2 logs "0". Any other position logs
                                // nothing.
                                0 -> AnalyticsEvents.onEvent(
                                    this@ShengXiaoXingZuoActivity,
                                    "v565_zodiac_constellation_tab_click",
                                    "2"
                                )
                                1 -> AnalyticsEvents.onEvent(
                                    this@ShengXiaoXingZuoActivity,
                                    "v565_zodiac_constellation_tab_click",
                                    "1"
                                )
                                2 -> AnalyticsEvents.onEvent(
                                    this@ShengXiaoXingZuoActivity,
                                    "v565_zodiac_constellation_tab_click",
                                    "0"
                                )
                            }

                        }
                    }
                }).resetData(xingZuoTabVm.xingGeTabs)
        }
        viewBinding.viewPager.setCurrentItem(0)
        // Runs after the observers above are registered, so whatever it posts to currentShengXiao
        // reaches the animal observer.
        shengXiaoVm.getShengXiaoList(this, animalIndex)
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        // The ripple is cleared twice, once through a transparent resource and then by setting the
        // color to null.
        viewBinding.tabLayout.tabRippleColor = null
        viewBinding.llAnimal.setMultipleClick {
            showAnimalPicker()
        }
        viewBinding.ivIcon.setMultipleClick {
            showAnimalPicker()
        }
        viewBinding.llXingZuo.setMultipleClick { showXingZuoPicker() }

        viewBinding.ivXingZuoIcon.setMultipleClick { showXingZuoPicker() }
        // Any state other than LOADING dismisses the dialog, which covers both success and
        // failure.
        xingZuoTabVm.pullState.observe(this) {
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    private fun reloadData() {
        xingZuoTabVm.loadShengXiaoData(animalIndex, xingZuoIndex)
    }

    private fun showAnimalPicker() {
        AnalyticsEvents.onEvent(this, "v565_zodiac_constellation_leftCard_click")
        // The callback only sets the LiveData, and the observer then updates animalIndex, the
        // header and the data. The event value is 1-based, so index 0 logs "1".
        shengXiaoVm.showShengXiaoPickerDialog(this, supportFragmentManager, animalIndex) {
            val item = it as PickerItem
            shengXiaoVm.currentShengXiao.value = item
            AnalyticsEvents.onEvent(
                this,
                "v565_zodiac_constellation_leftSwitch_click",
                "${item.index + 1}"
            )
        }
    }

    fun refreshHeader() {
        viewBinding.tvAnimal.text = selectedAnimal?.name
        viewBinding.tvXingZuo.text = selectedXingZuo?.name
        viewBinding.ivIcon.setImageResource(
            ResourceUtils.getDrawableId(
                this@ShengXiaoXingZuoActivity,
                "shengxiao_icon_" + animalIndex
            )
        )
        viewBinding.ivXingZuoIcon.setImageResource(selectedXingZuo?.icon ?: 0)
        // The constellation name loses its last character. A three-character name keeps its first
        // two and is joined to the animal name with "•".
        viewBinding.tvSubTitle.text =
            selectedAnimal?.name + "•" + selectedXingZuo?.name?.substring(
                0,
                (selectedXingZuo?.name?.length ?: 0) - 1
            )
    }

    fun showXingZuoPicker() {
        AnalyticsEvents.onEvent(this, "v565_zodiac_constellation_rightCard_click")
        // Unlike the animal picker, this callback changes state and reloads here, because no
        // LiveData carries the constellation choice.
        shengXiaoVm.showXingZuoPickerDialog(this, supportFragmentManager, xingZuoIndex) {
            val item = it as PickerItem
            xingZuoIndex = item.index
            selectedXingZuo = item
            refreshHeader()
            reloadData()
            AnalyticsEvents.onEvent(
                this,
                "v565_zodiac_constellation_rightSwitch_click",
                "${xingZuoIndex + 1}"
            )
        }
    }

    companion object {
        fun startUI(context: Context, animalIndex: Int = 0, xingzuoIndex: Int = 0) {
            val intent = Intent(context, ShengXiaoXingZuoActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("INDEX", animalIndex)
            intent.putExtra("Data", xingzuoIndex)
            context.startActivity(intent)
        }
    }
}
