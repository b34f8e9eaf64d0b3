/*
 * Shows the details of a group lamp pack and lets the user buy every lamp in it in one payment.
 * onCreate reads the pack id, builds the views and starts a particle animation, then requestDetail
 * fetches the pack; its success callback stores detailData and populateViews binds the header,
 * background, detail image and labels from it. The pay button runs startPay, which reads the
 * option chosen in priceView and builds one product and one order item per lamp id into
 * selectedItems. It then hands the params to the click handler's pay, and once that reports an
 * order id, submitOrder sends selectedItems to the server, broadcasts an update and closes. The
 * first back press may show a VIP dialog instead of leaving.
 */
package galmerio.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talvavan.pay.PayToast;
import com.talvavan.pay.TimeUtil;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.manager.ServicePayManager;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import et.BitmapCallback;
import et.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import i9.FinishCallback;
import i9.HttpCallback;

import galmerio.MDMainActivity;
import galmerio.MdManager;
import galmerio.model.GroupLampDetailBean;
import galmerio.model.GroupLampDetailData;
import galmerio.model.LampDetailPay;
import galmerio.model.LampModel;
import galmerio.util.LampApi;
import galmerio.util.StatsUtil;
import galmerio.view.MdDetailGongXiaoLabelView;
import galmerio.view.MdDetailGxIntroduceView;
import galmerio.view.MdDetailPriceView;
import galmerio.view.ShapeFlowView;
import galmerio.view.VipJoinView;

import o9.HttpResponse;

import qs.LampOrderItem;

import ss.FlowShape;
import ss.GodRepository;
import ss.LoadingDialog;
import ss.PrizeHelper;
import ss.VipDialogHelper;

import t10.ConfigStore;
import t10.EventTracker;

import account.AccountManager;

public class GroupLampDetailActivity extends AppCompatActivity {
    /**
     * Pack id from the "groupPackId" extra; requestDetail sends it and returns early when it is
     * empty.
     */
    public String groupPackId;

    public ImageView lampView;
    public ImageView bgImageView;
    public ShapeFlowView shapeFlowView;

    /**
     * Order items filled by startPay, one per lamp id, and serialised to JSON by submitOrder;
     * startPay clears it first so a repeated tap does not carry earlier items.
     */
    public List<LampOrderItem> selectedItems = new ArrayList<>();

    /**
     * Null until requestDetail's success callback sets it; the binding methods, startPay and the
     * benefit click all read it, so they expect the detail to have arrived.
     */
    public GroupLampDetailData detailData;
    public MdDetailPriceView priceView;
    /**
     * Lets onBackPressed offer the VIP dialog only once; it is set to false after the dialog is
     * shown.
     */
    public boolean showVipDialog = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_group_detail_activity);
        groupPackId = getIntent().getStringExtra("groupPackId");
        // finish() only schedules the close, so initView and requestDetail below still run;
        // requestDetail returns early on the empty id.
        if (TextUtils.isEmpty(groupPackId)) {
            finish();
        }
        initView();
        requestDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the particle view and drops the reference when the screen is destroyed.
        if (shapeFlowView != null) {
            shapeFlowView.reset();
            shapeFlowView = null;
        }
    }

    public final void initView() {
        lampView = findViewById(R.id.qfmdDetailLampView);
        bgImageView = findViewById(R.id.qifu_qingdeng_bg_hua);
        priceView = findViewById(R.id.MdDetail_priceView);
        shapeFlowView = findViewById(R.id.qfmdDetailLiZi);
        // 返回按钮
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(this::onBackClick);
        // 大背景
        ImageView mainBgView = findViewById(R.id.qfmdMainTopBg);
        mainBgView.setBackgroundResource(R.drawable.qifu_main_top_bg2);
        // 点灯按钮
        findViewById(R.id.qfmdDetailPayButton).setOnClickListener(this::onPayClick);
        // vip文案
        VipJoinView vipView = findViewById(R.id.vipjoinView);
        vipView.setText("vip免费点亮90天 ");
        // The particle animation starts at view creation, before any detail data has arrived.
        startShapeFlow();
    }

    public final void requestDetail() {
        if (TextUtils.isEmpty(groupPackId)) return;
        LampApi.requestGroupLampDetail(groupPackId, new HttpCallback<GroupLampDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<GroupLampDetailBean> response) {
                // When the body has no data the views keep their layout defaults and nothing is
                // shown to the user.
                detailData = response.body().getData();
                if (detailData == null) {
                    return;
                }
                populateViews();
            }
        });
    }

    public final void populateViews() {
        if (detailData == null) {
            PayToast.show(this, "暂不支持该灯，请联系客服");
            return;
        }
        // Every binder below reads detailData, so the null guard above must come first.
        bindHeader();
        loadBackground();
        loadDetailImage();
        onLayoutReady();
        setupLabels();
    }

    public final void bindHeader() {
        String name = detailData.getName();
        ImageLoader.getInstance().loadUrlImage(this, detailData.getImage(), lampView, R.drawable.qifu_lamp_default);
        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(name);
        ((TextView) findViewById(R.id.qfmdDetailLampName)).setText(name);
        TextView tipView = findViewById(R.id.qfmdDetailTip);
        String content = getString(R.string.qfmd_tips_add_time, name);
        SpannableString spannableString = new SpannableString(content);
        // The span colours content from index 5 up to, but not including, the last two characters
        // (end is exclusive); for a 20-character string that is indices 5 to 17.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa3e23")), 5, content.length() - 2,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tipView.setText(spannableString);
    }

    public final void onLayoutReady() {
    }

    /**
     * 设置功效介绍和功效说明入口
     */
    public final void setupLabels() {
        // 标签
        List<MdDetailGongXiaoLabelView> labelViewList = new ArrayList<>();
        // Collects the four label slots from the layout.
        labelViewList.add(findViewById(R.id.MdDetail_gxView1));
        labelViewList.add(findViewById(R.id.MdDetail_gxView2));
        labelViewList.add(findViewById(R.id.MdDetail_gxView3));
        labelViewList.add(findViewById(R.id.MdDetail_gxView4));
        MdDetailGxIntroduceView gxIntroduceView = findViewById(R.id.MdDetail_gxIntroduceView);
        // The introduction view receives the whole detail object and fills itself from it.
        gxIntroduceView.setupGroupLampData(detailData);
        // 功效说明
        TextView detailGongXiao = findViewById(R.id.qfmdTitleRightView);
        // When MdManager reports isHuawei the benefit entry in the title bar is hidden; otherwise
        // it shows the md_gongxiao text and opens onBenefitClick.
        if (MdManager.getInstance().isHuawei()) {
            detailGongXiao.setVisibility(View.GONE);
        } else {
            detailGongXiao.setVisibility(View.VISIBLE);
            detailGongXiao.setText(getString(R.string.md_gongxiao));
            detailGongXiao.setOnClickListener(this::onBenefitClick);
        }
    }

    public final void loadBackground() {
        // When isHuawei is reported a bundled drawable is used; otherwise the remote background
        // loads only if its URL is non-empty, and the layout default stays if not.
        if (MdManager.getInstance().isHuawei()) {
            bgImageView.setImageResource(R.drawable.qifu_detail_bg_default_hw);
        } else if (!TextUtils.isEmpty(detailData.getBackground_image())) {
            ImageLoader.getInstance().loadImageToBitmap(this, detailData.getBackground_image(), new BitmapCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    // The bitmap may arrive after the activity has started finishing, so it is
                    // only applied while the view exists and the screen is live.
                    if (bgImageView != null && !isFinishing()) {
                        bgImageView.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFail() {
                }
            });
        }
    }

    public final void loadDetailImage() {
        final ImageView mDetailImageView = findViewById(R.id.qfmd_detailImg);
        final String detailImageUrl = detailData.getCommon_detail_image();
        if (detailData == null || TextUtils.isEmpty(detailImageUrl)) {
            mDetailImageView.setVisibility(View.GONE);
        } else {
            mDetailImageView.setVisibility(View.VISIBLE);
            // The view's width is 0 before layout, so the load waits for a global layout pass to
            // get the real width used for scaling.
            mDetailImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final int viewWidth = mDetailImageView.getWidth();
                    ImageLoader.getInstance().loadImageToBitmap(GroupLampDetailActivity.this, detailImageUrl, new BitmapCallback() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (bitmap != null) {
                                // Scales the height to keep the aspect ratio: a 1080×2160 bitmap
                                // in a 720-px-wide view gives scale 1.5 and height 1440.
                                float scale = bitmap.getWidth() / (viewWidth * 1.0f);
                                int height = (int) (bitmap.getHeight() / scale);
                                ViewGroup.LayoutParams lp = mDetailImageView.getLayoutParams();
                                lp.height = height;
                                mDetailImageView.setLayoutParams(lp);
                                mDetailImageView.setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                    // Removed after the first layout pass so later passes do not start another
                    // load.
                    mDetailImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 功效说明
     */
    private void onBenefitClick(View v) {
        LampModel lampModel = new LampModel();
        lampModel.setProfile(detailData.getProfile());
        lampModel.setEffect(detailData.getEffect());
        lampModel.setDesc(detailData.getDesc());
        lampModel.setTarget(detailData.getTarget());

        EventTracker.onEvent(this, "qfmd_lamp_detail_gongxiao", "功效弹窗");
    }

    /**
     * 点灯
     */
    private void onPayClick(View v) {
        // Payment is started before the two analytics events are logged.
        startPay();
        StatsUtil.onEvent(getApplicationContext(), "明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng");
        StatsUtil.onEvent(this, "qfmd_qingdengge_diandeng_click", "点击组合灯购买按钮");
    }

    /**
     * 开始支付
     */
    public final void startPay() {
        List<PayParams.Products> productsList = new ArrayList<>();
        selectedItems.clear();
        LampDetailPay productsBean = priceView.getCurrentSelectedPayInfo();
        // Nothing is bought when no price option is selected.
        if (productsBean == null) {
            return;
        }
        String id = productsBean.getPay_point_id();
        // The VIP pay point replaces the regular one only when ServicePayManager reports VIP and a
        // VIP id is present.
        if (ServicePayManager.isVip(true) && !TextUtils.isEmpty(productsBean.getVip_pay_point_id())) {
            id = productsBean.getVip_pay_point_id();
        }
        long time = productsBean.getValidity();
        List<String> ids = detailData.getLamp_ids();
        // Without lamp ids no order is built.
        if (ids == null || ids.isEmpty()) return;
        String listId = "";
        for (int index = 0; index < ids.size(); index++) {
            PayParams.Products products = new PayParams.Products();
            products.setId(id);
            JsonObject parameters = new JsonObject();
            // Each lamp gets its own list id: "MD", the formatted current time and a random
            // number; (Math.random()*9+1)*10000 spans 10000 up to 99999.
            listId = "MD" + TimeUtil.getNeedTime(System.currentTimeMillis()) + (int) ((Math.random() * 9 + 1) * 10000);
            LampOrderItem item = new LampOrderItem();
            // Lamp ids must be numeric strings; a non-numeric id makes Integer.parseInt throw
            // NumberFormatException.
            item.setLamp_id(Integer.parseInt(ids.get(index)));
            item.setList_id(listId);
            item.setBuy_time(String.valueOf(time));
            item.setType("create");
            selectedItems.add(item);
            // The product parameters mirror the order item: duration, lamp id, list id and type
            // "create".
            parameters.addProperty("_duration", time);
            parameters.addProperty("lamp_id", ids.get(index));
            parameters.addProperty("list_id", listId);
            parameters.addProperty("type", "create");
            products.setParameters(parameters);
            productsList.add(products);
        }

        RecordModel recordModel = new RecordModel();
        // After the loop listId holds the last lamp's id, so the record carries that one.
        recordModel.setId(listId);
        final PayParams payParams = PayParams.genPayParams(this, MdManager.getInstance().getAppidV3(), "galmerio", "unique", recordModel, productsList);
        payParams.setCouponRule(productsBean.getUsable_coupon_id());
        payParams.setUseCoupon(true);
        payParams.setCouponAppId(MdManager.getInstance().getCouponAppId());
        TalvavanUserInFo msgHandler = AccountManager.getMsgHandler().getUserInFo();
        // Subject and amount follow the account's VIP flag from AccountManager; Float.valueOf
        // throws NumberFormatException if the price string is not a number.
        if (msgHandler != null && msgHandler.isVip()) {
            payParams.setSubject(productsBean.getVip_buy_desc());
            payParams.setCustomAmount(Float.valueOf(productsBean.getVip_price()));
        } else {
            payParams.setSubject(productsBean.getBuy_desc());
            payParams.setCustomAmount(Float.valueOf(productsBean.getPrice()));
        }
        // submitOrder runs only when the click handler reports a created order id.
        MdManager.getInstance().getMdClickHandler().pay(this, payParams, new MdManager.OnOrderCreateListener() {
            @Override
            public void onGmOrderCreate(String orderId) {
                submitOrder(orderId);
            }
        });
    }


    public final void submitOrder(String orderId) {
        // Nothing is submitted unless startPay filled the items.
        if (selectedItems == null || selectedItems.size() == 0) {
            return;
        }
        PrizeHelper.getPrize(this, new PrizeHelper.PrizeCallback() {
            @Override
            public void onSuccess(CouponModel mCouponModel) {
                // These static fields are read by MDMainActivity; the prize callback sets type 1
                // with the coupon and the login check below sets 2 for a logged-in non-VIP user,
                // so the final value depends on when the callback fires.
                MDMainActivity.showDialogType = 1;
                MDMainActivity.mCouponModel = mCouponModel;
            }
        });

        if (AccountManager.getMsgHandler().isLogin()) {
            if (!AccountManager.getMsgHandler().getUserInFo().isVip()) {
                MDMainActivity.showDialogType = 2;
            }
        }

        // Gson turns the item list into a JSON array that is sent as the order data.
        String orderData = new Gson().toJson(selectedItems);

        LoadingDialog loadingDialog = new LoadingDialog(this);
        // Not cancelable, so the user cannot dismiss the dialog while the order request is
        // running.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        LampApi.createOrenewLamp(orderId, orderData, new FinishCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                Toast.makeText(GroupLampDetailActivity.this, R.string.md_buy_success, Toast.LENGTH_SHORT).show();
                MdManager.getInstance().getMdClickHandler().paySuccess(GroupLampDetailActivity.this);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the dialog, broadcasts UPDATE_ACTION so listeners can refresh, then
                // closes this screen.
                loadingDialog.dismiss();
                Intent intent = new Intent();
                intent.setAction(MDMainActivity.UPDATE_ACTION);
                GroupLampDetailActivity.this.sendBroadcast(intent);
                GroupLampDetailActivity.this.finish();
            }
        });
    }

    /**
     * 开启粒子动画
     */
    public final void startShapeFlow() {
        // Rebuilds the particles: 40 new shapes, each given a random value in [0, 60) as its first
        // argument, installed and started only when the view returned a shape list.
        List<GodRepository> shapeEntity = shapeFlowView.getShapeEntity();
        if (shapeEntity != null) {
            shapeFlowView.getShapeEntity().clear();
        }
        List<GodRepository> list = new ArrayList<>();
        for (int index = 0; index < 40; index++) {
            FlowShape shape = new FlowShape(Math.random() * 60, 0.5f, shapeFlowView);
            list.add(shape);
        }
        if (shapeEntity != null) {
            shapeFlowView.setShapeEntity(list);
            shapeFlowView.start();
        }
    }

    public final void scrollToIntroduce() {
        NestedScrollView mNestedScroll = findViewById(R.id.qfmd_nsvContent);
        View mFlIntroduce = findViewById(R.id.MdDetail_flDetailIntroduceLayout);

        // getTop is measured from the introduce layout's parent, and the scroll view is moved to
        // that offset.
        int y = mFlIntroduce.getTop();
        mNestedScroll.scrollTo(0, y);
    }

    @Override
    public void onBackPressed() {
        // Each dialog text comes from ConfigStore with a built-in fallback.
        String title = ConfigStore.getInstance().getKey(this, "galmerio_vip_dialog_title", "点亮明灯，身心光明");
        String msg = ConfigStore.getInstance().getKey(this, "galmerio_vip_dialog_msg", "Vip免费点亮90天");
        String price = ConfigStore.getInstance().getKey(this, "galmerio_vip_dialog_price", "会员明灯全场7折");
        // When the VIP dialog is allowed and VipDialogHelper.show returns true, this press is used
        // up by the dialog; a later press, or any press where show returns false, leaves the
        // screen.
        if (!showVipDialog || !VipDialogHelper.show(this, title, msg, price, "")) {
            super.onBackPressed();
        } else {
            showVipDialog = false;
        }
    }
}
