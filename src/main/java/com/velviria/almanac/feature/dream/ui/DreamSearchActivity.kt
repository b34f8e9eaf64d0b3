/*
 * Shows a list of dreams for a keyword passed in the launching intent. startUI writes the
 * "keyword" and "is_search" extras, and onCreate reads them back to pick the bar title and to call
 * the view model's loadData. The layout gets the view model and an adapter that renders each Dream
 * through the inner DreamItem binder. Tapping a row opens DreamDetailsActivity with that dream's
 * id.
 */
package com.velviria.almanac.feature.dream.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.bean.dream.Dream
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.DreamItemSearchBinding
import com.velviria.almanac.feature.databinding.DreamUiSearchBinding
import com.velviria.almanac.feature.dream.vm.DreamSearchViewModel
import oms.mmc.fast.multitype.RAdapter

class DreamSearchActivity : BindingBaseUI<DreamUiSearchBinding>() {
    override fun initBinding(binding: DreamUiSearchBinding) {
    }

    private val viewModel by viewModels<DreamSearchViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing "is_search" extra counts as false. So startUI(ctx, "water", false) titles the
        // bar "water" followed by the category label, while the default true shows the search
        // title.
        val isSearch = intent.extras?.getBoolean("is_search") ?: false
        val keyword = intent.getStringExtra("keyword")
        viewBinding.barTitle =
            if (isSearch) getString(R.string.dream_search_title)
            else keyword + getString(R.string.dream_label_cate)
        viewBinding.vm = viewModel
        // Only DreamItem is registered, so this adapter renders Dream items only.
        viewBinding.searchAdapter = RAdapter().apply {
            register(DreamItem())
        }

        viewBinding.vTitleBar.setLeftIconClick { onBackClick() }
        // A null keyword is sent to the view model as an empty string.
        viewModel.loadData(keyword ?: "")
    }

    fun onBackClick() {
        finish()
    }

    /**
     * Binds one Dream row; as an inner class it belongs to the enclosing activity instance.
     */
    inner class DreamItem : BaseBindingAdapter2<Dream, DreamItemSearchBinding>() {

        override fun onBindViewHolder(
            vb: DreamItemSearchBinding,
            item: Dream,
            holder: RecyclerHolder
        ) {
            // The row text is the hot label followed by the dream's keyword, read through the
            // holder's string lookup.
            vb.content = holder.getString(R.string.dream_label_hot) + item.keyword
            vb.root.setMultipleClick {
                openDetails(item, it)
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): DreamItemSearchBinding {
            return DreamItemSearchBinding.inflate(parent.layoutInflater, parent, false)
        }

        private fun openDetails(item: Dream, view: View) {
            // Only the dream's id travels to the details screen, which loads the rest itself.
            DreamDetailsActivity.startUI(view.context, item.id)
        }

    }

    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads; isSearch defaults to
         * true.
         */
        fun startUI(context: Context, keyword: String, isSearch: Boolean = true) {
            Intent(context, DreamSearchActivity::class.java).apply {
                putExtra("keyword", keyword)
                putExtra("is_search", isSearch)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
