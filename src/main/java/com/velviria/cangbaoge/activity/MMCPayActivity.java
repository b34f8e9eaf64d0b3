/*
 * Hosts an MMCPayFragment built from the launching intent and forwards activity results, restarts,
 * restored state and back presses to it. Forwarding happens only while hasPayFragment is true, and
 * the back key reaches the superclass only when the fragment does not handle it. The button and
 * title overrides send the left button through onBackPressed, hide the right button and set the
 * pay title.
 */
package com.velviria.cangbaoge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import base.ActivityLifecycleHandler;

import oms.mmc.R;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.pay.MMCPayFragment;

/**
 * <p>支付Activity</p>
 *
 * <p>管理{@link MMCPayFragment}的生命周期
 *
 */
public class MMCPayActivity extends BaseMMCFragmentActivity {
    /**
     * Uses the simple name of oms.mmc.pay.MMCPayActivity, which matches this class's own simple
     * name.
     */
    public static final String TAG = oms.mmc.pay.MMCPayActivity.class.getSimpleName();
    public MMCPayFragment payFragment;


    @Override
    public void k(Button leftButton) {//返回键
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void l(Button rightButton) {
        rightButton.setVisibility(View.GONE);
    }

    @Override
    public void m(TextView centerTextView) {//标题设置
        centerTextView.setText(R.string.com_velviria_pay_act_name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//状态栏
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        setContentView(R.layout.com_velviria_frame_layout);
        requestAds(false);
        requestBottomView(false);
        payFragment = MMCPayFragment.newInstance(getIntent());
        replaceFragmentNo(R.id.com_velviria_frame_container, payFragment);
    }

    /**
     * 是否拥有支付Fragment
     *
     * @return true 有；false 没有
     */
    public boolean hasPayFragment() {
        // Forwarding requires the fragment to exist and to implement ActivityLifecycleHandler.
        return payFragment != null && payFragment instanceof ActivityLifecycleHandler;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (hasPayFragment()) {
            payFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass handles back only when there is no such fragment or the fragment returns
        // false.
        if (!hasPayFragment() || !payFragment.onBackPressed()) {//捕获返回键事件
            super.onBackPressed();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (hasPayFragment()) {
            payFragment.onRestart();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The fragment receives the saved state before the superclass restores its own.
        if (hasPayFragment()) {
            payFragment.onRestoreInstanceState(savedInstanceState);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }
}
