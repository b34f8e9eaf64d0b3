package com.talvavan.elrevan.lib.system.ui.fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.talvavan.elrevan.lib.system.bean.ElreVanVipEvent
import com.velviria.almanac.fragment.BaseBindingFragment
import ko.c_2

abstract class BaseElreVanFragment<T : ViewBinding> : BaseBindingFragment<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events arrive only between onCreate and
        // onDestroy.
        c_2.getDefault().register(this)
    }

    abstract fun loadData()

    override fun onDestroy() {
        super.onDestroy()
        c_2.getDefault().unregister(this)
    }

    /**
     * Any ElreVanVipEvent reloads the subclass's data.
     */
    fun onEventMainThread(event: ElreVanVipEvent) {
        loadData()
    }
}
