/*
 * Hosts a tabbed pager of reading pages under a header block that shows the currently picked birth
 * record, its labels and a row of saved records. Reloads go through loadData, which asks
 * BaZiViewModel for the record list and the page data; it runs on a status-view retry, on each
 * login-user emission, on the record-change broadcast and on the pay broadcast.
 * ArchiveManager.currentArchives drives the header text and the label loading. pendingLuckType is
 * shared by showLuckDialog and the todayData observer, so a luck request made before today's data
 * exists is replayed when the data arrives. On resume, a rate prompt can start a chain: a comment
 * leads to receiveReward, which shows either a success or a retry dialog.
 */
package com.velviria.quatator.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import activityresult.IntentResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayout
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.dialog.RateDialog
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.LoginManager
import com.velviria.almanac.modelnterface.module.feature_module.type.LuckType
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.util.res.ToastUtils
import com.velviria.almanac.quatator.dialog.QuataTorLuckDialog
import com.velviria.almanac.quatator.vm.QuataTorMainVm
import com.velviria.quatator.R
import com.velviria.quatator.activity.QuataTorPaiPanActivity
import com.velviria.quatator.bean.QuataTorTabType
import com.velviria.quatator.databinding.QuatatorFragmentMainBinding
import com.velviria.quatator.databinding.QuatatorItemTodayHeaderBinding
import com.velviria.quatator.databinding.QuatatorTabTodayBinding
import com.velviria.quatator.dialog.ConfirmDialog
import com.velviria.quatator.dialog.UserProfileEditDialog
import com.velviria.quatator.vm.BaZiViewModel
import app.dialog.RateErrorDialog
import app.dialog.RateSuccessDialog
import app.almanac.util2.MmkvSettings
import almanac.alc.push.AlmanacRouter
import app.almanac.util3.TabPagerCallback
import com.velviria.almanac.im.ext.appendColorAndSizeExt
import com.velviria.almanac.expansion.dateFormat
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toCalendar
import account.AccountManager
import net.melsatia.JsonCallback
import net.garberix.ApiResult
import oms.mmc.fast.multitype.RAdapter
import binder.AddRecordBinder
import binder.LabelBinder
import binder.RecordBinder

class QuataTorMainFm : BaseBindingFragment<QuatatorFragmentMainBinding>() {
    companion object {
        /**
         * The tab key is stored under "TYPE", and initViews compares it with each tab's type to
         * choose the starting page; null matches no tab, so the pager stays on its first page.
         */
        fun newInstance(tab: String? = null): QuataTorMainFm {
            val fm = QuataTorMainFm()
            val bundle = Bundle()
            bundle.putString("TYPE", tab)
            fm.arguments = bundle
            return fm
        }
    }

    private val baZiViewModel by viewModels<BaZiViewModel>()
    private val quataTorMainVm by activityViewModels<QuataTorMainVm>()
    private val pageConfig by lazy { getDefaultPageConfig() }
    /**
     * Holds a luck dialog request made while todayData had no value. The todayData observer
     * replays it, and it is cleared when a shown dialog is destroyed.
     */
    private var pendingLuckType: LuckType? = null
    /**
     * Lets the automatic record edit prompt run only on the first recordItemListData emission this
     * fragment instance sees.
     */
    private var firstLoad3 = true
    private val launcher by lazy { IntentResultLauncher(this) }

    init {
        // Reading the lazy launcher in ON_CREATE builds the IntentResultLauncher while the
        // fragment is being created, not on the first tap that reaches openRecordManager.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcher
            }
        })
    }

    private fun pickRecord(archives: RecordModel) {
        ArchiveManager.onPickerRecord(archives)
    }

    private fun onRecordDeleteRequest(item: RecordModel) {
        showDeleteDialog(item)
    }

    /**
     * Hands the touch event to the label list's parent ViewGroup and returns whether the parent
     * consumed it, so presses on the labels act on the surrounding view.
     */
    private fun forwardLabelTouch(binding: QuatatorItemTodayHeaderBinding, view: View, event: MotionEvent): Boolean {
        val l = binding.rvLabels.parent as ViewGroup
        return l.onTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initBinding(binding: QuatatorFragmentMainBinding) {
        baZiViewModel.bindDefaultDialog(this, this)

        binding.vm = baZiViewModel
        binding.btnMonth.lifecycleOwner = this
        binding.btnYear.lifecycleOwner = this

        binding.statusView.setOnRetryClickListener { loadData() }

        binding.blockTop.vm = baZiViewModel
        // Items are bound by their runtime class: String entries use AddRecordBinder, whose
        // callback opens the record manager, and RecordModel entries get pick and delete
        // callbacks.
        val archivesAdapter = RAdapter().apply {
            register(String::class.java, AddRecordBinder(::openRecordManager))
            register(RecordModel::class.java, RecordBinder(::pickRecord, ::onRecordDeleteRequest))
        }
        binding.blockTop.archivesAdapter = archivesAdapter

        val labelAdapter = RAdapter().apply {
            register(String::class.java, LabelBinder())
        }
        binding.blockTop.labelAdapter = labelAdapter
        binding.blockTop.rvUser.addItemDecoration(LinearDecoration().setSizeDp(5f))

        // The flexbox layout lets labels of different widths wrap onto extra rows instead of
        // scrolling in one line.
        binding.blockTop.rvLabels.layoutManager = FlexboxLayoutManager(binding.blockTop.root.context)

        binding.blockTop.rvLabels.addItemDecoration(GridDecoration().setSizeDp(10f, 7f))
        binding.blockTop.rvLabels.setOnTouchListener { view, event ->
            forwardLabelTouch(binding.blockTop, view, event)
        }
    }

    override fun initViews() {
        val type = arguments?.getString("TYPE")

        val tabLayout = viewBinding.tabLayout
        val viewPager = viewBinding.viewPager
        tabLayout.attachToFragmentPager(viewPager, callback = object : TabPagerCallback<BaZiViewModel.QuataTorTab> {
            override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
                val binding: QuatatorTabTodayBinding = QuatatorTabTodayBinding.inflate(layoutInflater)
                binding.lifecycleOwner = this@QuataTorMainFm
                // Each tab's text is a string resource id taken from baZiViewModel.tabs at the
                // same position as the tab.
                binding.tabText = ResourceUtils.getString(baZiViewModel.tabs[position].tabText)
                tab.customView = binding.root
            }

            // The fragment is chosen by the tab's text resource. The week tab gets a
            // QuataTorWeekFragment and every other tab gets a QuataTorFragment built with that
            // tab's date.
            override fun onCreateFragment(tabData: BaZiViewModel.QuataTorTab, position: Int): Fragment {
                return when (tabData.tabText) {
                    R.string.quatator_tab_today -> QuataTorFragment().newInstance(tabData.date)
                    R.string.quatator_tab_tomorrow -> QuataTorFragment().newInstance(tabData.date)
                    R.string.quatator_tab_week -> QuataTorWeekFragment()
                    else -> QuataTorFragment().newInstance(tabData.date)
                }
            }
        }).resetData(baZiViewModel.tabs)

        // 根据type，滑动到对应的tab
        baZiViewModel.tabs.forEachIndexed { index, quataTorTab ->
            if (quataTorTab.type == type) {
                // Skips an index that the adapter does not hold. For example, a match at index 3
                // with only 3 pages does not move the pager. The jump uses false, so it is not
                // animated.
                val size = viewBinding.viewPager.adapter?.itemCount ?: 0
                if (size > index) {
                    viewBinding.viewPager.setCurrentItem(index, false)
                }
            }
        }

        viewBinding.btnMonth.root.setMultipleClick { view ->
            QuataTorPaiPanActivity.startUI(view.context, QuataTorTabType.LYYS.action)
        }
        viewBinding.btnYear.root.setMultipleClick { view ->
            QuataTorPaiPanActivity.startUI(view.context, QuataTorTabType.LNYS.action)
        }
        viewBinding.blockTop.blockUser.setMultipleClick { view ->
            AlmanacRouter.openBaZiPaiPan(view.context)
        }

        // Only a stored pending request reacts to new today data; with no pending type, an
        // emission does nothing here.
        quataTorMainVm.todayData.observe(this) { today ->
            pendingLuckType?.let {
                showLuckDialog(it)
            }
        }

        // LiveData gives a new observer its latest value when it becomes active, so this also
        // triggers the first load whenever login data is already set.
        LoginManager.loginUserData.observe(this) {
            loadData()
        }

        BroadcastManager.registerBroadcast(
            this, arrayOf("RECORD_CHANGE_BROADCAST")
        ) {
            loadData()
        }

        BroadcastManager.registerPayBroadcast(this) {
            loadData()
        }

        // Runs on every change of the current record: it updates the demo flag, the name and the
        // birth summary, then reloads that record's labels.
        ArchiveManager.currentArchives.observe(this) { archives ->
            viewBinding.blockTop.ivDemoFlag.visibility =
                if (ArchiveManager.isExample(archives)) View.VISIBLE else View.GONE
            // Names of five or more characters are cut. For example, a 7-character name shows its
            // first 4 characters followed by "..", while a 4-character name is shown whole.
            viewBinding.blockTop.tvName.text = if ((archives.name?.length ?: 0) >= 5) {
                archives.name?.subSequence(0, 4).toString() + ".."
            } else {
                archives.name
            }
            // The birthday is parsed with the pattern yyyyMMddHHmmss and shown again as a date
            // down to the hour.
            val date = archives.birthday?.toCalendar("yyyyMMddHHmmss")?.time?.dateFormat("yyyy年MM月dd日HH时")
            val msg = "${if (archives.isMale) "男" else "女"} ${if (archives.isSolar) "公历" else "农历"}$date"
            viewBinding.blockTop.tvName.appendColorAndSizeExt(
                "  $msg", Color.parseColor("#666666"), R.dimen.sp12
            )
            // Rebinds every saved-record item so that each one is redrawn against the newly
            // current record.
            viewBinding.blockTop.archivesAdapter?.notifyItemRangeChanged(0, viewBinding.blockTop.archivesAdapter?.itemCount?:0)
            baZiViewModel.loadUserLabels(archives)
        }

        // A first list with two or fewer entries (0, 1 or 2) opens the edit dialog once; a first
        // list of three or more does not, and later emissions are ignored.
        baZiViewModel.recordItemListData.observe(this) { list ->
            if (firstLoad3) {
                if (list.size <= 2) {
                    showRecordEditDialog()
                }
                firstLoad3 = false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Resume also fires while the fragment is hidden, so the prompt is limited to a visible
        // fragment.
        if (isVisible) {
            // 判定用户是否合适展示评论
            if (MmkvSettings.getBaziCount() >= 3 && !MmkvSettings.isCommented()) {
                showRateDialog()
            }
        }
    }

    /**
     * If today's data is present, the dialog opens at once with it. Otherwise the type is stored,
     * and the todayData observer calls this method again later.
     */
    fun showLuckDialog(type: LuckType) {
        quataTorMainVm.todayData.value?.let {
            val dialog = QuataTorLuckDialog()
            // Clearing the pending type when the dialog is destroyed stops the next todayData
            // emission from reopening it.
            dialog.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        pendingLuckType = null
                    }

                    else -> {}
                }
            })
            dialog.show(requireActivity(), type, it)
        } ?: run {
            pendingLuckType = type
        }
    }

    fun showDeleteDialog(item: RecordModel) {
        // The record is deleted only after the user confirms.
        ConfirmDialog(requireContext())
            .setTips(getString(R.string.quatator_user_profile_del_tip))
            .setConfirmListener({ deleteViewClick(item) })
            .show()
    }

    private fun deleteViewClick(item: RecordModel) {
        baZiViewModel.deleteRecord(item)
    }

    /**
     * A null model is passed on to the dialog unchanged. Whatever the dialog returns always goes
     * to addRecord, whether or not a model was given.
     */
    fun showRecordEditDialog(model: RecordModel? = null) {
        UserProfileEditDialog(requireActivity(), model) { archives: RecordModel ->
            addRecord(archives)
        }.show()
    }

    private fun addRecord(tempArchives: RecordModel) {
        baZiViewModel.addRecord(tempArchives)
    }

    private fun showRateDialog() {
        // This repeats the onResume check, so a direct call cannot show the prompt after a comment
        // has been recorded.
        if (MmkvSettings.isCommented()) return
        val dialog = RateDialog.newInstance(1, "您的专业八字分析")
        dialog.setOnCommentListener(object : RateDialog.CommentListener {
            override fun onCommentSuccess() {
                // The comment is saved as done before the reward is requested, so later resumes
                // skip the prompt even if the reward request fails.
                MmkvSettings.setIsCommented(true)
                MmkvSettings.setNextTimeComment(0)
                dialog.dismissAllowingStateLoss()
                receiveReward()
            }
        })
        // showNow adds the dialog to the child manager synchronously.
        dialog.showNow(childFragmentManager)
    }

    private fun showRewardRetryDialog() {
        val errorDialog = RateErrorDialog(requireActivity(), 1)
        errorDialog.setOnReGetListener(object : RateErrorDialog.OnReGetListener {
            override fun onGetClick() {
                // Each retry runs the full receiveReward flow again, including the login check.
                receiveReward()
            }
        })
        errorDialog.show()
    }

    private fun showRewardDialog() {
        MmkvSettings.setNextTimeComment(0)
        val successDialog = RateSuccessDialog(requireActivity(), 1)
        successDialog.show()
    }

    /**
     * The record list is requested before the page data, and both go through BaZiViewModel.
     */
    private fun loadData() {
        baZiViewModel.loadRecordList()
        baZiViewModel.loadPageData()
    }

    private fun receiveReward() {
        // Without a login, "232" is stored as an unreceived reward and the user is sent to log in;
        // no request is made.
        if (!AccountManager.getMsgHandler().isLogin) {
            ToastUtils.makeText(getActivity(), "请先登录后领取奖励")
            LoginManager.goLogin()
            MmkvSettings.setUnReceiveReward("232")
            return
        }
        SuperNetManager.getTaskReward("232", object : JsonCallback<BaseBean<String>>() {
            override fun onError(a: ApiResult<BaseBean<String>>?) {
                super.onError(a)
                // The error body is read as a BaseBean. Code 460001 is handled like a success: the
                // unreceived marker is cleared and the success dialog shown. Any other code, or a
                // body that cannot be parsed, leads to the retry dialog.
                val string = a?.rawResponse?.body()?.string()
                val baseRespBean = GsonUtils.fromJson(string, BaseBean::class.java)
                if (baseRespBean?.code?.equals(460001) == true) {
                    MmkvSettings.setUnReceiveReward(null)
                    showRewardDialog()
                } else {
                    showRewardRetryDialog()
                }
            }

            override fun onSuccess(a: ApiResult<*>?) {
                // A reply that is not successful shows nothing and leaves the unreceived marker as
                // it is.
                if (a?.isSuccessful() == true) {
                    MmkvSettings.setUnReceiveReward(null)
                    showRewardDialog()
                }
            }
        })
    }

    private fun openRecordManager() {
        // The record manager is opened through the launcher that was built in onCreate.
        AlmanacRouter.openRecordManagerSingle(launcher)
    }
}
