/*
 * Wraps a collected day in its own class so the collection adapter can register a binder for it.
 * When data is null, the binder draws nothing.
 */
package com.velviria.almanac.almanac.zeri.bean

import java.io.Serializable

/**
 * 收藏列表的一项: 收藏的一个吉日
 */
class ZeRiItem : Serializable {
    var data: ResultData.Item? = null
}
