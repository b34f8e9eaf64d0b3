/*
 * Shows a zodiac pairing screen with a left animal (labelled male) and a right animal (labelled
 * female), each chosen from a picker, and a compatibility score for the pair. Both indices arrive
 * as intent extras written by startUI. The left index flows through mainVm.currentShengXiao, whose
 * observer redraws the left card and reloads. The right index is changed directly in
 * showRightPicker, which also reloads. Every reload goes through loadPeiDuiData into peiDuiVm,
 * whose peiDuiInfo drives the score text.
 */
package com.velviria.almanac.shengxiao.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.binder.PeiDuiFenXiBinder
import com.velviria.almanac.shengxiao.binder.PeiDuiGoodBadBinder
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityPeiduiBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoPeiDuiVm
import com.velviria.almanac.util.res.ResourceUtils
import almanac.appext.AnalyticsEvents
import app.provider.ProviderRegistry
import app.almanac.util3.setMultipleClick
import oms.mmc.fast.multitype.RAdapter
import shengxiao.ui.ZodiacMatchGuideAdapter
import shengxiao.ui.ZodiacMatchTagAdapter
import java.util.Calendar

class ShengXiaoPeiDuiActivity : BaseShengXiaoActivity<ShengxiaoActivityPeiduiBinding>() {

    private val mainVm by viewModels<ShengXiaoMainVm>()
    private val peiDuiVm by viewModels<ShengXiaoPeiDuiVm>()

    /**
     * Left animal index, overwritten on each left selection and passed to the ranking screen.
     */
    var animalIndex = 0
    /**
     * Right animal index, also used as a position in shengxiaoList, so it must stay inside that
     * list's range.
     */
    var peiDuiIndex = 0

    override fun initBinding(binding: ShengxiaoActivityPeiduiBinding) {
        binding.vm = peiDuiVm
        // Each item class is paired with its binder so the adapter picks the row view by item
        // type; an item of any other class has no binder here.
        val adapter = RAdapter().apply {
            register(ZodiacMatchTagAdapter.TagItem::class.java, ZodiacMatchTagAdapter())
            register(PeiDuiFenXiBinder.AnalysisItem::class.java, PeiDuiFenXiBinder())
            register(ZodiacMatchGuideAdapter.GuideItem::class.java, ZodiacMatchGuideAdapter())
            register(PeiDuiGoodBadBinder.GoodBadItem::class.java, PeiDuiGoodBadBinder())
        }
        binding.adapter = adapter
    }

    override fun initViews() {
        // A missing extra falls back to 0; these keys must match the ones written in startUI.
        animalIndex = intent.getIntExtra("INDEX", 0)
        peiDuiIndex = intent.getIntExtra("Data", 0)
        viewBinding.run {
            titleBar.setLeftIconClick {
                onBackPressed()
            }
            titleBar.setBarTitle(getString(R.string.shengxiao_peidui))
            AnalyticsEvents.onEvent(this@ShengXiaoPeiDuiActivity, "v565_zodiac_pair_main")
        }
        // Only the right card is drawn from the list; the left card is drawn when currentShengXiao
        // emits.
        mainVm.shengxiaoList.observe(this) { shengxiaoList ->
            showItsAnimal(shengxiaoList)
        }
        mainVm.currentShengXiao.observe(this) {
            onAnimalSelected(it)
        }
        mainVm.getShengXiaoList(this, animalIndex)
        // Retry reloads with whatever indices are current at the time of the click.
        viewBinding.statusView.setOnRetryClickListener {
            loadPeiDuiData()
        }
        peiDuiVm.peiDuiInfo
            .observe(this) { peiDui ->
                showScore(peiDui)
            }
        // The icon and the label of each side open the same picker.
        viewBinding.ivIcon.setMultipleClick {
            showLeftPicker()
        }
        viewBinding.llAnimal.setMultipleClick {
            showLeftPicker()
        }
        viewBinding.ivItsIcon.setMultipleClick {
            showRightPicker()
        }
        viewBinding.llItsAnimal.setMultipleClick {
            showRightPicker()
        }
        viewBinding.tvPaiHang.setMultipleClick {
            ProviderRegistry.getInstance().getShengxiaoProvider().openPaiHangUI(this, animalIndex)
            AnalyticsEvents.onEvent(this, "v565_zodiac_pair_list_click")
        }
        viewBinding.rvQuataTor.addItemDecoration(LinearDecoration().setSizeDp(16f))
    }

    private fun loadPeiDuiData() {
        // The year is read on every load rather than cached.
        val curYear = Calendar.getInstance()[Calendar.YEAR]
        peiDuiVm.loadShengXiaoData(animalIndex, arrayOf(12), curYear, peiDuiIndex)
    }

    /**
     * 分
     */
    private fun showScore(it: ShengXiaoQuataTor.PeiDui?) {
        // A null result shows a dash in place of the score, e.g. "契合度：-".
        viewBinding.tvScore.text = "契合度：${it?.score ?: "-"}"
    }

    private fun onAnimalSelected(it: PickerItem) {
        animalIndex = it.index
        viewBinding.run {
            tvAnimal.text = "${it.name}•男"
            ivIcon.setImageResource(ResourceUtils.getDrawableId(this@ShengXiaoPeiDuiActivity, "shengxiao_icon_${it.index}"))
        }
        loadPeiDuiData()
    }

    private fun showItsAnimal(shengxiaoList: List<PickerItem>) {
        // Indexing by position throws if peiDuiIndex is outside the list, for example an extra of
        // 12 with a 12-item list.
        val peiDuiAnimal = shengxiaoList[peiDuiIndex]
        viewBinding.tvItsAnimal.text = "${peiDuiAnimal.name}•女"
        viewBinding.ivItsIcon.setImageResource(ResourceUtils.getDrawableId(this, "shengxiao_icon_${peiDuiAnimal.index}"))
    }

    fun showLeftPicker() {
        AnalyticsEvents.onEvent(this, "v565_zodiac_pair_leftCard_click")
        mainVm.showShengXiaoPickerDialog(this, supportFragmentManager, animalIndex) {
            val item = it as PickerItem
            // Setting the value instead of calling onAnimalSelected routes the choice through the
            // observer in initViews. That observer stores the index, redraws the left card and
            // reloads.
            mainVm.currentShengXiao.value = item
            // The event value is one-based, so index 0 is sent as "1".
            AnalyticsEvents.onEvent(this@ShengXiaoPeiDuiActivity, "v565_zodiac_pair_leftSwitch_click", (item.index + 1).toString())
        }
    }

    fun showRightPicker() {
        AnalyticsEvents.onEvent(this, "v565_zodiac_pair_rightCard_click")
        mainVm.showShengXiaoPickerDialog(this, supportFragmentManager, peiDuiIndex) {
            val item = it as PickerItem
            // The right side has no LiveData, so it stores the index, redraws its card and reloads
            // here itself.
            peiDuiIndex = item.index
            viewBinding.tvItsAnimal.text = "${item.name}•女"
            viewBinding.ivItsIcon.setImageResource(ResourceUtils.getDrawableId(this, "shengxiao_icon_${item.index}"))
            loadPeiDuiData()
            AnalyticsEvents.onEvent(this@ShengXiaoPeiDuiActivity, "v565_zodiac_pair_rightSwitch_click", (peiDuiIndex + 1).toString())
        }
    }

    companion object {

        fun startUI(context: Context, animalIndex: Int = 0, peiduiIndex: Int = 0) {
            val intent = Intent(context, ShengXiaoPeiDuiActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("INDEX", animalIndex)
            intent.putExtra("Data", peiduiIndex)
            context.startActivity(intent)
        }
    }
}
