/*
 * Shows a bottom-sheet grid of the twelve entries in XING_ZUO_ARRAY and returns the one the user
 * confirms. newInstance puts the starting position under "INDEX", and initViews copies it into
 * index. The inner adapter compares each item's index against that field to choose the selected or
 * unselected icon. Tapping a cell only updates index and rebinds the grid. The confirm button
 * serialises XING_ZUO_ARRAY[index] under "Data" and passes it to dismissForResult.
 */
package com.velviria.almanac.shengxiao.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoDialogPickBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPickBinding
import com.velviria.almanac.util.res.ResourceUtils

class PickXingZuoDialog : BaseBindingDialog<ShengxiaoDialogPickBinding>() {

    companion object {
        fun newInstance(index: Int): PickXingZuoDialog {
            val dialog = PickXingZuoDialog()
            val bundle = Bundle()
            bundle.putInt("INDEX", index)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * 12星座基本信息数组
         */
        val XING_ZUO_ARRAY = arrayListOf<PickerItem>().apply {
            add(PickerItem(R.drawable.consellation_code_0, "白羊座", 0))
            add(PickerItem(R.drawable.consellation_code_1, "金牛座", 1))
            add(PickerItem(R.drawable.consellation_code_2, "双子座", 2))
            add(PickerItem(R.drawable.consellation_code_3, "巨蟹座", 3))
            add(PickerItem(R.drawable.consellation_code_4, "狮子座", 4))
            add(PickerItem(R.drawable.consellation_code_5, "处女座", 5))
            add(PickerItem(R.drawable.consellation_code_6, "天秤座", 6))
            add(PickerItem(R.drawable.consellation_code_7, "天蝎座", 7))
            add(PickerItem(R.drawable.consellation_code_8, "射手座", 8))
            add(PickerItem(R.drawable.consellation_code_9, "摩羯座", 9))
            add(PickerItem(R.drawable.consellation_code_10, "水瓶座", 10))
            add(PickerItem(R.drawable.consellation_code_11, "双鱼座", 11))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Clearing the decor view padding lets the MATCH_PARENT width span the whole screen
        // instead of sitting inside the default window inset.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // The window only picks up the new size and gravity once the attributes are assigned
            // back to it.
            dialog.window!!.attributes = this
        }
        // Touching outside closes the dialog without running the confirm handler, so no item is
        // packed in that case.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * This selection is read both by the confirm handler and by the inner adapter while binding.
     * It defaults to 0 when no arguments were set.
     */
    private var index = 0

    override fun initViews(binding: ShengxiaoDialogPickBinding) {
        arguments?.let {
            index = it.getInt("INDEX", 0)
        }

        // PickShengXiaoDialog uses the same binding type without setting a title, so this dialog
        // replaces the title text.
        binding.tvTitle.text = ResourceUtils.getString(R.string.shengxiao_xingzuo_switch)
        // Three columns lay the twelve items out as four rows.
        val layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding.rvShengxiao.layoutManager = layoutManager
        val adapter = BaseMultiTypeAdapter()
        adapter.register(PickerItem::class.java, XingZuoPickerAdapter({
            index = it.index
            // Every cell is rebound so that the old selection loses its marker and the new one
            // gains it.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }))
        binding.rvShengxiao.adapter = adapter
        adapter.resetNotify(XING_ZUO_ARRAY)
        binding.btnConfirm.setMultipleClick {
            // The lookup is by position, so index must stay within 0..11. Cell taps keep it there
            // because they copy an item's own index.
            val item = XING_ZUO_ARRAY[index]
            val resultData = Bundle()
            resultData.putSerializable("Data", item)
            dismissForResult(resultData)
        }
    }

    inner class XingZuoPickerAdapter constructor(
        val onPicker: (item: PickerItem) -> Unit,
    ) : BaseBindingAdapter2<PickerItem, ShengxiaoItemPickBinding>() {
        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(binding: ShengxiaoItemPickBinding, data: PickerItem, holder: RecyclerHolder) {
            // index here is the dialog's field, which the adapter can reach because it is an inner
            // class. Only the cell whose item index matches it gets the selected icon.
            binding.ivSelect.setImageResource(if (data.index == index) R.drawable.shengxiao_icon_selected else R.drawable.shengxiao_icon_unselect)
            binding.tvName.text = data.name

            // A tap reports the bound item to the dialog. The selection changes only through
            // onPicker, never inside the adapter itself.
            binding.root.setMultipleClick {
                onPicker(data)
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemPickBinding {
            return ShengxiaoItemPickBinding.inflate(inflater, parent, false)
        }
    }
}
