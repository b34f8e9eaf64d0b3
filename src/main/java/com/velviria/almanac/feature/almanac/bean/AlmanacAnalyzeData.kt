/*
 * Carries one almanac analysis section: type, tab text, description, item lists and an optional ad
 * block.
 */
package com.velviria.almanac.feature.almanac.bean

import com.velviria.almanac.base.enum_.AlmanacType
import oms.mmc.repository.dto.model.AdBlockModel

data class AlmanacAnalyzeData(
    val type: AlmanacType,
    val tabText: String? = null,
    val data: List<AnalyzeData>? = null,
    val description: String? = null,
    val yiData: List<AnalyzeData>? = null,
    val jiData: List<AnalyzeData>? = null,
    val adBlock: AdBlockModel? = null
) {
    /**
     * One-element list holding adBlock, or null when absent.
     */
    val adList: List<AdBlockModel>? = adBlock?.let { mutableListOf(it) }
}
