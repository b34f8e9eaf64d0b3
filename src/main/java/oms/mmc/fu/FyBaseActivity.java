/*
 * postDelay runs tasks on the main looper whatever thread calls it; onDestroy empties that queue
 * before the superclass tears down, so tasks still pending then never run.
 */
package oms.mmc.fu;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

/**
 * 灵符页面的基类：getActivity 取页面自身，postDelay 在主线程延时执行（页面销毁时取消）
 */
public class FyBaseActivity extends FragmentActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public Activity getActivity() {
        return this;
    }

    public void postDelay(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
