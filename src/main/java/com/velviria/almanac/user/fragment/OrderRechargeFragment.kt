/*
 * Recharge order list screen. initBinding hands the layout binding the view model and a RAdapter
 * in which RechargeOrder items are drawn by RechargeOrderBinder, and initViews asks the view model
 * for its first load. Each row binds its order to the item layout and wires a copy button for the
 * order id.
 */
package com.velviria.almanac.user.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.bindingadapter.BaseBindingAdapter2
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.user.bean.RechargeOrder
import com.velviria.almanac.user.databinding.UserFragmentOrderRechargeBinding
import com.velviria.almanac.user.databinding.UserItemOrderRechargeBinding
import com.velviria.almanac.user.vm.OrderRechargeVm
import oms.mmc.fast.multitype.RAdapter
import app.almanac.util3.ViewUtils
import com.velviria.almanac.expansion.copyText

/**
 * Description: 充值订单页面
 * PackageName: com.velviria.almanac.user.fragment
 */
class OrderRechargeFragment : BaseBindingFragment<UserFragmentOrderRechargeBinding>() {

    /**
     * viewModels creates the view model lazily on first access, scoped to this fragment, so it
     * outlives view recreation within the fragment.
     */
    val viewModel by viewModels<OrderRechargeVm>()

    override fun initViews() {
        //加载数据
        viewModel.loadData(true, false)
    }

    override fun initBinding(binding: UserFragmentOrderRechargeBinding) {
        binding.vm = viewModel
        val adapter: MultiTypeAdapter = RAdapter()
        // Only RechargeOrder is registered, so the list this adapter receives is expected to hold
        // RechargeOrder items.
        adapter.register(RechargeOrder::class.java, RechargeOrderBinder())
        binding.adapter = adapter
    }

    /**
     * 充值订单
     */
    inner class RechargeOrderBinder :
        BaseBindingAdapter2<RechargeOrder, UserItemOrderRechargeBinding>() {
        /**
         * Runs on each bind, recycled holders included, so binding data and the click handler are
         * set again for the order the row now shows.
         */
        override fun onBindViewHolder(
            binding: UserItemOrderRechargeBinding,
            data: RechargeOrder,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // The lambda captures this row's data; a null order_id copies an empty string.
            ViewUtils.setMultipleClick(binding.btnCopy) {
                //复制订单id
                it.context.copyText(data.order_id ?: "")
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): UserItemOrderRechargeBinding {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches item views itself.
            return UserItemOrderRechargeBinding.inflate(inflater, parent, false)
        }
    }
}
