/*
 * Shows the user's fubi score, a grid of purchase options from UserScoreRecordVM, a VIP entry and
 * a coupon banner, and starts payment for the chosen option. initViews wires the views and loads
 * coupons, and onResume calls initData, which refreshes VIP visibility, the option list and the
 * score. The pay button runs startPay, which reads the adapter's current selection as one index
 * into several parallel arrays in ServicePayManager and passes the built PayParams to goToPay with
 * this activity as PayOrderListener. A successful payment with an order id reloads data and
 * coupons and then shows a dialog.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.manager.CouponManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LingjiScoreTaskFragmentHeadviewBinding
import com.velviria.almanac.widget.BaseTopView
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.umeng.analytics.MobclickAgent
import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import app.graphics.round.PositionClickListener
import account.AccountManager
import login.LoginUIHelper
import pay.PayOrderListener
import mmc.fortunetelling.pray.qifutai.adapter.FuBiAdapter
import mmc.fortunetelling.pray.qifutai.util.QifuEventConstants
import mmc.fortunetelling.pray.qifutai.viewmodel.UserScoreRecordVM
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.util.AlbumUtils
import oms.mmc.util.ViewClickListener

class UserScoreActivity : BindingBaseUI<LingjiScoreTaskFragmentHeadviewBinding>(), View.OnClickListener,
    PayOrderListener {
    /**
     * Index into ServicePayManager's parallel arrays (values, product ids, price product ids), so
     * it must be below the size of each array.
     */
    private var selectedPosition = 0
    private var selectedScore = 0
    /**
     * Built on first access; the observer below forces that access so startPay reuses one
     * instance.
     */
    private val launcher by lazy {
        IntentResultLauncher(this)
    }
    /**
     * Filled by the LoginUIHelper callback in initData.
     */
    private var userInfo: TalvavanUserInFo? = null
    private var scoreView: TextView? = null

    init {
        // The launcher must be created before the activity is started, so it is touched in onCreate
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcher
            }
        })
    }

    private val viewModel: UserScoreRecordVM by viewModels()
    private val adapter by lazy {
        FuBiAdapter()
    }

    /**
     * Coupons are requested first; the banner's views are looked up only when CouponManager's
     * callback runs.
     */
    override fun initViews() {
        loadCoupons()
        findViewById<BaseTopView>(R.id.vBaseTopView)?.setTopViewListener(object : PositionClickListener {
            override fun onClickEndOnePosition() {}

            override fun onClickStartPosition() {
                onBackPressed()
            }
        })
        // A hard cast, so the layout must hold a TextView under this id.
        scoreView = this.findViewById<View>(R.id.lingji_user_score_tv) as TextView
        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.addItemDecoration(GridDecoration().setSizeDp(10.0f, 10.0f))
        viewBinding.tvVip.setOnClickListener(this)
        this.findViewById<Button>(R.id.lingji_go_pay_btn).setOnClickListener(this)
    }

    private fun initData() {
        // The if/else below sets tvVip again along with ivVip, so both end up visible only for
        // non-VIP users.
        viewBinding.tvVip.visibility = if (!ServicePayManager.isVip()) View.VISIBLE else View.GONE
        viewModel.requestFuBiPayList()
        // Every value the LiveData emits replaces the adapter's list through resetNotify.
        viewModel.fuBiPayList.observe(this) {
            adapter.resetNotify(it)
        }
        if (ServicePayManager.isVip()) {
            viewBinding.ivVip.visibility = View.GONE
            viewBinding.tvVip.visibility = View.GONE
        } else {
            viewBinding.tvVip.visibility = View.VISIBLE
            viewBinding.ivVip.visibility = View.VISIBLE
        }

        LoginUIHelper().getUserInFo(this, object : LoginUIHelper.UserInfoListener {
            override fun onReceivedUserInFo(userInFo: TalvavanUserInFo?) {
                // The user info arrives asynchronously, so the callback stops if the activity is
                // already finishing before it touches views.
                if (AlbumUtils.isFinishing(this@UserScoreActivity)) {
                    return
                }
                userInfo = userInFo
                scoreView?.let {
                    // A null userInFo or score is passed to the format string as null.
                    scoreView?.text = getString(R.string.lj_md_my_fubi, userInFo?.score)
                }
            }

            override fun onModifyFail() {}
        })
    }

    /**
     * Only two ids are handled; any other view id does nothing.
     */
    override fun onClick(v: View) {
        if (R.id.lingji_go_pay_btn == v.id) {
            startPay()
        } else if (R.id.tvVip == v.id) {
            AlmanacRouter.openVipIntroPage(this)
        }
    }

    private fun startPay() {
        // If the adapter's selection is 2, the event label, the _amount and selectedScore use
        // LINGJI_JIFEN_VALUE[2], the product id comes from index 2 of the VIP or non-VIP id array,
        // and priceProductId from FU_BI_PRODUCT_ID[2].
        selectedPosition = adapter.currentSelect
        MobclickAgent.onEvent(this, QifuEventConstants.GROUP_JIFEN_CLICK,
            QifuEventConstants.GROUP_JIFEN_CLICK_BUY + ServicePayManager.LINGJI_JIFEN_VALUE[selectedPosition])
        selectedScore = ServicePayManager.LINGJI_JIFEN_VALUE[selectedPosition]
        val products = PayParams.Products()
        // VIP product ids are used only when a user is logged in and ServicePayManager reports
        // VIP; otherwise the regular ids are used.
        if (AccountManager.getMsgHandler().userInFo != null && ServicePayManager.isVip()) {
            products.setId(ServicePayManager.LINGJI_JIFEN_IDS_V3_VIP[selectedPosition])
        } else {
            products.setId(ServicePayManager.LINGJI_JIFEN_IDS_V3[selectedPosition])
        }
        val obj = JsonObject()
        // The amount travels as a string property named _amount on the product.
        obj.addProperty("_amount", ServicePayManager.LINGJI_JIFEN_VALUE[selectedPosition].toString())
        products.setParameters(obj)
        val items = listOf(products);
        val payParams = PayParams.genPayParams(this, "10049", "fubi",
            "user", RecordModel(), items)
        payParams.priceProductId = ServicePayManager.FU_BI_PRODUCT_ID[selectedPosition];
        // User ids are set only when someone is logged in, so a guest order carries neither.
        if (AccountManager.getMsgHandler().userInFo != null) {
            payParams.userId = AccountManager.getMsgHandler().userInFo.id
            payParams.lingjiUserId = AccountManager.getMsgHandler().userInFo.userCenterId
        }
        // The result comes back through onPaySuccess or onPayFail on this activity.
        ServicePayManager.goToPay(launcher, payParams, this)
    }

    override fun onPaySuccess(payOrderModel: PayOrderModel?) {
        // Only an order with a non-blank id refreshes the score and shows the toast; the coupon
        // reload and the dialog run for any success callback.
        if (!payOrderModel?.orderId.isNullOrBlank()) {
            initData()
            Toast.makeText(this, getString(R.string.lingji_add_score_success), Toast.LENGTH_LONG).show()
        }
        loadCoupons()
        showBcDialog(this)
    }

    override fun onPayFail(payOrderModel: PayOrderModel?) {

    }

    /**
     * Runs on every return to the screen, so the score, VIP state and option list are fetched
     * again after leaving for VIP or payment pages.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * Hides the banner, then walks LINGJI_JIFEN_PRIZE in order and shows the first prize
     * CouponManager holds a coupon for; if the entry at index 1 matches, index 2 onward is never
     * checked because of the break.
     */
    private fun loadCoupons() {
        var clCoupon = findViewById<ConstraintLayout>(R.id.cl_coupon)
        // The first callback argument is not used; only a non-null list can reveal the banner.
        CouponManager.refreshCouponData { b, couponList ->
            run {
                clCoupon.visibility = View.GONE
                if (couponList != null) {
                    for (index in 0 until ServicePayManager.LINGJI_JIFEN_PRIZE.size) {
                        var item = CouponManager.containsCouponModel(ServicePayManager.LINGJI_JIFEN_PRIZE.get(index))
                        if (item != null) {
                            clCoupon.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_coupon_content).text = CouponManager.prizeTitle(item)
                            findViewById<TextView>(R.id.tv_coupon_title).text = item.name
                            findViewById<TextView>(R.id.tv_coupon_day).text =
                                getString(R.string.lingji_format_day, CouponManager.validityDay(item).toString())
                            // Close only hides the banner for now; the next loadCoupons can show
                            // it again.
                            findViewById<ImageView>(R.id.iv_coupon_close).setOnClickListener(object :
                                ViewClickListener() {
                                override fun onSafeClick(v: View) {
                                    clCoupon.visibility = View.GONE
                                }
                            })
                            findViewById<ImageView>(R.id.iv_use).setOnClickListener(object : ViewClickListener() {
                                override fun onSafeClick(v: View) {
                                    selectedPosition = 4;
                                    startPay()
                                }
                            })
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the activity as a parameter and does nothing when it is null.
     */
    fun showBcDialog(activity: FragmentActivity?) {
        if (activity == null) {
            return
        }
        BCDialogManager.showDialog(
            activity, getDefaultDialogConfig(activity, "fubi_success_dialog")
        );
    }
}
