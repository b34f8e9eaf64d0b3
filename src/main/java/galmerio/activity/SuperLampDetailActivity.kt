/*
 * Shows a swipeable detail page for one or more lamps, with each lamp's text, pendants, banners,
 * wish info, countdowns, pay options and particle effects. initViews reads the intent extras,
 * attaches adapters and listeners, then initData asks the presenter for the lamp details. The
 * presenter answers through the LampListView callbacks, chiefly requestLampDetailFinish, which
 * fills lampDataList and calls showLampAt. showLampAt rebinds the whole page for one lamp and ends
 * in bindPayList, which picks the pay adapter and the selected option. Swiping the pager calls
 * showLampAt again, except for the one programmatic jump after loading, which mSkipPageCallback
 * suppresses.
 */
package galmerio.activity

import account.AccountManager
import app.lamp2.AnalyticsHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.dp2pxExt
import com.velviria.almanac.base.ext.getDrawableForResExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjMdActivitySuperLampDetailBinding
import com.velviria.almanac.util.ImageLoadUtils
import config.ConfigStore
import image.ImageLoader2 as UrlImageLoader
import app.lamp.LampListView
import app.lunar.LunarCalendarUtil
import galmerio.MDMainActivity
import galmerio.GalmeRioConfig
import galmerio.adapter.LampAdapter
import galmerio.adapter.LampNewYearPayAdapter
import galmerio.adapter.LampPayAdapter
import galmerio.model.LampDetailData
import galmerio.model.LampDetailLabel
import galmerio.model.LampDetailPay
import galmerio.model.PayLampData
import galmerio.mvp.presenter.SuperLampDetailPresenter
import mmc.fortunetelling.pray.qifutai.util.DateUtils
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter
import com.velviria.alg.lunar.Lunar
import oms.mmc.util.LogUtil
import almanac.alc.push.AlmanacRouter
import app.sticker.Sticker as ShapeEntity
import image.DotParticle as ShapeParticle
import app.unlock.StatusBarUtils
import java.util.Calendar

/**
 * 描述：明灯超级详情页
 */
class SuperLampDetailActivity : BindingBaseUI<LjMdActivitySuperLampDetailBinding>(), LampListView {

    /**
     * Created lazily on first access; presenterList wraps this same instance in a new list on
     * every read.
     */
    val presenter by lazy { createPresenter() }
    /**
     * Backing list shared with LampAdapter; pager positions index into it, and onLightOnClick and
     * updateGoodLight look lamps up by the pager's current item.
     */
    private val lampDataList = ArrayList<LampDetailData>()
    /**
     * Pay options of the lamp on screen; bindPayList replaces its contents and the pay adapter
     * reads from it.
     */
    private val payList = arrayListOf<LampDetailPay>()
    /**
     * Loaded from ConfigStore in initData and shown by updateVipViews to non-VIP users.
     */
    private var mVipDialogMsg: String = ""
    /**
     * Loaded from ConfigStore in initData and shown by updateVipViews to VIP users.
     */
    private var mVipDialogPrice: String = ""
    /**
     * From the "lamp" extra; picks the starting page, and together with mAutoStartBuyId picks the
     * preselected pay option; also passed to goToWish.
     */
    private var mLampId = ""
    /**
     * From the "list_id" extra; sent with the detail request and passed to goToWish, and it
     * decides whether wish_birthday is parsed as a time.
     */
    private var mListId = ""
    /**
     * From the "userId" extra; if still empty at refresh time it is filled from AccountManager.
     */
    private var mUserId = ""
    /**
     * Pay id to preselect, matched in bindPayList together with mLampId.
     */
    private var mAutoStartBuyId = ""
    /**
     * Once set by hideResBanner it stays true while the activity lives, so switching lamps does
     * not bring the banner back.
     */
    private var mResBannerClosed = false //结缘广告条是否关闭
    /**
     * Set just before the programmatic setCurrentItem and cleared by the next onPageSelected, so
     * that callback does not run showLampAt a second time.
     */
    private var mSkipPageCallback = false // 是否跳过滑动回调函数一次
    /**
     * When true, the load callback skips the swipe hint toast and clicks the light-on button by
     * itself.
     */
    private var mAutoStartBuy = false//一键点灯

    /**
     * Order matters: presenters are bound before any presenter call, adapters and listeners exist
     * before initData, so the load callback and the page callback find them in place.
     */
    override fun initViews() {
        StatusBarUtils.setDarkStatusIcon(this, false)
        // Only BaseSuperPresenter instances are bound, with this activity passed as both the
        // context and the view.
        presenterList?.forEach {
            if (it is BaseSuperPresenter<*>) {
                it.onBindActivity(this, this)
            }
        }
        mUserId = intent.getStringExtra("userId") ?: ""
        mLampId = intent.getStringExtra("lamp") ?: ""
        mListId = intent.getStringExtra("list_id") ?: ""
        mAutoStartBuy = intent.getBooleanExtra("auto_start_buy", false)//一键点灯
        mAutoStartBuyId = intent.getStringExtra("auto_start_buy_id") ?: ""
        // The adapter shares lampDataList, so the load callback changes the pages by refilling
        // that list.
        viewBinding.vVp2Lamp.adapter = LampAdapter(this, lampDataList)
        // Starts with four columns; bindPayList sets the span count to the number of pay options.
        viewBinding.vRvChoosePay.layoutManager = GridLayoutManager(this, 4)
        viewBinding.vRvChoosePay.adapter = LampPayAdapter(this, payList)
        initListener()
        initData()
    }

    val presenterList: List<Any>?
        get() = arrayListOf(presenter)

    /**
     * Forwards every activity result to each BaseSuperPresenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenterList?.forEach {
            if (it is BaseSuperPresenter<*>) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the particle view that refreshShapeFlow filled and started.
        viewBinding.vShapeFlowView.reset()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the VIP texts and badges follow the current VIP state, for
        // example after coming back from the VIP page.
        updateVipViews()
    }
    /**
     * 更新vip相关视图
     */
    private fun updateVipViews() {
        // VIP users see the price text and no VIP badges; only a LampPayAdapter is told to redraw
        // its pay items here.
        if (ServicePayManager.isVip()) {
            viewBinding.vTvVipText.setText(mVipDialogPrice)
            viewBinding.vTvVipBtn.text = getStringForResExt(R.string.lj_base_vip_center)
            viewBinding.ivVip.visibility = View.GONE
            viewBinding.tvVip.visibility = View.GONE
            (viewBinding.vRvChoosePay.adapter as? LampPayAdapter)?.let {
                it.notifyDataSetChanged()
            }
        } else {
            // Non-VIP users see the config message and the VIP badges.
            viewBinding.vTvVipText.setText(mVipDialogMsg)
            viewBinding.vTvVipBtn.text = getStringForResExt(R.string.lj_base_belcome_vip)
            viewBinding.ivVip.visibility = View.VISIBLE
            viewBinding.tvVip.visibility = View.VISIBLE
        }
    }

    /**
     * 开始动画
     */
    private fun startLampAnimations() {
        // Started once from initData on views that every lamp reuses; showLampAt only changes
        // their images and visibility.
        presenter.doLightAnim(viewBinding.vIvLampLight)
        presenter.doResAnim(viewBinding.vIvSuspend1)
        presenter.doResAnim(viewBinding.vIvSuspend2)
        presenter.doResAnim(viewBinding.vIvSuspend3)
        presenter.doResAnim(viewBinding.vIvSuspend4)
    }

    override fun refreshData() {
        // The result arrives later through requestLampDetailFinish.
        showLoading()
        // An empty user id is filled from the logged-in account; if that is null too, the request
        // goes out with the empty id.
        if (TextUtils.isEmpty(mUserId)) {
            AccountManager.getMsgHandler().userId?.let {
                mUserId = it
            }
        }
        presenter.requestLampDetail(mLampId, mListId, mUserId)
    }

    override fun refreshDownCountTime(type: Int, time: Long) {
        // Presenter tick after startDownCountTime; the type argument is not used, and time is
        // handed to DateUtils for the remaining-time text.
        viewBinding.vTvLightOnCount.text =
            getStringForResExt(R.string.lj_md_format_count_end, DateUtils.getEndTimeForNow(time))
    }

    override fun refreshGodCountTime(type: Int, time: Long) {
        // Presenter tick after startGodCountTime; it fills the countdown shown in the not-bought
        // branch of showLampAt.
        viewBinding.vTvCountTime.text = DateUtils.getEndTimeForNow(time)
    }

    override fun requestLampDetailFinish(lampDetailData: MutableList<LampDetailData>?, msg: String?) {
        // Three outcomes: a non-empty list rebinds the page, a null list shows msg, and an empty
        // non-null list changes nothing.
        when {
            !lampDetailData.isNullOrEmpty() -> {
                // 请求成功
                lampDataList.apply {
                    clear()
                    addAll(lampDetailData)
                }
                (viewBinding.vVp2Lamp.adapter as? LampAdapter)?.upData(lampDataList)
                // Start page is the index whose lamp_id equals mLampId; with no match it stays 0,
                // and with several matches the last wins. Example: ids [a, b, c] and mLampId b
                // give 1.
                var skipToIndex = 0
                lampDataList.forEachIndexed { index, lampDetailData ->
                    if (mLampId == lampDetailData.lamp_id) {
                        skipToIndex = index
                    }
                }
                // The flag makes the page callback skip this jump, and showLampAt runs directly
                // once for the chosen page.
                mSkipPageCallback = true
                viewBinding.vVp2Lamp.setCurrentItem(skipToIndex, false)
                showLampAt(skipToIndex)
                // With more than one lamp the user is told to swipe, unless auto-buy is on, and
                // the presenter fetches images for all lamps.
                if (lampDataList.size > 1)
                {
                    if(!mAutoStartBuy)
                    {
                        showToastExt(R.string.lj_md_scroll_change_sx)
                    }
                    presenter.requestImageData(lampDataList)
                }
                //一键点灯
                if(mAutoStartBuy)
                {
                    // Runs after showLampAt has bound the pays, so onLightOnClick uses the option
                    // that bindPayList preselected from mAutoStartBuyId.
                    viewBinding.vClLightOn.performClick()
                }
            }
            lampDetailData == null -> {
                showToastExt(msg)
            }
        }
    }

    /**
     * 创建 Presenter
     */
    private fun createPresenter(): SuperLampDetailPresenter {
        return SuperLampDetailPresenter()
    }


    /**
     * 显示某个灯的内容
     */
    @SuppressLint("SetTextI18n")
    fun showLampAt(position: Int) {
        // 显示底部左右两侧俩个按钮
        updateArrowVisibility(position)
        // The arrows and the good-light button are updated before the bounds check, so they also
        // change for an out-of-range position; updateGoodLight reads the pager's current item, not
        // position.
        updateGoodLight()
        //添加防护
        if(lampDataList.size <= position || position < 0){
            return
        }

        // Every section sets its views in both branches, so nothing left over from the previously
        // shown lamp stays visible.
        val lampDetailData = lampDataList[position]
        // 刷新灯界面
        //更新灯名称
        viewBinding.vTvTopTitle.text = lampDetailData.name
        viewBinding.vTvLampName.text = lampDetailData.name
        //灯能量简介
        viewBinding.vTvIntro1Title.text = lampDetailData.profile
        //灯描述
        viewBinding.vTvIntro1.text=lampDetailData.desc
        //灯效果
        viewBinding.vTvIntro1Effect.text=lampDetailData.effect
        //灯适用用户
        viewBinding.vTvIntro1Apply.text=lampDetailData.target
        //能量详情的图片
        if(!lampDetailData.detail_image.isNullOrEmpty()){
            // The detail image is shown only when detail_image is non-empty.
            viewBinding.vIvIntroRes.isVisible = true
            ImageLoadUtils.loadImage(lampDetailData.detail_image, viewBinding.vIvIntroRes)
        }else{
            viewBinding.vIvIntroRes.isVisible = false
        }

        //更新光效
        UrlImageLoader.getInstance().loadUrlImage(this, lampDetailData.light_effect_image,
            viewBinding.vIvLampLight, R.drawable.qfmd_zhuguang_back)

        // All four pendants are hidden first; only labels with a non-empty icon are shown, and
        // labels after index 3 are ignored. Example: icons [x, "", y] show pendants 1 and 3.
        viewBinding.vIvSuspend1.isVisible = false
        viewBinding.vIvSuspend2.isVisible = false
        viewBinding.vIvSuspend3.isVisible = false
        viewBinding.vIvSuspend4.isVisible = false

        lampDetailData.label?.forEachIndexed { index, lampDetailLabel ->
            if (!lampDetailLabel.label_icon.isNullOrEmpty()) {
                when (index) {
                    0 -> {
                        viewBinding.vIvSuspend1.isVisible = true
                        ImageLoadUtils.loadImage(
                            lampDetailLabel.label_icon,
                            viewBinding.vIvSuspend1
                        )
                        // 挂件点击事件
                        viewBinding.vIvSuspend1.dealClickExt {
                            // Each pendant click handler is bound again on every call, so it holds
                            // the label of the lamp shown last.
                            onSuspendLabel1Click(lampDetailData, lampDetailLabel)
                        }
                    }
                    1 -> {
                        viewBinding.vIvSuspend2.isVisible = true
                        ImageLoadUtils.loadImage(
                            lampDetailLabel.label_icon,
                            viewBinding.vIvSuspend2
                        )
                        // 挂件点击事件
                        viewBinding.vIvSuspend2.dealClickExt {
                            onSuspendLabel2Click(lampDetailData, lampDetailLabel)
                        }
                    }
                    2 -> {
                        viewBinding.vIvSuspend3.isVisible = true
                        ImageLoadUtils.loadImage(
                            lampDetailLabel.label_icon,
                            viewBinding.vIvSuspend3
                        )
                        // 挂件点击事件
                        viewBinding.vIvSuspend3.dealClickExt {
                            onSuspendLabel3Click(lampDetailData, lampDetailLabel)
                        }
                    }
                    3 -> {
                        viewBinding.vIvSuspend4.isVisible = true
                        ImageLoadUtils.loadImage(
                            lampDetailLabel.label_icon,
                            viewBinding.vIvSuspend4
                        )
                        // 挂件点击事件
                        viewBinding.vIvSuspend4.dealClickExt {
                            onSuspendLabel4Click(lampDetailData, lampDetailLabel)
                        }
                    }
                }

            }
        }

        // The second intro block appears only when buy_desc is non-empty; its title comes from
        // buy_profile.
        if(!lampDetailData.buy_desc.isNullOrEmpty()){
            viewBinding.vClIntro2.isVisible = true
            viewBinding.vTvIntro2Title?.text = lampDetailData.buy_profile
            viewBinding.vTvIntro2?.text = lampDetailData.buy_desc
        }else{
            viewBinding.vClIntro2.isVisible = false
        }

        // The res banner, activity banner and good-time countdown are hidden first; each
        // buy_status branch shows only its own.
        viewBinding.vFlResBanner.isVisible = false
        viewBinding.vIvActivityBanner.isVisible = false
        viewBinding.vLlCountTime.isVisible = false

        // "1" and "-1" both show the add-oil text and the res banner; they differ in candle
        // handling and in the advert click handler. Any other value, null included, is treated as
        // not bought.
        when (lampDetailData?.buy_status) {
            "1" -> {
                // 已购灯
                if ("1" == lampDetailData.is_show_candle) {
                    viewBinding.vIvLampCandle.isVisible = true
                } else {
                    viewBinding.vIvLampCandle.isVisible = false
                }
                viewBinding.vTvLightOn.text = getStringForResExt(R.string.md_tianjia_dengyou)
                // 广告条未被关闭时显示
                if (!mResBannerClosed) {
                    viewBinding.vFlResBanner.isVisible = true
                }
                // 更新结缘广告条
                if (!lampDetailData?.advert.isNullOrEmpty()) {
                    // Only the first advert is shown and opened.
                    val advert = lampDetailData?.advert!![0]
                    ImageLoadUtils.loadImage(
                        advert.image,
                        viewBinding.vIvResBanner
                    )
                    viewBinding.vIvResBanner.dealClickExt {
                        // onAdvertClick opens the same first advert.
                        onAdvertClick(lampDetailData)
                    }
                }
            }
            "-1" -> {
                // 不显示蜡烛
                viewBinding.vIvLampCandle.isVisible = false
                viewBinding.vTvLightOn.text = getStringForResExt(R.string.md_tianjia_dengyou)
                // 广告条未被关闭时显示
                if (!mResBannerClosed) {
                    viewBinding.vFlResBanner.isVisible = true
                }
                // 更新结缘广告条
                if (!lampDetailData?.advert.isNullOrEmpty()) {
                    val advert = lampDetailData?.advert!![0]
                    ImageLoadUtils.loadImage(
                        advert.image,
                        viewBinding.vIvResBanner
                    )
                    viewBinding.vIvResBanner.dealClickExt {
                        // onAdvertClickSecondary opens the same first advert.
                        onAdvertClickSecondary(lampDetailData)
                    }
                }
            }
            else -> {
                // 未购灯处理蜡烛
                if ("1" == lampDetailData.is_show_candle) {
                    viewBinding.vIvLampCandle.isVisible = true
                } else {
                    viewBinding.vIvLampCandle.isVisible = false
                }
                // Not-bought lamps show the go-light text instead of the add-oil text.
                viewBinding.vTvLightOn.text = getStringForResExt(R.string.md_qianwang_diandeng)
                // 广告条显示
                lampDetailData.pays?.let {
                    // Exactly two pays shows the activity banner, the same count that makes
                    // bindPayList use LampNewYearPayAdapter. Otherwise a positive good_time starts
                    // the countdown, and a good_time that is not a number ends this block quietly.
                    if (it.size == 2)// 只有新年才显示
                    {
                        viewBinding.vIvActivityBanner.isVisible = true
                    } else if (!lampDetailData.good_time.isNullOrBlank()) {
                        val goodTime =
                            lampDetailData.good_time?.toLongOrNull() ?: return@let
                        if (goodTime > 0) {
                            viewBinding.vLlCountTime.isVisible = true
                            // good_time is in seconds and the presenter gets milliseconds.
                            // Example: 3600 becomes 3600000.
                            presenter.startGodCountTime(goodTime * 1000)
                            viewBinding.vTvCountTimeTitle.text = getStringForResExt(
                                R.string.lj_md_count_time, lampDetailData.good_day
                            )
                        }
                    }
                }
            }
        }

        // 点击我的心愿按钮
        viewBinding.vIvLampWish.dealClickExt {
            // Rebound on every call so the wish dialog opens for the lamp now shown.
            onWishClick(lampDetailData)
        }
        // 点击灯效果说明按钮
        viewBinding.vTvTopRight.dealClickExt {
            // Rebound on every call so the effect dialog opens for the lamp now shown.
            onEffectClick(lampDetailData)
        }

        // 更新心愿灯相关信息
        if (!lampDetailData.wish?.list_id.isNullOrEmpty()) {
            viewBinding.vTvLampWishName.isVisible = true
            viewBinding.vTvLampWishBirthday.isVisible = true
            viewBinding.vIvLampWish.isVisible = true
            viewBinding.vTvLampWishName.text =
                getStringForResExt(
                    R.string.lj_md_format_wish_name,
                    lampDetailData.wish?.wish_bless
                )
            viewBinding.vTvLampWishBirthday.text = lampDetailData.wish?.wish_birthday
            // The edit icon appears only when wish_content is empty, the same case in which
            // onWishContentClick opens the wish editor.
            if (!lampDetailData.wish?.wish_content.isNullOrEmpty()) {
                viewBinding.vTvLampWishName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, null,
                    null
                )

            } else {
                viewBinding.vTvLampWishName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, null,
                    getDrawableForResExt(R.drawable.qfmd_icon_edit_wish)
                )
            }
            // Any parse or lunar conversion error is swallowed, leaving the raw wish_birthday text
            // set above.
            try {
                //更新时间
                lampDetailData.wish?.wish_birthday?.toLongOrNull()?.let {
                    var jiugong: Boolean = false;
                    // wish_birthday is read as epoch seconds only when mListId contains "MD".
                    // Otherwise the raw wish_birthday text set above is kept.
                    jiugong = if (!TextUtils.isEmpty(mListId)) {
                        mListId.contains("MD")
                    } else {
                        false
                    }

                    if (!jiugong) return@let
                    // Seconds become a Calendar; the text is the lunar date from LunarCalendarUtil
                    // plus a time-of-day string for that hour.
                    var wishCalendar = Calendar.getInstance()
                    if(jiugong){
                        wishCalendar.setTimeInMillis(it * 1000)
                    }
                    val datePart = wishCalendar.let { LunarCalendarUtil.getDatePart(it) }
                    val lundar: Lunar = datePart.let { LunarCalendarUtil.solarToLundar(it) }
                    viewBinding.vTvLampWishBirthday.text =
                        Lunar.getLunarDateString(
                            this,
                            lundar
                        ) + Lunar.getLunarTimeStringZaowan(
                            this,
                            wishCalendar.get(Calendar.HOUR_OF_DAY),
                            true
                        )
                }

            } catch (e: Exception) {
                // 生日无法转换时保留原始文本
            }
            // 点击心愿文字
            viewBinding.vTvLampWishName.dealClickExt {
                // Tapping the wish name only opens the editor when no wish content exists.
                onWishContentClick(lampDetailData)
            }
        } else {
            // No wish list id: all three wish views are hidden.
            viewBinding.vIvLampWish.isVisible = false
            viewBinding.vTvLampWishName.isVisible = false
            viewBinding.vTvLampWishBirthday.isVisible = false
        }

        // 更新续灯日期
        lampDetailData.end_time?.toLongOrNull()?.let {
            if (it == -1L) {
                viewBinding.vTvLightOnCount.isVisible = false
            } else {
                viewBinding.vTvLightOnCount.isVisible = true
                presenter.startDownCountTime(it * 1000)
            }
        }

        // 更新缴费
        lampDetailData.pays?.let { bindPayList(it) }
    }

    /**
     * 添加缴费
     */
    private fun bindPayList(payList: List<LampDetailPay>) {

        // Selection is the last pay with default_pay "true", then overridden by the last pay
        // matching both mLampId and mAutoStartBuyId. Example: default at 1 and a match at 2 give
        // 2; with neither it is 0.
        var choosePosition = 0

        payList.forEachIndexed { index, pay ->
            if ("true" == pay.default_pay) {
                choosePosition = index
            }
        }

        payList.forEachIndexed { index, pay ->
            if (mLampId == pay.lamp_id && mAutoStartBuyId == pay.id) {
                choosePosition = index
            }
        }
        // The parameter shadows the field, hence the explicit this; the field is the list the
        // adapters display.
        this.payList.clear()
        this.payList.addAll(payList)
        val layoutManager = viewBinding.vRvChoosePay.layoutManager
        // One column per option keeps all options in one row; an empty list keeps the old span
        // count.
        if (layoutManager is GridLayoutManager && layoutManager.spanCount != this.payList.size && this.payList.isNotEmpty()) {
            layoutManager.spanCount = this.payList.size
        }
        // Two options use LampNewYearPayAdapter, any other count uses LampPayAdapter; an adapter
        // of the right type is updated in place, otherwise a new one replaces it.
        if (this.payList.size == 2) {
            (viewBinding.vRvChoosePay.adapter as? LampNewYearPayAdapter)?.let {
                it.mChoosePosition = choosePosition
                it.upData(this.payList)
            } ?: kotlin.run {
                viewBinding.vRvChoosePay.adapter = LampNewYearPayAdapter(this, this.payList, choosePosition)
            }
        } else {
            (viewBinding.vRvChoosePay.adapter as? LampPayAdapter)?.let {
                it.mChoosePosition = choosePosition
                it.upData(this.payList)
            } ?: kotlin.run {
                viewBinding.vRvChoosePay.adapter = LampPayAdapter(this, this.payList, choosePosition)
            }
        }
        (viewBinding.vRvChoosePay.adapter as? LampNewYearPayAdapter)?.setAdapterItemOnClickListener { view, i ->
            // 底部按钮选择
            when (i) {
                // Tap index picks the analytics event, and the lamp name shown is sent with it.
                0 -> {
                    AnalyticsHelper.onEvent(
                        "明灯_灯_30天：v1024_qfmd_qingdengge_diandeng_30",
                        "${viewBinding.vTvLampName.text}"
                    )
                }
                1 -> {
                    AnalyticsHelper.onEvent(
                        "明灯_灯_1年：v1024_qfmd_qingdengge_diandeng_1y",
                        "${viewBinding.vTvLampName.text}"
                    )
                }
                else -> {
                }
            }
            (viewBinding.vRvChoosePay.adapter as? LampNewYearPayAdapter)?.let {
                // The tapped option is selected, the particle count grows with its index, and its
                // images are loaded.
                it.checkPosition(i)
                refreshShapeFlow(i + 1)
                loadPayImages(it.list[i])
            }
        }

        (viewBinding.vRvChoosePay.adapter as? LampPayAdapter)?.setAdapterItemOnClickListener { view, i ->
            when (i) {
                0 -> {
                    AnalyticsHelper.onEvent(
                        "明灯_灯_30天：v1024_qfmd_qingdengge_diandeng_30",
                        "${viewBinding.vTvLampName.text}"
                    )
                }
                1 -> {
                    AnalyticsHelper.onEvent(
                        "明灯_灯_90天：v1024_qfmd_qingdengge_diandeng_90",
                        "${viewBinding.vTvLampName.text}"
                    )
                }
                2 -> {
                    AnalyticsHelper.onEvent(
                        "明灯_灯_1年：v1024_qfmd_qingdengge_diandeng_1y",
                        "${viewBinding.vTvLampName.text}"
                    )
                }
                3 -> {
                    AnalyticsHelper.onEvent(
                        "明灯_灯_3年：v1024_qfmd_qingdengge_diandeng_3y",
                        "${viewBinding.vTvLampName.text}"
                    )
                }
                else -> {}
            }
            // 底部按钮选择
            (viewBinding.vRvChoosePay.adapter as? LampPayAdapter)?.let {
                it.checkPosition(i)
                refreshShapeFlow(i + 1)
                loadPayImages(it.list[i])

            }
        }
        // Applies the preselected option once. Example: choosePosition 1 gives
        // refreshShapeFlow(2), so 50 particles.
        if (payList.isNotEmpty()) {
            refreshShapeFlow(choosePosition + 1)
            loadPayImages(payList[choosePosition])
        }
    }

    /**
     * 加载缴费说明相关图片
     */
    fun loadPayImages(pay: LampDetailPay) {
        // 更新缴费说明相关图片
        ImageLoadUtils.loadImage(pay.lamp_image, viewBinding.vIvIntroLamp)
        // The pay's light effect replaces the lamp-level one from showLampAt only when non-blank;
        // the background changes only when non-empty, while buy_bar is always loaded.
        if(!pay.light_effect_image.isNullOrBlank()) {
            UrlImageLoader.getInstance().loadUrlImage(
                this,
                pay.light_effect_image,
                viewBinding.vIvLampLight,
                R.drawable.qfmd_zhuguang_back
            )
        }
        ImageLoadUtils.loadImage(pay.buy_bar, viewBinding.vIvActivityBanner)
        if(!pay.background_image.isNullOrEmpty()) {
            ImageLoadUtils.loadImage(pay.background_image, viewBinding.vIvLampBg)
        }
    }

    /**
     * 更新左右切换箭头显示状态
     */
    fun updateArrowVisibility(position: Int) {
        // Right arrow hidden on the last page, left arrow on the first, so a single lamp hides
        // both. Example: three lamps at position 2 hide only the right arrow.
        if (position >= lampDataList.size - 1) {
            viewBinding.vTvLampRight.isVisible = false
        } else {
            viewBinding.vTvLampRight.isVisible = true
        }

        if (position <= 0) {
            viewBinding.vTvLampLeft.isVisible = false
        } else {
            viewBinding.vTvLampLeft.isVisible = true
        }
    }

    /**
     * 初始化点击事件与 viewpager 页面滑动回调
     */
    private fun initListener() {
        // The badges start from the current VIP state; updateVipViews changes them again on each
        // resume.
        viewBinding.tvVip.isVisible = !ServicePayManager.isVip()
        viewBinding.ivVip.isVisible = !ServicePayManager.isVip()
        viewBinding.tvVip.dealClickExt {
            openVipIntro(this)
        }
        // 关闭广告条
        viewBinding.vIvResClose.dealClickExt {
            hideResBanner(this)
        }
        // 关闭当前界面
        viewBinding.vIvTopLeft.dealClickExt {
            closeActivity(this)
        }
        // 切换到上一个灯
        viewBinding.vTvLampLeft.dealClickExt {
            previousLamp(this)
        }
        // 切换到下一个灯
        viewBinding.vTvLampRight.dealClickExt {
            nextLamp(this)
        }
        // The coupon row is shown only if GalmeRioConfig asks for it.
        viewBinding.vLlVip.isVisible = GalmeRioConfig.getInstance().isNeedShowCouponView
        viewBinding.vLlVip.dealClickExt {
            clickVipCoupon(this)
        }
        // 点灯
        viewBinding.vClLightOn.dealClickExt {
            onLightOnClick(this)
        }
        // Swipes and arrow taps both end here and rebind the page for the new position.
        viewBinding.vVp2Lamp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The first page selection after a programmatic jump only clears the flag; later
                // ones call showLampAt.
                if (!mSkipPageCallback) {
                    showLampAt(position)
                } else {
                    mSkipPageCallback = false
                }
            }
        })
    }


    // region view点击事件处理函数

    // 开通服务页
    private fun openVipIntro(it: SuperLampDetailActivity) {
        AlmanacRouter.openVipIntroPage(it)
    }
    /**
     * 关闭底部结缘广告条
     */
    private fun hideResBanner(it: SuperLampDetailActivity) {
        // Keeps the banner hidden for later lamps, because showLampAt checks this flag before
        // showing it.
        it.mResBannerClosed = true
        it.viewBinding.vFlResBanner.isVisible = false
    }

     // 关闭当前界面
    private fun closeActivity(it: SuperLampDetailActivity) {
         // Closes this page.
         it.finish()
     }

    // 切换前一个灯
    private fun previousLamp(it: SuperLampDetailActivity) {
        // 上一页
        it.viewBinding.vVp2Lamp.setCurrentItem(it.viewBinding.vVp2Lamp.getCurrentItem() - 1)
    }

    // 切换下一个灯
    private fun nextLamp(it: SuperLampDetailActivity) {
        // 下一页
        it.viewBinding.vVp2Lamp.setCurrentItem(it.viewBinding.vVp2Lamp.getCurrentItem() + 1)
    }

    // 超级灯详情页 vip查看
    private fun clickVipCoupon(it: SuperLampDetailActivity) {
        // The lamp name shown is sent with the event, then the click handler opens the VIP page
        // with "1".
        AnalyticsHelper.onEvent(
            "明灯_灯_VIP：v1024_qfmd_qingdengge_diandeng_VIP",
            "${it.viewBinding.vTvLampName.text}"
        )
        GalmeRioConfig.getInstance().mdClickHandler?.goToVip(it, "1")
    }

    // 点灯
    private fun onLightOnClick(it: SuperLampDetailActivity) {
        // Acts on the current pager page; if that index is not in lampDataList, nothing happens.
        val currentItem = it.viewBinding.vVp2Lamp.currentItem
        if (it.lampDataList.size > currentItem) {
            // Selected option comes from whichever pay adapter is attached; with neither it stays
            // 0.
            var choosePosition = 0
            (it.viewBinding.vRvChoosePay.adapter as? LampPayAdapter)?.let {
                choosePosition = it.mChoosePosition
            } ?: kotlin.run {
                (it.viewBinding.vRvChoosePay.adapter as? LampNewYearPayAdapter)?.let {
                    choosePosition = it.mChoosePosition
                }
            }
            val payList = it.lampDataList[currentItem].pays
            if (!payList.isNullOrEmpty()) {
                // PayLampData gets the lamp id, the chosen pay, a flag that is true when the lamp
                // has no wish list_id, and that list_id.
                val isChangeWish = it.lampDataList[currentItem].wish?.list_id
                val payLampData = PayLampData(
                    it.lampDataList[currentItem].lamp_id,
                    payList[choosePosition],
                    isChangeWish.isNullOrEmpty(),
                    it.lampDataList[currentItem].wish?.list_id
                )
                AnalyticsHelper.onEvent(
                    "明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng",
                    it.lampDataList[currentItem].name
                )
                // The presenter carries on with payment; nothing happens when the lamp has no
                // pays.
                it.presenter.payLamp(payLampData)
            }
        }
    }

    // 标签1点击
    private fun onSuspendLabel1Click(
        lampDetailData: LampDetailData,
        lampDetailLabel: LampDetailLabel
    ) {
        // Shared pendant behaviour: open detail_url when set, otherwise scroll the page to just
        // above the bottom of the pay list.
        AnalyticsHelper.onEvent(
            "明灯_标签点击：v1052_galmerio_4tips",
            lampDetailData.name
        )
        // 如果配有链接则跳转
        if (lampDetailLabel.detail_url?.isNotEmpty() == true) {
            GalmeRioConfig.getInstance().mdClickHandler?.openUrl(this, lampDetailLabel.detail_url)
        } else {
            // Scroll target is the pay list's top plus its height, less 10dp converted to pixels.
            viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - 10f.dp2pxExt())
        }
    }

    // 标签2点击
    private fun onSuspendLabel2Click(
        it: LampDetailData,
        lampDetailLabel: LampDetailLabel
    ) {
        // Same as label 1: open the link if set, otherwise scroll to the pay list.
        AnalyticsHelper.onEvent(
            "明灯_标签点击：v1052_galmerio_4tips",
            it.name
        )
        if (lampDetailLabel?.detail_url?.isNotEmpty() == true) {
            GalmeRioConfig.getInstance().mdClickHandler?.openUrl(this, lampDetailLabel.detail_url)
        } else {
            viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - 10f.dp2pxExt())
        }
    }

    // 标签3点击
    private fun onSuspendLabel3Click(
        it: LampDetailData,
        lampDetailLabel: LampDetailLabel
    ) {
        // Same as label 1: open the link if set, otherwise scroll to the pay list.
        AnalyticsHelper.onEvent(
            "明灯_标签点击：v1052_galmerio_4tips",
            it.name
        )
        if (lampDetailLabel?.detail_url?.isNotEmpty() == true) {
            GalmeRioConfig.getInstance().mdClickHandler?.openUrl(this, lampDetailLabel.detail_url)
        } else {
            viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - 10f.dp2pxExt())
        }
    }

    // 标签4点击
    private fun onSuspendLabel4Click(it: LampDetailData, lampDetailLabel: LampDetailLabel) {
        // Same as label 1: open the link if set, otherwise scroll to the pay list.
        AnalyticsHelper.onEvent(
            "明灯_标签点击：v1052_galmerio_4tips",
            it.name
        )
        if (lampDetailLabel?.detail_url?.isNotEmpty() == true) {
            GalmeRioConfig.getInstance().mdClickHandler?.openUrl(this, lampDetailLabel.detail_url)
        } else {
            viewBinding.vNslParent.scrollTo(0, viewBinding.vRvChoosePay.top + viewBinding.vRvChoosePay.height - 10f.dp2pxExt())
        }
    }

    // 已购灯时广告条跳转
    private fun onAdvertClick(it: LampDetailData) {
        // Bound only when advert is non-empty, and opens the first advert's detail_url.
        GalmeRioConfig.getInstance().mdClickHandler.openUrl(this, it!!.advert!![0].detail_url)
    }

    // buy_status 为 -1 时广告条跳转
    private fun onAdvertClickSecondary(it: LampDetailData) {
        // Bound only when advert is non-empty, and opens the first advert's detail_url.
        GalmeRioConfig.getInstance().mdClickHandler.openUrl(this, it!!.advert!![0].detail_url)
    }

    // 点击心愿
    private fun onWishClick(it: LampDetailData) {
        // The presenter shows the wish dialog for this lamp.
        presenter.showWishDialog(it)
    }

    // 点击灯效果详情
    private fun onEffectClick(it: LampDetailData) {
        // The presenter shows the effect dialog for this lamp.
        presenter.showEffectDialog(it)
    }

    // 点击心愿文字，未填写心愿内容时前往填写
    private fun onWishContentClick(it: LampDetailData) {
        // Opens the wish editor for mLampId and mListId only when no wish content exists.
        if (it.wish?.wish_content.isNullOrEmpty()) {
            presenter.goToWish(mLampId, mListId)
        }
    }
    // endregion

    /**
     * 刷新粒子动画
     */
    private fun refreshShapeFlow(position: Int) {
        // The particle list is cleared; a new one is built and started only if the view already
        // held one.
        val shapeEntity = viewBinding.vShapeFlowView.shapeEntity
        shapeEntity?.clear()
        val list = ArrayList<ShapeEntity>()
        // Count grows by 20 per option step. Example: position 1 gives 30 particles, position 4
        // gives 90.
        val particleCount = position * 20 + 10
        for (index in 0 until particleCount) {
            // Each particle gets a random value in [0, 60) and 0.3f, tied to the flow view.
            list.add(ShapeParticle(Math.random() * 60, 0.3f, viewBinding.vShapeFlowView))
        }
        if (shapeEntity != null) {
            viewBinding.vShapeFlowView.shapeEntity = list
            viewBinding.vShapeFlowView.start()
        }
    }

    private fun initData() {
        // The request starts first; the VIP texts are read while it is pending and used by
        // updateVipViews on resume.
        refreshData()
        startLampAnimations()
        // Config key with a resource default; a null result falls back to the same resource.
        mVipDialogMsg = ConfigStore.getInstance().getKey(
            this,
            "galmerio_vip_dialog_msg",
            getStringForResExt(R.string.lj_md_vip_no_login_tip)
        )
            ?: getStringForResExt(R.string.lj_md_vip_no_login_tip)
        mVipDialogPrice = ConfigStore.getInstance().getKey(
            this,
            "galmerio_vip_dialog_price",
            getStringForResExt(R.string.lj_md_vip_login_tip)
        )
            ?: getStringForResExt(R.string.lj_md_vip_login_tip)
        // The candle animation starts once, with the candle hidden until showLampAt decides by
        // buy_status and is_show_candle.
        presenter.startCandleAnim(viewBinding.vIvLampCandle)
        viewBinding.vIvLampCandle.isVisible = false

    }
    fun updateGoodLight(){
        // Hidden by default, and shown only when the lamp at the pager's current item has lamp_id
        // "22".
        viewBinding.vIvGoodLight.isVisible = false
        var position = viewBinding.vVp2Lamp.currentItem
        if(lampDataList.size <= position){
            return
        }
        val lampDetailData = lampDataList[position]
        if("22" == lampDetailData.lamp_id){
            //显示公益灯
            viewBinding.vIvGoodLight.isVisible = true
            //点击跳转
            viewBinding.vIvGoodLight.dealClickExt {
                // Bound on each update so it holds the lamp now shown.
                openPublicWelfare(lampDetailData)
            }

        }
    }

    /**
     * 打开公益页面
     */
    private fun  openPublicWelfare(lampDetailData: LampDetailData) {
        // buy_status "1" reads one config key, any other value reads another; both fall back to
        // the same default address.
        if("1"== lampDetailData.buy_status){
            //证书
            AnalyticsHelper.onEvent("gongyideng_zhengshu","公益灯点击证书")
            val qfmd_gongyijihua_buy_url = ConfigStore.getInstance().getKey(this, "qfmd_gongyijihua_buy_url", "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage")
            GalmeRioConfig.getInstance().mdClickHandler?.openUrl(this, qfmd_gongyijihua_buy_url)
        }else{
            AnalyticsHelper.onEvent("gongyijihua_click", "公益计划点击")
            val qfmd_gongyijihua_url = ConfigStore.getInstance().getKey(this, "qfmd_gongyijihua_url", "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage")
            GalmeRioConfig.getInstance().mdClickHandler?.openUrl(this, qfmd_gongyijihua_url)
        }
    }


    companion object {

        /**
         * 打开当前页面
         * @param context 上下文
         * @param lampId 明灯id
         * @param listId 明灯心愿id
         */
        fun startActivity(context: Context?, lampId: String?, listId: String? = null, userId: String? = null) {
            // userId is added only when non-empty; a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, and any start failure is only logged.
            val intent = Intent(context, SuperLampDetailActivity::class.java)
            intent.putExtra("lamp", lampId)
            intent.putExtra("list_id", listId)
            if(!TextUtils.isEmpty(userId)){
                intent.putExtra("userId", userId)
            }
            try {
                if (context is Activity) {
                    context.startActivity(intent)
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context!!.startActivity(intent)
                }
            } catch (e: Exception) {
                LogUtil.e(e.message)
            }
        }

        /**
         * 打开明灯首页和详情页
         * @param context 上下文
         * @param lampId 明灯id
         * @param listId 明灯心愿id
         */
        fun startActivityHomeAndDetail(context: Context?, lampId: String?, listId: String? = null, userId: String? = null) {
            // Starts the home screen and this page together, so the home screen sits below the
            // detail page in the back stack.
            val intentHome = Intent(context, MDMainActivity::class.java)
            val intent = Intent(context, SuperLampDetailActivity::class.java)
            intent.putExtra("lamp", lampId)
            intent.putExtra("list_id", listId)
            if(!TextUtils.isEmpty(userId)){
                intent.putExtra("userId", userId)
            }
            val intents = arrayOf(intentHome,intent)
            try {
                if (context is Activity) {
                    context.startActivities(intents)
                } else {
                    // From a context that is not an Activity only the first intent gets
                    // FLAG_ACTIVITY_NEW_TASK.
                    intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context!!.startActivities(intents)
                }
            } catch (e: Exception) {
                LogUtil.e(e.message)
            }
        }

        /**
         * 打开当前页面
         * @param context 上下文
         * @param lampId 明灯id
         * @param listId 明灯心愿id
         * @param autoStartBuy 是否自动点开缴费
         * @param autoCheckPayId 第一次选择的缴费id
         */
        fun startActivity(context: Context?, lampId: String?, listId: String? = null, autoStartBuy:Boolean = false, autoCheckPayId:String? = null) {
            // Adds the auto-buy extras read in initViews; there is no new-task flag and no try
            // block, and a null context starts nothing.
            val intent = Intent(context, SuperLampDetailActivity::class.java)
            intent.putExtra("lamp", lampId)
            intent.putExtra("list_id", listId)
            intent.putExtra("auto_start_buy", autoStartBuy)
            intent.putExtra("auto_start_buy_id", autoCheckPayId)
            context?.startActivity(intent)
        }

    }
}
