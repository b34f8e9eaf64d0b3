/*
 * Base presenter that keeps a page's view and its Activity and drops both when the bound lifecycle
 * is destroyed. onBindActivity stores the two references and registers the presenter as an
 * observer of the view's lifecycle. onLifeDestroy first runs the superclass's teardown and then
 * clears both references.
 */
package oms.mmc.fortunetelling.baselibrary.basemvp

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.velviria.almanac.base.ext.BaseCoroutineScopeExt

/**
 * 功能描述:MVP Presenter基类，带协程扩展(doUILaunch/doIOAsyncAndAwait)
 *
 * V为页面实现的视图接口
 */
open class BaseSuperPresenter<V> : BaseCoroutineScopeExt() {

    var mView: V? = null

    var mActivity: Activity? = null

    /**
     * 绑定页面。view是实现V的页面(Activity或Fragment)，activity是其所在的Activity。
     * view是LifecycleOwner时，其销毁时取消本Presenter启动的协程。
     */
    @Suppress("UNCHECKED_CAST")
    fun onBindActivity(view: Any?, activity: Activity?) {
        mView = view as? V
        mActivity = activity
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onLifeDestroy() {
        super.onLifeDestroy()
        mView = null
        mActivity = null
    }
}
