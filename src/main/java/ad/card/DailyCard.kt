/*
 * Shows one home-page card with the last entry of a daily-quote list from DailyModuleFacade, above
 * a nested list of tool entries taken from the ad block. The quote is fetched on the first bind.
 * The loading flag blocks a second request, and the result is cached in this binder's fields,
 * which every holder it creates shares. Later binds, re-attaches and change notifications redraw
 * from that cache. Each holder listens for changes only while its view is attached, and detach
 * logs how long the card was visible.
 */
package ad.card

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.daily2.DailyModuleFacade
import app.image.loadCircle
import app.image.loadRound
import callback.DailyDataCallback
import httperror.ApiError
import listener.DailyDataChangeListener
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardDailyBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardDailyUtilsBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.enum_.NewsTabType
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 每日一言卡片
 */
class DailyCard(val pageConfig: BCPageConfig, val belnetorApi: BelnetorApi) :
    ItemViewBinder<DailyCard.DailyCardItem, RecyclerHolder>() {

    /* 记录页面出现的时机 */
    private var attachedAt = 0L

    /**
     * Cached entry shared by all holders of this binder. It is null until a load succeeds, and
     * stays null when the returned list is null or empty.
     */
    private var daily: BelneTorDailyBean? = null
    /**
     * Set while a request is in flight. It is cleared on both success and error, so a failed or
     * empty load is tried again on the next bind.
     */
    private var loading = false
    /**
     * Index of the cached entry in the fetched list, e.g. 4 for a five-entry list. It is matched
     * against change notifications and sent with like taps.
     */
    private var dailyIndex = 0

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        item: DailyCardItem
    ) {
        val binding = holder.binding as AlmanacItemCardDailyBinding
        binding.data = item

        // Child taps go to the page listener together with the card's ad block, so item.adBlock
        // must be set whenever the child list can be tapped.
        binding.adapter?.setOnChildItemClick { position, childBean ->
            pageConfig.listener?.onClick(
                item.adBlock!!,
                position,
                childBean as AdContentModel
            )
        }

        // The block stays hidden until an entry exists, so an undrawn quote area is never shown.
        binding.blockDaily.visibility = if (daily != null) View.VISIBLE else View.GONE
        // Three cases: with no entry and no request, fetch; with an entry, draw it; while a
        // request is running, do nothing, because the success callback draws into the holder that
        // started it.
        if (daily == null && !loading) {
            loadDaily(holder)
        } else if (daily != null) {
            bindDaily(holder, daily!!)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerHolder {
        val binding = AlmanacItemCardDailyBinding.inflate(inflater, parent, false)
        binding.ivCover.setColorFilter(Color.parseColor("#33666666"))
        // The nested adapter renders AdContentModel entries through DailyUtilsBinder; its child
        // click is wired on every bind.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(AdContentModel::class.java, DailyUtilsBinder())
        }
        val holder = RecyclerHolder(binding)
        // The listener is registered per created holder while its view is attached, and the card
        // is redrawn on each attach. It redraws only when the changed index matches the entry
        // this card shows.
        val listener = DailyDataChangeListener { index, add ->
            if (daily != null && index == dailyIndex) {
                bindDaily(holder, daily!!)
            }
        }
        holder.itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                DailyModuleFacade.addListener(listener)
                // Redraws on re-attach, because change notifications sent while detached were not
                // received.
                if (daily != null) bindDaily(holder, daily!!)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Unregistering on detach stops the facade from holding this holder's listener
                // while it is off screen.
                DailyModuleFacade.removeListener(listener)
            }
        })
        return holder
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        // A single field serves all holders, so the most recent attach overwrites the start time.
        attachedAt = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Logs milliseconds from the last attach to this detach, e.g. attach at 1000 and detach at
        // 4500 logs 3500.
        LogPickUtil.homeCardScan("homepage_watchEveryDay_click", System.currentTimeMillis() - attachedAt)
    }

    inner class DailyUtilsBinder :
        BaseBindingAdapter2<AdContentModel, AlmanacItemCardDailyUtilsBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardDailyUtilsBinding {
            return AlmanacItemCardDailyUtilsBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: AlmanacItemCardDailyUtilsBinding,
            data: AdContentModel,
            holder: RecyclerHolder
        ) {
            binding.ivIcon.loadCircle(data.img)
            binding.tvUtilsName.text = data.title
            // Logs the tool title and position, then calls the BaseMultiTypeAdapter's
            // onChildItemClick, which the card's bind points at pageConfig.listener. Nothing is
            // forwarded if the adapter or its callback is null.
            holder.itemView.setMultipleClick {
                LogPickUtil.homeToolCardClickEvent(data.title, holder.bindingAdapterPosition)
                (adapter as BaseMultiTypeAdapter?)?.onChildItemClick?.invoke(
                    holder.bindingAdapterPosition,
                    data
                )
            }
        }
    }

    /**
     * Called from bind, attach, the change listener and load success, so it sets every view it
     * touches, including visibility.
     */
    private fun bindDaily(holder: RecyclerHolder, bean: BelneTorDailyBean) {
        val binding = holder.binding as AlmanacItemCardDailyBinding
        binding.blockDaily.visibility = View.VISIBLE

        binding.ivCover.loadRound(bean.newImg, 5F)
        binding.tvDailyContent.text = bean.body

        // A praise flag of 1 puts the like view into its selected state.
        binding.tvLike.isSelected = bean.isPraise == 1
        binding.tvLike.text = bean.praiseNum.toString()
        // The tap only sends a notification; listeners whose index matches then redraw from the
        // cached bean.
        binding.tvLike.setMultipleClick {
            DailyModuleFacade.notifyDataChange(dailyIndex, bean)
        }
        binding.blockDaily.setMultipleClick {
            LogPickUtil.homeToolCardClickEvent("每日一言", holder.bindingAdapterPosition)
            // Navigation to today's quote goes through the host-supplied BelnetorApi.
            belnetorApi.toTodayDaily()
        }
    }

    private fun loadDaily(holder: RecyclerHolder) {
        loading = true
        DailyModuleFacade.getDaily(
            holder.context,
            DailyCard::class.java.simpleName,
            object : DailyDataCallback<BelneTorDailyList>() {
                override fun onSuccess(result: BelneTorDailyList) {
                    loading = false
                    // An empty result leaves daily null and the block hidden; the next bind
                    // fetches again because loading is false.
                    if (!result.data.isNullOrEmpty()) {
                        // Takes the last element, e.g. a three-entry list caches data[2] with
                        // index 2.
                        daily = result.data[result.data.lastIndex]
                        dailyIndex = result.data.lastIndex
                        bindDaily(holder, daily!!)
                    }
                }

                override fun onError(error: ApiError) {
                    loading = false
                    super.onError(error)
                }
            })
    }

    /**
     * Navigation actions the hosting page implements and passes in through the constructor.
     */
    interface BelnetorApi {
        fun toTodayDaily()
        fun toNewsTab(tab: NewsTabType)
    }

    data class DailyCardItem(
        var data: AlmanacData? = null,
        var adBlock: AdBlockModel? = null
    ) {
        /**
         * Lists both fields; equality and hashing still come from the data class.
         */
        override fun toString(): String = "Item(data=$data, adBlock=$adBlock)"
    }
}
