/*
 * On a successful order, reloads the lucky-day tips through the fragment's view model for its
 * item's type, the same request onResume makes; failed orders do nothing.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import com.talvavan.pay.model.PayOrderModel;

import pay.PayOrderListener;

public class PayResultListener implements PayOrderListener {

    private final ZeriDetailFragment fragment;

    public PayResultListener(ZeriDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPaySuccess(PayOrderModel payOrderModel) {
        ZeriDetailFragment.getViewModel(fragment).getZeRiTips(fragment.getActivity(), ZeriDetailFragment.getItem(fragment).zeriType.id);
    }

    @Override
    public void onPayFail(PayOrderModel payOrderModel) {

    }
}
