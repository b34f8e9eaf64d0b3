/*
 * Hosts a two-page ViewPager and keeps a radio group, a title and a right-side title button in
 * step with the selected page. Index 0 is a BuyFragment built from the "data" argument, and index
 * 1 is the MyFragment kept in myFragment. onViewCreated reads the arguments, binds viewPager and
 * builds the views, then registers the update receiver, so data and viewPager must be set before
 * initView runs. When the update broadcast arrives, the receiver switches to page 1, reloads that
 * MyFragment and runs the configured pay callbacks. Back presses, from the hardware key or the
 * title back view, go through onKeyUp, which hands the first one to GalmeRioConfig's onBackHandler
 * when it is set.
 */
package galmerio.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.talvavan.pay.model.CouponModel
import com.velviria.almanac.qifu.R

import app.lamp2.AnalyticsHelper
import app.lamp2.PayPriceUtils

import analytics.Analytics
import config.ConfigStore

import galmerio.GalmeRioConfig
import galmerio.adapter.FragmentAdapter
import galmerio.view.GuideDialog

import oms.mmc.app.fragment.BaseFragment
import oms.mmc.util.DaoLiangPlug as PayUtils
import oms.mmc.util.ReceiverUtils

import almanac.appext.AnalyticsEvents

import org.json.JSONObject

/**
 * 明灯主界面
 */
class MDMainFragment : BaseFragment() {

    /**
     * Same instance placed at pager index 1, kept so the update receiver can reload its list.
     */
    private var myFragment: MyFragment? = null

    /**
     * Set to 3 in initView when an onBackHandler is configured; onKeyUp resets it to 0 after that
     * handler runs once, so later back presses get the default handling.
     */
    var showDialogType = 0 // 0 什么都不会显示 3 自定义回调的onBack回调
    var mCouponModel: CouponModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsEvents.onEvent(activity, "V540_galmerio_main")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_mdmain, container, false)
    }

    private fun initView(view: View) {
        val buyRadioButton = view.findViewById<RadioButton>(R.id.lampBuy)
        val centerRadioButton = view.findViewById<RadioButton>(R.id.lampCenter)

        // 标题view
        val titleView = view.findViewById<TextView>(R.id.qfmdTitleNameView)
        // 返回按钮
        val backView = view.findViewById<View>(R.id.qfmdTitleLeftView)
        // The back view is hidden only when the IS_HIDE_BACK_BTN argument is true; otherwise it
        // replays a back key through onKeyUp with a null event, so it follows the same
        // onBackHandler rule as the hardware key.
        if (arguments?.getBoolean(IS_HIDE_BACK_BTN, false)==true) {
            backView.visibility = View.GONE
        } else {
            backView.setOnClickListener {
                onKeyUp(KeyEvent.KEYCODE_BACK, null)
            }
        }

        // 右边按钮
        val list = mutableListOf<Fragment>()
        val titles = arrayOf(getString(R.string.md_qingdengge), getString(R.string.md_gongdengge))

        // Page order fixes the indexes used elsewhere: 0 is the purchase page and 1 is the user's
        // lamps, matching the titles array and the radio buttons checked in onPageSelected.
        myFragment = MyFragment()
        list.add(BuyFragment.getInstance(data))
        list.add(myFragment!!)
        val adapter = FragmentAdapter(childFragmentManager, list, titles.toList())
        viewPager.adapter = adapter

        // Starts in the same state that onPageSelected sets for page 0: guide text, opening the
        // guide dialog.
        val rightTv = view.findViewById<TextView>(R.id.qfmdTitleRightView)
        rightTv.visibility = View.VISIBLE
        rightTv.setText(R.string.md_shuoming)
        rightTv.setOnClickListener {
            showGuideDialog()
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Each page switch rebuilds the right button: page 0 restores the guide button,
                // and any other page shows the online entry from config or hides the button.
                if (position == 0) {
                    buyRadioButton.isChecked = true
                    centerRadioButton.isChecked = false
                    titleView.text = getString(R.string.md_qingdengge)
                    rightTv.visibility = View.VISIBLE
                    rightTv.setText(R.string.md_shuoming)
                    rightTv.setOnClickListener {
                        showGuideDialog()
                    }

                } else {
                    Analytics.onEvent(context, "qfmd_qingdengge_diandeng_click", "点击我的明灯")

                    buyRadioButton.isChecked = false
                    centerRadioButton.isChecked = true
                    titleView.text = getString(R.string.md_gongdengge)

                    // The third argument is a JSON literal with the same isShow, title and url
                    // keys read below.
                    val configJson = ConfigStore.getInstance().getKey(context, "galmerio_right_url", "{\"isShow\":true,\"title\":\"在线明灯\",\"url\":\"https://lamp.example/xuyuandiandeng/index.html\"}")
                    try {
                        val json = JSONObject(configJson)
                        // 是否展示在线明灯
                        val isShow = json.optBoolean("isShow")
                        // The button appears only when both the config isShow flag and
                        // GalmeRioConfig.isShowOnlineLamp are true; for example, isShow true with
                        // isShowOnlineLamp false hides it.
                        if (isShow && GalmeRioConfig.getInstance().isShowOnlineLamp) {
                            rightTv.visibility = View.VISIBLE
                            // getString throws when title is missing, and the catch below then
                            // leaves the button visible with the text and click listener it had
                            // before.
                            rightTv.text = json.getString("title")
                            rightTv.setOnClickListener {
                                // Without an mdClickHandler the click does nothing, not even the
                                // analytics event.
                                if (GalmeRioConfig.getInstance().mdClickHandler != null) {
                                    Analytics.onEvent(context, "qfmd_qingdengge_diandeng_click", "点击在线明灯")
                                    GalmeRioConfig.getInstance().mdClickHandler.openUrl(context, json.optString("url"))
                                }
                            }
                        } else {
                            rightTv.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        // A config value that is not valid JSON also ends here, leaving the right
                        // button as the previous page set it.
                        e.printStackTrace()
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })


        (findViewById(R.id.lampButtonGroup) as RadioGroup).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.lampBuy) {
                // Only the purchase button logs an event here; the lamps page logs its event in
                // onPageSelected instead.
                AnalyticsHelper.onEvent(context, "明灯_首页_请灯阁：v1024_qfmd_sy_qingdengge")
                viewPager.setCurrentItem(0)
            } else {
                viewPager.setCurrentItem(1)
            }
        }

        // Checked once per view creation; once onKeyUp resets showDialogType to 0, nothing sets it
        // back to 3 until initView runs again.
        if (GalmeRioConfig.getInstance().onBackHandler != null) {
            showDialogType = 3
        }
    }

    private fun registerUpdateReceiver() {
        // Registered only after initView, so the receiver can rely on viewPager and myFragment;
        // onDestroyView unregisters it.
        val intentFilter = IntentFilter(UPDATE_ACTION)
        updateReceiver = UpdateBroadcastReceiver()
        ReceiverUtils.registerReceiver(requireActivity(), updateReceiver!!, intentFilter, false)
    }

    /**
     * 更新Receiver
     */
    private var updateReceiver: UpdateBroadcastReceiver? = null

    /**
     * The broadcast action the update receiver listens for; MyFragment registers separately for a
     * different action.
     */
    val UPDATE_ACTION = "qifumingdeng_update"

    inner class UpdateBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Index 1 is the user's lamps page; selectPage ignores the call if the pager has fewer
            // pages.
            selectPage(1)
            myFragment?.loadMyLamp()

            // The PayUtils success flow runs only when the sender sets the needDaoLiang extra to
            // true; the URL it returns is opened through mdClickHandler, and nothing opens when
            // that handler is null.
            if (intent.getBooleanExtra("needDaoLiang", false)) {
                PayUtils.paySuccessBack(activity) { _, payUrl ->
                    // 成功买的回调
                    GalmeRioConfig.getInstance().mdClickHandler?.openUrl(context, payUrl)
                }
            }

            // onPaySuccess runs on every update broadcast, whether or not needDaoLiang was set.
            if (GalmeRioConfig.getInstance().onPaySuccess != null) {
                GalmeRioConfig.getInstance().onPaySuccess.onSuccess(activity)
            }
        }
    }

    var data = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before initView, which passes it to BuyFragment; a missing argument becomes
        // an empty string.
        data = arguments?.getString("data") ?: ""
        // viewPager is lateinit, so it is bound here, before initView and selectPage touch it.
        viewPager = findViewById(R.id.viewPager) as ViewPager
        initView(view)

        registerUpdateReceiver()
        PayPriceUtils.getPrice(context)
    }

    lateinit var viewPager: ViewPager

    fun selectPage(index: Int) {
        // Elvis binds tighter than >=, so the index is compared with the page count, or 0 with no
        // adapter; with two pages, 1 passes while 2 or -1 return.
        if (index < 0 || index >= viewPager.adapter?.count ?: 0) {
            return
        }
        viewPager.setCurrentItem(index)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver is registered in onViewCreated, so it is released here with the view rather
        // than in onDestroy.
        if (updateReceiver != null) {
            activity?.unregisterReceiver(updateReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 显示指南dialog
     */
    private fun showGuideDialog() {
        Analytics.onEvent(context, "qfmd_qingdengge_diandeng_click", "点击说明")

        val dialog = GuideDialog(requireContext(), 0, true)
        val display = activity?.windowManager?.defaultDisplay
        // Without an attached activity display the dialog is not shown at all.
        if (display == null) return
        val lp = dialog.window?.attributes
        if (lp != null) {
            lp.width = display.width
        }
        dialog.window?.attributes = lp
        // Neither the back key nor an outside tap dismisses the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // showDialogType 0 means default handling; any other value defers to onBackHandler
            // when one is set.
            if (showDialogType == 0) {
                return super.onKeyUp(keyCode, event)
            }
            if (GalmeRioConfig.getInstance().onBackHandler != null) {
                GalmeRioConfig.getInstance().onBackHandler.onBack(activity)
                // The handler consumes this back press once, and the reset sends the next one to
                // super.
                showDialogType = 0
                return true
            }
        }
        // Reached for other keys, and when showDialogType is non-zero but no onBackHandler is set.
        return super.onKeyUp(keyCode, event)
    }

    companion object {

        /**
         * 是否隐藏返回键
         */
        const val IS_HIDE_BACK_BTN = "isHideBackBtn"
    }
}
