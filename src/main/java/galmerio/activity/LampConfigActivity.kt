/*
 * Lets the user set up a lamp home-screen widget by choosing one of their own lamps, a ring
 * effect, a star effect and a background colour, then shows the result in a live preview and saves
 * it as a widget row. Data arrives through a chain of callbacks. onResume loads the lamp list,
 * then the user's own lamps, then the chosen lamp's detail. Showing that detail asks the view
 * model for the widget's rule signs, and their configs fill the effect and colour lists. Every
 * selection writes into lampConfig, which saveWidget serializes as the widget's config.
 */
package galmerio.activity

import android.content.ComponentName
import android.content.Context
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
import net.melsatia.JsonCallback
import net.melsatia.StringCallback
import color.HexColorValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.adapter.WidgetStyleAdapter
import com.velviria.almanac.base.bean.LampWidgetConfig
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
import com.velviria.almanac.qifu.databinding.AlcActivityLampConfigBinding
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ToastUtils
import app.db.WidgetDbUtil
import config.DefaultConfigAccess
import app.graphics.round.RoundCornerBitmapMaker
import app.image.load
import app.image.loadUrl
import app.lamp2.LampApi
import app.lamp2.ResultTransformer
import galmerio.GalmeRioConfig
import galmerio.dialog.LampPickerDialog
import galmerio.model.LampBean
import galmerio.model.LampDetailBean
import galmerio.model.LampDetailData
import galmerio.model.LampModel
import galmerio.model.MyLampModel
import oms.mmc.util.AlbumUtils
import org.json.JSONObject
import app.provider.ProviderRegistry
import net.garberix.ApiResult
import app.almanac.util2.ScreenUtils2

class LampConfigActivity : BaseWidgetConfigActivity<AlcActivityLampConfigBinding>() {

    /**
     * This is the config being edited. It starts as the stored widget's config or a fresh one from
     * initLampConfig, every selector mutates it in place, and saveWidget writes it out as JSON.
     */
    var lampConfig: LampWidgetConfig? = null
    // 背景圆角切图
    var bitmapGenerator: RoundCornerBitmapMaker? = null
    // 明灯详情数据
    private var lampDetail: LampDetailData? = null
    // 我的明灯列表
    var myLamps: ArrayList<MyLampModel>? = null
    // 明灯列表
    var lamps: ArrayList<LampModel>? = null

    /**
     * Rule loading goes through this view model: loadWidgetDetail feeds widgetDetail and
     * loadWidgetConfig feeds widgetConfig, and onCreate observes both.
     */
    private val viewModel: BaseWidgetViewModel by viewModels()

    /**
     * Fallback background for a new config, and for drawing the preview whenever lampConfig or its
     * bgColor is missing.
     */
    private var defaultBgColor = Color.parseColor("#37270D")

    /**
     * Filled from the intent's "Data" extra in initViews before initLampConfig reads it; when
     * non-blank it is loaded as the default preview image URL.
     */
    private var dataExtra : String? = ""

    /**
     * The installed widget uses the 2x3 component registered with the provider.
     */
    override fun getWidgetComponent(): ComponentName =
        ComponentName(this, ProviderRegistry.getInstance().widgetProvider.widgetComponent2x3)

    override fun initBinding(binding: AlcActivityLampConfigBinding) {}

    /**
     * An id of -1 leaves the bean's existing id untouched, so insertOrUpdate decides between
     * insert and update; any other value overwrites it.
     */
    override fun saveWidget(id: Int) {
        val newWidget = widget ?: WidgetBean()
        if (id != -1) {
            newWidget.id = id
        }
        newWidget.size = 3
        // The icon is a snapshot of the preview layout as it is now, so the preview must already
        // reflect lampConfig.
        newWidget.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview)
        newWidget.name = widgetName
        newWidget.type = type2
        newWidget.config = GsonUtils.toJson(lampConfig)

        // The returned index becomes widgetDbId and is written to prefs, both keyed by the app
        // widget id and as an installed-widget pairing.
        val index = WidgetDbUtil.getInstance(this).insertOrUpdate(newWidget)


        widgetDbId = index
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        // Listeners receive the saved widget's size, which is 3 here.
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(newWidget.size))
        // The widget refresh runs 1.5 s later. It passes the saved row id and -1 as the app widget
        // id.
        Handler().postDelayed(Runnable {
            ProviderRegistry.getInstance().qifuProvider.updateLampWidget(this@LampConfigActivity, widgetDbId, -1)
        }, 1500L)
    }

    override fun initViews() {
        // Opened before any request. It is closed in showLampDetail, in loadLampDetail when there
        // is no lamp id, and in the failure paths of loadMyLamps.
        showLoadingDialog()

        // Must be read before initLampConfig, which shows it as the default image for a new
        // config.
        dataExtra = intent.getStringExtra("Data")

        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_lamp))
        viewBinding.titleBar.setLeftIconClick { v ->
            finish()
        }
        viewBinding.titleBar.setRightIconClick {
            ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }
        // Runs before the effect lists exist, so lampConfig is non-null when rule configs arrive
        // and pick their selections.
        initLampConfig()
        // fromSource 1 selects one button text and one set of event names, and any other value
        // selects the desktop set; this split repeats in every event upload below.
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V642_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V642_widgetDetails_desktop_show", type2)
        }
        // A stored widget keeps its name; a new one starts with the lamp widget title.
        val name = widget?.let { it.name } ?: getString(R.string.alc_wdt_lamp)
        widgetName = name
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()
        // Removing the decoration first keeps a repeated initViews from stacking a second 5 dp
        // spacing on each list.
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
        viewBinding.btnDianDeng.setOnClickListener { v ->
            GalmeRioConfig.getInstance().goToGalmeRio(this@LampConfigActivity, "")
        }
        // Opens the picker with the current ids and both loaded lists. The result bundle carries
        // the picked MyLampModel under "Data", and its ids reload the detail and become the new
        // lampConfig ids.
        viewBinding.btnSwitchLamp.setOnClickListener(View.OnClickListener { v ->
            viewBinding.tvName.clearFocus()
            LampPickerDialog.newInstance(
                lampConfig?.lampId, lampConfig?.listId,
                LampBean(myLamps, lamps)
            ).showNow(this@LampConfigActivity, supportFragmentManager, LampConfigActivity::class.java.name) { resultKey, result ->
                val model = result.getSerializable("Data") as MyLampModel?
                loadLampDetail(model?.lamp_id, model?.list_id)
                if (fromSource == 1) {
                    uploadEvent(
                        "V642_widgetDetails_edit",
                        type2 + "_明灯选择_" + model?.list_id
                    )
                } else {
                    uploadEvent(
                        "V642_widgetDetails_desktop_edit",
                        type2 + "_明灯选择_" + model?.list_id
                    )
                }
            }
        })
        // Opens SuperLampDetailActivity for the current ids; on return, onResume reloads the lists
        // so the preview follows any change.
        viewBinding.btnAddOil.setOnClickListener {
            viewBinding.tvName.clearFocus()
            SuperLampDetailActivity.startActivity(
                this,
                lampConfig?.lampId,
                lampConfig?.listId
            )
        }
        // Saving needs at least one of the user's own lamps. The name is trimmed, and the activity
        // finishes only when addWidgetToDesktop returns true.
        viewBinding.btnSave.setOnClickListener {
            if (myLamps.isNullOrEmpty()) {
                ToastUtils.makeText(this@LampConfigActivity, "请选择明灯")
                return@setOnClickListener
            }
            if (fromSource == 1) {
                uploadEvent("V642_widgetDetails_save", type2)
            } else {
                uploadEvent("V642_widgetDetails_desktop_save", type2)
            }
            widgetName = viewBinding.tvName.text.toString().trim()
            if (addWidgetToDesktop(this)) {
                finish()
            }
        }
        // Returning false lets the default IME handling continue; the name stored here stays
        // untrimmed until the save button trims it.
        viewBinding.tvName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.closeKeybord(this@LampConfigActivity, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                widgetName = viewBinding.tvName.text.toString()
            }
            false
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The detail's rule_config is a JSON array of rule signs, and each sign except "mdxz"
        // triggers a config load that arrives in the widgetConfig observer below. A null
        // rule_config stops here, so no effect lists appear.
        viewModel.widgetDetail.observe(this) { widgetItemBean ->
            val ruleJson = widgetItemBean?.rule_config
            if (ruleJson == null) {
                return@observe
            }
            val json: ArrayList<String>? =
                Gson().fromJson<ArrayList<String>>(ruleJson, object : TypeToken<ArrayList<String>>() {}.rawType)
            if (json!=null){
                for (s in json) {
                    if (s!="mdxz"){
                        viewModel.loadWidgetConfig(s)
                    }
                }
            }
        }

        // Each config is routed by its sign: "gqdx" to the ring list, "lzdx" to the star list and
        // "bjys" to the background colours. Any other sign only reaches the expiry check.
        viewModel.widgetConfig.observe(this) { config ->
            when (config.sign) {
                "gqdx" -> setupLightEffects(config)
                "lzdx" -> setupStarEffects(config)
                "bjys" -> applyBgColors(collectValidHexColors(config.rules))
            }
            
            // 如果明灯已过期，隐藏动效
            if (lampDetail != null && isLampExpired(lampDetail)) {
                // Repeated after every config because applyLightRule and applyStarRule make these
                // views visible again whenever a rule has an image.
                viewBinding.ivRing.visibility = View.GONE
                viewBinding.ivStar.visibility = View.GONE
                viewBinding.ivStar1.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so coming back from screens such as
        // SuperLampDetailActivity refreshes the lamps and the preview.
        loadLampList()
    }

    private fun loadLampList() {
        // Cached and network responses both go through onSuccess, so the chain below can run twice
        // for one call.
        LampApi.getLampList(object : StringCallback() {
            override fun onSuccess(response: ApiResult<String>?) {
                // A finishing activity ignores the response and none of its views are touched.
                if (AlbumUtils.isFinishing(this@LampConfigActivity)) {
                    return
                }
                try {
                    val result = response?.body()
                    // The raw body passes through ResultTransformer before its "content" field is
                    // parsed as an array of LampModel.
                    val string = ResultTransformer.transform(result)
                    val content = JSONObject(string).getString("content")
                    lamps =
                        Gson().fromJson(content, object : TypeToken<ArrayList<LampModel>>() {}.type)
                    // The current lampConfig is passed along so the user's lamp matching the saved
                    // ids can be selected again.
                    loadMyLamps(lampConfig)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse failure shows the empty-lamp state, which also closes the loading
                    // dialog.
                    showLampDetail(null)
                }
            }

            override fun onCacheSuccess(response: ApiResult<String>) {
                super.onCacheSuccess(response)
                onSuccess(response)
            }
        })
    }

    private fun loadMyLamps(lampConfig: LampWidgetConfig?) {
        LampApi.getMyLampList(
            this,
            object : StringCallback() {
                override fun onSuccess(response: ApiResult<String>?) {
                    if (AlbumUtils.isFinishing(this@LampConfigActivity)) {
                        return
                    }
                    try {
                        val result = response?.body()
                        // Unlike the lamp list, this body is parsed directly, without
                        // ResultTransformer.
                        val content = JSONObject(result).getString("content")
                        val myDengs: ArrayList<MyLampModel>? =
                            Gson().fromJson(
                                content,
                                object : TypeToken<ArrayList<MyLampModel>>() {}.type
                            )
                        myLamps?.clear()
                        // The server order is reversed before use, so index 0 below is the last
                        // entry of the server's list.
                        myDengs?.reverse()
                        myLamps = myDengs
                        if (myLamps.isNullOrEmpty()) {
                            showLampDetail(null)
                            return
                        }
                        // Prefers the lamp whose lamp_id and list_id both match the saved config.
                        // For example, saved ids ("a","1") against entries ("a","2") and ("a","1")
                        // pick the second. With no match, or with a new config, the first entry
                        // after reversal is used.
                        var model = myLamps!!.firstOrNull {
                            it.lamp_id == lampConfig?.lampId && it.list_id == lampConfig?.listId
                        }
                        if (model == null) {
                            model = myLamps!![0]
                        }
                        loadLampDetail(model?.lamp_id, model?.list_id)
                    } catch (e: Exception) {
                        // A parse failure here only closes the loading dialog; the preview keeps
                        // whatever state it had.
                        val message = e.message
                        "Exception $message"
                        dismissLoadingDialog()
                    }
                }

                override fun onError(response: ApiResult<String>?) {
                    super.onError(response)
                    // A network error shows a toast and closes the loading dialog without changing
                    // either list.
                    ToastUtils.makeText(
                        this@LampConfigActivity,
                        getString(R.string.error_view_hint)
                    )
                    dismissLoadingDialog()
                }
            },
        )
    }

    private fun initLampConfig() {
        // A stored widget keeps its saved ids, images and colour; only a missing config gets the
        // defaults below.
        lampConfig = widget?.lampConfig
        if (lampConfig == null) {
            lampConfig = LampWidgetConfig()
            // -1 marks that no effect was saved, which lets setupLightEffects and setupStarEffects
            // pick the rule flagged as default.
            lampConfig!!.lightId = -1
            lampConfig!!.starId = -1
            lampConfig!!.lightImage = null
            lampConfig!!.starImage = null
            lampConfig!!.bgColor = defaultBgColor
            if(!dataExtra.isNullOrBlank()){
                viewBinding.ivDefault.loadUrl(dataExtra)
                viewBinding.ivDefault.visibility = View.VISIBLE
            }

        }
        // Refreshes the widget for the current widgetDbId and appWidgetId at start-up, whereas
        // saveWidget passes -1 as the app widget id.
        ProviderRegistry.getInstance().qifuProvider.updateLampWidget(this, widgetDbId, appWidgetId)
        // Posted so that the preview's width and height, which size the bitmap maker, are read
        // after layout.
        viewBinding.rlPreview.post { updatePreviewBitmap(this) }
    }

    private fun loadLampDetail(lampId: String?, listId: String?) {
        // With no lamp id nothing is requested and the preview stays as it is, apart from the
        // loading dialog closing.
        if (lampId.isNullOrBlank()) {
            dismissLoadingDialog()
            return
        }
        // The ids are stored before the request, so a later save keeps the chosen lamp even if the
        // detail request fails.
        lampConfig?.lampId = lampId
        lampConfig?.listId = listId
        LampApi.requestLampDetail(
            lampId, listId,
            object : JsonCallback<LampDetailBean>() {
                override fun onSuccess(response: ApiResult<*>?) {
                    // Only the first entry of the returned data list is shown; a null or empty
                    // list shows the empty state.
                    val body = (response?.body() as LampDetailBean?)?.data
                    if (body.isNullOrEmpty()) {
                        showLampDetail(null)
                    } else {
                        lampDetail = body[0]
                        showLampDetail(lampDetail)
                    }
                }

                override fun onError(response: ApiResult<LampDetailBean>?) {
                    super.onError(response)
                    showLampDetail(null)
                }
            },
        )
    }


    /**
     * Lazy, so each adapter is built on first use in initViews. Tapping an item runs the same
     * apply function as the automatic selection.
     */
    private val lightAdapter: WidgetStyleAdapter by lazy {
        WidgetStyleAdapter { rule ->
            applyLightRule(rule)
        }
    }
    private val starAdapter: WidgetStyleAdapter by lazy {
        WidgetStyleAdapter { rule ->
            applyStarRule(rule)
        }
    }
    /**
     * One instance is shared by both effect lists.
     */
    private val itemDecoration: LinearDecoration = LinearDecoration().setSizeDp(5f)

    /**
     * Keeps only rules whose rule_sign is the ring sign. An empty result hides the label and the
     * list and leaves the current ring untouched.
     */
    private fun setupLightEffects(config: WidgetConfig) {
        val effects = ArrayList<WidgetRule>()
        config.rules?.forEach {
            if (it.rule_sign=="gqdx"){
                effects.add(it)
            }
        }
        lightAdapter.resetNotify(effects)
        viewBinding.tvLight.visibility = if (effects.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvLightEffects.visibility =
            if (effects.isEmpty()) View.GONE else View.VISIBLE
        if (effects.isEmpty()) {
            return
        }
        // Selection order is: first, the first rule whose item config is flagged default, but only
        // when no light was saved (lightId -1); then the saved lightId; then the first rule. For
        // example, a saved lightId 7 skips the default and selects 7, while a new config with
        // rules 3 and 5, where 5 is the default, selects 5.
        var selectedId = effects.mapNotNull { rule ->
            lightAdapter.getItemConfig(rule.id)?.let { item ->
                if (item.isDefault && lampConfig?.lightId == -1) {
                    rule.id
                } else {
                    null
                }
            }
        }.firstOrNull() ?: -1

        if (selectedId == -1) {
            selectedId = if (lampConfig != null && lampConfig?.lightId != -1) {
                lampConfig!!.lightId
            } else {
                effects[0].id
            }
        }
        // If getItemById yields null, applyLightRule sets the selection and lightId to -1 and
        // hides the ring.
        applyLightRule(lightAdapter.getItemById(selectedId))
    }

    private fun applyLightRule(rule: WidgetRule?) {
        // A VIP rule chosen by a non-VIP user opens the VIP page and returns before anything
        // changes, so the previous selection stays.
        if (rule?.is_vip==1 && !ServicePayManager.isVip()){
            ProviderRegistry.getInstance().featureProvider
                .openVipIntroUI(this@LampConfigActivity, false)
            return
        }
        lightAdapter.currentSelect = rule?.id ?: -1
        val itemConfig = lightAdapter.getItemConfig(rule?.id)
        lampConfig?.lightImage = itemConfig?.url
        lampConfig?.lightId = rule?.id ?: -1
        // The ring is shown only when the item config has a non-blank url; that url and the rule
        // id are copied into lampConfig for saving.
        viewBinding.ivRing.load(itemConfig?.url)
        viewBinding.ivRing.visibility =
            if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        
        // 播放旋转动画
        if (viewBinding.ivRing.visibility == View.VISIBLE) {
            // A visible ring spins with the rotate animation, and a hidden ring has its animation
            // cleared.
            val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.alc_rotate_anim)
            viewBinding.ivRing.startAnimation(rotateAnimation)
        } else {
            viewBinding.ivRing.clearAnimation()
        }
        if (fromSource == 1) {
            uploadEvent(
                "V642_widgetDetails_edit",
                type2 + "_光圈动效_" + rule?.id
            )
        } else {
            uploadEvent(
                "V642_widgetDetails_desktop_edit",
                type2 + "_光圈动效_" + rule?.id
            )
        }
    }

    /**
     * Mirrors setupLightEffects for the star list, using starId and the star sign.
     */
    private fun setupStarEffects(config: WidgetConfig) {
        val effects = ArrayList<WidgetRule>()
        config.rules?.forEach {
            if (it.rule_sign=="lzdx"){
                effects.add(it)
            }
        }
        starAdapter.resetNotify(effects)
        viewBinding.tvStar.visibility = if (effects.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvStars.visibility =
            if (effects.isEmpty()) View.GONE else View.VISIBLE
        if (effects.isEmpty()) {
            return
        }
        // Uses the same selection order as the ring: the default only when starId is -1, then the
        // saved starId, then the first rule.
        var selectedId = effects.mapNotNull { rule ->
            starAdapter.getItemConfig(rule.id)?.let { item ->
                if (item.isDefault && lampConfig?.starId == -1) {
                    rule.id
                } else {
                    null
                }
            }
        }.firstOrNull() ?: -1
        if (selectedId == -1) {
            selectedId = if (lampConfig != null && lampConfig?.starId != -1) {
                lampConfig!!.starId
            } else {
                effects[0].id
            }
        }
        applyStarRule(starAdapter.getItemById(selectedId))
    }

    private fun applyStarRule(rule: WidgetRule?) {
        // Applies the same VIP gate as the ring, so nothing changes when a non-VIP user picks a
        // VIP rule.
        if (rule?.is_vip==1 && !ServicePayManager.isVip()){
            ProviderRegistry.getInstance().featureProvider
                .openVipIntroUI(this@LampConfigActivity, false)
            return
        }
        starAdapter.currentSelect = rule?.id ?: -1
        val itemConfig = starAdapter.getItemConfig(rule?.id)
        lampConfig?.starImage = itemConfig?.url
        lampConfig?.starId = rule?.id ?: -1
        // Only ivStar gets the image and the animation. ivStar1 follows its visibility, and both
        // have their animations cleared when there is no url.
        viewBinding.ivStar.load(itemConfig?.url)
        viewBinding.ivStar1.visibility =
            if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        viewBinding.ivStar.visibility =
            if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (viewBinding.ivStar.visibility == View.VISIBLE) {
            val starAnim = AnimationUtils.loadAnimation(this, R.anim.alc_up_alpha_anim)
            viewBinding.ivStar.startAnimation(starAnim)
        } else {
            viewBinding.ivStar.clearAnimation()
            viewBinding.ivStar1.clearAnimation()
        }
        if (fromSource == 1) {
            uploadEvent(
                "V642_widgetDetails_edit",
                type2 + "_粒子动效_" + rule?.id
            )
        } else {
            uploadEvent(
                "V642_widgetDetails_desktop_edit",
                type2 + "_粒子动效_" + rule?.id
            )
        }
    }

    /**
     * An extra entry is inserted at position 0, ahead of the valid colours. The list therefore
     * always has at least one item, and both visibility checks below always resolve to visible.
     */
    private fun applyBgColors(colors: MutableList<String>) {
        colors.add(0, "")

        viewBinding.rvBgColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = colorAdapter
        colorAdapter.currentType = 1

        // The adapter highlights the saved colour, or white when lampConfig is null.
        colorAdapter.currentColor = lampConfig?.bgColor ?: Color.WHITE
        colorAdapter.setData(colors)
        viewBinding.tvBgColor.visibility =
            if (colors.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility =
            if (colors.isNullOrEmpty()) View.GONE else View.VISIBLE

    }

    /**
     * Keeps, in order, every rule content that is non-blank and passes HexColorValidator; null
     * rules give an empty list.
     */
    private fun collectValidHexColors(rules: List<WidgetRule>?): MutableList<String> {
        val colors = mutableListOf<String>()
        if (rules != null) {
            for (rule in rules) {
                val content = rule.content
                if (!content.isNullOrBlank() && HexColorValidator.isValidHex(content)) {
                    colors.add(content)
                }
            }
        }
        return colors
    }

    /**
     * Built at construction rather than lazily; its callbacks touch views and lampConfig only when
     * invoked. A list click stores the colour, redraws the preview background with 22 dp corners,
     * and reports position+1.
     */
    private val colorAdapter: WidgetColorAdapter =
        WidgetColorAdapter(true,
            colorPicker = {
                showColorPicker()
            },
            itemClick = { color, position ->
                lampConfig?.bgColor = color
                viewBinding.ivBg.setImageBitmap(bitmapGenerator?.getBimap(color, ScreenUtils2.dp2px(22f)))
                if (fromSource == 1) {
                    uploadEvent(
                        "V642_widgetDetails_edit",
                        type2 + "_背景颜色_" + (position + 1)
                    )
                } else {
                    uploadEvent(
                        "V642_widgetDetails_desktop_edit",
                        type2 + "_背景颜色_" + (position + 1)
                    )
                }
            })



    /**
     * Sizes the bitmap maker to the laid-out preview and draws the current background colour with
     * 22 dp rounded corners.
     */
    private fun updatePreviewBitmap(context: Context) {
        bitmapGenerator = RoundCornerBitmapMaker(
            viewBinding.rlPreview.width,
            viewBinding.rlPreview.height
        )
        viewBinding.ivBg.setImageBitmap(
            bitmapGenerator?.getBimap(
                lampConfig?.bgColor ?: defaultBgColor,
                ScreenUtils2.dp2px(22f)
            )
        )
    }


    /**
     * The picker opens on the adapter's current colour. A pick stores the colour in lampConfig,
     * redraws the preview and updates the adapter so the list's highlight matches.
     */
    private fun showColorPicker() {
        val dialog = ColorPickerDialog.newInstance(colorAdapter.currentColor)
        dialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            override fun onColorPicked(color: Int, alpha: Int) {
                lampConfig?.bgColor = color
                viewBinding.ivBg.setImageBitmap(
                    bitmapGenerator?.getBimap(
                        color,
                        ScreenUtils2.dp2px(22f)
                    )
                )
                colorAdapter.currentColor = color
                if (fromSource == 1) {
                    // A picker choice is reported with the fixed suffix "00", whereas list clicks
                    // report position+1.
                    uploadEvent("V642_widgetDetails_edit", type2 + "_背景颜色_00")
                } else {
                    uploadEvent(
                        "V642_widgetDetails_desktop_edit",
                        type2 + "_背景颜色_00"
                    )
                }
            }
        })
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * The loading dialog is closed first, so every outcome, including the empty state, ends
     * loading.
     */
    private fun showLampDetail(data: LampDetailData?) {
        dismissLoadingDialog()
        if (data == null) {
            viewBinding.clLampEmpty.visibility = View.VISIBLE
            viewBinding.clLamp.visibility = View.GONE
            viewBinding.ivDefault.visibility = View.VISIBLE
            return
        }

        viewBinding.ivDefault.visibility = View.GONE
        viewBinding.clLampEmpty.visibility = View.GONE
        viewBinding.clLamp.visibility = View.VISIBLE
        
        // An expired lamp gets the grey icon and hides the ring and stars; a live lamp loads its
        // image.
        val isExpired = isLampExpired(data)
        if (isExpired) {
            // 明灯已过期，置灰图标、隐藏动效并显示失效提示
            viewBinding.ivIcon.setImageResource(R.drawable.qifu_lamp_hui_default)
            viewBinding.ivLamp.setImageResource(R.drawable.qifu_lamp_hui_default)
            viewBinding.ivRing.visibility = View.GONE
            viewBinding.ivStar.visibility = View.GONE
            viewBinding.ivStar1.visibility = View.GONE
            viewBinding.tvInvalidate.visibility = View.VISIBLE
        } else {
            viewBinding.tvInvalidate.visibility = View.GONE
            viewBinding.ivIcon.load(data.image)
            viewBinding.ivLamp.load(data.image)
        }
        // The text fields are filled for both expired and live lamps.
        viewBinding.tvLeftTime.text = buildLeftTimeText(data)
        viewBinding.tvLampName.text = "「" + data.name + "」"
        viewBinding.tvLampUser.text = getString(R.string.md_yuanzhu) + data.wish?.wish_bless
        viewBinding.tvLampDesc.text = "保佑方向：" + data.target
        // Starts the rule chain handled by the observers in onCreate. It runs only when a detail
        // is shown, so an empty state never loads effect lists.
        viewModel.loadWidgetDetail(type2)
    }
    
    /**
     * end_time is in seconds and is scaled to milliseconds. A missing or non-numeric value becomes
     * 0 and so counts as expired, as does any end time not later than now.
     */
    private fun isLampExpired(data: LampDetailData?): Boolean {
        val t = (data?.wish?.end_time?.toLongOrNull() ?: 0L) * 1000
        val leftTime = t - System.currentTimeMillis()
        return leftTime <= 0
    }

    private fun buildLeftTimeText(data: LampDetailData): SpannableString {
        val t = (data.wish?.end_time?.toLongOrNull() ?: 0L) * 1000
        val leftTime = t - System.currentTimeMillis()
        // Gives whole days left, rounded down and never negative. For example, 3 days 5 hours left
        // (277,200,000 ms) gives 3, and an expired lamp gives 0.
        val day = (leftTime / 1000 / 60 / 60 / 24).coerceAtLeast(0)
        val text = getString(R.string.qfmd_my_lamp_item_tip2, day)
        val infoColor = resources.getColor(R.color.my_lamp_item_status1)
        val lightColor = Color.parseColor("#965C0F")
        val spannableString = SpannableString(text)
        // The first two characters and the last one take lightColor, and the rest take infoColor.
        // For a 10-character text the ranges are 0–2, 2–9 and 9–10.
        spannableString.setSpan(
            ForegroundColorSpan(lightColor),
            0,
            2,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(infoColor),
            2,
            text.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(lightColor),
            text.length - 1,
            text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }
}
