/*
 * Presents a bottom sheet listing the product data held by the activity-scoped UserChatVm and
 * hands the user's choice back to the caller. initViews reads the current value once; if it is
 * null the dialog closes at once, otherwise an RAdapter with ProductItemBinder renders each
 * AskPayData row. Picking a row returns a Bundle holding that item under "Data", callView returns
 * an empty Bundle, and btnClose only dismisses. Each row splits its description at full-width
 * parentheses into a description text and a tag.
 */
package com.velviria.almanac.im.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.bean.AskPayData
import com.velviria.almanac.databinding.ImDialogGraphicProductListBinding
import com.velviria.almanac.databinding.ImItemGraphicProductBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.user.vm.UserChatVm
import oms.mmc.fast.multitype.RAdapter

class GraphicProductDialog : BaseBindingDialog<ImDialogGraphicProductListBinding>() {
    /**
     * Shared with the hosting activity, so the product list has to be loaded there before this
     * dialog opens.
     */
    private val userChatVmLazy: UserChatVm by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacDialog_Bottom).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }?.run {
                window!!.attributes = this
            }
            // Unlike ConnectBusyDialog, a tap outside closes this sheet.
            setCanceledOnTouchOutside(true)
        }
    }

    override fun initViews(binding: ImDialogGraphicProductListBinding) {
        // The value is read once; this code does not observe later changes, so an open dialog
        // keeps the list it started with.
        val data = userChatVmLazy.getProductListData().value
        if (data == null) {
            dismiss()
            return
        }

        binding.btnClose.setMultipleClick {
            dismiss()
        }

        binding.data = data

        val adapter = RAdapter()
        adapter.register(AskPayData::class.java, ProductItemBinder {
            // Callers must read the chosen item under the key "Data".
            dismissForResult(Bundle().apply {
                putParcelable("Data", it)
            })
        })
        binding.adapter = adapter

        binding.callView.setMultipleClick {
            // An empty Bundle marks this action apart from a product pick, which always carries
            // "Data".
            dismissForResult(Bundle())
        }
    }

    inner class ProductItemBinder(
        val onClick: (item: AskPayData) -> Unit
    ) : BaseBindingAdapter2<AskPayData, ImItemGraphicProductBinding>() {
        override fun onBindViewHolder(
            binding: ImItemGraphicProductBinding,
            data: AskPayData,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // Only the first full-width opening and closing parentheses count. For example,
            // "Basic（Hot）" gives desc "Basic" and tag "Hot". If either mark is missing, the
            // closing mark comes first, or the description is null, the whole text goes to desc
            // and tag is null.
            val start1 = data.description?.indexOf("（") ?: -1
            val end1 = data.description?.indexOf("）") ?: -1
            if (start1 != -1 && end1 != -1 && end1 > start1) {
                binding.desc = data.description?.substring(0, start1)
                binding.tag = data.description?.substring(start1 + 1, end1)
            } else {
                binding.desc = data.description
                binding.tag = null
            }

            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows.
            binding.root.setMultipleClick {
                onClick.invoke(data)
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ImItemGraphicProductBinding {
            return ImItemGraphicProductBinding.inflate(inflater, parent, false)
        }
    }
}
