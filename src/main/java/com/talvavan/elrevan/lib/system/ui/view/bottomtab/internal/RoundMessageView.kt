/*
 * Inflates the badge layout into itself and hides both the count text and the dot, so neither
 * shows until other code makes it visible.
 */
package com.talvavan.elrevan.lib.system.ui.view.bottomtab.internal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.RoundMessageViewBinding

/**
 * 底部标签上的消息标记：数字与小圆点，没有消息时都不显示
 */
class RoundMessageView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The layout is inflated with this view as its parent, so its views are children from the
     * start.
     */
    private val binding = RoundMessageViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.msg.visibility = View.GONE
        binding.oval.visibility = View.GONE
    }
}
