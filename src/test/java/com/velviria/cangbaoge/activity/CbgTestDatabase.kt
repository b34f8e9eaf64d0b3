/*
 * Nulls ShengPinDatabase's static instance field by reflection, for use between the cbg tests.
 */
package com.velviria.cangbaoge.activity

import data.store.ShengPinDatabase

/** 测试之间清掉 ShengPinDatabase 的单例，下一个测试重新打开 cbg.db */
internal fun resetShengPinDatabase() {
    val field = ShengPinDatabase::class.java.getDeclaredField("instance")
    field.isAccessible = true
    field.set(null, null)
}
