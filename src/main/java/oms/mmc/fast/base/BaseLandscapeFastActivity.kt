/*
 * Applies landscape adaptation before the base onCreate builds the layout; CancelAdapt tells the
 * autosize library to skip this activity.
 */
package oms.mmc.fast.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.context.LandscapeAdapter
import me.jessyan.autosize.internal.CancelAdapt

abstract class BaseLandscapeFastActivity<T : ViewBinding> : BaseFastActivity<T>(), CancelAdapt {

    override fun onCreate(savedInstanceState: Bundle?) {
        LandscapeAdapter.adaptLandscapeActivity(this)
        super.onCreate(savedInstanceState)
    }

}
