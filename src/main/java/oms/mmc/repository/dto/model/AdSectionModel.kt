/*
 * Wraps a list of AdContentModel items in one Serializable data field.
 */
package oms.mmc.repository.dto.model

import java.io.Serializable

data class AdSectionModel(
        var data: List<AdContentModel>
) : Serializable
