/*
 * Shows personality content for a zodiac animal and blood type pair. It starts from indices passed
 * as extras, keeps a header showing the pair, and reloads blood data from XingZuoTabVm whenever
 * either changes. Animal changes go through ShengXiaoMainVm.currentShengXiao, whose observer
 * refreshes the header and reloads. Blood-type changes do both directly from the picker callback.
 * Each bloodInfo emission rebuilds the tab pager with a new BloodTabCallback, and pullState shows
 * or hides a loading dialog.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import almanac.appext.AnalyticsEvents
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.ViewUtils
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityXingzuoBinding
import com.velviria.almanac.shengxiao.dialog.PickXueXingDialog
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.XingZuoTabVm
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.res.ResourceUtils

class ShengXiaoBloodActivity : BaseShengXiaoActivity<ShengxiaoActivityXingzuoBinding>() {

    companion object {
        /**
         * Extras "INDEX" and "Data" are read back in initViews with 0 as the default, so callers
         * that pass nothing start on the first animal and first blood type.
         */
        fun startUI(context: Context, animalIndex: Int = 0, xingzuoIndex: Int = 0) {
            val intent = Intent(context, ShengXiaoBloodActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", animalIndex)
            intent.putExtra("Data", xingzuoIndex)
            context.startActivity(intent)
        }
    }

    private val shengXiaoVm by viewModels<ShengXiaoMainVm>()
    private val xingZuoTabVm by viewModels<XingZuoTabVm>()

    /**
     * 当前生肖索引
     */
    private var animalIndex = 0

    /**
     * 当前血型索引
     */
    private var xingZuoIndex = 0

    /**
     * These are the picker items shown in the header. Both stay null until initViews or an
     * observer sets them.
     */
    private var selectedAnimal: PickerItem? = null
    private var selectedXingZuo: PickerItem? = null

    override fun initBinding(binding: ShengxiaoActivityXingzuoBinding) {

    }

    override fun initViews() {
        // 获得参数列表的生肖ID
        animalIndex = intent.getIntExtra("INDEX", 0)
        xingZuoIndex = intent.getIntExtra("Data", 0)

        AnalyticsEvents.onEvent(this, "v565_zodiac_blood_main")

        viewBinding.titleBar.setLeftIconClick { onBackPressed() }
        viewBinding.titleBar.setBarTitle(getString(R.string.shengxiao_blood_xingge))

        viewBinding.ivRightBg.setImageDrawable(null)

        val padding = ScreenUtils2.dp2px(5f)
        viewBinding.ivXingZuoIcon.setPadding(padding, padding, padding, padding)

        // The blood-type index from the intent indexes XUEXING_TYPES directly, so it must be
        // within that list's range.
        selectedXingZuo = PickXueXingDialog.XUEXING_TYPES[xingZuoIndex]
        viewBinding.ivXingZuoIcon.setImageResource(selectedXingZuo?.icon ?: 0)

        // Each new animal, whether from the list request or the animal picker, refreshes the
        // header and reloads data for the current animal and blood-type pair.
        shengXiaoVm.currentShengXiao.observe(this) {
            animalIndex = it.index
            selectedAnimal = it
            refreshHeaderViews()
            loadBloodData2()
        }

        // The pager is reattached on every bloodInfo emission, so each fragment is built with the
        // newest blood info.
        xingZuoVm.bloodInfo.observe(this) { bloodInfo ->
            viewBinding.tabLayout.attachToFragmentPager(
                viewBinding.viewPager,
                callback = BloodTabCallback(bloodInfo, this)
            ).resetData(xingZuoVm.xingGeTabs)
        }
        viewBinding.viewPager.currentItem = 0

        shengXiaoVm.getShengXiaoList(this, animalIndex)

        // Both calls are used so that tabs show no press ripple.
        viewBinding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.tabLayout.tabRippleColor = null
        ViewUtils.setMultipleClick(viewBinding.llAnimal) { showAnimalPicker() }
        ViewUtils.setMultipleClick(viewBinding.llXingZuo) { showXingZuoPicker() }

        xingZuoVm.pullState.observe(this) {
            // Any state other than LOADING closes the dialog.
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Reads the index fields as they are at call time, so callers set animalIndex or xingZuoIndex
     * first.
     */
    private fun loadBloodData2() {
        xingZuoVm.loadBloodData(animalIndex, xingZuoIndex)
    }

    /**
     * This is public so BloodTabCallback can read the tab labels by position.
     */
    val xingZuoVm: XingZuoTabVm
        get() = xingZuoTabVm

    private fun refreshHeaderViews() {
        viewBinding.tvAnimal.text = selectedAnimal?.name
        viewBinding.tvXingZuo.text = "${selectedXingZuo?.name}型"
        // The icon is looked up by resource name; for example, animal index 3 gives
        // shengxiao_icon_3.
        viewBinding.ivIcon.setImageResource(
            ResourceUtils.getDrawableId(this, "shengxiao_icon_${animalIndex}")
        )
        viewBinding.ivXingZuoIcon.setImageResource(selectedXingZuo?.icon ?: 0)
        viewBinding.tvSubTitle.text = "${selectedAnimal?.name}•${selectedXingZuo?.name}型"
    }

    private fun showXingZuoPicker() {
        AnalyticsEvents.onEvent(this, "v565_zodiac_blood_rightCard_click")

        // On confirm, the blood type is stored, the header refreshed and data reloaded right here,
        // because blood type does not pass through ShengXiaoMainVm. The analytics value is index +
        // 1, except that 2 and 3 swap: index 2 logs "4" and index 3 logs "3".
        shengXiaoVm.showXueXingPickerDialog(
            this,
            supportFragmentManager,
            xingZuoIndex,
            onConfirm = {
                val item = it as PickerItem
                xingZuoIndex = item.index
                selectedXingZuo = item
                refreshHeaderViews()
                loadBloodData2()

                val index = when (xingZuoIndex) {
                    0 -> "1"
                    1 -> "2"
                    2 -> "4"
                    3 -> "3"
                    else -> (xingZuoIndex + 1).toString()
                }
                AnalyticsEvents.onEvent(this, "v565_zodiac_blood_rightSwitch_click", index)
            }
        )
    }


    private fun showAnimalPicker() {
        AnalyticsEvents.onEvent(this, "v565_zodiac_blood_leftCard_click")

        // Setting currentShengXiao fires the observer registered in initViews, which updates
        // animalIndex, the header and the data. Analytics logs the index as 1-based, so index 0
        // logs "1".
        shengXiaoVm.showShengXiaoPickerDialog(
            this,
            supportFragmentManager,
            animalIndex,
            onConfirm = {
                val item = it as PickerItem
                shengXiaoVm.currentShengXiao.value = item
                AnalyticsEvents.onEvent(
                    this,
                    "v565_zodiac_blood_leftSwitch_click",
                    (item.index + 1).toString()
                )
            }
        )
    }

}
