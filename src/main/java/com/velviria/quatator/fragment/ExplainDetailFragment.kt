/*
 * Shows a list of Dec entries passed through the fragment arguments, one row per entry with its
 * title and its lines joined by newlines. newInstance stores the list as a Serializable under
 * "Data", and initViews reads it back, installs the adapter and hands it a mutable copy.
 */
package com.velviria.quatator.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util3.StringUtils
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.quatator.bean.Dec
import com.velviria.quatator.databinding.FateAdapterExplainDetailItemBinding
import com.velviria.quatator.databinding.FateFragmentExplainDetailBinding

class ExplainDetailFragment : BaseBindingFragment<FateFragmentExplainDetailBinding>() {

    override fun initViews() {
        // Absent arguments or a missing key give null, which is handed on to resetNotify
        // unchanged.
        val data = arguments?.getSerializable("Data") as ArrayList<Dec>?

        val detailAdapter = ExplainDetailAdapter()
        viewBinding.rvList.adapter = detailAdapter
        detailAdapter.resetNotify(data?.toMutableList())

    }

    inner class ExplainDetailAdapter :
        BaseBindingAdapter<Dec, FateAdapterExplainDetailItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterExplainDetailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateAdapterExplainDetailItemBinding,
            data: Dec
        ) {

            binding.tvTitle.text = data.title
            // A null dec leaves the content empty; otherwise each element is joined with a
            // newline, so two lines appear as a two-line text.
            binding.tvContent.text = data.dec?.let { StringUtils.joinStr(it, "\n") }

        }

    }

    companion object {

        /**
         * A null list is stored as is and comes back as null in initViews.
         */
        fun newInstance(data: ArrayList<Dec>?) =
            ExplainDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("Data", data)
                }
            }
    }

}
