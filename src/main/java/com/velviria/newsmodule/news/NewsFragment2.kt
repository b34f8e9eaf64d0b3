/*
 * Shows a paged news feed from the Baidu native content manager in a pull-to-refresh list, with ad
 * views placed between the news rows. Pull-down and load-more gestures store whether this is a
 * refresh and call loadAd with the page and the channel. The listener drops entries typed as ads,
 * then on the main thread either replaces or appends the adapter data and ends the pull view's
 * loading state. The adapter maps row positions to data indexes by skipping every third slot,
 * which holds a FeedAdView, and binds the other rows as news or video rows that open the item's
 * click URL when tapped. onLazyLoad relies on pullView, which initViews sets.
 */
package com.velviria.newsmodule.news

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mobads.nativecpu.CPUAdRequest
import com.baidu.mobads.nativecpu.CpuLpFontSize
import com.baidu.mobads.nativecpu.IBasicCPUData
import com.baidu.mobads.nativecpu.NativeCPUManager
import com.bumptech.glide.Glide
import com.galravan.refresh.PullRecyclerView
import com.galravan.refresh.ext.loadError
import com.galravan.refresh.ext.loadFinish
import com.velviria.almanac.adapter.BaseRecyclerAdapter as BaseBindingAdapter
import com.velviria.almanac.adapter.RecyclerHolder as BindingViewHolder
import com.velviria.almanac.base.ad.AdConstants
import com.velviria.almanac.base.fragment.LazyFragment as BaseLazyFragment
import com.velviria.almanac.glide.loadRound
import com.velviria.newsmodule.R
import com.velviria.newsmodule.databinding.NewsItemImagesBinding
import com.velviria.newsmodule.databinding.NewsItemImagesChildBinding
import com.velviria.newsmodule.databinding.NewsItemSimpleBinding
import common.lib.core.ad.DefaultCustomizeAdApi
import com.velviria.almanac.divider.GridDecoration as SpaceItemDecoration
import shared.app.base.ui.web.WebLauncher
import app.almanac.util3.DateFormatUtil
import oms.mmc.adlib.feed.FeedAdView
import oms.mmc.adlib.feed.enumType.RemoteAdType
import java.util.TimeZone

class NewsFragment2 : BaseLazyFragment() {
    companion object {
        /**
         * Channel used when the fragment arguments carry no "channel" value.
         */
        private const val DEFAULT_FEEDS_ID = 1021
        private const val TYPE_VIDEO = "video"
        private const val TYPE_NEWS = "news"
        /**
         * Entries with this type are removed from every loaded page, so the adapter only holds
         * content items.
         */
        private const val TYPE_ADS = "ad"
    }

    /**
     * Written by the pull listener and read when a result or error arrives, so it decides whether
     * the page replaces or extends the list and how loadFinish and loadError report it.
     */
    private var isRefresh: Boolean = true
    private var channelId: Int = DEFAULT_FEEDS_ID

    private lateinit var baiduNewsApi: NativeCPUManager
    private lateinit var pullView: PullRecyclerView

    override val layout: Int get() {
        return R.layout.news_fm_news
    }

    private lateinit var adapter: NewsAdapter
    override fun initViews() {
        // Falls back to the default both when there are no arguments and when the key is absent.
        channelId = arguments?.getInt("channel", DEFAULT_FEEDS_ID) ?: DEFAULT_FEEDS_ID

        // adListener is a property initializer, so it is set when the fragment is constructed,
        // before initViews runs, even though it is declared further down.
        baiduNewsApi = NativeCPUManager(context, "YOUR_BAIDU_APP_ID", adListener)
        baiduNewsApi.apply {
            setLpFontSize(CpuLpFontSize.REGULAR)
            setLpDarkMode(false)
            // Each loadAd call asks for up to 20 items.
            setPageSize(20)
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)
            builder.setCustomUserId("123456789abcdefg")
            setRequestParameter(builder.build())
            setRequestTimeoutMillis(10000)
        }

        pullView = requireView().findViewById(R.id.pullView)
        pullView.swipeRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = NewsAdapter()
        pullView.setAdapter(adapter)
        pullView.setPullEnable(true, true)
        pullView.setPullListener { refresh, page ->
            isRefresh = refresh
            baiduNewsApi.loadAd(page, channelId, true)
        }
    }

    override fun onLazyLoad() {
        pullView.showLoading()
    }

    override fun onResume() {
        view?.apply {
            // Forces a new layout pass on the fragment's view each time it resumes.
            requestLayout()
        }
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class NewsAdapter : BaseBindingAdapter<Any>() {
        private val newsType = 0
        private val videoType = 1
        private val imagesType = 2
        private val adType = 3

        override fun getItemCount(): Int {
            val itemCount = super.getItemCount()
            // Every third position after the first is an ad slot, so 9 items give 9 + (9 - 2)/2 = 12
            // rows, with ads at positions 3, 6 and 9.
            return itemCount + maxOf(itemCount - 2, 0) / 2 // 数据都占3个，一个广告
        }

        override fun getItemViewType(position: Int): Int {
            if (position != 0 && position % 3 == 0) {
                return adType
            }
            // Subtracting position / 3 removes the ad slots before this row: position 7 has ads at
            // 3 and 6 before it, so it shows item 7 - 2 = 5.
            return when (val data = getItem(position - position / 3)) {
                is IBasicCPUData -> when (data.type) {
                    TYPE_VIDEO -> videoType
                    TYPE_NEWS -> newsType
                    else -> newsType
                }
                else -> newsType
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val data = getItem(position - position / 3)
            when (getItemViewType(position)) {
                imagesType -> bindImagesItem(holder, data as IBasicCPUData)
                videoType -> {
                    data as IBasicCPUData
                    bindThumbnailItem(holder, data)
                    bindDuration(holder, data)
                }
                adType -> {
                    // Ad rows are recycled; start is called only when adIsValid reports false, so
                    // a rebound view keeps an ad it already holds.
                    val feedAdView = (holder.itemView as FeedAdView)
                    if (!feedAdView.adIsValid()) {
                        feedAdView.start()
                    }
                }
                else -> {
                    bindThumbnailItem(holder, data as IBasicCPUData)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == adType) {
                // Ad rows are built in code rather than inflated from a binding, so their holder
                // wraps the view itself.
                val adView = FeedAdView(parent.context)
                adView.setupGdtCode(AdConstants.FEED_CODE_ID_GDT_NORMAL)
                adView.setupJrttCode(AdConstants.FEED_CODE_ID_JRTT_NORMAL)
                adView.setJrttAdType(RemoteAdType.NATIVE)
                adView.setGdtAdType(RemoteAdType.NATIVE)
                adView.setCustomizeAdApi(DefaultCustomizeAdApi())
                // The adapter's hashCode is added to the log tag, so each adapter instance logs
                // under its own tag.
                adView.setLogPickInfo("咨询页面-信息流自渲染${hashCode()}")
                BindingViewHolder(adView)
            } else if (viewType == imagesType) {
                val binding = NewsItemImagesBinding.inflate(inflater, parent, false)
                // Small images are laid out in a three-column grid with 6dp spacing from the
                // decoration.
                binding.rvImages.layoutManager = GridLayoutManager(parent.context, 3)
                val initItemSpace = SpaceItemDecoration().setSizeDp(0f, 6f)
                binding.rvImages.addItemDecoration(initItemSpace)
                binding.rvImages.adapter = NewsImagesAdapter()
                BindingViewHolder(binding)
            } else if (viewType == videoType) {
                BindingViewHolder(NewsItemSimpleBinding.inflate(inflater, parent, false))
            } else {
                val binding = NewsItemSimpleBinding.inflate(inflater, parent, false)
                // News rows reuse the video row layout with the video block hidden; video rows
                // keep it to show the duration.
                binding.blockVideo.visibility = View.GONE
                BindingViewHolder(binding)
            }
        }

        private fun bindImagesItem(holder: BindingViewHolder, bean: IBasicCPUData) {
            val binding = holder.binding as NewsItemImagesBinding
            binding.tvTitle.text = bean.title
            binding.tvDate.text = "${bean.author}   ${bean.updateTime}"
            // The impression is reported each time the row is bound, using the row's root view.
            bean.onImpression(binding.root)

            // The nested adapter comes from onCreateViewHolder; the nullable cast yields null when
            // the list has no adapter.
            val adapter = binding.rvImages.adapter as NewsImagesAdapter?
            adapter?.resetNotify(bean.getSmallImageUrls())

            holder.itemView.setOnClickListener(ImagesItemClickListener(bean))
        }

        private fun bindThumbnailItem(holder: BindingViewHolder, bean: IBasicCPUData) {
            val binding = holder.binding as NewsItemSimpleBinding
            binding.tvTitle.text = bean.title
            binding.tvDate.text = "${bean.author}   ${bean.updateTime}"
            var imgUrl = bean.thumbUrl
            // When the item has no thumbnail, the first small image is used instead; when both are
            // missing, an empty URL is passed to loadRound.
            if (imgUrl.isNullOrEmpty() && !bean.getSmallImageUrls().isNullOrEmpty()) {
                imgUrl = bean.getSmallImageUrls()[0]
            }
            Glide.with(binding.ivIcon).loadRound(imgUrl ?: "", binding.ivIcon)
            bean.onImpression(binding.root)

            holder.itemView.setOnClickListener(ThumbnailItemClickListener(bean))
        }

        private fun bindDuration(holder: BindingViewHolder, bean: IBasicCPUData) {
            val binding = holder.binding as NewsItemSimpleBinding
            // The default zone's raw offset is removed before formatting; if the formatter applies
            // that zone, this cancels its shift, so the minutes and seconds come from the duration
            // value alone.
            val durationTime = bean.duration - TimeZone.getDefault().rawOffset
            binding.tvDuration.text = DateFormatUtil.format(durationTime, "mm:ss")
        }

        /**
         * Both click listeners open the item's contentClickUrl in the web launcher; each holds the
         * item bound at that time.
         */
        private inner class ImagesItemClickListener(private val bean: IBasicCPUData) : View.OnClickListener {
            override fun onClick(v: View) {
                WebLauncher.launchWeb(bean.contentClickUrl)
            }
        }

        private inner class ThumbnailItemClickListener(private val bean: IBasicCPUData) : View.OnClickListener {
            override fun onClick(v: View) {
                WebLauncher.launchWeb(bean.contentClickUrl)
            }
        }
    }

    private inner class NewsImagesAdapter : BaseBindingAdapter<String>() {
        /**
         * Each child cell shows one small image URL with rounded corners.
         */
        override fun onBindViewHolder(holder: BindingViewHolder, bean: String) {
            val binding = holder.binding as NewsItemImagesChildBinding
            Glide.with(binding.ivImage).loadRound(bean, binding.ivImage)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding = NewsItemImagesChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding)
        }
    }

    /**
     * Created only on first use; results are posted through it so that adapter and pull view
     * changes run on the main thread, whatever thread delivers the callback.
     */
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    private val handler get() = handlerLazy.value

    private val adListener = CpuAdListener()

    private inner class CpuAdListener : NativeCPUManager.CPUAdListener {
        override fun onAdStatusChanged(status: String?) {
        }

        override fun onAdLoaded(result: MutableList<IBasicCPUData>?) {
            // A null result stays null through the safe calls and is passed on as is to
            // resetNotify or addNotify.
            val b = result
                ?.filter { it.getType() != TYPE_ADS }
                ?.toMutableList()

            // The isRefresh value read here is the one at the moment the posted block runs, not
            // when the request was sent.
            handler.post {
                if (isRefresh) {
                    adapter.resetNotify(b)
                } else {
                    adapter.addNotify(b)
                }
                loadFinish(pullView,isRefresh,true)
            }
        }

        override fun onAdClick() {
        }

        // An error and an empty response are handled the same way: loading ends through loadError
        // in the current refresh or load-more mode.
        override fun onAdError(message: String?, code: Int) {
            handler.post {
                loadError(pullView,isRefresh)
            }
        }

        override fun onNoAd(p0: String?, p1: Int) {
            handler.post {
                loadError(pullView,isRefresh)
            }
        }

        override fun onVideoDownloadSuccess() {
        }

        override fun onVideoDownloadFailed() {
        }
    }
}
