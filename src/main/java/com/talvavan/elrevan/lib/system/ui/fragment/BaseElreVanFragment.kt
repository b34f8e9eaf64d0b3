/*
 * Keeps each subclass registered on the default EventBus from onCreate to onDestroy, so that
 * posted ElreVanVipEvents reach the handler below while the fragment exists.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.talvavan.elrevan.lib.system.bean.ElreVanVipEvent
import com.velviria.almanac.fragment.BaseBindingFragment
import de.greenrobot.event.EventBus
abstract class BaseElreVanFragment<T : ViewBinding> : BaseBindingFragment<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    abstract fun loadData()

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in onCreate, so a destroyed fragment receives no
        // further events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any ElreVanVipEvent reloads the subclass's data.
     */
    fun onEventMainThread(event: ElreVanVipEvent) {
        loadData()
    }
}
