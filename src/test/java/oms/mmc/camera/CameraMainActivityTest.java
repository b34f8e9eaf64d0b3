/*
 * Follows a push event from PushActionRouter to CameraMainActivity and then through its two tabs.
 * The camera permission is granted and ARouter is initialised before the event is handled. The
 * test builds the activity from the intent the router started and checks that the AR tab comes
 * first with its text in the selected colour. It then taps the scan button and checks that the
 * content frame holds one child with a ZXingView and that the colour has moved to the scan button.
 */
package oms.mmc.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import almanac.alc.push.PushActionRouter;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

@RunWith(RobolectricTestRunner.class)
public class CameraMainActivityTest {

    @Test
    public void scanPushOpensTheCameraOnTheArTabAndTheScanButtonSwitchesToTheScanner() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ARouter.init(app);

        // 扫一扫 push: module 23
        PushActionRouter.dealWithEvent(app, "{\"id\":23}", false);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraMainActivity.class.getName(), started.getComponent().getClassName());
        CameraMainActivity activity = Robolectric.buildActivity(CameraMainActivity.class, started).setup().get();
        // Drains posted work so the AR view is attached before the content frame is read.
        ShadowLooper.idleMainLooper();

        FrameLayout content = activity.findViewById(R.id.alc_camera_content);
        TextView arButton = activity.findViewById(R.id.alc_camera_ar);
        TextView scanButton = activity.findViewById(R.id.alc_camera_richscan);
        // the camera permission is held, so the AR tab is shown first
        assertSame(activity.unityPlayer, content.getChildAt(0));
        // 0xFFBB353E is the text colour of whichever tab is active. After the switch the scan
        // button takes it and the AR button turns 0xFFFFFFFF.
        assertEquals(0xFFBB353E, arButton.getCurrentTextColor());

        scanButton.performClick();
        ShadowLooper.idleMainLooper();

        // One child only: the scanner layout replaces the unity player in the frame instead of
        // stacking on top of it.
        assertEquals(1, content.getChildCount());
        assertNotNull(content.getChildAt(0).findViewById(R.id.alc_zxing));
        assertEquals(ZXingView.class, content.getChildAt(0).findViewById(R.id.alc_zxing).getClass());
        assertEquals(0xFFBB353E, scanButton.getCurrentTextColor());
        assertEquals(0xFFFFFFFF, arButton.getCurrentTextColor());
    }
}
