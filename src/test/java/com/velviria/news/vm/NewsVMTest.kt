package com.velviria.news.vm

import app.testing.LoopbackScreens
import app.testing.waitUntil
import org.junit.Assert.assertEquals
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
    fun aPulledTestListTheServerDoesNotAnswerEndsThePullWithAnError() {
        val vm = NewsVM()

        vm.loadXinLangTestList(true)
        waitUntil { vm.pullState.value != null }

        val state = vm.pullState.value!!
        assertEquals(LoadingState.ERROR, state.loadingState)
        assertTrue(state.isPull)
        // no list was loaded, so the page keeps showing no test items
        assertEquals(null, vm.itemListData.value)
    }
}
