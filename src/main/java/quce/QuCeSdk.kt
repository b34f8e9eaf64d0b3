/*
 * Holds the quiz SDK's open flag and a LiveData that reports initialisation; initQuCeSdk sets
 * both.
 */
package quce

import androidx.lifecycle.MutableLiveData
import oms.mmc.util.LogUtil

object QuCeSdk {
    val TAG: String = QuCeSdk::class.java.simpleName
    //趣测SDK配置文件名字
    const val newsAssetsJsonFile = "SDK_Setting_5022597.json"
    val newsSdkIsInit = MutableLiveData<Boolean>()
    var isQuCeOpen = false
        private set
    fun logI(msg: String?) {
    }
    fun logE(msg: String?) {
        LogUtil.e(TAG, msg)
    }
    fun  initQuCeSdk(){
        isQuCeOpen = true
        // Setting value must happen on the main thread.
        newsSdkIsInit.value = true
    }
}
