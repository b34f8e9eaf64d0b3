/*
 * Exposes an item list and a diff callback for binding, and resets both when the view model is
 * cleared.
 */
package oms.mmc.fast.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.vm.BaseViewModel

open class BaseRvViewModel : BaseViewModel() {
    val list = MutableLiveData<List<Any>>().apply {}
    val diffCallback = ObservableField<RAdapter.DiffCallback>()
    override fun onCleared() {
        super.onCleared()
        // postValue queues the empty list for the main thread.
        list.postValue(emptyList())
        diffCallback.set(null)
    }
}
