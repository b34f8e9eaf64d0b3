/*
 * GuideConfig starts ViewPagerActivity from a host activity. The guide is expected to show one
 * page and one dot per configured image, with the go button visible only on the last page. The
 * config lives in a static instance, so tearDown clears it to keep the images from leaking into
 * the next test.
 */
package oms.mmc.viewpaper.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.guide2.GuideConfig;
import oms.mmc.fortunetelling.measuringtools.viewpage.R;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

    @After
    public void tearDown() {
        GuideConfig.instance = null;
    }

    @Test
    public void showsOnePageAndPointPerGuideImageAndTheLastPageButtonCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GuideConfig config = GuideConfig.getIntance();
        // Three ids, so three pages and three dots are expected.
        config.setGuideImage(new int[]{R.drawable.guide_point_nor, R.drawable.guide_point_sel, R.drawable.guide_point_nor});

        config.startGuideActivity(host);

        // Robolectric records the start request instead of launching it, so the test builds the
        // guide activity from that intent by hand.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), started.getComponent().getClassName());
        ViewPagerActivity guide = Robolectric.buildActivity(ViewPagerActivity.class, started).setup().get();
        // Runs anything posted during setup before the pages and dots are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, guide.pagerAdapter.getCount());
        assertEquals(3, guide.pointGroup.getChildCount());
        View first = guide.pagerAdapter.views.get(0).findViewById(R.id.guide_btn_go);
        View last = guide.pagerAdapter.views.get(2).findViewById(R.id.guide_btn_go);
        // Trace for three images: pages 0 and 1 hide the button and page 2 shows it.
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(View.VISIBLE, last.getVisibility());

        last.performClick();

        // Clicking the last page's button is expected to finish the guide.
        assertTrue(guide.isFinishing());
    }
}
