/*
 * Tunes how an AppBarLayout follows nested scrolling in a CoordinatorLayout, mostly by cutting
 * fling motion short. When a nested scroll starts or a finger goes down, the app bar's own fling
 * is cancelled through reflection on its inherited runnable and scroller. Non-touch (fling)
 * pre-scrolls set nonTouchScrolling. A touch event that arrives while that flag is set raises
 * blockFlingScroll, which stops the scrolling target and keeps leftover distance from the app bar
 * until the non-touch scroll stops. Turning nestedScrollEnabled off makes the app bar refuse new
 * nested scrolls and leave the target's distance unconsumed.
 */
package com.velviria.almanac.config.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import android.widget.ScrollView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout

import java.lang.reflect.Field

import app.almanac.util3.StringUtils
import app.almanac.util3.StringUtils.getSimpleLogTag

/**
 * 控制AppBarLayout滑动量
 */
class FlingBehavior : AppBarLayout.Behavior {
    val logTag = StringUtils.getLogTag(this)
    /**
     * Alias of ViewCompat.TYPE_NON_TOUCH, the nested-scroll type used for fling-driven scrolling;
     * each callback compares its type argument against it.
     */
    val nonTouchType = ViewCompat.TYPE_NON_TOUCH
    /**
     * Set by the first non-touch pre-scroll and cleared only by a non-touch onStopNestedScroll;
     * read on every intercepted touch event.
     */
    var nonTouchScrolling = false
    /**
     * Public switch: false makes onStartNestedScroll refuse and onNestedPreScroll return before
     * consuming anything.
     */
    var nestedScrollEnabled = true
    /**
     * Recomputed on every intercepted touch event and cleared when a non-touch scroll stops; while
     * true, the target's scrolling is halted after each pre-scroll and onNestedScroll skips the
     * superclass.
     */
    var blockFlingScroll = false

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Cancels a fling the app bar runs on its own. The runnable is taken off the view's queue and
     * its field is nulled, so the inherited code no longer sees a pending fling, and an unfinished
     * scroller is aborted. Lookup or access failures are only printed, and in that case the fling
     * keeps running.
     */
    private fun stopAppbarLayoutFling(appBarLayout: AppBarLayout) {
        try {
            val flingRunnableField = getFlingRunnableField()
            val scrollerField = getScrollerField()
            // getDeclaredField finds private fields, but reading or writing them still needs
            // access turned on.
            flingRunnableField.isAccessible = true
            scrollerField.isAccessible = true
            val flingRunnable = flingRunnableField.get(this) as Runnable?
            val scroller = scrollerField.get(this) as OverScroller?
            if (flingRunnable != null) {
                appBarLayout.removeCallbacks(flingRunnable)
                flingRunnableField[this] = null
            }
            if (scroller != null && !scroller.isFinished) {
                scroller.abortAnimation()
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    @Throws(NoSuchFieldException::class)
    fun getFlingRunnableField(): Field {
        return try {
            //AppBarLayout.Behavior 父类是HeaderBehavior
            val headerBehaviorType = FlingBehavior::class.java.superclass!!.superclass!!
            //这里之所以用getDeclaredField，是因为flingRunnable这个字段在HeaderBehavior中是私有的，用getField()拿不到的
            headerBehaviorType.getDeclaredField("mFlingRunnable")
        } catch (e: NoSuchFieldException) {
            val superclass = FlingBehavior::class.java.superclass!!
            //再往上一层父类中查找
            val headerBehaviorType = superclass.superclass!!.superclass!!
            headerBehaviorType.getDeclaredField("flingRunnable")
        }
    }

    @Throws(NoSuchFieldException::class)
    fun getScrollerField(): Field {
        //这里之所以用getDeclaredField，是因为scroller这个字段在HeaderBehavior中是私有的，用getField()拿不到的
        return try {
            val headerBehaviorType = FlingBehavior::class.java.superclass!!.superclass!!
            headerBehaviorType.getDeclaredField("mScroller")
        } catch (e: NoSuchFieldException) {
            val superclass = FlingBehavior::class.java.superclass!!
            //再往上一层父类中查找
            val headerBehaviorType = superclass.superclass!!.superclass!!
            headerBehaviorType.getDeclaredField("scroller")
        }
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        // Example: a fling has sent non-touch pre-scrolls, so nonTouchScrolling is true; the next
        // touch event sets blockFlingScroll, and the following pre-scroll stops the target. When
        // no non-touch scroll is active, every touch event clears the flag.
        blockFlingScroll = false
        if (nonTouchScrolling) {
            //非触摸滚动进行中时，屏蔽fling的触发
            blockFlingScroll = true
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A finger down halts the app bar's own fling so the bar does not keep moving
                // under the new gesture.
                stopAppbarLayoutFling(child)
                StringUtils.getLogTag(this)
                val appbarTotalScrollRange = child.totalScrollRange
                "onInterceptTouchEvent(DOWN): " + "appbarTotalScrollRange=" + appbarTotalScrollRange
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onNestedPreScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        val sp = parent.getSimpleLogTag()
        val sc = child.getSimpleLogTag()
        val target1 = target.getSimpleLogTag()
        val c = consumed.getSimpleLogTag()
        "onNestedPreScroll(parent:$sp" +
                ", child:$sc" +
                ", target:$target1" +
                ", dx:$dx" +
                ", dy:$dy" +
                ", consumed:$c" +
                ", type:$type" +
                ")"
        // When disabled, nothing is consumed. For dy below zero the target's nested scrolling is
        // switched off so it stops dispatching to its parent, and onStopNestedScroll switches it
        // back on.
        if (!nestedScrollEnabled) {
            if (dy < 0) {
                target.isNestedScrollingEnabled = false
            }
            return
        }
        if (type == nonTouchType) {
            //标记此时非触摸滚动中
            nonTouchScrolling = true
        }
        // The superclass first takes the app bar's share of dy, and only after that does the
        // blocking check stop the target.
        super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type)
        // Stopping the target ends the fling that produces further non-touch callbacks. For a
        // ScrollView the code uses a zero-distance smoothScrollBy; other target types keep
        // scrolling.
        if (blockFlingScroll) {
            //屏蔽fling触发的相关滚动
            if (target is RecyclerView) {
                target.stopScroll()
            } else if (target is ScrollView) {
                target.smoothScrollBy(0, 0)
            }
        }
    }

    override fun onNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        val sp = parent.getSimpleLogTag()
        val sc = child.getSimpleLogTag()
        val target1 = target.getSimpleLogTag()
        "onNestedScroll(parent:$sp" +
                ", child:$sc" +
                ", target:$target1" +
                ", dxConsumed:$dxConsumed" +
                ", dyConsumed:$dyConsumed" +
                ", dxUnconsumed:$dxUnconsumed" +
                ", dyUnconsumed:$dyUnconsumed" +
                ", type:$type" +
                ")"
        // While blocked, distance the target left unconsumed is not handed on, so it does not move
        // the app bar.
        if (!blockFlingScroll) {
            super.onNestedScroll(
                parent,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type
            )
        }
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        val sp = parent.getSimpleLogTag()
        val sc = child.getSimpleLogTag()
        val dc = directTargetChild.getSimpleLogTag()
        val t = target.getSimpleLogTag()
        "onStartNestedScroll(parent:$sp" +
                ", child:$sc" +
                ", directTargetChild:$dc" +
                ", target:$t" +
                ", nestedScrollAxes:$nestedScrollAxes" +
                ", type:$type" +
                ")"
        // This runs before the enabled check, so even a refused nested scroll cancels the app
        // bar's fling.
        stopAppbarLayoutFling(child)
        // Returning false means this behavior receives no further nested callbacks for that
        // scroll.
        return if (!nestedScrollEnabled) {
            false
        } else super.onStartNestedScroll(
            parent,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type
        )
    }

    override fun onStopNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        type: Int
    ) {
        super.onStopNestedScroll(parent, child, target, type)
        // Undoes the switch-off from onNestedPreScroll that happens while nested scrolling is
        // disabled.
        if (!target.isNestedScrollingEnabled) {
            target.isNestedScrollingEnabled = true
        }
        // Only the end of a non-touch scroll clears both flags; when a touch scroll stops, they
        // stay as they are.
        if (type == nonTouchType) {
            nonTouchScrolling = false
            blockFlingScroll = false
        }
        val sp = parent.getSimpleLogTag()
        val sc = child.getSimpleLogTag()
        val t = target.getSimpleLogTag()
        "onStopNestedScroll(parent:$sp" +
                ", child:$sc" +
                ", target:$t" +
                ", type:$type" +
                ")"
    }
}
