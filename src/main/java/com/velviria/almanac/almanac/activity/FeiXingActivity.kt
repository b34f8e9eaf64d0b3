/*
 * Shows the fei xing (flying star) content for one date. It reads a DATE extra, passes that time
 * to the view model, loads the explanation and page data, and keeps the title in step with the
 * almanac data. The list adapter built in initBinding sends each block to a renderer. An ad block
 * goes to a picture gallery row when its extend JSON names the chart layout. FeiXingData goes to a
 * numeric card or to jiu gong grids, depending on its mode. Explain goes to a collapsible text
 * row. Pay, mode and setting broadcasts each trigger a reload or a refresh through the view model.
 */
package com.velviria.almanac.almanac.activity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.TextViewCompat
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import app.provider.ProviderRegistry
import ad.binder.RatioImageBinder
import extend.ExtendJsonHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.Explain
import com.velviria.almanac.almanac.bean.FeiXingData
import com.velviria.almanac.almanac.databinding.AlmanacActivityFeixingBinding
import com.velviria.almanac.almanac.databinding.AlmanacFeixingItemFeixingBinding
import com.velviria.almanac.almanac.databinding.AlmanacFeixingItemFeixingVipBinding
import com.velviria.almanac.almanac.databinding.AlmanacFeixingItemPictureBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemFeixingAboutBinding
import com.velviria.almanac.almanac.vm.FeiXingViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.ActionContent
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.setting.FeiXingMode
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.widget.JiuGongView
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import app.almanac.util2.dp
import java.util.Calendar

/**
 * 飞星页面
 * 飞星具体内容
 */
class FeiXingActivity : BindingBaseUI<AlmanacActivityFeixingBinding>() {

    /**
     * Shared with the layout through binding.vm in initBinding, and with every handler below.
     */
    val viewModel: FeiXingViewModel by viewModels()

    override fun initViews() {
        // Falls back to the current time when the extra is missing; startUI always supplies it
        // under the same "DATE" key.
        val timeInMillis: Long = intent.getLongExtra("DATE", Calendar.getInstance().timeInMillis)
        viewBinding.titleBar.setLeftIconClick(this::onLeftIconClick)
        viewBinding.titleBar.setTitleClick(this::onTitleClick)
        viewBinding.titleBar.setRightMenuClick(this::onRightMenuClick)
        viewBinding.titleBar.fullBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        viewBinding.titleBar.fullBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.base_title_text_indicator, 0)
        TextViewCompat.setCompoundDrawableTintList(viewBinding.titleBar.fullBinding.titleText, ColorStateList.valueOf(Color.WHITE))
        // Registered before onCalendarPicker is called, so the title follows each value the view
        // model emits for the chosen date.
        viewModel.almanacData.observe(this) {
            updateTitle(it)
        }
        viewModel.onCalendarPicker(timeInMillis)
        // All three receivers are registered with this activity, and each forwards straight to one
        // of the private handlers below.
        BroadcastManager.registerPayBroadcast(this) { onPayModelChanged(it) }
        BroadcastManager.registerFeiXingModeBroadcast(this) { onModeChanged(it) }
        BroadcastManager.registerFeiXingSettingBroadcast(this) { field, value -> onSettingChanged(field, value) }

        // Runs last, after the observers and receivers above are registered.
        loadData()
    }

    private fun loadData() {
        viewModel.loadExplain()
        viewModel.loadPageData()
    }

    override fun initBinding(binding: AlmanacActivityFeixingBinding) {
        binding.vm = viewModel

        // The first lambda adds PictureBlockAdapter to the extra renderers. The second picks a
        // renderer class for each block and returns null for every block that is not the chart
        // image layout.
        val adapter = createBlockAdapter(this, RAdapter(), pageConfig, { _, list ->
            list.add(PictureBlockAdapter())
        }, {
            //带图片的区块
            if (it.json == null) {
                // The helper stays attached to the block, so the parsed extend JSON is cached
                // there for later binds.
                it.json = ExtendJsonHelper()
            }

            it.json?.let { json ->
                val extendStr = it.extend
                if (!extendStr.isNullOrEmpty()) {
                    try {
                        // The extend string is parsed only on the first bind; later binds reuse
                        // the stored JSONObject.
                        if (json.extendJson == null) {
                            json.extendJson = JSONObject(extendStr)
                        }
                        // optString gives an empty string when the key is absent, so only an exact
                        // "feixing_chart_image" value selects the picture row.
                        json.extendJson?.optString("customize_layout")?.let { typeName ->
                            if (typeName == "feixing_chart_image") {
                                return@createBlockAdapter PictureBlockAdapter::class
                            }
                        }

                    } catch (ex: Exception) {
                        // A malformed extend string is ignored, and the block falls through to the
                        // null result.
                        ex.message
                    }
                }
            }

            return@createBlockAdapter null
        })

        // Both renderers handle the same FeiXingData class, and the linker decides between them
        // for each item.
        adapter.register(FeiXingData::class).to(
                FeiXingCardAdapter(),
                FeiXingVipAdapter()
        ).withKotlinClassLinker { _, t ->//普通模式飞星数值 vip模式飞星图标
            if (t.mode == FeiXingMode.IndependentMode) {
                return@withKotlinClassLinker FeiXingVipAdapter::class
            }
            return@withKotlinClassLinker FeiXingCardAdapter::class
        }

        adapter.register(Explain::class.java, ExplainAdapter())
        binding.adapter = adapter
    }

    /**
     * Built once, on first use. The same instance serves initBinding and the picture rows' click
     * forwarding.
     */
    private val pageConfig: BCPageConfig by lazy { createPageConfig() }

    //更新界面标题
    private fun updateTitle(it: AlmanacData) {
        // Formats the solar date as year, month and day with the Chinese unit characters, for
        // example 年 after the year.
        viewBinding.titleBar.setBarTitle(DateFormatUtil.calendarFormat(it.solar, "yyyy年MM月dd日"))
    }

    /**
     * 支付状态改变 刷新数据
     */
    private fun onPayModelChanged(it: PayOrderModel) {
        // Only a payment whose module is "vip" reloads page data; the explanation is not reloaded
        // here.
        if (it.payModule == "vip") {
            //刷新数据
            viewModel.loadPageData();
        }
    }

    //飞星模式变更
    private fun onModeChanged(it: FeiXingMode) {
        viewModel.onModeChange(it)
    }

    //飞星模式设置修改
    private fun onSettingChanged(field: String, value: Boolean) {
        // Every setting change leads to the same refresh, whatever field and value arrive.
        viewModel.updateItems()
    }

    private fun onLeftIconClick(it: View) {
        finish()
    }

    //点击标题 更换日期
    private fun onTitleClick(it: View) {
        viewModel.showDatePickerDialog(this)
    }

    //右侧菜单 【进入飞星设置页面】
    private fun onRightMenuClick(it: View) {
        // The chain is null-safe, so nothing opens when the registry or its setting provider is
        // null.
        ProviderRegistry.getInstance()
                ?.settingProvider
                ?.openFeiXingSettingUI(it.context)
    }

    private fun createPageConfig(): BCPageConfig {
        // Returns true only after opening a picture preview. Every other click returns false.
        return getDefaultPageConfig { block, index, content ->
            if (content?.contentType == "model") {
                var actions: ActionContent? = null
                content.content?.let {
                    if (it.isNotEmpty()) {
                        try {
                            // The content is a JSON string. A parse failure leaves actions null,
                            // so the check below fails and the click returns false.
                            actions = Gson().fromJson(it, object : TypeToken<ActionContent>() {}.type)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                if (actions?.modulename == "picture_preview") {
                    val previews = ArrayList<String>()
                    // A null image becomes an empty string, so list positions still match the
                    // clicked index.
                    block.adList?.forEach {//获取预览的数据
                        previews.add(it.img ?: "")
                    }
                    // The clicked index is passed as the preview's starting position.
                    ProviderRegistry.getInstance()?.discoverProvider
                            ?.openPicturePreview(this@FeiXingActivity, null, previews, index)
                    return@getDefaultPageConfig true
                }
            }
            return@getDefaultPageConfig false
        }
    }

    inner class PictureBlockAdapter : BaseBindingAdapter2<AdBlockModel, AlmanacFeixingItemPictureBinding>() {
        /**
         * Each inflated row gets its own nested adapter, which draws AdContentModel items with
         * RatioImageBinder.
         */
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacFeixingItemPictureBinding {
            val binding = AlmanacFeixingItemPictureBinding.inflate(
                    inflater, parent, false
            )
            val adapter = BaseMultiTypeAdapter().apply {
                register(AdContentModel::class.java, RatioImageBinder())
            }

            binding.adapter = adapter
            return binding
        }

        override fun onBindViewHolder(binding: AlmanacFeixingItemPictureBinding, data: AdBlockModel, holder: RecyclerHolder) {
            val decoration: LinearDecoration
            // The existing decoration is reused so rebinding does not stack spacing. The cast
            // assumes the first decoration is the LinearDecoration added below.
            if (binding.rvImage.itemDecorationCount > 0) {
                decoration = binding.rvImage.getItemDecorationAt(0) as LinearDecoration
            } else {
                decoration = LinearDecoration()
                binding.rvImage.addItemDecoration(decoration)
            }
            decoration.setSizeDp(data.blockVerticalMargin.toFloat())

            binding.data = data

            // Each bind replaces the child click listener. It passes the position and the content
            // item, cast to Int and AdContentModel, to the page config's listener together with
            // this block.
            binding.adapter?.setOnChildItemClick { t, u ->
                pageConfig.listener?.onClick(data, t as Int, u as AdContentModel)
            }
        }

    }

    companion object {
        /**
         * 启动入口
         */
        fun startUI(context: Context, timeInMillis: Long) {
            // Callers should start the screen through this entry so the DATE extra read in
            // initViews is set.
            val intent = ToastUtils.createIntent(context, FeiXingActivity::class.java)
            intent.putExtra("DATE", timeInMillis)
            context.startActivity(intent)
        }
    }

    class ExplainAdapter : BaseBindingAdapter2<Explain, AlmanacItemFeixingAboutBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemFeixingAboutBinding {
            val binding = AlmanacItemFeixingAboutBinding.inflate(inflater, parent, false)
            // The expandable text reports its full line count, its shown line count and its
            // collapse state after each change.
            binding.tvTags.setExpandableListener { originalLines, currentLines, collapseState ->
                updateMoreText(binding, originalLines, currentLines, collapseState)
            }
            ViewUtils.setMultipleClick(binding.tvMore) {
                // Flips the collapsed state, which fires the listener above and updates the
                // button.
                binding.tvTags.setCollapsed(!binding.tvTags.getCollapsedEnable())
            }
            return binding
        }

        override fun onBindViewHolder(binding: AlmanacItemFeixingAboutBinding, data: Explain, holder: RecyclerHolder) {
            binding.data = data
        }

        private fun updateMoreText(binding: AlmanacItemFeixingAboutBinding, originalLines: Int, currentLines: Int, collapseState: Boolean) {
            // The button shows only when text is cut, for example 6 original lines with 3 shown.
            // Collapsed shows "展示全部 >" and expanded shows "收起内容 >".
            binding.tvMore.setVisibility(if (originalLines > currentLines) View.VISIBLE else View.GONE)
            binding.tvMore.setSelected(collapseState)
            binding.tvMore.setText(if (collapseState) "展示全部 >" else "收起内容 >")
        }
    }

    inner class FeiXingCardAdapter : BaseBindingAdapter2<FeiXingData, AlmanacFeixingItemFeixingBinding>() {
        /**
         * Both arrays load on the first bind and are then kept for this adapter's lifetime.
         */
        private val descriptions: Array<String> by lazy {
            ResourceUtils.getStringArray(R.array.alc_data_feixing_desc)
        }
        private val cardNumbers: Array<String> by lazy {
            ResourceUtils.getStringArray(R.array.alc_card_number_string)
        }
        /**
         * The first number is the grid cell from 0 to 8. The second is the slot: 0 for year, 1 for
         * month, 2 for day.
         */
        private val cardIdFormat = "alc_card_feixing_item_%d_%d"

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacFeixingItemFeixingBinding {
            return AlmanacFeixingItemFeixingBinding.inflate(
                    inflater, parent, false
            )
        }

        override fun onBindViewHolder(binding: AlmanacFeixingItemFeixingBinding, data: FeiXingData, holder: RecyclerHolder) {
            //美化数值
            val context = Utils.getApp()
            val rootView = binding.root
            for (column in 0 until 3) {
                for (row in 0 until 3) {
                    // For column 1 and row 2 the index is 5, which resolves the ids
                    // alc_card_feixing_item_5_0, _1 and _2.
                    val index = column * 3 + row

                    // Identifiers are looked up by name and searched in the row's root view on
                    // every bind.
                    val yearId = ResourceUtils.getIdentifier(context, String.format(cardIdFormat, index, 0))
                    val monthId = ResourceUtils.getIdentifier(context, String.format(cardIdFormat, index, 1))
                    val dayId = ResourceUtils.getIdentifier(context, String.format(cardIdFormat, index, 2))

                    val yearTv = rootView.findViewById<TextView>(yearId)
                    val monthTv = rootView.findViewById<TextView>(monthId)
                    val dayTv = rootView.findViewById<TextView>(dayId)

                    yearTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    monthTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    dayTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)

                    // Calling toString on a nullable value shows the text "null" when the list
                    // itself is null.
                    yearTv.text = data.jiuGongYear?.get(index).toString()
                    monthTv.text = data.jiuGongMonth?.get(index).toString()
                    // The day value is converted to an Int and used as an index into cardNumbers.
                    // A null list or value uses index 0.
                    dayTv.text = cardNumbers[data.jiuGongDay?.get(index)?.toInt() ?: 0]
                }
            }

            //静态文案
            binding.tvYear.text = descriptions[data.ymdhIndex[0]]
            // Positions 0 to 2 of ymdhIndex choose the year, month and day descriptions; the card
            // has no hour text.
            binding.tvMonth.text = descriptions[data.ymdhIndex[1]]
            binding.tvDay.text = descriptions[data.ymdhIndex[2]]
        }
    }

    inner class FeiXingVipAdapter : BaseBindingAdapter2<FeiXingData, AlmanacFeixingItemFeixingVipBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacFeixingItemFeixingVipBinding {
            val binding = AlmanacFeixingItemFeixingVipBinding.inflate(
                    inflater, parent, false
            )
            // Styling is applied once, when the row is created, not on each bind.
            binding.gongYear.styleJiuGong()
            binding.gongMonth.styleJiuGong()
            binding.gongDay.styleJiuGong()
            binding.gongHour.styleJiuGong()
            return binding
        }

        override fun onBindViewHolder(binding: AlmanacFeixingItemFeixingVipBinding, data: FeiXingData, holder: RecyclerHolder) {
            // Unlike the numeric card, this renderer also shows the hour grid.
            binding.gongYear.setData(data.jiuGongYear)
            binding.gongMonth.setData(data.jiuGongMonth)
            binding.gongDay.setData(data.jiuGongDay)
            binding.gongHour.setData(data.jiuGongHour)
        }

        /**
         * 美化背景边框
         */
        fun JiuGongView.styleJiuGong() {
            // Draws a 1dp border with 5dp rounded corners.
            this.setBorderSize(1f.dp.toFloat())//边线宽度
            this.setRoundSize(5f.dp.toFloat())
            this.setTextSize(ResourceUtils.getDimen(R.dimen.sp15).toInt())//文字大小
            this.setBorderColor(ResourceUtils.getColor(R.color.almanac_color_d2af8d))//边线颜色
        }
    }
}
