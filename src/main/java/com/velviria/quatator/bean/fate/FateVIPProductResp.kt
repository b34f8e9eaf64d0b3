/*
 * Wraps a list of FateVIPProduct under the key default, null when absent.
 */
package com.velviria.quatator.bean.fate

data class FateVIPProductResp(
    var default: List<FateVIPProduct>? = null,
) {
}
