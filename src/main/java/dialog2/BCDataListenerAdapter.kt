/*
 * Gives every BCDataListener callback an empty body, so an open subclass overrides only the events
 * it needs.
 */
package dialog2

import oms.mmc.repository.dto.model.BCData

open class BCDataListenerAdapter : BCDataListener {
    override fun onShow(data: BCData) {
    }

    override fun onDismiss(data: BCData) {
    }

    override fun onClick(data: BCData) {
    }
}
