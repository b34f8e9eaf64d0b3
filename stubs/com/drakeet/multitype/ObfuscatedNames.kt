// Stand-in for the obfuscated names that some files give MultiType's classes (com.drakeet.multitype,
// served): c_2 is ItemViewBinder and d is ItemViewDelegate.
package com.drakeet.multitype

import androidx.recyclerview.widget.RecyclerView

typealias c_2<T, VH> = ItemViewBinder<T, VH>

typealias d<T, VH> = ItemViewDelegate<T, VH>
