/*
 * Shows test entries as rows with a title, a computed tester count and a center-cropped,
 * round-cornered image loaded by Glide. Entries only accumulate: addList appends and redraws
 * everything, and no method removes any. Each bound row passes its bean to the listener on click.
 * The context captured in onCreateViewHolder serves both the dp conversion and Glide, and binding
 * relies on it being set first, which RecyclerView's create-then-bind order gives.
 */
package com.velviria.newsmodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velviria.almanac.util.alc.AlcCommonUtil
import com.velviria.newsmodule.R
import com.velviria.newsmodule.bean.XinLangBean

class XinLanAdapter : RecyclerView.Adapter<XinLanAdapter.XinLanViewHolder>() {
    private val items = ArrayList<XinLangBean.DataBean>()
    private var clickListener: XinLanClickListener? = null
    private var context: Context? = null

    /**
     * Appends rather than replaces, so passing the same list again duplicates the rows.
     */
    fun addList(list: List<XinLangBean.DataBean>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setClickListener(click: XinLanClickListener) {
        clickListener = click
    }

    override fun onBindViewHolder(holder: XinLanViewHolder, position: Int) {
        val bean = items[position]
        holder.title.text = bean?.title
        // The count is derived, not fetched: id times (position + 3), so id 10 at position 2 shows
        // 50.
        holder.num.text = "已测人数:${bean.id * (position + 3)}"
        // Crops first, then rounds 5dp corners, so the rounding applies to the cropped image.
        val requestOptions = RequestOptions().transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(AlcCommonUtil.dip2px(context!!, 5f))
            )
        )
        Glide.with(context!!).setDefaultRequestOptions(requestOptions)
            .load(bean.pic).into(holder.img)
        holder.itemView.setOnClickListener {
            // Uses the bean bound here; rebinding sets a new listener, so a click reports the
            // row's current bean.
            clickListener?.clickItem(bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XinLanViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.alc_test_item, parent, false)
        return XinLanViewHolder(view)
    }

    interface XinLanClickListener {
        fun clickItem(x: XinLangBean.DataBean)
    }

    class XinLanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.YiDianItem_tvTopTitle)
        val num = itemView.findViewById<TextView>(R.id.YiDianItemBottom_tvComment)
        val img = itemView.findViewById<ImageView>(R.id.YiDianItemBottom_ivDislike)
    }
}
