/*
 * Shows a tabbed order list for four fixed order types, each tab backed by its own fragment.
 * startUI passes an optional order-type action string under the "TYPE" extra. initViews builds the
 * tabs from orderTypes and opens the tab whose action matches that string. onNewIntent reselects a
 * tab when the already-running activity receives a new type. Selecting the recharge or connect tab
 * while logged out starts login and switches back to the first tab.
 */
package com.velviria.almanac.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.user.bean.OrderType
import com.velviria.almanac.user.databinding.UserActivityOrderListBinding
import com.velviria.almanac.user.fragment.OrderAskFragment
import com.velviria.almanac.user.fragment.OrderCommonFragment
import com.velviria.almanac.user.fragment.OrderConnectFragment
import com.velviria.almanac.user.fragment.OrderRechargeFragment
import app.almanac.util3.TabPagerCallback
import app.almanac.util3.setMultipleClick
import almanac.alc.push.AlmanacRouter

/**
 * 订单列表页面
 */
class OrderListActivity : BindingBaseUI<UserActivityOrderListBinding>() {
    companion object {
        /**
         * @param type 页面列表 类型，对应 OrderType 的 action
         */
        fun startUI(context: Context, type: String? = null) {
            val intent = Intent(context, OrderListActivity::class.java)
            intent.putExtra("TYPE", type)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The order matters: tab positions index this list in onTabChange, onTabCreate and
     * onNewIntent, and position 0 is the tab the login check falls back to.
     */
    private val orderTypes = mutableListOf(
        OrderType.PTDD,                                    // 普通订单
        OrderType.WWDD,                                    // 问问订单
        OrderType.CZDD,                                    // 充值订单
        OrderType.LXDD                                     // 连线订单
    )

    override fun initBinding(binding: UserActivityOrderListBinding) {
    }

    override fun initViews() {
        viewBinding.vTitleBar.setLeftIconClick { finish() }
        // This may be null, and then no tab action matches it, so the pager keeps its initial
        // page.
        val type = ((intent?.getStringExtra("TYPE")))
        viewBinding.tabLayout.attachToFragmentPager(viewBinding.viewPager, callback = object : TabPagerCallback<OrderType> {
            override fun onTabChange(tab: TabLayout.Tab, isSelect: Boolean) {
                super.onTabChange(tab, isSelect)
                val data = orderTypes[tab.position]
                // 充值、连线订单需要登录，未登录时跳转登录并切回第一页
                if (isSelect && (data == OrderType.CZDD || data == OrderType.LXDD)) {
                    if (LoginManager.isNotLogin()) {
                        LoginManager.goLogin()
                        // Tab 0 holds PTDD, which the login check skips, so reselecting it cannot
                        // send the user to login again.
                        viewBinding.tabLayout.getTabAt(0)?.select()
                    }
                }
            }

            override fun onCreateFragment(tabData: OrderType, position: Int): Fragment {
                // Tabs are matched by action string, and any action not listed here gets the
                // common order fragment.
                return when (tabData.action) {
                    OrderType.PTDD.action -> {
                        OrderCommonFragment()
                    }
                    OrderType.WWDD.action -> {
                        OrderAskFragment()
                    }
                    OrderType.CZDD.action -> {
                        OrderRechargeFragment()
                    }
                    OrderType.LXDD.action -> {
                        OrderConnectFragment()
                    }
                    else -> {
                        OrderCommonFragment()
                    }
                }
            }

            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val data = orderTypes[position]
                tab.setText(data.tabText)
                // For example, startUI(context, OrderType.CZDD.action) matches at position 2, so
                // the pager jumps to the recharge page without animation.
                if (data.action == type) {
                    viewBinding.viewPager.setCurrentItem(position, false)
                }
            }
        }).resetData(orderTypes)

        viewBinding.blockKeFu.setMultipleClick {
            AlmanacRouter.goCustomService()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val type = intent?.getStringExtra("TYPE")
        // If no action matches the new type, including when it is null, the current tab stays
        // selected.
        orderTypes.forEachIndexed { index, orderType ->
            if (orderType.action == type) {
                viewBinding.tabLayout.getTabAt(index)?.select()
                // The return exits onNewIntent itself at the first match, so later tabs are not
                // checked.
                return
            }
        }
    }
}
