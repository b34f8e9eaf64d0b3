/*
 * Robolectric tests that ActionHandler.dealAction, given an action code string and its payload,
 * starts activities from the Application. Code 110 reads a JSON payload naming the activity class
 * and its data, and code 107 opens TipDialogActivity with the raw text. A 110 payload without
 * modulename, or a non-numeric code, starts nothing.
 */
package action.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.velviria.core.action.ui.TipDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {

    @Test
    public void moduleActionOpensTheScreenItNamesWithItsData() {
        Application app = RuntimeEnvironment.getApplication();

        new ActionHandler().dealAction(app, "110",
                "{\"modulename\":\"com.velviria.core.action.ui.TipDialogActivity\",\"data\":\"d1\"}");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TipDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("d1", started.getStringExtra("data"));
        // Masking keeps only the NEW_TASK bit, so other flags on the intent don't affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void tipActionOpensTheTipDialogWithTheText() {
        Application app = RuntimeEnvironment.getApplication();

        new ActionHandler().dealAction(app, "107", "hello");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TipDialogActivity.class.getName(), started.getComponent().getClassName());
        // The raw payload string, not parsed JSON, becomes the data extra.
        assertEquals("hello", started.getStringExtra("data"));
    }

    @Test
    public void moduleWithoutNameOrNonNumericActionStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        ActionHandler handler = new ActionHandler();

        handler.dealAction(app, "110", "{\"data\":\"d1\"}");
        handler.dealAction(app, "abc", "hello");

        // One null check covers both calls, because getNextStartedActivity returns the next
        // unconsumed started intent and neither call left one.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
