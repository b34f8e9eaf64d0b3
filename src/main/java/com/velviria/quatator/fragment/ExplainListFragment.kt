/*
 * Lists SingleExplain items passed in the arguments, one title per row with 10 dp spacing between
 * rows. newInstance serializes the list under "Data" and initViews reads it back before filling
 * the adapter. Tapping a row asks the parent ExplainDialog to switch to page 1 with the tapped
 * item. This fragment must therefore be hosted as a child of that dialog.
 */
package com.velviria.quatator.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util3.ViewUtils
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.quatator.bean.SingleExplain
import com.velviria.quatator.databinding.FateAdapterExplainItemBinding
import com.velviria.quatator.databinding.FateFragmentExplainListBinding
import com.velviria.quatator.dialog.ExplainDialog

class ExplainListFragment : BaseBindingFragment<FateFragmentExplainListBinding>() {

    companion object {
        fun newInstance(explains: ArrayList<SingleExplain>?) =
            ExplainListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("Data", explains)
                }
            }
    }


    override fun initViews() {

        // The key must match the one written in newInstance; absent arguments give null.
        val explains = arguments?.getSerializable("Data") as ArrayList<SingleExplain>?
        val listAdapter = ExplainListAdapter()
        viewBinding.rvList.adapter = listAdapter
        viewBinding.rvList.addItemDecoration(LinearDecoration().setSizeDp(10F))
        listAdapter.resetNotify(explains?.toMutableList())
    }

    inner class ExplainListAdapter :
        BaseBindingAdapter<SingleExplain, FateAdapterExplainItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterExplainItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateAdapterExplainItemBinding,
            data: SingleExplain
        ) {

            binding.tvName.text = data.title

            // The handler captures this row's data, so the dialog receives the item that was
            // tapped, not the last one bound.
            ViewUtils.setMultipleClick(binding.root) {

                openExplainDetail(this@ExplainListFragment, data, it)
            }
        }

        private fun openExplainDetail(fragment: ExplainListFragment, data: SingleExplain, it: View) {
            // The cast throws unless this fragment's parent fragment is an ExplainDialog.
            val dialogFragment = fragment.parentFragment as ExplainDialog
            // Passes page index 1 together with the tapped item.
            dialogFragment.changePage(1, data)
        }
    }


}
