/*
 * Hosts a two-page ViewPager of lamp fragments and keeps a RadioGroup, the title text and a
 * title-bar right button in sync with the selected page. Page 0 is a LampFragment built from the
 * optional "data" intent extra, and page 1 is the PublicLampFragment kept in a field. onCreate
 * builds the views and only then registers a receiver for UPDATE_ACTION, which jumps to page 1 and
 * re-initialises the public fragment; onDestroy unregisters it. On page 0 the right button opens
 * an explain dialog, while on page 1 its label, target and visibility come from a remote JSON
 * config.
 */
package com.talvavan.galmerio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talvavan.galmerio.view.VipBottomView;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import lib.lamp.core.LampConfig;
import lib.lamp.core.adapter.LampPagerAdapter;
import lib.lamp.core.fragment.LampFragment;
import lib.lamp.core.fragment.PublicLampFragment;
import lib.lamp.core.util.PriceUtils;
import lib.lamp.core.dialog.ExplainDialog;
import analytics.datapick.auto.track.TrackAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.base.service.EventTracker;
import sdk.base.service.RemoteConfig;

import org.json.JSONObject;

public class MDMainActivity extends AppCompatActivity {

    public UpdateBroadcastReceiver updateReceiver;
    /**
     * Action string that senders must broadcast to trigger UpdateBroadcastReceiver; the receiver
     * is registered only for this action.
     */
    public static final String UPDATE_ACTION = "qifumingdeng_update";
    /**
     * Defaults to an empty string so LampFragment.getInstance receives a non-null value when the
     * intent has no data extra.
     */
    public String intentData = "";

    /**
     * The anonymous listeners and the receiver reach this activity's state through this static
     * entry point and the two static getters below.
     */
    public static void openExplainDialog(MDMainActivity mdMainActivity) {
        mdMainActivity.showExplainDialog();
    }


    public ViewPager viewPager;
    public PublicLampFragment publicLampFragment;

    public static ViewPager getViewPager(MDMainActivity mdMainActivity) {
        return mdMainActivity.viewPager;
    }

    public static PublicLampFragment getPublicLampFragment(MDMainActivity mdMainActivity) {
        return mdMainActivity.publicLampFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdmain);


        EventTracker.onEvent(this, "qfmd_qingdengge_diandeng_home");
        if (getIntent().getStringExtra("data") != null) {
            intentData = getIntent().getStringExtra("data");
        }


        // initViews must run before the receiver is registered, because onReceive reads viewPager
        // and publicLampFragment, which initViews assigns.
        initViews();
        registerUpdateReceiver();

        PriceUtils.getPrice(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // updateReceiver was registered in onCreate; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(updateReceiver);
    }


    //底部控件
    public VipBottomView vipBottomView;

    @Override
    public void onResume() {
        super.onResume();

        // vipBottomView is assigned in initViews during onCreate, which runs before onResume, so
        // it refreshes on every return to the screen.
        vipBottomView.upDate();
    }

    public final void initViews() {
        //底部vip布局

        vipBottomView = findViewById(R.id.vipView);
        vipBottomView.setText("祈福明灯全场7折", "领单品明灯90天免费优惠券", "立省￥255");

        final RadioButton buyButton = findViewById(R.id.lampBuy);
        final RadioButton centerButton = findViewById(R.id.lampCenter);

        final TextView titleNameView = findViewById(R.id.qfmdTitleNameView);

        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @AutoDataInstrumented
                    public void onClick(View v) {
                        TrackAgent.trackViewOnClick(v);
                        finish();
                    }
                }
        );

        viewPager = findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<Fragment>();

        String[] titles = new String[]{getString(R.string.md_qingdengge), getString(R.string.md_gongdengge)};

        publicLampFragment = new PublicLampFragment();
        // List order fixes the page indexes: 0 is the intent-data lamp fragment and 1 the public
        // one, matching the titles array and the indexes used by the radio group and the receiver.
        fragments.add(LampFragment.getInstance(intentData));
        fragments.add(publicLampFragment);

        LampPagerAdapter adapter = new LampPagerAdapter(getSupportFragmentManager(),
                fragments, Arrays.asList(titles));

        viewPager.setAdapter(adapter);

        final TextView titleRightView = findViewById(R.id.qfmdTitleRightView);

        // Initial right-button state for page 0; onPageSelected restores the same text and
        // listener when returning to page 0, since page 1 overwrites them.
        titleRightView.setVisibility(View.VISIBLE);
        titleRightView.setText(R.string.md_shuoming);
        titleRightView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @AutoDataInstrumented
                    public void onClick(View v) {
                        TrackAgent.trackViewOnClick(v);
                        MDMainActivity.openExplainDialog(MDMainActivity.this);
                    }
                }
        );

        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Any position other than 0 is treated as page 1. Checking a radio button
                        // here fires the group's listener, which asks the ViewPager for the page
                        // that is already selected.
                        if (position == 0) {
                            buyButton.setChecked(true);
                            centerButton.setChecked(false);

                            titleNameView.setText(getString(R.string.md_qingdengge));

                            titleRightView.setVisibility(View.VISIBLE);
                            titleRightView.setText(R.string.md_shuoming);
                            titleRightView.setOnClickListener(
                                    new View.OnClickListener() {
                                        @Override
                                        @AutoDataInstrumented
                                        public void onClick(View v) {
                                            TrackAgent.trackViewOnClick(v);
                                            MDMainActivity.openExplainDialog(MDMainActivity.this);
                                        }
                                    }
                            );
                        } else {
                            // Logged on every selection of page 1, including the switch done by
                            // the update receiver.
                            EventTracker.onEvent(MDMainActivity.this, "qfmd_qingdengge_diandeng_click", "点击我的明灯");

                            buyButton.setChecked(false);
                            centerButton.setChecked(true);

                            titleNameView.setText(getString(R.string.md_gongdengge));

                            // The third argument is a JSON fallback of the expected shape, with
                            // isShow, title and url keys.
                            String rightUrl_data = RemoteConfig.getInstance().getKey(
                                    MDMainActivity.this, "galmerio_right_url",
                                    "{\"isShow\":true,\"title\":\"在线明灯\",\"url\":\"https://online.example/xuyuandiandeng/index.html\"}"
                            );

                            try {
                                JSONObject jsonObject = new JSONObject(rightUrl_data);

                                // optBoolean yields false when isShow is missing, so the button
                                // shows only when both the remote flag and the local LampConfig
                                // switch are true; otherwise it is removed from the layout with
                                // GONE.
                                if (jsonObject.optBoolean("isShow") && LampConfig.getInstance().isShowOnlineLamp()) {
                                    titleRightView.setVisibility(View.VISIBLE);
                                    // getString throws if title is absent, and so does a failed
                                    // parse above. The catch below then leaves the right button
                                    // exactly as page 0 had set it, including the explain-dialog
                                    // listener.
                                    titleRightView.setText(jsonObject.getString("title"));
                                    titleRightView.setOnClickListener(
                                            new View.OnClickListener() {
                                                @Override
                                                @AutoDataInstrumented
                                                public void onClick(View v) {
                                                    TrackAgent.trackViewOnClick(v);
                                                    // Without a registered click handler the tap is only
                                                    // tracked; optString returns an empty string when
                                                    // url is missing.
                                                    if(LampConfig.getInstance().getMdClickHandler()!=null){
                                                        EventTracker.onEvent(MDMainActivity.this, "qfmd_qingdengge_diandeng_click", "点击在线明灯");

                                                        LampConfig.getInstance().getMdClickHandler().openUrl(MDMainActivity.this,jsonObject.optString("url"));
                                                    }
                                                }
                                            }
                                    );
                                } else {
                                    titleRightView.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                }
        );
        RadioGroup group = findViewById(R.id.lampButtonGroup);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @AutoDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                TrackAgent.trackRadioGroup(group, checkedId);
                // lampBuy maps to page 0, and every other id, including -1 from a cleared group,
                // maps to page 1.
                if (checkedId == R.id.lampBuy) {
                    getViewPager(MDMainActivity.this).setCurrentItem(0);
                } else {
                    getViewPager(MDMainActivity.this).setCurrentItem(1);
                }
            }
        });
    }

    public final void showExplainDialog() {
        EventTracker.onEvent(MDMainActivity.this, "qfmd_qingdengge_diandeng_click", "点击说明");

        ExplainDialog qfmdExplainDialog = new ExplainDialog(this, 0, true);

        // The width is set to the full display width through the window attributes before show(),
        // and the dialog cannot be closed with the back key or by touching outside it.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = qfmdExplainDialog.getWindow().getAttributes();  //获取对话框当前的参数值

        p.width = (int) (display.getWidth());
        qfmdExplainDialog.getWindow().setAttributes(p);     //设置生效
        qfmdExplainDialog.setCancelable(false);
        qfmdExplainDialog.setCanceledOnTouchOutside(false);
        qfmdExplainDialog.show();
    }

    public final void registerUpdateReceiver() {
        IntentFilter intentFilter = new IntentFilter(UPDATE_ACTION);
        // A new receiver instance is stored in the field so onDestroy can unregister the same
        // object.
        updateReceiver = new UpdateBroadcastReceiver();
        registerReceiver(updateReceiver, intentFilter);
    }

    public class UpdateBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // If this changes the page, onPageSelected updates the radio buttons and title;
            // initView on the public fragment then runs in either case.
            getViewPager(MDMainActivity.this).setCurrentItem(1);
            getPublicLampFragment(MDMainActivity.this).initView();
        }
    }
}
