/*
 * A two-child ViewSwitcher that cycles through a BaseBindingAdapter's items like a vertical
 * ticker. Two holders from the adapter become its children and are cached by child index. Each
 * tick flips to the other child and rebinds it with the next data position, so two views serve any
 * number of items. An RxJava interval drives the ticks on the main thread, and an adapter data
 * observer restarts the cycle from item 0 when the data changes. Attaching, detaching and
 * setAdapter tear down and rebuild the holders, observer and timer together.
 */
package com.velviria.almanac.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import oms.mmc.util.LogUtil
import io.reactivex.Observable as EventStream
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AlmanacViewSwitcher : ViewSwitcher {

    /**
     * Keys are the child index at creation time, 0 and 1. These match displayedChild, so showNext
     * can find the holder now on screen.
     */
    private val holderCache = SparseArray<RecyclerHolder>()

    /**
     * Null until setAdapter. addChildHolder and the data observer dereference it without a check,
     * so they must only run after setAdapter.
     */
    private var adapter: BaseBindingAdapter<*, *>? = null

    // 动画执行时间
    private val animationDuration = 1000L

    // 定时切换时间
    var intervalTime = 8000L
    // 定时器
    private var intervalDisposable: Disposable? = null
    // 数据索引
    private var dataPosition = 0

    constructor(context: Context) : this(context, null)

    /**
     * Waits for the first layout pass and schedules the animation setup only if the view then has
     * a non-zero height. The listener removes itself either way, so this check runs once.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (height > 0) {
                    setupAnimationOnLayout()
                }

                getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Builds the in and out animations on the next global layout rather than now, so they use the
     * height measured then. Each call adds its own one-shot listener.
     */
    private fun setupAnimationOnLayout() {
        getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The incoming child fades in while sliding up from one full height below. With a
                // height of 120 it moves from y 120 to 0 over 1000 ms.
                val inAnimation = AnimationSet(true).apply {
                    addAnimation(AlphaAnimation(0F, 1F))
                    addAnimation(TranslateAnimation(
                            Animation.ABSOLUTE, 0F, Animation.ABSOLUTE, 0F,
                            Animation.ABSOLUTE, height.toFloat(), Animation.ABSOLUTE, 0F)
                    )
                    setDuration(animationDuration)
                }

                // The outgoing child fades out while sliding up by its full height, from 0 to -120
                // for the same 120 px view, so the two children move together.
                val outAnimation = AnimationSet(true).apply {
                    addAnimation(AlphaAnimation(1F, 0F))
                    addAnimation(TranslateAnimation(
                            Animation.ABSOLUTE, 0F, Animation.ABSOLUTE, 0F,
                            Animation.ABSOLUTE, 0F, Animation.ABSOLUTE, -height.toFloat())
                    )
                    setDuration(animationDuration)
                }

                setInAnimation(inAnimation)
                setOutAnimation(outAnimation)

                getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * 由adapter创建一个holder，并将其视图添加为子视图
     */
    private fun addChildHolder() {
        // View type 0 is always requested, so every child uses one layout. The cast requires the
        // adapter to produce a RecyclerHolder.
        val holder = adapter!!.createViewHolder(this, 0) as RecyclerHolder
        // The key is taken before addView, so the first call stores index 0 and the second index
        // 1.
        holderCache.put(childCount, holder)
        // Keeps any FrameLayout params the item view already carries; otherwise the view fills the
        // width and wraps the height.
        val layoutParams: FrameLayout.LayoutParams? = holder.itemView.layoutParams as FrameLayout.LayoutParams?
        addView(holder.itemView, layoutParams ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * A full change, an insert or a remove rewinds to item 0 and restarts the ticker at once, or
     * stops it when the adapter is now empty.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            reset()
            if (adapter!!.itemCount > 0) {
                start()
            } else {
                // 取消计时
                disposeTimer()
            }
        }

        // resetNotify 按差异通知：新增、移除的条目同样重新开始
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }

    /**
     * RecyclerView throws IllegalStateException when an observer is registered twice or an unknown
     * one is unregistered. The exception is caught and logged, so attach, detach and setAdapter
     * can call this in any order. Registering also starts the timer when there are items.
     */
    private fun setObserverRegistered(isRegistered: Boolean) {
        if (isRegistered) {
            try {
                adapter?.registerAdapterDataObserver(dataObserver)
            } catch (e: IllegalStateException) {
                LogUtil.e("AlmanacViewSwitcher", "DataObserver已经注册过，不需要重复注册")
            }

            if ((adapter?.itemCount ?: 0) > 0) {
                start()
            }
        } else {
            try {
                adapter?.unregisterAdapterDataObserver(dataObserver)
            } catch (e: IllegalStateException) {
                LogUtil.e("AlmanacViewSwitcher", "DataObserver未注册过，无需注销")
            }
        }
    }


    private fun disposeTimer() {
        intervalDisposable?.dispose()
        intervalDisposable = null
    }

    override fun onAttachedToWindow() {
        // 都移除了，那么就进行再次初始化视图
        if (adapter != null && childCount == 0) {
            // Both holders are rebuilt only when the children were removed, as
            // onDetachedFromWindow does. This happens before the observer is registered because
            // start binds them at once.
            addChildHolder()
            addChildHolder()
        }

        setObserverRegistered(true)

        super.onAttachedToWindow()
    }


    /**
     * Stops ticking and unregisters before dropping the views, then clears the cache so no holder
     * outlives its view. onAttachedToWindow rebuilds all of it.
     */
    override fun onDetachedFromWindow() {
        disposeTimer()
        setObserverRegistered(false)
        removeAllViews()
        super.onDetachedFromWindow()

        holderCache.clear()
    }

    /**
     * Besides the ViewSwitcher reset, rewinds the data cursor so the next showNext binds item 0.
     */
    override fun reset() {
        super.reset()
        dataPosition = 0
    }

    fun setAdapter(adapter: BaseBindingAdapter<*, *>) {
        // Unregisters from the previous adapter while this.adapter still points at it, before the
        // swap.
        setObserverRegistered(false)
        this.adapter = adapter
        removeAllViews()
        holderCache.clear()
        // Two children for the two-view flip; their cache keys restart at 0 after the clear.
        addChildHolder()
        addChildHolder()

        reset()
        // Registering here also starts the timer if the new adapter already has items.
        setObserverRegistered(true)
    }

    /**
     * On becoming visible the animations are rebuilt at the next layout, so a height that changed
     * while hidden is picked up.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            setupAnimationOnLayout()
        }
    }

    /**
     * dataPosition always holds the next item to show. The switcher flips first and then binds the
     * now-displayed child, so the view that slides in carries the new data. With 3 items and
     * dataPosition 2, item 2 is bound and the cursor wraps to 0.
     */
    override fun showNext() {
        adapter?.let { it ->
            super.showNext()
            val holder = holderCache.get(displayedChild)
            it.onBindViewHolder(holder, dataPosition)

            dataPosition = (dataPosition + 1) % it.itemCount
        }
    }

    override fun showPrevious() {
        adapter?.let { it ->
            super.showPrevious()
            val holder = holderCache.get(displayedChild)
            // The item before the one on screen is two behind the pending position, wrapping at 0.
            // With 3 items, a pending 1 shows 2.
            dataPosition = (dataPosition - 2 + 2 * it.itemCount) % it.itemCount
            // After the earlier item is bound, the cursor again points one past the shown item,
            // the same rule showNext keeps.
            it.onBindViewHolder(holder, dataPosition)
            dataPosition = (dataPosition + 1) % it.itemCount
        }
    }

    /**
     * Disposes any running timer first, so only one interval drives the switcher. The zero initial
     * delay shows the first item at once, and then one every intervalTime milliseconds.
     * intervalTime is read only here, so a new value takes effect on the next start. Ticks arrive
     * on the main thread because showNext touches views, and errors are ignored.
     */
    fun start() {
        disposeTimer()

        intervalDisposable = EventStream.interval(0, intervalTime, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                showNext()
            }, {})
    }

}
