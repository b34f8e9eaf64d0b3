/*
 * Screen for writing and submitting a question. The companion start method turns optional JSON
 * into a HotAsk and puts it in the "Data" extra. initBinding reads that extra back, hands it to
 * AskPostVm and sets up the hot-question list. initViews then wires the clicks, the guide
 * animation and two ad-block observers. Loading, record picking and submission live in the view
 * model, which receives the one IntentResultLauncher this activity creates during onCreate. Both
 * submit buttons read flags from their ad's extend JSON to choose between submitting and showing a
 * toast, then pass the ad to the page config listener.
 */
package com.velviria.almanac.ask.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.bean.HotAsk
import com.velviria.almanac.ask.dialog.AskIntroDialog
import com.velviria.almanac.ask.vm.AskPostVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.databinding.AskActivityPostBinding
import com.velviria.almanac.databinding.AskItemHotBinding
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import app.almanac.util3.TextLengthUtils
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import activityresult.IntentResultLauncher
import extend.ExtendJsonHelper

class AskPostActivity : BindingBaseUI<AskActivityPostBinding>() {

    /**
     * Set true at the start of every ad-button click and cleared again on the toast path, before
     * the toast and listener run.
     */
    private var clickPending: Boolean = false

    private val viewModelLazy = viewModels<AskPostVm>()

    private val pickerLazy: Lazy<IntentResultLauncher> = lazy {
        IntentResultLauncher(this)
    }

    init {
        // Reading the lazy value in onCreate creates the launcher while the activity is being
        // created, not on the first record or submit click.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                pickerLazy.value
            }
        })
    }

    /**
     * Built only on the first blocked ad-button click, from getDefaultPageConfig with
     * shouldBlockAd.
     */
    private val pageConfigLazy = lazy {
        createPageConfig()
    }

    val viewModel: AskPostVm get() = viewModelLazy.value

    /**
     * 记录选择与提交问题时使用的启动器
     */
    private val picker get() = pickerLazy.value

    companion object {

        fun startUI(context: Context, askJson: String? = null) {
            val intent = Intent(context, AskPostActivity::class.java)

            // A null or empty askJson leaves ask null, and so does a parse failure after its stack
            // trace is printed, so the "Data" extra is null in those cases.
            var ask: HotAsk? = null
            if (askJson != null && askJson.isNotEmpty()) {
                try {
                    ask = Gson().fromJson<HotAsk>(askJson, object : TypeToken<HotAsk>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            intent.putExtra("Data", ask)

            // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
            // context such as an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


    override fun initViews() {
        viewBinding.stateView.setOnRetryClickListener(::onRetryClick)
        viewBinding.titleBar.setLeftIconClick(::onBackClick)
        viewBinding.btnIntro.setMultipleClick(::onIntroClick)

        // Holds the guide view's width and height. Both stay 0 until the first layout pass in
        // which the height is greater than zero, and that same pass removes the listener so later
        // layouts don't change them.
        val wh = arrayOf(0, 0)
        viewBinding.guideView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (viewBinding.guideView.height > 0) {
                    // 获取宽度和高度
                    wh[0] = viewBinding.guideView.width
                    wh[1] = viewBinding.guideView.height
                    viewBinding.guideView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        viewBinding.ivCaiShen.setMultipleClick {
            // 点击财神播放引导动画
            if (viewBinding.ivDemo.visibility == View.GONE) return@setMultipleClick
            viewModel.showAndGoneAnimal(viewBinding.guideView, wh, true) {
                viewBinding.ivDemo.visibility = View.GONE
            }
        }
        viewBinding.guideCloseBtn.setMultipleClick {
            viewModel.showAndGoneAnimal(viewBinding.guideView, wh, false) {
                viewBinding.ivDemo.visibility = View.VISIBLE
            }
        }

        TextLengthUtils.lengthLinkage(viewBinding.etQuestionContent, viewBinding.tvLength, "%s/%s")
        viewBinding.blockRecord.setMultipleClick(::onRecordClick)
        viewBinding.btnSubmit.setMultipleClick(::onSubmitClick)
        viewBinding.btnSubmitSmall.setMultipleClick(::onSubmitSmallClick)

        loadData()

        // These observers bind whatever the two ad blocks hold once loadData has started the
        // product and page requests.
        viewModel.buttonData.observe(this, ::bindSmallButtonAd)
        viewModel.buttonData2.observe(this, ::bindSubmitAd)
    }

    override fun initBinding(binding: AskActivityPostBinding) {
        LogPickUtil.askPostScan()

        // Null when the screen was started without usable JSON; viewModel.init receives it as it
        // is.
        val hotAsk = intent.getParcelableExtra<HotAsk>("Data")
        viewModel.init(hotAsk)

        viewModel.bindDefaultDialog(this, this)

        binding.vm = viewModel

        val adapter = RAdapter()
        // Each HotAsk row logs the tap with its content and then forwards it to onHotAskClick.
        adapter.register(HotAsk::class.java, HotAskBinder(::onHotAskClick))
        binding.adapter = adapter
    }

    private fun loadData() {
        viewModel.loadAskProduct()
        viewModel.loadPageData()
    }

    class HotAskBinder(
        val onClick: (HotAsk) -> Unit
    ) : BaseBindingAdapter2<HotAsk, AskItemHotBinding>() {

        override fun onBindViewHolder(binding: AskItemHotBinding, data: HotAsk, holder: RecyclerHolder) {
            binding.data = data
            binding.root.setMultipleClick { v ->
                LogPickUtil.askPostClick("问题", data.content)
                onClick(data)
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemHotBinding {
            return AskItemHotBinding.inflate(inflater, parent, false)
        }
    }


    /**
     * 热门问题点击
     */
    private fun onHotAskClick(hotAsk: HotAsk) {
        viewModel.onHotAskPicker(hotAsk)
    }

    /**
     * 记录选择点击
     */
    private fun onRecordClick(v: View) {
        viewModel.openRecordPicker(picker)
    }

    /**
     * 提交问题
     */
    private fun onSubmitClick(v: View) {
        viewModel.onSubmitAskClick(picker)
    }

    /**
     * 小按钮提交问题
     */
    private fun onSubmitSmallClick(v: View) {
        viewModel.onSubmitAskClick(picker)
    }


    private fun bindSmallButtonAd(adBlock: AdBlockModel) {
        // Only the first ad is used. With a null or empty list the method returns, so the button
        // keeps its layout text and the plain submit listener set in initViews.
        val ad = adBlock.adList?.takeIf { it.isNotEmpty() }?.first() ?: return
        viewBinding.btnSubmitSmall.text = ad.title
        viewBinding.btnSubmitSmall.setMultipleClick { v ->
            clickPending = true
            // For example, ispay "true" and type "A,B" with a selected cate_name of "B": the type
            // contains "B", so price becomes "false" and the toast path runs. With an empty type,
            // only ispay decides.
            var price = ad.extendValue<String>("ispay") ?: ""
            val obstruct = ad.extendValue<String>("type") ?: ""
            if (obstruct.isNotEmpty()) {
                // When type is non-empty this throws if no category is selected or the category
                // has no cate_name.
                val cateName = viewModel.selectedCategoryData!!.value!!.cate_name!!
                if (obstruct.contains(cateName.toString())) {   // 与拦截的 classname 有相同的
                    price = "false"
                }
            }
            if ("true" == price) {
                viewModel.onSubmitAskClick(picker)
            } else {
                if (clickPending) {
                    clickPending = false
                    val msg = ad.extendValue<String>("toast")
                    ToastUtils.showToast(this@AskPostActivity, msg)
                    // Hands the block and its first ad, at position 0, to the default page
                    // config's listener.
                    pageConfigLazy.value.listener!!.onClick(adBlock, 0, ad)
                }
            }
        }
    }


    private fun bindSubmitAd(adBlockModel: AdBlockModel) {
        // Uses the same gating as bindSmallButtonAd. It also replaces the teacher count and intro
        // texts only when the extend values are non-empty, and keeps the layout text otherwise.
        val ad = adBlockModel.adList?.takeIf { it.isNotEmpty() }?.first() ?: return
        viewBinding.tvSubmit.text = ad.title
        val teacherNum = ad.extendValue<String>("title") ?: ""
        val intro = ad.extendValue<String>("content") ?: ""
        if (teacherNum.isNotEmpty()) {
            viewBinding.tvTeacherNum.text = teacherNum
        }
        if (intro.isNotEmpty()) {
            viewBinding.tvIntro.text = intro
        }

        viewBinding.btnSubmit.setMultipleClick { v ->
            clickPending = true
            var price = ad.extendValue<String>("ispay") ?: ""
            val obstruct = ad.extendValue<String>("type") ?: ""
            if (obstruct.isNotEmpty()) {
                val cateName = viewModel.selectedCategoryData!!.value!!.cate_name!!
                if (obstruct.contains(cateName.toString())) {   // 与拦截的 classname 有相同的
                    price = "false"
                }
            }
            if ("true" == price) {
                viewModel.onSubmitAskClick(picker)
            } else {
                if (clickPending) {
                    clickPending = false
                    val msg = ad.extendValue<String>("toast")
                    ToastUtils.showToast(this@AskPostActivity, msg)
                    pageConfigLazy.value.listener!!.onClick(adBlockModel, 0, ad)
                }
            }
        }


    }

    /**
     * 从广告的 extend 字段中读取配置值，解析失败时返回 null
     */
    private inline fun <reified T> AdContentModel.extendValue(key: String): T? {
        // An ExtendJsonHelper is attached to the ad the first time, and it caches the parsed
        // JSONObject, so each ad's extend string is parsed at most once.
        if (json == null) {
            json = ExtendJsonHelper()
        }
        val holder = json ?: return null
        val extend = extend
        if (TextUtils.isEmpty(extend)) {
            return null
        }
        // A malformed extend string makes JSONObject throw, and the catch returns null. extendJson
        // then stays null, so parsing is tried again on the next call.
        return try {
            if (holder.extendJson == null) {
                holder.extendJson = JSONObject(extend)
            }
            val extendJson = holder.extendJson ?: return null
            // The reified T chooses the typed opt call. optString gives "" for a missing key, so a
            // missing "ispay" reads as "" rather than null, and optInt and optLong give 0.
            when {
                T::class == String::class -> extendJson.optString(key) as T
                T::class == Int::class -> extendJson.optInt(key) as T
                T::class == Double::class -> extendJson.optDouble(key) as T
                T::class == Long::class -> extendJson.optLong(key) as T
                T::class == Boolean::class -> extendJson.optBoolean(key) as T
                else -> extendJson.opt(key) as T?
            }
        } catch (e: Exception) {
            e.message
            null
        }
    }

    private fun onRetryClick(v: View) {
        loadData()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onIntroClick(v: View) {
        // Shows the intro dialog right away, using the tapped view.
        AskIntroDialog().showNow(v)
    }

    private fun createPageConfig() = getDefaultPageConfig(::shouldBlockAd)

    /**
     * Always returns false, so this callback never blocks an ad.
     */
    private fun shouldBlockAd(adBlock: AdBlockModel, position: Int, ad: AdContentModel?): Boolean {
        return false
    }
}
