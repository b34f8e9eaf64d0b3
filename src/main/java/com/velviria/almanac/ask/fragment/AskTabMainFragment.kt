/*
 * Shows a tab page whose list comes from AskTabMainVm: initViews asks the view model to load page
 * data, and initBinding puts the view model and a block adapter into the layout binding. Each ad
 * block model is sent to one of three block adapters by the "customize_layout" key in its extend
 * JSON, or else to a vertical linear binder. A separate binder draws AnchorListData rows with a
 * nested list of Anchor items and opens the anchor list screen when a row is clicked.
 */
package com.velviria.almanac.ask.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.ask.adblock.AdBlockAdapter
import app.ask.adblock.AdBlockAdapter2
import app.ask.adblock.AnchorAdapter
import app.ask.adblock.CategoryBlockAdapter
import app.bindingadapter.BaseBindingAdapter2
import extend.ExtendJsonHelper
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.ask.activity.AskAnchorListActivity
import com.velviria.almanac.ask.bean.Anchor
import com.velviria.almanac.ask.bean.AnchorListData
import com.velviria.almanac.ask.vm.AskTabMainVm
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.databinding.AskFragmentTabMainBinding
import com.velviria.almanac.databinding.AskItemTabAskAnchorBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.util.LogPickUtil
import kotlin.reflect.KClass
import com.drakeet.multitype.ItemViewDelegate
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import org.json.JSONObject
import app.almanac.util3.setMultipleClick

class AskTabMainFragment : BaseBindingFragment<AskFragmentTabMainBinding>() {

    val viewModel by viewModels<AskTabMainVm>()

    /**
     * Lazy, so the factory call and all three block adapters share one config instance.
     */
    private val pageConfig: BCPageConfig by lazy {
        getDefaultPageConfig()
    }

    override fun initViews() {
        viewModel.loadPageData()
    }

    override fun initBinding(binding: AskFragmentTabMainBinding) {
        LogPickUtil.askMainScan()
        viewModel.bindDefaultDialog(this, this)
        binding.vm = viewModel

        // The factory gets addBlockBinders to supply the delegates and resolveBlockBinderClass to
        // choose one delegate class per model.
        binding.adapter = createBlockAdapter(
            requireActivity(),
            RAdapter(),
            pageConfig,
            ::addBlockBinders,
            { resolveBlockBinderClass(it) },
        ).apply {
            // AnchorListData is not an AdBlockModel, so it needs its own registration on top of
            // the block delegates.
            register(AnchorListData::class.java, AnchorListBinder())
        }
    }

    fun addBlockBinders(
        activity: FragmentActivity,
        items: MutableList<ItemViewDelegate<AdBlockModel, *>>
    ) {
        items.add(CategoryBlockAdapter(pageConfig))
        items.add(AdBlockAdapter2(pageConfig))
        items.add(AdBlockAdapter(pageConfig))
    }

    companion object {
        fun resolveBlockBinderClass(model: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
            // The helper stays on the model, so parsed extend JSON is cached and later calls reuse
            // it.
            if (model.json == null) {
                model.json = ExtendJsonHelper()
            }
            var ckw: String? = null
            model.json?.let {
                val extendStr = model.extend
                if (!TextUtils.isEmpty(extendStr)) {
                    try {
                        if (it.extendJson == null) {
                            it.extendJson = JSONObject(extendStr)
                        }
                        // optString returns an empty string when the key is missing, which falls
                        // through to the default binder.
                        ckw = it.extendJson?.optString("customize_layout")
                    } catch (ex: Exception) {
                        ex.message
                    }
                }
            }

            // For example, an extend of {"customize_layout":"tab_ask_hot"} maps to AdBlockAdapter,
            // while an empty extend maps to LinearVerticalAdBlockViewBinder.
            val blockBinder = when (ckw) {
                "tab_ask_single" -> AdBlockAdapter2::class
                "tab_ask_hot" -> AdBlockAdapter::class
                "tab_ask_category" -> CategoryBlockAdapter::class
                else -> LinearVerticalAdBlockViewBinder::class
            }
            return blockBinder
        }
    }


    inner class AnchorListBinder :
        BaseBindingAdapter2<AnchorListData, AskItemTabAskAnchorBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AskItemTabAskAnchorBinding {
            // The nested adapter is made once for each inflated binding, so rebinding only changes
            // the data and does not register again.
            return AskItemTabAskAnchorBinding.inflate(inflater, parent, false).also {
                val adapter = RAdapter()
                adapter.register(Anchor::class.java, AnchorAdapter())
                it.adapter = adapter
            }
        }

        override fun onBindViewHolder(
            binding: AskItemTabAskAnchorBinding,
            data: AnchorListData,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // A click anywhere on the row opens the anchor list.
            binding.root.setMultipleClick {
                openAnchorList(it)
            }
        }

        private fun openAnchorList(view: View) {
            AskAnchorListActivity.startUI(view.context)
        }
    }
}
