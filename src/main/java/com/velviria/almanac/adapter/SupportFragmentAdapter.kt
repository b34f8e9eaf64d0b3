package com.velviria.almanac.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pages are the fragments' own views: each fragment is added without a container, tagged by class
 * simple name, then its view is put into the pager directly.
 */
class SupportFragmentAdapter(
    private val fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val onFinishUpdate: (Int) -> Unit = { },
) : PagerAdapter() {

    private var pendingFirstUpdate = true

    // Visited pages keep their views in the container for the adapter's lifetime.
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Fragments stay attached; nothing is removed here.
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        if (pendingFirstUpdate) {
            // Reports the current item once, posted so it runs after this update pass.
            Handler(Looper.getMainLooper()).post {
                if (container is ViewPager) {
                    onFinishUpdate(container.currentItem)
                }
            }
            pendingFirstUpdate = false
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = fragments[position]
        if (!fragment.isAdded) {
            fragmentManager.beginTransaction()
                .add(fragment, fragment::class.java.simpleName)
                .commitAllowingStateLoss()
            // Runs the add now, so requireView() below has a view; it throws if the fragment
            // creates none.
            fragmentManager.executePendingTransactions()
        }
        // A revisited page's view is already in the container.
        if (fragment.requireView().parent == null) {
            container.addView(fragment.view)
        }
        return fragment.requireView()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
