/*
 * Renders an image chat message. The binder scans the message's image list for a thumbnail URL and
 * an original URL, shows the thumbnail, and opens a viewer on click, preferring the original. It
 * then hands the sender-side photo view, the revoke label and the content container to the shared
 * revoke handling from the base binder.
 */
package chat.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.GlideImageEngine
import app.im.message.ImMessageHelper
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.ImBinderChatMessagePhotoBinding
import com.velviria.almanac.im.bean.IMItemBean
import com.velviria.almanac.im.ext.dealClickMultiExt

class PhotoBinder constructor() :
    BaseChatMessageBinder<ImBinderChatMessagePhotoBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImBinderChatMessagePhotoBinding {
        return ImBinderChatMessagePhotoBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: ImBinderChatMessagePhotoBinding,
        data: IMItemBean,
        holder: RecyclerHolder
    ) {
        val message = data.message
        binding.message = message
        binding.timeStr = getTimeStr(holder.bindingAdapterPosition, data)
        binding.defaultIcon = ImMessageHelper.getDefaultAvatar(!data.isMale)
        // Both URLs stay null when the message has no image element or no entries of a matching
        // type.
        var thumbImgUrl: String? = null
        var originImgUrl: String? = null
        message.imageElem?.imageList?.forEach {
            // An entry of type 1 supplies the thumbnail URL and type 2 the original; a later entry
            // of the same type overwrites an earlier one.
            if (it.type == 1) {
                thumbImgUrl = it.url
            }
            if (it.type == 2) {
                originImgUrl = it.url
            }
        }
        binding.photoUrl = thumbImgUrl
        // Both the self and the user photo views share one click handler.
        arrayListOf(binding.vAIvPhotoSelf, binding.vAIvPhotoUser).dealClickMultiExt {
            openImage(originImgUrl, thumbImgUrl, holder, it)
        }
        // Only the photo view for the sender's side is passed, picked by isSelf.
        dealRevokeTask(
            holder,
            data,
            if (message.isSelf) binding.vAIvPhotoSelf else binding.vAIvPhotoUser,
            binding.vATvRevoke,
            arrayListOf(binding.vLlContent)
        )
    }

    /**
     * The opener keeps no state; it reads the context from the holder's item view on each click.
     */
    companion object {
        // Opens the larger image, falling back to the thumbnail
        private fun openImage(
            originImagePath: String?, thumbImagePath: String?,
            holder: RecyclerHolder, position: Int
        ) {
            (originImagePath ?: thumbImagePath)?.let {
                val context = holder.itemView.context
                // If the context is not an Activity, the safe cast yields null and that is what
                // gets passed to the engine. Nothing is opened when both URLs are null.
                GlideImageEngine.openSeeImage(context as? Activity, it)
            }
        }
    }
}
