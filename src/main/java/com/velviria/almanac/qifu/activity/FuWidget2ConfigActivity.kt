/*
 * Configuration screen for a 2x2 home-screen widget that shows one of the user's bought DalroZa
 * items, with a background colour, a ring effect and a particle effect. On each resume,
 * refreshDalroZa reloads the bought list and showDalroZa displays the saved item, or the first
 * one. showDalroZa then asks the view model for the widget detail, which names rule groups; their
 * configs arrive through onWidgetConfigLoaded and fill the colour, light and star lists. Every
 * pick writes into the shared config object, and saveWidget serialises that object with a snapshot
 * of the preview into the widget database.
 */
package com.velviria.almanac.qifu.activity

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ScreenUtils2
import app.almanac.util3.ToastUtils
import app.db.WidgetDbUtil
import app.fu.constant.DadeDalrozaResources as DalroZaResources
import app.graphics.round.RoundCornerBitmapMaker
import app.image.load
import app.image.loadUrl
import app.provider.ProviderRegistry
import app.util4.DateFormatUtils
import app.util4.DalroZaImageUtils
import app.util4.DalroZaNavigator
import almanac.appext.AnalyticsEvents
import color.HexColorValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.adapter.WidgetStyleAdapter
import com.velviria.almanac.base.bean.FuWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.KeyboardUtils
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcActivityFuConfigBinding
import com.velviria.almanac.qifu.dialog.DalroZaPickerDialog
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import config.DefaultConfigAccess
import oms.mmc.fu.FyDalroZaActivity
import oms.mmc.fu.module.bean.DalroZa
import java.lang.reflect.Type
import java.util.Calendar

/**
 * The inherited widget, fromSource, type2, widgetDbId and appWidgetId values are read throughout.
 * fromSource == 1 switches the save button text and every analytics event name between the edit
 * variant and the desktop variant.
 */
class FuWidget2ConfigActivity : BaseWidgetConfigActivity<AlcActivityFuConfigBinding>() {
    private val viewModel: BaseWidgetViewModel by viewModels()
    /**
     * Working appearance state shared by all pickers. Its lightId and starId use -1 for none
     * chosen, and saveWidget stores the whole object as JSON.
     */
    private var config: FuWidgetConfig? = null
    private var selectedDalroZa: DalroZa? = null
    /**
     * Every call site draws background bitmaps at 155 by 210 dp with a 22 dp corner radius, while
     * initViews sizes the preview container to 155 by 155 dp.
     */
    private var bgBitmapMaker: RoundCornerBitmapMaker = RoundCornerBitmapMaker(
        ScreenUtils2.dp2px(155f),
        ScreenUtils2.dp2px(210f)
    )
    /**
     * Used when the stored widget has no appearance config yet, and as the fallback colour when
     * config is null.
     */
    private var defaultBgColor = Color.parseColor("#37270D")
    /**
     * Read from the "Data" intent extra; initWidgetConfig shows it only when no saved config
     * exists.
     */
    private var defaultUrl: String? = ""
    /**
     * Lazy, so each adapter is built on first access, which happens when initViews attaches it to
     * its list.
     */
    val lightAdapter by lazy { createLightAdapter() }
    val starAdapter by lazy { createStarAdapter() }
    /**
     * Both lists share this single decoration instance. It is removed before being added, so a
     * repeated initViews does not stack a second copy on either list.
     */
    private var itemDecoration = LinearDecoration().setSizeDp(5f)
    /**
     * The first lambda handles the custom-colour entry; the second receives a preset colour and
     * its adapter position.
     */
    private val colorAdapter = WidgetColorAdapter(
        true,
        { onCustomColorClick() },
        { color, pos -> onColorSelected(color, pos) }
    )

    private var dalroZaList: ArrayList<DalroZa> = ArrayList() // 已购买的灵符列表（去重）

    override fun getWidgetComponent(): ComponentName {
        return ComponentName(
            this,
            ProviderRegistry.getInstance().widgetProvider.getWidgetComponent2x2()
        )
    }

    override fun initBinding(binding: AlcActivityFuConfigBinding) {
    }

    override fun initViews() {
        // Dismissed by showDalroZa, which runs from onResume through refreshDalroZa.
        showLoadingDialog()
        defaultUrl = intent.getStringExtra("Data")
        viewBinding.titleBar.apply {
            setBarTitle(getString(R.string.alc_wdt_ling_fu))
            setLeftIconClick(::onBackClick)
            setRightIconClick(::onMoreClick)
        }
        // The preview is sized here because saveWidget snapshots this view into the stored widget
        // icon.
        val lp = viewBinding.rlPreview.layoutParams
        lp.width = ScreenUtils2.dp2px(155f)
        lp.height = ScreenUtils2.dp2px(155f)
        viewBinding.rlPreview.layoutParams = lp

        // Runs after defaultUrl is read, because a fresh config displays that image as the
        // placeholder.
        initWidgetConfig()

        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            AnalyticsEvents.onEvent(this, "V570_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            AnalyticsEvents.onEvent(this, "V570_widgetDetails_desktop_show", type2)
        }

        // Falls back to the title string when there is no stored widget or it has no name.
        widgetName = widget?.name ?: getString(R.string.alc_wdt_ling_fu)
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()

        viewBinding.apply {
            rvStars.removeItemDecoration(itemDecoration)
            rvLightEffects.removeItemDecoration(itemDecoration)
            rvStars.layoutManager = LinearLayoutManager(
                this@FuWidget2ConfigActivity,
                LinearLayoutManager.HORIZONTAL, false
            )
            rvStars.addItemDecoration(itemDecoration)
            rvLightEffects.layoutManager = LinearLayoutManager(
                this@FuWidget2ConfigActivity,
                LinearLayoutManager.HORIZONTAL, false
            )
            rvLightEffects.addItemDecoration(itemDecoration)
            rvLightEffects.adapter = lightAdapter
            rvStars.adapter = starAdapter
        }

        viewBinding.btnDianDeng.setOnClickListener { onLightClick(it) }
        viewBinding.btnSwitch.setOnClickListener { onSwitchClick(it) }
        viewBinding.btnSave.setOnClickListener { onSaveClick(it) }
        // The lambda forwards to onNameEditorAction, whose false result leaves the key event to
        // the editor's default handling.
        viewBinding.tvName.setOnEditorActionListener { v, actionId, event ->
            onNameEditorAction(
                v,
                actionId,
                event
            )
        }

    }

    /**
     * Takes the stored config when the inherited widget has one. Otherwise it builds a fresh
     * config with no effects and the default colour, and only in that case shows the placeholder
     * image. The provider refresh here passes both the database id and the app widget id, unlike
     * refreshWidget, which passes -1 for the second.
     */
    private fun initWidgetConfig() {
        config = widget?.dalroZaConfig
        if (config == null) {
            config = FuWidgetConfig()
            config?.lightId = -1
            config?.starId = -1
            config?.bgColor = defaultBgColor
            if (!defaultUrl.isNullOrBlank()) {
                viewBinding.ivDefault.loadUrl(defaultUrl)
                viewBinding.ivDefault.visibility = View.VISIBLE
            }
        }
        // 更新 Widget UI
        ProviderRegistry.getInstance().qifuProvider.updateFuWidget(
            this@FuWidget2ConfigActivity,
            widgetDbId,
            appWidgetId
        )
        viewBinding.ivBg.setImageBitmap(
            bgBitmapMaker.getBimap(
                config?.bgColor ?: defaultBgColor,
                ScreenUtils2.dp2px(22f)
            )
        )
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMoreClick(view: View) {
        ProviderRegistry.getInstance().widgetProvider
            .showOperationDialog(supportFragmentManager)
    }

    /**
     * 跳转灵符选择
     */
    private fun onLightClick(view: View) {
        viewBinding.tvName.clearFocus()
        DalroZaNavigator.launchDalroZaChoice(this, 5)
    }

    private fun createLightAdapter(): WidgetStyleAdapter {
        return WidgetStyleAdapter { rule -> onLightAdapterRule(rule) }
    }

    private fun onLightAdapterRule(rule: WidgetRule?) {
        applyLightRule(rule)
    }

    private fun createStarAdapter(): WidgetStyleAdapter {
        return WidgetStyleAdapter { rule -> onStarAdapterRule(rule) }
    }

    private fun onStarAdapterRule(rule: WidgetRule?) {
        applyStarRule(rule)
    }

    /**
     * Observers are registered here so that results from loadWidgetDetail and loadWidgetConfig,
     * which showDalroZa triggers later, reach this screen. They are bound to this activity's
     * lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.widgetDetail.observe(this) {
            onWidgetDetailLoaded(it)
        }
        viewModel.widgetConfig.observe(this) {
            onWidgetConfigLoaded(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereads the bought list on every resume, so items bought on the choice screen appear
        // when the user returns.
        refreshDalroZa(config)
    }

    private fun onWidgetDetailLoaded(bean: WidgetItemBean?) {
        // rule_config is read as a JSON array of sign strings. For example, ["bjys","gqdx","mdxz"]
        // requests the bjys and gqdx configs and skips mdxz. A null bean or a null rule_config
        // requests nothing.
        val mapType: Type = object : TypeToken<ArrayList<String>>() {}.rawType
        val relations = bean?.rule_config?.let { Gson().fromJson<ArrayList<String>>(it, mapType) }
        relations?.forEach { sign ->
            if (sign != "mdxz") {
                viewModel.loadWidgetConfig(sign)
            }
        }
    }

    /**
     * Dispatches each loaded group by its sign and ignores any other sign. Configs arrive one per
     * request, so the colour, light and star sections fill independently of each other.
     */
    private fun onWidgetConfigLoaded(config: WidgetConfig) {
        when (config.sign) {
            "bjys" -> showBgColors(collectHexRules(config.rules))
            "gqdx" -> updateLightRules(config)
            "lzdx" -> updateStarRules(config)
        }
    }

    /**
     * 刷新Widget
     */
    private fun refreshWidget(id: Int) {
        // Passes -1 in place of an app widget id, so only the database row id identifies the
        // widget in this refresh.
        ProviderRegistry.getInstance().qifuProvider
            .updateFuWidget(this@FuWidget2ConfigActivity, id, -1)
    }

    /**
     * 跳转灵符详情
     */
    private fun onFuItemClick(dalroZa: DalroZa?) {
        // The extras carry the item's type, its id and its unique fuId, plus flags marking entry
        // from this list.
        val intent = Intent(this, FyDalroZaActivity::class.java)
        intent.putExtra("ext_data", dalroZa?.type)
        intent.putExtra("ext_data_1", dalroZa?.id)
        intent.putExtra("isComeFromMyDalroZa", true)
        intent.putExtra("myDalroZaActionCmd", -2)
        intent.putExtra("myDalroZaId", dalroZa?.fuId)    //此Id为灵符唯一Id
        startActivity(intent)
    }


    private fun onCustomColorClick() {
        showColorPicker()
    }

    /**
     * position is the adapter index, so the analytics suffix counts from one; for example,
     * position 2 logs "_背景颜色_3".
     */
    private fun onColorSelected(color: Int, position: Int) {
        config?.bgColor = color
        viewBinding.ivBg.setImageBitmap(
            bgBitmapMaker.getBimap(
                color,
                ScreenUtils2.dp2px(22f)
            )
        )
        if (fromSource == 1) {
            uploadEvent("V570_widgetDetails_edit", type2 + "_背景颜色_" + (position + 1))
        } else {
            uploadEvent("V570_widgetDetails_desktop_edit", type2 + "_背景颜色_" + (position + 1))
        }
    }

    /**
     * An empty entry is inserted at index 0 ahead of the valid hex values. The list therefore
     * holds at least one item, and both visibility checks below show the title and the list.
     * currentColor falls back to white when config is null.
     */
    private fun showBgColors(bgColors: MutableList<String>) {
        bgColors.add(0, "")
        viewBinding.rvBgColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = colorAdapter
        colorAdapter.currentType = 1
        colorAdapter.currentColor = config?.bgColor ?: Color.WHITE
        colorAdapter.setData(bgColors)
        viewBinding.tvBgColor.visibility = if (bgColors.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvBgColor.visibility = if (bgColors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Opens the dialog on the adapter's current colour. Only the picked colour is applied, not the
     * alpha. A custom pick is logged with the suffix "00", which keeps it apart from preset
     * positions.
     */
    fun showColorPicker() {
        val colorPicker = ColorPickerDialog.newInstance(colorAdapter.currentColor)
        colorPicker.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            override fun onColorPicked(color: Int, alpha: Int) {
                config?.bgColor = color
                viewBinding.ivBg.setImageBitmap(
                    bgBitmapMaker.getBimap(
                        color,
                        ScreenUtils2.dp2px(22f)
                    )
                )
                colorAdapter.currentColor = color
                if (fromSource == 1) {
                    uploadEvent("V570_widgetDetails_edit", type2 + "_背景颜色_00")
                } else {
                    uploadEvent("V570_widgetDetails_desktop_edit", type2 + "_背景颜色_00")
                }
            }
        })
        colorPicker.showNow(supportFragmentManager, "colorPicker")
    }


    /**
     * When the rule is VIP-only and the user is not a VIP, this opens the VIP intro and returns
     * before any state changes, so the selection and config keep their previous values. A null
     * rule, or one whose item config has a blank url, sets the effect to none. The ring is shown
     * and rotated only for a non-blank url, and a null rule logs "null" as its id.
     */
    fun applyLightRule(rule: WidgetRule?) {
        if (rule != null && rule.is_vip == 1 && !ServicePayManager.isVip()) {
            ProviderRegistry.getInstance().featureProvider.openVipIntroUI(this@FuWidget2ConfigActivity)
            return
        }
        lightAdapter.currentSelect = rule?.id ?: -1
        val itemConfig = lightAdapter.getItemConfig(rule?.id)
        config?.lightImage = itemConfig?.url
        config?.lightId = rule?.id ?: -1
        viewBinding.ivRing.load(itemConfig?.url)
        viewBinding.ivRing.visibility = if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (viewBinding.ivRing.visibility == View.VISIBLE) {
            val anim = AnimationUtils.loadAnimation(this, R.anim.alc_rotate_anim)
            viewBinding.ivRing.startAnimation(anim)
        } else {
            viewBinding.ivRing.clearAnimation()
        }
        if (fromSource == 1) {
            uploadEvent("V570_widgetDetails_edit", type2 + "_光圈动效_" + rule?.id)
        } else {
            uploadEvent("V570_widgetDetails_desktop_edit", type2 + "_光圈动效_" + rule?.id)
        }
    }

    /**
     * Same flow as applyLightRule, applied to the particle layer with the alc_up_alpha_anim
     * animation on ivStar.
     */
    fun applyStarRule(rule: WidgetRule?) {
        if (rule != null && rule.is_vip == 1 && !ServicePayManager.isVip()) {
            ProviderRegistry.getInstance().featureProvider.openVipIntroUI(this@FuWidget2ConfigActivity)
            return
        }
        starAdapter.currentSelect = rule?.id ?: -1
        val itemConfig = starAdapter.getItemConfig(rule?.id)
        config?.starImage = itemConfig?.url
        config?.starId = rule?.id ?: -1
        viewBinding.ivStar.load(itemConfig?.url)
        viewBinding.ivStar.visibility = if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (viewBinding.ivStar.visibility == View.VISIBLE) {
            val anim = AnimationUtils.loadAnimation(this, R.anim.alc_up_alpha_anim)
            viewBinding.ivStar.startAnimation(anim)
        } else {
            viewBinding.ivStar.clearAnimation()
        }
        if (fromSource == 1) {
            uploadEvent("V570_widgetDetails_edit", type2 + "_粒子动效_" + rule?.id)
        } else {
            uploadEvent("V570_widgetDetails_desktop_edit", type2 + "_粒子动效_" + rule?.id)
        }
    }

    /**
     * Keeps, in their original order, only rule contents that are non-blank and pass the hex
     * check. A null rules list gives an empty result.
     */
    private fun collectHexRules(rules: List<WidgetRule>?): MutableList<String> {
        val colors = ArrayList<String>()
        rules?.forEach { rule ->
            val hex = rule.content
            if (!hex.isNullOrBlank() && HexColorValidator.isValidHex(hex)) {
                colors.add(hex)
            }
        }
        return colors
    }

    /**
     * After a pick, showDalroZa writes the chosen item's fuId and type into config, and the event
     * logs that fuId. A null pick switches to the empty state.
     */
    private fun onSwitchClick(view: View) {
        viewBinding.tvName.clearFocus()
        val sFuId = config?.id
        // Passes the current id and type together with the deduplicated list. The picked DalroZa
        // comes back under the "Data" key.
        DalroZaPickerDialog.newInstance(sFuId, config?.type, dalroZaList)
            .showNow(
                this,
                supportFragmentManager,
                FuWidget2ConfigActivity::class.java.name
            ) { _, bundle ->
                val dalroZa = bundle.getSerializable("Data") as DalroZa?
                showDalroZa(dalroZa)
                if (fromSource == 1) {
                    uploadEvent("V570_widgetDetails_edit", type2 + "_灵符选择_" + dalroZa?.fuId)
                } else {
                    uploadEvent(
                        "V570_widgetDetails_desktop_edit",
                        type2 + "_灵符选择_" + dalroZa?.fuId
                    )
                }
            }
    }

    private fun onSaveClick(view: View) {
        // Saving needs at least one bought DalroZa; the list is already deduplicated by
        // refreshDalroZa.
        if (dalroZaList.isNotEmpty()) {
            if (fromSource == 1) {
                uploadEvent("V570_widgetDetails_save", type2)
            } else {
                uploadEvent("V570_widgetDetails_desktop_save", type2)
            }

            // The name is read from the field at save time, so edits are kept even if the user
            // never pressed Done.
            widgetName = viewBinding.tvName.text.toString()
            // The activity closes only when addWidgetToDesktop returns true; otherwise the user
            // stays on this screen.
            if (addWidgetToDesktop(this)) {
                finish()
            }
        } else {
            ToastUtils.showToast(this, "请选择靈符")
        }
    }

    /**
     * Only IME_ACTION_DONE is handled: it hides the keyboard, drops focus and stores the name.
     * Returning false lets the editor carry on with its default action.
     */
    fun onNameEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                KeyboardUtils.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                widgetName = viewBinding.tvName.text.toString()
            }
        }
        return false
    }

    /**
     * Looks for the item matching both the fuId and the type saved in config. For example, with
     * saved id A of type 2, an item with id A of type 3 does not match. Falls back to the first
     * deduplicated item, or shows the empty state when nothing is bought.
     */
    fun refreshDalroZa(config: FuWidgetConfig?) {
        val list = DalroZaImageUtils.getAllPayedDalroza(this)
        var fu: DalroZa? = null
        // 去重
        val allDalroZa2 = removeSimple(list)
        dalroZaList.clear()
        dalroZaList.addAll(allDalroZa2)
        if (dalroZaList.isNotEmpty()) {
            for (item in dalroZaList) {
                if (item.fuId == config?.id && config?.type == item.type) {
                    fu = item
                    break
                }
            }
            showDalroZa(fu ?: dalroZaList[0])
        } else {
            showDalroZa(null)
        }
    }

    /**
     * Keeps the first DalroZa seen for each fuId and drops later ones, in the original order: ids
     * [a, b, a, c] give [a, b, c].
     */
    private fun removeSimple(dalroZaList: List<DalroZa>): List<DalroZa> {
        val allDalroZa: MutableList<DalroZa> = ArrayList()
        // Membership is tested on fuId alone, so two items sharing a fuId but differing in type
        // collapse into the first one.
        val fuIdSet: MutableSet<String> = HashSet()
        for (fu in dalroZaList) {
            if (!fuIdSet.contains(fu.fuId)) {
                val fuId = fu.fuId
                fuIdSet.add(fuId)
                allDalroZa.add(fu)
            }
        }
        return allDalroZa
    }

    /**
     * A null item shows the empty state and the placeholder image. A non-null item writes its fuId
     * and type into config, fills the preview and calls loadWidgetDetail. That call restarts the
     * rule-loading chain, so each call re-fetches the colour, light and star groups and reapplies
     * their default selections.
     */
    fun showDalroZa(fu: DalroZa?) {
        selectedDalroZa = fu
        dismissLoadingDialog()
        if (fu == null) {
            viewBinding.clLampEmpty.visibility = View.VISIBLE
            viewBinding.clLamp.visibility = View.GONE
            viewBinding.ivFuWen.visibility = View.GONE
            viewBinding.ivDefault.visibility = View.VISIBLE
        } else {
            viewBinding.ivDefault.visibility = View.GONE
            // 跟新外观配置
            config?.id = fu.fuId
            config?.type = fu.type
            // The expired badge follows DalroZa.isExpired; getValidityText fills the
            // remaining-time text.
            viewBinding.tvInvalidate.visibility = if (DalroZa.isExpired(fu)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            viewBinding.tvLeftTime.text = getValidityText(fu)
            // The same bitmap fills both the large image and the icon, each on the
            // widget_fu_bg_color background.
            val fuBitmap = DalroZaImageUtils.getDalroZaBitmap(this@FuWidget2ConfigActivity, fu)
            viewBinding.ivFu.setImageBitmap(fuBitmap)
            viewBinding.ivIcon.setImageBitmap(fuBitmap)
            viewBinding.ivIcon.setBackgroundColor(ResourceUtils.getColor(R.color.widget_fu_bg_color))
            viewBinding.ivFu.setBackgroundColor(ResourceUtils.getColor(R.color.widget_fu_bg_color))
            viewBinding.ivFuWen.visibility = View.VISIBLE
            viewBinding.ivFuWen.setImageResource(R.drawable.widget_dalroza_bg_jiachi2)

            // 设置灵符名称
            viewBinding.tvLampName.text = "「" + fu.fuName + "」"
            // 设置灵符时间
            val c = Calendar.getInstance()
            c.timeInMillis = fu.firstBuyTime
            viewBinding.tvTime.text = "恭请于：" + DateFormatUtils.getFormatString(
                "yyyy年MM月dd日", c.time
            )

            // 设置灵符描述
            val dalroZaDescs = resources.getStringArray(
                DalroZaResources.FU_GONGXIAO[fu.type - 1]
            )
            val desc = dalroZaDescs[fu.id]
            viewBinding.tvLampDesc.text = desc

            viewBinding.clLampEmpty.visibility = View.GONE
            viewBinding.clLamp.visibility = View.VISIBLE

            // 设置灵符按钮
            if (fu.isQingfu && fu.isKaiguang && fu.isJiachi) {
                viewBinding.btnAddOil.text = ResourceUtils.getString(R.string.widget_fu_jiachi2)
            } else if (fu.isQingfu && fu.isKaiguang && !fu.isJiachi) {
                viewBinding.btnAddOil.text = ResourceUtils.getString(R.string.widget_fu_jiachi)
            } else {
                viewBinding.btnAddOil.text = ResourceUtils.getString(R.string.widget_fu_kaiguang)
            }

            val anim = AnimationUtils.loadAnimation(this, R.anim.widget_alpha_anim)
            viewBinding.ivFuWen.startAnimation(anim)

            // The listener is replaced on every call, so it always opens the item currently shown.
            viewBinding.btnAddOil.setOnClickListener {
                onFuItemClick(fu)
            }

            // 刷新配置
            viewModel.loadWidgetDetail(type2)
        }
    }

    /**
     * Turns the remaining days into a label. A floor of 0 means under one day, and hours are
     * rounded up: 0.3 days gives ceil(7.2) = 8 hours. A floor from 1 to 30 rounds with rint: 2.6
     * gives 3 days, 2.5 gives 2 because rint rounds halves to even, and 30.7 gives 31. A negative
     * floor or one above 30 yields an empty label.
     */
    fun getValidityText(fu: DalroZa): String {
        val validityDay = DalroZa.getInvalidDayFromToday(fu)
        val uiDate: String
        val `val` = Math.floor(validityDay.toDouble()).toFloat().toInt()
        uiDate = if (`val` == 0) {
            val hour = Math.ceil((validityDay * 24).toDouble()).toFloat().toInt()
            "" + hour + "小时"
        } else if (`val` in 1..30) {
            val day =
                Math.rint(validityDay.toDouble()).toFloat().toInt()
            "" + day + "天"
        } else {
            ""
        }
        return if (uiDate.isNotBlank()) {
            getString(R.string.qfmd_my_fu_validate, uiDate)
        } else {
            ""
        }
    }

    /**
     * Reuses the inherited widget or creates a new bean; an id of -1 keeps the bean's own id. The
     * icon is a byte snapshot of rlPreview, and config is the JSON of the working config. The row
     * returned by insertOrUpdate becomes widgetDbId and is stored against appWidgetId in the prefs
     * before the save event is posted.
     */
    override fun saveWidget(id: Int) {
        val widget = widget ?: WidgetBean()
        if (id != -1) {
            widget.id = id
        }
        widget.size = 1
        widget.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview)
        widget.name = widgetName
        widget.type = type2
        widget.config = GsonUtils.toJson(config)
        val row = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        widgetDbId = row
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(widget.size))
        // 延迟刷新Widget
        Handler().postDelayed({ refreshWidget(row) }, 1500)
    }

    /**
     * Keeps only gqdx rules and hides the section when there are none. The chosen id is the first
     * rule whose item config is marked default; failing that, the saved lightId if it is not -1;
     * failing that, the first rule. For example, rules 4, 7 and 9 with none marked default and a
     * saved id of 7 pick 7, while a saved -1 picks 4. A saved id missing from the list gives a
     * null item, which clears the ring.
     */
    fun updateLightRules(config: WidgetConfig) {
        val lightRules = ArrayList<WidgetRule>()
        config.rules?.forEach { rule ->
            if (rule.rule_sign == "gqdx") {
                lightRules.add(rule)
            }
        }

        lightAdapter.resetNotify(lightRules)
        viewBinding.tvLight.visibility = if (lightRules.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvLightEffects.visibility =
            if (lightRules.isNotEmpty()) View.VISIBLE else View.GONE
        if (lightRules.isNotEmpty()) {
            var showDalroZaRuleId = -1
            for (rule in lightRules) {
                if (lightAdapter.getItemConfig(rule.id)?.isDefault == true) {
                    showDalroZaRuleId = rule.id
                    break
                }
            }
            if (showDalroZaRuleId == -1) {
                if (this.config?.lightId != null && this.config?.lightId != -1) {
                    showDalroZaRuleId = this.config?.lightId!!
                } else {
                    showDalroZaRuleId = lightRules[0].id
                }
            }
            // Goes through applyLightRule, so its VIP check and analytics event apply to this
            // automatic selection too.
            applyLightRule(lightAdapter.getItemById(showDalroZaRuleId))
        }
    }

    /**
     * Same selection order as updateLightRules, applied to lzdx rules and the saved starId.
     */
    fun updateStarRules(config: WidgetConfig) {
        val starRules = ArrayList<WidgetRule>()
        config.rules?.forEach { rule ->
            if (rule.rule_sign == "lzdx") {
                starRules.add(rule)
            }
        }

        starAdapter.resetNotify(starRules)
        viewBinding.tvStar.visibility = if (starRules.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvStars.visibility = if (starRules.isNotEmpty()) View.VISIBLE else View.GONE
        if (starRules.isNotEmpty()) {
            var showDalroZaRuleId = -1
            for (rule in starRules) {
                if (starAdapter.getItemConfig(rule.id)?.isDefault == true) {
                    showDalroZaRuleId = rule.id
                    break
                }
            }
            if (showDalroZaRuleId == -1) {
                if (this.config?.starId != null && this.config?.starId != -1) {
                    showDalroZaRuleId = this.config?.starId!!
                } else {
                    showDalroZaRuleId = starRules[0].id
                }
            }
            applyStarRule(starAdapter.getItemById(showDalroZaRuleId))
        }
    }


}
