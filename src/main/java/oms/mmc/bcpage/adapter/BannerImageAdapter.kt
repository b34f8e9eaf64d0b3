/*
 * Generic banner adapter that shows each item as a full-size, center-cropped ImageView, rounded
 * when radius is positive. onBindView passes getPath(item) to the shared image loader, so a
 * subclass only needs to change how an item maps to a path. updateData replaces the list in place.
 */
package oms.mmc.bcpage.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils
import app.almanac.util2.dp
import image.loader.ImageLoaderHolder
import oms.mmc.fast.multitype.RViewHolder

/**
 * 专业banner，传啥加载啥
 */
open class BannerImageAdapter<T> :
    BannerAdapter<T, RViewHolder> {

    /**
     * Given in dp and converted with .dp when holders are created; a value of zero or below leaves
     * corners square.
     */
    var radius = 8f

    constructor(data: List<T>?) : this(data, 8f)


    constructor(data: List<T>?, radius: Float) : super(data) {
        this.radius = radius

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        if (radius > 0) {
            BannerUtils.setBannerRound(imageView, radius.dp.toFloat())
        }
        return RViewHolder(imageView)
    }

    open fun getPath(data: T?): Any? {
        return data
    }

    /**
     * A null list is ignored and the current items are kept, while an empty list clears the
     * banner.
     */
    fun updateData(data: List<T?>?) {
        if (data != null) {
            mDatas.clear()
            mDatas.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onBindView(holder: RViewHolder?, data: T?, position: Int, size: Int) {
        // When no loader is set, the call is skipped; a context that is not an Activity is passed
        // as null.
        ImageLoaderHolder.instance.imageLoader?.loadImageOrGif(
            holder?.context as? Activity,
            getPath(data), holder?.itemView as? ImageView
        )
    }
}
