/*
 * Binds an image chat message into its row: it pulls a thumbnail URL and a large image URL out of
 * the message's image list, shows the thumbnail, and lets a tap on either photo view open the
 * larger one in an image viewer. The time label, default avatar and revoke handling go through the
 * base binder's getTimeStr and dealRevokeTask.
 */
package com.velviria.almanac.im.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessagePhotoBinding
import app.image.GlideImageEngine
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.dealClickMultiExt
import app.im.message.ImMessageHelper

/**
 * 图片消息
 */
class IMChatMessagePhotoBinder :
    IMMessageBaseBinder<ImBinderChatMessagePhotoBinding>() {

    override fun onBindViewHolder(
        binding: ImBinderChatMessagePhotoBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        val message = data.message
        binding.message = message
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)
        var bigPhotoUrl: String? = null
        var smallPhotoUrl: String? = null
        // When the list holds several entries of one type, the last one wins; a missing or empty
        // list leaves both URLs null.
        message.imageElem?.imageList?.forEach {
            // 1: thumbnail, 2: large image
            if (it.type == 1) {
                smallPhotoUrl = it.url
            }
            if (it.type == 2) {
                bigPhotoUrl = it.url
            }
        }
        binding.photoUrl = smallPhotoUrl
        // A tap opens the large image and falls back to the thumbnail; with neither URL set, the
        // tap does nothing.
        arrayListOf<View>(binding.vAIvPhotoSelf, binding.vAIvPhotoUser).dealClickMultiExt {
            (bigPhotoUrl ?: smallPhotoUrl)?.let { url ->
                GlideImageEngine.openSeeImage(holder.itemView.context as? Activity, url)
            }
        }

        // The revoke handling gets the photo view for the sender's side, chosen by isSelf.
        dealRevokeTask(
            holder,
            data,
            if (message.isSelf) binding.vAIvPhotoSelf else binding.vAIvPhotoUser,
            binding.vATvRevoke,
            arrayListOf<View>(binding.vLlContent)
        )

    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessagePhotoBinding {
        return ImBinderChatMessagePhotoBinding.inflate(inflater, parent, false)
    }

}
