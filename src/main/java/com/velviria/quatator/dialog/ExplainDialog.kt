/*
 * Shows explanations in a bottom sheet covering 60% of the window height, in one of two modes
 * chosen by the factory arguments. List mode starts on a list page and can open a detail page with
 * a back button. Detail mode shows a single detail page with no list. changePage swaps child
 * fragments inside flContent and updates the title and back button, and page records which page is
 * current.
 */
package com.velviria.quatator.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.quatator.R
import com.velviria.quatator.bean.SingleExplain
import com.velviria.quatator.databinding.FateDialogExplainBinding
import com.velviria.quatator.fragment.ExplainDetailFragment
import com.velviria.quatator.fragment.ExplainListFragment
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.setMultipleClick

class ExplainDialog : BaseBindingDialog<FateDialogExplainBinding>() {

    companion object {

        /**
         * List mode: TYPE and from are both 0, so a detail page opened later shows the back
         * button.
         */
        fun newInstance(list: ArrayList<SingleExplain>): ExplainDialog {
            return ExplainDialog().apply {
                val args = Bundle()
                args.putInt("TYPE", 0)
                args.putInt("from", 0)
                args.putSerializable("Data", list)
                arguments = args
            }
        }

        /**
         * Detail-only mode: TYPE and from are both 1, so no list fragment is created and the back
         * button stays hidden.
         */
        fun newInstance(detail: SingleExplain?): ExplainDialog {
            return ExplainDialog().apply {
                val args = Bundle()
                args.putInt("TYPE", 1)
                args.putInt("from", 1)
                args.putSerializable("detail", detail)
                arguments = args
            }
        }

    }

    private var listFragment: ExplainListFragment? = null
    private var detailFragment: ExplainDetailFragment? = null

    /**
     * The current page, 0 for the list and 1 for detail; changePage sets it and the back button
     * reads it.
     */
    private var page = 0

    private var source = 0


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacDialog_Bottom).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)

            window?.attributes?.let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT

                // For example, a window height of 2000 px gives a dialog 1200 px tall, anchored to
                // the bottom edge at full width.
                it.height = (ScreenUtils2.getWindowHeight(context) * 0.6f).toInt()

                it.gravity = Gravity.BOTTOM
                window!!.attributes = it
            }
            setCanceledOnTouchOutside(true)
        }
    }

    override fun initViews(binding: FateDialogExplainBinding) {
        val type = arguments?.getInt("TYPE") ?: 0
        source = arguments?.getInt("from") ?: 0
        if (type == 0) {
            val list: ArrayList<SingleExplain>? = arguments?.getSerializable("Data") as ArrayList<SingleExplain>?
            listFragment = ExplainListFragment.newInstance(list)
            changePage(0)
        } else {
            val detail: SingleExplain? = arguments?.getSerializable("detail") as SingleExplain?
            changePage(1, detail)
        }
        binding.ivClose.setMultipleClick {
            dismiss()
        }
        binding.ivBack.setMultipleClick {
            // From the detail page, back returns to the list; from the list page it closes the
            // dialog.
            if (page == 1) {
                changePage(0)
            } else {
                dismiss()
            }
        }
    }

    fun changePage(page: Int, detail: SingleExplain? = null) {
        val ft = childFragmentManager.beginTransaction()
        // The list fragment is added only once and is hidden on every change, so it stays attached
        // across page switches.
        listFragment?.let {
            if (!it.isAdded) {
                ft.add(R.id.flContent, it)
            }
            ft.hide(it)
        }
        detailFragment?.let {
            // Any earlier detail fragment is removed, so at most one detail page is attached at a
            // time.
            if (it.isAdded) {
                ft.remove(it)
            }
        }
        when (page) {
            0 -> {
                listFragment?.let { ft.show(it) }
                viewBinding?.tvTitle?.text = getString(R.string.fate_click_exlapin)
                viewBinding?.ivBack?.visibility = View.GONE
            }
            else -> {
                // A fresh detail fragment is built from the detail's dec on each switch to the
                // detail page.
                detailFragment = ExplainDetailFragment.newInstance(detail?.dec)
                detailFragment?.let {
                    ft.add(R.id.flContent, it)
                }
                viewBinding?.tvTitle?.text = detail?.title
                // Back is offered only when the dialog was opened with a list to return to.
                viewBinding?.ivBack?.visibility = if (source == 0) View.VISIBLE else View.GONE
            }
        }
        // commitAllowingStateLoss lets the switch go through even after state is saved, though the
        // change may then not be restored.
        ft.commitAllowingStateLoss()
        this.page = page
    }
}
