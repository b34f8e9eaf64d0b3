/*
 * Supplies the fast base fragment's view binding from the subclass's bindView, and leaves initView
 * empty by default.
 */
package com.velviria.almanac.base.fragment

import androidx.viewbinding.ViewBinding
import oms.mmc.fast.base.BaseFastFragment

abstract class BaseFragment<T : ViewBinding> : BaseFastFragment<T>() {


    override fun setupViewBinding(): T {
        return bindView()
    }

    abstract fun bindView(): T
    override fun initView() {
    }
}
