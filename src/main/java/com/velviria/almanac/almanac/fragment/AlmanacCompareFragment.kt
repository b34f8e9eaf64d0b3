/*
 * Shows a side-by-side comparison of almanac dates as two horizontally scrolling lists driven by
 * one view model. The header list shows each date with pin and delete controls, and the cell list
 * shows that date's compared fields. initBinding builds one RAdapter for each list, registers a
 * CompareItem binder on each, and passes both adapters and the view model to the layout binding.
 * initViews links the two lists so that a horizontal drag on either one scrolls the other by the
 * same dx, which keeps each header above its column. Pin and delete taps go to the view model
 * through lambdas.
 */
package com.velviria.almanac.almanac.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacBinderBelnetorCompareRowCellBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderBelnetorCompareRowFirstBinding
import com.velviria.almanac.almanac.databinding.AlmanacFragmentBelnetorCompareBinding
import com.velviria.almanac.almanac.vm.AlmanacCompareVm
import com.velviria.almanac.almanac.vm.AlmanacCompareVm.CompareItem
import com.velviria.almanac.fragment.BaseBindingFragment
import oms.mmc.fast.multitype.RAdapter
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils

/**
 * Description：历法比较
 */
class AlmanacCompareFragment : BaseBindingFragment<AlmanacFragmentBelnetorCompareBinding>() {
    /**
     * Scoped to this fragment. The layout binding and the header binder's callbacks share this one
     * instance.
     */
    private val vm by viewModels<AlmanacCompareVm>()

    override fun initBinding(binding: AlmanacFragmentBelnetorCompareBinding) {
        viewBinding.vm = vm
        // The header binder gets plain lambdas instead of the view model, so its taps reach
        // vm.pinned and vm.delete without the binder knowing the view model type.
        viewBinding.rowFirstAdapter = RAdapter().apply {
            register(
                CompareItem::class.java, RowFirstBinder(
                    pinned = { data -> vm.pinned(data) },
                    delete = { data -> vm.delete(data) },
                )
            )
        }

        // The cell list binds the same CompareItem type but takes no callbacks, so its rows only
        // display data.
        viewBinding.rowCellAdapter = RAdapter().apply {
            register(
                CompareItem::class.java, RowCellBinder()
            )
        }
    }

    class RowFirstBinder(
        val pinned: (CompareItem) -> Unit,
        val delete: (CompareItem) -> Unit,
    ) : BaseBindingAdapter2<CompareItem, AlmanacBinderBelnetorCompareRowFirstBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderBelnetorCompareRowFirstBinding {
            return AlmanacBinderBelnetorCompareRowFirstBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(viewBinding: AlmanacBinderBelnetorCompareRowFirstBinding, data: CompareItem, holder: RecyclerHolder) {
            val acd = data.almanacData

            // A pinnedTime of 0 means the item is not pinned. Any other value marks it as pinned
            // and selects the label.
            viewBinding.tvPinned.isSelected = data.pinnedTime != 0L
            if (viewBinding.tvPinned.isSelected) {
                viewBinding.tvPinned.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E9AA6B"))
                viewBinding.tvPinned.text = ToastUtils.getResString(R.string.almanac_compare_column_pinned)
            } else {
                // Clearing the tint lets the label's own background show again when the item is
                // not pinned.
                viewBinding.tvPinned.backgroundTintList = null
                viewBinding.tvPinned.text = ToastUtils.getResString(R.string.almanac_compare_column_pinned_to_left)
            }

            // The label gets three lines: the solar date as yyyy/MM/dd, then the lunar month and
            // day, then the lunar year with 年 and the weekday string. Assigning text first clears
            // any value left from a recycled row before the appends.
            viewBinding.tvDate.text = DateFormatUtil.calendarFormat(acd.solar, "yyyy/MM/dd")
            viewBinding.tvDate.append("\n" + acd.lunarMonthDay)
            viewBinding.tvDate.append("\n" + acd.lunarYearStr + "年 " + acd.weekCNStr)

            ViewUtils.setMultipleClick(viewBinding.btnDelete) {
                // itemCount is the number of rows in the header list. With one row or fewer, the
                // tap only shows a toast saying one date must be kept, so the comparison can never
                // become empty.
                if (adapter.itemCount <= 1) {
                    ToastUtils.showToast("您必须保留一个日期")
                } else {
                    delete(data)
                }
            }

            ViewUtils.setMultipleClick(viewBinding.tvPinned) {
                pinned(data)
            }
        }
    }

    class RowCellBinder : BaseBindingAdapter2<CompareItem, AlmanacBinderBelnetorCompareRowCellBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacBinderBelnetorCompareRowCellBinding {
            return AlmanacBinderBelnetorCompareRowCellBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(viewBinding: AlmanacBinderBelnetorCompareRowCellBinding, data: CompareItem, holder: RecyclerHolder) {
            // Each of the twelve blocks takes its selected state from the item's matching Compare
            // flag and its text from the matching Str field.
            viewBinding.blockYi.isSelected = data.yiCompare
            viewBinding.blockYi.text = data.yiStr

            viewBinding.blockJi.isSelected = data.jiCompare
            viewBinding.blockJi.text = data.jiStr

            viewBinding.blockChongSha.isSelected = data.chongShaCompare
            viewBinding.blockChongSha.text = data.chongShaStr

            viewBinding.blockBase.isSelected = data.baseCompare
            viewBinding.blockBase.text = data.baseStr

            viewBinding.blockWuXing.isSelected = data.wuxingCompare
            viewBinding.blockWuXing.text = data.wuxingStr

            viewBinding.blockLuckStar.isSelected = data.luckStarCompare
            viewBinding.blockLuckStar.text = data.luckStarStr

            viewBinding.blockTaiShen.isSelected = data.taishenCompare
            viewBinding.blockTaiShen.text = data.taishenStr

            viewBinding.blockLuckZodiac.isSelected = data.luckZodiacCompare
            viewBinding.blockLuckZodiac.text = data.luckZodiacStr

            viewBinding.blockFeiXing.isSelected = data.feixingCompare
            viewBinding.blockFeiXing.text = data.feixingStr

            viewBinding.blockPengZu.isSelected = data.pengzuCompare
            viewBinding.blockPengZu.text = data.pengzuStr

            viewBinding.blockDirection.isSelected = data.directionCompare
            viewBinding.blockDirection.text = data.directionStr

            viewBinding.blockHours.isSelected = data.hoursCompare
            viewBinding.blockHours.text = data.hoursStr
        }

    }

    override fun initViews() {
        viewBinding.rvRowFirst.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The other list is mirrored only while this list is dragging or settling.
                // scrollBy on the other list fires its onScrolled while its state is still idle,
                // so this check stops the mirrored scroll from being sent back.
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE)
                    // Only dx is forwarded, so vertical movement is never shared between the
                    // lists.
                    viewBinding.rvRowCell.scrollBy(dx, 0)
            }
        })

        viewBinding.rvRowCell.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE)
                    viewBinding.rvRowFirst.scrollBy(dx, 0)
            }
        })

        // Tapping the VIP block opens the VIP intro page using the tapped view's context.
        ViewUtils.setMultipleClick(viewBinding.blockVip) {
            AlmanacRouter.openVipIntroPage(it.context)
        }
    }
}
