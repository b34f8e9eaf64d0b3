/*
 * Lets the user configure a 2x3 home-screen widget showing one purchased ShengPin item over a
 * chosen background color, ring image and particle image, then saves it and refreshes the widget.
 * initViews shows a loading dialog and seeds widgetConfig from the saved widget or from defaults.
 * onResume reloads the purchased items and shows one, which dismisses the loading dialog and asks
 * the view model for the widget detail. The detail's rule_config lists signs, and each sign
 * triggers a config load whose result fills the color, ring or particle list. Every choice writes
 * into the shared widgetConfig, which saveWidget serializes as JSON into the stored WidgetBean.
 */
package com.velviria.almanac.widget.activity

import com.velviria.cangbaoge.util.AddressNavigator
import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.ToastUtils
import app.db.WidgetDbUtil
import app.graphics.round.RoundCornerBitmapMaker
import app.provider.ProviderRegistry
import almanac.appext.AnalyticsEvents
import color.HexColorValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.adapter.WidgetStyleAdapter
import com.velviria.almanac.base.bean.ShengPinWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.KeyboardUtils
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityCbgConfigBinding
import com.velviria.almanac.widget.dialog.ShengPinPickerDialog
import com.velviria.cangbaoge.model.bean.ShengPin
import config.DefaultConfigAccess
import data.store.ShengPinDatabase
import app.image.load
import app.image.loadUrl
import java.lang.reflect.Type

/**
 * widgetConfig and selectedPin are shared by all callbacks below, so any handler that changes the
 * preview must also update widgetConfig, or the change is lost on save.
 */
class CbgWidgetConfigActivity :
    BaseWidgetConfigActivity<AlcActivityCbgConfigBinding>() {

    /** 当前小组件配置。 */
    private var widgetConfig: ShengPinWidgetConfig? = null

    /** 当前选中的圣品。 */
    private var selectedPin: ShengPin? = null

    /** 小组件详情与配置数据。 */
    private val viewModel by viewModels<BaseWidgetViewModel>()

    /** 背景圆角图生成器。 */
    private val bgBitmapHelper = RoundCornerBitmapMaker(
        ScreenUtils2.dp2px(155f),
        ScreenUtils2.dp2px(210f)
    )

    /** 默认背景色。 */
    private var defaultBgColor = Color.parseColor("#37270D")

    /** 默认占位图地址。 */
    private var defaultImageUrl: String? = ""

    /** 光圈列表适配器。 */
    private val lightAdapter by lazy { createLightAdapter(this) }

    /** 粒子动效列表适配器。 */
    private val starAdapter by lazy { createStarAdapter(this) }

    /** 列表分割线装饰。 */
    private val itemDecoration = LinearDecoration().setSizeDp(5f)

    /** 背景颜色列表适配器。 */
    private val colorAdapter = WidgetColorAdapter(true, {

        // 显示颜色选择弹窗

        showColorPicker()

    }) { _color, index ->

        // 更新背景颜色

        widgetConfig?.bgColor = _color
        // Redraws the preview background as a rounded bitmap with a 22dp corner radius, using the
        // same size as every other background redraw in this class.
        viewBinding.ivBg.setImageBitmap(
            bgBitmapHelper.getBimap(_color, ScreenUtils2.dp2px(22f))
        )

        // Analytics rule used throughout: fromSource == 1 picks the edit event names, and any
        // other value picks the desktop names. index + 1 reports a one-based position, so index 0
        // is logged as "_1".
        if (fromSource == 1) {
            uploadEvent(
                "V642_widgetDetails_edit",
                "${type2}_背景颜色_${index + 1}"
            )
        } else {
            uploadEvent(
                "V642_widgetDetails_desktop_edit",
                "${type2}_背景颜色_${index + 1}"
            )
        }
    }

    /** 已购圣品列表。 */
    private val pinList = arrayListOf<ShengPin>()

    /** 视图绑定无需额外初始化。 */
    override fun initBinding(binding: AlcActivityCbgConfigBinding) {
    }

    /** 初始化页面控件与基础事件，负责渲染首屏内容。 */
    override fun initViews() {

        // 处理show加载loading对话框的相关逻辑

        showLoadingDialog()

        // 设置默认数据

        defaultImageUrl = intent.getStringExtra("Data")
        // The title falls back to the same string resource that widgetName uses below.
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_sheng_pin))
        // The click handlers take the activity as an explicit first argument and reach its members
        // through it.
        viewBinding.titleBar.setLeftIconClick { onBackClick(this, it) }
        viewBinding.titleBar.setRightIconClick { onMoreClick(this, it) }

        // 读取历史设置

        initWidgetConfig()

        // 更新保存按钮文案并上报展示事件

        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            AnalyticsEvents.onEvent(
                this,
                "V642_widgetDetails_show",
                type2
            )
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            AnalyticsEvents.onEvent(
                this,
                "V642_widgetDetails_desktop_show",
                type2
            )
        }

        // 设置小组件名称与名称输入框

        widgetName = widget?.name ?: getString(R.string.alc_wdt_sheng_pin)
        // With no saved widget, the name falls back to the string resource. It is committed again
        // from the field on IME done and on save.
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()

        // 设置粒子与光圈效果列表

        viewBinding.rvStars.removeItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.removeItemDecoration(itemDecoration)
        viewBinding.rvStars.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvStars.addItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvLightEffects.addItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.adapter = lightAdapter
        viewBinding.rvStars.adapter = starAdapter
        viewBinding.rvLightEffects.setAdapter(lightAdapter)
        viewBinding.rvStars.setAdapter(starAdapter)
        viewBinding.btnDianDeng.setOnClickListener { onLightBtnClick(this, it) }
        viewBinding.btnSwitch.setOnClickListener {
            onPinPickerClick(this, it)
        }
        viewBinding.btnSave.setOnClickListener {
            onSaveClick(this, it)
        }

        // 处理编辑输入框的确定按钮响应的相关逻辑

        viewBinding.tvName.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                // On IME done, hide the keyboard and commit the typed name. Returning false leaves
                // the action unconsumed.
                KeyboardUtils.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                widgetName = viewBinding.tvName.text.toString()
            }
            false
        }
    }

    /** 注册页面级数据观察者。 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rule_config is a JSON array of sign strings. Each sign other than "mdxz" triggers its
        // own loadWidgetConfig, and its result arrives in the widgetConfig observer below.
        viewModel.widgetDetail.observe(this) {
            it?.rule_config?.let { rule ->
                val type: Type = object : TypeToken<ArrayList<String>>() {}.rawType
                val ruleList = Gson().fromJson<ArrayList<String>>(rule, type)
                ruleList?.forEach { itString ->
                    val moduleSign = itString
                    if ("mdxz" != moduleSign) {
                        viewModel.loadWidgetConfig(moduleSign)
                    }
                }
            }
        }

        // 处理获取小组件配置的相关逻辑

        viewModel.widgetConfig.observe(this) {
            // Routes each loaded config by its sign to the color, ring or particle setup. Any
            // other sign is ignored.
            when (it.sign) {
                "bjys" -> {
                    setupBgColorList(extractValidColorRules(it.rules))
                }

                "gqdx" -> {
                    applyLightRules(it)
                }

                "lzdx" -> {
                    applyStarRules(it)
                }
            }
        }
    }

    /** 页面恢复时刷新圣品列表数据。 */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the pay screen opened by btnAddOil re-reads
        // the purchased items and reselects one.
        refreshPinList(widgetConfig)
    }

    /** 延迟刷新桌面小组件渲染内容。 */
    private fun refreshWidgetDelayed(widgetId: Int) {

        // Waits 1500 ms before asking the provider to redraw, passing the database id and -1 as
        // the last argument.
        Handler().postDelayed({
            ProviderRegistry.getInstance().widgetProvider
                .updateCbgWidget(this, widgetId, -1)
        }, 1500)
    }

    /** 根据当前配置保存并同步小组件信息。 */
    override fun saveWidget(widgetId: Int) {

        // 保存到数据库

        val item: WidgetBean = widget ?: WidgetBean()
        // A widgetId of -1 keeps whatever id the existing or new bean already has.
        if (widgetId != -1) {
            item.id = widgetId
        }
        // The size is fixed at 3, and the same value goes out in WidgetSaveEvent.
        item.size = 3
        // The icon is a byte snapshot of the rlPreview layout as currently rendered, including the
        // ring, particles and background.
        item.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview)
        item.name = widgetName
        item.type = type2
        val configBean = widgetConfig
        // The whole config is persisted as JSON: item ids, background color, and the ring and
        // particle ids with their image URLs.
        val json = GsonUtils.toJson(configBean)
        item.config = json
        // insertOrUpdate returns the row id. It is stored in widgetDbId and then mapped to
        // appWidgetId so the provider can find this row.
        widgetDbId = WidgetDbUtil.getInstance(this)
            .insertOrUpdate(item)
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        // Posts the save event to the default event bus, carrying the widget size.
        DefaultConfigAccess.getDefault()
            .post(WidgetSaveEvent(item.size))

        // 延迟刷新桌面小组件

        refreshWidgetDelayed(widgetDbId)
    }

    /** 返回当前页面对应的小组件组件名。 */
    override fun getWidgetComponent(): ComponentName {

        return ComponentName(
            this,
            ProviderRegistry.getInstance().widgetProvider
                .widgetComponent2x3
        )
    }

    /** 提取合法的色值规则列表。 */
    private fun extractValidColorRules(rules: List<WidgetRule>?): MutableList<String> {
        // Keeps only non-blank contents that HexColorValidator accepts, in rule order. Null rules
        // give an empty list.
        return buildList<String> {
            rules?.forEach { rule ->
                val colorValue = rule.content
                if (colorValue?.isNotBlank() == true && HexColorValidator.isValidHex(
                        colorValue
                    )
                ) {
                    add(colorValue)
                }
            }
        }.toMutableList()
    }

    /** 计算圣品剩余秒数。 */
    private fun getRemainingSeconds(pin: ShengPin): Long {
        // expire_time is compared with the current epoch time in seconds, so the result is
        // negative once the item has expired.
        return pin.expire_time - System.currentTimeMillis() / 1000
    }

    /** 构造剩余天数文案。 */
    private fun buildLeftTimeText(remainingDays: Int): SpannableString {
        // The argument holds remaining seconds, as showSelectedPin passes them. For example,
        // 200000 / 86400 gives 2 days, and any negative value shows 0.
        val days =
            if (remainingDays < 0) {
                0
            } else {
                remainingDays / (24 * 60 * 60)
            }
        val content = getString(R.string.qfmd_my_lamp_item_tip2, days)
        val primaryColor = resources.getColor(R.color.my_lamp_item_status1)
        val accentColor = Color.parseColor("#965C0F")
        // Colors the first two characters and the last one with the accent color, and the middle
        // with the primary color. The formatted text needs at least three characters for these
        // ranges.
        return SpannableString(content).apply {
            setSpan(
                ForegroundColorSpan(accentColor),
                0,
                2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(primaryColor),
                2,
                content.length - 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(accentColor),
                content.length - 1,
                content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    /** 依据历史配置初始化页面展示内容。 */
    private fun initWidgetConfig() {
        // Reuses the saved widget's config when there is one, so earlier choices are restored.
        widgetConfig = widget?.shengPinConfig
        if (widgetConfig == null) {
            // For a new widget, -1 for lightId and starId means nothing is chosen yet, which lets
            // applyLightRules and applyStarRules pick the rule flagged isDefault.
            widgetConfig = ShengPinWidgetConfig()
            widgetConfig?.lightId = -1
            widgetConfig?.starId = -1
            widgetConfig?.bgColor = defaultBgColor
            // The placeholder from the "Data" extra is shown only for a new widget, and only when
            // its URL is not blank.
            defaultImageUrl?.let {
                if (it.isNotBlank()) {
                    viewBinding.ivDefault.loadUrl(it)
                    viewBinding.ivDefault.visibility = View.VISIBLE
                }
            }
        }
        // Asks the provider to update right away with the current database id and appWidgetId.
        ProviderRegistry.getInstance().widgetProvider
            .updateCbgWidget(this, widgetDbId, appWidgetId)
        // Draws the saved or default background color on the 155x210dp rounded bitmap.
        viewBinding.ivBg.setImageBitmap(
            bgBitmapHelper.getBimap(
                widgetConfig?.bgColor ?: defaultBgColor,
                ScreenUtils2.dp2px(22f)
            )
        )
    }

    /** 展示圣品切换弹窗。 */
    fun onPinPickerClick(activity: CbgWidgetConfigActivity, view: View) {
        activity.viewBinding.tvName.clearFocus()
        // The dialog gets the current goods and user-goods ids plus the deduplicated list. Its
        // result bundle carries the chosen ShengPin under "Data", which then goes through
        // showSelectedPin.
        ShengPinPickerDialog.newInstance(
            activity.widgetConfig?.id,
            activity.widgetConfig?.userGoodsId,
            activity.pinList
        ).showNow(
            activity,
            activity.supportFragmentManager,
            CbgWidgetConfigActivity::class.java.name
        ) { text: String?, result: Bundle ->
            val selectedPin = result.getSerializable("Data") as ShengPin?
            activity.showSelectedPin(selectedPin)
            // The goods id goes into the event label, and a null pick is logged as "null".
            if (activity.fromSource == 1) {
                activity.uploadEvent(
                    "V642_widgetDetails_edit",
                    "${activity.type2}_圣品选择_${selectedPin?.goods_id}"
                )
            } else {
                activity.uploadEvent(
                    "V642_widgetDetails_desktop_edit",
                    "${activity.type2}_圣品选择_${selectedPin?.goods_id}"
                )
            }
        }
    }

    /** 保存小组件配置并更新当前状态。 */
    fun onSaveClick(activity: CbgWidgetConfigActivity, view: View) {
        // Saving needs at least one purchased item. Otherwise only a toast is shown and nothing is
        // stored.
        val isValid = activity.pinList.isNotEmpty()
        if (isValid) {
            if (activity.fromSource == 1) {
                activity.uploadEvent(
                    "V642_widgetDetails_save",
                    activity.type2
                )
            } else {
                activity.uploadEvent(
                    "V642_widgetDetails_desktop_save",
                    activity.type2
                )
            }
            // Reads the name field again, so text typed without pressing done is still saved.
            activity.widgetName = activity.viewBinding.tvName.text.toString()
            // The page closes only when addWidgetToDesktop reports success.
            if (activity.addWidgetToDesktop(activity)) {
                activity.finish()
            }
        } else {
            ToastUtils.showToast(activity, "请选择圣品")
        }
    }

    /** 返回上一页面。 */
    fun onBackClick(activity: CbgWidgetConfigActivity, view: View) {
        activity.finish()
    }

    /** 展示当前小组件的操作弹窗。 */
    fun onMoreClick(activity: CbgWidgetConfigActivity, view: View) {
        // Opens the provider's operation dialog on this activity's fragment manager.
        ProviderRegistry.getInstance().widgetProvider
            .showOperationDialog(activity.supportFragmentManager)
    }

    /** 跳转到应用主页。 */
    fun onLightBtnClick(activity: CbgWidgetConfigActivity, view: View) {
        activity.viewBinding.tvName.clearFocus()
        // Clears focus on the name field before leaving for the main activity.
        AddressNavigator.goToMainActivity(activity)
    }

    /** 创建光圈列表使用的适配器。 */
    fun createLightAdapter(activity: CbgWidgetConfigActivity) =
        WidgetStyleAdapter {
            // The adapters are created lazily, and their item taps go to applyLightRule or
            // applyStarRule, which also enforce the VIP check.
            activity.applyLightRule(it)
        }

    /** 创建粒子列表使用的适配器。 */
    fun createStarAdapter(activity: CbgWidgetConfigActivity) =
        WidgetStyleAdapter {
            activity.applyStarRule(it)
        }

    /** 刷新已购圣品列表并恢复可用选项。 */
    private fun refreshPinList(widgetConfig: ShengPinWidgetConfig?) {

        // 重新读取已购圣品列表

        val dbList = ShengPinDatabase.getInstance(this)
            .shengPinPaysInfo
        // The database list is deduplicated before it is used for display and passed to the picker
        // dialog.
        val list = removeSimple(dbList)

        // 更新显示

        pinList.clear()
        pinList.addAll(list)
        if (pinList.isNotEmpty()) {
            // Prefers the item matching both saved ids. For example, config (id 3, userGoodsId 40)
            // picks the record with goods_id 3 and user_goods_id 40, and if none matches, the
            // first item is used.
            val pin =
                pinList.firstOrNull {
                    it.goods_id == widgetConfig?.id && it.user_goods_id == widgetConfig?.userGoodsId
                } ?: pinList.getOrNull(0)
            showSelectedPin(pin)
        } else {
            // With no purchased items, the empty state is shown and the loading dialog is still
            // dismissed.
            showSelectedPin(null)
        }
    }

    /** 初始化背景颜色列表。 */
    private fun setupBgColorList(rules: MutableList<String>) {
        // Prepends an empty entry ahead of the valid colors, so ["#FFFFFF", "#000000"] becomes
        // ["", "#FFFFFF", "#000000"] and real colors start at index 1.
        rules.add(0, "")
        viewBinding.rvBgColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = colorAdapter
        colorAdapter.currentType = 1
        // currentColor comes from the config, or is white if there is no config.
        colorAdapter.currentColor = widgetConfig?.bgColor ?: Color.WHITE
        colorAdapter.setData(rules)
        viewBinding.tvBgColor.visibility =
            if (rules.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility =
            if (rules.isEmpty()) View.GONE else View.VISIBLE
    }

    /** 按 user_goods_id 过滤重复的圣品记录。 */
    private fun removeSimple(dbList: List<ShengPin>): List<ShengPin> {
        // The first record for each user_goods_id wins and order is kept. For example, ids 5, 5, 7
        // give the records for 5 and 7.
        return buildList {
            val ids: MutableSet<Int> = mutableSetOf()
            dbList.forEach { pin ->
                if (!ids.contains(pin.user_goods_id)) {
                    ids.add(pin.user_goods_id)
                    add(pin)
                }
            }
        }
    }

    /** 根据选中的圣品更新页面中的圣品信息和购买状态。 */
    private fun showSelectedPin(pin: ShengPin?) {
        // Dismisses the loading dialog opened in initViews, whichever branch follows.
        selectedPin = pin
        dismissLoadingDialog()
        if (pin == null) {
            viewBinding.clLampEmpty.visibility = View.VISIBLE
            viewBinding.clLamp.visibility = View.GONE
            viewBinding.ivDefault.visibility = View.VISIBLE
        } else {
            viewBinding.ivDefault.visibility = View.GONE
            // Writes the chosen ids into widgetConfig, so the next save persists this selection.
            widgetConfig?.id = pin.goods_id
            widgetConfig?.userGoodsId = pin.user_goods_id
            // Remaining seconds are narrowed to Int before the expiry check and the day text.
            val leftTime = getRemainingSeconds(pin).toInt()

            // 处理已过期的相关逻辑

            viewBinding.tvInvalidate.visibility =
                if (leftTime <= 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            viewBinding.tvLeftTime.text = buildLeftTimeText(leftTime)
            // Description, images and name come from the item record found by goods_id, not from
            // the purchase record.
            val pinDetail =
                ShengPinDatabase.getInstance(this)
                    .findShengPinByGoodsId(pin.goods_id)
            viewBinding.tvDesc.text = pinDetail?.goods_effect
            viewBinding.ivIcon.load(pinDetail.goods_distinct_pic)
            viewBinding.ivFu.load(pinDetail.goods_thump_pic)
            viewBinding.tvLampName.text = "「${pinDetail.goods_name}」"
            viewBinding.clLampEmpty.visibility = View.GONE
            viewBinding.clLamp.visibility = View.VISIBLE
            // The top-up button opens the pay page for this item and purchase, tagged
            // "pay_re_buy".
            viewBinding.btnAddOil.setOnClickListener {
                AddressNavigator.goToShengPinDetailPay(
                    this,
                    pinDetail,
                    pin,
                    "pay_re_buy"
                )
            }
            // Each non-null selection reloads the widget detail, which re-runs the chain of rule
            // config loads and reapplies the color, ring and particle lists.
            viewModel.loadWidgetDetail(type2)
        }
    }

    /** 根据光圈规则更新当前光圈样式。 */
    private fun applyLightRules(config: WidgetConfig) {
        // Keeps only rules whose rule_sign is "gqdx" from the loaded config.
        val rules =
            buildList<WidgetRule> {
                config.rules?.forEach {
                    if (it.rule_sign == "gqdx") {
                        add(it)
                    }
                }
            }
        lightAdapter.resetNotify(rules)
        viewBinding.tvLight.visibility =
            if (rules.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvLightEffects.visibility =
            if (rules.isNotEmpty()) View.VISIBLE else View.GONE
        if (rules.isNotEmpty()) {
            // The ring is chosen in this order: the rule flagged isDefault, only when no ring is
            // saved; then the saved lightId; then the first rule. For example, a saved lightId of
            // 12 picks 12, while -1 with rule 8 flagged default picks 8.
            var defaultRuleId = -1
            for (rule in rules) {
                if (lightAdapter.getItemConfig(rule.id)?.isDefault == true && widgetConfig?.lightId == -1) {
                    defaultRuleId = rule.id
                    break
                }
            }
            if (defaultRuleId == -1) {
                defaultRuleId =
                    if (widgetConfig != null && widgetConfig?.lightId != -1) {
                        widgetConfig!!.lightId
                    } else {
                        rules[0].id
                    }
            }
            // If the saved id is not among the current rules, getItemById may return null.
            // applyLightRule(null) then resets the selection to -1 and hides the ring.
            // A VIP-only rule is not applied on load for a non-VIP user.
            val loadRule = lightAdapter.getItemById(defaultRuleId)
            if (loadRule == null || loadRule.is_vip != 1 || ServicePayManager.isVip()) {
                applyLightRule(loadRule)
            }
        }
    }

    /** 应用选中的光圈样式。 */
    private fun applyLightRule(rule: WidgetRule?) {
        // When a non-VIP user picks a VIP rule, the VIP intro opens and nothing else changes. On
        // load, such a rule is not passed here.
        if (rule != null && rule.is_vip == 1 && !ServicePayManager.isVip()) {
            ProviderRegistry.getInstance().featureProvider.openVipIntroUI(this, false)
            return
        }
        // A null rule clears the selection to -1 and stores a null image, which hides the ring.
        lightAdapter.currentSelect = rule?.id ?: -1
        val config = lightAdapter.getItemConfig(rule?.id)
        // The image URL is stored with the id, so the saved config holds the image as well.
        widgetConfig?.lightImage = config?.url
        widgetConfig?.lightId = rule?.id ?: -1
        viewBinding.ivRing.load(config?.url)
        // The ring is shown only for a non-blank URL. When visible it runs alc_rotate_anim;
        // otherwise any running animation is cleared.
        viewBinding.ivRing.visibility =
            if (config?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (viewBinding.ivRing.visibility == View.VISIBLE) {
            val anim = AnimationUtils.loadAnimation(this, R.anim.alc_rotate_anim)
            viewBinding.ivRing.startAnimation(anim)
        } else {
            viewBinding.ivRing.clearAnimation()
        }
        // The rule id goes into the event label, and a cleared selection is logged as "null".
        if (fromSource == 1) {
            uploadEvent(
                "V642_widgetDetails_edit",
                "${type2}_光圈动效_${rule?.id}"
            )
        } else {
            uploadEvent(
                "V642_widgetDetails_desktop_edit",
                "${type2}_光圈动效_${rule?.id}"
            )
        }
    }

    /** 根据粒子规则更新当前粒子样式。 */
    private fun applyStarRules(config: WidgetConfig) {
        // Mirrors applyLightRules for particles: only "lzdx" rules are kept, and starId drives the
        // default choice.
        val rules =
            buildList<WidgetRule> {
                config.rules?.forEach {
                    if (it.rule_sign == "lzdx") {
                        add(it)
                    }
                }
            }
        starAdapter.resetNotify(rules)
        viewBinding.tvStar.visibility = if (rules.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvStars.visibility = if (rules.isNotEmpty()) View.VISIBLE else View.GONE
        if (rules.isNotEmpty()) {
            // The order is the same as for rings: the isDefault rule when starId is -1, then the
            // saved starId, then the first rule.
            var defaultRuleId = -1
            for (rule in rules) {
                if (starAdapter.getItemConfig(rule.id)?.isDefault == true && widgetConfig?.starId == -1) {
                    defaultRuleId = rule.id
                    break
                }
            }
            if (defaultRuleId == -1) {
                defaultRuleId =
                    if (widgetConfig != null && widgetConfig?.starId != -1) {
                        widgetConfig!!.starId
                    } else {
                        rules[0].id
                    }
            }
            // A VIP-only rule is not applied on load for a non-VIP user.
            val loadRule = starAdapter.getItemById(defaultRuleId)
            if (loadRule == null || loadRule.is_vip != 1 || ServicePayManager.isVip()) {
                applyStarRule(loadRule)
            }
        }
    }

    /** 弹出自定义颜色选择器。 */
    private fun showColorPicker() {
        // The picker opens on the adapter's current color, which is the saved color or a list
        // pick.
        val dialog = ColorPickerDialog.newInstance(colorAdapter.currentColor)
        dialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            override fun onColorPicked(color: Int, colorId: Int) {
                // A custom color updates the config, the preview and the adapter's current color
                // together. It is logged with the fixed suffix "_00" instead of a list position.
                widgetConfig?.bgColor = color
                viewBinding.ivBg.setImageBitmap(
                    bgBitmapHelper.getBimap(color, ScreenUtils2.dp2px(22f))
                )
                colorAdapter.currentColor = color
                if (fromSource == 1) {
                    uploadEvent(
                        "V642_widgetDetails_edit",
                        "${type2}_背景颜色_00"
                    )
                } else {
                    uploadEvent(
                        "V642_widgetDetails_desktop_edit",
                        "${type2}_背景颜色_00"
                    )
                }
            }
        })
        // showNow adds the dialog at once under the tag "colorPicker".
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /** 应用选中的粒子样式。 */
    private fun applyStarRule(rule: WidgetRule?) {
        // When a non-VIP user picks a VIP rule, the VIP intro opens and the current selection
        // stays as it is. On load, such a rule is not passed here.
        if (rule != null && rule.is_vip == 1 && !ServicePayManager.isVip()) {
            ProviderRegistry.getInstance().featureProvider.openVipIntroUI(this, false)
            return
        }
        // A null rule clears the selection to -1, and its null URL hides the particle image.
        starAdapter.currentSelect = rule?.id ?: -1
        val config = starAdapter.getItemConfig(rule?.id)
        widgetConfig?.starImage = config?.url
        widgetConfig?.starId = rule?.id ?: -1
        viewBinding.ivStar.load(config?.url)
        viewBinding.ivStar.visibility =
            if (config?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (viewBinding.ivStar.visibility == View.VISIBLE) {
            // When visible, the particle image runs alc_up_alpha_anim; otherwise its animation is
            // cleared.
            val anim = AnimationUtils.loadAnimation(this, R.anim.alc_up_alpha_anim)
            viewBinding.ivStar.startAnimation(anim)
        } else {
            viewBinding.ivStar.clearAnimation()
        }
        // As for rings, the rule id is logged, and a cleared selection is logged as "null".
        if (fromSource == 1) {
            uploadEvent(
                "V642_widgetDetails_edit",
                "${type2}_粒子动效_${rule?.id}"
            )
        } else {
            uploadEvent(
                "V642_widgetDetails_desktop_edit",
                "${type2}_粒子动效_${rule?.id}"
            )
        }
    }
}
