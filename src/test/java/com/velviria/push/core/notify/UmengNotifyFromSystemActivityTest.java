/*
 * A single test builds the "body" extra as Umeng message JSON whose extra.action is "110" and
 * whose actioncontent is itself a JSON string. That inner string names TipDialogActivity in
 * "modulename" and carries "data". Only create() is run on the activity, so the hand-off and the
 * finish must both happen during onCreate.
 */
package com.velviria.push.core.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velviria.core.action.ui.TipDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A vendor-channel notification opens this screen, which hands the message to the app's push handler and closes. */
@RunWith(RobolectricTestRunner.class)
public class UmengNotifyFromSystemActivityTest {

    @Test
    public void notificationMessageIsHandedOnAndTheScreenCloses() {
        // The inner JSON is escaped twice, once for the outer JSON string and once for Java, so
        // the handler must parse actioncontent as a second JSON document.
        String body = "{\"body\":{\"title\":\"t\"},\"extra\":{\"action\":\"110\","
                + "\"actioncontent\":\"{\\\"modulename\\\":\\\"" + TipDialogActivity.class.getName()
                + "\\\",\\\"data\\\":\\\"今日运势\\\"}\"}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UmengNotifyFromSystemActivity.class)
                .putExtra("body", body);

        UmengNotifyFromSystemActivity activity =
                Robolectric.buildActivity(UmengNotifyFromSystemActivity.class, intent).create().get();

        // Finishing right after create means the screen never shows anything itself.
        assertTrue(activity.isFinishing());
        // The started intent is read from the activity's shadow because the activity itself
        // started it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TipDialogActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("今日运势", started.getStringExtra("data"));
    }
}
