/*
 * Binds a prayer card into a MultiType RecyclerView list. onCreateViewHolder inflates the card
 * layout into a RecyclerHolder and assigns qifuCard from a config-stored JSON card definition.
 * onBindViewHolder then fills the row's texts and icon from the QiFuTaiItem carried by each
 * QiFuTaiBinderItem. A click on the row logs an analytics event and opens the prayer screen
 * through AlmanacRouter.
 */
package com.velviria.almanac.almanac.card.holder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics.Analytics
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcCardQifutaiBinding
import com.velviria.almanac.base.bean.QifuCardBean
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.util.res.GsonUtils
import config.ConfigStore
import image.ImageLoader2 as ImageLoader
import item.SortableItem
import almanac.alc.push.AlmanacRouter

class QiFuTaiBinder : ItemViewBinder<QiFuTaiBinder.QiFuTaiBinderItem, RecyclerHolder>() {
    /**
     * Nullable card config, set only through onCreateViewHolder, so it is refreshed each time a
     * new holder is created.
     */
    var qifuCard: QifuCardBean? = null

    // The second argument is the default card config used when the key has no stored value.
    fun getQifuToday(): QifuCardBean? {
        // The JSON string from ConfigStore, either the stored value or the default, is parsed by
        // Gson into QifuCardBean, and the nullable result is returned as is.
        return GsonUtils.fromJson(ConfigStore.getInstance()
            .getKey("V564_QifuToday",
                "{\"banner\":{\"imageUrl\":\"https://images-a.example/image/58060b98e51e8d-750x234.png\",\"content\":\"{\\\"modulename\\\":\\\"guimonth\\\"}\"},\"imageView1\":{\"imageUrl\":\"https://images-b.example/image/cccee0a99c90ab-375x432.png\",\"content\":\"{\\\"modulename\\\":\\\"action_lingfu_detail\\\",\\\"data\\\":\\\"75\\\"}\"},\"imageView2\":{\"imageUrl\":\"https://images-a.example/image/7daa3ea8b4b518-375x200.png\",\"content\":\"{\\\"modulename\\\":\\\"action_mengdeng_detail\\\",\\\"data\\\":\\\"54\\\"}\"},\"imageView3\":{\"imageUrl\":\"https://images-a.example/image/1281fda8428111-375x200.png\",\"content\":\"{\\\"modulename\\\":\\\"action_mengdeng_detail\\\",\\\"data\\\":\\\"53\\\"}\"}}"),
            QifuCardBean::class.java)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: QiFuTaiBinderItem) {
        val context = holder.itemView.context
        // Holds null when the view's context is not itself an Activity, for example a wrapped
        // context; the image load then receives null and the click handler does nothing.
        val activity = if (context is Activity) context else null

        // A null or empty signNum gives blank text; otherwise, for example with "12", the
        // lj_format_qifu string resource is formatted with "12".
        holder.getTextView(R.id.vTvNum)?.text = if (item.data?.signNum.isNullOrEmpty()) {
            ""
        } else {
            getStringForResExt(R.string.lj_format_qifu, item.data?.signNum)
        }
        holder.getTextView(R.id.vTvName)?.text = item.data?.name
        holder.getTextView(R.id.vTvDay)?.text = item.data?.day
        holder.getTextView(R.id.vTvContent)?.text = item.data?.content
        holder.getTextView(R.id.vTvStatus)?.text = item.data?.status

        ImageLoader.getInstance().apply {
            loadUrlImage(activity,
                item.data?.img,
                holder.getImageView(R.id.vIvIcon),
                com.velviria.almanac.base.R.drawable.transparent)
        }

        // The analytics event is sent before navigation, and both run only when an Activity was
        // found.
        holder.itemView.dealClickExt {
            activity?.let {
                Analytics.onEvent(activity, "V543_belnetor_qifutai", item.data?.name)
                AlmanacRouter.goQiFuTai(activity)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater,
        parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(AlcCardQifutaiBinding.inflate(inflater, parent, false).apply {
            qifuCard = getQifuToday()
        })
    }

    /**
     * Wraps the card data together with a sort value that is passed on to SortableItem.
     */
    class QiFuTaiBinderItem(
        var data: QiFuTaiItem? = null,
        itemSort: Float = 0f,
    ) : SortableItem(itemSort) {
        /**
         * Replaces data in place and returns the same instance, so the call can be chained right
         * after construction.
         */
        fun setQiFuTaiItem(data: QiFuTaiItem? = null): QiFuTaiBinderItem {
            this.data = data
            return this
        }
    }

    data class QiFuTaiItem(
        var name: String = "",
        var day: String = "",
        var img: String = "",
        var content: String = "",
        var status: String = "",
        var signNum: String? = null,
        var mengdingName: String? = null,
        var mendingUrl: String? = null,
    )
}
