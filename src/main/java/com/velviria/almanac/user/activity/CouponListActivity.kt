/*
 * Lists the signed-in user's coupons and routes a tapped coupon to where it can be used. CouponVm
 * loads the data, which is bound into the layout together with a MultiTypeAdapter whose
 * CouponBinder draws each row and reports taps back to handleCouponClick. A tap either opens the
 * VIP purchase flow, shows a usage note, opens a web page or hands off to the push module router.
 * The payment launcher is built during creation, and a successful VIP payment reloads the list.
 */
package com.velviria.almanac.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.bindingadapter.BaseBindingAdapter2
import app.dialog.TipsDialog
import app.almanac.util3.setMultipleClick
import app.navigation.AppLauncher
import activityresult.IntentResultLauncher
import almanac.alc.push.PushActionRouter
import com.drakeet.multitype.MultiTypeAdapter
import com.talvavan.pay.model.CouponModel
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.user.R
import com.velviria.almanac.user.databinding.UserActivityCouponBinding
import com.velviria.almanac.user.databinding.UserItemCouponBinding
import com.velviria.almanac.user.vm.CouponVm
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.util.res.ToastUtils
import java.text.DecimalFormat
import kotlin.math.min
import oms.mmc.fast.multitype.RAdapter
import pay.PayOrderListener
import pay.SpanTextBuilder

class CouponListActivity : BindingBaseUI<UserActivityCouponBinding>() {
    private val viewModel by viewModels<CouponVm>()
    /**
     * Lazy, so one launcher is shared by every VIP purchase; the creation observer below forces it
     * early.
     */
    private val payHelper = lazy {
        IntentResultLauncher(this)
    }

    init {
        // Create the launcher as soon as the activity is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading value is what builds the launcher; without this read it would first be
                // made inside openVipByCoupon on a click.
                payHelper.value
            }
        })
    }

    companion object {
        fun startUI(context: Context) {
            // Signed-out callers are sent to login and the list is not opened.
            if (!LoginManager.isLogin()) {
                LoginManager.goLogin(context)
                return
            }
            val intent = Intent(context, CouponListActivity::class.java)
            // Starting an activity from a context outside any activity, such as an application
            // context, requires the new task flag.
            if (context !is Activity)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun onBack(view: View?) {
        finish()
    }

    private fun onRetry(view: View?) {
        viewModel.loadData(this, true, false)
    }

    /**
     * Only the first module scope is checked; a match on one of the three listed sub-module codes
     * ends the click there, so extend is never read for those coupons.
     */
    private fun handleCouponClick(binding: UserActivityCouponBinding, coupon: CouponModel) {
        if (!coupon.moduleScopes.isNullOrEmpty()) {
            val scope = coupon.moduleScopes[0]
            if ("0722013" == scope.subModuleCode) {
                openVipByCoupon()
                return
            } else if ("0724012" == scope.subModuleCode) {
                showUsageDialog("此优惠券在购买明灯、大德灵符、藏宝阁圣品时可直接使用")
                return
            } else if ("0723014" == scope.subModuleCode) {
                showUsageDialog("此优惠券在购买八字运势、紫微权益时可直接使用")
                return
            }
        }

        // The coupon code is appended as a query parameter, joined with & when the action already
        // holds a ?, for example a?x=1 becomes a?x=1&code=C and a becomes a?code=C. An empty
        // action, or any type other than url or module, does nothing.
        if ("url" == coupon.extend.type) {
            if (!coupon.extend.action.isNullOrEmpty()) {
                if (coupon.extend.action.contains("?")) {
                    AppLauncher.launchWeb(coupon.extend.action + "&code=" + coupon.code)
                } else {
                    AppLauncher.launchWeb(coupon.extend.action + "?code=" + coupon.code)
                }
            }
        } else if ("module" == coupon.extend.type) {
            PushActionRouter.dealWithModule(
                binding.root.context,
                coupon.extend.action, coupon.extend.data
            )
        }
    }

    override fun initViews() {
        viewBinding.titleBar.setLeftIconClick(this::onBack)
        // The first load and the retry pass false as the last argument, while pull-to-refresh and
        // the after-payment reload pass true.
        viewModel.loadData(this, true, false)
    }

    override fun initBinding(binding: UserActivityCouponBinding) {
        binding.vm = viewModel
        val adapter: MultiTypeAdapter = RAdapter()
        adapter.register(CouponModel::class.java,
            CouponBinder { coupon -> handleCouponClick(binding, coupon) })
        binding.adapter = adapter
        // Load-more is off, so the list only reloads through pull-to-refresh, retry or a
        // successful VIP payment.
        binding.smartRefreshView.setEnableLoadMore(false)
        binding.smartRefreshView.setOnRefreshListener { viewModel.loadData(this, true, true) }
        binding.stateView.setOnRetryClickListener(this::onRetry)
    }

    private fun openVipByCoupon() {
        val listener = object : PayOrderListener {
            override fun onPaySuccess(orderModel: PayOrderModel?) {
                ToastUtils.makeText(this@CouponListActivity, getString(R.string.base_vip_open_success))
                viewModel.loadData(this@CouponListActivity, true, true)
            }

            override fun onPayFail(orderModel: PayOrderModel?) {

            }
        }
        // Uses the same sub-module code that routes a coupon here in handleCouponClick.
        ServicePayManager.goVipPayByCoupon(getPayHelper(), "100490491", "0722013", listener)
    }

    private fun getPayHelper(): IntentResultLauncher {
        return payHelper.value
    }

    private fun showUsageDialog(content: String) {
        TipsDialog(this)
            .setDialogTitle("使用说明")
            .setDialogContent(content)
            .setConfirmButton("确定")
            .show()
    }

    inner class CouponBinder(
        val onClick: (CouponModel) -> Unit
    ) : BaseBindingAdapter2<CouponModel, UserItemCouponBinding>() {
        /**
         * 0.## keeps at most two decimals and drops trailing zeros, so 20.0 shows as 20 and 8.50
         * as 8.5.
         */
        private val formatter = DecimalFormat("0.##")
        private val symbol = "￥"

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): UserItemCouponBinding {
            return UserItemCouponBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: UserItemCouponBinding,
            data: CouponModel,
            holder: RecyclerHolder
        ) {
            binding.root.setMultipleClick { onClick.invoke(data) }
            when (data.type) {
                "random" -> {
                    // Random and save coupons show the smaller of save and maxSave, so save 30
                    // with maxSave 20 shows 20 at double size followed by the currency sign.
                    val value = min(data.save.toFloat(), data.maxSave.toFloat())
                    binding.sale.text = SpanTextBuilder().apply {
                        append((formatter.format(value)), RelativeSizeSpan(2f))
                        append(symbol)
                    }
                }
                "discount" -> {
                    val builder = SpanTextBuilder()
                    // A zero discount shows the free label instead of a number.
                    if (data.discount == 0f) {
                        builder.append((ResourceUtils.getString(R.string.pay_coupon_free)), RelativeSizeSpan(2f))
                        binding.sale.text = builder
                    } else {
                        var discount = 0f
                        if (data.discount != 0f) {
                            // The stored discount is divided by ten for display, so 85 becomes 8.5
                            // followed by the discount character.
                            discount = data.discount!! / 10f
                        }
                        builder.append((formatter.format(discount)), RelativeSizeSpan(2f))
                        builder.append("折")
                        binding.sale.text = builder
                    }
                }
                "save" -> {
                    val value = min(data.save.toFloat(), data.maxSave.toFloat())
                    binding.sale.text = SpanTextBuilder().apply {
                        append((formatter.format(value)), RelativeSizeSpan(2f))
                        append(symbol)
                    }
                }
                else -> {
                    // Unknown types clear the amount so a recycled row keeps no old value.
                    binding.sale.text = ""
                }
            }
            binding.text.text = data.name
            val scope = data.scope
            // The threshold line puts the currency sign before the formatted scope amount, for
            // example 100.0 renders as ￥100.
            binding.limit.text = String.format(
                "满 %1\$s%2\$s 可用",
                symbol,
                formatter.format(scope.amount)
            )
            val dt = ResourceUtils.getString(R.string.pay_coupon_limit)
            // Trailing empty pieces are dropped, so a trailing space does not change the count.
            // Only a value with exactly two space-separated parts shows its first part after the
            // limit label; any other shape hides the date view.
            val split = data.expiredAt.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size == 2) {
                binding.date.visibility = View.VISIBLE
                binding.date.text = String.format("%s%s", dt, split[0])
            } else {
                binding.date.visibility = View.GONE
            }
        }
    }
}
