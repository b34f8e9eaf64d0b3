/*
 * Robolectric tests of the wish screens, run against a god store seeded with one god (id 31, 观音)
 * and one kept user god (id 1) whose hearts, total days and streak are 9, 5 and 2. Each test
 * builds its activity and idles the main looper for 500 ms so posted loads finish. Before reading
 * list rows, a test lays the window out at 1080×1920. Progress pages are handed straight to the
 * activity's response callback, so the merge and error paths run without a request. Each
 * controller is paused, stopped and destroyed at the end.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.testing.idleFor
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.qifu.R
import com.velviria.almanac.utils.Utils
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * 我的祈福 lists the kept gods (the server is not reached, so the local store), a wished god's row
 * opens 我的心愿 with its progress, a god's picture opens the altar at that god, and 许愿 checks its form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class QifuProgressActivityTest {

    /**
     * One application instance serves the setup and every intent built in these tests.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Utils and MMKV are set up before the store is filled. Each test rebuilds the same two
        // records, so no test depends on what another left behind.
        Utils.init(app)
        MMKV.initialize(app)
        // God 31 is the god the user god below points at. Its name 观音 is what the wish header and
        // the make-wish title are expected to show.
        GodDataStore.saveGodList(listOf(God().apply { id = 31; name = "观音"; faction = 1 }))
        GodDataStore.saveUserGodList(listOf(UserGod().apply {
            // These numbers are the ones asserted later: hearts 9 in the list row and the header,
            // and total_days 5 and continue_days 2 in the progress header. Id 1 travels as the
            // usergodId extra.
            id = 1L; godid = 31; is_init = 0; hearts = 9; total_days = 5; continue_days = 2
            create_time = 1_700_000_000L; update_time = 1_700_000_000L
        }))
    }

    @After
    fun tearDown() {
        // Both tables are emptied so the seeded rows do not carry into other test classes that use
        // the same store.
        GodDataStore.deleteAllUserGod()
        GodDataStore.deleteAllGod()
    }

    private fun layOut(view: View) {
        // A ListView creates no child rows until it is measured and laid out, so getChildAt(0)
        // would return null without this exact 1080×1920 pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun myPrayersListTheKeptGodsAndOpenTheWishProgress() {
        val controller = Robolectric.buildActivity(QifuProgressActivity::class.java).setup()
        val activity = controller.get()
        // Gives the list load posted during setup 500 ms of main-looper time before the adapter is
        // read.
        idleFor(500)
        val list = activity.findViewById<ListView>(R.id.qifu_progress_list)
        layOut(activity.window.decorView)

        // The list has one row because the store holds exactly one user god.
        assertEquals(1, list.adapter.count)
        val row = list.getChildAt(0)
        assertEquals("9", row.findViewById<TextView>(R.id.qifu_item_hreats).text.toString())
        // Clicking the wish area of the row must start the progress screen for that user god,
        // carrying its id as a long extra.
        row.findViewById<View>(R.id.qifu_wish_layout).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WishProgressActivity::class.java.name, started.component!!.className)
        assertEquals(1L, started.getLongExtra("usergodId", 0))

        // The captured intent is reused unchanged, so the progress screen is built exactly as the
        // list opened it.
        val progress = Robolectric.buildActivity(WishProgressActivity::class.java, started).setup()
        idleFor(500)
        val head = progress.get().getHeadBinding()
        // The header mirrors the seeded user god: 5 total days, a 2-day streak and 9 hearts.
        assertEquals("5", head.qifuDaysTotal.text.toString())
        assertEquals("2", head.qifuDaysLast.text.toString())
        assertEquals("9", head.qifuHearts.text.toString())
        progress.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun theWishProgressHeaderShowsTheGodsName() {
        // The intent is built by hand with only usergodId, so the header has to resolve the god's
        // name itself, from godid 31 through the god store.
        val intent = Intent(app, WishProgressActivity::class.java).putExtra("usergodId", 1L)
        val controller = Robolectric.buildActivity(WishProgressActivity::class.java, intent).setup()
        idleFor(500)

        assertEquals("观音", controller.get().getHeadBinding().qifuGodName.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aKeptGodsPictureOpensTheAltarAtThatGod() {
        val controller = Robolectric.buildActivity(QifuProgressActivity::class.java).setup()
        val activity = controller.get()
        idleFor(500)
        layOut(activity.window.decorView)

        // This test clicks the row's picture, not its wish area.
        activity.findViewById<ListView>(R.id.qifu_progress_list).getChildAt(0)
            .findViewById<View>(R.id.qifu_item_image).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BuddhaActivity::class.java.name, started.component!!.className)
        // The altar extra joins the user god id and the god id with ###, so user god 1 of god 31
        // gives 1###31.
        assertEquals("1###31", started.getStringExtra("extra_key_qft_data"))
        controller.pause().stop().destroy()
    }

    @Test
    fun theProgressMergesOneDaysRecordsIntoOneRow() {
        val intent = Intent(app, WishProgressActivity::class.java).putExtra("usergodId", 1L)
        val controller = Robolectric.buildActivity(WishProgressActivity::class.java, intent).setup()
        val activity = controller.get()
        idleFor(500)
        // three records on one day (Beijing noon, 12:05, 12:10), one the next day
        val day = 1_700_020_800L
        // The records at day, day+300 and day+600 fall within ten minutes of each other on one
        // calendar day and carry types 0, 1 and 2. The fourth is exactly 86,400 seconds later, on
        // the next day, with type 3.
        val log = "[{\"create_time\":$day,\"type\":0,\"content\":\"香\"}," +
            "{\"create_time\":${day + 300},\"type\":1,\"content\":\"心得\"}," +
            "{\"create_time\":${day + 600},\"type\":2,\"content\":\"愿望\"}," +
            "{\"create_time\":${day + 86_400},\"type\":3,\"content\":\"回向\"}]"
        // The page-1 callback receives a success body directly, so parsing and merging run without
        // a request.
        activity.ProgressResponseCallback(1).onSuccess("{\"status\":1,\"data\":{\"row\":0,\"log\":$log}}")
        layOut(activity.window.decorView)

        val list = activity.viewBinding.qifuWishProgressList
        // the header, two day rows and the load-more footer
        assertEquals(4, list.adapter.count)
        // Index 0 is the header, so the first day row is item 1. Its three records fill content0
        // to content2 in type order.
        val first = list.adapter.getItem(1) as mmc.fortunetelling.pray.qifutai.modul.WishPrayProgressData
        assertEquals("香", first.content0)
        assertEquals("心得", first.content1)
        assertEquals("愿望", first.content2)
        // The next day's single record starts its own row and lands in the first slot, keeping its
        // type 3.
        val second = list.adapter.getItem(2) as mmc.fortunetelling.pray.qifutai.modul.WishPrayProgressData
        assertEquals("回向", second.content0)
        assertEquals(3, second.type0)
        controller.pause().stop().destroy()
    }

    @Test
    fun anUnreadableProgressPageEndsTheFootersLoading() {
        val intent = Intent(app, WishProgressActivity::class.java).putExtra("usergodId", 1L)
        val controller = Robolectric.buildActivity(WishProgressActivity::class.java, intent).setup()
        val activity = controller.get()
        idleFor(500)
        // The load-more container's footer is the view whose visibility follows loading.
        val footer = activity.viewBinding.loadMoreListViewContainer.footView
        // Clicking the footer starts a load, which makes the footer visible.
        footer.performClick()
        assertEquals(View.VISIBLE, footer.visibility)

        // This body has a success status, but its data is a string instead of an object, so it
        // cannot be parsed. The footer must still end up hidden.
        activity.ProgressResponseCallback(1).onSuccess("{\"status\":1,\"data\":\"not json\"}")
        assertEquals(View.GONE, footer.visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun aWishNeedsItsNameAndContent() {
        // godId 31 and usergodId 1 match the seeded records, so the title can be built from the
        // stored god name.
        val intent = Intent(app, MakeWishActivity::class.java).putExtra("godId", 31).putExtra("usergodId", 1L)
        val controller = Robolectric.buildActivity(MakeWishActivity::class.java, intent).setup()
        val activity = controller.get()
        idleFor(500)

        assertEquals("向观音许愿", activity.viewBinding.xuyuanDaxianContent.text.toString())
        activity.viewBinding.qifuAddwishEt.setText("平安")
        // Only the name is filled in, so submitting is refused with a toast saying the wish
        // content is empty.
        activity.submitWish()
        assertEquals("心愿不能为空", ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }

    @Test
    fun aWishToAGodMissingFromTheStoreCanBeConfirmed() {
        // God 99 is not in the store, so this checks that submitting still reaches the confirm
        // dialog when the god lookup finds nothing.
        val intent = Intent(app, MakeWishActivity::class.java).putExtra("godId", 99).putExtra("usergodId", 1L)
        val controller = Robolectric.buildActivity(MakeWishActivity::class.java, intent).setup()
        val activity = controller.get()
        idleFor(500)

        activity.viewBinding.qifuAddwishEt.setText("平安")
        activity.viewBinding.xuyuanContentEdittext.setText("家人安康")
        activity.submitWish()
        // The latest dialog is the confirmation shown by submitWish, and its confirm button must
        // close it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.xuyuan_confirm_button).performClick()
        assertEquals(false, dialog.isShowing)
        // Lets any work posted by the confirm click run before the activity is torn down.
        idleFor(500)
        controller.pause().stop().destroy()
    }
}
