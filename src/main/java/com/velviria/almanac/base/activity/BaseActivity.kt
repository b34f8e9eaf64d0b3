/*
 * Base activity on BaseFastActivity that gets its binding from the subclass's bindView and runs a
 * fixed start-up order. The no-argument initView first makes the status bar transparent when
 * isHideStatus allows it. It then calls the subclass initView and, on newer platforms, fits the
 * root above the navigation bar. Last, it calls initAdapter, initListener and initData, so
 * adapters exist before listeners and data loading use them.
 */
package com.velviria.almanac.base.activity

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import app.unlock.StatusBarUtils
import oms.mmc.fast.base.BaseFastActivity

abstract class BaseActivity<T : ViewBinding> : BaseFastActivity<T>() {

    abstract fun bindView(): T

    /**
     * Hands the subclass's bindView result to the parent as the binding; initView later reads it
     * back as viewBinding.
     */
    override fun setupViewBinding(): T {
        return bindView()
    }

    abstract fun initView(viewBinding: T)

    /**
     * 设置adapter
     */
    open fun initAdapter(viewBinding: T) {}

    abstract fun initListener(viewBinding: T)

    abstract fun initData(viewBinding: T)

    override fun initView() {
        if (isHideStatus) {
            StatusBarUtils.setStatusTransparent(this)
        }
        initView(viewBinding)
        // VANILLA_ICE_CREAM is API 35. There the root's bottom padding is replaced by the
        // navigation bar inset and its top padding is forced to 0, overwriting any layout padding.
        // Left and right padding are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { v: View, insets: WindowInsetsCompat ->
                val navigationBarInsets =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(
                    v.paddingLeft,
                    0,
                    v.paddingRight,
                    navigationBarInsets.bottom
                )
                // Returning the insets unconsumed lets the root's children still receive them.
                insets
            }
        }
        initAdapter(viewBinding)
        initListener(viewBinding)
        initData(viewBinding)
    }

    /**
     * Defaults to true, so every subclass gets a transparent status bar unless it overrides this
     * to false.
     */
    open val isHideStatus: Boolean
        /**
         * 是否隐藏状态栏，默认的状态为隐藏
         *
         * @return true=隐藏
         */
        get() = true

}
