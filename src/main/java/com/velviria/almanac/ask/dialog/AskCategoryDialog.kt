/*
 * Shows the ask categories as a full-width sheet at the bottom of the screen, and hands the
 * category the user taps back to whoever opened it. onCreateDialog sets up the window first, then
 * initViews binds the activity-scoped view model and the list adapter and starts a load only when
 * needed. A tapped row calls the onPicker callback, which reaches finishWithCategory, which packs
 * the item into a Bundle and closes the dialog through dismissForResult.
 */
package com.velviria.almanac.ask.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.activityViewModels
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.bean.AskCategory
import com.velviria.almanac.ask.vm.AskCategoryVm
import com.velviria.almanac.databinding.AskDialogCategoryBinding
import com.velviria.almanac.databinding.AskItemCategoryBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.state.LoadingState
import oms.mmc.fast.multitype.RAdapter
import app.almanac.util3.setMultipleClick

class AskCategoryDialog : BaseBindingDialog<AskDialogCategoryBinding>() {

    /**
     * Scoped to the host activity, so the loaded list and its load state outlive each dialog
     * instance and are reused when the dialog is opened again.
     */
    val viewModel: AskCategoryVm by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            // The params are changed in place and then assigned back to the window, and that
            // assignment is what applies the width, height and bottom gravity.
            window?.attributes?.let { lp ->
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT //高度
                lp.gravity = Gravity.BOTTOM
                window!!.attributes = lp
            }
            setCanceledOnTouchOutside(true)

        }
        return dialog
    }

    override fun initViews(binding: AskDialogCategoryBinding) {
        binding.btnClose.setMultipleClick { dismiss() }

        binding.vm = viewModel

        val adapter = RAdapter()
        // Each row reports its item through this callback, so picking a category ends the dialog.
        adapter.register(AskCategory::class.java, CategoryAdapter { finishWithCategory(it) })

        binding.adapter = adapter

        // Load categories only when nothing is cached and no load is in progress
        if (viewModel.getCategoryListData().value == null) {
            // A null pullState or a missing loadingState does not equal LOADING, so in that case a
            // load is started.
            if (viewModel.pullState.value?.loadingState != LoadingState.LOADING) {
                viewModel.loadAskCategory()
            }
        }
    }

    /**
     * The category goes under the key "Data", so the receiver of the result must read it with that
     * same key.
     */
    fun finishWithCategory(category: AskCategory) {
        val intent = Bundle()
        intent.putParcelable("Data", category)
        dismissForResult(intent)
    }


    inner class CategoryAdapter(val onPicker: (AskCategory) -> Unit) :
        BaseBindingAdapter2<AskCategory, AskItemCategoryBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AskItemCategoryBinding {
            return AskItemCategoryBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AskItemCategoryBinding,
            data: AskCategory,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // The click handler is set again on every bind, so a recycled row always reports the
            // item it currently shows.
            binding.root.setMultipleClick { onPicker(data) }
        }


    }
}
