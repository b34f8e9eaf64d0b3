/*
 * Binds each Audio to a PlayerItemYixueFmListBinding row showing cover, title, teacher and play
 * count. On click it starts AudioPlayerUI with AlbumEnum.Default, the audio's album id and the
 * audio's own id.
 */
package com.velviria.almanac.player.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.image.loadAvatar
import app.image.loadCircle
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.player.R
import com.velviria.almanac.player.activity.AudioPlayerUI
import com.velviria.almanac.player.databinding.PlayerItemYixueFmListBinding
import com.velviria.almanac.player.enum_.AlbumEnum

/**
 * 易学FM列表：一行一条音频，点击在其专辑中播放
 */
class YiXueFmListAdapter : BaseRecyclerAdapter<Audio>() {

    override fun onBindViewHolder(holder: RecyclerHolder, bean: Audio) {
        val binding = holder.binding as PlayerItemYixueFmListBinding
        binding.ivCover.loadCircle(bean.sourceCover)
        binding.tvAudioTitle.text = bean.name
        binding.ivAvatar.loadAvatar(bean.teacher?.avatar)
        binding.tvTeacherName.text = bean.teacher?.nickname
        // A null play_total is passed to the format string as "0".
        binding.tvPlayerNum.text = holder.getString(R.string.base_audio_listener_num, bean.play_total ?: "0")
        holder.itemView.setMultipleClick {
            // bean.album?.id is null when the audio has no album, and that null goes to startUI
            // unchanged.
            AudioPlayerUI.startUI(it.context, AlbumEnum.Default, bean.album?.id, bean.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        // attachToParent is false because RecyclerView attaches rows itself; parent only supplies
        // layout params.
        return RecyclerHolder(PlayerItemYixueFmListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
