/*
 * Base activity for the MVP pages: onCreate sets the system bar colours, binds every
 * BaseSuperPresenter in getPresenterList, then runs the subclass hooks onCreateView, initView,
 * initListener and initData in that order. Activity results go to the same presenters. showLoading
 * and hideLoading share one LoadingDialog that is built on first use, and onDestroy dismisses and
 * drops it. The two send helpers wrap ActivityJumper and return its builder.
 */
package com.velviria.almanac.base.basemvp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.loading.LoadingView
import app.loading2.LoadingDialog
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.ext.setNavColorExt
import com.velviria.almanac.base.ext.setStatusBarColorExt
import com.velviria.almanac.base.util.ActivityJumper
import oms.mmc.app.almanac.base.BaseActionBarActivity
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter

/**
 * 功能描述:自定义BaseMVPActivity [perenter,viewmodel]
 *
 * BaseSuperActivity([BaseSuperPresenter]不使用可用 [BaseSuperXViewModel]替代)
 *
 */
abstract class BaseSuperActivity : BaseActionBarActivity(), LoadingView {

    /**
     * Entries that are not BaseSuperPresenter are skipped by both the bind loop and the result
     * loop, and a null list skips both loops entirely.
     */
    abstract fun getPresenterList(): List<Any>?

    override fun useFragment() = true

    var loadingDialog: LoadingDialog? = null

    //是否隐藏系统栏(statusbar)
    open fun isHideStatus() = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getPresenterList()?.forEach {
            if (it is BaseSuperPresenter<*>) {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Stored in onCreate before presenters bind and the init hooks run, so they can read the
     * restored state; it is null on a fresh start.
     */
    var mSavedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the bar colours are set and before any presenter is bound.
        onCreateView()
        if (isHideStatus()) {
            setStatusBarColorExt(this, getColorForResExt(R.color.transparent))
        }
        //设置导航栏颜色
        setNavColorExt(this, getColorForResExt(R.color.alc_base_red))
        this.mSavedInstanceState = savedInstanceState
        getPresenterList()?.forEach {
            if (it is BaseSuperPresenter<*>) {
                it.onBindActivity(this, this)
            }
        }
        this.initView()
        this.initListener()
        this.initData()
    }

    abstract fun onCreateView()

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    override fun showLoading(isCancelable: Boolean) {
        // The dialog is built only on the first call, so that call's isCancelable stays for every
        // later show. If getActivity() returns null, nothing is built or shown.
        if (loadingDialog == null) {
            loadingDialog = getActivity()?.let { LoadingDialog(it) }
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
        // Cleared so that a showLoading after this builds a new dialog instead of reusing the
        // dismissed one.
        loadingDialog = null
        super.onDestroy()
    }

    /**
     * 根据Class名字跳转到页面
     * @param clzName String
     * @param requestCode Int
     * @param flags Int
     * @return Builder
     */
    fun sendToActivityByName(clzName: String, requestCode: Int = -1, flags: Int = -1): ActivityJumper.JumpBuilder {
        return ActivityJumper.sendToActivity(getActivity(), clzName, requestCode, flags)
    }

    /**
     * 根据Class跳转到页面
     * @param clz Class
     * @param requestCode Int
     * @param flags Int
     * @return Builder
     */
    fun sendToActivityByClass(clz: Class<*>, requestCode: Int = -1, flags: Int = -1): ActivityJumper.JumpBuilder {
        return ActivityJumper.sendToActivity(this, clz, requestCode, flags)
    }

}
