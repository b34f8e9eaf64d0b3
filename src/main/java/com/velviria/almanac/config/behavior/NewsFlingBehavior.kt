/*
 * Lets an AppBarLayout follow nested scrolling in a CoordinatorLayout, with two changes to the
 * inherited handling. On a finger down, it ends the app bar's own nested scroll and cancels its
 * running fling through reflection on the inherited fling runnable and scroller fields. It also
 * refuses to start a nested scroll when the absolute offset equals the app bar's total scroll
 * range. The pre-scroll, scroll and stop callbacks otherwise pass straight to the superclass.
 */
package com.velviria.almanac.config.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import java.lang.reflect.Field

import app.almanac.util3.StringUtils
import app.almanac.util3.StringUtils.getSimpleLogTag

class NewsFlingBehavior : AppBarLayout.Behavior {
    private val TAG = StringUtils.getLogTag(this)

    constructor() : super() {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    @Throws(NoSuchFieldException::class)
    private fun getFlingRunnableField(): Field {
        return try {
            //AppBarLayout.Behavior 父类是HeaderBehavior
            val headerBehaviorType = NewsFlingBehavior::class.java.superclass!!.superclass!!
            //这里之所以用getDeclaredField，是因为flingRunnable这个字段在HeaderBehavior中是私有的，用getField()拿不到的
            headerBehaviorType.getDeclaredField("mFlingRunnable")
        } catch (e: NoSuchFieldException) {
            val superclass = NewsFlingBehavior::class.java.superclass!!
            //再往上一层父类中查找
            val headerBehaviorType = superclass.superclass!!.superclass!!
            headerBehaviorType.getDeclaredField("flingRunnable")
        }
    }

    @Throws(NoSuchFieldException::class)
    private fun getScrollerField(): Field {
        //这里之所以用getDeclaredField，是因为scroller这个字段在HeaderBehavior中是私有的，用getField()拿不到的
        return try {
            val headerBehaviorType = NewsFlingBehavior::class.java.superclass!!.superclass!!
            headerBehaviorType.getDeclaredField("mScroller")
        } catch (e: NoSuchFieldException) {
            val superclass = NewsFlingBehavior::class.java.superclass!!
            //再往上一层父类中查找
            val headerBehaviorType = superclass.superclass!!.superclass!!
            headerBehaviorType.getDeclaredField("scroller")
        }
    }

    // 停止上次的滚动
    fun stopAppbarLayoutFling(appBarLayout: AppBarLayout) {
        // The runnable is removed from the app bar's queue and its field is nulled, so the
        // inherited code stops treating a fling as pending. An unfinished scroller is aborted.
        // Lookup or access failures are only printed, and the fling then carries on.
        try {
            val f = getFlingRunnableField()
            val s = getScrollerField()
            // Needed to read and write the private fields found with getDeclaredField.
            f.isAccessible = true
            s.isAccessible = true
            val mFlingRunnableObj = f[this] as Runnable?
            val mScrollerObj = s[this] as OverScroller?
            if (mFlingRunnableObj != null) {
                appBarLayout.removeCallbacks(mFlingRunnableObj)
                f[this] = null
            }
            if (mScrollerObj != null && !mScrollerObj.isFinished) {
                mScrollerObj.abortAnimation()
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // 停止fling
                child.stopNestedScroll()
                // Both steps run on every finger down, so the new gesture does not compete with a
                // fling that is still moving the bar.
                stopAppbarLayoutFling(child)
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
        val st = target.getSimpleLogTag()
        val h = target.height
        val c = consumed[0]
        val c1 = consumed[1]
        "onNestedPreScroll(parent:$sp" +
                ", child:$sc" +
                ", target:$st:$h" +
                ", dx:$dx" +
                ", dy:$dy" +
                ", consumed:[$c,$c1]" +
                ", type:$type" +
                ")"
        // Only the superclass decides how much of dy the app bar takes into consumed[1].
        super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type)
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
        val st = target.getSimpleLogTag()
        "onNestedScroll(parent:$sp" +
                ", child:$sc" +
                ", target:$st" +
                ", dxConsumed:$dxConsumed" +
                ", dyConsumed:$dyConsumed" +
                ", dxUnconsumed:$dxUnconsumed" +
                ", dyUnconsumed:$dyUnconsumed" +
                ", type:$type" +
                ")"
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
        val dtc = directTargetChild.getSimpleLogTag()
        val st = target.getSimpleLogTag()
        val t = target.parent.getSimpleLogTag()
        "onStartNestedScroll(parent:$sp" +
                ", child:$sc" +
                ", directTargetChild:$dtc" +
                ", target:$st($t)" +
                ", nestedScrollAxes:$nestedScrollAxes" +
                ", type:$type" +
                ")"
        val offset = topAndBottomOffset
        val totalScrollRange = child.totalScrollRange
        val desc = "topAndBottomOffset: " +
                offset +
                ", totalScrollRange:" +
                totalScrollRange
        // abs makes the check independent of the offset's sign. Example: with totalScrollRange 300
        // and offset -300, 300 == 300, so the nested scroll is refused in either direction. With
        // offset -120, 120 differs from 300 and the superclass decides. A bar with range 0 at
        // offset 0 also matches, so it never starts one.
        return if (Math.abs(topAndBottomOffset) == child.totalScrollRange) {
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
        val sp = parent.getSimpleLogTag()
        val sc = child.getSimpleLogTag()
        val st = target.getSimpleLogTag()
        "onStopNestedScroll(parent:$sp" +
                ", child:$sc" +
                ", target:$st" +
                ", type:$type" +
                ")"
        super.onStopNestedScroll(parent, child, target, type)
    }
}
