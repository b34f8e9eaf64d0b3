/*
 * Shows the detail page for one prop, rebuilt from a JSON extra, with its detail images and a
 * timed pay bar, and lets a logged-in user buy one of its products through a pay dialog. Callers
 * enter through the companion's startActivity, which serializes the prop into the intent. It then
 * launches either through an IntentResultLauncher or, without one, through startActivityForResult
 * with request code 800. After a successful purchase the activity finishes with RESULT_OK plus the
 * prop name and popup text, and dispatchResult passes these to the caller's listener.
 */
package mmc.fortunetelling.pray.qifutai.activity

import account.AccountManager
import activityresult.IntentResultLauncher
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getListItemExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityPropShopDetailBinding
import com.velviria.almanac.util.res.ToastUtils
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaPropDetailAdapter
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.dialog.BuddhaPropPayDialog
import mmc.fortunetelling.pray.qifutai.util.BuddhaPropTracker
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil
import mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaPropShopDetailVM
import app.graphics.round.PositionClickListener
import com.velviria.almanac.im.ext.setColorTextClickExt

class BuddhaPropShopDetailActivity : BindingBaseUI<LjPlugQfActivityPropShopDetailBinding>() {
    /**
     * Parsed prop that every later step reads through safe calls; when it is null no title is set,
     * the pay click does nothing for a logged-in user, and the usage entry stays blank.
     */
    var propData: BuddhaPropData? = null


    override fun initViews() {

        val extra = GsonUtils.fromJson(
            intent.getStringExtra("extra_key_bean"),
            BuddhaPropData::class.java
        )
        this.propData = extra
        extra?.let {
            it.name?.let { its ->
                BuddhaPropTracker.sendQFTPropDetailView(its)
                viewBinding.vBaseTopView.setTitle(its, true)
            }
        }
        val adapter = BuddhaPropDetailAdapter()
        // The converted detail is kept in this local because the purchase callback reads
        // popup_content from it and the countdown observer reads time_content from it.
        val data = QifuOfferUtil.convertDetailContent(this.propData?.detail_content)
        data?.gm_detail_img?.let {
            adapter.upData(it, false)
        }
        viewBinding.vACTVPay.text = getStringForResExt(R.string.lj_service_buy_now)
        viewBinding.vRvDetail.adapter = adapter
        // Logged-out users get a toast and are sent to login; the purchase flow below runs only
        // for a logged-in user.
        dealClickExt(viewBinding.vACTVPay) {
            if (!AccountManager.getMsgHandler().isLogin) {
                ToastUtils.makeText(
                    this@BuddhaPropShopDetailActivity, R.string.lingji_please_login
                )
                AccountManager.getMsgHandler().getMsgClick().goOldLogin(this@BuddhaPropShopDetailActivity)
            } else {

                this.propData?.let {
                    // The dialog reports the chosen product position as order, and getListItemExt
                    // picks that entry from products.list; if it yields null, no loading is shown
                    // and nothing is bought.
                    BuddhaPropPayDialog(this@BuddhaPropShopDetailActivity, it) { order ->
                        val propBean = getListItemExt(it.products?.list, order)
                        propBean?.let { its ->
                            showLoading()
                            // Missing ids or a non-numeric type fall back to 0, missing point
                            // strings fall back to empty, and a non-numeric amount makes
                            // originalPrice null. The callback hides the loading in both outcomes.
                            QifuOfferUtil.buyGiftProp(
                                activity = this@BuddhaPropShopDetailActivity,
                                launcher = launcher,
                                godType = it.id ?: 0,
                                giftType = it.type?.toIntOrNull() ?: 0,
                                payId = its.id ?: "",
                                selfPoint = its.self_point ?: "",
                                v3PayPoint = its.pay_point ?: "",
                                num = its.attribute?.offering_num ?: "",
                                h5Url = its.name,
                                originalPrice = its.amount?.toFloatOrNull()
                            ) { payResult, msg ->
                                hideLoading()
                                // The extra keys written here must match the ones dispatchResult
                                // reads, or the caller's listener receives nulls.
                                if (payResult) {
                                    showToastExt(msg)
                                    val intent = Intent()
                                    intent.putExtra("extra_key_qft_prop_name", it.name)
                                    intent.putExtra(
                                        "extra_key_qft_prop_detail", data?.popup_content
                                    )
                                    setResult(Activity.RESULT_OK, intent)
                                    finish()
                                } else {
                                    showToastExt(msg)
                                }
                            }
                        }
                    }.showNow()
                }
            }
        }

        // Only status 1 with a non-empty timer string shows the pay bar. Its text is time_content,
        // the timer and a suffix joined by spaces, with the timer part coloured; any other status
        // or an empty timer hides the bar.
        viewModel.mCountTimeStr.observe(this) { timeStr ->
            viewBinding.run {
                when (propData?.status) {
                    1 -> {
                        if (timeStr.isNullOrEmpty()) {
                            vCLPay.visibility = View.GONE
                        } else {
                            //倒计时

                            vATvTime.setColorTextClickExt(
                                data?.time_content + " " + timeStr + " " + getStringForResExt(R.string.lj_service_houxiajia),
                                timeStr,
                                Color.parseColor("#FE2600")
                            )
                            vCLPay.visibility = View.VISIBLE
                        }
                    }

                    else -> {
                        vCLPay.visibility = View.GONE
                    }
                }
            }
        }
        // Counting starts after the observer is attached, so the first emitted time string reaches
        // the pay bar.
        viewModel.startCount(this.propData)

        viewBinding.vBaseTopView.setTopViewListener(object : PositionClickListener {

            override fun onClickEndOnePosition() {

                // Only type "12" props react to the end-position tap, opening the usage
                // explanation with the prop id converted to a string.
                if (propData?.type == "12") {
                    BuddhaUseExplainActivity.startActivity(
                        this@BuddhaPropShopDetailActivity, this@BuddhaPropShopDetailActivity.propData?.id?.toString()

                    )
                }

            }

            override fun onClickStartPosition() {
                finish()
            }

        })
        // only props of type "12" offer the usage explanation entry
        if (propData?.type == "12") {
            viewBinding.vBaseTopView.setEndOneTv(
                getString(R.string.lj_service_qianwangshiyong), true
            )
        } else {
            viewBinding.vBaseTopView.setEndOneTv(
                "", true
            )
        }


    }


    private val viewModel by viewModels<BuddhaPropShopDetailVM>()

    /**
     * The observer is attached to the lazy delegate itself, so reading its value on ON_CREATE
     * builds the launcher during creation rather than at the first pay click that passes it to
     * buyGiftProp.
     */
    private val launcher by lazy { IntentResultLauncher(this) }.also { launcherLazy ->
        // resolve the launcher as soon as the activity is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcherLazy.value
            }
        })
    }

    companion object {

        /**
         * A null data leaves the extra unset. If both launcher and activity are null, nothing is
         * started.
         */
        fun startActivity(
            activity: Activity?,
            launcher: IntentResultLauncher?,
            data: BuddhaPropData?,
            listener: ((propName: String?, propDetail: String?) -> Unit)? = null,
        ) {
            val intent = Intent(activity, BuddhaPropShopDetailActivity::class.java)

            data?.let {
                intent.putExtra("extra_key_bean", GsonUtils.toJson(it))

            }
            if (launcher != null) {
                launcher.launch(
                    intent
                ) { result ->
                    dispatchResult(listener, result.resultCode, result.data)
                }
            } else if (activity != null) {
                // In this fallback the result goes to the calling activity's onActivityResult
                // under request code 800, and the listener is never invoked.
                activity.startActivityForResult(intent, 800)
            }

        }


        private fun dispatchResult(
            listener: ((propName: String?, propDetail: String?) -> Unit)?,
            resultCode: Int,
            data: Intent?,
        ) {
            // A cancel or any other result code is ignored, so the listener fires only after a
            // purchase that succeeded.
            if (resultCode == Activity.RESULT_OK) {
                listener?.invoke(
                    data?.getStringExtra("extra_key_qft_prop_name"),
                    data?.getStringExtra("extra_key_qft_prop_detail")
                )
            }
        }
    }

}
