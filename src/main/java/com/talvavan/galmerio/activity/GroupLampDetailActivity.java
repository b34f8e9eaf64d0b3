/*
 * Shows one group lamp passed in by the caller, lets the user pick one of four durations, and
 * starts a payment covering every lamp in the group. initViews fills the screen and wires the
 * buttons, pay2 builds the payment request and refills lampOrders, and the result comes back
 * through onActivityResult, which turns lampOrders into the order call. selectedIndex is the
 * shared state linking the radio buttons, the pays list, the comma-separated pay ids and the
 * product-id arrays, so all four must keep the same 0..3 order. pay2 must run before a payment
 * result arrives, or onActivityResult finds no orders and does nothing.
 */
package com.talvavan.galmerio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvavan.galmerio.R;
import com.talvavan.galmerio.model.GroupLampModel;
import com.talvavan.galmerio.model.LampModel;
import com.talvavan.galmerio.view.ShapeFlowView;
import com.talvavan.galmerio.view.VerticalTextView;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.umeng.analytics.MobclickAgent;

import common.base.config.OnlineConfig;
import common.base.pay.PayResultHelper;
import f.j.a.d.e_2;
import f.j.a.i.a_2;
import lib.lamp.core.MingDengSdk;
import lib.lamp.core.entity.LampOrder;
import lib.lamp.core.service.OrderApi;
import lib.lamp.core.service.PayUtils;
import lib.lamp.core.widget.LampDialog;
import lib.lamp.core.widget.LoadingDialog;
import lib.lamp.core.widget.ShapeEntity;
import lib.lamp.core.widget.ShapeParticle;
import lib.lamp.core.widget.VipDialog;
import lib.lamp.util.TimeUtils;
import media.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合灯详情页
 */
public class GroupLampDetailActivity extends AppCompatActivity {

    /**
     * Read from the "lamp" intent extra in onCreate; every later method dereferences it, which is
     * why onCreate finishes early when it is missing.
     */
    public GroupLampModel lamp;
    public ImageView lampImageView;
    public ShapeFlowView shapeFlowView;
    /**
     * Position 0..3 shared by the radio buttons, lamp.getPays(), the split pay ids and the
     * PRODUCT_ID arrays; starts at 3 (the 3-year option) unless a pay entry is marked default.
     */
    public int selectedIndex = 3;
    /**
     * Filled by pay2 with one order per lamp and read back in onActivityResult once payment
     * succeeds.
     */
    public List<LampOrder> lampOrders = new ArrayList<>();
    /**
     * Lets the VIP dialog intercept Back at most once per screen.
     */
    public boolean vipDialogEnabled = true;

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // A successful payment result is turned into lamp orders here, and the whole group is then
        // opened or renewed through OrderApi.
        super.onActivityResult(requestCode, resultCode, data);
        PayUtils.handlePayResult(requestCode, resultCode, data, new PayUtils.PayResultCallback() {
            @Override
            public void onSuccess(String orderId) {
                // An empty list means pay2 never ran for this screen, so there is nothing to
                // create.
                if (lampOrders == null || lampOrders.size() == 0) {
                    return;
                }
                // 开通点灯服务
                String jsonString = new Gson().toJson(lampOrders);
                final LoadingDialog loadingDialog = new LoadingDialog(GroupLampDetailActivity.this);
                // Blocks dismissal so the user cannot leave before the order call returns and the
                // screen finishes itself.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                OrderApi.createOrenewLamp(orderId, jsonString, new e_2(){
                    @Override
                    public void onSuccess(a_2<String> response) {
                        // The toast appears only on success, but the steps in onFinish below run
                        // whether the call succeeded or not.
                        Toast.makeText(GroupLampDetailActivity.this, R.string.md_buy_success, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();

                        PayResultHelper.paySuccessBack(GroupLampDetailActivity.this, new PayResultHelper.UrlHandler() {
                            @Override
                            public void openUrl(Context context, String url) {
                                MingDengSdk.getInstance().getMdClickHandler().openUrl(GroupLampDetailActivity.this, url);
                            }
                        });

                        // 广播点灯信息已更新
                        Intent intent = new Intent();
                        intent.setAction("qifumingdeng_update");
                        sendBroadcast(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFail() {

            }
        });

        // A result with request code 567 and pay_status 4 is passed to the cancel helper.
        if (requestCode == 567) {
            int status = data.getIntExtra("pay_status", 0);
            if (status == 4) {
                PayResultHelper.payCancel(this, new PayResultHelper.UrlHandler() {
                    @Override
                    public void openUrl(Context context, String url) {
                        MingDengSdk.getInstance().getMdClickHandler().openUrl(GroupLampDetailActivity.this, url);
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        String vipTitle = OnlineConfig.getInstance().getKey(this, "galmerio_vip_dialog_title", "点亮明灯，身心光明");
        String vipContent = OnlineConfig.getInstance().getKey(this, "galmerio_vip_dialog_msg", "可领单品明灯90天免费券");
        String vipPrice = OnlineConfig.getInstance().getKey(this, "galmerio_vip_dialog_price", "会员明灯全场7折");
        // The dialog is tried only while the flag is set; the flag is cleared only when
        // VipDialog.show returns true, so a press where it is not shown falls through to the
        // normal Back.
        if (vipDialogEnabled && VipDialog.show(GroupLampDetailActivity.this, vipTitle, vipContent, vipPrice, "")) {
            vipDialogEnabled = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_group_detail_activity);
        lamp = (GroupLampModel) getIntent().getSerializableExtra("lamp");
        // Without a lamp, initViews would throw on its first lamp call, so the screen closes
        // instead.
        if (lamp == null) {
            finish();
            return;
        }
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the animation and dropping the reference stops the particle view from running
        // after the activity is gone.
        if (shapeFlowView != null){
            shapeFlowView.reset();
            shapeFlowView = null;
        }
    }

    public final void initViews() {
        lampImageView = findViewById(R.id.qfmdDetailLampView);
        ImageLoader.getInstance().loadUrlImage(this, lamp.getLampImageUrl(), lampImageView, R.drawable.qifu_lamp_default);
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(lamp.getName());
        ((ImageView) findViewById(R.id.qfmdMainTopBg)).setBackgroundResource(R.drawable.qifu_main_top_bg2);
        ((TextView) findViewById(R.id.qfmdTitleRightView)).setText(R.string.md_gongxiao);
        findViewById(R.id.qfmdTitleRightView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LampModel lampModel = new LampModel();
                lampModel.setProfile(lamp.getProfile());
                lampModel.setEffect(lamp.getEffect());
                lampModel.setDesc(lamp.getDesc());
                lampModel.setTarget(lamp.getTarget());

                LampDialog layLampDialog = new LampDialog(GroupLampDetailActivity.this);
                layLampDialog.setQiFuLamp(lampModel);
                layLampDialog.show();
            }
        });

        shapeFlowView = findViewById(R.id.qfmdDetailLiZi);
        // Builds ten particles, each given a random value in [0, 60) and 0.5F.
        List<ShapeEntity> mShapeParticleList = new ArrayList<>();
        if (mShapeParticleList.size() <= 0) {
            for (int i = 0; i < 10; i++) {
                mShapeParticleList.add(new ShapeParticle(Math.random() * 60, 0.5F, shapeFlowView));
            }
        }

        List<ShapeEntity> shapeEntity = shapeFlowView.getShapeEntity();
        // The particle set is replaced and started only when the view's current list is empty or
        // holds more than ten entries; a null list leaves it untouched.
        if (shapeEntity != null && (shapeEntity.size() > 10 || shapeEntity.size() <= 0)) {
            shapeFlowView.setShapeEntity(mShapeParticleList);
            shapeFlowView.start();
        }

        VerticalTextView verticalTextView = (VerticalTextView) findViewById(R.id.qfmdDetailGongXiao);
        verticalTextView.setFirstHighLight(true);
        // The prefix string and the lamp target are joined into one text, and setFirstHighLight is
        // enabled before the text is set.
        verticalTextView.setText(getString(R.string.qfmd_key_shiyong2).concat(lamp.getTarget()));

        TextView tipView = findViewById(R.id.qfmdDetailTip);
        String tipString = getString(R.string.qfmd_tips_add_time, lamp.getName());
        SpannableString strBuilder = new SpannableString(tipString);
        // Colours the text from index 5 up to two characters before the end, so the formatted
        // resource must keep five leading and two trailing characters around the part to
        // highlight; for a 20-character string, characters 5 to 18 are coloured.
        strBuilder.setSpan(
                new ForegroundColorSpan(Color.parseColor("#fa3e23")), 5,
                tipString.length() - 2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        tipView.setText(strBuilder);

        findViewById(R.id.qfmdDetailPayButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay id setting must hold exactly four comma-separated ids in the same order
                // as the radio buttons; split[selectedIndex] picks the one for the chosen
                // duration.
                String payid = MingDengSdk.getInstance().getPayid();
                String[] split = payid.split(",");
                if (split.length != 4) {
                    Toast.makeText(GroupLampDetailActivity.this, "请设置正确的付费点", Toast.LENGTH_SHORT).show();
                    return;
                }
                String appidV3 = MingDengSdk.getInstance().getAppidV3();
                if (TextUtils.isEmpty(appidV3)) {
                    Toast.makeText(GroupLampDetailActivity.this, "请设置正确的v3产品id", Toast.LENGTH_SHORT).show();
                    return;
                }
                // lamp.getPays() must have an entry at selectedIndex, because get() is called on
                // it directly.
                pay2(lamp.getPays().get(selectedIndex), split[selectedIndex]);
                MobclickAgent.onEvent(GroupLampDetailActivity.this, "qfmd_qingdengge_diandeng_click", "点击组合灯购买按钮");
            }
        });
        ((RadioGroup) findViewById(R.id.radioGroup_lamp)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id sets the shared index the pay button later reads, and an analytics
                // event is logged with the choice.
                if (checkedId == R.id.radio_1){
                    selectedIndex = 0;
                    MobclickAgent.onEvent(GroupLampDetailActivity.this, "qfmd_qingdengge_diandeng_click", "点击选择30天");
                } else if (checkedId == R.id.radio_2){
                    selectedIndex = 1;
                    MobclickAgent.onEvent(GroupLampDetailActivity.this, "qfmd_qingdengge_diandeng_click", "点击选择90天");
                } else if (checkedId == R.id.radio_3){
                    selectedIndex = 2;
                    MobclickAgent.onEvent(GroupLampDetailActivity.this, "qfmd_qingdengge_diandeng_click", "点击选择1年");
                } else if (checkedId == R.id.radio_4){
                    selectedIndex = 3;
                    MobclickAgent.onEvent(GroupLampDetailActivity.this, "qfmd_qingdengge_diandeng_click", "点击选择3年");
                }
            }
        });

        // 判断是否有默认点灯时间
        for (int i = 0; i < lamp.getPays().size(); i++) {
            if (lamp.getPays().get(i).getDefault_pay() != null
                    && "true".equals(lamp.getPays().get(i).getDefault_pay())) {
                selectedIndex = i;
                break;
            }
        }
        // Checking a button here fires the listener registered above, so the startup selection
        // also logs its analytics event; an index above 3 leaves no button checked.
        switch (selectedIndex) {
            case 0: ((RadioButton)findViewById(R.id.radio_1)).setChecked(true); break;
            case 1: ((RadioButton)findViewById(R.id.radio_2)).setChecked(true); break;
            case 2: ((RadioButton)findViewById(R.id.radio_3)).setChecked(true); break;
            case 3: ((RadioButton)findViewById(R.id.radio_4)).setChecked(true); break;
        }

        TextView tvVipPrice1 = findViewById(R.id.tv_vip_price1);
        TextView tvVipPrice2 = findViewById(R.id.tv_vip_price2);
        TextView tvVipPrice3 = findViewById(R.id.tv_vip_price3);
        TextView tvVipPrice4 = findViewById(R.id.tv_vip_price4);
        RadioButton tvGroup1 = findViewById(R.id.radio_1);
        RadioButton tvGroup2 = findViewById(R.id.radio_2);
        RadioButton tvGroup3 = findViewById(R.id.radio_3);
        RadioButton tvGroup4 = findViewById(R.id.radio_4);
        // 根据产品信息显示价格
        if (lamp.getLampIds().size() == 2){ // 2盏灯
            tvVipPrice1.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[0]));
            tvVipPrice2.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[1]));
            tvVipPrice3.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[2]));
            tvVipPrice4.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[3]));
            tvGroup1.setText("30天 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[0]));
            tvGroup2.setText("90天 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[1]));
            tvGroup3.setText("1年 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[2]));
            tvGroup4.setText("3年 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[3]));
        } else if (lamp.getLampIds().size() == 3){ // 3盏灯
            tvVipPrice1.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[0]));
            tvVipPrice2.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[1]));
            tvVipPrice3.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[2]));
            tvVipPrice4.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[3]));
            tvGroup1.setText("30天 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[0]));
            tvGroup2.setText("90天 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[1]));
            tvGroup3.setText("1年 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[2]));
            tvGroup4.setText("3年 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[3]));
        } else if (lamp.getLampIds().size() == 5){ // 5盏灯
            tvVipPrice1.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[0]));
            tvVipPrice2.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[1]));
            tvVipPrice3.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[2]));
            tvVipPrice4.setText("￥" + PayUtils.getVipPrice(this, PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[3]));
            tvGroup1.setText("30天 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[0]));
            tvGroup2.setText("90天 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[1]));
            tvGroup3.setText("1年 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[2]));
            tvGroup4.setText("3年 ￥" + PayUtils.getPrice(this, PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[3]));
        }
        else {
            tvVipPrice1.setVisibility(View.GONE);
            tvVipPrice2.setVisibility(View.GONE);
            tvVipPrice3.setVisibility(View.GONE);
            tvVipPrice4.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one product per lamp, all using the same paymentId because only lamp_id tells them
     * apart, fills lampOrders to match, and hands the request to the SDK click handler; the result
     * returns through onActivityResult. The validity of paysBean decides the coupon rule and which
     * price product is used.
     */
    public final void pay2(final GroupLampModel.PaysBean paysBean, String paymentId){
        List<PayParams.Products> mProducts = new ArrayList<>();
        // Clearing first makes sure a later success only creates orders for this attempt, not for
        // earlier taps.
        lampOrders.clear();
        String unique = "";
        for (int i = 0; i < lamp.getLampIds().size(); i++) {    // 多个灯，产品id相同  区分灯的是 lampId
            PayParams.Products products = new PayParams.Products();
            products.setId(paymentId);
            JsonObject jsonParams = new JsonObject();
            // Each lamp gets its own list id: "MD", a time string, and a number from 10000 to
            // 99999, because (random*9+1) lies in [1, 10); for example, random 0.5 gives
            // (4.5+1)*10000 = 55000.
            unique = "MD" + TimeUtils.getNeedTime(System.currentTimeMillis()) + (int) ((Math.random() * 9 + 1) * 10000);
            LampOrder lampOrder = new LampOrder();
            // Lamp ids and validity are parsed with Integer.parseInt, so a non-numeric value
            // throws here before any payment starts.
            lampOrder.setLamp_id(Integer.parseInt(lamp.getLampIds().get(i)));
            lampOrder.setList_id(unique);
            lampOrder.setBuy_time(paysBean.getValidity());
            lampOrder.setType("create");
            lampOrders.add(lampOrder);
            jsonParams.addProperty("_duration", Integer.parseInt(paysBean.getValidity()));   // 购买时长
            jsonParams.addProperty("lamp_id", lamp.getLampIds().get(i));
            jsonParams.addProperty("list_id", unique);
            jsonParams.addProperty("type", "create");
            products.setParameters(jsonParams);
            mProducts.add(products);
        }

        // The record takes the list id of the last lamp in the loop; with no lamp ids it stays the
        // empty string.
        RecordModel model = new RecordModel();
        model.setId(unique);
        PayParams payParams = PayParams.genPayParams(GroupLampDetailActivity.this, MingDengSdk.getInstance().getAppidV3(), "galmerio", "unique", model, mProducts);
        // 设置v3价格
        if (paysBean.getValidity().equals("2592000")) {    // 30天
            payParams.setCouponRule("0707006");
            // When the lamp count is not 2, 3 or 5, no price product id is set for any duration.
            if (lamp.getLampIds().size() == 2)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[0]);      // 设置价格
            else if (lamp.getLampIds().size() == 3)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[0]);      // 设置价格
            else if (lamp.getLampIds().size() == 5)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[0]);      // 设置价格
        } else if (paysBean.getValidity().equals("7776000")) { // 90天
            payParams.setCouponRule("0707007");
            if (lamp.getLampIds().size() == 2)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[1]);
            else if (lamp.getLampIds().size() == 3)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[1]);
            else if (lamp.getLampIds().size() == 5)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[1]);
        } else if (paysBean.getValidity().equals("31536000")) { // 1年
            payParams.setCouponRule("0707008");
            if (lamp.getLampIds().size() == 2)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[2]);
            else if (lamp.getLampIds().size() == 3)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[2]);
            else if (lamp.getLampIds().size() == 5)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[2]);
        } else {    // 3年
            payParams.setCouponRule("0707009");
            if (lamp.getLampIds().size() == 2)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_2_PRODUCT_ID[3]);
            else if (lamp.getLampIds().size() == 3)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_3_PRODUCT_ID[3]);
            else if (lamp.getLampIds().size() == 5)
                payParams.setPriceProductId(PayUtils.MING_DENG_GROUP_5_PRODUCT_ID[3]);
        }
        payParams.setUseCoupon(true);
        payParams.setCouponAppId("4");
        MingDengSdk.getInstance().getMdClickHandler().pay(GroupLampDetailActivity.this, payParams);
    }
}
