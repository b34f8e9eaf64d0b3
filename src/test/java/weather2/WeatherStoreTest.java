/*
 * Opens a WeatherStore on the application context for each test and closes it afterwards. Of two
 * inserted notices, queryBestData is expected to return the later one, with a six-hour window. A
 * notice whose end time is moved into the past through the raw database is neither returned nor
 * kept.
 */
package weather2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherStoreTest {

    private WeatherStore store;

    @Before
    public void setUp() {
        store = new WeatherStore(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        store.close();
    }

    @Test
    public void theLastCurrentNoticeIsTheBestOne() {
        store.insert("暴雨", "今夜有暴雨", "action-a");
        store.insert("大风", "午后有大风", "action-b");

        BadWeatherItem best = store.queryBestData();

        assertEquals("大风", best.title);
        assertEquals("午后有大风", best.text);
        assertEquals("action-b", best.actionContent);
        // 6 * 60 * 60 * 1000 = 21,600,000 ms, six hours; the L makes it a long, so assertEquals
        // compares two longs.
        assertEquals(6 * 60 * 60 * 1000L, best.endTime - best.beginTime);
    }

    @Test
    public void anExpiredNoticeIsLeftOutAndDeleted() {
        store.insert("暴雨", "今夜有暴雨", "action-a");
        ContentValues past = new ContentValues();
        past.put(WeatherDbHelper.END_TIME, System.currentTimeMillis() - 1000L);
        // A null where clause updates every row, so the single notice now ended one second ago.
        store.db.update(WeatherDbHelper.TABLE_NAME, past, null, null);

        assertNull(store.queryBestData());
        // An empty queryAllData shows that queryBestData deleted the expired row rather than only
        // skipping it.
        assertTrue(store.queryAllData().isEmpty());
    }
}
