package oms.mmc.repository.dto.model

import java.io.Serializable

/**
 * Body of the modal endpoint: the pop-ups of one timing.
 */
class BCModel : Serializable {
    var data: Data? = null

    class Data : Serializable {
        var isClickIntercept: Boolean? = null
        var list: MutableList<BCData>? = null
    }
}
