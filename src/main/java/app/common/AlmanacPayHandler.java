/*
 * Payment click handler that turns on coupon use, with fixed coupon app and rule values, on the
 * given parameters and then starts payment through ServicePayManager.
 */
package app.common;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;
import com.velviria.almanac.manager.ServicePayManager;

import braratra.PayCallback;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import dade.DadePayClickListener;

public class AlmanacPayHandler implements DadePayClickListener {


    @Override
    public void pay(FragmentActivity context, PayParams payParams, PayCallback listener, Function2<Integer, Intent, Unit> onResultListener) {
        payParams.setUseCoupon(true);
        payParams.setCouponAppId("4");
        payParams.setCouponRule("0724012");
        // The coupon fields are written into the caller's payParams object in place before goToPay
        // receives that same object.
        ServicePayManager.INSTANCE.goToPay(context, payParams);
    }

}
