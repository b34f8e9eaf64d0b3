/*
 * Shows the dream home screen: a search box, a list of dream categories and a list of popular
 * dreams, all loaded by DreamViewModel. onCreate sets up the title bar and search button and then
 * calls loadData. initBinding gives the layout the view model and two RAdapters, and each adapter
 * registers one binder class for one item type. Tapping a category opens DreamSearchActivity with
 * the category value and a false flag. Tapping a popular dream opens DreamDetailsActivity with
 * that dream's id. Typed search text goes to the search screen's two-argument startUI instead.
 */
package com.velviria.almanac.feature.dream.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.bean.dream.Dream
import com.velviria.almanac.bean.dream.DreamCate
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.DreamItemHotBinding
import com.velviria.almanac.feature.databinding.DreamItemTypeBinding
import com.velviria.almanac.feature.databinding.DreamUiMainBinding
import com.velviria.almanac.feature.dream.vm.DreamViewModel
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import oms.mmc.fast.multitype.RAdapter

class DreamMainActivity : BindingBaseUI<DreamUiMainBinding>() {

    /*************************  属性  */
    private val viewModel: DreamViewModel by viewModels()

    /*************************  初始化  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.vTitleBar.setLeftIconClick { finish() }
        viewBinding.btnSearch.setMultipleClick {
            // Null or empty text makes the tap do nothing: no log event and no navigation.
            if (viewBinding.etSearch.text.isNullOrEmpty()) {
                return@setMultipleClick
            }
            LogPickUtil.dreamSearchClick(viewBinding.etSearch.text.toString())
            DreamSearchActivity.startUI(this, viewBinding.etSearch.text.toString())
        }

        viewModel.loadData()
    }

    /**
     * The layout reads vm, typeAdapter and hotAdapter from the binding, so all three must be set
     * here.
     */
    override fun initBinding(binding: DreamUiMainBinding) {
        binding.vm = viewModel

        // RAdapter picks a binder by item class, so DreamCate items in this list are drawn by
        // CateItemBinder.
        binding.typeAdapter =
            RAdapter().apply { register(DreamCate::class.java, CateItemBinder()) }

        binding.hotAdapter =
            RAdapter().apply { register(Dream::class.java, HotItemBinder()) }
    }

    inner class CateItemBinder : BaseBindingAdapter2<DreamCate, DreamItemTypeBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): DreamItemTypeBinding {
            // Inflates with the parent's own inflater instead of the inflater parameter, and does
            // not attach, because the RecyclerView adds the row itself.
            return DreamItemTypeBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: DreamItemTypeBinding,
            data: DreamCate,
            holder: RecyclerHolder
        ) {
            // A null value becomes "", so the label is just the dream_label_cate text. With value
            // "动物", the label is "动物" followed by that text.
            binding.content = (data.value ?: "") + holder.getString(R.string.dream_label_cate)
            binding.root.setMultipleClick {
                // The string template prints a null value as "null", while the search call below
                // uses "" instead.
                LogPickUtil.dreamClick("梦境分类_${data.value}篇") // 梦境分类点击
                DreamSearchActivity.startUI(it.context, data.value ?: "", false)
            }
        }
    }

    inner class HotItemBinder : BaseBindingAdapter2<Dream, DreamItemHotBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): DreamItemHotBinding {
            return DreamItemHotBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: DreamItemHotBinding,
            data: Dream,
            holder: RecyclerHolder
        ) {
            // The label is the dream_label_hot text followed directly by the keyword, with no
            // separator.
            binding.content = holder.getString(R.string.dream_label_hot) + data.keyword
            binding.root.setMultipleClick {
                LogPickUtil.dreamClick("热门梦境_梦见${data.keyword}") // 热门梦境点击
                // The dream's id is passed through unchanged and becomes the "ID" extra that
                // DreamDetailsActivity loads.
                DreamDetailsActivity.startUI(it.context, data.id)
            }
        }
    }
}
