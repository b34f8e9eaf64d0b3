/*
 * Starts IntroduceActivity and checks its title bar: the centre text reads 说明, the right-hand view
 * is gone, and tapping the left view finishes the activity.
 */
package galmerio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntroduceActivityTest {

    @Test
    public void showsTheExplanationTitleHidesTheRightEntryAndBackCloses() {
        // setup() runs create, start, post-create, resume and visible, so the layout and its click
        // listeners are in place before any view is read.
        ActivityController<IntroduceActivity> controller = Robolectric.buildActivity(IntroduceActivity.class).setup();
        IntroduceActivity activity = controller.get();

        assertEquals("说明", ((TextView) activity.findViewById(R.id.qfmdTitleNameView)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.qfmdTitleRightView).getVisibility());

        activity.findViewById(R.id.qfmdTitleLeftView).performClick();
        assertTrue(activity.isFinishing());
    }
}
