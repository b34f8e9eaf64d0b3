/*
 * Adds a fragment into the given container with a plain commit, which runs later and throws if the
 * activity state is already saved.
 */
package mmc.fortunetelling.pray.qifutai.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 把 Fragment 放进 Activity 的容器
 */
object FragmentUtils {

    @JvmStatic
    fun addFragmentToActivity(fragmentManager: FragmentManager, fragment: Fragment, @IdRes frameId: Int) {
        fragmentManager.beginTransaction().add(frameId, fragment).commit()
    }
}
