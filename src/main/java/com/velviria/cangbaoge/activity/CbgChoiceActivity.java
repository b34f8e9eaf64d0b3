/*
 * Hosts the shop home fragment. On first creation it builds a CbgHomeFragment from the launch
 * extras and adds it synchronously. After recreation it instead takes the fragment that the
 * FragmentManager restored into the container.
 */
package com.velviria.cangbaoge.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvavan.pay.model.CouponModel;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.ui.CbgHomeFragment;

/**
 * 藏宝阁首页：放一个 CbgHomeFragment，启动时的 extras（如 ext_data_8 商品组）交给它
 */
public class CbgChoiceActivity extends AppCompatActivity {

    /**
     * 圣品详情页支付成功后写入：1 得到了奖励优惠券（mCouponModel），2 用户还不是会员
     */
    public static int showDialogType = 0;
    /**
     * Static, so the coupon outlives any one activity and stays until another assignment replaces
     * it.
     */
    public static CouponModel mCouponModel;

    private CbgHomeFragment homeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_activity_choice);
        if (savedInstanceState == null) {
            homeFragment = new CbgHomeFragment();
            Bundle args = getIntent().getExtras();
            // An empty Bundle replaces missing extras, so the fragment always receives non-null
            // arguments.
            homeFragment.setArguments(args == null ? new Bundle() : args);
            // commitNow adds the fragment before onCreate returns, so it is already attached when
            // onAttachedToWindow forwards to it.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.cbg_choice_container, homeFragment)
                    .commitNow();
        } else {
            // After recreation the FragmentManager re-adds the saved fragment itself, so adding a
            // new one here would put a second copy in the container. The cast assumes the
            // container holds a CbgHomeFragment.
            homeFragment = (CbgHomeFragment) getSupportFragmentManager().findFragmentById(R.id.cbg_choice_container);
        }
    }

    /**
     * CbgHomeFragment 在窗口就绪后才能弹出引导图，所以由这里转给它
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (homeFragment != null) {
            homeFragment.onAttachedToWindow();
        }
    }
}
