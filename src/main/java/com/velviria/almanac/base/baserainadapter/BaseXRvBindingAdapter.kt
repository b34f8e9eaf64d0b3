/*
 * Base RecyclerView adapter that lays out header views, data-bound list rows built from
 * getItemLayoutId, footer views and an optional load-more row, in that order. When the empty view
 * is enabled and the list is empty, it shows headers, one empty-view slot and footers instead.
 * getItemViewType encodes each row's role into a view type and records header and footer types,
 * and onCreateViewHolder decodes that type back into the matching view or inflates a new binding.
 * onBindViewHolder wires click listeners and hands list rows to the subclass's convertData. The
 * load-more row is driven by two flags that the start, error, finish and end methods set and that
 * binding reads, and lifecycle events of the host activity are forwarded to overridable hooks.
 */
package com.velviria.almanac.base.baserainadapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.multitype2.OnCardClickListener
import app.multitype2.OnItemClickListener
import app.multitype2.OnLoadActionListener
import app.multitype2.OnLoadMoreListener
import app.multitype2.OnSimpleClickListener
import app.multitype2.OnViewClickListener

/**
 * T is the list element type and B the binding class of the row layout. mTempContext, when given,
 * replaces the parent's context as the activity used for inflation and lifecycle registration.
 */
abstract class BaseXRvBindingAdapter<T, B : ViewDataBinding>(val mTempContext: Context? = null) :
    RecyclerView.Adapter<BaseRvViewHolder>(), LifecycleObserver {

    companion object {
        const val HEADTYPE = -20000
        const val FOOTTYPE = -30000

        /**
         * Runs from the runnable posted in onBindViewHolder with the listener captured at bind
         * time, so a listener replaced during the delay is not the one called.
         */
        private fun notifyLoadMore(loadListener: OnLoadMoreListener?) {
            loadListener?.onLoadMore()
        }

        private fun dispatchItemClick(
            adapter: BaseXRvBindingAdapter<*, *>,
            position: Int,
            view: View
        ) {
            // position is the list index worked out when the click happens, not the adapter
            // position.
            adapter.itemClickListener?.onClick(view, position)
        }

        private fun dispatchItemLongClick(
            adapter: BaseXRvBindingAdapter<*, *>,
            position: Int,
            view: View
        ): Boolean {
            adapter.itemLongClickListener?.onClick(view, position)
            // Returning false leaves the long press unconsumed, so the view may still deliver a
            // normal click on release.
            return false
        }

        private fun dispatchChildClick(
            adapter: BaseXRvBindingAdapter<*, *>,
            position: Int,
            view: View
        ) {
            adapter.childClickListener?.onClick(view, position)
        }

        private fun dispatchChildLongClick(
            adapter: BaseXRvBindingAdapter<*, *>,
            position: Int,
            view: View
        ): Boolean {
            // Fires only after the three-argument setNeedListenerChildId, the only setter that
            // turns needListenerChild on, and only while a child click listener is also set.
            if (adapter.childClickListener != null && adapter.needListenerChild) {
                adapter.childLongClickListener?.onClick(view, position)
            }
            return false
        }
    }

    /**
     * getItemViewType appends every header type it returns; onCreateViewHolder and getListPosition
     * only test membership.
     */
    private val headerViewTypes: MutableList<Int> = mutableListOf()
    /**
     * Holds data rows only; a row's adapter position is its index plus headerViews.size.
     */
    var list: MutableList<T> = ArrayList()
    var activity: Activity? = null
    private var openEmptyView: Boolean = false
    var loadMoreListener: OnLoadMoreListener? = null
    var itemClickListener: OnSimpleClickListener? = null
    var childClickListener: OnItemClickListener? = null
    var childLongClickListener: OnViewClickListener? = null
    private var needListenerChildIds: IntArray? = null
    private var needListenerChild: Boolean = false
    var itemLongClickListener: OnCardClickListener? = null
    var loadMoreResultListener: OnLoadActionListener? = null
    /**
     * Null is ignored here and in emptyView's setter, so once set neither view can be cleared
     * through the property.
     */
    var loadMoreView: View? = null
        set(value) {
            if (value == null) return
            field = value
        }
    var emptyView: View? = null
        set(value) {
            if (value == null) return
            field = value
        }
    private val headerViews: MutableList<View> = ArrayList()
    private val footViews: MutableList<View> = ArrayList()
    /**
     * loadMoreEnabled decides whether the load-more row is counted; loadingMore decides whether
     * binding that row triggers onLoadMore.
     */
    private var loadMoreEnabled: Boolean = false
    private var loadingMore: Boolean = false
    private val footViewTypes: MutableList<Int> = ArrayList()

    /**
     * 头部标识
     */
    val headerTypeOffset = 8000

    /**
     * 底部标识
     */
    val footTypeOffset = 9000

    /**
     * 最近一次获取ViewType的位置
     */
    private var itemViewTypePosition = -1


    /**
     * 获取列表的最终数据数量
     */
    val listCount: Int
        get() = list.size

    /**
     * 设置加载更多的监听
     */
    fun setAdapterLoadMoreListener(listener: OnLoadMoreListener?) {
        this.loadMoreListener = listener
    }

    /**
     * 设置Item的点击监听
     */
    fun setAdapterItemOnClickListener(listener: OnSimpleClickListener?) {
        this.itemClickListener = listener
    }

    /**
     * 设置Item子item的点击事件
     * @param clickListener OnItemClickListener
     */
    fun setNeedListenerChildId(clickListener: OnItemClickListener?, longClickListener: OnViewClickListener?, ids: IntArray?) {
        // Unlike the two-argument overload, this one enables long-press dispatch for child views.
        needListenerChild = true
        needListenerChildIds = ids
        childClickListener = clickListener
        childLongClickListener = longClickListener
    }

    /**
     * Leaves needListenerChild and childLongClickListener unchanged, so child long presses stay as
     * previously configured.
     */
    fun setNeedListenerChildId(clickListener: OnItemClickListener?, ids: IntArray?) {
        needListenerChildIds = ids
        childClickListener = clickListener
    }

    /**
     * 设置Item的长按事件
     * @param listener OnCardClickListener
     */
    fun setiOnLongClickListener(listener: OnCardClickListener?) {
        this.itemLongClickListener = listener
    }

    /**
     * 是否开启空数据的View
     */
    fun setOpenEmptyView(openEmptyView: Boolean) {
        this.openEmptyView = openEmptyView
    }

    /**
     * 是否开启空数据的View，并刷新
     */
    fun setOpenEmptyView(openEmptyView: Boolean, openNotify: Boolean) {
        // The value is always stored. The refresh runs only when openNotify is true and the value
        // actually differs.
        if (this.openEmptyView != openEmptyView) {
            this.openEmptyView = openEmptyView
            if (openNotify) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Headers and footers do not affect this; only the data list must be empty.
     */
    private val isEmpty: Boolean
        get() = emptyView != null && openEmptyView && list.size == 0


    /**
     * 添加数据
     */
    fun addData(data: List<Any?>?) {
        if (data == null) {
            return
        } else {
            // Appends to existing rows. Because T is erased, as? T does not reject elements of
            // another type; only null elements are skipped. Null data returns without a refresh.
            for (content in data) {
                val item = content as? T
                if (item != null) list.add(item)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 替换更新数据
     */
    fun upData(data: List<*>?, isNotify: Boolean = true) {
        // Clearing comes first, so null data leaves an empty list; with isNotify false the caller
        // must refresh.
        list.clear()
        if (data != null) {
            for (content in data) {
                val item = content as? T
                if (item != null) list.add(item)
            }
        }
        if (isNotify) notifyDataSetChanged()
    }


    val headerAndListCount: Int
        get() = headerViews.size + list.size

    val loadMoreCount: Int
        get() = if (loadMoreVisible) 1 else 0

    val loadMoreVisible: Boolean
        get() = loadMoreView != null && loadMoreEnabled

    /**
     * Ignores the empty state; getItemCount decides which count applies.
     */
    fun totalItemCount(): Int = headerViews.size + list.size + footViews.size + loadMoreCount

    /**
     * None of the four load-more state methods notifies the adapter, so the row appears or
     * disappears at the next refresh. Setting loadingMore arms the one-shot callback in
     * onBindViewHolder.
     */
    fun startLoadMore() {
        if (loadMoreView is RainLoadMoreView) {
            (loadMoreView as RainLoadMoreView).showLoadMore()
        }
        loadMoreEnabled = true
        loadingMore = true
    }


    fun endLoadMore() {
        // Removes the row from the count entirely.
        loadMoreEnabled = false
        loadingMore = false
    }

    fun errorLoadMore() {
        if (loadMoreView is RainLoadMoreView) {
            (loadMoreView as RainLoadMoreView).showLoadError()
        }
        // The row stays shown with its error state, but loadingMore is cleared so rebinding it
        // does not call onLoadMore again until startLoadMore.
        loadMoreEnabled = true
        loadingMore = false
    }

    fun finishLoadMore() {
        if (loadMoreView is RainLoadMoreView) {
            (loadMoreView as RainLoadMoreView).showLoadFinish()
        }
        // Same as errorLoadMore apart from the view state: shown, but not armed.
        loadMoreEnabled = true
        loadingMore = false
    }

    fun addHeaderView(view: View?, isNotify: Boolean) {
        if (view == null) {
            throw NullPointerException("the header view can not be null")
        }
        headerViews.add(view)
        if (isNotify) {
            notifyDataSetChanged()
        }
    }

    fun addFootView(view: View?, isNotify: Boolean) {
        if (view == null) {
            throw NullPointerException("the header view can not be null")
        }
        footViews.add(view)
        if (isNotify) {
            notifyDataSetChanged()
        }
    }

    fun removeHeaderView(position: Int, isNotify: Boolean) {
        // Out-of-range positions are ignored. The recorded type at the same index, if any, is
        // removed along with the view.
        if (headerViews.size > position) {
            headerViews.removeAt(position)
            if (headerViewTypes.size > position) headerViewTypes.removeAt(position)
            if (isNotify) {
                notifyDataSetChanged()
            }
        }
    }

    fun removeFootView(position: Int, isNotify: Boolean) {
        if (footViews.size > position) {
            footViews.removeAt(position)
            if (footViewTypes.size > position) footViewTypes.removeAt(position)
            if (isNotify) {
                notifyDataSetChanged()
            }
        }
    }

    fun removeAllFootView() {
        footViews.clear()
        footViewTypes.clear()
        notifyDataSetChanged()
    }

    fun removeAllItem() {
        val removeCount = list.size
        var i = 0
        while (i < removeCount) {
            // 每次移除后剩余数据前移，所以始终移除第一个
            list.removeAt(0)
            notifyItemRemoved(0)
            i++
        }
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    /**
     * The empty state never counts the load-more row. Example: 2 headers, 1 footer and an empty
     * list give 2 + 1 + 1 = 4.
     */
    override fun getItemCount(): Int {
        return if (isEmpty) {
            headerViews.size + 1 + footViews.size
        } else {
            totalItemCount()
        }
    }


    /**
     * 获取Item布局ID
     */
    abstract fun getItemLayoutId(): Int


    /**
     * Header rows get type 8000 plus the adapter position, and footer rows get 9000 plus the
     * adapter position, less one while the empty view holds the middle slot. Each type is
     * recorded so onCreateViewHolder can map it back to a view.
     * With 2 headers, the second header is 8001.
     */
    override fun getItemViewType(position: Int): Int {
        itemViewTypePosition = position
        if (position < headerViews.size) {
            // Every call appends, so the lists gain repeat entries as rows are rebound; lookups
            // only check membership.
            headerViewTypes.add(headerTypeOffset + position)
            return headerTypeOffset + position
        } else if (!isEmpty && position > headerAndListCount - 1 && position < totalItemCount() - loadMoreCount) {
            footViewTypes.add(footTypeOffset + position)
            return footTypeOffset + position
        } else if (isEmpty) {
            // Positions after the single empty slot are footers; with 2 headers the footer at
            // position 3 gets 9000 + 3 - 1 = 9002.
            if (position > headerViews.size) {
                footViewTypes.add(footTypeOffset + position - 1)
                return footTypeOffset + position - 1
            }
            // -10000 marks the empty slot.
            return -10000
        } else if (isLoadMorePosition(position)) {
            // -40000 marks the load-more row.
            return -40000
        }
        // Data rows fall through to the base type 0, so all of them share getItemLayoutId.
        return super.getItemViewType(position)
    }

    /**
     * 获取item在列表的位置，如果null说明是Header\Foot，或者其他View
     */
    open fun getListPosition(holder: BaseRvViewHolder): Int? {
        // Reclassifies the holder's current adapter position, which also records a type in the
        // same way as a normal layout pass.
        val type = getItemViewType(holder.adapterPosition)
        if (type == -10000) {
            return null
        } else if (type == -40000) {
            return null
        } else if (headerViewTypes.contains(type)) {
            return null
        } else if (footViewTypes.contains(type)) {
            return null
        }
        return holder.adapterPosition - headerViews.size
    }

    /**
     * 获取item在列表的Bean实体类，如果null说明是Header\Foot，或者其他View
     */
    open fun getListPositionBean(holder: BaseRvViewHolder): T? {
        val position = getListPosition(holder)
        // The bounds check returns null instead of throwing when the computed index is negative or
        // past the end.
        if (position != null && position >= 0 && list.size > position) {
            return list[position]
        }
        return null
    }

    /**
     * 绑定头布局
     */
    fun onBindHeadView(holder: BaseRvViewHolder?, position: Int) {

    }

    /**
     * 绑定尾布局
     */
    fun onBindFootView(holder: BaseRvViewHolder?, position: Int) {

    }

    /**
     * 数据适配
     */
    abstract fun convertData(holder: BaseRvViewHolder?, bind: B?, entity: T, position: Int)

    override fun onBindViewHolder(holder: BaseRvViewHolder, position: Int) {
        // The empty slot shows emptyView as is and needs no binding.
        if (getItemViewType(position) == -10000) {
            return
        }
        when {
            position < headerViews.size -> {
                onBindHeadView(holder, position)
            }
            // In the empty state every non-header row here is a footer; subtracting headers and
            // the empty slot gives the first footer 0.
            isEmpty -> {
                onBindFootView(holder, position - headerViews.size - 1)
            }
            position > headerAndListCount - 1 && position < totalItemCount() - loadMoreCount -> {
                onBindFootView(holder, position - headerAndListCount - 1)
            }
            isLoadMorePosition(position) -> {
                // The click listener is set again on each bind, so a loadMoreResultListener
                // assigned later takes effect on the next bind.
                if (loadMoreView is RainLoadMoreView) {
                    (loadMoreView as RainLoadMoreView).setAdapterLoadMoreClickListener(
                        loadMoreResultListener
                    )
                }
                val listener = loadMoreListener
                if (loadingMore && listener != null) {
                    // This fires once per startLoadMore, on the first bind of the load-more row,
                    // 800 ms later, on the handler's thread.
                    handler.postDelayed({ notifyLoadMore(listener) }, 800)
                    loadingMore = false
                }
            }
            else -> {
                // p is the index into list, not the adapter position. Click callbacks receive the
                // index at click time, as rows moved by fine-grained notifies are not rebound.
                val p = position - headerViews.size
                val clickP = { holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.minus(headerViews.size) }
                holder.itemView.setOnClickListener { view ->
                    clickP()?.let { dispatchItemClick(this@BaseXRvBindingAdapter, it, view) }
                }
                holder.itemView.setOnLongClickListener { view ->
                    clickP()?.let { dispatchItemLongClick(this@BaseXRvBindingAdapter, it, view) } ?: false
                }
                // Listeners go on child views looked up by id in the holder; ids that getView does
                // not find are skipped.
                if (needListenerChildIds != null) {
                    for (id in needListenerChildIds!!) {
                        if (holder.getView<View>(id) != null) {
                            holder.getView<View>(id).setOnClickListener { view ->
                                clickP()?.let { dispatchChildClick(this@BaseXRvBindingAdapter, it, view) }
                            }
                            holder.getView<View>(id).setOnLongClickListener { view ->
                                clickP()?.let { dispatchChildLongClick(this@BaseXRvBindingAdapter, it, view) } ?: false
                            }
                        }
                    }
                }
                // Fetches the binding created in onCreateViewHolder; executePendingBindings then
                // applies what convertData set at once instead of on the next frame.
                val bind: B? = DataBindingUtil.getBinding(holder.itemView)
                convertData(holder, bind, list[p], p)
                bind?.executePendingBindings()
            }
        }
    }


    /**
     * is the current position the end of list load more position
     *
     * @param position position
     * @return true if showing the last position
     */
    fun isLoadMorePosition(position: Int): Boolean {
        var isLastPosition = false
        if (loadMoreVisible) {
            // itemCount already includes the load-more row, so only the last position qualifies.
            val itemCount = itemCount
            if (position >= itemCount - 1) {
                isLastPosition = true
            }
        }
        return isLastPosition
    }


    fun onViewHolderCreated(holder: BaseRvViewHolder, viewType: Int) {}

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRvViewHolder {
        val view: View?
        if (mTempContext == null) {
            val rainContext: Context? = viewGroup.context
            // activity is overwritten on each holder creation and becomes null when the context is
            // not an Activity instance.
            this.activity = rainContext as? Activity
        } else {
            this.activity = mTempContext as? Activity
        }
        // The adapter is registered each time a holder is created, and only when the activity is a
        // LifecycleOwner.
        if (activity is LifecycleOwner) {
            (activity as LifecycleOwner).lifecycle.addObserver(this)
        }
        if (viewType == -10000) {
            view = if (emptyView != null) {
                emptyView
            } else {
                View(activity)
            }
        } else if (headerViewTypes.contains(viewType)) {
            // Header types are 8000 plus their position, so subtracting the offset gives the
            // header index.
            view = headerViews.get(viewType - headerTypeOffset)
        } else if (footViewTypes.contains(viewType)) {
            // Example: 1 header and 2 items, type 9003 maps to 9003 - 9000 - 3 = 0. In the empty
            // state headerAndListCount is just the header count and the type was already reduced
            // by one, so 2 headers and type 9002 also map to 0.
            view = footViews.get(viewType - footTypeOffset - headerAndListCount)
        } else if (viewType == -40000) {
            view = if (loadMoreView != null) loadMoreView else View(activity)
        } else {
            // attachToParent is false because RecyclerView attaches the row itself.
            val bind: B? = DataBindingUtil.inflate(
                LayoutInflater.from(activity), getItemLayoutId(), viewGroup, false
            )
            view = bind?.root ?: View(activity)
        }

        return BaseRvViewHolder(view!!).also { onViewHolderCreated(it, viewType) }
    }


    open fun dealViewAttachedToWindow(holder: BaseRvViewHolder, bind: B?) {}
    open fun dealViewDetachedFromWindow(holder: BaseRvViewHolder, bind: B?) {}


    override fun onViewAttachedToWindow(holder: BaseRvViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The binding is null when the row's view was not created through data binding.
        dealViewAttachedToWindow(holder, DataBindingUtil.getBinding(holder.itemView))
    }

    override fun onViewDetachedFromWindow(holder: BaseRvViewHolder) {
        super.onViewDetachedFromWindow(holder)
        dealViewDetachedFromWindow(holder, DataBindingUtil.getBinding(holder.itemView))
    }


    /**
     * Handler() binds to the looper of the thread that constructs the adapter, so the delayed
     * load-more callback runs there, and construction requires a thread with a looper.
     */
    private val handler = Handler()


    /**
     * These hooks fire only after onCreateViewHolder has registered the adapter with a
     * LifecycleOwner activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onLifeRStart() {
        dealLifeStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onLifeStop() {
        dealLifeStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onLifeDestroy() {
        dealLifeDestroy()
    }

    open fun dealLifeDestroy() {

    }

    open fun dealLifeStart() {

    }

    open fun dealLifeStop() {

    }

}
