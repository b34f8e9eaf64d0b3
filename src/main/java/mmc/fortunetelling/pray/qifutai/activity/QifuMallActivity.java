/*
 * Offering mall screen with one tab per offering type, each tab a `QifuMallFragment` that gets its
 * type id as the "type" argument. Intent extras can open a given type's tab on start.
 * `showLoginDialog` reuses one login dialog and finishes the screen when the user confirms login.
 * `onDestroy` unregisters that dialog's listener.
 */
package mmc.fortunetelling.pray.qifutai.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.qifu.R;
import com.umeng.analytics.MobclickAgent;

import mmc.fortunetelling.pray.qifutai.dialog.LoginDialog;
import mmc.fortunetelling.pray.qifutai.fragment.QifuMallFragment;
import mmc.fortunetelling.pray.qifutai.util.MallStatConstants;
import mmc.fortunetelling.pray.qifutai.util.EventTracker;

import oms.mmc.util.LogUtil;

import account.AccountManager;

/**
 * 祈福台-商城
 */
@Route(path = "/shenfodian/activity/taocan")
public class QifuMallActivity extends BaseLingJiActivity implements View.OnClickListener {

    public static final String TYPE_KEY = "type";
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public String userId;
    public LoginDialog loginDialog;
    /**
     * Tab order: each id becomes one tab's type, and its title is taken by position from the
     * `qifu_gongping_type` string array, so the two must stay in the same order.
     */
    public int[] typeIds = new int[]{1, 2, 3, 9, 5, 7};
    public boolean loginPending;


    @Override
    public void setupTitle(TextView titleView) {
        super.setupTitle(titleView);
        titleView.setText(R.string.qifu_mall_rable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventTracker.onEvent(MallStatConstants.GROUP_QIFUTAI_MALL, MallStatConstants.GROUP_QIFUTAI_MALL_OPEN);
        setContentView(R.layout.qifu_mall_layout);

        try {
            findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }

        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog exists only after `showLoginDialog` has run; this undoes the
        // `registerUserChanger()` made when it was created.
        if (loginDialog != null) {
            loginDialog.unregisterUserChanger();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only ever cleared here; nothing in this class sets it to true.
        if (loginPending) {
            loginPending = false;
        }
    }

    public final void initView() {
        viewPager = findViewById(R.id.lingji_tab_common_viewpager);
        tabLayout = findViewById(R.id.lingji_common_tablayout);
    }

    public final void initData() {
        userId = AccountManager.getMsgHandler().getUserId();
        FragmentAdapter tabAdapter = new FragmentAdapter(getSupportFragmentManager(), getActivity());

        // Maps each type id to its tab position, e.g. type 9 maps to index 3 and type 5 to index
        // 4, so extras carrying a type id can pick the right tab.
        SparseIntArray typeIndex = new SparseIntArray();
        for (int i = 0; i < typeIds.length; i++) {
            typeIndex.put(typeIds[i], i);
            Bundle args = new Bundle();
            args.putInt(TYPE_KEY, typeIds[i]);
            // Tags follow the "android:switcher:<pager id>:<position>" pattern that
            // FragmentPagerAdapter uses for the fragments it adds itself.
            tabAdapter.addTab(makeFragmentTag(viewPager.getId(), i), QifuMallFragment.class, args);
        }
        viewPager.setOffscreenPageLimit(1);
        tabAdapter.getCount();
        viewPager.setAdapter(tabAdapter);
        tabLayout.setViewPager(viewPager,
                getResources().getStringArray(R.array.qifu_gongping_type));
        //将传过来的类型与标签页进行对应
        Bundle blessBundle = getIntent().getBundleExtra("DATA_KEY");
        if (blessBundle != null) {
            // Removes the bundle from this activity's intent so later reads of the intent no
            // longer find a tab to jump to.
            getIntent().putExtra(("DATA_KEY"), (Bundle) null);
            selectTab(typeIndex, blessBundle.getInt("DATA_KEY"));
        }
        //将来自新年的点击传过来的界面进行对应
        if (getIntent().getIntExtra("qifu_newyear_id", 0) != 0) {
            selectTab(typeIndex, getIntent().getIntExtra("qifu_newyear_id", 0));
        }
    }

    /**
     * Example: pager id P and position 2 give "android:switcher:P:2".
     */
    public final String makeFragmentTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public final void selectTab(SparseIntArray typeIndex, int type) {
        // A type not in `typeIds`, e.g. 4, yields -1 and leaves the current tab unchanged.
        int index = typeIndex.get(type, -1);
        if (index != -1) {
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * 展示登录弹窗
     */
    public void showLoginDialog(final Dialog callerDialog) {
        MobclickAgent.onEvent(getActivity(), "祈福台要求登录影响", "提示登录框展示次数");
        MobclickAgent.onEvent(getActivity(), MallStatConstants.GROUP_QIFUTAI_LOGIN, MallStatConstants.GROUP_QIFUTAI_LOGIN_SHOWDIALOG);

        if (loginDialog == null) {
            loginDialog = new LoginDialog(getActivity());

            loginDialog.registerUserChanger();
        }
        loginDialog.setOnLoginListener(new LoginDialog.LoginDialogListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onClick() {
                MobclickAgent.onEvent(QifuMallActivity.this.getActivity(), MallStatConstants.GROUP_QIFUTAI_LOGIN, MallStatConstants.GROUP_QIFUTAI_LOGIN_CONFIRM);
                if (callerDialog != null) {
                    callerDialog.dismiss();
                }
                QifuMallActivity.this.finish();
            }
        });
        loginDialog.show();
    }


}
