/*
 * Shows a refreshable, pageable list of pay orders, where each row can copy its order id and open
 * a destination chosen from the order's data. initViews connects the retry, pull-to-refresh and
 * load-more actions to the view model's loadData and starts the first load. initBinding gives the
 * layout binding the view model and an adapter that draws PayOrder items with OrderAdapter. On a
 * tap, a row routes by module name first, then by a result url built from product params, then by
 * text in the description.
 */
package com.velviria.almanac.user.fragment

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drakeet.multitype.ItemViewDelegate
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WebPayParams
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.user.R
import com.velviria.almanac.user.bean.PayOrder
import com.velviria.almanac.user.databinding.UserFragmentOrderCommonBinding
import com.velviria.almanac.user.databinding.UserItemOrderListBinding
import com.velviria.almanac.user.vm.OrderCommonVm
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.cangbaoge.activity.CbgChoiceActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.provider.ProviderRegistry
import app.navigation.AppLauncher
import com.velviria.almanac.expansion.copyText
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import oms.mmc.fast.multitype.RAdapter

class OrderCommonFragment : BaseBindingFragment<UserFragmentOrderCommonBinding>() {
    val viewModel: OrderCommonVm by viewModels()

    override fun initViews() {
        // Retry and the initial load pass the same flags (true, false); refresh changes only the
        // second flag, and load-more is the only call with false first.
        viewBinding.stateView.setOnRetryClickListener { viewModel.loadData(true, false) }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadData(false, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadData(true, true)
            }
        })
        // Runs after the listeners are attached, so a retry shown by the state view has a handler
        // ready.
        viewModel.loadData(true, false)
    }

    override fun initBinding(binding: UserFragmentOrderCommonBinding) {
        binding.vm = viewModel
        // PayOrder is the only item class registered, so the list's items are expected to be
        // PayOrder instances.
        binding.adapter = RAdapter().apply {
            register(PayOrder::class.java, OrderAdapter())
        }
    }

    /**
     * Declared inner so that binding can reach the fragment's getString, context and
     * startActivity.
     */
    inner class OrderAdapter : ItemViewDelegate<PayOrder, RecyclerHolder>() {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerHolder {
            val itemView = UserItemOrderListBinding.inflate(parent.getLayoutInflater(), parent, false)
            return RecyclerHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: PayOrder) {
            // This cast holds because onCreateViewHolder always builds the holder from
            // UserItemOrderListBinding.
            val itemView = (holder.binding as UserItemOrderListBinding)
            itemView.tvName.text = item.subject
            itemView.tvDate.text = item.created_at
            itemView.tvOrderNum.text = String.format(getString(R.string.user_order_sn_format), item.id)
            itemView.ivIcon.setImageResource(R.drawable.almanac_ic_launcher)
            itemView.btnCopy.setMultipleClick {
                // A null or empty id skips the copy, so nothing is placed on the clipboard.
                if (!item.id.isNullOrEmpty()) {
                    it.context.copyText(item.id)
                }
            }
            holder.itemView.setMultipleClick {
                // The url is built on every tap, even when a module branch below wins.
                val result_url: String = getResultUrl(item)
                // Branch order sets priority. For example, an order with module "vip" and a
                // product result url opens the VIP screen, not the web page. A tap matching no
                // branch does nothing.
                if (item.module?.name == "galmerio") {
                    ProviderRegistry.getInstance().qifuProvider.openGalmeRioMainAct(context, "0")
                } else if (item.module?.name == "cangbaoge") {
                    val intent = Intent(context, CbgChoiceActivity::class.java)
                    // The new-task flag lets the activity start even though the intent is not tied
                    // to an activity task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("ext_data_8", 0)
                    startActivity(intent)
                } else if (item.module?.name == "bazi") {
                    ProviderRegistry.getInstance().quataTorProvider?.openTodayQuataTor(context!!)
                } else if (item.module?.name == "vip") {
                    ProviderRegistry.getInstance().featureProvider.openVipIntroUI(context!!, false)
                } else if (item.module?.name == "dade") {
                    ProviderRegistry.getInstance().qifuProvider.gotoDalroZa(context)
                } else if (result_url.isNotEmpty()) {
                    AppLauncher.launchWeb(result_url)
                } else if (item.description?.contains("紫微权益") == true) {
                    ProviderRegistry.getInstance().elreVanProvider.elrevanIntentHelper(context!!, "elrevan_main", false)
                } else if (item.description?.contains("测算") == true) {
                    AppLauncher.launchWeb("https://appcs.orders.example/apporderquery/index")
                }
            }
        }

        // First non-empty result url among the order's products, with the order id appended
        fun getResultUrl(item: PayOrder): String {
            item.products?.list?.forEach {
                // Each product's pivot params JSON is parsed in list order; a product whose parse
                // gives null is passed over.
                val params = GsonUtils.fromJson(
                    it.pivot?.params,
                    WebPayParams::class.java
                )
                val result_url = params?.result_url
                if (!result_url.isNullOrEmpty()) {
                    return if (result_url.contains("?")) {
                        result_url + "&order_id=" + item.id
                    } else {
                        result_url + "?order_id=" + item.id
                    }
                }
            }
            // An empty string is returned when there are no products or none has a result url, and
            // the click handler then falls through to the description checks.
            return ""
        }
    }
}
