/*
 * Hosts the payment screen: it inflates a layout with a top bar and a container, creates a
 * PayFragment from the launching intent's extras and hands it to replaceFragmentNo with the
 * container id. The top bar's left button runs the normal back handling, and its right button is
 * hidden. Activity results and restarts are forwarded to the fragment, which drives the payment
 * flow. Both forwards are skipped while the fragment field is null.
 */
package com.talvavan.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import oms.mmc.app.fragment.BaseFragmentActivity;
import oms.mmc.widget.MMCTopBarView;

/**
 * 支付页：顶部栏与支付内容 PayFragment（启动参数即 Fragment 的参数，带 com_velviria_pay_intent_params）。
 * 结果由 PayFragment 以 RESULT_OK 与 pay_status 交回；返回键关闭时为 RESULT_CANCELED
 */
public class PayActivity extends BaseFragmentActivity {
    public MMCTopBarView topBar;
    public PayFragment payFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main_activity);

        topBar = (MMCTopBarView) findViewById(R.id.pay_top_bar);
        topBar.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        topBar.getTopTextView().setText(R.string.pay_activity_title);
        topBar.getRightButton().setVisibility(View.GONE);

        // The whole extras bundle becomes the fragment's arguments, so the fragment reads the same
        // keys the caller put on the intent.
        payFragment = (PayFragment) Fragment.instantiate(this, PayFragment.class.getName(), getIntent().getExtras());
        replaceFragmentNo(R.id.pay_container, payFragment);
    }

    /**
     * 支付页打开的页面（选择优惠券，请求码 785）的结果交给 PayFragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (payFragment != null) {
            payFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 从别的页面（微信、浏览器）回到支付页时，由 PayFragment 决定是否查询订单
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (payFragment != null) {
            payFragment.onRestart();
        }
    }
}
