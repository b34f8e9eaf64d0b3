/*
 * Checks the reminder month PushManager picks from a DalroZa's lastTime. A jiachi reminder for
 * lastTime set to now falls in the following month. A kaiguang reminder for lastTime in last
 * December falls in the current month. The expected months are 1-based, which is why Calendar's
 * month plus one is compared.
 */
package app.push5;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import oms.mmc.fu.module.bean.DalroZa;

@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {

    @Test
    public void aJiachiReminderForAFuConsecratedTodayFallsNextMonth() {
        Context context = RuntimeEnvironment.getApplication();
        DalroZa fu = new DalroZa();
        fu.fuName = "平安符";
        fu.lastTime = System.currentTimeMillis();

        PushModule module = new PushManager(context).buildJiachiModule(fu, context);

        // In December this is January.
        Calendar next = Calendar.getInstance();
        // Day 1 is set first, so the month arithmetic does not depend on today's day of the month.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        assertEquals(next.get(Calendar.MONTH) + 1, module.month);
    }

    @Test
    public void aKaiguangReminderForAFuBoughtLastDecemberFallsThisMonth() {
        Context context = RuntimeEnvironment.getApplication();
        DalroZa fu = new DalroZa();
        fu.fuName = "平安符";
        Calendar lastDecember = Calendar.getInstance();
        lastDecember.add(Calendar.YEAR, -1);
        lastDecember.set(Calendar.MONTH, Calendar.DECEMBER);
        // Day 1 of last December gives a fixed, valid date whatever today's day is.
        lastDecember.set(Calendar.DAY_OF_MONTH, 1);
        fu.lastTime = lastDecember.getTimeInMillis();

        PushModule module = new PushManager(context).buildKaiguangModule(fu, context);

        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, module.month);
    }
}
