/*
 * Registers a counting receiver through ReceiverUtils.registerReceiver and checks that it gets
 * exactly one package-scoped broadcast sent by the same app once the main looper has run.
 */
package oms.mmc.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverUtilsTest {

    @Test
    public void receiverRegisteredWithoutExportGetsTheAppsOwnBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous receiver increase a counter, because captured
        // locals must be effectively final.
        final int[] received = {0};
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received[0]++;
            }
        };
        ReceiverUtils.registerReceiver(context, receiver, new IntentFilter("mmc.talvavan.login.action"));

        // setPackage limits delivery to this app, which a receiver registered without export still
        // accepts.
        context.sendBroadcast(new Intent("mmc.talvavan.login.action").setPackage(context.getPackageName()));
        // Delivery is posted to the main looper, and idle runs it before the count is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received[0]);
    }
}
