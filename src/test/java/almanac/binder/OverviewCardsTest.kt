/*
 * Binds the blessing (QiFu) and weather overview cards through a real RecyclerView and reads their
 * child views. show registers both binders on one multi-type adapter, hosts the list in a set-up
 * FragmentActivity, submits the items and drains the main looper so that rows are laid out. The
 * QiFu tests depend on the signed-in state: signIn turns on the rank row, and signOut after each
 * test undoes it. The rank text depends on the rank number, and the weather card builds its
 * strings from the fields of WeatherNow and WeatherDaliy.
 */
package almanac.binder

import account.AccountManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.testing.signIn
import app.weather4.WeatherNow
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.qifu.BaseRank
import oms.mmc.app.almanac.weather.model.WeatherDaliy
import oms.mmc.app.almanac_inland.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The 祈福 and 天气 cards of the daily overview, in the list the way DailyOverviewActivity registers
 * their binders.
 */
@RunWith(RobolectricTestRunner::class)
class OverviewCardsTest {

    /**
     * A single application is shared by sign-in, sign-out and the adapter's host activity.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        // The sign-in from one test would otherwise stay in force for the next, and the signed-out
        // test relies on the rank row being hidden.
        AccountManager.getMsgHandler().logout(app)
    }

    /**
     * Returns the list after rows exist: getChildAt works only once the submitted items have been
     * laid out on the main looper.
     */
    private fun show(vararg items: Any): RecyclerView {
        val adapter = BaseMultiTypeAdapter()
        // Each binder is registered under its item class, so the adapter picks the card by the
        // class of each submitted item.
        adapter.register(QiFuBinder.QiFuTaiData::class.java, QiFuBinder())
        adapter.register(WeatherBinder.WeatherItem::class.java, WeatherBinder())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        list.adapter = adapter
        host.setContentView(list)
        adapter.resetNotify(items.toList())
        // Draining the main looper runs the pending layout pass, so the list's children can be
        // read right after this.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    /**
     * Builds a rank with the given position, 5 as the user's blessing points for today and 20
     * hearts. Only the position varies between the cards.
     */
    private fun rank(userNum: Int) = BaseRank().apply {
        user_num = userNum
        user_heart = 5
        hearts = 20
    }

    @Test
    fun theQiFuCardShowsTheLastOfferingAndOnlyRanksUpTo100() {
        signIn(app)
        // The offering is on day 3 of 10, and the card shows the day as "3天".
        val offering = QiFuBinder.QiFuTaiItem(name = "观音菩萨", day = 3, totalDay = 10, status = "已供奉")

        // The same offering is shown twice, with rank 57 and rank 150, so the two rows differ only
        // in the position.
        val list = show(QiFuBinder.QiFuTaiData(offering, rank(57)), QiFuBinder.QiFuTaiData(offering, rank(150)))

        val ranked = list.getChildAt(0)
        assertEquals("观音菩萨", ranked.findViewById<TextView>(R.id.vTvName).text.toString())
        assertEquals("3天", ranked.findViewById<TextView>(R.id.tvContinueDay).text.toString())
        // The date view shows "--" for this item.
        assertEquals("--", ranked.findViewById<TextView>(R.id.tvDate).text.toString())
        // Signed in, the bottom row with today's points and the rank is visible.
        assertEquals(View.VISIBLE, ranked.findViewById<View>(R.id.llBottom).visibility)
        assertEquals("今日福德：5", ranked.findViewById<TextView>(R.id.tvTodayFu).text.toString())
        assertEquals("福德榜排名：57", ranked.findViewById<TextView>(R.id.tvRank).text.toString())
        // 150 is over 100, so the card shows "未上榜" (not on the board) instead of the number. 57
        // was shown as it is.
        assertEquals("福德榜排名：未上榜", list.getChildAt(1).findViewById<TextView>(R.id.tvRank).text.toString())
    }

    @Test
    fun signedOutTheQiFuCardHidesTheRankRow() {
        // An empty offering with a null rank, while signed out.
        val list = show(QiFuBinder.QiFuTaiData(QiFuBinder.QiFuTaiItem(), null))

        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.llBottom).visibility)
        // The row is hidden, but the rank text is still filled in with the not-ranked wording.
        assertEquals("福德榜排名：未上榜", list.getChildAt(0).findViewById<TextView>(R.id.tvRank).text.toString())
    }

    @Test
    fun theWeatherCardShowsNowTodayAndTomorrow() {
        // Each value appears in a text. A temperature of "21" becomes "21℃", feels_like "19"
        // becomes "体感19℃", and "东北" with scale "3" becomes "东北风3级".
        val now = WeatherNow().apply {
            temperature = "21"
            text = "晴"
            feels_like = "19"
            humidity = "40"
            wind_direction = "东北"
            wind_scale = "3"
        }
        val today = WeatherDaliy().apply { text_day = "晴"; low = "12"; high = "23"; code_day = "0" }
        val tomorrow = WeatherDaliy().apply { text_day = "小雨"; low = "10"; high = "18"; code_day = "13" }

        // The second argument is an empty list. The card is still expected to fill the now, today
        // and tomorrow views.
        val card = show(WeatherBinder.WeatherItem(now, emptyList(), today, tomorrow)).getChildAt(0)

        assertEquals("21℃", card.findViewById<TextView>(R.id.tvTemperature).text.toString())
        assertEquals("体感19℃", card.findViewById<TextView>(R.id.tvFeel).text.toString())
        assertEquals("东北风3级", card.findViewById<TextView>(R.id.tvWind).text.toString())
        // Today's low and high are joined as "low~high°C", so 12 and 23 give "12~23°C".
        assertEquals("12~23°C", card.findViewById<TextView>(R.id.tvTodayTemp).text.toString())
        assertEquals("小雨", card.findViewById<TextView>(R.id.tvTomorrowWeatherName).text.toString())
    }
}
