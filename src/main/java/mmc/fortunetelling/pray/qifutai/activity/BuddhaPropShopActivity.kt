/*
 * Hosts a prop shop screen where users browse props, open prop details, send or buy props, and top
 * up coins. Callers start it through startActivity, which passes an int id in the intent and can
 * return the chosen prop's fields to a listener. initViews wires the view model, the list adapter
 * and the load view, then starts the first data request. Taps in list rows reach the view model
 * through the two action handlers, chosen by a position code. The coin balance reaches the screen
 * through the view model's mScore LiveData.
 */
package mmc.fortunetelling.pray.qifutai.activity

import account.AccountManager
import activityresult.IntentResultLauncher
import app.evlenix.adapter.PropShopCardBinder
import app.evlenix.adapter.PropShopUserBinder
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityPropShopBinding
import com.velviria.almanac.util.res.ToastUtils
import app.graphics.round.PositionClickListener
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropNormalBean
import mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaPropShopVM
import oms.mmc.fast.multitype.RAdapter
import app.provider.ProviderRegistry

class BuddhaPropShopActivity : BindingBaseUI<LjPlugQfActivityPropShopBinding>() {
    companion object {
        /**
         * When a launcher is given, the result arrives as seven string extras passed to the
         * listener in a fixed order, and only on RESULT_OK. Any extra that is missing comes
         * through as null.
         */
        fun startActivity(
            from: Activity?, resultLauncher: IntentResultLauncher?,
            extra_key_id: Int,
            listener: ((String?, String?, String?, String?, String?, String?, String?) -> Unit)? = null,
        ) {
            val intent = Intent(from, BuddhaPropShopActivity::class.java)
            intent.putExtra("extra_key_id", extra_key_id)
            if (resultLauncher != null) {
                resultLauncher.launch(intent) { result ->
                    val resultCode = result.resultCode
                    val data = result.data
                    if (resultCode == Activity.RESULT_OK && listener != null) {
                        listener(
                            data?.getStringExtra("extra_key_qft_god_id"),
                            data?.getStringExtra("extra_key_qft_prop_id"),
                            data?.getStringExtra("extra_key_qft_prop_type"),
                            data?.getStringExtra("extra_key_qft_offer_add_all_score"),
                            data?.getStringExtra("extra_key_qft_offer_finish_add_score"),
                            data?.getStringExtra("extra_key_qft_offer_finish_add_prize_score"),
                            data?.getStringExtra("extra_key_qft_add_fude")
                        )
                    }
                }
            } else {
                // Without a launcher, the listener is never called. The result goes to the
                // caller's own onActivityResult under request code 800.
                from?.startActivityForResult(
                    intent,
                    800
                )
            }
        }
    }

    val viewModel: BuddhaPropShopVM by viewModels()

    //购买弹窗使用的启动器
    private val propBuyLauncher by lazy { IntentResultLauncher(this) }

    /**
     * Stays null until initViews runs, so a row tap before then would pass null to goPropDetail.
     */
    var resultLauncher: IntentResultLauncher? = null

    /**
     * Reading propBuyLauncher here forces its lazy initializer during onCreate. Without it, the
     * launcher would only be built on the first buy tap.
     */
    init {
        // 在 onCreate 时创建启动器
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                propBuyLauncher
            }
        })
    }

    /**
     * The view model gets the activity before it is bound, and both launchers exist before any
     * list tap can use them.
     */
    override fun initViews() = run {
        viewModel.setActivity(this)
        viewBinding.vm = viewModel
        resultLauncher = IntentResultLauncher(this)
        viewBinding.vBaseLoadView.setClickErrorOrRetryListener({ onErrorViewClick(it) }, { onRetryViewClick(it) })

        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener {
            override fun onClickEndOnePosition() {
                viewModel.showDetailDialog()
            }

            override fun onClickStartPosition() {
                finish()
            }
        })

        viewModel.mScore.observe(this) { coin ->
            updateCoinNum(coin)
        }

        setupAdapter()
        viewBinding.vACTVRecharge.dealClickExt {
            gotoMyFuBi2()
        }
        refreshData()
    }

    /**
     * Asking for the score on every resume updates the coin text through the mScore observer. This
     * covers returns from recharge or purchase screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateScore()
    }

    /**
     * Each binder reports taps as a position code plus its data. The handlers below turn that code
     * into an action.
     */
    fun setupAdapter() {
        val adapter = RAdapter().apply {
            register(
                PropShopUserBinder.Item::class.java,
                PropShopUserBinder { position, addNormalPropScore ->
                    handleNormalPropAction(
                        this@BuddhaPropShopActivity, position, addNormalPropScore
                    )
                })
            register(
                PropShopCardBinder.Item::class.java,
                PropShopCardBinder { position, buddhaPropData ->
                    handlePropAction(this@BuddhaPropShopActivity, position, buddhaPropData)
                })
        }
        viewBinding.adapter = adapter
    }

    /**
     * Shows the loading state first, and the callback then switches to content or to an error with
     * the message. The error and retry views call this again to reload.
     */
    private fun refreshData() {
        viewBinding.vBaseLoadView.showLoading()
        //数据加载观察
        viewModel.requestData { isLoad, msg ->
            if (isLoad) {
                viewBinding.vBaseLoadView.showContent()
            } else {
                viewBinding.vBaseLoadView.showError(msg)
            }
        }
    }

    //处理普通道具点击事件
    private fun handleNormalPropAction(
        activity: BuddhaPropShopActivity,
        position: Int,
        data: BuddhaPropNormalBean?,
    ) {
        // Code 1 sends the prop as a gift to the id from the start intent, defaulting to 0 when
        // the extra is absent. Code 2 opens details with the flag set to true. Any other code does
        // nothing.
        when (position) {
            1 -> activity.viewModel.userGift(
                data?.propData,
                activity.intent.getIntExtra("extra_key_id", 0)
            )

            2 -> viewModel.goPropDetail(resultLauncher, data?.propData, true)
        }
    }

    //处理点击事件
    private fun handlePropAction(
        activity: BuddhaPropShopActivity,
        position: Int,
        data: BuddhaPropData,
    ) {
        // Code 1 opens details with the flag set to false. Codes 2 and 3 require a login: a
        // signed-out user sees a toast and the login screen, and no buy dialog opens.
        when (position) {
            1 -> activity.viewModel.goPropDetail(activity.resultLauncher, data, false)

            2, 3 -> {
                if (!AccountManager.getMsgHandler().isLogin()) {
                    ToastUtils.makeText(activity, R.string.lingji_please_login)
                    AccountManager.getMsgHandler().msgClick.goOldLogin(activity)
                    return
                }
                viewModel.showBuyDialog(data, propBuyLauncher)
            }
        }
    }

    private fun onErrorViewClick(view: View) {
        refreshData()
    }

    private fun onRetryViewClick(view: View) {
        refreshData()
    }


    /**
     * A null coin value is written as the text "null" after the label, so a value of 120 shows as
     * the label followed by 120.
     */
    private fun updateCoinNum(coin: Int?) {
        viewBinding.vATVCoinNum.text = "${getStringForResExt(R.string.lj_service_fubi)}${coin}"
    }

    private fun gotoMyFuBi2() {
        ProviderRegistry.getInstance().qifuProvider.gotoMyFuBi(this)
    }


}
