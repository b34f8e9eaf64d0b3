/*
 * Shows the detail screen for one lamp passed in the launching intent. The same screen serves
 * buying a new lamp, when no owned-lamp record is passed, and extending one the user already owns.
 * initViews fills the views and keeps the chosen duration in timeIndex. The pay button passes that
 * choice to goToPay, which stores listId and duration in fields. onActivityResult reads those
 * fields after a successful payment to create the lamp record, then opens WishActivity. Pressing
 * back may first show a VIP offer dialog.
 */
package com.talvavan.galmerio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.talvavan.galmerio.R;
import com.talvavan.galmerio.model.LampModel;
import com.talvavan.galmerio.model.MyLampModel;
import com.talvavan.galmerio.view.ShapeFlowView;
import com.talvavan.galmerio.view.VerticalTextView;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import f.f.a.m_2;
import f.j.a.d.e_2;
import image.loader.ImgLoaderUtil;
import lib.lamp.core.MingDengConfig;
import lib.lamp.core.pay.LampRequest;
import lib.lamp.core.pay.PayHelper;
import lib.lamp.core.ui.LampEffectDialog;
import lib.lamp.core.ui.LampInfoDialog;
import lib.lamp.core.ui.LoadingDialog;
import lib.lamp.core.ui.ShapeEntity;
import lib.lamp.core.ui.StarShape;
import lib.lamp.core.ui.VipDialog;
import lib.lamp.util.TimeUtil;
import analytics.datapick.auto.track.TrackAgent;
import sdk.base.calendar.DateUtils;
import sdk.base.config.OnlineConfig;
import sdk.base.pay.PayResultGuide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import com.velviria.alg.lunar.Lunar;

public class LampDetailActivity extends AppCompatActivity {
    /**
     * Required: onCreate finishes the activity when the intent carries no "lamp" extra, so every
     * later method may dereference it.
     */
    public LampModel lamp;
    public ShapeFlowView shapeFlowView;
    /**
     * 时间选择  0:1个月，1:3个月 2:1年 3:3年
     */
    public int timeIndex = 3;
    /**
     * Null means the user does not own this lamp yet; non-null switches the screen to owner mode
     * and makes payment extend the existing record. It can be replaced by the result of
     * WishActivity.
     */
    public MyLampModel myLamp;
    public ImageView lampImage;
    /**
     * Set in goToPay and read again in onActivityResult after payment, so it must keep its value
     * between launching the payment and receiving the result.
     */
    public String listId;
    /**
     * Paid duration in seconds, chosen from timeIndex in goToPay; for example, 30 days gives
     * 60*60*24*30 = 2,592,000.
     */
    public long duration;
    /**
     * True only when no owned lamp was passed; sent as "create" or "update" with the payment and
     * to LampRequest.createLamp.
     */
    public boolean isCreate = false;
    /**
     * Lets the VIP dialog consume at most one successful back press; see onBackPressed.
     */
    public boolean showVipDialog = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_lamp_detail_activity);
        lamp = (LampModel) getIntent().getSerializableExtra("lamp");
        myLamp = (MyLampModel) getIntent().getSerializableExtra("myLamp");
        // Must return before initViews, which reads lamp fields right away.
        if (lamp == null) {
            finish();
            return;
        }
        if (myLamp == null) {
            isCreate = true;
        }
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the particle view and drops the reference when the activity is destroyed.
        if (shapeFlowView != null) {
            shapeFlowView.reset();
            shapeFlowView = null;
        }
    }

    /**
     * Can run more than once, because onActivityResult calls it again after a wish is saved. Each
     * run re-binds every listener and recomputes timeIndex.
     */
    public final void initViews() {
        lampImage = (ImageView) findViewById(R.id.qfmdDetailLampView);
        ImgLoaderUtil.getInstance().loadUrlImage(this, lamp.getImage(), lampImage, R.drawable.qifu_lamp_default);
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(View view) {
                TrackAgent.trackViewOnClick(view);
                finish();
            }
        });

        TextView tv_master_name = findViewById(R.id.tv_master_name);
        TextView tv_master_birthday = findViewById(R.id.tv_master_birthday);
        VerticalTextView gongXiao = (VerticalTextView) findViewById(R.id.qfmdDetailGongXiao);

        ImageView PaiZi = findViewById(R.id.qfmdDetailPaiZi);

        // Without an owned lamp, the efficacy text is shown. With one, the owner's name, birthday
        // and the plaque that opens the info dialog are shown instead.
        if (myLamp == null) {
            tv_master_name.setVisibility(View.GONE);
            tv_master_birthday.setVisibility(View.GONE);
            gongXiao.setVisibility(View.VISIBLE);
            PaiZi.setVisibility(View.GONE);
        } else {
            tv_master_name.setVisibility(View.VISIBLE);
            tv_master_birthday.setVisibility(View.VISIBLE);
            gongXiao.setVisibility(View.GONE);
            PaiZi.setVisibility(View.VISIBLE);
            PaiZi.setOnClickListener(new View.OnClickListener() {
                @Override
                @AutoDataInstrumented
                public void onClick(View v) {
                    TrackAgent.trackViewOnClick(v);
                    LampDetailActivity.this.showLampInfoDialog();
                }
            });
            tv_master_name.setText("缘主\n：\n" + myLamp.getWish_bless());
            // An empty blessing shows an edit icon below the name, and tapping the name opens
            // WishActivity for request code 100.
            if (TextUtils.isEmpty(myLamp.getWish_bless())) {
                Drawable drawable = getResources().getDrawable(R.drawable.qfmd_icon_edit_wish);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set from its minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_master_name.setCompoundDrawables(null, null, null, drawable);
                tv_master_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @AutoDataInstrumented
                    public void onClick(View view) {
                        TrackAgent.trackViewOnClick(view);
                        LampDetailActivity.this.startWishActivity();
                    }
                });
            } else {
                // Clears the edit icon when initViews re-runs after a blessing has been set.
                tv_master_name.setCompoundDrawables(null, null, null, null);
            }


            if (!TextUtils.isEmpty(myLamp.getWish_birthday())) {
                Calendar calendar = Calendar.getInstance();
                // The birthday is an epoch string. More than 11 characters is read as
                // milliseconds, otherwise as seconds times 1000; for example, "1600000000" (10
                // digits) is seconds and "1600000000000" (13 digits) is milliseconds. Non-numeric
                // text makes Long.parseLong throw.
                if (String.valueOf(myLamp.getWish_birthday()).length() > 11) {
                    calendar.setTimeInMillis(Long.parseLong(myLamp.getWish_birthday()));
                } else {
                    calendar.setTimeInMillis(Long.parseLong(myLamp.getWish_birthday()) * 1000);
                }
                // Converts the solar date to a lunar date string and appends a label derived from
                // the hour of day.
                String date = Lunar.getLunarDateString(this, DateUtils.solarToLundar(DateUtils.getDatePart(calendar)));
                String time = Lunar.getLunarTimeStringZaowan(this, calendar.get(Calendar.HOUR_OF_DAY), true);
                tv_master_birthday.setText(date.concat(time));
            }
        }

        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(lamp.getName());
        ((TextView) findViewById(R.id.qfmdDetailLampName)).setText(lamp.getName());
        ((ImageView) findViewById(R.id.qfmdMainTopBg)).setBackgroundResource(R.drawable.qifu_main_top_bg2);
        ((TextView) findViewById(R.id.qfmdTitleRightView)).setText(getString(R.string.md_gongxiao));
        // The effect dialog receives a fresh LampModel that carries only profile, effect, desc and
        // target.
        findViewById(R.id.qfmdTitleRightView).setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoDataInstrumented
            public void onClick(View view) {
                TrackAgent.trackViewOnClick(view);
                LampModel model = new LampModel();
                model.setProfile(lamp.getProfile());
                model.setEffect(lamp.getEffect());
                model.setDesc(lamp.getDesc());
                model.setTarget(lamp.getTarget());
                LampEffectDialog dialog = new LampEffectDialog(LampDetailActivity.this);
                dialog.setQiFuLamp(model);
                dialog.show();
            }
        });

        shapeFlowView = (ShapeFlowView) findViewById(R.id.qfmdDetailLiZi);
        //星星集合
        List<ShapeEntity> mLineDatas = new ArrayList<>();
        // Builds ten StarShape entities, each given a random first argument in [0, 60) and 0.5f.
        if (mLineDatas.size() <= 0) {
            for (int i = 0; i < 10; i++) {
                mLineDatas.add(new StarShape(Math.random() * 60, 0.5f, shapeFlowView));
            }
        }
        List<ShapeEntity> oldLineDatas = shapeFlowView.getShapeEntity();
        // The view's stars are replaced and restarted only if its current list is non-null and is
        // either empty or has more than ten entries. So on a second initViews, after ten were
        // already set, the running animation is left as it is.
        if (oldLineDatas != null && (oldLineDatas.size() > 10 || oldLineDatas.size() <= 0)) {
            shapeFlowView.setShapeEntity(mLineDatas);
            shapeFlowView.start();
        }

        VerticalTextView gongXiao1 = (VerticalTextView) findViewById(R.id.qfmdDetailGongXiao);
        gongXiao1.setFirstHighLight(true);
        gongXiao1.setText(getString(R.string.qfmd_key_shiyong2).concat(lamp.getTarget()));
        TextView tvTIps = (TextView) findViewById(R.id.qfmdDetailTip);
        String haha = getString(R.string.qfmd_tips_add_time, lamp.getName());
        SpannableString ss = new SpannableString(haha);
        // Colors the characters from index 5 up to, but not including, the last two; for example,
        // a 20-character string gets indices 5 through 17 in red.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fa3e23")), 5, haha.length() - 2,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvTIps.setText(ss);

        // An owned lamp relabels the pay button with the add-time text.
        if (null != myLamp) {
            ((Button) findViewById(R.id.qfmdDetailPayButton)).setText(R.string.md_tianjia_dengyou);
        }
        findViewById(R.id.qfmdDetailPayButton).setOnClickListener((View v) -> {
            TrackAgent.trackViewOnClick(v);
            String payid = MingDengConfig.getInstance().getPayid();
            // The configured pay ids must split into exactly four comma-separated entries, one per
            // duration, picked by timeIndex; for example, "a,b,c,d" with timeIndex 2 pays with
            // "c". An empty v3 app id stops payment with a toast.
            String[] split = payid.split(",");
            if (split.length == 4) {
                String appidV3 = MingDengConfig.getInstance().getAppidV3();
                if (TextUtils.isEmpty(appidV3)) {
                    Toast.makeText(this, "请设置正确的v3产品id", Toast.LENGTH_SHORT).show();
                    return;
                }
                goToPay(split[timeIndex]);
                MobclickAgent.onEvent(this, "qfmd_qingdengge_diandeng_click", "点击购买按钮");
            } else {
                Toast.makeText(this, "请设置正确的付费点", Toast.LENGTH_SHORT).show();
            }
        });

        RadioGroup radioGroupLamp = findViewById(R.id.radioGroup_lamp);
        // Maps the four radio ids to timeIndex 0 to 3 and logs the choice as an analytics event.
        radioGroupLamp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @AutoDataInstrumented
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                TrackAgent.trackRadioGroup(radioGroup, i);
                if (i == R.id.radio_1) {
                    timeIndex = 0;
                    MobclickAgent.onEvent(LampDetailActivity.this, "qfmd_qingdengge_diandeng_click", "点击选择30天");
                } else if (i == R.id.radio_2) {
                    timeIndex = 1;
                    MobclickAgent.onEvent(LampDetailActivity.this, "qfmd_qingdengge_diandeng_click", "点击选择90天");
                } else if (i == R.id.radio_3) {
                    timeIndex = 2;
                    MobclickAgent.onEvent(LampDetailActivity.this, "qfmd_qingdengge_diandeng_click", "点击选择1年");
                } else if (i == R.id.radio_4) {
                    timeIndex = 3;
                    MobclickAgent.onEvent(LampDetailActivity.this, "qfmd_qingdengge_diandeng_click", "点击选择3年");
                }
            }
        });
        // The first pay entry whose default_pay is the text "true" sets timeIndex to its position.
        // If none matches, timeIndex keeps its current value, which is 3 on first run.
        for (int i = 0; i < lamp.getPays().size(); i++) {
            if (lamp.getPays().get(i).getDefault_pay() != null) {
                if ("true".equals(lamp.getPays().get(i).getDefault_pay())) {
                    timeIndex = i;
                    break;
                }
            }
        }
        // The listener is already bound, so checking a radio that was not checked before fires it
        // again, which re-sets timeIndex and logs a click event. Values outside 0 to 3 leave the
        // radios as they are.
        switch (timeIndex) {
            case 0:
                ((RadioButton) findViewById(R.id.radio_1)).setChecked(true);
                break;
            case 1:
                ((RadioButton) findViewById(R.id.radio_2)).setChecked(true);
                break;
            case 2:
                ((RadioButton) findViewById(R.id.radio_3)).setChecked(true);
                break;
            case 3:
                ((RadioButton) findViewById(R.id.radio_4)).setChecked(true);
                break;
            default:
        }

        TextView tvVipPrice1 = findViewById(R.id.tv_vip_price1);
        TextView tvVipPrice2 = findViewById(R.id.tv_vip_price2);
        TextView tvVipPrice3 = findViewById(R.id.tv_vip_price3);
        TextView tvVipPrice4 = findViewById(R.id.tv_vip_price4);

        RadioButton radio1 = findViewById(R.id.radio_1);
        RadioButton radio2 = findViewById(R.id.radio_2);
        RadioButton radio3 = findViewById(R.id.radio_3);
        RadioButton radio4 = findViewById(R.id.radio_4);

        // Price lookups use MING_DENG_PRODUCT_ID positions 0 to 3, in the same order as radio_1 to
        // radio_4 and as timeIndex.
        tvVipPrice1.setText('￥' + PayHelper.getVipPrice(this, PayHelper.MING_DENG_PRODUCT_ID[0]));
        tvVipPrice2.setText('￥' + PayHelper.getVipPrice(this, PayHelper.MING_DENG_PRODUCT_ID[1]));
        tvVipPrice3.setText('￥' + PayHelper.getVipPrice(this, PayHelper.MING_DENG_PRODUCT_ID[2]));
        tvVipPrice4.setText('￥' + PayHelper.getVipPrice(this, PayHelper.MING_DENG_PRODUCT_ID[3]));

        radio1.setText("30天 ￥" + PayHelper.getPrice(this, PayHelper.MING_DENG_PRODUCT_ID[0]));
        radio2.setText("90天 ￥" + PayHelper.getPrice(this, PayHelper.MING_DENG_PRODUCT_ID[1]));
        radio3.setText("1年 ￥" + PayHelper.getPrice(this, PayHelper.MING_DENG_PRODUCT_ID[2]));
        radio4.setText("3年 ￥" + PayHelper.getPrice(this, PayHelper.MING_DENG_PRODUCT_ID[3]));

        // VIP prices are hidden when the VIP feature is off in configuration.
        if (!MingDengConfig.getInstance().isOpenVipFunc()) {
            tvVipPrice1.setVisibility(View.GONE);
            tvVipPrice2.setVisibility(View.GONE);
            tvVipPrice3.setVisibility(View.GONE);
            tvVipPrice4.setVisibility(View.GONE);
        }
    }

    /**
     * paidId is the entry of the configured pay-id list that matches timeIndex. The payment result
     * comes back through onActivityResult.
     */
    public void goToPay(String paidId) {
        PayParams.Products products = new PayParams.Products();
        products.setId(paidId);

        m_2 params = new m_2();
        // The list id is "MD", then formatted current time, then a five-digit random number:
        // (random*9+1)*10000 lies in [10000, 100000), so the cast gives 10000 to 99999.
        listId = "MD" + TimeUtil.getNeedTime(System.currentTimeMillis()) + (int) ((Math.random() * 9 + 1) * 10000);

        // An owned lamp reuses its existing list id, so the payment extends the same record.
        if (null != myLamp && !TextUtils.isEmpty(myLamp.getList_id())) {
            listId = myLamp.getList_id();
        }
        String duration_id = PayHelper.MING_DENG_PRODUCT_ID[timeIndex];
        // Defaults to three years (94,608,000 seconds) with rule "0707004". The switch overwrites
        // both for indexes 0 to 2 and keeps them for any other index.
        duration = 60 * 60 * 24 * 365 * 3;
        String coupon_rule_id = "0707004";
        switch (timeIndex) {
            case 0:
                duration = 60 * 60 * 24 * 30;
                coupon_rule_id = "0707001";
                break;
            case 1:
                duration = 60 * 60 * 24 * 90;
                coupon_rule_id = "0707002";
                break;
            case 2:
                duration = 60 * 60 * 24 * 365;
                coupon_rule_id = "0707003";
                break;
            case 3:
                duration = 60 * 60 * 24 * 365 * 3;
                coupon_rule_id = "0707004";
                break;
        }
        // The duration, list id, lamp id and create/update flag travel with the product as its
        // parameters.
        params.addProperty("_duration", duration);
        params.addProperty("list_id", listId);
        params.addProperty("lamp_id", lamp.getLamp_id());
        params.addProperty("type", isCreate ? "create" : "update");

        products.setParameters(params);

        RecordModel recordModel = new RecordModel();
        recordModel.setId(listId);
        // The order record id is set to the same listId that createLamp uses after payment.
        PayParams payParams = PayParams.genPayParams(this, MingDengConfig.getInstance().getAppidV3(), "galmerio", "unique", recordModel, Collections.singletonList(products));
        payParams.setCouponRule(coupon_rule_id);
        payParams.setUseCoupon(true);
        payParams.setCouponAppId("4");
        payParams.setPriceProductId(duration_id);
        MingDengConfig.getInstance().getMdClickHandler().pay(this, payParams);
    }

    /**
     * Request code 100 is matched in onActivityResult to pick up the edited lamp.
     */
    public final void startWishActivity() {
        Intent intent = new Intent(this, WishActivity.class);
        intent.putExtra("listId", myLamp.getList_id());
        this.startActivityForResult(intent, 100);
    }

    public final void showLampInfoDialog() {
        LampInfoDialog dialog = new LampInfoDialog(this, lamp, myLamp);
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to PayHelper. On success, the lamp is created from the returned
        // order id together with listId, duration and isCreate, which goToPay left in the fields.
        PayHelper.handlePayResult(requestCode, resultCode, data, new PayHelper.PayCallback() {
            @Override
            public void onSuccess(String orderId) {
                final LoadingDialog loadingDialog = new LoadingDialog(LampDetailActivity.this);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                LampRequest.createLamp(orderId, lamp.getLamp_id(), listId, String.valueOf(duration), isCreate, new e_2() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                        PayResultGuide.paySuccessBack(LampDetailActivity.this, new PayResultGuide.OnUrlListener() {
                            @Override
                            public void openUrl(Context context, String url) {
                                MingDengConfig.getInstance().getMdClickHandler().openUrl(LampDetailActivity.this, url);
                            }
                        });
                        Intent intent = new Intent();
                        intent.setAction("qifumingdeng_update");
                        sendBroadcast(intent);
                        Intent intent_wish = new Intent(LampDetailActivity.this, WishActivity.class);
                        intent_wish.putExtra("listId", listId);
                        startActivity(intent_wish);
                        finish();
                    }

                    @Override
                    public void onSuccess(f.j.a.i.a_2<String> response) {
                        // Only the success toast depends on a successful createLamp response.
                        Toast.makeText(LampDetailActivity.this, getString(R.string.md_buy_success), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFail() {
            }
        });
        // The wish result replaces myLamp only when a current lamp with a lamp id exists. It then
        // clears isCreate and rebuilds the views with the new data.
        if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
            MyLampModel myLampModel = (MyLampModel) data.getSerializableExtra("data");
            if (null != myLamp && null != myLamp.getLamp_id()) {
                myLamp = myLampModel;
                isCreate = false;
                initViews();
            }
        }
        // For request code 567, a pay_status of 4 shows the payment-cancel guide, whose links open
        // through the click handler.
        if (requestCode == 567) {
            int pay_status = data.getIntExtra("pay_status", 0);
            if (pay_status == 4) {
                PayResultGuide.payCancel(this, new PayResultGuide.OnUrlListener() {
                    @Override
                    public void openUrl(Context context, String url) {
                        MingDengConfig.getInstance().getMdClickHandler().openUrl(LampDetailActivity.this, url);
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Dialog texts come from online configuration, with the given defaults when a key is
        // absent.
        String title = OnlineConfig.getInstance().getKey(this, "galmerio_vip_dialog_title", "点亮明灯，身心光明");
        String msg = OnlineConfig.getInstance().getKey(this, "galmerio_vip_dialog_msg", "可领单品明灯90天免费券");
        String btn = OnlineConfig.getInstance().getKey(this, "galmerio_vip_dialog_price", "会员明灯全场7折");
        // When VipDialog.show reports that it showed, this back press is consumed and the flag is
        // cleared, so the next back press leaves the screen. Otherwise back proceeds normally.
        if (showVipDialog && VipDialog.show(LampDetailActivity.this, title, msg, btn, "")) {
            showVipDialog = false;
        } else {
            super.onBackPressed();
        }
    }
}
