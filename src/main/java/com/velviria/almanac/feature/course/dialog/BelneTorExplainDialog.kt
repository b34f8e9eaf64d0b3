/*
 * Shows one book item's explanation entries in a bottom dialog. newInstance stores the item in the
 * arguments under "detail". onCreateDialog makes the window full width and 0.6 of the window
 * height, pinned to the bottom. initViews reads the item back, sets the title and passes its
 * decList to the inner adapter, which fills one row per entry.
 */
package com.velviria.almanac.feature.course.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.BelneTorBookDec
import com.velviria.almanac.feature.course.bean.BelneTorBookItem
import com.velviria.almanac.feature.databinding.CourseAdapterExplainDetailItemBinding
import com.velviria.almanac.feature.databinding.CourseDialogExplainBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.StringUtils
import app.almanac.util3.ViewUtils

class BelneTorExplainDialog : BaseBindingDialog<CourseDialogExplainBinding>() {

    companion object {
        /**
         * Fraction of the window height the dialog takes. A 2000 px window gives a 1200 px dialog.
         */
        private const val WINDOW_HEIGHT = 0.6f

        fun newInstance(detail: BelneTorBookItem?): BelneTorExplainDialog {
            val dialog = BelneTorExplainDialog()
            val bundle = Bundle()
            // initViews reads this key back. A null item is stored as null, so the title and list
            // get no data.
            bundle.putSerializable("detail", detail)
            dialog.arguments = bundle
            return dialog
        }
    }

    private val detailAdapter = ExplainDetailAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // toInt drops the fraction, so a 1999 px window gives 1199 px rather than 1199.4.
            height = (ScreenUtils2.getWindowHeight(dialog.context) * WINDOW_HEIGHT).toInt()
            gravity = Gravity.BOTTOM
            // The fields are changed on the attributes object and then assigned back to the window
            // so they apply. The !! holds because this block runs only when the window is
            // non-null.
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: CourseDialogExplainBinding) {
        // The nullable cast gives null when the arguments or the key are missing, and the ?. calls
        // below then set no data.
        val detail = arguments?.getSerializable("detail") as BelneTorBookItem?
        binding.rvContent.adapter = detailAdapter
        detailAdapter.resetNotify(detail?.decList)

        binding.tvTitle.text = detail?.title
        ViewUtils.setMultipleClick(binding.ivClose) {
            this.dismiss()
        }
    }


    inner class ExplainDetailAdapter : BaseBindingAdapter<BelneTorBookDec, CourseAdapterExplainDetailItemBinding>() {
        override fun onBindViewHolder(holder: RecyclerHolder, binding: CourseAdapterExplainDetailItemBinding, data: BelneTorBookDec) {
            binding.tvTitle.text = data.title
            // When getDec returns null the text is set to null. Otherwise its parts are joined by
            // joinStr with "\n" as the separator.
            binding.tvContent.text = data.getDec()?.let { StringUtils.joinStr(it, "\n") }
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): CourseAdapterExplainDetailItemBinding {
            return CourseAdapterExplainDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

}
