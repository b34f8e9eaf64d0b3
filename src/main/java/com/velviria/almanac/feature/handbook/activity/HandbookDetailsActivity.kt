/*
 * Shows one handbook entry as a mixed list of text and image items loaded by HandbookDetailsVm.
 * startUI passes the entry id through the "ID" intent extra. initViews reads that id back, hands
 * it to the view model and starts loading. initBinding wires the back button, exposes the view
 * model to the layout and attaches an RAdapter that sends each item to the binder registered for
 * its class.
 */
package com.velviria.almanac.feature.handbook.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.bindingadapter.BaseBindingAdapter2
import app.provider.ProviderRegistry
import app.almanac.util3.ToastUtils.createIntent
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.databinding.HandbookActivityDetailsBinding
import com.velviria.almanac.feature.databinding.HandbookItemDetailsImageBinding
import com.velviria.almanac.feature.databinding.HandbookItemDetailsTextBinding
import com.velviria.almanac.feature.handbook.bean.HandbookImage
import com.velviria.almanac.feature.handbook.bean.HandbookText
import com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm
import oms.mmc.fast.multitype.RAdapter

class HandbookDetailsActivity : BindingBaseUI<HandbookActivityDetailsBinding>() {
    private val viewModel: HandbookDetailsVm by viewModels()

    private fun onBackClick(activity: HandbookDetailsActivity, v: View?) {
        activity.finish()
    }

    override fun initViews() {
        val intent = intent
        // This key must match the one startUI writes. If the extra is missing, null is passed to
        // the view model unchanged.
        val id = intent.getStringExtra("ID")
        viewModel.initBundle(id)
        viewModel.loadData()
    }

    override fun initBinding(binding: HandbookActivityDetailsBinding) {
        // The title bar's left icon closes this screen.
        binding.titleBar.setLeftIconClick { onBackClick(this, it) }
        binding.vm = viewModel

        // HandbookText items go to TextItemBinder and HandbookImage items go to ImageItemBinder.
        // Any other item class has no binder registered here.
        binding.adapter = RAdapter().apply {
            register(HandbookText::class.java, TextItemBinder())
            register(HandbookImage::class.java, ImageItemBinder())
        }
    }

    inner class TextItemBinder : BaseBindingAdapter2<HandbookText, HandbookItemDetailsTextBinding>() {
        override fun onBindViewHolder(binding: HandbookItemDetailsTextBinding, data: HandbookText, holder: RecyclerHolder) {
            binding.data = data
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): HandbookItemDetailsTextBinding {
            return HandbookItemDetailsTextBinding.inflate(inflater, parent, false)
        }
    }

    inner class ImageItemBinder : BaseBindingAdapter2<HandbookImage, HandbookItemDetailsImageBinding>() {
        override fun onBindViewHolder(binding: HandbookItemDetailsImageBinding, data: HandbookImage, holder: RecyclerHolder) {
            binding.data = data
            // The click handler is set on each bind, so it always refers to the item currently
            // shown in this row.
            binding.root.setMultipleClick { v -> onImageClick(binding, data, v) }
        }

        private fun onImageClick(binding: HandbookItemDetailsImageBinding, image: HandbookImage, v: View) {
            // Opens a preview from a one-element list holding this image's URL, starting at index
            // 0, with ivImage as the source view. If the registry instance or its discover
            // provider is null, the tap does nothing.
            ProviderRegistry.getInstance()?.discoverProvider
                    ?.openPicturePreview(v.context, binding.ivImage, mutableListOf(image.url), 0)
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): HandbookItemDetailsImageBinding {
            return HandbookItemDetailsImageBinding.inflate(inflater, parent, false)
        }
    }

    companion object {
        /**
         * The id given here reaches initViews through the "ID" extra.
         */
        fun startUI(context: Context, id: String?) {
            val intent = createIntent(context, HandbookDetailsActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }
}
