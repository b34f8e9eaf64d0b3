/*
 * Base activity that owns a main-thread Handler for delayed tasks and clears it in onDestroy. It
 * also offers thin helpers for the action bar, the title, string arrays and mission reporting.
 * Every title setter hands its argument straight to the framework setTitle.
 */
package com.velviria.almanac.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.mission.UserServiceBridge;
import java.util.Map;

/**
 * 基础Activity：标题、延时任务与统计事件
 */
public class AlcBaseActivity extends AppCompatActivity {

    /**
     * Runs the delayed tasks of postDelay and runDelayed; all are dropped in onDestroy.
     */
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so postDelay or runDelayed called before super.onCreate would meet
        // a null handler.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message. Doing it before super.onDestroy
        // means nothing posted by this page runs after the page is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * 显示或隐藏顶部标题栏（ActionBar）
     */
    public void requestTopView(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (show) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    /**
     * 顶部标题栏
     */
    public TopBar getTopBar() {
        // Builds a new TopBar on each call. It holds nothing but this activity, so callers may
        // keep it or ask again.
        return new TopBar(this);
    }

    /**
     * 设置标题
     */
    public void setupTitle(@StringRes int titleRes) {
        // Behaves like the six other title setters: each calls setTitle with its argument
        // unchanged.
        setTitle(titleRes);
    }

    public void setToolbarTitle(@StringRes int titleRes) {
        setTitle(titleRes);
    }

    public void setTopBarTitle(@StringRes int titleRes) {
        setTitle(titleRes);
    }

    public void initTitle(@StringRes int titleRes) {
        setTitle(titleRes);
    }

    public void setActionBarTitle(@StringRes int titleRes) {
        setTitle(titleRes);
    }

    public void setShownTitle(CharSequence title) {
        setTitle(title);
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    /**
     * 延时执行，页面销毁后不再执行
     */
    public void postDelay(Runnable runnable, long delay) {
        // delay is in milliseconds and the runnable runs on the main thread; runDelayed does
        // exactly the same.
        handler.postDelayed(runnable, delay);
    }

    public void runDelayed(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

    public String[] loadStringArray(Context context, int arrayRes) {
        return context.getResources().getStringArray(arrayRes);
    }

    /**
     * 统计事件。The analytics SDK is a stand-in here, so nothing is sent.
     */
    public void onEvent(String eventId) {
    }

    public void onEvent(String eventId, String label) {
    }

    public void onEvent(String eventId, Map<String, String> params) {
    }

    public void trackEvent(Object eventId, String label) {
    }

    /**
     * 告诉用户模块 eventCode 的任务已完成
     */
    public void sendDoneMission(String eventCode) {
        // Passes this activity as the context along with eventCode.
        UserServiceBridge.sendMissionDone(this, eventCode);
    }
}
