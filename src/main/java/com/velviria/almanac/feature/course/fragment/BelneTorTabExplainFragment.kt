/*
 * Shows one tab of reference-book explanations. It lists the entries of the book whose id came in
 * the arguments in a three-column grid and opens a dialog for a tapped entry. The id goes to
 * CourseHandBookVm.loadBelneTorDataDetail, and the grid is refilled each time belneTorBook emits.
 */
package com.velviria.almanac.feature.course.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.feature.course.activity.BelneTorDataDetailActivity
import com.velviria.almanac.feature.course.dialog.BelneTorExplainDialog
import com.velviria.almanac.feature.course.vm.CourseHandBookVm
import com.velviria.almanac.feature.databinding.CourseFragmentBelnetorTabExplainBinding
import com.velviria.almanac.fragment.BaseBindingFragment

/**
 * 吉神/凶神注释的一页：一本黄历书的词条，点击显示注释
 */
class BelneTorTabExplainFragment : BaseBindingFragment<CourseFragmentBelnetorTabExplainBinding>() {
    /**
     * viewModels() scopes the view model to this fragment, so each tab keeps its own book.
     */
    private val viewModel by viewModels<CourseHandBookVm>()

    private val adapter = BelneTorDataDetailActivity.BelneTorDataAdapter {
        // childFragmentManager ties the dialog to this fragment rather than to the activity.
        BelneTorExplainDialog.newInstance(it).showNow(childFragmentManager)
    }

    override fun initViews() {
        viewBinding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        // footerLine(true) adds another 10 dp gap below the last row.
        viewBinding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f).footerLine(true))
        viewBinding.rvList.adapter = adapter
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed, and
        // each emission replaces the whole list.
        viewModel.belneTorBook.observe(viewLifecycleOwner) { book ->
            adapter.resetNotify(book?.items)
        }
        // Reads the same "ID" key that newInstance writes; if the argument is missing, null is
        // passed on.
        viewModel.loadBelneTorDataDetail(arguments?.getString("ID"))
    }

    companion object {
        fun newInstance(bookId: String?): BelneTorTabExplainFragment {
            val fragment = BelneTorTabExplainFragment()
            fragment.arguments = Bundle().apply { putString("ID", bookId) }
            return fragment
        }
    }
}
