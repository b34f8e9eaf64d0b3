/*
 * Shows a bottom-sheet grid where the user picks one entry built from a string array, and hands
 * the chosen item back in a result bundle. newInstance stores the starting selection in the
 * arguments. initViews reads it into the shared index field, builds the list and wires the
 * adapter. The inner adapter reads that same index to draw the selected marker. A tap only moves
 * index and rebinds every cell; nothing is returned until the confirm button packs items[index]
 * under the "Data" key.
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
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.algorithmic.AlgorithmHelper
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoDialogPickBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemPickBinding
import com.velviria.almanac.util.res.ResourceUtils

class PickShengXiaoDialog : BaseBindingDialog<ShengxiaoDialogPickBinding>() {

    companion object {
        /**
         * The index should be a list position, because the confirm handler reads the list at it
         * directly. The "INDEX" key must match the one read back in initViews.
         */
        fun newInstance(index: Int): PickShengXiaoDialog {
            val dialog = PickShengXiaoDialog()
            val bundle = Bundle()
            bundle.putInt("INDEX", index)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Zero padding on the decor view removes the window's default inset, so the full-width
        // sheet reaches the screen edges.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // Writing the changed attributes back to the window is what makes it apply the new
            // width, height and bottom gravity.
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * The current selection is shared by the confirm handler and the inner adapter. It stays 0
     * when the dialog was created without arguments.
     */
    private var index = 0

    override fun initViews(binding: ShengxiaoDialogPickBinding) {
        arguments?.let {
            index = it.getInt("INDEX", 0)
        }

        val layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        binding.rvShengxiao.layoutManager = layoutManager
        val adapter = BaseMultiTypeAdapter()
        adapter.register(PickerItem::class.java, ShengXiaoPickerAdapter({
            index = it.index
            // The whole range is rebound, not just the tapped cell, so that the previously
            // selected cell also switches back to the unselected icon.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }))
        binding.rvShengxiao.adapter = adapter
        val items = buildItems()
        adapter.resetNotify(items)
        binding.btnConfirm.setMultipleClick {
            // items is the list built just above. Because each item's index equals its position,
            // items[index] is the cell last tapped, or the starting one if none was tapped.
            val item = items[index]
            val resultData = Bundle()
            resultData.putSerializable("Data", item)
            dismissForResult(resultData)
        }
    }

    private fun buildItems(): List<PickerItem> {
        val animals = ToastUtils.getStringArray(R.array.shengxiao_animals)
        val helper = AlgorithmHelper(context)
        val list = mutableListOf<PickerItem>()
        for ((idx, animal) in animals.withIndex()) {
            val zhi = helper.zhi(idx)
            // Each item's index is its position in the array. The icon is looked up by name, so
            // position 3 needs a drawable named shengxiao_icon_3.
            list.add(PickerItem(ResourceUtils.getDrawableId(context, "shengxiao_icon_${idx}"), zhi + animal, idx))
        }
        return list
    }


    inner class ShengXiaoPickerAdapter constructor(
        val onPicker: (item: PickerItem) -> Unit,
    ) : BaseBindingAdapter2<PickerItem, ShengxiaoItemPickBinding>() {
        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(binding: ShengxiaoItemPickBinding, data: PickerItem, holder: RecyclerHolder) {
            binding.ivSelect.setImageResource(if (data.index == index) R.drawable.shengxiao_icon_selected else R.drawable.shengxiao_icon_unselect)
            // This drops the first character of the stored name. When zhi gives a single
            // character, the cell shows only the animal, while the full name still goes out in the
            // result.
            binding.tvName.text = data.name?.substring(1)
            binding.root.setMultipleClick {
                onPicker(data)
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemPickBinding {
            return ShengxiaoItemPickBinding.inflate(inflater, parent, false)
        }
    }
}
