/*
 * Callbacks receiving a BCData item when it is shown, dismissed or clicked.
 */
package dialog2

import oms.mmc.repository.dto.model.BCData

interface BCDataListener {
    fun onShow(data: BCData)
    fun onDismiss(data: BCData)
    fun onClick(data: BCData)
}
