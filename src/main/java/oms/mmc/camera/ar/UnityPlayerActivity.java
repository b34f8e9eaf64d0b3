/*
 * Hosts a Unity player view inside an activity whose layout comes from a resource, and forwards
 * the activity's lifecycle, configuration, focus and input events to that player. onCreate builds
 * the player and adds it to the content frame. Every later callback relies on the unityPlayer
 * field set there. onDestroy quits the player before the activity is torn down, and the click
 * handler only finishes the activity.
 */
package oms.mmc.camera.ar;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayer;

import oms.mmc.camera.R;

public class UnityPlayerActivity extends Activity
{
    /**
     * Created in onCreate and used by every other callback in this class; it is protected so
     * subclasses can reach the same player.
     */
    protected UnityPlayer unityPlayer;

    // Setup activity layout
    @Override protected void onCreate (Bundle savedInstanceState)
    {
        // The no-title feature has to be requested before any content view is set, so it comes
        // first, ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Gives the window surface a 32-bit RGBX pixel format, which the Unity player then renders
        // into.
        getWindow().setFormat(PixelFormat.RGBX_8888);

        unityPlayer = new UnityPlayer(this);
        setContentView(R.layout.almanac_camera_activity_ar);
        LinearLayout frame = (LinearLayout) findViewById(R.id.content);
        frame.addView(unityPlayer);
        // Focusing the player lets it receive key events ahead of the other views in the layout.
        unityPlayer.requestFocus();
    }

    /**
     * Takes a View so it can serve as a click handler; finishing the activity leads on to
     * onDestroy, which quits the player.
     */
    public void click(View view) {
        this.finish();
    }


    // Quit Unity
    @Override protected void onDestroy ()
    {
        unityPlayer.quit();
        super.onDestroy();
    }

    // Pause Unity
    @Override protected void onPause()
    {
        super.onPause();
        unityPlayer.pause();
    }

    // Resume Unity
    @Override protected void onResume()
    {
        super.onResume();
        unityPlayer.resume();
    }

    // Notify Unity of the configuration change.
    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        unityPlayer.configurationChanged(newConfig);
    }

    // Notify Unity of the focus change.
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        unityPlayer.windowFocusChanged(hasFocus);
    }

    // Force event injection of multiple key events by overriding dispatchKeyEvent().
    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // ACTION_MULTIPLE events carry repeated keys or a character string, so they are injected
        // into the player directly instead of going through normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return unityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)     { return unityPlayer.injectEvent(event); }
    /**
     * Key-up, key-down, touch and generic motion events all go straight to the player, and its
     * return value becomes the handled flag.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)   { return unityPlayer.injectEvent(event); }
    @Override public boolean onTouchEvent(MotionEvent event)          { return unityPlayer.injectEvent(event); }
    @Override public boolean onGenericMotionEvent(MotionEvent event)  { return unityPlayer.injectEvent(event); }
}
