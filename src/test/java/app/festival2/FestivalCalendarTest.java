package app.festival2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.feast.core.Feast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        c.set(year, month - 1, day, 23, 59, 59);
        BelneTor belneTor = factory.getBelnetorData(c, BelneTorFactory.getDefaultFullOptions(0));
        factory.release();
        return festivalCalendar.getFeast(belneTor, FestivalCalendar.getDefaultFullOptions());
    }

    @Test
    public void easterSunday2024IsFoundOnMarch31Only() {
        FestivalCalendar festivalCalendar = new FestivalCalendar(0, 2024);
        boolean found = false;
        for (Feast feast : feasts(festivalCalendar, 2024, 3, 31)) {
            found |= feast.id == 180 && "复活节".equals(feast.name);
        }
        assertTrue(found);
        for (Feast feast : feasts(festivalCalendar, 2024, 4, 1)) {
            assertTrue(feast.id != 180);
        }
    }
}
