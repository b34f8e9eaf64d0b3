/*
 * Lets an optional list of Parcelable items travel as one Parcelable, with a pager settable only
 * internally.
 */
package com.velviria.almanac.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PagerParcelableBean<T : Parcelable>(val list: MutableList<T>? = null) : Parcelable {
    var pager: Pager? = null
        private set
}
