/*
 * Binds an AdBlockModel into a card with a title and four image slots: the ad whose sort is 0 goes
 * into the banner, and sorts 1 to 3 go into the smaller images. A click on a filled slot is passed
 * to pageConfig.listener with the block, the ad's sort and the ad.
 */
package almanac.discovery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isGone
import app.almanac.util3.setMultipleClick
import app.image.loadRound
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.discovery.databinding.DiscoverBlockQifuBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class AdBlockAdapter(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder = RecyclerHolder(DiscoverBlockQifuBinding.inflate(inflater, parent, false))
    /**
     * Matches by sort value, not by list position. With duplicate sorts the first one wins, and a
     * null list or a missing sort gives null.
     */
    private fun findAdContent(list: List<AdContentModel>?, sort: Int): AdContentModel? = list?.find { it.sort == sort }
    private fun bindAdView(ivView: ImageView, item: AdBlockModel, ad: AdContentModel?, isMain: Boolean = false) {
        // 主图位没有广告时隐藏，其余位置保持显示
        ivView.isGone = ad == null && isMain

        ivView.loadRound(
            ad?.img ?: ""
        )
        ivView.setMultipleClick {
            // A slot with no matching ad still takes clicks but does nothing with them.
            if (ad == null) return@setMultipleClick
            pageConfig.listener?.onClick(item, ad.sort, ad)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: AdBlockModel) {
        (holder.binding as DiscoverBlockQifuBinding).apply {
            tvTitle.text = item.title
            bindAdView(ivBanner, item, findAdContent(item.adList, 0), true)
            bindAdView(ivImage1, item, findAdContent(item.adList, 1))
            bindAdView(ivImage2, item, findAdContent(item.adList, 2))
            bindAdView(ivImage3, item, findAdContent(item.adList, 3))
        }
    }
}
