/*
 * Base fragment that mirrors the MVP activity base. It inflates getLayoutId, and once the view
 * exists it binds each BaseSuperPresenter from getPresenterList, runs initView, initListener and
 * initData, then makes the root view consume touches. lazyLoad runs on the first onResume after
 * each view creation, because onDestroyView re-arms the flag. Activity results reach the same
 * presenters, and the loading dialog is built once from the host activity and dismissed in
 * onDestroy.
 */
package com.velviria.almanac.base.basemvp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.loading.LoadingView
import app.loading2.LoadingDialog
import com.velviria.almanac.base.util.ActivityJumper
import oms.mmc.app.fragment.BaseFragment
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter

/**
 * 功能描述:自定义BaseMVPFragment [perenter,viewmodel]
 *
 * BaseSuperFragment([BaseSuperPresenter]不使用可用 [BaseSuperXViewModel]替代)
 *
 */
abstract class BaseSuperFragment : BaseFragment(), LoadingView, View.OnTouchListener {

    abstract fun getPresenterList(): List<Any>?

    var loadingDialog: LoadingDialog? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getPresenterList()?.forEach {
            if (it is BaseSuperPresenter<*>) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching to the fragment manager; the returned view is the one
        // onViewCreated receives.
        return inflater.inflate(getLayoutId(), container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPresenterList()?.forEach {
            if (it is BaseSuperPresenter<*>) {
                // Binds with this fragment and its host activity, whereas the activity base passes
                // itself for both arguments.
                it.onBindActivity(this, this.activity)
            }
        }
        this.initView()
        this.initListener()
        this.initData()
        view.setOnTouchListener(this)
    }

    /**
     * This is true after each view creation. onResume clears it before calling lazyLoad, so a
     * later resume with the same view does not load again.
     */
    var needsLazyLoad: Boolean = true

    override fun onResume() {
        super.onResume()
        if (needsLazyLoad) {
            needsLazyLoad = false
            lazyLoad()
        }
    }

    open fun lazyLoad() {
        // override me
    }

    fun sendToActivityByName(clzName: String, requestCode: Int = -1, flags: Int = -1):ActivityJumper.JumpBuilder {
        return ActivityJumper.sendToActivity(activity, clzName, requestCode, flags)
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    override fun showLoading(isCancelable: Boolean) {
        if (loadingDialog == null) {
            // With no host activity, no dialog is built; otherwise the first call's isCancelable
            // stays for every later show.
            loadingDialog = activity?.let { LoadingDialog(it) }
            loadingDialog?.setAnyCancelable(false)
            loadingDialog?.setCancelable(isCancelable)
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // A loading dialog still showing is dismissed with the page, so its window does not leak.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    fun sendToActivityByClass(clz: Class<*>, requestCode: Int = -1, flags: Int = -1):ActivityJumper.JumpBuilder {
        return ActivityJumper.sendToActivity(activity, clz, requestCode, flags)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        needsLazyLoad = true
    }

    /**
     * Returning true consumes touches that reach the root view, so they do not fall through to
     * views behind this fragment.
     */
    override fun onTouch(v: View, event: MotionEvent) = true

}
