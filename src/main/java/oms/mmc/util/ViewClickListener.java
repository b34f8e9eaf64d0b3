/*
 * Click listener that forwards to onSafeClick only when more than 300 ms have passed since the
 * last accepted click; ignored clicks don't move lastClickTime, and each instance throttles
 * independently.
 */
package oms.mmc.util;

import android.view.View;

import java.util.Calendar;

/**
 * 防止重复点击，两次点击的间隔需大于最小延迟时间
 */
public abstract class ViewClickListener implements View.OnClickListener {
    //设置最小延迟时间 毫秒
    public static final int MIN_CLICK_DELAY_TIME = 300;
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        //得到当前的点击时间值
        long currentTime = Calendar.getInstance().getTimeInMillis();
        //判断时间差
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
