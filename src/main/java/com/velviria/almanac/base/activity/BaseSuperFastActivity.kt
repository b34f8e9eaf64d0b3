/*
 * Adds a lazily created loading dialog and a deferred refresh to the fast base activity.
 * refreshWhenTop calls dealLazyShowRefreshData at once when this activity is on top. Otherwise it
 * sets pendingRefresh, and onResume calls refreshWhenTop again so the refresh runs once the
 * activity is back on top.
 */
package com.velviria.almanac.base.activity

import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.ext.checkIsTopActivity
import app.loading2.LoadingDialog
import oms.mmc.fast.base.BaseFastActivity

abstract class BaseSuperFastActivity<T : ViewBinding> : BaseFastActivity<T>() {


    @JvmField
    var loadingDialog: LoadingDialog? = null
    @JvmField
    var pendingRefresh: Boolean = false

    /**
     * The dialog is created on first use and then reused; cancelable is applied again on every
     * call.
     */
    fun showLoading(cancelable: Boolean = true) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).also {
                it.setAnyCancelable(false)
            }
        }
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()
    }

    open fun dealLazyShowRefreshData() {}//子类重写此方法

    fun hideLoading() {
        loadingDialog?.dismiss()
    }


    /**
     * 检查当前 Activity 的显示状态：
     *  当可见时，说明已经可以直接调用刷新页面的操作
     *  当不可见时，会在 onResume 再次检查执行刷新操作
     */
    fun refreshWhenTop() {
        if (checkIsTopActivity(this)) {
            pendingRefresh = false
            dealLazyShowRefreshData()
        } else {
            pendingRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            refreshWhenTop()
        }
    }
}
