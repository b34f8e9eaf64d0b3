/*
 * Calls the view model's two pull loads against the loopback and waits for pullState, which is set
 * once a load ends. Each test then reads the state and the item list. Both calls pass true, and
 * the resulting state is expected to report isPull together with SUCCESS.
 */
package com.velviria.news.vm

import app.testing.LoopbackScreens
import app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.velviria.almanac.state.LoadingState

@RunWith(RobolectricTestRunner::class)
class NewsVMTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun aPulledTestListArrivesAndEndsThePullWithoutMorePages() {
        // The view model is built directly, with no activity; its requests go to the loopback.
        val vm = NewsVM()

        vm.loadXinLangTestList(true)
        // The result arrives later on the main thread, so the test waits until a state is set.
        waitUntil { vm.pullState.value != null }

        val state = vm.pullState.value!!
        assertEquals(LoadingState.SUCCESS, state.loadingState)
        assertTrue(state.isPull)
        // No further pages are reported for this list, so paging would stop here.
        assertFalse(state.hasMore)
        // the list is rebuilt; without page blocks there is no test block for the tests to fill
        assertEquals(emptyList<Any>(), vm.itemListData.value)
    }

    @Test
    fun aPulledPageWithoutATestBlockEndsThePull() {
        val vm = NewsVM()

        // the loopback's page 266 holds only the tools block
        vm.loadPageData(true)
        waitUntil { vm.pullState.value != null }

        val state = vm.pullState.value!!
        assertEquals(LoadingState.SUCCESS, state.loadingState)
        assertTrue(state.isPull)
        // Exactly one item is expected: the single tools block the comment above names.
        assertEquals(1, vm.itemListData.value!!.size)
    }
}
