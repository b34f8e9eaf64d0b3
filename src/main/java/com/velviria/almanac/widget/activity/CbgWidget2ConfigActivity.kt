/*
 * Configures a 2x2 home-screen widget that shows one of the user's paid ShengPin items, along with
 * a background colour, a light-ring effect and a particle effect, in a live preview. initViews
 * calls initConfig, which restores or creates shengPinConfig. onResume then reloads the item list
 * through selectCurrentPin and showPin, and showPin asks the view model for the widget detail. The
 * detail observer in onCreate requests one rule config per sign, and the config observer passes
 * each result to the colour, light or star setup. Every choice is written into shengPinConfig,
 * which saveWidget stores as JSON in the widget record.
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
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.ToastUtils
import app.db.WidgetDbUtil
import app.graphics.round.RoundCornerBitmapMaker
import app.image.load
import app.image.loadUrl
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
import java.lang.reflect.Type

class CbgWidget2ConfigActivity : BaseWidgetConfigActivity<AlcActivityCbgConfigBinding>() {

    private val viewModel by viewModels<BaseWidgetViewModel>()

    /**
     * Shared state that every editor writes into and saveWidget serializes. It is null until
     * initConfig runs, so writes made before then through ?. are dropped.
     */
    private var shengPinConfig: ShengPinWidgetConfig? = null
    private var selectedPin: ShengPin? = null
    /**
     * Draws the preview background; each call passes the chosen colour plus a second argument of
     * 22 dp.
     */
    private var bgBitmapMaker = RoundCornerBitmapMaker(
        ScreenUtils2.dp2px(155f).toInt(), ScreenUtils2.dp2px(210f).toInt()
    )
    /**
     * Used when there is no saved config or the saved colour is missing.
     */
    private var defaultBgColor = Color.parseColor("#37270D")
    /**
     * Read from the intent extra "Data". It is shown in ivDefault only when a new config is
     * created.
     */
    private var defaultPicUrl: String? = ""

    /**
     * Tapping an item goes through applyLightRule, which can open the VIP intro instead of
     * selecting the item.
     */
    private val lightAdapter by lazy {
        WidgetStyleAdapter { rule ->
            applyLightRule(rule)
        }
    }
    private val starAdapter by lazy {
        WidgetStyleAdapter { rule ->
            applyStarRule(rule)
        }
    }
    private val itemDecoration = LinearDecoration().setSizeDp(5f)
    /**
     * The first lambda opens the free colour picker. The second runs when a swatch is chosen: it
     * stores the colour, redraws the preview and logs the position as index + 1.
     */
    private val colorAdapter =
        WidgetColorAdapter(true, {
            openColorPicker()
        }) { color, index ->
            shengPinConfig?.bgColor = color
            viewBinding.ivBg.setImageBitmap(bgBitmapMaker.getBimap(color, ScreenUtils2.dp2px(22f).toInt()))
            if (fromSource == 1) {
                uploadEvent("V642_widgetDetails_edit", "${type2}_背景颜色_${index + 1}")
            } else {
                uploadEvent("V642_widgetDetails_desktop_edit", "${type2}_背景颜色_${index + 1}")
            }
        }
    /**
     * The deduplicated item list, refilled on every onResume. It is passed to the picker dialog,
     * and when it is empty, saving is blocked.
     */
    private val pins = arrayListOf<ShengPin>()

    override fun initBinding(binding: AlcActivityCbgConfigBinding) {
    }

    override fun initViews() {
        // Dismissed in showPin, which first runs from onResume through selectCurrentPin.
        showLoadingDialog()
        defaultPicUrl = intent.getStringExtra("Data")
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_sheng_pin))
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.titleBar.setRightIconClick {
            ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }
        // The preview is forced to 155x155 dp. saveWidget captures this same view as the widget
        // icon, so its size sets the icon size.
        val params = viewBinding.rlPreview.layoutParams
        params.width = ScreenUtils2.dp2px(155f).toInt()
        params.height = ScreenUtils2.dp2px(155f).toInt()
        viewBinding.rlPreview.layoutParams = params

        // Must run before any listener or adapter callback can fire, because those write into
        // shengPinConfig.
        initConfig()

        // fromSource == 1 selects the "edit" wording and event names; any other value uses the
        // desktop variants. The same split recurs in every analytics call below.
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            AnalyticsEvents.onEvent(this, "V642_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            AnalyticsEvents.onEvent(this, "V642_widgetDetails_desktop_show", type2)
        }
        widgetName = widget?.name ?: getString(R.string.alc_wdt_sheng_pin)
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()
        with(viewBinding) {
            // Removing the decoration before adding it keeps a single spacing decoration on each
            // list, even if this setup runs more than once.
            rvStars.removeItemDecoration(itemDecoration)
            rvLightEffects.removeItemDecoration(itemDecoration)
            rvStars.layoutManager = LinearLayoutManager(this@CbgWidget2ConfigActivity, RecyclerView.HORIZONTAL, false)
            rvStars.addItemDecoration(itemDecoration)
            rvLightEffects.layoutManager = LinearLayoutManager(this@CbgWidget2ConfigActivity, RecyclerView.HORIZONTAL, false)
            rvLightEffects.addItemDecoration(itemDecoration)
            rvLightEffects.adapter = lightAdapter
            rvStars.adapter = starAdapter
            rvLightEffects.adapter = lightAdapter
            rvStars.adapter = starAdapter
        }
        viewBinding.btnDianDeng.setOnClickListener {
            viewBinding.tvName.clearFocus()
            AddressNavigator.goToMainActivity(this)
        }
        viewBinding.btnSwitch.setOnClickListener {
            viewBinding.tvName.clearFocus()
            // The dialog gets the current goods id and user goods id so it can mark the current
            // choice. A missing "Data" result yields null, and showPin(null) shows the empty
            // state.
            val fragment = ShengPinPickerDialog.newInstance(shengPinConfig?.id, shengPinConfig?.userGoodsId, pins)
            fragment.showNow(
                this, supportFragmentManager, CbgWidget2ConfigActivity::class.java.name
            ) { _, result ->
                val pin = result.getSerializable("Data") as ShengPin?
                showPin(pin)
                if (fromSource == 1) {
                    uploadEvent("V642_widgetDetails_edit", "${type2}_圣品选择_${pin?.goods_id}")
                } else {
                    uploadEvent("V642_widgetDetails_desktop_edit", "${type2}_圣品选择_${pin?.goods_id}")
                }
            }
        }
        viewBinding.btnSave.setOnClickListener {
            // Saving requires at least one item from the database; otherwise a toast asks the user
            // to pick one.
            if (pins.isNotEmpty()) {
                if (fromSource == 1) {
                    uploadEvent("V642_widgetDetails_save", type2)
                } else {
                    uploadEvent("V642_widgetDetails_desktop_save", type2)
                }
                widgetName = viewBinding.tvName.text.toString()
                // The activity closes only when addWidgetToDesktop reports success.
                if (addWidgetToDesktop(this)) {
                    finish()
                }
            } else {
                ToastUtils.showToast(this, "请选择圣品")
            }
        }
        // Returning false leaves the editor's default handling of the action in place.
        viewBinding.tvName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                widgetName = viewBinding.tvName.text.toString()
            }
            return@setOnEditorActionListener false
        }
    }

    private fun initConfig() {
        val widget = widget
        // For a new widget, the fresh config gets lightId and starId of -1, meaning "not chosen
        // yet". applyLightRules and applyStarRules treat -1 as the cue to pick the default rule.
        shengPinConfig = widget?.getShengPinConfig()
        if (shengPinConfig == null) {
            shengPinConfig = ShengPinWidgetConfig()
            with(shengPinConfig!!) {
                lightId = -1
                starId = -1
                bgColor = defaultBgColor
                // The fallback picture is shown only for a new config; showPin hides it again once
                // an item is found.
                if (!defaultPicUrl.isNullOrBlank()) {
                    viewBinding.ivDefault.loadUrl(defaultPicUrl)
                    viewBinding.ivDefault.isVisible = true
                }
            }
        }
        // Pushes the current state to the real widget using the stored database id and
        // appWidgetId.
        ProviderRegistry.getInstance().widgetProvider.updateCbgWidget2(this, widgetDbId, appWidgetId)
        viewBinding.ivBg.setImageBitmap(bgBitmapMaker.getBimap(shengPinConfig?.bgColor ?: defaultBgColor, ScreenUtils2.dp2px(22f).toInt()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rule_config holds a JSON array of sign strings. For example, ["bjys","gqdx","mdxz"]
        // triggers two loads, because "mdxz" is skipped. Each load is answered through the
        // widgetConfig observer below.
        viewModel.widgetDetail.observe(this) {
            val ids = it?.rule_config?.let { ruleConfig ->
                Gson().fromJson<ArrayList<String>>(ruleConfig, StringListTypeToken().rawType as Type)
            }
            ids?.forEach { sign ->
                if (sign != "mdxz") {
                    viewModel.loadWidgetConfig(sign)
                }
            }
        }
        viewModel.widgetConfig.observe(this) {
            // Dispatches on the config's sign; any sign other than these three is ignored.
            when (it.sign) {
                "bjys" -> {
                    setupBgColors(filterHexColors(it.rules))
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

    private fun applyStarRules(widgetConfig: WidgetConfig) {
        // Keeps only particle rules. Null rules become an empty list, which hides the section.
        val starRules = widgetConfig.rules?.filter { it.rule_sign == "lzdx" }
            ?.toCollection(ArrayList()) ?: arrayListOf()
        starAdapter.resetNotify(starRules)
        viewBinding.tvStar.isVisible = starRules.isNotEmpty()
        viewBinding.rvStars.isVisible = starRules.isNotEmpty()
        if (starRules.isNotEmpty()) {
            // The choice order is: the first isDefault rule while starId is still -1, otherwise
            // the saved starId, otherwise the first rule. For example, with rules 7 and 9 where
            // only 9 is the default, a new config picks 9, while a saved starId of 7 skips the
            // loop and picks 7.
            var currentId = -1
            // 先选择官配省心组的第一个
            for (rule in starRules) {
                val item = starAdapter.getItemConfig(rule.id)
                if (item != null && item.isDefault) {
                    if (shengPinConfig != null && shengPinConfig?.starId == -1) {
                        currentId = rule.id
                        break
                    }
                }
            }
            if (currentId == -1) {
                // 如果当前不是用户不是第一次进入，就选择上次进入的
                if (shengPinConfig != null && shengPinConfig?.starId != -1) {
                    currentId = shengPinConfig!!.starId
                } else {
                    currentId = starRules[0].id
                }
            }
            // If the saved id is no longer in the list, the bean is null, and applyStarRule(null)
            // clears the effect and resets starId to -1.
            val bean = starAdapter.getItemById(currentId)
            // A VIP-only rule is not applied on load for a non-VIP user.
            if (bean == null || bean.is_vip != 1 || ServicePayManager.isVip()) {
                applyStarRule(bean)
            }
        }
    }

    /**
     * Same selection logic as applyStarRules, applied to the "gqdx" light rules and lightId; the
     * local name starRules holds light rules here.
     */
    private fun applyLightRules(widgetConfig: WidgetConfig) {
        val starRules = widgetConfig.rules?.filter { it.rule_sign == "gqdx" }
            ?.toCollection(ArrayList()) ?: arrayListOf()
        lightAdapter.resetNotify(starRules)
        viewBinding.tvLight.isVisible = starRules.isNotEmpty()
        viewBinding.rvLightEffects.isVisible = starRules.isNotEmpty()
        if (starRules.isNotEmpty()) {
            var currentId = -1
            // 先选择官配省心组的第一个
            for (rule in starRules) {
                val item = lightAdapter.getItemConfig(rule.id)
                if (item != null && item.isDefault) {
                    if (shengPinConfig != null && shengPinConfig?.lightId == -1) {
                        currentId = rule.id
                        break
                    }
                }
            }
            if (currentId == -1) {
                // 如果当前不是用户不是第一次进入，就选择上次进入的
                if (shengPinConfig != null && shengPinConfig?.lightId != -1) {
                    currentId = shengPinConfig!!.lightId
                } else {
                    currentId = starRules[0].id
                }
            }
            val bean = lightAdapter.getItemById(currentId)
            // A VIP-only rule is not applied on load for a non-VIP user.
            if (bean == null || bean.is_vip != 1 || ServicePayManager.isVip()) {
                applyLightRule(bean)
            }
        }
    }

    private fun setupBgColors(rules: MutableList<String>) {
        // Index 0 holds an empty entry, so after this insert the list is never empty. The label
        // and list therefore stay visible even when no colour passes filterHexColors.
        rules.add(0, "")
        with(viewBinding.rvBgColor) {
            layoutManager = LinearLayoutManager(this@CbgWidget2ConfigActivity, RecyclerView.HORIZONTAL, false)
            adapter = colorAdapter
            colorAdapter.currentType = 1
            // Falls back to white when there is no config, not to defaultBgColor.
            colorAdapter.currentColor = shengPinConfig?.bgColor ?: Color.WHITE
            colorAdapter.setData(rules)
            viewBinding.tvBgColor.isVisible = rules.isNotEmpty()
            viewBinding.rvBgColor.isGone = rules.isEmpty()
        }
    }

    /**
     * The picker opens on the adapter's current colour. A picked colour updates the config, the
     * preview and the adapter, and is logged with the suffix 00.
     */
    private fun openColorPicker() {
        val colorPickerDialog = ColorPickerDialog.newInstance(colorAdapter.currentColor)
        colorPickerDialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            override fun onColorPicked(color: Int, alpha: Int) {
                shengPinConfig?.bgColor = color
                viewBinding.ivBg.setImageBitmap(bgBitmapMaker.getBimap(color, ScreenUtils2.dp2px(22f).toInt()))
                colorAdapter.currentColor = color
                if (fromSource == 1) {
                    uploadEvent("V642_widgetDetails_edit", "${type2}_背景颜色_00")
                } else {
                    uploadEvent("V642_widgetDetails_desktop_edit", "${type2}_背景颜色_00")
                }
            }
        })
        colorPickerDialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Re-reads the items on every resume, so purchases made on screens opened from here appear on
     * return.
     */
    override fun onResume() {
        super.onResume()
        selectCurrentPin(shengPinConfig)
    }

    /**
     * Names the widget class, taken from the provider's 2x2 widget class, that this screen
     * configures.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ProviderRegistry.getInstance().widgetProvider.getWidgetComponent2x2())
    }

    /**
     * An item matches only when both goods_id and user_goods_id equal the config's. With no match
     * or a null config, the first item is shown; with no items, the empty state is shown.
     */
    fun selectCurrentPin(shengPinConfig: ShengPinWidgetConfig?) {
        val pins = ShengPinDatabase.getInstance(this).shengPinPaysInfo
        val removeSimplePins = removeSimple(pins)
        this.pins.clear()
        this.pins.addAll(removeSimplePins)
        if (removeSimplePins.isNotEmpty()) {
            var currPin: ShengPin? = null
            for (pin in removeSimplePins) {
                if (shengPinConfig == null) {
                    continue
                }
                if (pin.goods_id == shengPinConfig.id && shengPinConfig.userGoodsId == pin.user_goods_id) {
                    currPin = pin
                    break
                }
            }
            showPin(currPin ?: removeSimplePins[0])
        } else {
            showPin(null)
        }
    }

    /**
     * expire_time is compared with current epoch seconds, so the result is negative once the item
     * has expired.
     */
    private fun remainingSeconds(pin: ShengPin): Long {
        return pin.expire_time - System.currentTimeMillis() / 1000
    }

    /**
     * The parameter receives seconds from showPin and is divided by 86400 into whole days;
     * negative values become 0. For example, 200000 seconds gives 2. The formatted text needs at
     * least three characters for the three spans: the first two and the last character in one
     * colour, the rest in another.
     */
    fun buildRemainingText(days: Int): SpannableString {
        val text = getString(R.string.qfmd_my_lamp_item_tip2, if (days < 0) 0 else (days / (24 * 60 * 60)))
        val color1 = resources.getColor(R.color.my_lamp_item_status1)
        val color2 = Color.parseColor("#965C0F")
        val spannableString = SpannableString(text)
        spannableString.setSpan(ForegroundColorSpan(color2), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(color1), 2, text.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(color2), text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Also ends the loading dialog that initViews opened.
     */
    fun showPin(pin: ShengPin?) {
        selectedPin = pin
        dismissLoadingDialog()
        if (pin == null) {
            viewBinding.clLampEmpty.isVisible = true
            viewBinding.clLamp.isVisible = false
            viewBinding.ivDefault.isVisible = true
        } else {
            // Records the chosen item in the config before the rules reload, so the saved ids
            // survive re-selection.
            viewBinding.ivDefault.isVisible = false
            shengPinConfig?.id = pin.goods_id
            shengPinConfig?.userGoodsId = pin.user_goods_id
            // Narrows the Long second count to Int; a non-positive result shows the expired label.
            val remainingSeconds = remainingSeconds(pin).toInt()
            viewBinding.tvInvalidate.isVisible = remainingSeconds <= 0
            viewBinding.tvLeftTime.text = buildRemainingText(remainingSeconds)
            // The catalog entry looked up by goods_id supplies the icon, picture, effect text and
            // name; the result is used without a null check.
            val shengpin = ShengPinDatabase.getInstance(this).findShengPinByGoodsId(pin.goods_id)
            viewBinding.ivIcon.load(shengpin.goods_distinct_pic)
            viewBinding.ivFu.load(shengpin.goods_thump_pic)
            viewBinding.tvDesc.text = shengpin.goods_effect
            viewBinding.tvLampName.text = "「${shengpin.goods_name}」"
            viewBinding.clLampEmpty.isVisible = false
            viewBinding.clLamp.isVisible = true
            // Opens the repurchase page for this item with the source tag "pay_re_buy".
            viewBinding.btnAddOil.setOnClickListener {
                AddressNavigator.goToShengPinDetailPay(this, shengpin, pin, "pay_re_buy")
            }
            // Runs on every non-null showPin, including each resume, so all style rules reload and
            // are reapplied each time.
            viewModel.loadWidgetDetail(type2)
        }
    }

    /**
     * A non-VIP user who taps a VIP rule is sent to the VIP intro, and the current selection stays
     * as it was. A null rule clears the ring and sets lightId to -1.
     */
    private fun applyLightRule(rule: WidgetRule?) {
        if (rule != null && rule.is_vip == 1) {
            if (!ServicePayManager.isVip()) {
                ProviderRegistry.getInstance().featureProvider.openVipIntroUI(this, false)
                return
            }
        }
        lightAdapter.currentSelect = rule?.id ?: -1
        val wsBean = lightAdapter.getItemConfig(rule?.id)
        shengPinConfig?.lightImage = wsBean?.url
        shengPinConfig?.lightId = rule?.id ?: -1
        with(viewBinding) {
            ivRing.load(wsBean?.url)
            // The ring is shown and rotated only when the rule has an image URL; otherwise its
            // animation is cleared.
            ivRing.isVisible = !wsBean?.url.isNullOrBlank()
            if (ivRing.isVisible) {
                val anim = AnimationUtils.loadAnimation(this@CbgWidget2ConfigActivity, R.anim.alc_rotate_anim)
                ivRing.startAnimation(anim)
            } else {
                ivRing.clearAnimation()
            }
        }
        // This event is also sent when applyLightRules selects a rule during loading, not only on
        // taps.
        if (fromSource == 1) {
            uploadEvent("V642_widgetDetails_edit", "${type2}_光圈动效_${rule?.id}")
        } else {
            uploadEvent("V642_widgetDetails_desktop_edit", "${type2}_光圈动效_${rule?.id}")
        }
    }

    /**
     * Same VIP gate and clearing rules as applyLightRule, applied to the particle image, starId
     * and the upward fade animation.
     */
    private fun applyStarRule(rule: WidgetRule?) {
        if (rule != null && rule.is_vip == 1) {
            if (!ServicePayManager.isVip()) {
                ProviderRegistry.getInstance().featureProvider.openVipIntroUI(this, false)
                return
            }
        }
        starAdapter.currentSelect = rule?.id ?: -1
        val wsBean = starAdapter.getItemConfig(rule?.id)
        shengPinConfig?.starImage = wsBean?.url
        shengPinConfig?.starId = rule?.id ?: -1
        with(viewBinding) {
            ivStar.load(wsBean?.url)
            ivStar.isVisible = !wsBean?.url.isNullOrBlank()
            if (ivStar.isVisible) {
                val anim = AnimationUtils.loadAnimation(this@CbgWidget2ConfigActivity, R.anim.alc_up_alpha_anim)
                ivStar.startAnimation(anim)
            } else {
                ivStar.clearAnimation()
            }
        }
        if (fromSource == 1) {
            uploadEvent("V642_widgetDetails_edit", "${type2}_粒子动效_${rule?.id}")
        } else {
            uploadEvent("V642_widgetDetails_desktop_edit", "${type2}_粒子动效_${rule?.id}")
        }
    }

    /**
     * An id of -1 keeps the widget's existing id; any other id overwrites it. The record gets size
     * 1, the preview bitmap as its icon, and the config as JSON. insertOrUpdate returns the
     * database id, which is then mapped to appWidgetId in WidgetPrefs.
     */
    override fun saveWidget(id: Int) {
        val widget = widget ?: WidgetBean()
        if (id != -1) {
            widget.id = id
        }
        widget.setSize(1)
        widget.setIcon(WidgetUtils.getViewBitmapByte(viewBinding.rlPreview))
        widget.setName(widgetName)
        widget.setType(type2)
        widget.setConfig(GsonUtils.toJson(shengPinConfig))
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(widget.size))
        // The widget refresh is delayed by 1500 ms and passes -1 instead of appWidgetId.
        Handler().postDelayed({
            ProviderRegistry.getInstance().widgetProvider.updateCbgWidget2(this, widgetDbId, -1)
        }, 1500)
    }

    /**
     * Keeps the first item for each user_goods_id and preserves order. For example, items A(1),
     * B(2), C(1) become A, B.
     */
    private fun removeSimple(pins: List<ShengPin>): List<ShengPin> {
        val simples = mutableListOf<ShengPin>()
        val has = mutableSetOf<Any>()
        for (pin in pins) {
            if (has.contains(pin.user_goods_id)) {
                continue
            }
            has.add(pin.user_goods_id)
            simples.add(pin)
        }
        return simples
    }

    /**
     * Keeps only rule contents that the validator accepts, in their original order; a null rule
     * list yields an empty list.
     */
    private fun filterHexColors(rules: List<WidgetRule>?): MutableList<String> {
        val validHexList = mutableListOf<String>()
        rules?.forEach { rule ->
            if (!rule.content.isNullOrBlank() && HexColorValidator.isValidHex(rule.content!!)) {
                validHexList.add(rule.content!!)
            }
        }
        return validHexList
    }

    /**
     * Supplies the type that Gson uses to parse rule_config as a list of strings.
     */
    class StringListTypeToken : TypeToken<ArrayList<String>>()
}
