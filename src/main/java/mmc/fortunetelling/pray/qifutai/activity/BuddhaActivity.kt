/*
 * Hosts a swipeable pager of deity items whose data and actions live in BuddhaVM. Adapter clicks,
 * page changes and LiveData observers all forward to that view model. Loading is a chain: the base
 * data request runs first, then the user data request. Only when both succeed does it apply the
 * launch extra, start music, check the last offering, trigger the screen animation and show
 * dialogs. The same "type###number" extra is re-read on new intents to jump to, offer or click a
 * deity. Lifecycle callbacks drive music and catch up on god, prop and score refreshes that the
 * view model flagged.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import userinfo.UserInfoManager
import almanac.appext.AnalyticsEvents
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.checkIsTopActivity
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getColorForResExt
import app.common.ext.getListItemExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.base.ext.setStatusBarColorExt
import com.velviria.almanac.base.ext.setStatusBarLightModeExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaBinding
import account.AccountManager
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaAdapter
import mmc.fortunetelling.pray.qifutai.util.BuddhaPropTracker
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil
import mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaVM
import activityresult.IntentResultLauncher

/**
 * 佛界
 *
 */
class BuddhaActivity : BindingBaseUI<LjPlugQfActivityBuddhaBinding>() {

    companion object {

        /**
         * 启动方法
         */
        fun startActivity(context: Context?, data: String?) {
            // A null context makes the call a no-op.
            if (context == null) return
            val intent = Intent(context, BuddhaActivity::class.java)
            intent.putExtra("extra_key_qft_data", data)
            // A non-Activity context, such as the application context, needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    private val viewModel by viewModels<BuddhaVM>()
    /**
     * Assigned in initViews before initBR receives it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mStartActivityLauncher: IntentResultLauncher

    /**
     * 初始化
     */
    override fun initViews() {
        viewModel.setActivity(this)
        viewBinding.vm = viewModel
        setTheme(R.style.AppTheme)
        setStatusBarColorExt(this@BuddhaActivity, 0)
        setStatusBarLightModeExt(this@BuddhaActivity, false)
        EventTagUtil.onEvent("进入祈福台主界面：v1024_qifutai_enter")
        BuddhaPropTracker.sendQFTMainView()
        mStartActivityLauncher = IntentResultLauncher(this)
        viewModel.initBR(mStartActivityLauncher, viewBinding)
        setupViews()
        // Tapping this view reruns the whole loadData chain, which gives a retry path after a
        // failed request.
        viewBinding.vACTVBuddha.dealClickExt {
            loadData()
        }
        // A "from" value of 1 fires an extra analytics event. A missing extra defaults to 0 and is
        // skipped.
        if (intent.getIntExtra("from", 0) == 1) {
            AnalyticsEvents.onEvent(this, "V660_push_qft_click")
        }
        loadData()
    }

    /**
     * The new intent is applied at once. setIntent is not called, so a later loadData, such as a
     * retry tap, still reads the launch intent's extra.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntentData(intent)
    }


    override fun onPause() {
        super.onPause()
        // Paired with dealMusic(3) in onResume; the view model interprets the codes.
        viewModel.dealMusic(4)
    }

    override fun onResume() {
        super.onResume()
        viewModel.dealMusic(3)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so login and VIP state are re-synced each time.
        UserInfoManager.getInstance(this).setIsQiFuTai(AccountManager.getMsgHandler().isLogin)
        // The observers in setupViews skip refreshes while this activity is not on top. This check
        // catches up on any flag that was set meanwhile.
        if (viewModel.mIsNeedShowRefreshUserGodNet.value == true) {
            viewModel.updateUserGodData(false)
        }
        if (viewModel.mIsNeedShowRefreshUserPropNet.value == true) {
            // Passes false here, while the observer in setupViews passes true for the same
            // refresh.
            viewModel.updateBuySendPropNum(false)
        }
        viewModel.updateScore(false)
        UserInfoManager.getInstance(this).isVip = ServicePayManager.isVip()
    }

    fun handleIntentData(intent: Intent?) {

        // A missing extra becomes "", so type matches no branch and nothing happens. For example,
        // "2###15" gives type "2" and number "15", which calls goToOfferGod(15). A non-numeric
        // number reaches the view model as null through toIntOrNull.
        val data = intent?.getStringExtra("extra_key_qft_data") ?: ""
        // type###number
        val sple = data.split("###")
        val type = sple.getListItemExt(0)
        val number = sple.getListItemExt(1)
        when (type) {
            // type = 1 展示对应的数字的神位
            "1" -> viewModel.showBuddhaIndexForGodId(number?.toIntOrNull())
            // type = 2 自动供奉number对应神位的佛
            "2" -> viewModel.goToOfferGod(number?.toIntOrNull())
            // type = 3 自动点击number对应的佛，并弹出对话框
            "3" -> viewModel.dealClick(
                number?.toIntOrNull(),
                viewModel.mBuddhaList.value?.getListItemExt(viewModel.mCurrentBuddhaPosition)
            )
            "4" -> viewModel.openTZXDetail()
        }

    }

    /**
     * 初始化配置
     */
    private fun setupViews() {
        // 配置indicator
        viewBinding.vIndicatorViewBuddha.setColor(
            getColorForResExt(
                R.color.lj_service_color_333333
            ), getColorForResExt(
                R.color.lj_service_color_gold
            )
        )
        // 设置适配器
        val adapter = BuddhaAdapter { i, buddhaItem ->
            viewModel.dealClick(i, buddhaItem)
        }
        // Page selection keeps the indicator and the view model's current item in step.
        viewBinding.vVP2Buddha.adapter = adapter
        viewBinding.vVP2Buddha.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                viewBinding.vIndicatorViewBuddha.setSelectPosition(position)
                viewModel.checkItem(position)
            }
        })
        // 观察数据
        viewModel.mBuddhaList.observe(this@BuddhaActivity) {
            // Each new list resets the indicator count and keeps the highlight on the pager's
            // current page.
            it?.let {
                viewBinding.vIndicatorViewBuddha.setTotalCount(it.size)
                viewBinding.vIndicatorViewBuddha.setSelectPosition(viewBinding.vVP2Buddha.currentItem)
                adapter.upData(it)
            }
        }

        // Lets the view model move the pager, for example after handleIntentData type 1.
        viewModel.mShowGodIndex.observe(this@BuddhaActivity) {
            it?.let {
                viewBinding.vVP2Buddha.setCurrentItem(it)
            }
        }
        viewModel.mQFNum.observe(this@BuddhaActivity) {
            viewBinding.vATVFuNum.text = getStringForResExt(R.string.lj_service_fudezhi) + it
        }
        viewModel.mQFCoinNum.observe(this@BuddhaActivity) {
            viewBinding.vATVCoinNum.text = getStringForResExt(R.string.lj_service_fubi) + it
        }
        // Set to true at the end of a successful loadData.
        viewModel.mIsCheckShowScreenAnim.observe(this@BuddhaActivity) {
            if (it == true) {
                viewModel.showScreenAnim(viewBinding.vSIVScreen)
            }
        }
        viewModel.mIsNeedShowRefreshUserGodNet.observe(this@BuddhaActivity) {
            if (it == true) {
                // The refresh is deferred while another screen covers this one; onStart performs
                // it later.
                if (checkIsTopActivity(this@BuddhaActivity)) {
                    viewModel.updateUserGodData(false)
                }
            }
        }
        viewModel.mIsNeedShowRefreshUserPropNet.observe(this@BuddhaActivity) {
            if (it == true) {
                if (checkIsTopActivity(this@BuddhaActivity)) {
                    viewModel.updateBuySendPropNum(true)
                }
            }
        }
    }


    private fun loadData() {
        // Loading stays visible until a request callback hides it.
        showLoading()
        viewModel.preLoadImg()
        viewModel.updateScore(true)
        // The user data request starts only after the base data succeeds.
        viewModel.requestBaseData { isSuccess, msg ->
            if (isSuccess) {
                viewModel.requestUserData(false, true) { success, m ->
                    if (success) {
                        // Intent actions need both base and user data, so they run only here on
                        // first launch.
                        handleIntentData(intent)
                        viewModel.dealMusic(0)
                        viewModel.checkLastOfferGod()
                        viewModel.mIsCheckShowScreenAnim.value = true
                        viewModel.showUserGiftDialog()
                        viewModel.showDialog(this@BuddhaActivity)
                    }
                    hideLoading()
                    // The message is toasted whether the request succeeded or not.
                    showToastExt(m)
                }
            } else {
                hideLoading()
                showToastExt(msg)
            }
            // Runs after either branch, so user prop data is requested even when the base request
            // fails.
            viewModel.requestUserPropData(true, true)
        }
    }
}
