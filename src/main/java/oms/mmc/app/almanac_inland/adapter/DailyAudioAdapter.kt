/*
 * Binds AudioSource items to rows that show an animated playing indicator, the title and a
 * formatted listener count. Tapping a row logs an analytics event and opens the audio player for
 * that item's album and audio.
 */
package oms.mmc.app.almanac_inland.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.velviria.almanac.adapter.BaseBindingAdapter
import com.velviria.almanac.adapter.BindingViewHolder
import com.velviria.almanac.base.bean.AudioSource
import com.velviria.almanac.base.view.SvgaFixImageView
import com.velviria.almanac.glide.loadAsses
import com.velviria.almanac.player.activity.AudioPlayerUI
import com.velviria.almanac.player.enum_.AlbumEnum
import com.velviria.almanac.util.stat.Analytics
import app.almanac.util3.setMultipleClick
import oms.mmc.app.almanac_inland.R

class DailyAudioAdapter : BaseBindingAdapter<AudioSource>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // daily audio item layout
        return BindingViewHolder(LayoutInflater.from(parent.context).inflate(2131558574, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, bean: AudioSource) {
        // Every row loads the same playing.svga asset, whatever item it shows.
        holder.itemView.findViewById<SvgaFixImageView>(R.id.ivGif).loadAsses("playing.svga")
        holder.itemView.findViewById<TextView>(R.id.tvFmName).text = bean.title
        // listener count text
        holder.itemView.findViewById<TextView>(R.id.tvListenerNum).text = holder.context.getString(2131887135, bean.number)
        holder.itemView.setMultipleClick {
            // The event name and label are constants, so taps on any row log the same event.
            Analytics.onEvent(it.context, "news_FM_entry", "每日一览入口")
            // The player opens with AlbumEnum.Default and this row's album_id and audio_id.
            AudioPlayerUI.startUI(it.context, AlbumEnum.Default, bean.album_id, bean.audio_id)
        }
    }
}
