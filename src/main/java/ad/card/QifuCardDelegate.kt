/*
 * Renders a QifuCardItem in a multitype list by filling text fields and an icon from its
 * QiFuTaiItem. Clicking the card logs an analytics event with the item name and routes to the
 * QiFuTai page. Each time a view holder is created, the delegate also reads a JSON config under
 * "V564_QifuToday" and parses it into a QifuCardBean, which it keeps in qifuToday.
 */
package ad.card

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.calendar.SortItem
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcCardQifutaiBinding
import com.velviria.almanac.base.bean.QifuCardBean
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.util.res.GsonUtils
import almanac.appext.AnalyticsEvents
import almanac.alc.push.AlmanacRouter
import image.ImageLoader2
import config.ConfigStore

class QifuCardDelegate : ItemViewBinder<QifuCardDelegate.QifuCardItem, RecyclerHolder>() {
    /**
     * Replaced on every onCreateViewHolder call, and null when parsing yields null.
     */
    private var qifuToday: QifuCardBean? = null

    /**
     * The priority is passed on to SortItem. setQiFuTaiItem returns the same item, so it can be
     * chained after the constructor.
     */
    class QifuCardItem(var data: QiFuTaiItem? = null, priority: Float = 0F) :
        SortItem(priority) {
        fun setQiFuTaiItem(data: QiFuTaiItem? = null) = apply { this.data = data }
    }

    /**
     * The display strings default to empty, while signNum and the two mending fields may be null.
     */
    data class QiFuTaiItem(
        var name: String = "",
        var day: String = "",
        var img: String = "",
        var content: String = "",
        var status: String = "",
        var signNum: String? = null,
        var mengdingName: String? = null,
        var mendingUrl: String? = null
    )

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerHolder {
        val binding = AlcCardQifutaiBinding.inflate(inflater, parent, false)
        qifuToday = getQifuToday()

        return RecyclerHolder(binding)
    }

    /**
     * ConfigStore is queried with the key plus an inline JSON string, and whatever string comes
     * back is parsed by GsonUtils into a QifuCardBean.
     */
    fun getQifuToday(): QifuCardBean? {
        return GsonUtils.fromJson(
            ConfigStore.getInstance().getKey(
                "V564_QifuToday",
                """{"banner":{"imageUrl":"https://img-fe.cdn.example/image/58060b98e51e8d-750x234.png","content":"{\"modulename\":\"guimonth\"}"},"imageView1":{"imageUrl":"https://img-oss.cdn.example/image/cccee0a99c90ab-375x432.png","content":"{\"modulename\":\"action_lingfu_detail\",\"data\":\"75\"}"},"imageView2":{"imageUrl":"https://img-fe.cdn.example/image/7daa3ea8b4b518-375x200.png","content":"{\"modulename\":\"action_mengdeng_detail\",\"data\":\"54\"}"},"imageView3":{"imageUrl":"https://img-fe.cdn.example/image/1281fda8428111-375x200.png","content":"{\"modulename\":\"action_mengdeng_detail\",\"data\":\"53\"}"}}"""
            ), QifuCardBean::class.java
        )
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: QifuCardItem) {
        val context = holder.itemView.context
        // This is null when the view's context is not an Activity. In that case the image loader
        // receives null and clicks do nothing.
        val activity = context as? Activity

        (holder.getTextView(R.id.vTvNum))?.text = if (item.data?.signNum.isNullOrEmpty()) {
            ""
        } else {
            getStringForResExt(R.string.lj_format_qifu, item.data?.signNum)
        }
        (holder.getTextView(R.id.vTvName))?.text = item.data?.name
        (holder.getTextView(R.id.vTvDay))?.text = item.data?.day
        (holder.getTextView(R.id.vTvContent))?.text = item.data?.content
        (holder.getTextView(R.id.vTvStatus))?.text = item.data?.status

        // A transparent drawable is used as the placeholder, so the icon area stays blank until
        // the image loads or when img is empty.
        ImageLoader2.getInstance().loadUrlImage(
            activity,
            item.data?.img,
            holder.getImageView(R.id.vIvIcon),
            com.velviria.almanac.base.R.drawable.transparent
        )

        holder.itemView.dealClickExt {
            // The click captures this bound item, so the event reports the name of the item shown
            // at bind time.
            onQifuClick(activity, item)
        }
    }

    private fun onQifuClick(activity: Activity?, item: QifuCardItem) {
        // With a null activity, both the analytics event and the navigation are skipped.
        activity?.apply {
            AnalyticsEvents.onEvent(activity, "V543_belnetor_qifutai", item.data?.name)
            AlmanacRouter.goQiFuTai(activity)
        }
    }

}
