/*
 * Shows the detail page of one lamp pack and lets the user buy a lighting period for it. initViews
 * binds the presenter, reads the pack id and the auto-buy extras, then asks the presenter for the
 * pack detail. requestLampDetailFinish, the GroupLampView callback, stores the result in
 * lampDetail, fills the views and builds the pay-option grid. The light-on button later reads
 * lampDetail and the grid's selected position to build the GroupDetailPayBean for
 * presenter.payLamp. Because that button needs both, it returns early until a detail has arrived,
 * and the auto-buy click is only fired after setupPayList has installed an adapter.
 */
package galmerio.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.lamp.GroupLampView
import app.lamp2.AnalyticsHelper
import image.ImageLoader2
import app.unlock.StatusBarUtils
import activityresult.IntentResultLauncher
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.dp2pxExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjMdActivitySuperGroupLampDetailBinding
import com.velviria.almanac.util.ImageLoadUtils
import app.sticker.Sticker as ShapeEntity
import image.DotParticle as ShapeFlowEntity
import galmerio.GalmeRioConfig
import galmerio.adapter.GroupLampNewYearPayAdapter
import galmerio.adapter.GroupLampPayAdapter
import galmerio.model.GroupDetailPayBean
import galmerio.model.GroupLampDetailData
import galmerio.model.GroupLampDetailPay
import galmerio.mvp.presenter.SuperGroupLampDetailPresenter
import mmc.fortunetelling.pray.qifutai.util.DateUtils
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter

class SuperGroupLampDetailActivity : BindingBaseUI<LjMdActivitySuperGroupLampDetailBinding>(),
    GroupLampView {
    /**
     * The extra keys written by these launchers must match the keys read in initViews, or the page
     * opens with an empty pack id and auto-buy off.
     */
    companion object {
        fun startActivity(context: Context?, packId: String?) {
            val intent = Intent(context, SuperGroupLampDetailActivity::class.java)
            intent.putExtra("pack_id", packId)
            context?.startActivity(intent)
        }
        /**
         * Under Kotlin overload resolution, a call with only context and packId binds to the
         * two-parameter launcher above, because that candidate needs no default arguments. This
         * overload is only used when at least one auto-buy argument is passed.
         */
        fun startActivity(
            context: Context?,
            packId: String?,
            autoStartBuy: Boolean = false,
            autoCheckPayId: String? = null
        ) {
            val intent = Intent(context, SuperGroupLampDetailActivity::class.java)
            intent.putExtra("pack_id", packId)
            intent.putExtra("auto_start_buy", autoStartBuy)
            intent.putExtra("auto_start_buy_id", autoCheckPayId)
            context?.startActivity(intent)
        }
    }
    /**
     * Empty when the intent has no pack_id extra; it is passed unchanged to
     * requestGroupLampDetail.
     */
    private var packId: String = ""
    /**
     * Stays null until a non-null detail reaches requestLampDetailFinish. The light-on click and
     * the effect dialog both read it from here.
     */
    private var lampDetail: GroupLampDetailData? = null
    private var autoStartBuy = false
    /**
     * refreshVipInfo shows vipTextNormal to non-VIP users and vipTextMember to VIP users.
     */
    private var vipTextNormal: String = ""
    private var vipTextMember: String = ""
    /**
     * An empty value means no preselection. Otherwise setupPayList selects the pay whose id equals
     * this value, overriding the default pay.
     */
    private var autoStartBuyId: String = ""
    /**
     * Built on first use. initViews touches it first, through presenterList, when it binds the
     * presenter.
     */
    private val presenter by lazy { SuperGroupLampDetailPresenter() }
    /**
     * The observer is added while the activity's fields are initialised, so it is already
     * registered when ON_CREATE is dispatched and forces the lazy value then.
     */
    private val launchHelper: Lazy<IntentResultLauncher> = lazy<IntentResultLauncher> {
        IntentResultLauncher(this)
    }.also { launcherLazy ->
        // Create the launcher as soon as the activity reaches onCreate
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcherLazy.value
            }
        })
    }
    /**
     * This getter builds a fresh list on each read. The list holds only presenter and is used to
     * send binding and activity results to every BaseSuperPresenter.
     */
    private val presenterList: List<Any>
        get() = arrayListOf(presenter)
    /**
     * The presenter is bound before initData asks it for data, and the extras are read before
     * initData so that packId is set when the request is made.
     */
    override fun initViews() {
        StatusBarUtils.setDarkStatusIcon(this, false)
        presenterList.forEach {
            if (it is BaseSuperPresenter<*>) {
                it.onBindActivity(this, this)
            }
        }
        packId = intent.getStringExtra("pack_id") ?: ""
        autoStartBuy = intent.getBooleanExtra("auto_start_buy", false)
        autoStartBuyId = intent.getStringExtra("auto_start_buy_id") ?: ""
        initListener()
        initData()
    }
    private fun initData() {
        // initData starts the particle flow at level 1, which is 10 + 20 * 1 = 30 particles, and
        // starts the animations before any detail data has arrived.
        showLoading()
        presenter.requestGroupLampDetail(packId)
        startShapeFlow(1)
        startAnimations()
    }
    private fun initListener() {
        viewBinding!!.vIvTopLeft.dealClickExt {
            finish()
        }
        viewBinding!!.vTvTopRight.dealClickExt {
            presenter.showEffectDialog(
                lampDetail
            )
        }
        // The VIP entry is shown only when GalmeRioConfig asks for the coupon view.
        viewBinding!!.vLlVip.visibility =
            if (GalmeRioConfig.getInstance().isNeedShowCouponView) View.VISIBLE else View.GONE
        viewBinding!!.vLlVip.dealClickExt {
            AnalyticsHelper.onEvent(
                "明灯_灯_VIP：v1024_qfmd_qingdengge_diandeng_VIP",
                viewBinding!!.vTvLampName.text.toString()
            )
            GalmeRioConfig.getInstance().mdClickHandler?.goToVip(
                this@SuperGroupLampDetailActivity, "1"
            )
        }
        // Whichever pay adapter setupPayList installed supplies the selected index. If neither
        // cast succeeds, index 0 is used. For example, with four pays and a GroupLampPayAdapter at
        // position 2, pays[2] is paid for. Nothing happens while the detail, its pays or its
        // lamp_ids are null, or when the index is out of range.
        viewBinding!!.vClLightOn.dealClickExt {
            val data = lampDetail ?: return@dealClickExt
            val pays = data.pays ?: return@dealClickExt
            val curSelect1 = (viewBinding!!.vRvChoosePay.adapter as? GroupLampPayAdapter)?.mChoosePosition
            val curSelect2 = (viewBinding!!.vRvChoosePay.adapter as? GroupLampNewYearPayAdapter)?.mChoosePosition
            val curChoosePosition = curSelect1 ?: (curSelect2 ?: 0)
            if (pays.size > curChoosePosition) {
                lampDetail?.lamp_ids?.let {
                    AnalyticsHelper.onEvent(
                        "明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng",
                        lampDetail?.name
                    )
                    presenter.payLamp(
                        GroupDetailPayBean(
                            it,
                            pays[curChoosePosition]
                        )
                    )
                }
            }
        }
    }
    /**
     * Picks the initial selection in two passes. The first pass takes the last pay whose
     * default_pay is the string "true". The second pass overrides that with the last pay whose id
     * equals autoStartBuyId. For example, with pays [a, b(default), c] and autoStartBuyId equal to
     * c's id, the index becomes 2. If nothing matches, the index stays 0.
     */
    fun setupPayList(list: List<GroupLampDetailPay>) {
        var tempIndex = 0
        list.forEachIndexed { index, groupLampDetailPay ->
            if (groupLampDetailPay.default_pay == "true") {
                tempIndex = index
            }
        }
        list.forEachIndexed { index, pay ->
            if (autoStartBuyId == pay.id) {
                tempIndex = index
            }
        }
        // Uses one column per pay, so all options sit on a single row. An empty list falls back to
        // 4 columns, because GridLayoutManager rejects a span count below 1.
        viewBinding!!.vRvChoosePay.layoutManager = GridLayoutManager(
            this@SuperGroupLampDetailActivity, if (list.isEmpty()) 4 else list.size
        )
        // Exactly two pays use the two-option adapter, whose click handler logs events for
        // positions 0 and 1. Any other count uses GroupLampPayAdapter, which logs events for
        // positions 0 to 3.
        if (list.size == 2) {
            viewBinding!!.vRvChoosePay.adapter =
                GroupLampNewYearPayAdapter(this@SuperGroupLampDetailActivity, list as MutableList<GroupLampDetailPay>, tempIndex)
        } else {
            viewBinding!!.vRvChoosePay.adapter =
                GroupLampPayAdapter(this@SuperGroupLampDetailActivity, list as MutableList<GroupLampDetailPay>, tempIndex)
        }
        (viewBinding!!.vRvChoosePay.adapter as? GroupLampNewYearPayAdapter)?.apply {
            // Each tap logs an event chosen by position, moves the selection, restarts the
            // particle flow at level position + 1, and swaps the lamp images to the tapped pay.
            // Tapping position 1 gives 10 + 20 * 2 = 50 particles.
            setAdapterItemOnClickListener { view, position ->
                (viewBinding!!.vRvChoosePay.adapter as? GroupLampNewYearPayAdapter)?.apply {
                    when (position) {
                        0 -> {
                            AnalyticsHelper.onEvent(
                                "明灯_灯_30天：v1024_qfmd_qingdengge_diandeng_30",
                                viewBinding!!.vTvLampName.text.toString()
                            )
                        }
                        1 -> {
                            AnalyticsHelper.onEvent(
                                "明灯_灯_1年：v1024_qfmd_qingdengge_diandeng_1y",
                                viewBinding!!.vTvLampName.text.toString()
                            )
                        }
                    }
                    checkPosition(position)
                    startShapeFlow(position + 1)
                    showPayDetail(this.list[position] as GroupLampDetailPay)
                }
            }
        }
        (viewBinding!!.vRvChoosePay.adapter as? GroupLampPayAdapter)?.apply {
            // Positions above 3 log no event but are still selected and shown. For example,
            // position 3 gives level 4, which is 90 particles.
            setAdapterItemOnClickListener { view, position ->
                (viewBinding!!.vRvChoosePay.adapter as? GroupLampPayAdapter)?.apply {
                    when (position) {
                        0 -> {
                            AnalyticsHelper.onEvent(
                                "明灯_灯_30天：v1024_qfmd_qingdengge_diandeng_30",
                                viewBinding!!.vTvLampName.text.toString()
                            )
                        }
                        1 -> {
                            AnalyticsHelper.onEvent(
                                "明灯_灯_90天：v1024_qfmd_qingdengge_diandeng_90",
                                viewBinding!!.vTvLampName.text.toString()
                            )
                        }
                        2 -> {
                            AnalyticsHelper.onEvent(
                                "明灯_灯_1年：v1024_qfmd_qingdengge_diandeng_1y",
                                viewBinding!!.vTvLampName.text.toString()
                            )
                        }
                        3 -> {
                            AnalyticsHelper.onEvent(
                                "明灯_灯_3年：v1024_qfmd_qingdengge_diandeng_3y",
                                viewBinding!!.vTvLampName.text.toString()
                            )
                        }
                    }
                    checkPosition(position)
                    startShapeFlow(position + 1)
                    showPayDetail(this.list[position] as GroupLampDetailPay)
                }
            }
        }
    }
    /**
     * Loads the selected pay's lamp, light effect and buy-bar images. The ImageLoader2 calls pass
     * a drawable as their third argument.
     */
    fun showPayDetail(pay: GroupLampDetailPay) {
        ImageLoadUtils.loadImage(pay.lamp_image, viewBinding!!.vIvIntroLamp)
        ImageLoader2.getInstance().loadUrlImage(
            this@SuperGroupLampDetailActivity,
            pay.lamp_image,
            viewBinding!!.vIvLamp,
            R.drawable.qifu_lamp_default
        )
        ImageLoader2.getInstance().loadUrlImage(
            this@SuperGroupLampDetailActivity,
            pay.light_effect_image,
            viewBinding!!.vIvLampLight,
            R.drawable.qfmd_zhuguang_back
        )
        ImageLoadUtils.loadImage(pay.buy_bar, viewBinding!!.vIvActivityBanner)
        // When background_image is null or empty, vIvLampBg is left as it was, so the previous
        // pay's background can remain visible.
        if (pay.background_image?.isNotEmpty() == true) {
            ImageLoader2.getInstance().loadUrlImage(
                this@SuperGroupLampDetailActivity,
                pay.background_image,
                viewBinding!!.vIvLampBg,
                R.drawable.qifu_detail_bg_default
            )
        }
    }
    /**
     * The particle count grows linearly with i: 10 + 20 * i. For example, i = 1 gives 30 particles
     * and i = 4 gives 90. Each particle gets a random value in [0, 60) and a fixed 0.3f.
     */
    fun startShapeFlow(i: Int) {
        viewBinding!!.vShapeFlowView.shapeEntity?.clear()
        val shapeEntityList: MutableList<ShapeEntity> = ArrayList()
        for (index in 0 until 10 + 20 * i) {
            shapeEntityList.add(
                ShapeFlowEntity(
                    Math.random() * 60,
                    0.3f,
                    viewBinding!!.vShapeFlowView
                )
            )
        }
        // The new list is installed and the view restarted only when the view already holds a
        // non-null shapeEntity list.
        viewBinding!!.vShapeFlowView.shapeEntity?.apply {
            viewBinding!!.vShapeFlowView.shapeEntity = shapeEntityList
            viewBinding!!.vShapeFlowView.start()
        }
    }
    /**
     * The end time goes through DateUtils.getEndTimeForNow and is then placed into the
     * lj_md_format_count_end string.
     */
    override fun refreshDownCountTime(i: Int, endTime: Long) {
        viewBinding!!.vTvLightOnCount.text = getStringForResExt(
            R.string.lj_md_format_count_end, DateUtils.getEndTimeForNow(endTime)
        )
    }
    /**
     * Unlike the light-on count, the god-time text is the raw DateUtils.getEndTimeForNow result,
     * with no format resource around it.
     */
    override fun refreshGodCountTime(i: Int, endTime: Long) {
        viewBinding!!.vTvCountTime.text = DateUtils.getEndTimeForNow(endTime)
    }
    /**
     * The label texts and the button text both follow ServicePayManager.isVip() at the moment of
     * the call.
     */
    private fun refreshVipInfo() {
        if (ServicePayManager.isVip()) {
            viewBinding!!.vTvVipText.text = vipTextMember
            viewBinding!!.vTvVipBtn.text = R.string.lj_base_vip_center.getStringForResExt()
        } else {
            viewBinding!!.vTvVipText.text = vipTextNormal
            viewBinding!!.vTvVipBtn.text = R.string.lj_base_belcome_vip.getStringForResExt()
        }
    }
    /**
     * Because the VIP state is re-read on every resume, a status change made on the VIP page
     * reached from vLlVip is shown when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        refreshVipInfo()
    }
    /**
     * A null detail only shows msg as a toast. Everything shown before, including lampDetail,
     * stays as it was.
     */
    override fun requestLampDetailFinish(groupLampDetailData: GroupLampDetailData?, msg: String?) {
        if (null != groupLampDetailData) {
            lampDetail = groupLampDetailData
            viewBinding!!.vTvLampRight.visibility = View.GONE
            viewBinding!!.vTvLampLeft.visibility = View.GONE
            viewBinding!!.vTvTopTitle.text = groupLampDetailData.name
            viewBinding!!.vTvLampName.text = groupLampDetailData.name
            viewBinding!!.vTvIntro1Title.text = groupLampDetailData.profile
            viewBinding!!.vTvIntro1.text = groupLampDetailData.desc
            viewBinding!!.vTvIntro1Effect.text = groupLampDetailData.effect
            viewBinding!!.vTvIntro1Apply.text = groupLampDetailData.target
            if (groupLampDetailData.detail_image?.isNotEmpty() == true) {
                viewBinding!!.vIvIntroRes.visibility = View.VISIBLE
                ImageLoadUtils.loadImage(
                    groupLampDetailData.detail_image,
                    viewBinding!!.vIvIntroRes
                )
            } else {
                viewBinding!!.vIvIntroRes.visibility = View.GONE
            }
            // The header images come from the pay that setupPayList selected.
            groupLampDetailData.pays?.let {
                setupPayList(it)
                // The index is read after setupPayList so that it reflects the default or auto-buy
                // choice. A GroupLampPayAdapter is checked first, then the two-option adapter, and
                // 0 is used if neither matches.
                val chosen = (viewBinding!!.vRvChoosePay.adapter as? GroupLampPayAdapter)?.mChoosePosition
                    ?: (viewBinding!!.vRvChoosePay.adapter as? GroupLampNewYearPayAdapter)?.mChoosePosition
                    ?: 0
                if (it.size > chosen) {
                    showPayDetail(it[chosen])
                }
            }
            // All four floating icons are hidden first. Only labels at indexes 0 to 3 with a
            // non-empty label_icon are shown again; further labels are ignored, and a label with
            // an empty icon leaves its slot hidden.
            viewBinding!!.vIvSuspend1.visibility = View.GONE
            viewBinding!!.vIvSuspend2.visibility = View.GONE
            viewBinding!!.vIvSuspend3.visibility = View.GONE
            viewBinding!!.vIvSuspend4.visibility = View.GONE
            groupLampDetailData.label?.forEachIndexed { i, label ->
                if (label.label_icon?.isNotEmpty() == true) {
                    when (i) {
                        0 -> {
                            viewBinding!!.vIvSuspend1.visibility = View.VISIBLE
                            ImageLoadUtils.loadImage(label.label_icon, viewBinding!!.vIvSuspend1)
                            viewBinding!!.vIvSuspend1.dealClickExt {
                                AnalyticsHelper.onEvent(
                                    "明灯_标签点击：v1052_galmerio_4tips",
                                    groupLampDetailData.name
                                )
                                if (label.detail_url?.isNotEmpty() == true) {
                                    GalmeRioConfig.getInstance().mdClickHandler?.openUrl(
                                        this@SuperGroupLampDetailActivity, label.detail_url
                                    )
                                } else {
                                    // With no detail_url, the page scrolls so that the bottom of
                                    // the pay grid, less 10dp, sits at the top. For example, top
                                    // 800 and height 200 with 10dp equal to 30px scrolls to 970.
                                    // View.top is measured from the grid's parent.
                                    viewBinding!!.vNslParent.scrollTo(
                                        0,
                                        viewBinding!!.vRvChoosePay.top + viewBinding!!.vRvChoosePay.height - 10f.dp2pxExt()
                                    )
                                }
                            }
                        }
                        1 -> {
                            viewBinding!!.vIvSuspend2.visibility = View.VISIBLE
                            ImageLoadUtils.loadImage(label.label_icon, viewBinding!!.vIvSuspend2)
                            viewBinding!!.vIvSuspend2.dealClickExt {
                                AnalyticsHelper.onEvent(
                                    "明灯_标签点击：v1052_galmerio_4tips",
                                    groupLampDetailData.name
                                )
                                if (label.detail_url?.isNotEmpty() == true) {
                                    GalmeRioConfig.getInstance().mdClickHandler?.openUrl(
                                        this@SuperGroupLampDetailActivity, label.detail_url
                                    )
                                } else {
                                    viewBinding!!.vNslParent.scrollTo(
                                        0,
                                        viewBinding!!.vRvChoosePay.top + viewBinding!!.vRvChoosePay.height - 10f.dp2pxExt()
                                    )
                                }
                            }
                        }
                        2 -> {
                            viewBinding!!.vIvSuspend3.visibility = View.VISIBLE
                            ImageLoadUtils.loadImage(label.label_icon, viewBinding!!.vIvSuspend3)
                            viewBinding!!.vIvSuspend3.dealClickExt {
                                AnalyticsHelper.onEvent(
                                    "明灯_标签点击：v1052_galmerio_4tips",
                                    groupLampDetailData.name
                                )
                                if (label.detail_url?.isNotEmpty() == true) {
                                    GalmeRioConfig.getInstance().mdClickHandler?.openUrl(
                                        this@SuperGroupLampDetailActivity, label.detail_url
                                    )
                                } else {
                                    viewBinding!!.vNslParent.scrollTo(
                                        0,
                                        viewBinding!!.vRvChoosePay.top + viewBinding!!.vRvChoosePay.height - 10f.dp2pxExt()
                                    )
                                }
                            }
                        }
                        3 -> {
                            viewBinding!!.vIvSuspend4.visibility = View.VISIBLE
                            ImageLoadUtils.loadImage(label.label_icon, viewBinding!!.vIvSuspend4)
                            viewBinding!!.vIvSuspend4.dealClickExt {
                                AnalyticsHelper.onEvent(
                                    "明灯_标签点击：v1052_galmerio_4tips",
                                    groupLampDetailData.name
                                )
                                if (label.detail_url?.isNotEmpty() == true) {
                                    GalmeRioConfig.getInstance().mdClickHandler?.openUrl(
                                        this@SuperGroupLampDetailActivity, label.detail_url
                                    )
                                } else {
                                    viewBinding!!.vNslParent.scrollTo(
                                        0,
                                        viewBinding!!.vRvChoosePay.top + viewBinding!!.vRvChoosePay.height - 10f.dp2pxExt()
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The second intro block is shown only when buy_desc is non-empty. buy_profile is used
            // as its title even if that value is empty.
            if (groupLampDetailData.buy_desc?.isNotEmpty() == true) {
                viewBinding!!.vClIntro2.visibility = View.VISIBLE
                viewBinding!!.vTvIntro2Title?.text = groupLampDetailData.buy_profile
                viewBinding!!.vTvIntro2?.text = groupLampDetailData.buy_desc
            } else {
                viewBinding!!.vClIntro2.visibility = View.GONE
            }
            // The banner and both countdown areas are hidden first, so that a later detail cannot
            // leave one showing from an earlier result.
            viewBinding!!.vFlResBanner.visibility = View.GONE
            viewBinding!!.vIvActivityBanner.visibility = View.GONE
            viewBinding!!.vLlCountTime.visibility = View.GONE
            groupLampDetailData.pays?.let {
                // With exactly two pays, the buy-bar banner loaded in showPayDetail is shown
                // instead of the good-time countdown.
                if (it.size == 2) {
                    viewBinding!!.vIvActivityBanner.visibility = View.VISIBLE
                } else {
                    // good_time is in seconds and is converted to milliseconds; for example,
                    // "3600" becomes 3600000. A value that is non-numeric, null or 0 or below
                    // keeps the countdown hidden.
                    groupLampDetailData.good_time?.toLongOrNull()?.let {
                        if (it > 0) {
                            viewBinding!!.vLlCountTime.visibility = View.VISIBLE
                            presenter.startGodCountTime(it * 1000L)
                            viewBinding!!.vTvCountTimeTitle.text =
                                getStringForResExt(R.string.lj_md_count_time, groupLampDetailData.good_day)
                        }
                    }
                }
            }
            // An end_time of -1 hides the light-on count. Any other number, 0 included, starts the
            // countdown in milliseconds. A null or non-numeric value leaves the view's visibility
            // unchanged.
            groupLampDetailData.end_time?.toLongOrNull()?.let {
                if (it == -1L) {
                    viewBinding!!.vTvLightOnCount.visibility = View.GONE
                } else {
                    viewBinding!!.vTvLightOnCount.visibility = View.VISIBLE
                    presenter.startDownCountTime(it * 1000L)
                }
            }
            // Start the purchase right away when the caller asked for it
            if (autoStartBuy) {
                // This runs last, after setupPayList, so the click handler finds lampDetail set
                // and the auto-buy pay already selected.
                viewBinding!!.vClLightOn.performClick()
            }
        } else {
            showToastExt(msg)
        }
    }
    /**
     * The four floating icons are animated from the start, even though they only become visible
     * once labels with icons arrive.
     */
    fun startAnimations() {
        presenter.doLightAnim(viewBinding!!.vIvLampLight)
        presenter.doResAnim(viewBinding!!.vIvSuspend1)
        presenter.doResAnim(viewBinding!!.vIvSuspend2)
        presenter.doResAnim(viewBinding!!.vIvSuspend3)
        presenter.doResAnim(viewBinding!!.vIvSuspend4)
    }
    /**
     * Each BaseSuperPresenter in presenterList receives the result after the superclass has
     * handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenterList.forEach {
            if (it is BaseSuperPresenter<*>) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Resets the particle view, which startShapeFlow may have started several times during the
        // page's life.
        viewBinding!!.vShapeFlowView.reset()
    }
}
