package oms.mmc.fu.module.order;

import android.app.Activity;
import android.content.Intent;

import paybase.PayListener;

/**
 * 灵符支付。宿主的支付组件（PayHelper 经 DadePluginManager 的支付入口）不在构建里，所以这里的支付一律不成：
 * pay 回调失败。请求码 567 回来的取消（pay_status 4）与失败（3）也在 onActivityResult 回调；成功由页面自己处理
 */
public class PayManager {

    private final PayListener listener;

    public PayManager(Activity activity, PayListener listener) {
        this.listener = listener;
        listener.onInitFinished();
    }

    public void pay(PaymentParams params, Activity activity) {
        listener.onPayFailture(params.id, null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 567 && resultCode == Activity.RESULT_OK && data != null) {
            int status = data.getIntExtra("pay_status", 0);
            if (status == 4) {
                listener.onPayCancel(null);
            } else if (status == 3) {
                listener.onPayFailture(null, null);
            }
        }
    }

    public void onDestroy() {
    }
}
