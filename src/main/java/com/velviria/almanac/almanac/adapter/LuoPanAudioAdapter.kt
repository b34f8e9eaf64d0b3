/*
 * Lists audio items for the compass page. Each row shows an animation asset, the item's title and
 * a listener count, and a tap opens the app's audio player for that item's album and audio ids
 * through the provider registry.
 */
package com.velviria.almanac.almanac.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util3.ViewUtils
import app.almanac.util3.setMultipleClick
import app.image.loadAssets
import app.provider.ProviderRegistry
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacLuopanAudioItemBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.AudioSource
import com.velviria.almanac.player.enum_.AlbumEnum

/**罗盘页的风水音频
 */
class LuoPanAudioAdapter :
    BaseBindingAdapter<AudioSource, AlmanacLuopanAudioItemBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlmanacLuopanAudioItemBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlmanacLuopanAudioItemBinding,
        bean: AudioSource
    ) {
        // The same asset is loaded on every bind, so every row shows the same animation.
        binding.ivGif.loadAssets("playing.svga")
        binding.tvFmName.text = bean.getTitle()
        //收听人数
        binding.tvListenerNum.text = holder.context.getString(R.string.base_audio_listener_num, bean.getNumber())
        // The click handler is set again on each bind, so a recycled row opens its current item
        // rather than the one it showed before.
        binding.root.setMultipleClick { view ->
            openAudioPlayer(bean, view)
        }
    }

    /**播放音频
     */
    private fun openAudioPlayer(value: AudioSource, view: View) {
        // The provider is looked up when the row is tapped and is not held by the adapter.
        val playerProvider = ProviderRegistry.getInstance().playerProvider
        // Passes the tapped view's context, the default album type and the item's album and audio
        // ids.
        playerProvider.openAudioPlayerUI(view.context, AlbumEnum.Default, value.getAlbum_id(), value.getAudio_id())
    }
}
