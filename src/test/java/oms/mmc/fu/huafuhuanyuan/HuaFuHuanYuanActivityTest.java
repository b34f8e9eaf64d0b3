/*
 * Robolectric test of the burning page for a talisman whose order id matches no order. The test
 * builds the activity with three extras, finds its fragment by the activity's tag and checks the
 * first state: one talisman is shown and the success view is hidden. A click on the burn button
 * locks the button while the animation runs. The main looper is then advanced until the activity's
 * animationFinished flag is set. At that point the button works again, the talisman is still
 * shown, and the failure string has been toasted.
 */
package oms.mmc.fu.huafuhuanyuan;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import org.robolectric.shadows.ShadowToast;

import oms.mmc.app.almanac_inland.ApplicationInitUtils;
import oms.mmc.fu.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 化符: the page shows the talisman to burn; burning one whose order the server does not delete
 * fails, and the talisman is given back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class HuaFuHuanYuanActivityTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        ApplicationInitUtils.preInit(RuntimeEnvironment.getApplication());
    }

    @Test
    public void burningATalismanWithNoOrderFailsAndGivesItBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HuaFuHuanYuanActivity.class)
                .putExtra("ext_data", 7).putExtra("ext_data_1", 17).putExtra("ext_data_2", "no-such-order");
        ActivityController<HuaFuHuanYuanActivity> controller = Robolectric.buildActivity(HuaFuHuanYuanActivity.class, intent).setup();
        HuaFuHuanYuanActivity activity = controller.get();
        // Idling runs the posted work, including the fragment commit, so findFragmentByTag can
        // find the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        HuaFuFragment fragment = (HuaFuFragment) activity.getSupportFragmentManager().findFragmentByTag(activity.fragmentTag);
        assertEquals(1, fragment.fuContainer.getChildCount());
        assertEquals(View.GONE, fragment.successView.getVisibility());

        fragment.fuButton.performClick();
        // The disabled button and the cleared animationFinished flag show that the burn has
        // started and that a second click cannot start another one.
        assertFalse(fragment.fuButton.isEnabled());
        assertFalse(activity.animationFinished);
        // The talisman flies into the fire; no order is deleted, so the burn fails when the fire ends.
        for (int i = 0; i < 16; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        assertTrue(activity.animationFinished);
        assertTrue(fragment.fuButton.isEnabled());
        // The talisman view is still in its container, so the failed burn left it in place.
        assertEquals(1, fragment.fuContainer.getChildCount());
        assertEquals(activity.getString(R.string.failToHuafu), ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }
}
