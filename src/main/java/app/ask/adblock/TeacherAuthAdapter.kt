/*
 * Shows each String item as an authentication image. On click, it opens a full-screen preview of
 * every image in the list, starting at the clicked one.
 */
package app.ask.adblock

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.ext.getActivity
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.image.GlideImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.AskItemTeacherAuthenticationBinding
import com.luck.picture.lib.basic.PictureSelector

class TeacherAuthAdapter : BaseBindingAdapter2<String, AskItemTeacherAuthenticationBinding>() {


    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTeacherAuthenticationBinding {
        val binding = AskItemTeacherAuthenticationBinding.inflate(inflater, parent, false)

        return binding
    }

    override fun onBindViewHolder(binding: AskItemTeacherAuthenticationBinding, data: String, holder: RecyclerHolder) {
        binding.data = data

        binding.root.setMultipleClick {
            // When the view has no Activity behind it, the click does nothing.
            val activity = it.getActivity() ?: return@setMultipleClick
            val list = ArrayList<LocalMedia>()
            // Every item in the owning adapter becomes a LocalMedia path, so each item must be a
            // String or the cast throws.
            adapter.items.forEach { url ->
                val media = LocalMedia()
                media.path = url as String
                list.add(media)
            }

            PictureSelector.create(activity)
                    .openPreview()
                    .isHidePreviewDownload(true)
                    .setImageEngine(GlideImageEngine())
                    .startActivityPreview(holder.bindingAdapterPosition.coerceAtLeast(0), false, list)
        }

    }
}
