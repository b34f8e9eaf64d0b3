/*
 * A view that inflates its lock layout into itself when it is built. On any tap it logs an
 * analytics event and then opens the VIP screen through the provider registry, using the view's
 * context. The init block sets up the binding before it attaches the click listener.
 */
package com.velviria.quatator.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.velviria.quatator.databinding.FateViewLockBinding

import almanac.appext.AnalyticsEvents
import app.provider.ProviderRegistry

class FateLockBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var mViewBinding: FateViewLockBinding

    private var subtitle: String? = null

    init {
        initBinding()
        bindClickListener()
    }

    private fun bindClickListener() {
        setOnClickListener {
            onLockClick(this, it)
        }
    }

    private fun initBinding() {
        // Passing true attaches the inflated views as children of this layout.
        mViewBinding = FateViewLockBinding.inflate(LayoutInflater.from(context), this, true)
        subtitle?.let {
            mViewBinding.vTvSubtitle.text = it
        }
    }

    private fun onLockClick(view: FateLockBoxView, clicked: View) {
        AnalyticsEvents.onEvent(view.context, "V667_quatator_lock_click")
        ProviderRegistry.getInstance().getQuataTorProvider().goToFateVip(view.context)
    }
}
