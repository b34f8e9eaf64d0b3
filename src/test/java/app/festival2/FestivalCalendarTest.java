/*
 * Looks up the festivals of single dates through FestivalCalendar. The feasts helper builds a
 * BelneTor for the date from BelneTorFactory, releases the factory, and passes the BelneTor to
 * FestivalCalendar.getFeast with its default full options. The tests check Easter 2024 on its one
 * day and check Buddhist and Taoist feasts read from the festival database. The tests that use the
 * database destroy the FestivalDatabase singleton first, and close and destroy it at the end.
 */
package app.festival2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.helper.FestivalDatabase;
import com.velviria.feast.core.Feast;

import festivaldata.FestivalDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Festivals of known dates through the year's festival calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class FestivalCalendarTest {

    private List<Feast> feasts(FestivalCalendar festivalCalendar, int year, int month, int day) {
        BelneTorFactory factory = BelneTorFactory.getInstance(0, null);
        Calendar c = Calendar.getInstance();
        c.clear();
        // The month is passed one-based and made zero-based here; the time is 23:59:59 on the day,
        // after clear() has zeroed the other fields.
        c.set(year, month - 1, day, 23, 59, 59);
        BelneTor belneTor = factory.getBelnetorData(c, BelneTorFactory.getDefaultFullOptions(0));
        // The BelneTor is built before the factory is released, and only the BelneTor is passed on
        // to getFeast.
        factory.release();
        return festivalCalendar.getFeast(belneTor, FestivalCalendar.getDefaultFullOptions());
    }

    @Test
    public void easterSunday2024IsFoundOnMarch31Only() {
        FestivalCalendar festivalCalendar = new FestivalCalendar(0, 2024);
        boolean found = false;
        for (Feast feast : feasts(festivalCalendar, 2024, 3, 31)) {
            // The id and the name must both match on the same feast.
            found |= feast.id == 180 && "复活节".equals(feast.name);
        }
        assertTrue(found);
        for (Feast feast : feasts(festivalCalendar, 2024, 4, 1)) {
            // The day after must not carry that id, so among these two days the feast appears on
            // March 31 only.
            assertTrue(feast.id != 180);
        }
    }

    private List<String> names(List<Feast> feasts) {
        List<String> names = new ArrayList<>();
        for (Feast feast : feasts) {
            names.add(feast.name);
        }
        return names;
    }

    @Test
    public void buddhistAndTaoistFeastsAreReadFromTheFestivalDatabase() {
        // Destroying the instance first makes FestivalCalendar read through a new database rather
        // than one left open earlier.
        FestivalDatabase.Companion.destroyInstance();
        FestivalCalendar festivalCalendar = new FestivalCalendar(0, 2024);
        // 2024-05-15 is 四月初八, 2024-02-18 正月初九
        List<String> buddha = names(feasts(festivalCalendar, 2024, 5, 15));
        assertTrue(buddha.contains("释迦牟尼佛圣诞"));
        List<String> jade = names(feasts(festivalCalendar, 2024, 2, 18));
        assertTrue(jade.contains("玉皇上帝圣诞"));
        // the solstice rows of the Taoist table are no lunar-day feasts
        assertFalse(jade.contains("元始天尊圣诞"));
        // Closes the database this test opened and clears the singleton so later tests reopen it.
        FestivalDatabase.Companion.getInstance(FestivalDataSource.getManager().getContext()).close();
        FestivalDatabase.Companion.destroyInstance();
    }

    @Test
    public void theBuddhistAndTaoistFeastsOfOneDayHaveTheirOwnIds() {
        FestivalDatabase.Companion.destroyInstance();
        FestivalCalendar festivalCalendar = new FestivalCalendar(0, 2024);
        // 2024-02-10 is 正月初一: 弥勒菩萨圣诞 and 天腊之辰; the festival details page asks by id alone
        int fo = -1;
        int dao = -1;
        for (Feast feast : feasts(festivalCalendar, 2024, 2, 10)) {
            if ("弥勒菩萨圣诞".equals(feast.name)) fo = feast.id;
            if ("天腊之辰".equals(feast.name)) dao = feast.id;
        }
        assertTrue(fo != -1 && dao != -1);
        assertTrue(fo != dao);
        FestivalDatabase.Companion.getInstance(FestivalDataSource.getManager().getContext()).close();
        FestivalDatabase.Companion.destroyInstance();
    }
}
