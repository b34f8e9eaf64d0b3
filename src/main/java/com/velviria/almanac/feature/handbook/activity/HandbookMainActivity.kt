/*
 * Shows a screen with two lists: a category list and an essay list, both fed to the layout through
 * data binding. On start it asks the view model to load data, show a dialog and attach the
 * floating drag view. Picking a category goes through the view model. Tapping an essay opens its
 * details, or sends non-members to the membership page. A "vip" payment broadcast rebinds every
 * essay row.
 */
package com.velviria.almanac.feature.handbook.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.feature.databinding.HandbookActivityMainBinding
import com.velviria.almanac.feature.databinding.HandbookItemCategoryBinding
import com.velviria.almanac.feature.databinding.HandbookItemEssayBinding
import com.velviria.almanac.feature.handbook.bean.Handbook
import com.velviria.almanac.feature.handbook.bean.HandbookEssay
import com.velviria.almanac.feature.handbook.vm.HandbookMainVm
import com.velviria.almanac.manager.ServicePayManager
import app.almanac.util3.ToastUtils.createIntent
import app.almanac.util3.setMultipleClick
import oms.mmc.fast.multitype.RAdapter
import almanac.alc.push.AlmanacRouter

/**
 * 通胜便览主页
 */
class HandbookMainActivity : BindingBaseUI<HandbookActivityMainBinding>() {

    /**
     * Scoped to this activity, so the layout and both category lambdas share one instance and one
     * selection state.
     */
    val viewModel by viewModels<HandbookMainVm>()

    override fun initViews() {
        viewModel.loadData(false)
        viewModel.showDialog(this)
        viewModel.showFloating(viewBinding.dragView, this)

        // 购买会员后刷新文章列表的会员状态
        BroadcastManager.registerPayBroadcast(this) {
            when (it.payModule) {
                "vip" -> {
                    viewBinding.adapter?.run {
                        // Reruns binding for every essay row so its data bindings reflect the new
                        // membership. If no adapter has been bound yet, the ?.run skips this.
                        notifyItemRangeChanged(0, itemCount)
                    }
                }
            }
        }
    }

    override fun initBinding(binding: HandbookActivityMainBinding) {
        binding.titleBar.setLeftIconClick {
            finish()
        }
        binding.vm = viewModel
        // Category rows ask the view model through the two lambdas whether they are picked, and
        // report a new pick to it.
        val handbookAdapter = RAdapter()
        handbookAdapter.register(
            Handbook::class.java,
            CategoryBinder(
                { data ->
                    viewModel.isPicker(data)
                },
                { data ->
                    viewModel.onPicker(data)
                }
            )
        )
        binding.handbookAdapter = handbookAdapter

        val essayAdapter = RAdapter()
        essayAdapter.register(
            HandbookEssay::class.java,
            EssayBinder()
        )
        binding.adapter = essayAdapter
    }

    inner class CategoryBinder(
        val isPicker: (Handbook) -> Boolean,
        val onPicker: (Handbook) -> Unit
    ) : BaseBindingAdapter2<Handbook, HandbookItemCategoryBinding>() {
        override fun onBindViewHolder(
            binding: HandbookItemCategoryBinding,
            data: Handbook,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // Selection is read from the view model on each bind rather than kept in the row, so a
            // full rebind is what moves the highlight.
            binding.isSelected = isPicker(data)
            binding.root.setMultipleClick {
                // Tapping the already selected category returns early, so onPicker only runs when
                // the pick changes.
                if (binding.isSelected == true) {
                    return@setMultipleClick
                }
                onPicker(data)
                // Rebinds every category row so the old pick loses its highlight and the new one
                // gains it.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): HandbookItemCategoryBinding {
            return HandbookItemCategoryBinding.inflate(inflater, parent, false)
        }
    }

    inner class EssayBinder :
        BaseBindingAdapter2<HandbookEssay, HandbookItemEssayBinding>() {
        override fun onBindViewHolder(
            binding: HandbookItemEssayBinding,
            data: HandbookEssay,
            holder: RecyclerHolder
        ) {
            binding.data = data
            binding.root.setMultipleClick {
                // True only when the essay is members-only and the user is not a member. For
                // example, a members-only essay tapped by a member still opens details.
                val isVip = data.isVip() && !ServicePayManager.isVip()
                if (isVip) {
                    AlmanacRouter.openVipIntroPage(it.context)
                } else {
                    HandbookDetailsActivity.startUI(it.context, data.id)
                }
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): HandbookItemEssayBinding {
            return HandbookItemEssayBinding.inflate(inflater, parent, false)
        }
    }

    companion object {
        fun startUI(context: Context) {
            context.startActivity(createIntent(context, HandbookMainActivity::class.java))
        }
    }
}
