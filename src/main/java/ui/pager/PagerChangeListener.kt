/*
 * Callback passed two TextViews, one ImageView and a BannerItem on each pagerChange call.
 */
package ui.pager

import android.widget.ImageView
import android.widget.TextView
import item.BannerItem

interface PagerChangeListener {
    fun pagerChange(introduceTv: TextView,itemIv: ImageView,subTitleTv: TextView, value: BannerItem)
}
