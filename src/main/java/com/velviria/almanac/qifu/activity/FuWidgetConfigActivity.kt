/*
 * Lets the user set up a 2x3 home-screen widget for one of their paid DalroZa items: which item it
 * shows, a ring (light) effect, a particle (star) effect and a background colour, with a live
 * preview. initViews wires the buttons, initFuConfig builds fuConfig, and every onResume reloads
 * the paid list and binds an item through bindDalroZa. bindDalroZa asks viewModel for the widget
 * detail, and the observers set up in onCreate fetch each style config and pass it to setupStars,
 * setupLightEffects or setupBgColors. Every selection handler writes into the shared fuConfig,
 * which saveWidget stores as JSON together with a snapshot of the preview.
 */
package com.velviria.almanac.qifu.activity

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import almanac.appext.AnalyticsEvents
import app.graphics.round.RoundCornerBitmapMaker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.adapter.WidgetStyleAdapter
import com.velviria.almanac.base.bean.FuWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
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
import app.db.WidgetDbUtil
import app.fu.constant.DadeDalrozaResources as DalroZaResources
import color.HexColorValidator
import app.image.load
import app.image.loadUrl
import app.util4.DateFormatUtils
import app.util4.DalroZaImageUtils
import app.util4.DalroZaNavigator
import oms.mmc.fu.FyDalroZaActivity
import oms.mmc.fu.module.bean.DalroZa
import app.provider.ProviderRegistry
import app.util.ScreenUtils2
import app.almanac.util3.ToastUtils
import java.util.Calendar

class FuWidgetConfigActivity : BaseWidgetConfigActivity<AlcActivityFuConfigBinding>() {
    /**
     * Paid items with duplicate fuIds removed, rebuilt on every resume. It feeds the switch
     * dialog, and saving is refused while it is empty.
     */
    var dalroZaList = ArrayList<DalroZa>()
    /**
     * Working widget settings. A lightId or starId of -1 means none has been chosen yet. Every
     * selection handler mutates it, and saveWidget serialises it.
     */
    private var fuConfig: FuWidgetConfig? = null
    /**
     * Last item passed to bindDalroZa, or null when the user owns none.
     */
    private var selectedDalroZa: DalroZa? = null

    override fun initBinding(binding: AlcActivityFuConfigBinding) {

    }

    /**
     * loadWidgetDetail is called from bindDalroZa, and the results come back through the observers
     * registered in onCreate.
     */
    private val viewModel by viewModels<BaseWidgetViewModel>()
    /**
     * Makes the 155x210 dp rounded background for the preview in the chosen colour, always with a
     * 22 dp corner radius.
     */
    private var bitmapBuilder: RoundCornerBitmapMaker =
        RoundCornerBitmapMaker(ScreenUtils2.dp2px(155f), ScreenUtils2.dp2px(210f))
    /**
     * Background colour used when the config has none.
     */
    private var defaultBgColor = Color.parseColor("#37270D")
    /**
     * Image URL passed in the "Data" extra. It is shown as a placeholder only when no saved config
     * exists.
     */
    private var fuData: String? = ""

    override fun initViews() {
        // Stays up until the first bindDalroZa call dismisses it, which the onResume reload
        // guarantees.
        showLoadingDialog()
        fuData = intent.getStringExtra("Data")
        viewBinding.titleBar.apply {
            setBarTitle(getString(R.string.alc_wdt_ling_fu))
            setLeftIconClick { finish() }
            setRightIconClick {
                ProviderRegistry.getInstance()
                    .getWidgetProvider()
                    .showOperationDialog(supportFragmentManager)
            }
        }
        // Must run before the onResume reload, because loadPayedDalroZa reads fuConfig's id and
        // type to pre-select an item.
        initFuConfig()

        // A fromSource of 1 selects the in-app wording and event names, and any other value
        // selects the desktop ones. Every handler below repeats this split.
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            AnalyticsEvents.onEvent(this, "V570_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            AnalyticsEvents.onEvent(this, "V570_widgetDetails_desktop_show", type2)
        }

        // Falls back to the default title when there is no stored widget or its name is null.
        widgetName = widget?.name ?: getString(R.string.alc_wdt_ling_fu)
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()

        // Removing the decoration before adding it keeps the spacing from stacking if the views
        // are set up again.
        viewBinding.rvStars.removeItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.removeItemDecoration(itemDecoration)
        viewBinding.rvStars.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvStars.addItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvLightEffects.addItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.adapter = lightAdapter
        viewBinding.rvStars.adapter = starAdapter
        viewBinding.rvLightEffects.adapter = lightAdapter
        viewBinding.rvStars.adapter = starAdapter

        // The choice screen is opened with 5. Anything bought there shows up when this activity
        // resumes and reloads the paid list.
        viewBinding.btnDianDeng.setOnClickListener {
            viewBinding.tvName.clearFocus()
            DalroZaNavigator.launchDalroZaChoice(this, 5)
        }
        viewBinding.btnSwitch.setOnClickListener {
            viewBinding.tvName.clearFocus()
            // Passes the current id and type so the dialog knows the current choice. The picked
            // item comes back under "Data", and bindDalroZa copies its id and type into fuConfig.
            DalroZaPickerDialog.newInstance(
                fuConfig?.id,
                fuConfig?.type,
                dalroZaList
            ).showNow(this@FuWidgetConfigActivity, supportFragmentManager, this::class.java.name) { _, bundle: Bundle ->
                val dalroza: DalroZa? = bundle.getSerializable("Data") as DalroZa?
                bindDalroZa(dalroza)
                if (fromSource == 1) {
                    uploadEvent("V570_widgetDetails_edit", "${type2}_灵符选择_${dalroza?.fuId}")
                } else {
                    uploadEvent(
                        "V570_widgetDetails_desktop_edit",
                        "${type2}_灵符选择_${dalroza?.fuId}"
                    )
                }
            }
        }
        viewBinding.btnSave.setOnClickListener {
            // Without a paid item there is nothing to show, so the widget is not added.
            if (dalroZaList.isEmpty()) {
                ToastUtils.showToast(this@FuWidgetConfigActivity, "请选择靈符")
            } else {
                if (fromSource == 1) {
                    uploadEvent("V570_widgetDetails_save", "${type2}")
                } else {
                    uploadEvent("V570_widgetDetails_desktop_save", "${type2}")
                }
                // Reading the field again catches edits that were never confirmed with the Done
                // key.
                widgetName = viewBinding.tvName.text.toString()
                // The activity closes only when adding the widget reports success, so a failed add
                // leaves the user on this screen.
                if (addWidgetToDesktop(this@FuWidgetConfigActivity)) {
                    finish()
                }
            }
        }

        // Returning false lets the system still run its own handling of the action.
        viewBinding.tvName.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                widgetName = viewBinding.tvName.text.toString()
            }
            return@OnEditorActionListener false
        })
    }

    private fun initFuConfig() {
        fuConfig = widget?.dalroZaConfig
        if (fuConfig == null) {
            fuConfig = FuWidgetConfig().apply {
                lightId = -1
            }
            fuConfig?.starId = -1
            fuConfig?.bgColor = defaultBgColor
            // The placeholder is shown only for a brand-new config, and bindDalroZa hides it again
            // once an item is bound.
            if (!fuData.isNullOrBlank()) {
                viewBinding.ivDefault.loadUrl(fuData)
                viewBinding.ivDefault.visibility = View.VISIBLE
            }
        }
        // Refreshes the placed widget with the current database id and appWidgetId before anything
        // is changed.
        ProviderRegistry.getInstance()
            .getQifuProvider().updateFuWidget(this, widgetDbId, appWidgetId)

        // A reused config keeps its stored colour. Otherwise the default brown is painted.
        viewBinding.ivBg.setImageBitmap(
            bitmapBuilder.getBimap(
                fuConfig?.bgColor ?: defaultBgColor,
                ScreenUtils2.dp2px(22f)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so items bought in other screens appear without restarting the
        // activity.
        loadPayedDalroZa(fuConfig)
    }


    /**
     * An item is pre-selected only when both its fuId and type match the config, otherwise the
     * first item is used. For example, with [A(fuId 7, type 1), B(fuId 9, type 2)] and a config of
     * id 9, type 2, B is bound, while a config of id 3 binds A.
     */
    private fun loadPayedDalroZa(fuConfig: FuWidgetConfig?) {
        val payedDalroza = DalroZaImageUtils.getAllPayedDalroza(this)
        val removeSimplePayedDalroza = removeSimple(payedDalroza)
        dalroZaList.clear()
        dalroZaList.addAll(removeSimplePayedDalroza)
        if (dalroZaList.isNotEmpty()) {
            var preSelected: DalroZa? = null
            for (fu in dalroZaList) {
                if (fu.fuId == fuConfig?.id && fuConfig?.type == fu.type) {
                    preSelected = fu; break
                }
            }
            if (preSelected == null) {
                preSelected = dalroZaList[0]
            }
            bindDalroZa(preSelected)
        } else {
            // An empty list shows the empty-lamp layout instead.
            bindDalroZa(null)
        }
    }

    /**
     * Keeps the first item for each fuId and preserves order, so fuIds [a, b, a] give [a, b]. Type
     * is ignored, so two items sharing a fuId but differing in type collapse into one.
     */
    private fun removeSimple(payedDalroza: List<DalroZa>): List<DalroZa> {
        val out = ArrayList<DalroZa>()
        val set = HashSet<String>()
        for (fu in payedDalroza) {
            if (!set.contains(fu.fuId)) {
                set.add(fu.fuId);out.add(fu)
            }
        }
        return out
    }

    private fun bindDalroZa(dalroZa: DalroZa?) {
        selectedDalroZa = dalroZa
        // Every call dismisses the loading dialog, so both the null and the item path end the
        // initial loading state.
        dismissLoadingDialog()
        if (dalroZa == null) {
            viewBinding.clLampEmpty.visibility = View.VISIBLE
            viewBinding.clLamp.visibility = View.GONE
            viewBinding.ivFuWen.visibility = View.GONE
            viewBinding.ivDefault.visibility = View.VISIBLE
        } else {
            viewBinding.ivDefault.visibility = View.GONE
            // Writing id and type here is what makes the choice persist when saveWidget serialises
            // fuConfig.
            fuConfig?.id = dalroZa.fuId
            fuConfig?.type = dalroZa.type
            viewBinding.tvInvalidate.visibility =
                if (DalroZa.isExpired(dalroZa)) View.VISIBLE else View.GONE
            viewBinding.tvLeftTime.text = buildValidityText(dalroZa)
            val fuBitmap = DalroZaImageUtils.getDalroZaBitmap(this@FuWidgetConfigActivity, dalroZa)
            viewBinding.ivFu.setImageBitmap(fuBitmap)
            viewBinding.ivIcon.setImageBitmap(fuBitmap)
            viewBinding.ivIcon.setBackgroundColor(ResourceUtils.getColor(R.color.widget_fu_bg_color))
            viewBinding.ivFu.setBackgroundColor(ResourceUtils.getColor(R.color.widget_fu_bg_color))
            viewBinding.ivFuWen.visibility = View.VISIBLE

            viewBinding.tvLampName.text = "「${dalroZa.fuName}」"
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dalroZa.firstBuyTime
            viewBinding.tvTime.text =
                "恭请于：${DateFormatUtils.getFormatString("yyyy年MM月dd日", calendar.time)}"
            // FU_GONGXIAO is indexed by type - 1, so type must be 1-based. The string array is
            // indexed by dalroZa.id, so id must be within that array, or these lines throw.
            val i = DalroZaResources.FU_GONGXIAO[dalroZa.type - 1]
            val gongxiaos = resources.getStringArray(i)
            val lampDesc = gongxiaos[dalroZa.id]
            viewBinding.tvLampDesc.text = lampDesc
            viewBinding.clLampEmpty.visibility = View.GONE
            viewBinding.clLamp.visibility = View.VISIBLE


            // All three flags select the jiachi2 label, qingfu plus kaiguang without jiachi
            // selects the jiachi label, and any other mix selects kaiguang.
            if (dalroZa.isQingfu && dalroZa.isKaiguang && dalroZa.isJiachi) {
                viewBinding.btnAddOil.text = ResourceUtils.getString(R.string.widget_fu_jiachi2)
            } else if (dalroZa.isQingfu && dalroZa.isKaiguang && !dalroZa.isJiachi) {
                viewBinding.btnAddOil.text = ResourceUtils.getString(R.string.widget_fu_jiachi)
            } else {
                viewBinding.btnAddOil.text = ResourceUtils.getString(R.string.widget_fu_kaiguang)
            }

            val alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.widget_alpha_anim)
            viewBinding.ivFuWen.startAnimation(alphaAnimation)
            // The listener is replaced on each bind, so the button always opens the item shown.
            viewBinding.btnAddOil.setOnClickListener { onFuItemClick(dalroZa) }
            // Each bind, and so each resume, reloads the style lists, and their setup re-applies
            // the light and star selections.
            viewModel.loadWidgetDetail(type2)
        }
    }

    /**
     * Shows time left only when it is under 31 days, and anything else returns an empty string so
     * nothing is displayed.
     */
    private fun buildValidityText(dalroZa: DalroZa): String {
        val invalidDays = DalroZa.getInvalidDayFromToday(dalroZa)
        val invalidDayFromToday = invalidDays.toDouble()
        // Flooring sends a negative value below 0, for example -0.5 days to -1, which falls to the
        // empty case.
        val day = Math.floor(invalidDayFromToday).toInt()
        // For day 0 the hours are rounded up: a fractional value of 0.3 days gives 7.2, shown as 8
        // hours.
        val text = when {
            day == 0 -> "${
                Math.ceil((invalidDays * 24).toDouble()).toInt().toString()
            }小时"
            // For 1 to 30 days the value is rounded to the nearest day with Math.rint: 3.6 shows
            // 4, and 2.5 shows 2 because ties go to the even number.
            day in 1..30 -> {
                "${Math.rint(invalidDayFromToday).toInt()}天"
            }
            else -> ""
        }
        if(text.isBlank()) return ""
        return getString(R.string.qfmd_my_fu_validate, text)
    }

    /**
     * Opens the item's detail screen with its type, id and fuId plus the fixed flags that screen
     * reads.
     */
    private fun onFuItemClick(dalroZa: DalroZa?) {
        val intent = Intent(this, FyDalroZaActivity::class.java)
        intent.putExtra("ext_data", dalroZa?.type)
        intent.putExtra("ext_data_1", dalroZa?.id)
        intent.putExtra("isComeFromMyDalroZa", true)
        intent.putExtra("myDalroZaActionCmd", -2)
        intent.putExtra("myDalroZaId", dalroZa?.fuId)
        startActivity(intent)
    }

    /////////////////////////
    // Widget样式
    /////////////////////////
    private val lightAdapter by lazy {
        // Created lazily and attached in initViews. Item taps go through the VIP check in
        // selectLight or selectStar.
        WidgetStyleAdapter(itemClick = {
            selectLight(it)
        })
    }

    private val starAdapter by lazy {
        WidgetStyleAdapter(itemClick = {
            selectStar(it)
        })
    }

    /**
     * Gives 5 dp spacing and is shared by the star and light lists.
     */
    private var itemDecoration = LinearDecoration().setSizeDp(5f)

    /**
     * Also called from setupLightEffects for the initial choice, so that automatic choice passes
     * the same VIP gate and sends the same edit event.
     */
    private fun selectLight(it: WidgetRule?) {
        // A VIP-only rule for a non-VIP user opens the VIP page and leaves both the selection and
        // fuConfig unchanged.
        if (it?.is_vip == 1 && !ServicePayManager.isVip()) {
            ProviderRegistry.getInstance().getFeatureProvider().openVipIntroUI(this)
            return
        }
        // A null rule clears the selection to -1, and fuConfig gets a null image.
        lightAdapter.currentSelect = it?.id ?: -1
        val itemConfig = lightAdapter.getItemConfig(it?.id)
        fuConfig?.lightImage = itemConfig?.url
        fuConfig?.lightId = it?.id ?: -1
        viewBinding.ivRing.load(itemConfig?.url)
        // The ring is shown and rotated only when the rule's config has a non-blank URL, and the
        // animation is cleared when it is hidden.
        viewBinding.ivRing.visibility =
            if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (viewBinding.ivRing.visibility == View.VISIBLE) {
            val alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alc_rotate_anim)
            viewBinding.ivRing.startAnimation(alphaAnimation)
        } else {
            viewBinding.ivRing.clearAnimation()
        }
        if (fromSource == 1) {
            uploadEvent("V570_widgetDetails_edit", "${type2}_光圈动效_${it?.id}")
        } else {
            uploadEvent(
                "V570_widgetDetails_desktop_edit",
                "${type2}_光圈动效_${it?.id}"
            )
        }
    }

    /**
     * Same flow as selectLight for the particle layer, using starId and starImage and the rising
     * alpha animation.
     */
    private fun selectStar(it: WidgetRule?) {
        if (it?.is_vip == 1 && !ServicePayManager.isVip()) {
            ProviderRegistry.getInstance().getFeatureProvider().openVipIntroUI(this)
            return
        }
        // Same -1 fallback as for lights when the rule is null.
        starAdapter.currentSelect = it?.id ?: -1
        val itemConfig = starAdapter.getItemConfig(it?.id)
        fuConfig?.starImage = itemConfig?.url
        fuConfig?.starId = it?.id ?: -1
        viewBinding.ivStar.load(itemConfig?.url)
        viewBinding.ivStar.visibility =
            if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE

        if (viewBinding.ivStar.visibility == View.VISIBLE) {
            val alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alc_up_alpha_anim)
            viewBinding.ivStar.startAnimation(alphaAnimation)
        } else {
            viewBinding.ivStar.clearAnimation()
        }
        if (fromSource == 1) {
            uploadEvent("V570_widgetDetails_edit", "${type2}_粒子动效_${it?.id}")
        } else {
            uploadEvent(
                "V570_widgetDetails_desktop_edit",
                "${type2}_粒子动效_${it?.id}"
            )
        }
    }

    /**
     * The second callback opens the custom colour picker. The third applies a preset colour to
     * fuConfig and the preview.
     */
    private val bgColorAdapter: WidgetColorAdapter = WidgetColorAdapter(
        true, { showColorPicker() },
        { color, position ->
            fuConfig?.bgColor = color
            viewBinding.ivBg.setImageBitmap(bitmapBuilder.getBimap(color, ScreenUtils2.dp2px(22f)))
            // The event reports position + 1, so the first entry in the list is reported as 1.
            if (fromSource == 1) {
                uploadEvent("V570_widgetDetails_edit", "${type2}_背景颜色_${position + 1}")
            } else {
                uploadEvent(
                    "V570_widgetDetails_desktop_edit",
                    "${type2}_背景颜色_${position + 1}"
                )
            }
        }
    )

    /**
     * Only one observer pair is registered, here in onCreate, while loadWidgetDetail can run many
     * times from bindDalroZa.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.widgetDetail.observe(this) {
            // rule_config is a JSON array of section signs. For example, ["lzdx","gqdx","mdxz"]
            // loads two configs, because "mdxz" is skipped. A null rule_config loads nothing.
            val configs = if (it?.rule_config != null)
                Gson().fromJson<ArrayList<String>>(
                    it.rule_config,
                    object : TypeToken<ArrayList<String?>?>() {}.rawType
                ) else null
            if (configs != null) {
                for (config in configs) {
                    if (config != "mdxz") {
                        viewModel.loadWidgetConfig(config)
                    }
                }
            }
        }
        viewModel.widgetConfig.observe(this) {
            // Signs other than the three handled here are ignored.
            when (it.sign) {
                "lzdx" -> setupStars(it)
                "gqdx" -> setupLightEffects(it)
                "bjys" -> setupBgColors(collectValidColors(it.rules))
            }
        }
    }

    /**
     * Keeps only rules signed "lzdx" and hides the title and list when none remain.
     */
    private fun setupStars(config: WidgetConfig) {
        val starsList = mutableListOf<WidgetRule>()
        config.rules?.forEach { rule ->
            if (rule.rule_sign == "lzdx") {
                starsList.add(rule)
            }
        }
        starAdapter.resetNotify(starsList)
        viewBinding.tvStar.visibility = if (starsList.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvStars.visibility = if (starsList.isNotEmpty()) View.VISIBLE else View.GONE
        if (starsList.isNotEmpty()) {
            // A rule whose item is marked default wins over the saved starId, and the saved starId
            // wins over the first rule. For example, ids [4, 5, 6] with no default and a saved
            // starId of 5 select 5, and a saved -1 selects 4.
            var selectId: Int = -1
            //默认优先使用配置好的Default
            for (s in starsList) {
                val item = starAdapter.getItemConfig(s.id)
                if (item?.isDefault == true) {
                    selectId = s.id
                    break
                }
            }
            if (selectId == -1) {
                selectId = if (fuConfig?.starId == null || fuConfig?.starId == -1) {
                    starsList[0].id
                } else {
                    fuConfig!!.starId
                }
            }
            selectStar(starAdapter.getItemById(selectId))
        }
    }

    /**
     * Mirrors setupStars for rules signed "gqdx", using lightId and selectLight with the same
     * default-then-saved-then-first order.
     */
    private fun setupLightEffects(config: WidgetConfig) {
        val lightsList = mutableListOf<WidgetRule>()
        config.rules?.forEach { rule ->
            if (rule.rule_sign == "gqdx") {
                lightsList.add(rule)
            }
        }
        lightAdapter.resetNotify(lightsList)
        viewBinding.tvLight.visibility = if (lightsList.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvLightEffects.visibility =
            if (lightsList.isNotEmpty()) View.VISIBLE else View.GONE
        if (lightsList.isNotEmpty()) {
            var selectId: Int = -1
            for (l in lightsList) {
                val item = lightAdapter.getItemConfig(l.id)
                if (item?.isDefault == true) {
                    selectId = l.id
                    break
                }
            }
            if (selectId == -1) {
                selectId = if (fuConfig?.lightId == null || fuConfig?.lightId == -1) {
                    lightsList[0].id
                } else {
                    fuConfig!!.lightId
                }
            }
            selectLight(lightAdapter.getItemById(selectId))
        }
    }

    private fun setupBgColors(bgList: MutableList<String>) {
        // An empty first entry is inserted ahead of the preset colours, so the list is never empty
        // here and both views end up visible.
        bgList.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.run {
            currentType = 1
            currentColor = fuConfig?.bgColor ?: -1
            setData(bgList)
        }

        viewBinding.tvBgColor.visibility = if(bgList.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvBgColor.visibility = if(bgList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Keeps, in order, each rule content that is non-blank and passes HexColorValidator. Null
     * rules give an empty list.
     */
    private fun collectValidColors(rules: List<WidgetRule>?): MutableList<String> {

        val colorList = ArrayList<String>()
        //校验rules，过滤掉错误颜色

        if (rules != null) {
            for (rule in rules) {
                if (!rule.content.isNullOrBlank()) {
                    if (HexColorValidator.isValidHex(rule.content!!)) {
                        colorList.add(rule.content!!)
                    }
                }
            }
        }
        return colorList
    }

    /**
     * 打开颜色选择器
     */
    private fun showColorPicker() {
        // The picker opens on the adapter's current colour, which starts as the saved one.
        val colorPicker = ColorPickerDialog.newInstance(bgColorAdapter.currentColor)
        colorPicker.setColorPickListener(object : ColorPickerDialog.ColorPickListener {

            override fun onColorPicked(color: Int, alpha: Int) {
                // 选中颜色
                fuConfig?.bgColor = color
                viewBinding.ivBg.setImageBitmap(
                    bitmapBuilder.getBimap(
                        color,
                        ScreenUtils2.dp2px(22f)
                    )
                )
                // Storing the picked colour in the adapter makes the next picker open on it.
                bgColorAdapter.currentColor = color
                // The "00" suffix marks a custom colour, as distinct from the numbered preset
                // positions.
                if (fromSource == 1) {
                    uploadEvent("V570_widgetDetails_edit", "${type2}_背景颜色_00")
                } else {
                    uploadEvent(
                        "V570_widgetDetails_desktop_edit",
                        "${type2}_背景颜色_00"
                    )
                }
            }
        })
        colorPicker.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * This configuration always targets the 2x3 widget component.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ProviderRegistry.getInstance().getWidgetProvider().getWidgetComponent2x3())
    }

    /**
     * Reuses the stored widget bean so an edit updates the same row. A -1 id keeps the bean's
     * existing id.
     */
    override fun saveWidget(id: Int) {
        val item = widget ?: WidgetBean() //设置默认值

        if (id != -1) {
            item.id = id
        }
        item.size = 3
        // The saved icon is a bitmap of the preview layout as it looks at save time.
        item.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview)
        item.name = widgetName
        item.type = type2
        // Holds the item id and type, the light and star ids and images, and the background
        // colour.
        item.config = GsonUtils.toJson(fuConfig)

        // widgetDbId must be set before the prefs calls, which link this appWidgetId to the
        // database row.
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(item)

        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        //发送小部件保存事件
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(item.size))
        // 延迟刷新小部件
        Handler().postDelayed({
            // Runs 1500 ms after saving and refreshes by database id, passing -1 for the widget
            // id.
            ProviderRegistry.getInstance().getQifuProvider().updateFuWidget(this, widgetDbId, -1)
        }, 1500)
    }
}
