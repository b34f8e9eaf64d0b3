/*
 * Checks how push payloads turn into screens. dealWithAction takes a JSON string with an action
 * and an actioncontent. Action 103 opens the content in the system browser, and action 102 opens
 * it inside the app, with the address carried in an ext_data page address. dealWithActionContent
 * takes the action and content already split out. A missing content or an unparsable payload
 * starts nothing.
 */
package almanac.alc.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import app.testing.MainLooperWaitKt;
import app.testing.ScreenSetupKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushActionRouterTest {

    @Test
    public void browserPushOpensItsPageInTheSystemBrowser() {
        Application app = RuntimeEnvironment.getApplication();

        // Action 103 with an address should start a system VIEW intent on that exact address.
        PushActionRouter.dealWithAction(app, "{\"action\":\"103\",\"actioncontent\":\"https://news.example/a.html\"}");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://news.example/a.html", started.getDataString());
        // Only the NEW_TASK bit is masked and compared, so other flags may also be set. The intent
        // is started from the application context, which needs this flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void pushWithoutActionContentIsDropped() {
        Application app = RuntimeEnvironment.getApplication();

        // Action 103 without actioncontent starts nothing.
        PushActionRouter.dealWithAction(app, "{\"action\":\"103\"}");
        // A string that is not JSON is dropped as well, without an exception reaching the test.
        PushActionRouter.dealWithAction(app, "not json");

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void inAppPushToTheDuiBaMallOpensItsPageWithTheWholeAddress() {
        // setUpScreens returns the application with the app's screens registered, which the in-app
        // route needs.
        Application app = ScreenSetupKt.setUpScreens();

        PushActionRouter.dealWithAction(app, "{\"action\":\"102\",\"actioncontent\":\"https://www.duiba.com.cn/mall?appKey=k1&item=7\"}");

        Intent started = MainLooperWaitKt.awaitStarted(app);
        // ext_data holds a page address whose dbredirect query parameter carries the whole
        // original address. Its own appKey and item parameters stay inside that single parameter
        // after decoding.
        Uri page = Uri.parse(started.getStringExtra("ext_data"));
        assertEquals("https://www.duiba.com.cn/mall?appKey=k1&item=7", page.getQueryParameter("dbredirect"));
    }

    @Test
    public void systemMessageWithABrowserActionButNoAddressOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();

        // A browser action, 103, and an in-app action, 102, both with a null address, must start
        // no activity.
        PushActionRouter.dealWithActionContent(app, "103", null);
        PushActionRouter.dealWithActionContent(app, "102", null);

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
