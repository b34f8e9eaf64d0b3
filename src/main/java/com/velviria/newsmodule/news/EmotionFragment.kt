/*
 * Shows emotion topics in a two-column pull-to-refresh grid. initViews attaches the fragment to
 * its presenter, sets up the grid, spacing, empty hint and adapter, and forwards every pull event
 * to the presenter. Results come back through onBindTopicList, which replaces the adapter's list
 * on refresh and appends to it otherwise. A scroll listener tells an optional callback, set
 * through setMoveUpCallback, whether the list is moving toward its top.
 */
package com.velviria.newsmodule.news

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.adapter.BaseRecyclerAdapter as BaseBindingAdapter
import com.velviria.almanac.adapter.RecyclerHolder as BindingViewHolder
import com.velviria.almanac.base.bean.Topic
import com.velviria.almanac.base.fragment.BasePullFragment
import app.news.NewsScrollListener as MoveUpCallback
import com.velviria.almanac.utils.DensityUtils as DisplayUtil2
import com.velviria.newsmodule.R
import com.velviria.newsmodule.contract.topic.EmotionView
import com.velviria.newsmodule.mvp.presenter.EmotionPresenter
import com.velviria.almanac.divider.GridDecoration as SpaceItemDecoration
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 情感心理
 */
class EmotionFragment : BasePullFragment(), EmotionView {

    /** MVP 控制器 */
    private val mPresenter: EmotionPresenter by lazy { EmotionPresenter() }

    /** 列表滑动回调 */
    private var bottomNavigationCallback : MoveUpCallback? = null

    /** Topic 适配器 */
    private lateinit var adapter: EmotionAdapter

    /**
     * The layout must contain a PullRecyclerView with id pullView, since both getPullView and
     * initViews look it up.
     */
    override fun getLayout(): Int {
        return R.layout.news_layout_pullview
    }

    override fun getPullView(): PullRecyclerView? {
        // Returns null while the fragment has no view yet.
        return view?.findViewById(R.id.pullView)
    }

    /**
     * requireView throws if no view exists, so this only works after the layout is inflated.
     */
    override fun initViews() {
        // 绑定 PresenterView
        mPresenter.attachView(this)

        // 初始化
        val pullView = requireView().findViewById<PullRecyclerView>(R.id.pullView)
        pullView.apply {
            // 初始化列表格式
            swipeRecyclerView.layoutManager = GridLayoutManager(this@EmotionFragment.context, 2)
            swipeRecyclerView.addItemDecoration(
                SpaceItemDecoration()
                    .setSizeDp(7f)
                    .setBorder(DisplayUtil2.getDp(12f), 0, DisplayUtil2.getDp(12f), 0)
            )

            // 设置空内容提示
            setEmptyHint(getString(R.string.news_emotion_empty))
            // adapter
            adapter = EmotionAdapter()
            // The adapter is lateinit, so it must be set here before any presenter result reaches
            // onBindTopicList.
            setAdapter(adapter)
            // 上拉 | 下拉
            setPullEnable(true, true)
            // isRefresh separates pull-down from pull-up and is carried through the presenter, so
            // onBindTopicList later knows whether to reset or append.
            setPullListener { isRefresh, pager ->
                // 加载数据
                mPresenter.loadTopicList(isRefresh, pager)
            }
            // 判断列表是否滑动
            swipeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A negative dy means the content moved toward the top: dy = -15 reports true,
                    // while 0 or 40 reports false. Nothing happens while no callback is set.
                    bottomNavigationCallback?.newsIsMoveUp(dy < 0)
                }
            })

            // 显示加载框
            showLoading()
        }
    }

    /**
     * A refresh replaces the whole list so rows from earlier pages are dropped, while a pull-up
     * adds the next page after the current rows.
     */
    override fun onBindTopicList(isRefresh: Boolean, data: MutableList<Topic>?) {
        // 绑定页面
        if (isRefresh) adapter.resetNotify(data) else adapter.addNotify(data)
    }

    /**
     * 设置列表滚动监听
     */
    fun setMoveUpCallback(callback: MoveUpCallback?) {
        // Passing null stops scroll reports.
        bottomNavigationCallback = callback
    }

    /**
     * Topic 适配器 - 情感心理模块
     */
    private inner class EmotionAdapter: BaseBindingAdapter<Topic>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            // attachToRoot is false because the RecyclerView adds the item itself; the parent only
            // supplies layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.news_item_emotion, parent, false)
            return BindingViewHolder(view)
        }

        /**
         * With an empty or null cover list an empty string is loaded. Binding Glide to the
         * fragment ties each request to the fragment's lifecycle.
         */
        override fun onBindViewHolder(holder: BindingViewHolder, bean: Topic) {
            // layout
            holder.itemView.apply {
                // 封面
                Glide.with(this@EmotionFragment)
                    .load(bean.cover?.takeIf { it.isNotEmpty() }?.get(0) ?: "")
                    .apply(RequestOptions().transform(BlurTransformation(2, 30)))
                    .into(findViewById<ImageView>(R.id.ivCover))
                // 标题
                findViewById<TextView>(R.id.tvTitle).text = bean.title
                // 作者
                findViewById<TextView>(R.id.tvAuthor).text = bean.user?.nickname
                // 评论
                findViewById<TextView>(R.id.tvComment).text = bean.comment
                // 点赞
                findViewById<TextView>(R.id.tvLike).text = bean.like
            }
        }
    }
}
