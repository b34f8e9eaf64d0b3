/*
 * Base fragment that inflates the subclass's layout, runs initViews once the view exists, and
 * calls onLazyLoad on the first onResume only. It also supplies empty tab-selection callbacks and
 * the context and loading dialog that PullView asks for.
 */
package com.velviria.almanac.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.LoadingDialog
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.mvp.base.PullView

abstract class AlmanacBaseFragment : Fragment(), TabLayout.OnTabSelectedListener, PullView {
    /**
     * It starts true and is cleared on the first resume, and nothing here sets it back, so a view
     * recreated on the same instance does not trigger another lazy load.
     */
    var lazyLoaded = true
    /**
     * requireContext throws IllegalStateException if it is called while the fragment is not
     * attached.
     */
    override fun getIContext(): Context = requireContext()

    override var loadingDialog: LoadingDialog? = null

    abstract val layout: Int

    abstract fun initViews()

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoaded) {
            lazyLoaded = false
            onLazyLoad()
        }
    }

    open fun onLazyLoad(){}
}
