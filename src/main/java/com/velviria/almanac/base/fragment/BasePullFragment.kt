/*
 * Base Fragment for pull-to-load lists: onCreateView inflates the subclass layout and
 * onViewCreated then calls initViews, so views can be looked up there.
 */
package com.velviria.almanac.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.dialog.LoadingDialog
import com.velviria.almanac.mvp.base.PullView

/**
 * 带下拉列表的Fragment：视图来自 [getLayout]，列表由子类的 getPullView 给出，
 * 加载结果经 [PullView] 的 pullSuccess / pullError 交给列表
 */
abstract class BasePullFragment : Fragment(), PullView {

    override var loadingDialog: LoadingDialog? = null

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    override fun getIContext(): Context = requireContext()

    @LayoutRes
    abstract fun getLayout(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to
        // container.
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * 初始化view
     */
    open fun initViews() {
    }
}
