/*
 * Shows a bottom-sheet picker of the four blood types in XUEXING_TYPES and returns the one the
 * user confirms. The starting position travels from newInstance through the "INDEX" argument into
 * index. The inner adapter draws the selected marker from that field, and cell taps rewrite it and
 * rebind the grid. The confirm button serialises XUEXING_TYPES[index] under the "Data" key and
 * passes it to dismissForResult.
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

class PickXueXingDialog : BaseBindingDialog<ShengxiaoDialogPickBinding>() {

    companion object {
        fun newInstance(index: Int): PickXueXingDialog {
            val dialog = PickXueXingDialog()
            val bundle = Bundle()
            bundle.putInt("INDEX", index)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Each item's index equals its list position, and the confirm handler depends on this to
         * read XUEXING_TYPES[index].
         */
        val XUEXING_TYPES = arrayListOf<PickerItem>().apply {
            add(PickerItem(R.drawable.shengxiao_icon_blood_0, "A", 0))
            add(PickerItem(R.drawable.shengxiao_icon_blood_1, "B", 1))
            add(PickerItem(R.drawable.shengxiao_icon_blood_2, "AB", 2))
            add(PickerItem(R.drawable.shengxiao_icon_blood_3, "O", 3))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Without this, the default decor padding would leave gaps beside the full-width sheet.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // The modified attributes must be set on the window again before the width, height and
            // gravity take effect.
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * This holds the pending choice. It starts at 0 without arguments and is committed only when
     * confirm is pressed.
     */
    private var index = 0

    override fun initViews(binding: ShengxiaoDialogPickBinding) {
        arguments?.let {
            index = it.getInt("INDEX", 0)
        }

        // The shared layout's title is overridden with a literal string here instead of a string
        // resource.
        binding.tvTitle.text = "血型切换"
        // Four columns fit all four types on a single row.
        val layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        binding.rvShengxiao.layoutManager = layoutManager
        val adapter = BaseMultiTypeAdapter()
        adapter.register(PickerItem::class.java, XueXingPickerAdapter({
            index = it.index
            // All cells are rebound so that both the old and the new selection redraw their icons.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }))
        binding.rvShengxiao.adapter = adapter
        adapter.resetNotify(XUEXING_TYPES)
        binding.btnConfirm.setMultipleClick {
            // The read is by position, so index must lie in 0..3. A tapped cell always supplies a
            // value in that range.
            val item = XUEXING_TYPES[index]
            val resultData = Bundle()
            resultData.putSerializable("Data", item)
            dismissForResult(resultData)
        }
    }

    inner class XueXingPickerAdapter constructor(
        val onPicker: (item: PickerItem) -> Unit,
    ) : BaseBindingAdapter2<PickerItem, ShengxiaoItemPickBinding>() {
        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(binding: ShengxiaoItemPickBinding, data: PickerItem, holder: RecyclerHolder) {
            // The marker comes from comparing each item with the dialog's index field, so it
            // updates on each rebind after a tap.
            binding.ivSelect.setImageResource(if (data.index == index) R.drawable.shengxiao_icon_selected else R.drawable.shengxiao_icon_unselect)
            binding.tvName.text = data.name

            binding.root.setMultipleClick {
                onPicker(data)
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemPickBinding {
            return ShengxiaoItemPickBinding.inflate(inflater, parent, false)
        }
    }
}
