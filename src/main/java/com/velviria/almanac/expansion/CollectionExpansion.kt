/*
 * Scans the entries in ascending key order and returns the key of the first value that matches.
 */
package com.velviria.almanac.expansion

import android.util.SparseArray

/**
 * 按值（equals）查找，返回该值对应的 key；没有时为 -1
 */
fun <T> SparseArray<T>.mIndexValueOf(value: T): Int {
    for (i in 0 until size()) {
        if (valueAt(i) == value) return keyAt(i)
    }
    return -1
}
