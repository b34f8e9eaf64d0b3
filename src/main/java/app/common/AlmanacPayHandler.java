package app.common;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;
import com.velviria.almanac.manager.ServicePayManager;

import braratra.PayCallback;

import callback.ResultFunction;

import kotlin.Unit;

import pay.PayClickListener;

public class AlmanacPayHandler implements PayClickListener {


    @Override
    public void pay(FragmentActivity context, PayParams payParams, PayCallback listener, ResultFunction<Integer, Intent, Unit> onResultListener) {
        payParams.setUseCoupon(true);
        payParams.setCouponAppId("4");
        payParams.setCouponRule("0724012");
        ServicePayManager.INSTANCE.goToPay(context, payParams);
    }

}
