/*
 * Inflates the lunar label row under Robolectric and drives it through its generated binding. It
 * checks that the label text, label colour and body text reach the row's views once
 * executePendingBindings runs. A second bind changes only the body text, and the label must keep
 * its earlier value.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.velviria.almanac.perpetualcalendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarBlockLunarLabelBindingImplTest {

    @Test
    public void theLabelItsColourAndTheTextSetOnTheBindingReachTheRow() {
        // A set-up Activity supplies a themed context for inflation; with a null parent and
        // attachToRoot false, the row's own root view is returned.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.calendar_block_lunar_label, null, false);
        CalendarBlockLunarLabelBindingImpl binding = new CalendarBlockLunarLabelBindingImpl(null, root);

        binding.setLabelText("宜");
        binding.setLabelColor(Color.RED);
        binding.setText("嫁娶 出行");
        // The setters only record values; executePendingBindings applies them at once, so the
        // asserts below can read the views.
        binding.executePendingBindings();

        assertEquals("宜", binding.mboundView1.getText().toString());
        // The colour goes to the label's background tint, so the check reads the tint list's
        // default colour rather than the text colour.
        assertEquals(Color.RED, binding.mboundView1.getBackgroundTintList().getDefaultColor());
        assertEquals("嫁娶 出行", binding.mboundView2.getText().toString());

        // Only the body text changes here, so the label view must still show the value from the
        // first bind.
        binding.setText("诸事不宜");
        binding.executePendingBindings();
        assertEquals("宜", binding.mboundView1.getText().toString());
        assertEquals("诸事不宜", binding.mboundView2.getText().toString());
    }
}
