package app.almanac.util3

import androidx.fragment.app.Fragment

/**
 * TabLayout 联动 ViewPager2：tab 之外还为每项数据建页
 */
interface TabPagerCallback<T> : TabBinder {

    fun onCreateFragment(data: T, position: Int): Fragment
}
