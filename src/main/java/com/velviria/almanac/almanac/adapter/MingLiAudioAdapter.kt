/*
 * Binds each AudioSource to one row of a RecyclerView list: the row shows an animated asset, the
 * item's title and a listener count, and a click records a tracking event and then opens the
 * player screen for that item. The adapter keeps no state of its own, and everything a row shows
 * comes from the bound item.
 */
package com.velviria.almanac.almanac.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util3.ViewUtils
import app.almanac.util3.setMultipleClick
import app.image.loadAssets
import app.provider.ProviderRegistry
import almanac.appext.EventTracker
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacMingliAudioItemBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.AudioSource
import com.velviria.almanac.player.enum_.AlbumEnum

/**
 * 命理工具弹窗中轮播的 FM 音频，点击进入播放页
 */
class MingLiAudioAdapter :
    BaseBindingAdapter<AudioSource, AlmanacMingliAudioItemBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return AlmanacMingliAudioItemBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlmanacMingliAudioItemBinding,
        bean: AudioSource
    ) {
        // The asset is requested again on every bind, including for recycled rows.
        binding.ivGif.loadAssets("playing.svga")
        binding.tvFmName.text = bean.title
        //收听人数
        binding.tvListenerNum.text = holder.context.getString(R.string.base_audio_listener_num, bean.number)
        binding.root.setMultipleClick { view ->
            EventTracker.onEvent(view.context, "news_FM_entry", "命理工具入口")
            ProviderRegistry.getInstance().playerProvider.openAudioPlayerUI(view.context, AlbumEnum.Default, bean.album_id, bean.audio_id)
        }
    }
}
