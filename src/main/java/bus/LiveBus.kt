/*
 * One shared instance maps each key to one MutableLiveData. The LiveData is created on first
 * request and then kept for good.
 */
package bus

import androidx.lifecycle.MutableLiveData

/**
 * 页面间按 key 传数据：同一个 key 拿到同一个 LiveData，后注册的观察者也能收到最后一次的值
 */
class LiveBus private constructor() {

    private val bus = HashMap<String, MutableLiveData<Any?>>()

    @Synchronized
    fun with(key: String): MutableLiveData<Any?> = bus.getOrPut(key) { MutableLiveData() }

    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> = with(key) as MutableLiveData<T>

    companion object {
        private val instance = LiveBus()

        @JvmStatic
        fun get(): LiveBus = instance
    }
}
