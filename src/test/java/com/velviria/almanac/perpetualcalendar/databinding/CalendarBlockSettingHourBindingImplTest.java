/*
 * Checks that the setting-hour block's binding hands its RAdapter to the row's list and refills
 * that adapter from each SettingHourData it is given. The adapter is set once, before any data.
 * Each later data change, followed by executePendingBindings, replaces the adapter's items, and
 * null data leaves it empty. The hours helper builds ShiChen items that carry only a name.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.velviria.almanac.base.bean.ShiChen;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.bean.SettingHourData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fast.multitype.RAdapter;

@RunWith(RobolectricTestRunner.class)
public class CalendarBlockSettingHourBindingImplTest {

    @Test
    public void theDaysHoursFillTheListAndANewDayReplacesThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.calendar_block_setting_hour, null, false);
        CalendarBlockSettingHourBindingImpl binding = new CalendarBlockSettingHourBindingImpl(null, root);
        // The test keeps this reference so it can compare it by identity with the list's adapter
        // through assertSame.
        RAdapter adapter = new RAdapter();
        binding.setAdapter(adapter);

        binding.setData(new SettingHourData(hours("子", "丑", "寅")));
        binding.executePendingBindings();
        assertSame(adapter, binding.mboundView1.getAdapter());
        // Three names go in and three items come out: hours("子", "丑", "寅") gives a list of size 3.
        assertEquals(3, adapter.getItemCount());

        binding.setData(new SettingHourData(hours("卯")));
        binding.executePendingBindings();
        // The count is 1, not 4, so the second day's list replaced the first one's items rather
        // than being appended to them.
        assertEquals(1, adapter.getItemCount());

        // A day without data empties the list instead of keeping the last day's hours.
        binding.setData(null);
        binding.executePendingBindings();
        assertEquals(0, adapter.getItemCount());
    }

    /**
     * Builds one ShiChen per name, in the order given; only the name is set, so the items differ
     * by name alone.
     */
    private static List<ShiChen> hours(String... names) {
        List<ShiChen> list = new ArrayList<>();
        for (String name : names) {
            ShiChen shiChen = new ShiChen();
            shiChen.setName(name);
            list.add(shiChen);
        }
        return list;
    }
}
