/*
 * Hosts a two-page lamp screen in a ViewPager, with page 0 showing BuyFragment and page 1 showing
 * MyFragment, and keeps the radio buttons, title text and right title button matched to the
 * selected page. Intent extras set the start: "data" is handed to BuyFragment, "from" == 1 logs a
 * push-click event, and "tabPosition" picks the first page. A broadcast on UPDATE_ACTION switches
 * to page 1, reloads the user's lamps and then starts either a rate dialog or a BC dialog. The
 * rate dialog leads to a reward claim, which ends in a success dialog or a retry dialog. Back
 * presses go through the shared companion flag showDialogType, and the receiver registered in
 * initViews is unregistered in onDestroy.
 */
package galmerio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.almanac.util2.MmkvSettings
import app.dialog.RateErrorDialog
import app.dialog.RateSuccessDialog
import app.lamp2.AnalyticsHelper
import app.lamp2.PayPriceUtils
import app.unlock.StatusBarUtils
import com.talvavan.pay.model.CouponModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.BaseBean as BaseRespBean
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.dialog.RateDialog
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.ActivityMdmainBinding
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ToastUtils
import account.AccountManager
import almanac.appext.AnalyticsEvents
import galmerio.activity.LampConfigActivity
import galmerio.adapter.FragmentAdapter
import galmerio.fragment.BuyFragment
import galmerio.fragment.MyFragment
import galmerio.view.GuideDialog
import net.melsatia.JsonCallback
import net.garberix.ApiResult
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.util.ReceiverUtils
import kotlin.jvm.JvmField
import org.json.JSONObject
import analytics.Analytics
import config.ConfigStore
import app.almanac.util3.ViewUtils as ActivityUtils

class MDMainActivity : BindingBaseUI<ActivityMdmainBinding>() {

    /**
     * Created and registered in registerUpdateReceiver, and unregistered in onDestroy.
     */
    private var updateReceiver: UpdateBroadcastReceiver? = null

    /**
     * Kept so the receiver can call loadMyLamp on the same instance that sits on page 1.
     */
    var myFragment: MyFragment? = null

    /**
     * Passed to BuyFragment.getInstance. A missing extra and any value that parses to 0 both end
     * up as an empty string.
     */
    var initialData: String? = ""

    /**
     * Set when the delayed rate dialog comes due after the fragment state is saved. onResume
     * clears it and shows the dialog then.
     */
    private var pendingRateDialog = false


    public override fun initViews() {

        StatusBarUtils.setDarkStatusIcon(this, false)
        initialData = if (intent.getStringExtra("data") != null) {
            intent.getStringExtra("data")
        } else {
            ""
        }

        // Example: "0" or "00" parse to 0 and become "". "abc" or "" throw NumberFormatException
        // and are left unchanged.
        try {
            if (initialData!!.toInt() == 0) {
                initialData = ""
            }
        } catch (e: Exception) {
            // not a number: keep the value as it is
        }
        // Registered before the pages are built, so an update broadcast can arrive at any point
        // until onDestroy.
        registerUpdateReceiver()

        PayPriceUtils.getPrice(this)

        if (intent.getIntExtra("from", 0) == 1) {
            AnalyticsEvents.onEvent(this, "V660_push_md_click")
        }

        // Routed through onBackPressed, so the title back button follows the same showDialogType
        // rule as the system back key.
        viewBinding.titleview.qfmdTitleLeftView.setOnClickListener { v -> onBackClick(this, v) }


        // List order defines page indexes: 0 is the buy page and 1 is my lamps. These indexes
        // match the titles array, the radio-button mapping and the tabPosition extra.
        val mListFragment = ArrayList<Fragment>()
        val titles = arrayOf(getString(R.string.md_qingdengge), getString(R.string.md_gongdengge))


        myFragment = MyFragment()
        val buyFragment: BuyFragment? = BuyFragment.getInstance(initialData)


        mListFragment.add(buyFragment!!)
        mListFragment.add(myFragment!!)


        val adapter = FragmentAdapter(supportFragmentManager, mListFragment, listOf(*(titles)))
        viewBinding.viewPager.adapter = adapter
        // Sets up the right button as page 0 expects. onPageSelected rebuilds its text, icon and
        // listener on every later page change.
        viewBinding.titleview.qfmdTitleRightView.text = getString(R.string.md_shuoming)
        viewBinding.titleview.qfmdTitleRightView.visibility = View.VISIBLE
        viewBinding.titleview.qfmdTitleRightView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                showGuideDialog()
            }
        })

        // Each page change rewrites the checked radio button, the title and the right button's
        // text, icon and click action.
        viewBinding.viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {}
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(position: Int) {

                if (position == 0) {
                    //请灯阁
                    viewBinding.lampBuy.isChecked =true
                    viewBinding.lampCenter.isChecked =false

                    viewBinding.titleview.qfmdTitleNameView.text = getString(R.string.md_qingdengge)
                    viewBinding.titleview.qfmdTitleRightView.visibility=View.VISIBLE
                    viewBinding.titleview.qfmdTitleRightView.text = getString(R.string.md_shuoming)
                    viewBinding.titleview.qfmdTitleRightView.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(view: View?) {


                            showGuideDialog()
                        }
                    })
                    // Clears the add-widget icon that the page-1 branch may have set.
                    viewBinding.titleview.qfmdTitleRightView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )

                } else {
                    //供灯阁
                    Analytics.onEvent(this@MDMainActivity, "qfmd_qingdengge_diandeng_click", "点击我的明灯");
                    viewBinding.lampBuy.isChecked =false
                    viewBinding.lampCenter.isChecked =true

                    viewBinding.titleview.qfmdTitleNameView.text = getString(R.string.md_gongdengge)

                    // The third argument has the same JSON shape the code reads below: isShow,
                    // title and url.
                    val by =
                        ConfigStore.getInstance()
                            .getKey(this@MDMainActivity, "galmerio_right_url", "{\"isShow\":true,\"title\":\"在线明灯\",\"url\":\"https://lamp.example/xuyuandiandeng/index.html\"}")

                    // If parsing fails, or getString finds no "title", the catch logs the error.
                    // The right button then keeps whatever text and listener it had before.
                    try {
                        val by = JSONObject(by)
                        // The online-lamp link shows only when the config's isShow and
                        // GalmeRioConfig's flag are both true. Otherwise the right button opens
                        // LampConfigActivity to add a widget.
                        if (by!!.optBoolean("isShow") && GalmeRioConfig.getInstance()
                                .isShowOnlineLamp
                        ) {
                            viewBinding.titleview.qfmdTitleRightView.visibility=View.VISIBLE
                            viewBinding.titleview.qfmdTitleRightView.text = by.getString("title")
                            viewBinding.titleview.qfmdTitleRightView.setOnClickListener(object :View.OnClickListener{
                                override fun onClick(view: View?) {
                                    // With no click handler set, tapping the online-lamp button
                                    // does nothing.
                                    if (GalmeRioConfig.getInstance().getMdClickHandler() != null) {
                                        Analytics.onEvent(this@MDMainActivity, "qfmd_qingdengge_diandeng_click", "点击在线明灯");
                                        GalmeRioConfig.getInstance().getMdClickHandler()
                                            .openUrl(this@MDMainActivity, by.optString("url"))
                                    }
                                }
                            })
                            viewBinding.titleview.qfmdTitleRightView.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0,
                                0, 0
                            )
                        } else {
                            viewBinding.titleview.qfmdTitleRightView.visibility=View.VISIBLE
                            viewBinding.titleview.qfmdTitleRightView.text =
                                getString(R.string.md_add_widget)
                            viewBinding.titleview.qfmdTitleRightView.setCompoundDrawablesWithIntrinsicBounds(
                                0, 0,
                                R.drawable.widget_icon_add, 0
                            )
                            viewBinding.titleview.qfmdTitleRightView.setOnClickListener(object :View.OnClickListener{
                                override fun onClick(view: View?) {
                                    // Opens LampConfigActivity with from = 0 and TYPE
                                    // "qfky_qfmd_mv" to add a home-screen widget.
                                    val i = Intent(this@MDMainActivity, LampConfigActivity::class.java)
                                    i.putExtra("from", 0)
                                    i.putExtra("TYPE", "qfky_qfmd_mv")
                                    startActivity(i)
                                }
                            })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        })

        // Maps the checked radio button to a page. Changing currentItem then runs onPageSelected,
        // which sets the checked states to match.
        viewBinding.lampButtonGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.lampBuy) {
                AnalyticsHelper.onEvent(applicationContext, "明灯_首页_请灯阁：v1024_qfmd_sy_qingdengge")
                viewBinding.viewPager.currentItem=0
            } else {
                viewBinding.viewPager.currentItem=1
            }
        }
        // the page GalmeRioConfig.goToGalmeRio names (1: my lamps, after a lamp is bought)
        viewBinding.viewPager.currentItem = intent.getIntExtra("tabPosition", 0)

        // When an external back handler is configured, the first back press is sent to it instead
        // of closing the screen.
        if (GalmeRioConfig.getInstance().getOnBackHandler() != null) {
            showDialogType = 3
        }
    }

    /**
     * Shows the guide at full display width. Because it cannot be cancelled by back or an outside
     * touch, the dialog itself must dismiss it.
     */
    public fun showGuideDialog() {
        Analytics.onEvent(this,"qfmd_qingdengge_diandeng_click","点击说明");
        val dialog = GuideDialog(this, 0, true)
        val defaultDisplay = windowManager.defaultDisplay

        //通过代码设置宽度
        val params = dialog.window!!.attributes
        params.width = defaultDisplay.width
        dialog.window!!.attributes = params
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Example: with showDialogType 3 and a handler set, the first press calls handler.onBack and
     * resets the flag to 0, so the next press finishes normally. If the handler is gone, the press
     * falls through to the default behavior. The flag lives in the companion object, so every
     * instance shares it.
     */
    override fun onBackPressed() {
        if (showDialogType == 0) {
            super.onBackPressed()
        } else {
            if (GalmeRioConfig.getInstance().getOnBackHandler() != null) {
                GalmeRioConfig.getInstance().onBackHandler.onBack(this)
                showDialogType = 0
            } else {
                super.onBackPressed()
            }
        }

    }

    /**
     * Shows a rate dialog that was deferred while state was saved, and clears the flag first so it
     * appears once.
     */
    override fun onResume() {
        super.onResume()
        if (pendingRateDialog) {
            pendingRateDialog = false
            showRateDialog(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(updateReceiver)
    }

    /**
     * Does nothing for a null activity. Otherwise it shows the dialog configured under
     * "lamp_success_dialog".
     */
    fun showBcDialog(activity: FragmentActivity?) {
        if (activity == null) return
        val dialogConfig =
            getDefaultDialogConfig(activity, "lamp_success_dialog")

        BCDialogManager.showDialog(
            activity,
            dialogConfig
        )
    }

    /**
     * Inner class so it can reach viewBinding and myFragment. Example: needComment and
     * needDaoLiang both true lead only to the rate dialog. The pay-success callback runs on every
     * broadcast, whichever dialog is chosen.
     */
    inner class UpdateBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewBinding.viewPager.setCurrentItem(1)
            myFragment!!.loadMyLamp()
            val needDao = intent.getBooleanExtra("needDaoLiang", false)
            val needComment = intent.getBooleanExtra("needComment", false)
            if (needComment) {
                scheduleRateDialog()
            } else if (needDao) {
                showBcDialog(ActivityUtils.getActivity(this@MDMainActivity) as FragmentActivity?)
            }

            if (GalmeRioConfig.getInstance().getOnPaySuccess() != null) {
                GalmeRioConfig.getInstance().onPaySuccess.onSuccess(this@MDMainActivity)
            }
        }
    }

    private fun registerUpdateReceiver() {
        val filter = IntentFilter()
        filter.addAction(UPDATE_ACTION)
        updateReceiver = UpdateBroadcastReceiver()
        // The receiver is kept in updateReceiver so onDestroy can unregister it.
        ReceiverUtils.registerReceiver(this, updateReceiver!!, filter, false);
    }


    /**
     * Skipped once the user has commented. After 1000 ms on the main looper it gives up if the
     * activity is finishing or destroyed. If fragment state is already saved, it defers to
     * onResume through pendingRateDialog, because showNow cannot run then.
     */
    private fun scheduleRateDialog() {
        if (MmkvSettings.isCommented()) return
        val activity = this
        Handler(Looper.getMainLooper()).postDelayed({
            if (activity.isFinishing || activity.isDestroyed) return@postDelayed
            if (activity.supportFragmentManager.isStateSaved) {
                activity.pendingRateDialog = true
            } else {
                showRateDialog(activity)
            }
        }, 1000L)
    }

    /**
     * When a comment succeeds, this records it so scheduleRateDialog stops offering the dialog. It
     * then dismisses the dialog allowing state loss and starts the reward claim.
     */
    private fun showRateDialog(activity: MDMainActivity) {
        val rateDialog = RateDialog.newInstance(2, "点灯祈愿，心想事成")
        rateDialog.setOnCommentListener(object :RateDialog.CommentListener{
            override fun onCommentSuccess() {
                MmkvSettings.setIsCommented(true)
                rateDialog.dismissAllowingStateLoss()
                activity.claimReward()
            }
        })
        val manager: FragmentManager? = activity.supportFragmentManager
        rateDialog.showNow(manager!!)
    }


    /**
     * When logged out, it shows a toast, opens login, stores "230" as the unreceived reward and
     * returns without a request. When logged in, it requests task reward "230". A successful
     * result clears the unreceived reward and shows the success dialog, while an unsuccessful one
     * shows nothing.
     */
    private fun claimReward() {
        if (!AccountManager.getMsgHandler().isLogin) {
            ToastUtils.makeText(this, "请先登录后领取奖励")
            LoginManager.goLogin()
            MmkvSettings.setUnReceiveReward("230")
            return
        }
        SuperNetManager.getTaskReward("230",object :JsonCallback<BaseRespBean<String>>(){
            override fun onError(res: ApiResult<BaseRespBean<String>>?) {
                super.onError(res)
                // On error it reads the raw response body. Code 460001 is handled like success:
                // the unreceived reward is cleared and the success dialog shown. Any other error,
                // or a body that does not parse, opens the retry dialog.
                val string: String? = res?.getRawResponse()?.body()?.string()
                val bean =
                    GsonUtils.fromJson(string, BaseRespBean::class.java)
                if (bean != null && bean.code!= null &&  bean.code!!.toInt() ==  460001) {
                    MmkvSettings.setUnReceiveReward(null)
                    this@MDMainActivity.showRewardDialog()
                } else {
                    this@MDMainActivity.showReGetDialog()
                }
            }

            override fun onSuccess(res: ApiResult<*>?) {
                if (res != null && res.isSuccessful) {
                    MmkvSettings.setUnReceiveReward(null)
                    this@MDMainActivity.showRewardDialog()
                }
            }

        })
    }

    /**
     * Its button calls claimReward again, so the user can retry as many times as the request keeps
     * failing.
     */
    private fun showReGetDialog() {
        val dialog = RateErrorDialog(this, 2)
        dialog.setOnReGetListener(object :RateErrorDialog.OnReGetListener{
            override fun onGetClick() {
                this@MDMainActivity.claimReward()
            }
        })
        dialog.show()
    }

    private fun showRewardDialog() {
        // Resets the stored next-comment time to 0 before showing the success dialog.
        MmkvSettings.setNextTimeComment(0L)
        RateSuccessDialog(this, 2).show()
    }


    companion object {


        /**
         * Action that registerUpdateReceiver filters on. Senders must use this exact string to
         * reach UpdateBroadcastReceiver.
         */
        @JvmField
        val UPDATE_ACTION: String = "qifumingdeng_update";
        /**
         * 0 lets back presses through. Any other value routes the next press to GalmeRioConfig's
         * back handler, if one is set.
         */
        @JvmField
        var showDialogType: Int = 0
        @JvmField
        var mCouponModel: CouponModel? = null

        fun onBackClick(activity: MDMainActivity, v: View) {
            activity.onBackPressed()
        }

    }


}
