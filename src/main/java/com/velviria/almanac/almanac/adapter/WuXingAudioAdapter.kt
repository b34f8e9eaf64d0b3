/*
 * Shows AudioSource items as rows with an animated asset, a title and a formatted listener count.
 * Tapping a row logs an event and then asks the registered player provider to open the audio
 * player UI with the item's album id and audio id.
 */
package com.velviria.almanac.almanac.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util3.ViewUtils
import app.almanac.util3.setMultipleClick
import app.image.loadAssets
import app.provider.ProviderRegistry
import almanac.appext.EventTracker
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacWuxingAudioItemBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.AudioSource
import com.velviria.almanac.player.enum_.AlbumEnum

class WuXingAudioAdapter :
    BaseBindingAdapter<AudioSource, AlmanacWuxingAudioItemBinding>() {
    /**
     * Uses the inflater from ViewUtils for the parent and does not attach the row to it.
     */
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlmanacWuxingAudioItemBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlmanacWuxingAudioItemBinding,
        bean: AudioSource
    ) {
        // The asset is reloaded on every bind, including when a recycled row is rebound.
        binding.ivGif.loadAssets("playing.svga")
        binding.tvFmName.text = bean.getTitle()
        //收听人数
        binding.tvListenerNum.text = holder.context.getString(R.string.base_audio_listener_num, bean.getNumber())
        // The listener is set again on each bind and captures this bind's bean, so a tap always
        // refers to the item currently shown in the row.
        binding.root.setMultipleClick { view ->
            openAudioPlayer(bean,view)
        }
    }


    /**播放音频
     */
    private fun openAudioPlayer(value: AudioSource,view:View) {
        // The event is logged before the player opens, using the tapped view's context.
        EventTracker.onEvent(view.context, "news_FM_entry", "今日五行入口")
        val playerProvider = ProviderRegistry.getInstance().playerProvider
        // The album is always AlbumEnum.Default, and only the two ids vary per item.
        playerProvider.openAudioPlayerUI(view.context, AlbumEnum.Default,value.getAlbum_id(),value.getAudio_id());
    }
}
