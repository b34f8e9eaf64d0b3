/*
 * Shows a list of ask orders with pull-to-refresh, load-more and a retry state. Every load goes
 * through OrderAskVm.loadData. Its first argument is true for refresh, first-load and retry calls,
 * and false for load-more. Its second argument is true only when the call comes from a
 * refresh-layout gesture. Each row can copy its order number or open the details screen for that
 * order.
 */
package com.velviria.almanac.user.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.user.bean.OrderAskData
import com.velviria.almanac.user.databinding.UserFragmentOrderAskBinding
import com.velviria.almanac.user.databinding.UserItemOrderAskBinding
import com.velviria.almanac.user.vm.OrderAskVm

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.scwang.smart.refresh.layout.api.RefreshLayout

import app.provider.ProviderRegistry
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.expansion.copyText
import app.almanac.util3.setMultipleClick

import oms.mmc.fast.multitype.RAdapter

class OrderAskFragment : BaseBindingFragment<UserFragmentOrderAskBinding>() {
    private val viewModel by viewModels<OrderAskVm>()

    override fun initViews() {
        viewBinding.stateView.setOnRetryClickListener(::onRetryClicked)

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadData(true, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadData(false, true)
            }
        })

        // Same arguments as a retry, so the first load and a retry request the same thing.
        viewModel.loadData(true, false)
    }

    override fun initBinding(binding: UserFragmentOrderAskBinding) {
        binding.vm = viewModel
        val adapter: MultiTypeAdapter = RAdapter()
        // Only AskOrder items have a binder registered here.
        adapter.register(OrderAskData.AskOrder::class.java, AskOrderBinder())
        binding.adapter = adapter
    }

    private fun onRetryClicked(v: View) {
        viewModel.loadData(true, false)
    }


    inner class AskOrderBinder :
        BaseBindingAdapter2<OrderAskData.AskOrder, UserItemOrderAskBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): UserItemOrderAskBinding {
            return UserItemOrderAskBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: UserItemOrderAskBinding,
            data: OrderAskData.AskOrder,
            holder: RecyclerHolder
        ) {
            binding.data = data

            binding.btnCopy.setMultipleClick {
                // A null order_sn copies an empty string.
                it.context.copyText(data.order_sn ?: "")
            }

            binding.root.setMultipleClick {
                // If either the registry instance or its askImProvider is null, tapping the row
                // does nothing.
                val provider = ProviderRegistry.getInstance()?.askImProvider
                provider?.openAskDetailsUi(it.context, data.id)
            }
        }
    }

}
