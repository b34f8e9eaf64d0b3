/*
 * Shows a teacher recommendation card built from a RecommendTeacherData passed in the fragment
 * arguments. newInstance stores the object under the key "Data" and initViews reads it back under
 * that same key, so the two strings must match. The layout gets the data and a label adapter
 * through data binding. The two buttons differ in how they close the dialog: one uses a plain
 * dismiss, the other uses dismissForResult.
 */
package com.velviria.almanac.im.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.R
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.AskItemAnchorLabel2Binding
import com.velviria.almanac.databinding.ImDialogUserRecommendTeacherBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.im.bean.RecommendTeacherData
import oms.mmc.fast.multitype.RAdapter
import text.extensions.dp

/**
 * 推荐老师弹窗
 *
 **/
class RecommendTeacherDialog : BaseBindingDialog<ImDialogUserRecommendTeacherBinding>() {

    companion object {
        /**
         * A null data value is stored as it is; initViews then closes the dialog at once.
         */
        fun newInstance(data: RecommendTeacherData?): RecommendTeacherDialog {
            return RecommendTeacherDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("Data", data)
                }
            }
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onChatClick(v: View) {
        // Chat passes an empty Bundle to dismissForResult while close calls plain dismiss, so the
        // two buttons differ only in which dismissal path they take.
        dismissWithResult()
    }

    private fun dismissWithResult() {
        dismissForResult(Bundle())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(30.dp, 0, 30.dp, 0)
        val window = dialog.window
        val lp = window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp
        }
        // Only outside touches are disabled; unlike the other dialogs here, this class does not
        // call setCancelable.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun initViews(binding: ImDialogUserRecommendTeacherBinding) {
        val data = arguments?.getParcelable<RecommendTeacherData>("Data")
        // When the data is absent, the dialog closes and returns before any listener or binding is
        // set up.
        if (data == null) {
            dismiss()
            return
        }

        binding.btnClose.setMultipleClick { onCloseClick(it) }
        binding.btnChat.setMultipleClick { onChatClick(it) }

        binding.data = data

        // Only a String binder is registered, so label items of any other type have no binder.
        val labelAdapter = RAdapter()
        labelAdapter.register(String::class.java, LabelItemBinder())
        binding.labelAdapter = labelAdapter
    }

    /**
     * Declared inner, so each instance holds a reference to the enclosing dialog; it writes each
     * label string into tvLabel.
     */
    inner class LabelItemBinder : BaseBindingAdapter2<String, AskItemAnchorLabel2Binding>() {

        override fun onBindViewHolder(
            binding: AskItemAnchorLabel2Binding,
            data: String,
            holder: RecyclerHolder
        ) {
            binding.tvLabel.text = data
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AskItemAnchorLabel2Binding {
            // attachToParent is false because the RecyclerView attaches item views itself.
            return AskItemAnchorLabel2Binding.inflate(inflater, parent, false)
        }
    }
}
