/*
 * Hosts the animated drawing screen. Once the activity exists it starts a guide scene on the
 * animation view's draw manager, wraps that manager in an ActionManager and registers itself to
 * handle its actions in onAction. A subclass calls drawQian to pick a number, which is kept here
 * and pushed into the draw manager. When ACTION_ONTOUCH arrives the number is bundled, and 500 ms
 * later this page pops itself, re-adds a fresh copy of its own class and is replaced by the result
 * fragment named in the bundle. The keep-screen-on flag and window focus follow whether this page
 * is the one showing in its container.
 */
package com.velviria.almanac.garratix;

import callback.ActionListener;

import action.ActionManager;

import app.qian.guide.QianGuideScene;

import draw.ApiCallback;

import ui.nav.FragmentNavigator;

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

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.garratix.fragment.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import oms.mmc.util.RandomUtil;
import oms.mmc.widget.graphics.SimpleAnimView;

/**
 * 摇签页面的基类，子类继承实现摇签的动画
 */
public abstract class PlayFragment extends BaseFragment implements View.OnClickListener, ActionListener, FragmentManager.OnBackStackChangedListener {

    /**
     * Built in onActivityCreated around drawManager, so it and the view fields below stay null
     * until then; this fragment is registered on it as the action listener.
     */
    public ActionManager actionController;
    /**
     * Opened as the private "hdxlq" file; it holds the "sound_switch" flag that the sound checkbox
     * reads and writes.
     */
    public SharedPreferences preferences;
    public Button autoShakeButton;
    public SimpleAnimView animView;
    public TextView promptView;
    public CheckBox soundSwitch;

    /**
     * Taken from animView; it receives the guide scene and the "qian_index" and "qian_name"
     * values.
     */
    public ApiCallback drawManager;

    public View contentView;
    /**
     * Set by drawQian and read when ACTION_ONTOUCH builds the result bundle; it stays 0 if
     * drawQian was never called.
     */
    public int qianIndex;

    /**
     * Bound to the looper of the thread that constructs the fragment; onDestroy clears everything
     * posted to it.
     */
    public Handler handler = new Handler();

    public PlayFragment() {
    }

    public void addFragment(Fragment fragment) {
        addFragment(fragment,null);
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The background view gets the listener that toggles the top view on each press.
        contentView = inflater.inflate(R.layout.garratix_fragment_play, null);
        setupTouchListener(contentView.findViewById(R.id.garratix_main_bg));

        return contentView;
    }

    /**
     * 延时切换页面
     *
     * @param bundle 传给结果页面的参数
     */
    public final void replaceFragmentDelayed(final Bundle bundle) {

        // After 500 ms this pops the page and adds a new instance of the same subclass. It then
        // replaces it with the fragment whose class name is under "fragment_name" in the bundle,
        // passing the whole bundle as that fragment's arguments. Any exception during the swap is
        // caught and printed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                try {

                    addFragment(Fragment.instantiate(getActivity(), PlayFragment.this.getClass().getName()));//先在后面重新加一个当前页面

                    Fragment fragment = Fragment.instantiate(getActivity(), bundle.getString("fragment_name"));
                    fragment.setArguments(bundle);
                    replaceFragment(fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    @Override
    public void onAction(String actionName, Bundle actionValue) {

        // Each change is committed to preferences synchronously and sent as ACTION_SOUND_SWITCH,
        // with "switch" set to the opposite of the checked state; for example, checking the box
        // sends switch=false.
        if (actionName.equals("ACTION_ONCREATE_DRAWGUIDE")) {// 初始化动画时
            soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("sound_switch", isChecked);
                    editor.commit();

                    Bundle args = new Bundle();
                    args.putBoolean("switch", !isChecked);

                    actionController.sendAction("ACTION_SOUND_SWITCH", args);
                }
            });

            // The saved state is restored after the listener is attached. If the stored value
            // differs from the box's current state, the listener fires and resends the setting.
            // With nothing stored, the box is set unchecked.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    soundSwitch.setChecked(preferences.getBoolean("sound_switch", false));
                }
            });

        } else if (actionName.equals("ACTION_ONTOUCH")) {

            // The bundle holds only "qian_index" here; replaceFragmentDelayed also reads
            // "fragment_name" from it.
            final Bundle bundle = new Bundle();
            bundle.putInt("qian_index", qianIndex);
            // runOnUiThread keeps the view and fragment work on the main thread, whichever thread
            // delivered the action.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onQianReady(bundle);
                }
            });

        } else if (actionName.equals("ACTION_FLYQIAN_END")) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Semi-transparent black (alpha 0x88) dims the animation behind the prompt
                    // text.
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

        preferences = getActivity().getSharedPreferences("hdxlq", Context.MODE_PRIVATE);

        animView = (SimpleAnimView) findViewById(R.id.garratix_play_anim);
        // The draw manager has to be fetched first, because the ActionManager is built around it.
        drawManager = animView.getDrawManager();
        drawManager.startDrawGuide(new QianGuideScene());

        actionController = new ActionManager(drawManager);
        actionController.registerActionListener(this);

        autoShakeButton = (Button) findViewById(R.id.garratix_auto_shake_qian);
        autoShakeButton.setOnClickListener(this);

        promptView = (TextView) findViewById(R.id.garratix_play_prompt);
        // The prompt stays fully visible for 2000 ms (the start offset), then fades out over 2000
        // ms. At the end its drawables are removed and it is set GONE. ACTION_FLYQIAN_END later
        // shows it again with new text.
        Animation aa2 = new AlphaAnimation(1, 0);
        aa2.setStartOffset(2000);
        aa2.setDuration(2000);
        aa2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                promptView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                promptView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        promptView.startAnimation(aa2);

        soundSwitch = (CheckBox) findViewById(R.id.garratix_sound_switch);
        // Removing before adding keeps this fragment registered only once, even if
        // onActivityCreated runs again on the same manager.
        getFragmentManager().removeOnBackStackChangedListener(this);
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onBackStackChanged() {
        // After any back stack change, this compares the fragment now held in this fragment's
        // container with this one. When covered, it drops window focus and runs onPause, which
        // clears keep-screen-on; when on top again, it regains focus and runs onResume. It returns
        // early once the manager is null.
        if (getFragmentManager() == null) return;
        // 只有本页面处于当前显示时才保持运行
       if (!this.equals(getFragmentManager().findFragmentById(getId()))) {
            contentView.dispatchWindowFocusChanged(false);
           onPause();
        } else {
            contentView.dispatchWindowFocusChanged(true);
           onResume();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.garratix_auto_shake_qian) {
            MobclickAgent.onEvent(getActivity(), "tab_belnetor_qian_qiuqian_click", "底部菜单栏黃曆_每日一籤_求籤點擊數");
            // The action carries no bundle.
            actionController.sendAction("ACTION_AUTO_SHAKE_QIAN", null);
            // The button is made unclickable and faded to alpha 100 of 255. Nothing in this class
            // re-enables it, so an auto shake is offered once per page instance.
            view.setClickable(false);
            view.getBackground().setAlpha(100);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The top view starts hidden; presses on the background toggle it.
        requestTopView(false);

    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed page swap so it does not run after destruction.
        handler.removeCallbacksAndMessages(null);
        getFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Keep-screen-on is held only between onResume and onPause, including the calls made from
        // onBackStackChanged.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPause();
    }

    @Override
    public void onResume() {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onResume();
    }

    /**
     * 动画结束后回调
     *
     * @param bundle
     */
    public void onQianReady(Bundle bundle) {
        // The default forwards straight to the delayed page swap; an override can act before it.
        replaceFragmentDelayed(bundle);
    }

    /**
     * 唯一的抽签调用 ，子类想摇签的时候请调用它
     *
     * @param count
     */
    public void drawQian(int count) {
        // The drawn number is RandomUtil.nextInt(count) plus one, so a return of 0 gives 1. It is
        // kept in qianIndex for the result bundle and pushed to the draw manager under
        // "qian_index".
        qianIndex = RandomUtil.nextInt(count) + 1;
        drawManager.putData("qian_index", qianIndex);
    }

    /**
     * 切换到下一个页面
     *
     * @param fragment
     */
    public void replaceFragment(Fragment fragment) {
        // The tag is always null here.
        FragmentNavigator.replaceFragment(getActivity(), fragment, null);
    }

    /**
     * 设置触摸之后的操作
     *
     * @param touchView
     */
    public void setupTouchListener(View touchView) {
        // Every touch on this view is consumed. A press-down toggles the top view.
        touchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isShowTopView()) {
                        requestTopView(false);
                    } else {
                        requestTopView(true);
                    }
                }
                return true;
            }
        });
    }

    /**
     * 添加新的Fragment
     *
     * @param container
     * @param tag
     */
    public void addFragment(Fragment container, String tag) {
        FragmentNavigator.addFragment(getActivity(), container, tag);
    }


    /**
     * 保存签名，动画结束后还可使用
     *
     * @param value 签名
     */
    public void saveQianName(String value) {
        // Stored in the draw manager under "qian_name", next to "qian_index".
        drawManager.putData("qian_name", value);
    }


}
