/*
 * Checks that setFragmentList appends to what the adapter already holds and ignores null. Two
 * one-item lists followed by null leave itemCount at 2, and createFragment returns the very
 * instances passed, in the order they were added.
 */
package com.velviria.almanac.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewPager2AdapterTest {

    @Test
    fun tabFragmentsAreAppendedInOrderAndANullListChangesNothing() {
        // A real FragmentActivity is built because the adapter is constructed from one.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = ViewPager2Adapter(activity)
        val almanac = Fragment()
        val calendar = Fragment()

        adapter.setFragmentList(listOf(almanac))
        adapter.setFragmentList(listOf(calendar))
        adapter.setFragmentList(null)

        assertEquals(2, adapter.itemCount)
        assertSame(almanac, adapter.createFragment(0))
        assertSame(calendar, adapter.createFragment(1))
    }
}
