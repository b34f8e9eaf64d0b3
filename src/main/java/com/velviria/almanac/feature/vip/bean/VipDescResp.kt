/*
 * Holds one nullable VipDesc for each of default, zeri, wuxing, luopan and theme.
 */
package com.velviria.almanac.feature.vip.bean

data class VipDescResp(
        var default: VipDesc? = null,
        var zeri: VipDesc? = null,
        var wuxing: VipDesc? = null,
        var luopan: VipDesc? = null,
        var theme: VipDesc? = null
)
