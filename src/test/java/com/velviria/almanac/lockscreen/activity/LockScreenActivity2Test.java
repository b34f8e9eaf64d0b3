/*
 * Opens LockScreenActivity2 with a plain intent and checks three things: the date line against
 * today's date, which views the expanded layout shows, and that the back key finishes the page.
 * Utils and ARouter are initialised before the activity is built. AlmanacDataProvider is released
 * after each test so its state does not carry into the next.
 */
package com.velviria.almanac.lockscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.lockscreen.R;
import com.velviria.almanac.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The lock screen shows today's date, weekday and lunar date, and the back key closes it. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenActivity2Test {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // The news provider is looked up through ARouter's tables.
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AlmanacDataProvider.release(context);
    }

    @Test
    public void showsTodaysDateAndLunarDateAndClosesOnBack() {
        // Started the way LockScreenHelper starts it.
        Intent intent = new Intent(context, LockScreenActivity2.class);
        ActivityController<LockScreenActivity2> controller =
                Robolectric.buildActivity(LockScreenActivity2.class, intent).setup();
        LockScreenActivity2 activity = controller.get();

        String date = ((TextView) activity.findViewById(R.id.tvDate)).getText().toString();
        // Uses the same pattern and default locale as the page, so today's date, for example
        // 2025/03/08, must start the text, followed by a space and the weekday word.
        String today = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                .format(Calendar.getInstance().getTime());
        assertTrue(date, date.startsWith(today + " 星期"));
        // After another space the text must hold a lunar part containing the month character 月,
        // optionally preceded by the leap mark 闰.
        assertTrue(date, date.matches(".+ 闰?.+月.+"));
        // The page opens expanded: the tips show and the back-to-lock-screen button does not.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTips).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnBackLockScreen).getVisibility());

        // onKeyDown returns true because the back key is consumed, and the activity is then
        // finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
        // Runs the rest of the lifecycle so the activity is torn down before tearDown releases the
        // provider.
        controller.pause().stop().destroy();
    }
}
