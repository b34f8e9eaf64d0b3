package oms.mmc.fast.vm

import android.app.Activity
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import oms.mmc.fast.vm.util.CoroutineUtil

/**
 * ViewModel whose coroutines run in its own scope and are cancelled when it is cleared.
 */
open class BaseViewModel : ViewModel() {

    private val coroutineUtil = CoroutineUtil()

    private var activity: Activity? = null

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun getActivity(): Activity? = activity

    /**
     * 在主线程启动协程
     */
    fun doUILaunch(block: suspend CoroutineScope.() -> Unit) {
        coroutineUtil.doUILaunch(block = block)
    }

    override fun onCleared() {
        super.onCleared()
        coroutineUtil.cancel()
        activity = null
    }
}
