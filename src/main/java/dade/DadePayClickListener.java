package dade;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;

import braratra.PayCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 宿主的支付入口：打德符咒的计费点由宿主的支付页面完成（PayHelper 调用它的 pay）
 */
public interface DadePayClickListener {

    /**
     * 按 payParams 打开宿主的支付页；支付结果交给 listener，支付页的返回（结果码与 Intent）交给 onResultListener
     */
    void pay(FragmentActivity activity, PayParams payParams, PayCallback listener, Function2<Integer, Intent, Unit> onResultListener);
}
