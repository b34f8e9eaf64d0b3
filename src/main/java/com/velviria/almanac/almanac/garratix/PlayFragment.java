/*
 * An abstract screen that plays an animated draw on a SimpleAnimView and reacts to string-keyed
 * actions coming back from its draw manager. onActivityCreated binds the views, starts a DrawGuide
 * on the view's DrawManager, and wraps that manager in an ActionManager that calls onAction here,
 * so the fields used by onAction are set there first. Touch actions lead to a delayed swap to
 * another fragment; the back stack listener pauses and resumes this fragment by hand so the screen
 * stays on only while it is on top.
 */
package com.velviria.almanac.almanac.garratix;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import actionlistener.ActionListener;
import actionmanager.ActionManager;
import drawguide.DrawGuide;
import drawmanager.DrawManager;
import fragmenthelper.FragmentHelper;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.garratix.fragment.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import oms.mmc.util.RandomUtil;
import oms.mmc.widget.graphics.SimpleAnimView;

public abstract class PlayFragment extends BaseFragment implements View.OnClickListener, ActionListener,
        FragmentManager.OnBackStackChangedListener {

    /**
     * Runs the delayed fragment swap; onDestroy clears every pending callback on it.
     */
    public Handler handler = new Handler();
    public ActionManager actionManager;
    public DrawManager drawManager;

    public SimpleAnimView animView;
    public TextView promptView;
    public CheckBox soundSwitch;
    public Button autoShakeButton;
    public SharedPreferences prefs;

    /**
     * Set by drawQian and sent as qian_index when a touch action arrives.
     */
    public int qianIndex;
    public View rootView;

    /**
     * Adds without a tag.
     */
    public void addFragment(Fragment fragment) {
        addFragment(fragment, null);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // A null parent means the root's layout_ attributes from the XML are not applied.
        rootView = inflater.inflate(R.layout.garratix_fragment_play, null);
        setupTopViewToggle(rootView.findViewById(R.id.garratix_main_bg));
        return rootView;
    }

    /**
     * After 500 ms it finishes this fragment, adds a fresh instance of the same concrete subclass,
     * then replaces it with the fragment class named by the fragment_name entry, passing the whole
     * bundle as its arguments.
     */
    public final void replaceAfterDelay(final Bundle args) {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                finish();
                try {
                    addFragment(Fragment.instantiate(getActivity(), PlayFragment.this.getClass().getName()));
                    Fragment fragment = Fragment.instantiate(getActivity(), args.getString("fragment_name"));
                    fragment.setArguments(args);
                    replaceFragment(fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * Overridable entry point; the base version goes straight to the final replaceAfterDelay.
     */
    public void startDelayedReplace(Bundle args) {
        replaceAfterDelay(args);
    }

    @Override
    public void onAction(String key, final Bundle data) {
        if (key.equals("ACTION_ONCREATE_DRAWGUIDE")) {
            // Each toggle saves the state, then sends the opposite value, so checking the box
            // sends switch=false.
            soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("sound_switch", isChecked);
                    editor.commit();
                    Bundle extras = new Bundle();
                    extras.putBoolean("switch", !isChecked);
                    actionManager.sendAction("ACTION_SOUND_SWITCH", extras);
                }
            });
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    // The listener is already attached, so restoring a stored true changes the
                    // state and fires it once, sending switch=false; a stored false, also the
                    // default, changes nothing and sends nothing.
                    soundSwitch.setChecked(prefs.getBoolean("sound_switch", false));
                }
            });
        } else if (key.equals("ACTION_ONTOUCH")) {
            Bundle args = new Bundle();
            args.putInt("qian_index", qianIndex);
            // Action callbacks may arrive off the main thread, so the swap is started from the UI
            // thread.
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    startDelayedReplace(args);
                }
            });
        } else if (key.equals("ACTION_FLYQIAN_END")) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    // ARGB with alpha 0x88 dims the animation behind the prompt with translucent
                    // black.
                    animView.setBackgroundColor(0x88000000);
                    promptView.setVisibility(View.VISIBLE);
                    promptView.setText(R.string.garratix_analysis_qian_prompt);
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Private preferences file that holds sound_switch.
        prefs = getActivity().getSharedPreferences("hdxlq", Context.MODE_PRIVATE);
        animView = (SimpleAnimView) findViewById(R.id.garratix_play_anim);
        // The ActionManager is built on the same DrawManager that runs the guide, and this
        // fragment registers as its listener to get onAction.
        drawManager = animView.getDrawManager();
        drawManager.startDrawGuide(new DrawGuide());
        actionManager = new ActionManager(drawManager);
        actionManager.registerActionListener(this);
        autoShakeButton = (Button) findViewById(R.id.garratix_auto_shake_qian);
        autoShakeButton.setOnClickListener(this);
        promptView = (TextView) findViewById(R.id.garratix_play_prompt);
        // 提示文字淡出
        AlphaAnimation animation = new AlphaAnimation(1.f, 0.0f);
        // The prompt stays fully visible for 2 s, then fades over 2 s, ending about 4 s after
        // start.
        animation.setStartOffset(2000);
        animation.setDuration(2000);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fade does not keep its last frame, so the view's drawables are cleared and
                // it is set GONE here.
                promptView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                promptView.setVisibility(View.GONE);
            }
        });
        promptView.startAnimation(animation);
        soundSwitch = (CheckBox) findViewById(R.id.garratix_sound_switch);
        // Removing first keeps the listener from being registered twice if this runs again.
        getFragmentManager().removeOnBackStackChangedListener(this);
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onBackStackChanged() {
        if (null == getFragmentManager())
            return;
        // Checks whether this fragment still holds its container; when another fragment covers it,
        // a focus loss is dispatched and onPause is called to drop the keep-screen-on flag.
        if (this != getFragmentManager().findFragmentById(getId())) {
            rootView.dispatchWindowFocusChanged(false);    // 如果不是当前的fragment
            onPause();
        } else {
            rootView.dispatchWindowFocusChanged(true);
            onResume();
        }
    }

    @Override
    public void onClick(View v) {
        // The button is made unclickable and its background dimmed to alpha 100 of 255 after one
        // auto-shake request.
        if (v.getId() == R.id.garratix_auto_shake_qian) {
            MobclickAgent.onEvent(getActivity(), "tab_belnetor_qian_qiuqian_click", "底部菜单栏黃曆_每日一籤_求籤點擊數");
            actionManager.sendAction("ACTION_AUTO_SHAKE_QIAN", null);
            v.setClickable(false);
            v.getBackground().setAlpha(100);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide the topbar
        requestTopView(false);
    }

    @Override
    public void onDestroy() {
        // Stops a pending replaceAfterDelay from running on a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
        getFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();

    }

    @Override
    public void onPause() {
        // The screen is kept on only between onResume and onPause, including the calls from
        // onBackStackChanged.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPause();
    }

    @Override
    public void onResume() {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onResume();
    }

    public void saveQianName(String qianName) {
        // Stored in the draw manager's shared data under qian_name.
        drawManager.putData("qian_name", qianName);
    }

    public void drawQian(int maxLen) {
        // One is added to the RandomUtil result, so a result of 0 gives index 1; the value goes
        // both to the field and to the draw manager under qian_index.
        qianIndex = RandomUtil.nextInt(maxLen) + 1;
        drawManager.putData("qian_index", qianIndex);
    }

    /**
     * 设置背景的触摸，显示/隐藏topbar
     */
    public void setupTopViewToggle(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN toggles the top bar. Returning true consumes every touch on the
                // background.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The bar is shown or hidden by flipping its current state from
                        // isShowTopView.
                        if (isShowTopView()) {
                            requestTopView(false);
                        } else {
                            requestTopView(true);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    public void replaceFragment(Fragment fragment) {
        // Replaces without a tag, using the host activity.
        FragmentHelper.replaceFragment(getActivity(), fragment, null);
    }

    public void addFragment(Fragment fragment, String tag) {
        FragmentHelper.addFragment(getActivity(), fragment, tag);
    }
}
