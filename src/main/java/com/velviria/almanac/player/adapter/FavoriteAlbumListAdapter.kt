/*
 * Binds each subscribed Album to a favourite-album row and opens AlbumDetailsUI for that album's
 * id when the row is clicked.
 */
package com.velviria.almanac.player.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.image.loadCircle
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.Album
import com.velviria.almanac.player.R
import com.velviria.almanac.player.activity.AlbumDetailsUI
import com.velviria.almanac.player.databinding.PlayerItemFavoriteAlbumListBinding

/**
 * 我订阅的专辑：点击打开专辑详情
 */
class FavoriteAlbumListAdapter : BaseRecyclerAdapter<Album>() {

    override fun onBindViewHolder(holder: RecyclerHolder, bean: Album) {
        // The cast holds because onCreateViewHolder below builds every holder from
        // PlayerItemFavoriteAlbumListBinding.
        val binding = holder.binding as PlayerItemFavoriteAlbumListBinding
        binding.ivCover.loadCircle(bean.background_image)
        binding.tvName.text = bean.name
        // A null audio_total is shown as "0" in the formatted count.
        binding.tvAudioTotal.text = holder.getString(R.string.player_album_audio_total, bean.audio_total ?: "0")
        holder.itemView.setMultipleClick {
            AlbumDetailsUI.startUI(it.context, bean.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        // Inflating against parent without attaching gives the row its layout params while the
        // RecyclerView adds the row itself.
        return RecyclerHolder(PlayerItemFavoriteAlbumListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
