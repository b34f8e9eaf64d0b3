/*
 * Shows a top bar whose left button acts as back and whose right button is hidden, then fills the
 * container with a PayCouponFragment built from this activity's intent extras, so the fragment
 * reads its parameters from the same bundle the caller put in the intent.
 */
package com.talvavan.pay.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talvavan.pay.R;

import oms.mmc.app.fragment.BaseFragmentActivity;
import oms.mmc.widget.MMCTopBarView;

public class PayCouponActivity extends BaseFragmentActivity {
    public MMCTopBarView topBar;
    public PayCouponFragment couponFragment;

    private void initTopBar() {
        topBar.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        topBar.getTopTextView().setText(R.string.pay_activity_coupon_title);
        topBar.getRightButton().setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main_activity);

        topBar = (MMCTopBarView) findViewById(R.id.pay_top_bar);
        initTopBar();

        // Passed through unchanged as the fragment's arguments; null when the intent carries no
        // extras.
        Bundle extras = getIntent().getExtras();
        couponFragment = (PayCouponFragment) Fragment.instantiate(getActivity(), PayCouponFragment.class.getName(),
                extras);
        replaceFragmentNo(R.id.pay_container, couponFragment);
    }
}
