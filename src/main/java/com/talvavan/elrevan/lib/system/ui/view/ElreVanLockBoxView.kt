/*
 * Shows an inflated unlock layout inside a LinearLayout and opens ElreVanVipActivity when the box
 * is tapped. The one- and two-argument constructors delegate to the three-argument one, so every
 * construction path inflates the layout and installs the click listener.
 */
package com.talvavan.elrevan.lib.system.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanVipActivity
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanLayoutUnlockBinding

class ElreVanLockBoxView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
        setupClickListener()
    }

    private lateinit var binding: ElrevanLayoutUnlockBinding

    private fun setupClickListener() {
        setOnClickListener { view: View? ->
            ElreVanVipActivity.start(context)
        }
    }

    private fun inflateLayout() {
        // Passing this with true makes the inflated layout a child of the box itself.
        binding = ElrevanLayoutUnlockBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
