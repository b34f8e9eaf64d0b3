/*
 * Base for news tab fragments: it observes scrollToTop on the activity-scoped NewsTabVm and calls
 * the subclass's scrollToTop whenever the value is true.
 */
package com.velviria.newsmodule.news.fm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.newsmodule.news.vm.NewsTabVm

abstract class NewsTabFragment<T : ViewBinding> : BaseBindingFragment<T>() {

    /**
     * Scoped to the activity, so every tab in the same activity shares one instance.
     */
    val viewModel: NewsTabVm by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so observation stops when the view is destroyed.
        viewModel.scrollToTop.observe(getViewLifecycleOwner()) {
            if (it) {
                scrollToTop()
            }
        }
    }

    abstract fun scrollToTop()
}
