/*
 * Shows the almanac welcome screen: it inflates the swipeable WelcomeLayout, hands its swipe
 * results to a WelcomeInteractionListener, wires the skip text to a SkipClickListener, and
 * swallows key presses.
 */
package oms.mmc.app.almanac.ui.welcome;

import android.os.Bundle;
import android.view.KeyEvent;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ui.AlcBaseActivity;

/**
 * Desc:黄历欢迎页
 */
public class WelcomeActivity extends AlcBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the flag is already in place when the base class's
        // onCreate runs.
        setFeatureEnabled(false);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.alc_activity_welcome);
        //WelcomeInteractionListener 滑动后的监听回调
        ((WelcomeLayout) findViewById(R.id.alc_welcome_layout)).setOnInteractionListener(new WelcomeInteractionListener(this));
        //直接进入黄历按钮
        findViewById(R.id.alc_welcome_skip_tv).setOnClickListener(new SkipClickListener(this));
    }

    /**
     * Consuming every key, back included, means no key press closes or leaves this page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //在该页面拦截所有按键,什么都不做
        return true;
    }

}
