/*
 * Binds a home-page card that lists audio items in a nested vertical RecyclerView, with a "more"
 * link under it. onCreateViewHolder builds the inner list and its AudioAdapter once per holder,
 * and onBindViewHolder then only swaps that adapter's data and rewires the clicks. Row clicks and
 * the more link both log an event through LogPickUtil before asking the player provider to open a
 * screen. Attach and detach are timed through one field so the card's visible time can be logged.
 */
package ad.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.almanac.util3.setMultipleClick
import app.image.loadAssets
import app.image.loadAvatar
import app.provider.ProviderRegistry
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardAudioBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardAudioChildBinding
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.player.enum_.AlbumEnum
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.repository.dto.model.AdBlockModel

class AudioBinder : ItemViewBinder<AudioBinder.Item, RecyclerHolder>() {
    data class Item(
        var audios: List<Audio>? = null,
        var adBlock: AdBlockModel? = null
    )

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        val binding = holder.binding as AlmanacItemCardAudioBinding
        binding.data = item.adBlock

        (binding.rvAudios.adapter as AudioAdapter).resetNotify(item.audios)

        binding.tvMore.setMultipleClick {
            onMoreClick(binding, it)
        }
    }

    private fun onMoreClick(binding: AlmanacItemCardAudioBinding, it: View) {
        // The more link logs its own label with position 0, which keeps it apart from list rows,
        // whose positions start at 1.
        LogPickUtil.homeFmAudioCardClickEvent(binding.tvMore.text.toString(), 0)
        ProviderRegistry.getInstance().playerProvider.openYiXueFmListUI(it.context)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacItemCardAudioBinding.inflate(inflater, parent, false)
        binding.rvAudios.run {
            layoutManager = LinearLayoutManager(binding.root.context)
            // Scrolling is left to the outer list, so the inner list does not take part in nested
            // scrolling.
            isNestedScrollingEnabled = false
            adapter = AudioAdapter()
        }
        return RecyclerHolder(binding)
    }

    inner class AudioAdapter : BaseRecyclerAdapter<Audio>() {
        override fun onBindViewHolder(holder: RecyclerHolder, bean: Audio) {
            val binding = holder.binding as AlmanacItemCardAudioChildBinding
            binding.ivAvatar.loadAvatar(bean.teacher?.avatar)
            binding.tvAuthorName.text = bean.teacher?.nickname
            binding.tvAudioName.text = bean.name
            binding.ivPlayer.loadAssets("playing.svga")
            holder.itemView.setMultipleClick {
                onItemClick(bean, holder, it)
            }
        }

        private fun onItemClick(audio: Audio, holder: RecyclerHolder, it: View) {
            // Rows are reported 1-based, so the third row logs 3, and an empty string stands in
            // for a missing nickname.
            LogPickUtil.homeFmAudioCardClickEvent(
                audio.teacher?.nickname ?: "",
                holder.bindingAdapterPosition + 1,
                audio.teacher?.uid
            )
            ProviderRegistry.getInstance().playerProvider.openAudioPlayerUI(it.context, AlbumEnum.Default, audio.album?.id, audio.audio_id)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding = AlmanacItemCardAudioChildBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RecyclerHolder(binding)
        }
    }

    /**
     * Shared by every holder of this binder, so a detach measures from the most recent attach of
     * any card it bound.
     */
    private var lastAttachTime = 0L

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        lastAttachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        LogPickUtil.homeCardScan("homepage_everydayListen_click", System.currentTimeMillis() - lastAttachTime)
    }
}
