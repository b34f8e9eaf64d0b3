/*
 * Binds a list that mixes news rows with feed-ad rows, all drawn from one data list.
 * getItemViewType chooses the row kind from the position alone, and init maps each kind to its
 * layout. convert then fills the row: ad rows create or refresh an ad view from the app's service
 * manager, and news rows show the title, the source and either three images or a text intro,
 * opening the article on tap. After setPostHandler is called, refreshHandler rebinds the whole
 * list on the main thread, first after 5 s and then every 10 s, so the ad rows keep refreshing.
 */
package com.velviria.newsmodule.adapter

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velviria.newsmodule.R
import com.velviria.newsmodule.bean.ZXNewsCardBean

import app.core.service.AlcServiceManager
import app.core.service.module.news.NewsWebLauncher
import app.core.service.stats.event.RecommendStats
import image.loader.ImageLoadManager

/**
 * 新闻与信息流广告混排的列表Adapter
 */
class ZXNewsAdapter(data: List<ZXNewsCardBean.ResultBean.DataBean>)
    : BaseMultiItemQuickAdapter<ZXNewsCardBean.ResultBean.DataBean, BaseViewHolder>(data) {

    companion object {
        //接入的广告信息流间隔显示规则策略
        const val ITEM_TYPE_NEWS = 0
        const val ITEM_TYPE_AD = 1
    }

    override fun convert(helper: BaseViewHolder, item: ZXNewsCardBean.ResultBean.DataBean) {
        when (helper.itemViewType) {
            // The container survives view recycling, so a child found here is the ad view added on
            // an earlier bind; it is reused and refreshed rather than a second one being added.
            ITEM_TYPE_AD -> {
                val adViewFrameLayout = helper.getView<FrameLayout>(R.id.native_news_item_ad_container)
                if (adViewFrameLayout.childCount == 0) {
                    //信息流广告,第一次新建
                    adViewFrameLayout.addView(AlcServiceManager.getInstance().cnAppProvider.getFeedAdView(mContext))
                } else {
                    val child = adViewFrameLayout.getChildAt(0)
                    //如果广告View被设置过隐藏，再加载广告的时候需要显示
                    if (child.visibility == View.GONE) {
                        child.visibility = View.VISIBLE
                    }
                    // Visibility is restored before the refresh, so an ad hidden earlier reappears
                    // with the new content.
                    AlcServiceManager.getInstance().cnAppProvider.refreshFeedAdView(child)
                }
            }
            ITEM_TYPE_NEWS -> {
                val yiDianItemThreePic = helper.getView<ConstraintLayout>(R.id.YiDianItemThreePic_layout)
                helper.setText(R.id.YiDianItem_tvTopTitle, item.title)
                //底部按钮初始化
                helper.setText(R.id.YiDianItemBottom_tvSource, item.source)
                // These bottom controls are hidden on every bind, so a recycled row never shows
                // them.
                val tvAdFlag = helper.getView<TextView>(R.id.YiDianItemBottom_tvAdFlag)
                tvAdFlag.visibility = View.GONE
                val tvComment = helper.getView<TextView>(R.id.YiDianItemBottom_tvComment)
                tvComment.visibility = View.GONE
                val tvDownloadAction = helper.getView<TextView>(R.id.YiDianItemBottom_tvDownloadAction)
                tvDownloadAction.visibility = View.GONE
                val ivDislike = helper.getView<ImageView>(R.id.YiDianItemBottom_ivDislike)
                ivDislike.visibility = View.GONE
                //设置简介
                val tvIntroPic = helper.getView<TextView>(R.id.YiDianItem_tvIntro)
                //显示图片
                val images = item.images
                // Any list with fewer than three images, including an empty one, falls back to the
                // text description; e.g. two images show the intro and hide the picture block,
                // while images past the third are ignored.
                if (images.isEmpty() || images.size < 3){
                    tvIntroPic.visibility = View.VISIBLE
                    tvIntroPic.text = item.description
                    yiDianItemThreePic.visibility = View.GONE
                }else{
                    yiDianItemThreePic.visibility = View.VISIBLE
                    loadImage(images[0], helper.getView(R.id.YiDianItemThreePic_ivLeft))
                    loadImage(images[1], helper.getView(R.id.YiDianItemThreePic_ivMiddle))
                    loadImage(images[2], helper.getView(R.id.YiDianItemThreePic_ivRight))
                    tvIntroPic.visibility = View.GONE
                }
                // The listener is replaced on each bind, so a recycled row opens the item it
                // currently shows.
                helper.itemView.setOnClickListener {
                    openNews(item)
                }
            }
        }
    }
    /**
     * Ad slots depend only on position: 0 is news and every other multiple of 3 is an ad, so
     * positions 3, 6 and 9 are ads while 1, 2, 4 and 5 are news. An ad row still takes the data
     * item at its position, which convert does not read. With empty data the base class decides.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isNotEmpty()) {
            if (position == 0){
                return ITEM_TYPE_NEWS
            }
            if (position % 3 == 0){
                ITEM_TYPE_AD
            }else{
                ITEM_TYPE_NEWS
            }
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Every view type that getItemViewType returns must be registered here with its layout before
     * rows are created.
     */
    init {
        addItemType(ITEM_TYPE_NEWS, R.layout.yidian_news_item_news_three_pic)
        addItemType(ITEM_TYPE_AD, R.layout.native_news_item_view_layout)
    }

    /**
     * 10秒定时刷新广告位
     */
    private val refreshHandler = object : Handler(Looper.getMainLooper()) {
        // Each message rebinds every row, which refreshes the ad views, then schedules the next
        // one 10 s later. The loop runs until its messages are removed or the hosting Activity
        // is finishing.
        override fun handleMessage(msg: Message?) {
            // If mContext is not an Activity, this check never stops the loop; it then ends only
            // through removeCallbacksAndMessages.
            val activity = mContext as? Activity
            if (activity != null && activity.isFinishing) {
                removeCallbacksAndMessages(null)
                return
            }
            // Rebinding all rows makes convert refresh every bound ad container.
            notifyDataSetChanged()
            sendEmptyMessageDelayed(0, 10000)
        }
    }
    /**
     * Clears any pending refresh before scheduling, so repeated calls keep a single loop; the
     * first refresh comes after 5 s and later ones every 10 s.
     */
    fun setPostHandler() {
        refreshHandler.removeCallbacksAndMessages(null)
        refreshHandler.sendEmptyMessageDelayed(0, 5000)
    }

    /**
     * 加载单张图片
     */
    fun loadImage(url: String, view: ImageView) {
        ImageLoadManager.getInstance().loadUrlImage(mContext as Activity, url, view, 0)
    }

    /**
     * Opens the item's url through the news web launcher and then records a read event.
     */
    fun openNews(dataBean: ZXNewsCardBean.ResultBean.DataBean) {
        val url = dataBean.url
        //加载Url
        NewsWebLauncher.launchNewsWeb(mContext, url)
        RecommendStats.onEvent(mContext, "V568_newsload_read")
    }
}
