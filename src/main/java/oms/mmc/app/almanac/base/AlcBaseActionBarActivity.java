/*
 * Wraps whatever content an activity sets in a root view built by ActivityBarHelper, which adds a
 * top bar and a bottom bar, then hands those bars to overridable hooks. onCreate runs the
 * application's onAppInit before the helper's own onCreate. Every setContentView overload ends in
 * the three-argument one, which lets the helper wrap the view, installs the helper's root as the
 * real content and then runs setupBars. Title changes go to the helper first and reach the
 * platform only when it returns false, and resume, pause and destroy are forwarded to the helper
 * after the superclass call.
 */
package oms.mmc.app.almanac.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.almanac.AlmanacApplication;
import oms.mmc.app.delegate.ActivityBarHelper;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public class AlcBaseActionBarActivity extends oms.mmc.app.BaseActionBarActivity {
    ActivityBarHelper helper = new ActivityBarHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AlmanacApplication) getApplicationContext()).onAppInit();
        helper.onCreate(this, savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the layout root's XML layout params, so the view
        // always gets the MATCH_PARENT params from the next overload.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        helper.setContentView(view);
        // The activity's actual content is the helper's root, not the view passed in, so params
        // apply to that root.
        super.setContentView(helper.getRootView(), params);
        // Runs after every setContentView call, so the hooks fire again each time content is
        // replaced.
        setupBars();
    }

    /**
     * Needs the helper to have built its bars in setContentView first, because getTopBarView is
     * dereferenced at once; the hooks run in the order top bar, bottom bar, title text, left
     * button, right button.
     */
    private void setupBars() {
        final MMCTopBarView topBarView = helper.getTopBarView();
        final MMCBottomBarView bottomBarView = helper.getBottomBarView();
        onTopBarReady(topBarView);
        onBottomBarReady(bottomBarView);
        onTopTextViewReady(topBarView.getTopTextView());
        bindLeftButton(topBarView.getLeftButton());
        onRightButtonReady(topBarView.getRightButton());
    }

    @Override
    public void setTitle(CharSequence title) {
        // A false return means the helper did not take the title, so the platform title is set
        // instead.
        if (!helper.setTitle(title)) {
            super.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        if (!helper.setTitle(titleId)) {
            super.setTitle(titleId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        helper.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        helper.onPause();
    }

    protected void onTopTextViewReady(TextView topTextView) {
        //NOP默认实现。
    }

    /**
     * The default makes the left button finish the activity; an override replaces that listener
     * unless it calls super.
     */
    protected void bindLeftButton(Button leftButton) {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void onRightButtonReady(Button rightButton) {
        // NOP 默认实现
    }

    protected void onBottomBarReady(MMCBottomBarView bottomBarView) {
        // NOP 默认实现
    }

    protected void onTopBarReady(MMCTopBarView topBarView) {
        // NOP 默认实现
    }

    public void setTopBarVisible(boolean topBarVisible) {
        helper.setTopBarVisible(topBarVisible);
    }

    public void setBottomBarVisible(boolean bottomBarVisible) {
        helper.setBottomBarVisible(bottomBarVisible);
    }

    public void setTopBarEnabled(boolean enabled) {
        helper.setTopBarEnabled(enabled);
    }

    public void setBottomBarEnabled(boolean enabled) {
        helper.setBottomBarEnabled(enabled);
    }
}
