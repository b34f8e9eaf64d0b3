/*
 * Binds one image URL string to a row. A click opens a full-screen preview of every URL held by
 * the adapter, starting at the tapped image. Downloading is hidden in the preview, and images load
 * through GlideImageEngine.
 */
package com.velviria.almanac.ask.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.luck.picture.lib.entity.LocalMedia
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.AskItemTeacherAuthenticationBinding
import com.velviria.almanac.base.ext.getActivity
import app.almanac.util3.setMultipleClick
import app.image.GlideImageEngine
import com.luck.picture.lib.basic.PictureSelector

/**
 * 平台介绍图片
 */
class PlatformIntroImageBinder : ItemBinder<String, AskItemTeacherAuthenticationBinding>() {
    override fun onBindViewHolder(binding: AskItemTeacherAuthenticationBinding, data: String, holder: RecyclerHolder) {
        binding.data = data
        binding.root.setMultipleClick {
            // If the view has no host activity, the click does nothing.
            val activity = it.getActivity() ?: return@setMultipleClick
            //图片预览列表
            val selectList = adapter.items.mapTo(ArrayList()) { url ->
                LocalMedia().also { media ->
                    media.path = url as String
                }
            }
            // The start index is clamped because bindingAdapterPosition is -1 when the holder is
            // unbound. Example: in three images, tapping the second opens index 1, while an
            // unbound row opens index 0.
            PictureSelector.create(activity).openPreview()
                .isHidePreviewDownload(true) // 是否隐藏外部预览下载按钮
                .setImageEngine(GlideImageEngine())
                .startActivityPreview(holder.bindingAdapterPosition.coerceAtLeast(0), false, selectList)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTeacherAuthenticationBinding {
        return AskItemTeacherAuthenticationBinding.inflate(inflater,parent,false)
    }
}
