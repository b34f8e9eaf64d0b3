/*
 * Guards clicks against rapid repeats and walks Context wrappers to find the hosting Activity. It
 * also supplies inflaters, the inner RecyclerView of a ViewPager2 and the FragmentManager that
 * owns a view. getParentFragmentManager builds on getActivity, and getChildFragmentManager falls
 * back to it when the view sits in no Fragment.
 */
package app.almanac.util3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * View 相关的工具方法
 */
object ViewUtils {
    /**
     * 两次点击的最短间隔，毫秒
     */
    private const val MULTIPLE_CLICK_INTERVAL = 500L

    /**
     * 防止重复点击：距上次生效的点击不足 [MULTIPLE_CLICK_INTERVAL] 的点击被忽略
     */
    @JvmStatic
    fun setMultipleClick(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener(object : View.OnClickListener {
            // This field lives in each listener object, so every view keeps its own timer. A value
            // of 0 means no click has been accepted yet.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                // elapsedRealtime does not move when the wall clock is changed.
                val now = SystemClock.elapsedRealtime()
                // Take clicks at 1000 ms and 1300 ms: the second is dropped because 300 < 500. A
                // click at 1600 ms passes, since it comes 600 ms after the last accepted click.
                // Dropped clicks never move lastClickTime.
                if (lastClickTime != 0L && now - lastClickTime < MULTIPLE_CLICK_INTERVAL) {
                    return
                }
                lastClickTime = now
                onClick(v)
            }
        })
    }

    @JvmStatic
    fun getLayoutInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)

    @JvmStatic
    fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    /**
     * 从 context 的包装链中找到 Activity，找不到返回 null
     */
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            // Activity is itself a ContextWrapper, so it must be tested before unwrapping further.
            if (current is Activity) {
                return current
            }
            // The loop ends when the chain reaches a context that is not a ContextWrapper, and the
            // method then returns null. A null context skips the loop.
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun getActivity(view: View): Activity? = getActivity(view.context)

    /**
     * ViewPager2 内部的 RecyclerView（它唯一的子 View）
     */
    @JvmStatic
    fun getRecycler(viewPager: ViewPager2): RecyclerView = viewPager.getChildAt(0) as RecyclerView

    /**
     * View 所在 Fragment 的 childFragmentManager；不在 Fragment 中时为所在界面的 FragmentManager
     */
    @JvmStatic
    fun getChildFragmentManager(view: View): FragmentManager? =
        try {
            // findFragment throws IllegalStateException when the view is not inside any Fragment's
            // view; the catch then falls back to the Activity-level manager.
            FragmentManager.findFragment<Fragment>(view).childFragmentManager
        } catch (e: IllegalStateException) {
            // This can still be null when the view's Activity is not a FragmentActivity.
            view.getParentFragmentManager()
        }
}

/**
 * 防重复点击，见 [ViewUtils.setMultipleClick]
 */
fun View.setMultipleClick(onClick: (View) -> Unit) = ViewUtils.setMultipleClick(this, onClick)

/**
 * View 所在界面的 FragmentManager；View 不在 FragmentActivity 中时为 null
 */
fun View.getParentFragmentManager(): FragmentManager? =
    (ViewUtils.getActivity(this) as? FragmentActivity)?.supportFragmentManager
