/*
 * Builds the home page audio card: an outer row holding a fixed vertical list of Audio entries
 * plus a "more" link. Creating the view holder sets up the inner RecyclerView and its AudioAdapter
 * once. Each bind then pushes Item.audios into that adapter with resetNotify. Every click first
 * logs an event through LogPickUtil and then opens a player screen through ProviderRegistry's
 * player provider.
 */
package app.course.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.feature.databinding.AlmanacBinderFmAudioBinding
import com.velviria.almanac.feature.databinding.AlmanacItemFmAudioBinding
import com.velviria.almanac.player.enum_.AlbumEnum
import com.velviria.almanac.util.LogPickUtil
import app.almanac.util3.setMultipleClick
import app.image.loadAvatar
import app.provider.ProviderRegistry

/**
 * 首页音频
 */
class FmAudioBinder : ItemViewBinder<FmAudioBinder.Item, RecyclerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacBinderFmAudioBinding.inflate(inflater, parent, false)

        // The list does not scroll on its own and draws a 1dp #CCCCCC divider between rows.
        binding.rvAudios.run {
            layoutManager = LinearLayoutManager(binding.root.context)
            isNestedScrollingEnabled = false
            adapter = AudioAdapter()
            addItemDecoration(LinearDecoration().setSizeDp(1f).setColor(Color.parseColor("#CCCCCC")))
        }
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        holder.getBinding<AlmanacBinderFmAudioBinding>().apply {
            // 音频列表
            val adapter = rvAudios.adapter as AudioAdapter
            adapter.resetNotify(item.audios)
            tvMore.setMultipleClick {
                // The "more" link logs its current label text with position 0, which keeps it
                // apart from the 1-based audio rows.
                LogPickUtil.homeFmAudioCardClickEvent(tvMore.text.toString(), 0)
                ProviderRegistry.getInstance().playerProvider.openYiXueFmListUI(it.context)
            }
        }
    }

    //region Audios 音频
    inner class AudioAdapter : BaseRecyclerAdapter<Audio>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding = AlmanacItemFmAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: Audio) {
            holder.getBinding<AlmanacItemFmAudioBinding>().apply {
                ivAvatar.loadAvatar(bean.teacher?.avatar)
                tvAuthorName.text = bean.teacher?.nickname
                tvAudioName.text = bean.name
            }
            holder.itemView.setMultipleClick {
                // Positions are logged 1-based, so the first row reports 1. A missing teacher logs
                // an empty name, and its uid is passed as null.
                LogPickUtil.homeFmAudioCardClickEvent(bean.teacher?.nickname ?: "", holder.bindingAdapterPosition + 1, bean.teacher?.uid)
                // Album id and audio id come straight from the bean and may be null.
                ProviderRegistry.getInstance().playerProvider.openAudioPlayerUI(
                    it.context,
                    AlbumEnum.Default,
                    albumId = bean.album?.id,
                    audioId = bean.audio_id
                )
            }
        }
    }
    //endregion

    data class Item(var audios: List<Audio>? = null)

}
