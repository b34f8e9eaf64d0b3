/*
 * Robolectric test that the talisman page's title bar shows the explain icon and that tapping it
 * opens the introduction dialog. A bare host activity calls the QiFu service's gotoDalroZa with 3,
 * and the captured intent builds FyDalroZaActivity. The main looper then runs for two seconds so
 * the page can finish setting up. After the tap, the looper is idled again so the dialog fragment
 * is committed before the fragment manager is searched.
 */
package oms.mmc.fu.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import java.time.Duration;

import app.evlenix.QiFuMainService;
import oms.mmc.app.almanac_inland.ApplicationInitUtils;
import oms.mmc.fu.FyDalroZaActivity;
import oms.mmc.fu.R;
import oms.mmc.fu.ui.dialog.IntroductionDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The talisman page's title bar shows its 说明 entry, which opens the introduction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AlmanacApplication.class)
public class FyTitleViewTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        ApplicationInitUtils.preInit(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theTalismanPagesExplainIconShowsAndOpensTheIntroduction() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The service starts the page from the host, so the intent is read from the host's shadow,
        // not from the application.
        new QiFuMainService().gotoDalroZa(host.get(), 3);
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        ActivityController<FyDalroZaActivity> controller = Robolectric.buildActivity(FyDalroZaActivity.class, started).setup();
        FyDalroZaActivity activity = controller.get();
        // Two seconds of looper time let delayed setup finish before the title bar's icon is
        // checked for visibility.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        View explain = activity.findViewById(R.id.fy_top_menu_image);
        // isShown is false if the view or any of its parents is hidden, so this checks the whole
        // path up to the window.
        assertTrue(explain.isShown());
        explain.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its type among the added fragments, so this check does not depend
        // on its tag.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof IntroductionDialog));
        controller.pause().stop().destroy();
        host.pause().stop().destroy();
    }
}
