/*
 * Binds a SettingXingYaoData through the generated binding and checks where its three strings
 * land: the two named text views and the unnamed third one. It also checks that clearing the data
 * with null leaves those views showing empty strings rather than the previous values.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.bean.SettingXingYaoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarBlockSettingXingYaoBindingImplTest {

    @Test
    public void theStarsOfTheDayFillTheirRowsAndNullClearsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.calendar_block_setting_xing_yao, null, false);
        CalendarBlockSettingXingYaoBindingImpl binding = new CalendarBlockSettingXingYaoBindingImpl(null, root);

        // The constructor's arguments land in tvZhiShen, tvLiuYao and mboundView2 in that order,
        // as the asserts below check.
        binding.setData(new SettingXingYaoData("天德 月德", "先胜", "建日"));
        binding.executePendingBindings();

        assertEquals("天德 月德", binding.tvZhiShen.getText().toString());
        assertEquals("先胜", binding.tvLiuYao.getText().toString());
        assertEquals("建日", binding.mboundView2.getText().toString());
        // getData hands back the object last set, so its getter reads back the constructor's
        // second argument.
        assertEquals("先胜", binding.getData().getLiuYao());

        binding.setData(null);
        binding.executePendingBindings();
        // Only tvZhiShen and mboundView2 are checked after the null bind; both must read "" rather
        // than the earlier text.
        assertEquals("", binding.tvZhiShen.getText().toString());
        assertEquals("", binding.mboundView2.getText().toString());
    }
}
