/*
 * Shows a pull-to-refresh page whose list adapter is built from a block page config and fed by the
 * view model through data binding. Blocks whose extend JSON names the "news_page_news" layout are
 * drawn by BlockItemBinder. Each such block holds a nested list of content items drawn by
 * ContentItemBinder. Quiz entries of type XinLangBean.DataBean are drawn by QuestionItemBinder. A
 * click on a content item goes to the nested adapter's child-click callback, which BlockItemBinder
 * forwards to the page config's listener with the block and position, while a click on a quiz item
 * opens the question screen.
 */
package com.velviria.news.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.bindingadapter.BaseBindingAdapter2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.NewsPageContentExtra
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.util.ActivityJumper
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.news.vm.NewsVM
import com.velviria.newsmodule.bean.XinLangBean
import com.velviria.newsmodule.databinding.AlcTestItemBinding
import com.velviria.newsmodule.databinding.NewsBlockNewsBinding
import com.velviria.newsmodule.databinding.NewsBlockNewsContentBinding
import com.velviria.newsmodule.databinding.NewsFragmentInterestingBinding
import com.velviria.newsmodule.news.fm.NewsTabFragment
import com.velviria.newsmodule.test.activity.XinlangQuestionActivity
import app.almanac.util2.dp
import extend.ExtendJsonHelper
import app.image.loadRound
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import app.almanac.util3.ViewUtils

/**
 * 趣味界面
 */
class InterestingFragment : NewsTabFragment<NewsFragmentInterestingBinding>() {

    val newsVm: NewsVM by viewModels()

    /**
     * Built lazily and then shared, so the config handed to createBlockAdapter is the same one
     * whose listener receives clicks in BlockItemBinder.
     */
    private val pageConfig: BCPageConfig by lazy { createDefaultPageConfig() }

    override fun initViews() {
        // Retry takes the same path as the first lazy load, calling loadPageData with its default
        // argument.
        viewBinding.stateView.setOnRetryClickListener { onLazyLoad() }
        viewBinding.vRefresh.apply {
            // Refresh is the only caller that passes true, and load-more is turned off, so the
            // list is only ever reloaded as a whole.
            setOnRefreshListener { newsVm.loadPageData(true) }
            setEnableLoadMore(false)
        }
    }

    override fun onLazyLoad() {
        newsVm.loadPageData()
    }

    override fun scrollToTop() = Unit

    override fun initBinding(binding: NewsFragmentInterestingBinding) {
        binding.vm = newsVm
        // The second lambda adds BlockItemBinder to the binder list, and the third picks a binder
        // class for each block model; any result other than the custom layout gives null, which
        // leaves the choice to createBlockAdapter.
        val adapter = createBlockAdapter(requireActivity(), RAdapter(), pageConfig, { _, list ->
            list.add(BlockItemBinder(pageConfig))
        }, { model ->
            if (model.json == null) {
                // A helper is attached so the parsed extend JSON can be cached on the model and
                // reused when the block is bound again.
                model.json = ExtendJsonHelper()
            }
            val json = model.json
            // Read "customize_layout" from the block's extend JSON; any failure counts as no layout.
            val customizeLayout: String? = if (json != null) {
                val extend = model.extend
                if (!TextUtils.isEmpty(extend)) {
                    try {
                        if (json.extendJson == null) {
                            // The JSON is parsed only once per model, so later binds read the
                            // cached object even if extend has since changed.
                            json.extendJson = JSONObject(extend)
                        }
                        // opt gives null for a missing key, and a non-string value makes the cast
                        // throw, which the catch below turns into null.
                        json.extendJson?.opt("customize_layout") as String?
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // For example, extend {"customize_layout":"news_page_news"} selects BlockItemBinder,
            // while {"customize_layout":"grid"} or an empty extend gives null.
            if (customizeLayout == "news_page_news") BlockItemBinder::class else null
        })
        // The quiz type is registered on the same adapter after the block binders, so both kinds
        // can share one list.
        adapter.register(XinLangBean.DataBean::class.java,QuestionItemBinder())
        binding.adapter = adapter
    }

    private fun createDefaultPageConfig(): BCPageConfig = getDefaultPageConfig()

    inner class BlockItemBinder(val pageConfig: BCPageConfig) :
        BaseBindingAdapter2<AdBlockModel, NewsBlockNewsBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): NewsBlockNewsBinding {
            return NewsBlockNewsBinding.inflate(inflater, parent, false).apply {
                val adapter = BaseMultiTypeAdapter()
                adapter.register(AdContentModel::class.java, ContentItemBinder())
                this.adapter = adapter
            }
        }

        override fun onBindViewHolder(
            binding: NewsBlockNewsBinding,
            data: AdBlockModel,
            holder: RecyclerHolder
        ) {
            // Apply the block's margins.
            val layoutParams =
                binding.root.layoutParams as ViewGroup.MarginLayoutParams
            // Margins come in dp, so a left value of 12 becomes 12.dp pixels.
            layoutParams.setMargins(
                data.left.dp, data.top.dp, data.right.dp, data.bottom.dp
            )
            binding.root.layoutParams = layoutParams

            // Apply the spacing between block items.
            val decoration = if (binding.rvBlock.itemDecorationCount > 0) {
                binding.rvBlock.getItemDecorationAt(0) as LinearDecoration
            } else {
                LinearDecoration().apply {
                    binding.rvBlock.addItemDecoration(this)
                }
            }
            decoration.setSizeDp(data.blockVerticalMargin.toFloat())

            binding.data = data

            // The listener is replaced on every bind, so it always reports the block currently
            // shown in this holder.
            binding.adapter?.setOnChildItemClick { position, child ->
                pageConfig.listener?.onClick(data, position, child as AdContentModel)
            }
        }

    }

    inner class ContentItemBinder :
        BaseBindingAdapter2<AdContentModel, NewsBlockNewsContentBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): NewsBlockNewsContentBinding {
            return NewsBlockNewsContentBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: NewsBlockNewsContentBinding,
            data: AdContentModel,
            holder: RecyclerHolder
        ) {

            binding.data = data

            val extend: String? = data.extend
            var extra: NewsPageContentExtra? = null
            // Extend is parsed with Gson on every bind, and malformed JSON only prints a stack
            // trace. In both that case and the empty case, extra stays null and both text views
            // are cleared.
            if (!extend.isNullOrEmpty()) {
                try {
                    val type: java.lang.reflect.Type = object :
                        TypeToken<NewsPageContentExtra?>() {}.type
                    extra = Gson().fromJson<NewsPageContentExtra>(extend, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.tvSubTitle.text = extra?.subTitle
            binding.tvContent.text = extra?.content

            // The click goes through this binder's adapter cast to BaseMultiTypeAdapter; if the
            // cast fails or no child callback is set, the click does nothing.
            ViewUtils.setMultipleClick(binding.root) {
                (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(
                    holder.bindingAdapterPosition,
                    data
                )
            }
        }

    }

    inner class QuestionItemBinder : BaseBindingAdapter2<XinLangBean.DataBean, AlcTestItemBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcTestItemBinding {
            return AlcTestItemBinding.inflate(inflater, parent, false)
        }


        override fun onBindViewHolder(binding: AlcTestItemBinding, data: XinLangBean.DataBean, holder: RecyclerHolder) {
            binding.YiDianItemBottomIvDislike.loadRound(data.pic)
            binding.YiDianItemTvTopTitle.text = data.title
            // The shown count is answer_num × id × (position + 1), so answer_num 5, id 3 at
            // position 1 shows 30.
            binding.YiDianItemBottomTvComment.text = String.format(
                "${"测试人数"}:" + (data.answer_num * data.id * (holder.bindingAdapterPosition + 1))
            )
            ViewUtils.setMultipleClick(binding.root) {
                val bundle = Bundle()
                bundle.putSerializable("info", data)
                // This uses the same formula as the label, so the number passed on matches the
                // count shown when both use the same position.
                bundle.putInt("num", data.answer_num * data.id * (holder.bindingAdapterPosition + 1))
                // Passes FLAG_ACTIVITY_SINGLE_TOP, with the item carried as Serializable under
                // "info".
                ActivityJumper.sendToActivity(it.context, XinlangQuestionActivity::class.java, bundle, Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

    }

}
