/*
 * Renders a home-feed audio card made of an ad-block header bound through data binding, a nested
 * list of Audio rows, and a more button. Item carries both inputs, and either may be null.
 * onCreateViewHolder builds the inner list once per view, and onBindViewHolder feeds it the item's
 * audios and wires the more click. Each row's click logs a 1-based position and opens the player
 * for that audio. The attach and detach callbacks share one timestamp field to log how long the
 * card stayed on screen.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardAudioBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardAudioChildBinding
import com.velviria.almanac.base.bean.Audio
import app.almanac.util3.setMultipleClick
import app.image.loadAssets
import app.image.loadAvatar
import com.velviria.almanac.player.enum_.AlbumEnum
import com.velviria.almanac.util.LogPickUtil
import app.provider.ProviderRegistry as ServiceHub
import oms.mmc.repository.dto.model.AdBlockModel

class AudioBinder : ItemViewBinder<AudioBinder.Item, RecyclerHolder>() {

    data class Item(
        var audios: MutableList<Audio>? = null,
        var adBlock: AdBlockModel? = null
    )

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacItemCardAudioBinding.inflate(inflater, parent, false)
        binding.rvAudios.layoutManager = LinearLayoutManager(binding.root.context)
        /**
         * Nested scrolling is off, so the outer feed does the scrolling instead of this inner
         * list.
         */
        binding.rvAudios.isNestedScrollingEnabled = false
        binding.rvAudios.adapter = AudioAdapter()
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        val binding = holder.binding as AlmanacItemCardAudioBinding
        binding.data = item.adBlock
        // 音频适配器添加数据
        val adapter = binding.rvAudios.adapter as AudioAdapter
        adapter.resetNotify(item.audios)
        // 更多点击
        binding.tvMore.setMultipleClick {
            // The more button logs its current label with position 0, which keeps it apart from
            // row clicks, since those start at 1.
            LogPickUtil.homeFmAudioCardClickEvent(binding.tvMore.text.toString(), 0)
            ServiceHub.getInstance().playerProvider.openYiXueFmListUI(it.context)
        }
    }

    inner class AudioAdapter : BaseRecyclerAdapter<Audio>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding = AlmanacItemCardAudioChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: Audio) {
            val binding = holder.binding as AlmanacItemCardAudioChildBinding
            binding.ivAvatar.loadAvatar(bean.teacher?.avatar)
            binding.tvAuthorName.text = bean.teacher?.nickname
            binding.tvAudioName.text = bean.name
            binding.ivPlayer.loadAssets("playing.svga")

            holder.itemView.setMultipleClick {
                // A missing teacher logs an empty name and a null uid. The position is
                // bindingAdapterPosition plus one, so the first row reports 1.
                LogPickUtil.homeFmAudioCardClickEvent(
                    bean.teacher?.nickname ?: "",
                    holder.bindingAdapterPosition + 1,
                    bean.teacher?.uid
                )
                ServiceHub.getInstance().playerProvider.openAudioPlayerUI(
                    it.context,
                    AlbumEnum.Default, bean.album?.id, bean.audio_id
                )
            }
        }
    }

    /**
     * Holds one value per binder instance, not one per holder: each attach overwrites it, and each
     * detach measures from the latest attach.
     */
    var attachedTime: Long = 0

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachedTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Logs the elapsed time in milliseconds: a card attached at 10,000 and detached at 13,500
        // logs 3,500.
        LogPickUtil.homeCardScan("homepage_everydayListen_click", System.currentTimeMillis() - attachedTime)
    }
}
