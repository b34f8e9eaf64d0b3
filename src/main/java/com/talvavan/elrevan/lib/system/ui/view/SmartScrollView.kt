/*
 * A plain ScrollView with two constructors, one for code and one for layout inflation. It adds no
 * behavior.
 */
package com.talvavan.elrevan.lib.system.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 运势详情的纵向滚动容器（流年、流月的长文）
 */
class SmartScrollView : ScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
