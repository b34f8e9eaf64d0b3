/*
 * Exercises DailyOverviewVM against the loopback screens that the LoopbackScreens rule installs,
 * with a user signed in before each test and logged out after. The first test follows one round.
 * loadFinishTaskList fills the tabs and the adapter's task card, finishTask posts the claim
 * result, and a second load updates the same card in place. The second test registers the
 * activity's binders on the view model's adapter, shows it in a RecyclerView and checks one task
 * row's texts and tap callback. The third rebinds one TaskAdapter row, and the last feeds empty
 * answers to the three weather callbacks.
 */
package oms.mmc.app.almanac_inland.version.vm

import account.AccountManager
import android.view.View
import app.testing.LoopbackScreens
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import almanac.binder.GarraTixBinder2
import app.testing.signIn
import app.testing.waitUntil
import app.weather4.HourlyWeather
import app.weather4.WeatherNow
import com.google.gson.Gson
import com.velviria.almanac.base.bean.TaskBean
import oms.mmc.app.almanac_inland.R
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import oms.mmc.app.almanac_inland.version.binder.DailyTaskBinder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DailyOverviewVMTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    @Before
    fun signIn() {
        signIn(app, "{\"userId\":\"u-8\",\"nickName\":\"林\"}")
    }

    @After
    fun signOut() {
        AccountManager.getMsgHandler().logout(app)
    }

    @Test
    fun theTaskCardListsTheDayTasksAndAClaimedRewardCountsItsFuDe() {
        val vm = DailyOverviewVM()

        vm.loadFinishTaskList()
        // The load is asynchronous and tabs stays null until it has finished, so the wait keys on
        // it.
        waitUntil { vm.tabs.value != null }

        // the task card comes before the always present 灵签 card, and the tabs name them in order
        assertEquals(listOf("接福", "灵签"), vm.tabs.value)
        val taskCard = vm.adapter.items[0] as DailyTaskBinder.DailyTaskData
        assertEquals(listOf("每日签到", "看视频"), taskCard.taskList?.map { it.title })
        // No reward has been claimed yet for this user today, so the day's 福德 starts at 0.
        assertEquals(0, vm.finishTaskDetail.value?.fude)

        // claiming the sign-in task's normal reward hands the reward back with its task
        val signIn = taskCard.taskList!![0]
        vm.finishTask(signIn, 0)
        // finishResult is null until the answer to the claim arrives, so its being set ends the
        // wait.
        waitUntil { vm.finishResult.value != null }
        // The answer echoes the task's sign as mission_sign, and task is the same TaskBean that
        // was passed to finishTask.
        assertEquals("sign", vm.finishResult.value?.finishResult?.mission_sign)
        assertEquals(signIn, vm.finishResult.value?.task)

        // reloading counts the claimed reward's 5 福德 and marks the task as claimed
        vm.loadFinishTaskList()
        // the card is updated in place once the task list has been fetched again
        waitUntil { taskCard.taskFinishBean?.fude == 5 }
        assertEquals(5, vm.finishTaskDetail.value?.fude)
        assertEquals(listOf("sign"), vm.finishTaskDetail.value?.task?.map { it.mission_sign })
        // Equality with the earlier reference shows that the reload kept the item instead of
        // adding a second task card.
        assertEquals(taskCard, vm.adapter.items[0])
        assertEquals(5, taskCard.taskFinishBean?.fude)
    }

    @Test
    fun theTaskCardShowsEachTaskWithItsRewardsAndATapAsksForTheReward() {
        val vm = DailyOverviewVM()
        // Holds the last reward tap as the tapped task paired with whether it came from the VIP
        // column.
        var tapped: Pair<TaskBean, Boolean>? = null
        // the binders as DailyOverviewActivity registers them
        vm.adapter.register(
            DailyTaskBinder.DailyTaskData::class.java,
            DailyTaskBinder(onStepClick = { _, _ -> }, onRewardClick = { bean, isVip -> tapped = bean to isVip })
        )
        vm.adapter.register(GarraTixBinder2.GarraTixData2::class.java, GarraTixBinder2())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A real RecyclerView set as the content view, so the binders inflate and bind rows the
        // way the screen does.
        val list = RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host)
            adapter = vm.adapter
        }
        host.setContentView(list)

        vm.loadFinishTaskList()
        // Waits for both the load and a laid-out child, because rows are bound only on layout
        // after the data arrives.
        waitUntil { vm.tabs.value != null && list.childCount > 0 }

        val card = list.getChildAt(0)
        assertEquals("0", card.findViewById<TextView>(R.id.tvTodayFuDe).text.toString())
        // The first row of the card's inner task list is 每日签到, which is first in the loaded task
        // order.
        val row = card.findViewById<RecyclerView>(R.id.rvTask).getChildAt(0)
        assertEquals("每日签到", row.findViewById<TextView>(R.id.tvName).text.toString())
        // the normal column shows the task's 福德 and score, the VIP column its VIP amounts
        assertEquals("X5", row.findViewById<TextView>(R.id.tvFuDe1).text.toString())
        assertEquals("X10", row.findViewById<TextView>(R.id.tvFuBi1).text.toString())
        assertEquals("X10", row.findViewById<TextView>(R.id.tvFuDe2).text.toString())
        // the server's rows offer no VIP reward (no is_has_vip), so the VIP column is hidden
        assertEquals(View.GONE, row.findViewById<View>(R.id.cl_vip_bg).visibility)

        // Tapping the free column reports the sign task with false as the VIP flag.
        row.findViewById<View>(R.id.cl_free_bg).performClick()
        assertEquals("sign", tapped?.first?.sign)
        assertEquals(false, tapped?.second)
    }

    @Test
    fun aRowShownAgainForASingleColumnTaskHidesTheVipColumn() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // TaskAdapter is an inner class, so it is made from a DailyTaskBinder whose click lambdas
        // do nothing here.
        val adapter = DailyTaskBinder(onStepClick = { _, _ -> }, onRewardClick = { _, _ -> }).TaskAdapter()
        // One view holder is created against a throwaway parent and reused for both binds, the way
        // a RecyclerView recycles a row.
        val row = adapter.onCreateViewHolder(FrameLayout(host), 0)
        val task = { json: String -> Gson().fromJson(json, TaskBean::class.java) }
        // The first bind uses a task with is_has_vip 1 and a VIP 福德 welfare entry.
        adapter.resetNotify(listOf(task("""{"title":"看视频","sign":"video","is_has_vip":1,"welfare":[{"type":"fude","is_vip":1,"nums":10}]}""")), true)
        adapter.onBindViewHolder(row, 0)

        // The same holder is then rebound with a task that has layout_type 1 and no VIP data. The
        // assert below expects the VIP column hidden again, not left as the first bind set it.
        adapter.resetNotify(listOf(task("""{"title":"每日签到","sign":"sign","layout_type":1}""")), true)
        adapter.onBindViewHolder(row, 0)

        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.cl_vip_bg).visibility)
    }

    @Test
    fun aWeatherAnswerWithoutEnoughRecordsEndsTheWaitWithNull() = runBlocking<Unit> {
        withTimeout(5000) {
            // Each callback wraps the continuation. A null answer or an empty list has to resume
            // it with null, not leave it suspended; the 5 second timeout would end a wait that
            // never resumes.
            assertNull(suspendCancellableCoroutine<WeatherNow?> { ResponseCallback(it).onSuccess(null) })
            assertNull(suspendCancellableCoroutine<MutableList<HourlyWeather>?> { ListLoadCallback(it).onSuccess(mutableListOf()) })
            assertNull(suspendCancellableCoroutine<List<WeatherDaliy>?> { WeatherCallback(it).onSuccess(mutableListOf(), null) })
        }
    }
}
