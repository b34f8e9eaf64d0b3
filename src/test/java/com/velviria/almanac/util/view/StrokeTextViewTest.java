/*
 * Builds a StrokeTextView from stroke color and width attributes, sets its text and measures it.
 * It then checks the inner outline view returned by getStrokeText: its text color is the stroke
 * color, its paint uses STROKE style at the given width, and its text equals the outer text.
 */
package com.velviria.almanac.util.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import oms.mmc.app.almanac_inland.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StrokeTextViewTest {

    @Test
    public void outlineTakesTheStrokeAttributesAndFollowsTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mStrokeColor, "#FFFF0000")
                .addAttribute(R.attr.mStrokeWidth, "4px")
                .build();

        StrokeTextView view = new StrokeTextView(activity, attrs);
        view.setText("吉");
        // The outline's text is read only after this AT_MOST 200 measure pass.
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST);
        view.measure(spec, spec);

        // 0xFFFF0000 is the int form of the #FFFF0000 given in the attribute set.
        assertEquals(0xFFFF0000, view.getStrokeText().getCurrentTextColor());
        assertEquals(4f, view.getStrokeText().getPaint().getStrokeWidth(), 0f);
        assertEquals(Paint.Style.STROKE, view.getStrokeText().getPaint().getStyle());
        assertEquals("吉", view.getStrokeText().getText().toString());
    }
}
