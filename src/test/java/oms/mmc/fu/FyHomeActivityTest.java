/*
 * Robolectric test of the talisman home screen, reached the way the app reaches it. A plain host
 * activity calls the navigator with 5, and the intent it starts is used to build the real screen.
 * The frames helper then steps the list's animations to their ends. The test checks which tab is
 * selected and which group the adapter shows, then clicks the first row and reads the intent that
 * click starts. setUp runs before each test and prepares MMKV, Utils and the app's preInit, in
 * that order, before any screen is built.
 */
package oms.mmc.fu;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.util4.DalroZaNavigator;
import oms.mmc.app.almanac_inland.ApplicationInitUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 灵符首页: the talisman choice opens on the requested type's tab, lists that type's talismans three per
 * row, and a tap on a talisman opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class FyHomeActivityTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        ApplicationInitUtils.preInit(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs the list's out and in animations frame by frame to their ends (nothing draws frames here).
     */
    private static void frames(FyHomeActivity activity) {
        // One Transformation is reused for every frame; only the animation's progress matters
        // here, not the values it writes.
        Transformation transformation = new Transformation();
        // Ten rounds of 500 ms give five seconds of main-looper time, enough for both the out and
        // the in animation to finish.
        for (int i = 0; i < 10; i++) {
            // The animation is read again in each round because the out animation is replaced by
            // the in animation partway through.
            Animation animation = activity.listView.getAnimation();
            if (animation != null && !animation.hasEnded()) {
                // The clock only moves through idleFor, so each call here sees a later time than
                // the last one and pushes the animation forward.
                animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), transformation);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    @Test
    public void theChoiceOpensOnItsTabAndATapOpensTheTalisman() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The navigator starts its activity from the host, so the shadow of the host is where the
        // started intent is captured.
        DalroZaNavigator.launchDalroZaChoice(host.get(), 5);
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(FyHomeActivity.class.getName(), started.getComponent().getClassName());

        // Building from the captured intent gives the screen the same extras the navigator set,
        // including the requested type.
        ActivityController<FyHomeActivity> controller = Robolectric.buildActivity(FyHomeActivity.class, started).setup();
        FyHomeActivity activity = controller.get();
        frames(activity);

        // The fifth tab is selected; its list is the 太岁 group (tabs 4 and 6 show each other's group).
        assertEquals(4, activity.currentSelected);
        assertTrue(activity.topLayout.getChildAt(4).isSelected());
        assertSame(activity.dataList.get(6), activity.adapter.getDataSet());
        assertTrue(activity.adapter.getCount() > 0);

        // A fresh row is built straight from the adapter, since no layout pass has attached list
        // children in this test.
        View row = activity.adapter.getView(0, null, activity.listView);
        row.findViewById(R.id.fy_dadefuyun_item_box_left).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(FyDalroZaActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("ext_data", 0));
        // The default of -1 makes a missing extra fail the check instead of passing as 0.
        assertEquals(0, detail.getIntExtra("ext_data_1", -1));
        // The talisman screen is torn down before the host that launched it.
        controller.pause().stop().destroy();
        host.pause().stop().destroy();
    }
}
