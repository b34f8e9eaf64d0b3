/*
 * Shows a page of connect orders. initBinding gives the layout binding the OrderConnectVm and a
 * multi-type adapter with two item binders: one for the OrderConnectData summary row and one for
 * each ConnectOrder row. initViews then asks the view model to load. Each button on the summary
 * row opens a tips dialog filled from string resources. An order row can copy its order id, or
 * pass its room id to the ask-IM provider to open the order's detail screen.
 */
package com.velviria.almanac.user.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.bindingadapter.BaseBindingAdapter2
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.user.R
import com.velviria.almanac.user.bean.ConnectOrder
import com.velviria.almanac.user.bean.OrderConnectData
import com.velviria.almanac.user.databinding.UserFragmentOrderConnectBinding
import com.velviria.almanac.user.databinding.UserItemOrderConnectBalanceBinding
import com.velviria.almanac.user.databinding.UserItemOrderConnectBinding
import com.velviria.almanac.user.vm.OrderConnectVm
import com.velviria.almanac.util.res.ResourceUtils
import app.dialog.TipsDialog
import oms.mmc.fast.multitype.RAdapter
import app.provider.ProviderRegistry
import app.almanac.util3.ViewUtils
import com.velviria.almanac.expansion.copyText

/**
 * Description: 连线订单页面
 * PackageName: com.velviria.almanac.user.fragment
 */
class OrderConnectFragment : BaseBindingFragment<UserFragmentOrderConnectBinding>() {

    val viewModel by viewModels<OrderConnectVm>()

    override fun initViews() {
        //加载数据
        viewModel.loadData(true, false)
    }

    override fun initBinding(binding: UserFragmentOrderConnectBinding) {
        binding.vm = viewModel
        val adapter: MultiTypeAdapter = RAdapter()
        // The adapter picks a binder by the Java class of each item, so the list can mix one
        // summary object with order objects.
        adapter.register(OrderConnectData::class.java, OrderConnectDataBinder())
        adapter.register(ConnectOrder::class.java, ConnectOrderBinder())
        // The adapter goes to the layout as a binding variable, so the layout, not this class,
        // attaches it to its list.
        binding.adapter = adapter
    }

    /**
     * 连线数据
     */
    inner class OrderConnectDataBinder :
        BaseBindingAdapter2<OrderConnectData, UserItemOrderConnectBalanceBinding>() {
        override fun onBindViewHolder(
            binding: UserItemOrderConnectBalanceBinding,
            data: OrderConnectData,
            holder: RecyclerHolder
        ) {
            // Assigning data lets the item layout fill its own fields; this binder only wires the
            // three help buttons.
            binding.data = data
            ViewUtils.setMultipleClick(binding.btnBalance) {
                showBalanceDialog(it)
            }
            ViewUtils.setMultipleClick(binding.btnTotalDuration) {
                showTotalDurationDialog(it)
            }
            ViewUtils.setMultipleClick(binding.btnFreeDuration) {
                showFreeDurationDialog(it)
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): UserItemOrderConnectBalanceBinding {
            // Passing false leaves it to the RecyclerView to add the row to its parent.
            return UserItemOrderConnectBalanceBinding.inflate(inflater, parent, false)
        }

        //显示余额说明
        private fun showBalanceDialog(view: View) {
            val title = ResourceUtils.getString(R.string.user_order_connect_balance_title)
            val content = ResourceUtils.getString(R.string.user_order_connect_balance_content)
            // The !! throws if the content lookup returns null, while a null title is passed on as
            // it is.
            TipsDialog(view.context).setDialogTitle(title).setDialogContent(content!!).show()
        }

        //显示总计时长说明
        private fun showTotalDurationDialog(view: View) {
            val title = ResourceUtils.getString(R.string.user_order_connect_duration_title)
            val content = ResourceUtils.getString(R.string.user_order_connect_duration_content)
            TipsDialog(view.context).setDialogTitle(title).setDialogContent(content!!).show()
        }

        //显示免费时长说明
        private fun showFreeDurationDialog(view: View) {
            val title = ResourceUtils.getString(R.string.user_order_connect_duration_free_title)
            val content = ResourceUtils.getString(R.string.user_order_connect_duration_free_content)
            TipsDialog(view.context).setDialogTitle(title).setDialogContent(content!!).show()
        }
    }

    /**
     * 连线订单
     */
    inner class ConnectOrderBinder :
        BaseBindingAdapter2<ConnectOrder, UserItemOrderConnectBinding>() {
        override fun onBindViewHolder(
            binding: UserItemOrderConnectBinding,
            data: ConnectOrder,
            holder: RecyclerHolder
        ) {
            // Listeners are set again on every bind, so a recycled row always acts on the order it
            // now shows.
            binding.data = data
            ViewUtils.setMultipleClick(binding.btnCopy) {
                // The lambda captures this bind's data, so the copy uses this row's order id.
                copyOrderId(data, it)
            }
            ViewUtils.setMultipleClick(binding.root) {
                openConnectOrderInfo(data, it)
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): UserItemOrderConnectBinding {
            return UserItemOrderConnectBinding.inflate(inflater, parent, false)
        }

        //复制订单id
        private fun copyOrderId(item: ConnectOrder, view: View) {
            // A null order_id copies an empty string rather than skipping the copy.
            view.context.copyText(item.order_id ?: "")
        }

        //打开连线订单详情
        private fun openConnectOrderInfo(item: ConnectOrder, view: View) {
            // If the registry instance or its IM provider is null, the tap does nothing.
            ProviderRegistry.getInstance()?.getAskImProvider()
                ?.openConnectOrderInfoUI(view.context, item.room_id)
        }
    }
}
