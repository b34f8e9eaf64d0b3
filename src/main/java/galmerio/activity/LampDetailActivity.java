/*
 * Displays one lamp's detail screen and drives its purchase. onCreate reads lampId and listId from
 * the intent, builds the static views, then loadLampDetail fetches the detail; a successful
 * response stores the first entry in lampDetail, and renderLampDetail passes it to the binders
 * that fill the header, background, prices, labels, countdown and owner area. The pay button goes
 * goToPay → click handler pay → createLampOrder, which records the lamp, opens the wish page and
 * finishes. goToPay must run before createLampOrder, because it sets listId and validityDuration,
 * which createLampOrder sends again.
 */
package galmerio.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.google.gson.JsonObject;
import com.talvavan.pay.ToastUtil;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.TimeUtil;
import com.velviria.almanac.manager.ServicePayManager;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import imageloader.BitmapLoadCallback;
import imageloader.ImageLoader;

import httpcallback.BeanCallback;
import httpcallback.TextCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import calendarutil.SolarLunarUtil;

import commondialog.ContentDialog;

import account.AccountManager;

import galmerio.MDMainActivity;
import galmerio.GalmeRioManager;
import galmerio.model.LampDetailBean;
import galmerio.model.LampDetailData;
import galmerio.model.LampDetailPay;
import galmerio.model.LampDetailWish;
import galmerio.model.LampModel;
import galmerio.util.CaiGodHelper;
import galmerio.util.LampApi;
import galmerio.util.MdEventHelper;
import galmerio.view.MdDetailGongXiaoLabelView;
import galmerio.view.MdDetailGxIntroduceView;
import galmerio.view.MdDetailPriceView;
import galmerio.view.ShapeFlowView;
import galmerio.view.VipJoinView;

import http.HttpResponse;

import com.velviria.alg.lunar.Lunar;
import oms.mmc.util.SafeClickListener;

import org.json.JSONObject;

import lamp.FloatingShape;
import lamp.GodRepository;
import lamp.LampInfoDialog;
import lamp.LoadingDialog;
import lamp.ShapeEntity;
import lamp.VipDialog;

import config.ConfigStore;
import analytics.EventTracker;

public class LampDetailActivity extends AppCompatActivity {

    /**
     * Taken from the "lampId" extra; when empty, loadLampDetail returns without a request, and the
     * value "22" selects alternate views in loadGongyiData and openWishPage.
     */
    public String lampId;
    /**
     * Taken from the "listId" extra and may be null; goToPay then generates one and keeps it here,
     * so createLampOrder and the wish pages receive the same id.
     */
    public String listId;
    /**
     * Starts empty so showGongyiDialog renders no digit cells until loadGongyiData has stored an
     * amount.
     */
    public String gongyiAmount = "";
    /**
     * Lets onBackPressed intercept the back key at most once, and only if the VIP dialog actually
     * appeared.
     */
    public boolean showVipDialog = true;

    public MdDetailPriceView priceView;
    public ImageView lampImage;
    public ImageView backgroundImage;
    public ShapeFlowView shapeFlowView;
    /**
     * First element of the last successful detail response, null before that; the binders called
     * from renderLampDetail run only after its null check and read it without checking again.
     */
    public LampDetailData lampDetail;
    /**
     * Holds the most recently started rotation so onDestroy can cancel it.
     */
    public ObjectAnimator rotateAnimator;
    public TextView endTimeView;
    /**
     * Copied from the selected pay option in goToPay and sent again by createLampOrder, so it
     * always reflects the most recent goToPay call.
     */
    public long validityDuration;

    /**
     * Request code for the wish pages started by openWishPage; onActivityResult reloads the detail
     * when it comes back with RESULT_OK and data.
     */
    public final int resultRequestCode = 100;

    /**
     * Must run after setContentView, since every lookup here uses the inflated layout; the
     * particle animation starts at once, before any lamp data has arrived.
     */
    public final void initView() {
        lampImage = findViewById(R.id.qfmdDetailLampView);
        backgroundImage = findViewById(R.id.qifu_qingdeng_bg_hua);
        priceView = findViewById(R.id.MdDetail_priceView);

        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(this::onBackClick);

        // 背景
        findViewById(R.id.qfmdMainTopBg).setBackgroundResource(R.drawable.qifu_main_top_bg2);

        shapeFlowView = findViewById(R.id.qfmdDetailLiZi);

        endTimeView = findViewById(R.id.qfmd_end_tv);
        findViewById(R.id.qfmdDetailPayButton).setOnClickListener(this::onPayButtonClick);

        // 开始粒子飘动效果
        startShapeFlow();
        // The join label is set unconditionally here; bindPayInfo hides the whole view later when
        // the VIP function is off.
        VipJoinView joinView = findViewById(R.id.vipjoinView);
        joinView.setText("vip免费点亮90天 ");

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Both analytics events fire even when goToPay returns early because no price option is
     * selected.
     */
    private void onPayButtonClick(View view) {
        MdEventHelper.onEvent(getApplicationContext(), "明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng");

        goToPay();

        MobclickAgent.onEvent(this, "qfmd_qingdengge_diandeng_click", "点击购买按钮");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Data must be non-null too, so a wish page that returns RESULT_OK without an intent
        // leaves the screen as it is.
        if (requestCode == resultRequestCode && resultCode == RESULT_OK && data != null) {
            // 刷新界面
            loadLampDetail();
        }


        // Request code 567 reads the pay_status extra (0 when absent); status 4 hands control to
        // PayCancelHelper, and any URL it asks to open goes through the manager's click handler
        // with this activity as context.
        if (requestCode == 567) {
            if (data != null) {
                int payStatus = data.getIntExtra("pay_status", 0);
                if (payStatus == 4) {
                    oms.mmc.util.PayCancelHelper.payCancel(this, new oms.mmc.util.PayCancelHelper.OnOpenUrlListener() {
                        @Override
                        public void openUrl(Context context, String url) {
                            GalmeRioManager.getInstance().getMdClickHandler().openUrl(LampDetailActivity.this, url);
                        }
                    });
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, whose findViewById calls would otherwise
        // return null.
        setContentView(R.layout.qfmd_lamp_detail_activity);

        // 获取传过来的信息
        lampId = getIntent().getStringExtra("lampId");
        listId = getIntent().getStringExtra("listId");

        initView();

        // Runs after initView because the detail callback writes into the views that initView
        // looked up.
        loadLampDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is reset and the field nulled so its animation no longer runs after the screen
        // is gone.
        if (shapeFlowView != null) {
            shapeFlowView.reset();
            shapeFlowView = null;
        }

        // Without removing the runnable, the countdown loop would keep re-posting itself every
        // second after destruction; the handler is null when setupCountdown never started a
        // countdown.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }

        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            rotateAnimator.cancel();
        }
    }

    @Override
    public void onBackPressed() {

        // The three dialog texts come from ConfigStore, with the given defaults when no key is
        // configured.
        String dialogTitle = ConfigStore.getInstance().getKey(this, "galmerio_vip_dialog_title", "点亮明灯，身心光明");
        String vipDesc = ConfigStore.getInstance().getKey(this, "galmerio_vip_dialog_msg", "Vip免费点亮90天");
        String vipPrice = ConfigStore.getInstance().getKey(this, "galmerio_vip_dialog_price", "会员明灯全场7折");
        String dialogBtnTitle = "";
        // When VipDialog.show reports it was shown, this back press is consumed and the flag
        // cleared so the next press closes the screen; if it was not shown, the flag stays set and
        // the activity closes normally.
        if (showVipDialog && VipDialog.show(this, dialogTitle, vipDesc, vipPrice, dialogBtnTitle)) {
            showVipDialog = false;
            return;
        }

        super.onBackPressed();
    }

    /**
     * Created only by setupCountdown, so both fields stay null for lamps without a running
     * countdown.
     */
    public Handler countdownHandler;
    public Runnable countdownRunnable;

    public final void setupCountdown() {
        // end_time is a Unix time in seconds; a null value becomes -1 and skips the countdown, and
        // the remaining-time test divides the clock by 1000 to compare in seconds.
        long endTime = lampDetail.getEnd_time() != null ? Long.parseLong(lampDetail.getEnd_time()) : -1;
        // The countdown row is shown only for a positive end time still in the future and a
        // non-empty pay list; otherwise it keeps its layout visibility.
        if (endTime > 0 && lampDetail.getPays() != null && endTime - (System.currentTimeMillis() / 1000) > 0 && lampDetail.getPays().size() > 0) {
            findViewById(R.id.rl_time).setVisibility(View.VISIBLE);
            countdownHandler = new Handler();
            // The runnable captures endTime and calls startCountdown, which re-posts this same
            // runnable, forming a once-per-second loop.
            countdownRunnable = () -> startCountdown(endTime);
            // A zero delay draws the first tick immediately instead of after one second.
            countdownHandler.postDelayed(countdownRunnable, 0);
        }
    }

    /**
     * Each tick redraws the text and schedules the next one 1000 ms later; the loop ends only when
     * onDestroy removes the runnable.
     */
    private void startCountdown(long endTime) {
        updateCountdownText(endTime);
        countdownHandler.postDelayed(countdownRunnable, 1000);
    }

    /**
     * Pads values below ten to two characters: 5 gives "05", 0 gives "00", 12 stays "12".
     */
    public final String formatTwoDigits(long time) {
        return time > 9 ? String.valueOf(time) : "0" + time;
    }

    /**
     * Splits the remaining milliseconds into whole days, hours, minutes and seconds; for example a
     * delta of 90061000 ms gives days 1, hours 25−24=1, minutes 1501−1440−60=1 and seconds
     * 90061−86400−3600−60=1, shown as 距结束还有1天 01 : 01 : 01.
     */
    public final void updateCountdownText(long endTime) {
        long currentTime = System.currentTimeMillis();
        long endTimeMillis = endTime * 1000;
        long delta = endTimeMillis - currentTime;
        // When the end has passed, the text is left as last drawn.
        if (delta > 0) {
            long days = delta / 86400000;
            long hours = delta / 3600000 - days * 24;
            long minutes = delta / 60000 - days * 24 * 60 - hours * 60;
            long seconds = delta / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;
            // The prefix is five characters, "天 " adds two and each " : " adds three, which gives
            // the offsets below: days at 5, hours at len+7, minutes at len+12 and seconds at
            // len+17, where len is the number of digits in days.
            String countdownText = "距结束还有" + days + "天 " + formatTwoDigits(hours) + " : " + formatTwoDigits(minutes) + " : " + formatTwoDigits(seconds);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(countdownText);
            // Bold and gold cover only the day digits, from 5 to 5+len, so a three-digit day count
            // still gets fully styled.
            spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 5, String.valueOf(days).length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#f8cd53")), 5, String.valueOf(days).length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Each two-digit field gets dark-red text on a gold background; with days 1 the hours
            // span is 8–10, minutes 13–15 and seconds 18–20.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), String.valueOf(days).length() + 7, String.valueOf(days).length() + 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), String.valueOf(days).length() + 7, String.valueOf(days).length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), String.valueOf(days).length() + 12, String.valueOf(days).length() + 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), String.valueOf(days).length() + 12, String.valueOf(days).length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), String.valueOf(days).length() + 17, String.valueOf(days).length() + 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), String.valueOf(days).length() + 17, String.valueOf(days).length() + 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            endTimeView.setText(spannableStringBuilder);
        }
    }

    /**
     * Without a lampId there is nothing to request, so the screen keeps its initial, empty state.
     */
    public final void loadLampDetail() {
        if (TextUtils.isEmpty(lampId)) {
            return;
        }

        LampApi.requestLampDetail(lampId, listId, new BeanCallback<LampDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<LampDetailBean> response) {

                // The charity amount is fetched again on every successful detail response, before
                // the body is parsed.
                loadGongyiData();

                LampDetailBean model = response.body();
                List<LampDetailData> list = model.getData();
                // An empty or null list leaves the previous lampDetail and the views unchanged.
                if (list != null && list.size() > 0) {
                    lampDetail = list.get(0);
                    renderLampDetail();
                }
            }

        });
    }

    public final void loadGongyiData() {
        LampApi.getGongyiData(this, new TextCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A body without an "amount" key throws here; the catch below then leaves
                    // gongyiAmount and the certificate view unchanged.
                    gongyiAmount = jsonObject.getString("amount");

                    // Only lamp "22" shows the certificate image; other lamps only store the
                    // amount.
                    if ("22".equals(lampId)) {
                        ImageView iv = findViewById(R.id.iv_zhengshu);
                        iv.setVisibility(View.VISIBLE);
                        // isFree is captured when this response arrives: an empty buy status
                        // counts as free, and a null lampDetail counts as not free.
                        boolean isFree = lampDetail != null && "".equals(lampDetail.getBuy_status());
                        // Only the non-free case replaces the background with the plan icon; the
                        // free case keeps the layout's own image.
                        if (!isFree)
                            iv.setBackgroundResource(R.drawable.qfmd_gongyijihua_icon);

                        iv.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // Free lamps open the certificate dialog built from gongyiAmount;
                                // the others open the configured plan page through the manager's
                                // click handler.
                                if (isFree) {
                                    EventTracker.onEvent(LampDetailActivity.this, "gongyideng_zhengshu", "公益灯点击证书");
                                    showGongyiDialog();
                                } else {
                                    EventTracker.onEvent(LampDetailActivity.this, "gongyijihua_click", "公益计划点击");
                                    String url = ConfigStore.getInstance().getKey(LampDetailActivity.this, "qfmd_gongyijihua_url", "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage");
                                    GalmeRioManager.getInstance().getMdClickHandler().openUrl(LampDetailActivity.this, url);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Every binder below reads lampDetail, so this null check is what lets them dereference it
     * freely.
     */
    public final void renderLampDetail() {
        if (lampDetail == null) {
            ToastUtil.show(this, "暂不支持该灯，请联系客服");
            return;
        }

        // 拿到当前灯的点灯状态
        String buyStatus = lampDetail.getBuy_status();

        // 设置头部内容
        bindHeader();

        // 加载背景
        loadBackground();

        // 灯效果
        bindLightEffect();

        // 详情图片
        loadDetailImage();

        // 价格信息
        bindPayInfo();

        // 功效信息
        bindGongxiaoLabels(buyStatus);

        // 设置倒计时
        setupCountdown();

        // 灯拥有者
        bindMasterInfo(buyStatus);
    }

    /**
     * Loads the lamp image with a default placeholder and writes the same name into the title bar
     * and the detail area.
     */
    public final void bindHeader() {
        ImageLoader.getInstance().loadUrlImage(this, lampDetail.getImage(), lampImage, R.drawable.qifu_lamp_default);

        String lampName = lampDetail.getName();
        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(lampName);
        ((TextView) findViewById(R.id.qfmdDetailLampName)).setText(lampName);
        TextView tips = findViewById(R.id.qfmdDetailTip);

        String textTops = getString(R.string.qfmd_tips_add_time, lampName);
        SpannableString spannableString = new SpannableString(textTops);

        // Colours from index 5 up to two characters before the end of the formatted string, so the
        // resource text must be at least seven characters long or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa3e23")), 5, textTops.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tips.setText(spannableString);
    }

    /**
     * A non-empty light-effect URL shows the back light and spins it; otherwise the view is hidden
     * and no animation starts.
     */
    public final void bindLightEffect() {
        ImageView backLight = findViewById(R.id.qfmdDetailLampBackLight1);
        if (!TextUtils.isEmpty(lampDetail.getLight_effect_image())) {
            backLight.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImageToBitmap(this, lampDetail.getLight_effect_image(), new BitmapLoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    // The bitmap arrives asynchronously, so it is applied only if the activity is
                    // not already finishing.
                    if (bitmap != null && !isFinishing()) {
                        backLight.setBackgroundDrawable(new BitmapDrawable(bitmap));
                    }
                }

                @Override
                public void onFail() {

                }
            });

            // The rotation starts at once, so the view spins even before its bitmap has loaded.
            startRotateAnimation(backLight);
        } else {
            backLight.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the background in priority order: lamp "22" and the manager's device check each use a
     * bundled image, and only otherwise is the remote background_image loaded; with none of these,
     * the layout's image stays.
     */
    public final void loadBackground() {
        if ("22".equals(lampDetail.getLamp_id())) {
            backgroundImage.setImageResource(R.drawable.qifu_detail_bg_default);
        } else if (GalmeRioManager.getInstance().isHuawei()) {
            backgroundImage.setImageResource(R.drawable.qifu_detail_bg_default_hw);
        } else if (!TextUtils.isEmpty(lampDetail.getBackground_image())) {
            ImageLoader.getInstance().loadImageToBitmap(this, lampDetail.getBackground_image(), new BitmapLoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    if (backgroundImage != null && !isFinishing()) {
                        backgroundImage.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    /**
     * Passes the price options to the price view only when there are some, then removes the VIP
     * price and join view when the manager reports the VIP function as closed.
     */
    public final void bindPayInfo() {
        List<LampDetailPay> pays = lampDetail.getPays();
        if (pays != null && !pays.isEmpty()) {
            priceView.setupPayInfo(pays);
        }

        if (!GalmeRioManager.getInstance().isOpenVipFunc()) {
            priceView.closeVipFunction();
            ((VipJoinView) findViewById(R.id.vipjoinView)).setVisibility(View.GONE);
        }
    }

    /**
     * The four label views are fixed in the layout and filled by index.
     */
    public final void bindGongxiaoLabels(String buyStatus) {
        List<MdDetailGongXiaoLabelView> labels = new ArrayList<>();
        labels.add(findViewById(R.id.MdDetail_gxView1));
        labels.add(findViewById(R.id.MdDetail_gxView2));
        labels.add(findViewById(R.id.MdDetail_gxView3));
        labels.add(findViewById(R.id.MdDetail_gxView4));

        // Labels show only for buy status "0" or "-1"; label i goes to view i, so a fifth or later
        // label is skipped and views without a label stay as laid out; each tap scrolls to the
        // introduction.
        if ("0".equals(buyStatus) || "-1".equals(buyStatus)) {
            if (lampDetail.getLabel() != null) {
                View.OnClickListener onClickListener = v -> onLabelClick(v);

                for (int i = 0; i < lampDetail.getLabel().size(); i++) {
                    if (i < labels.size()) {
                        labels.get(i).setupLabelInfo(lampDetail.getLabel().get(i));
                        labels.get(i).setOnClickListener(onClickListener);
                    }
                }
            }
        } else {
            for (MdDetailGongXiaoLabelView tmpLabelView : labels) {
                tmpLabelView.setVisibility(View.GONE);
            }
        }

        // 功效佳话
        MdDetailGxIntroduceView gxIntroduceView = findViewById(R.id.MdDetail_gxIntroduceView);
        // The introduction view receives the whole detail and fills itself from it.
        gxIntroduceView.setupLampData(lampDetail);

        TextView tvGongxiao = findViewById(R.id.qfmdTitleRightView);
        // The right title item is hidden when the manager's device check is true; otherwise it
        // shows the effect label and logs a click event.
        if (GalmeRioManager.getInstance().isHuawei()) {
            tvGongxiao.setVisibility(View.GONE);
        } else {
            tvGongxiao.setVisibility(View.VISIBLE);
            tvGongxiao.setText(getString(R.string.md_gongxiao));
            tvGongxiao.setOnClickListener(this::onGongxiaoTitleClick);
        }
    }

    public final void bindMasterInfo(String buyStatus) {
        TextView tvName = findViewById(R.id.tv_master_name);
        TextView tvBirthday = findViewById(R.id.tv_master_birthday);
        ImageView ivPaiZi = findViewById(R.id.qfmdDetailPaiZi);

        // Status "0" hides the owner name, birth time and plaque; any other status shows them and
        // switches to the wish-editing controls.
        if ("0".equals(buyStatus)) {
            tvName.setVisibility(View.GONE);
            tvBirthday.setVisibility(View.GONE);
            ivPaiZi.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.VISIBLE);
            tvBirthday.setVisibility(View.VISIBLE);
            ivPaiZi.setVisibility(View.VISIBLE);
            ((Button) findViewById(R.id.qfmdDetailPayButton)).setText(R.string.md_tianjia_dengyou);
            // 点击编辑心愿
            findViewById(R.id.qfmdDetailLampBackLight).setOnClickListener(wishClickListener);
            ivPaiZi.setOnClickListener(wishClickListener);
            LampDetailWish wish = lampDetail.getWish();

            if (wish != null) {
                // 灯主名称
                String blessName = wish.getWish_bless();
                // The owner name is stacked vertically as label, colon and name on separate lines.
                tvName.setText("缘主" + "\n" + "：" + "\n" + blessName);

                // With no name yet, an edit icon appears under the text and a tap opens the wish
                // page; otherwise any earlier icon is removed.
                if (TextUtils.isEmpty(blessName)) {
                    Drawable drawable = getResources().getDrawable(R.drawable.qfmd_icon_edit_wish); //获取自定义图片
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvName.setCompoundDrawables(null, null, null, drawable); //将自定义图片放在textview下方
                    tvName.setOnClickListener(v -> onEditWishClick(v));
                } else {
                    tvName.setCompoundDrawables(null, null, null, null);
                }

                // 显示生辰
                String birthdayText = wish.getWish_birthday();
                if (!TextUtils.isEmpty(birthdayText)) {
                    Calendar c = Calendar.getInstance();
                    // Values longer than 11 characters are taken as milliseconds and shorter ones
                    // as seconds, so a 13-digit value is used as is and a 9-digit value is
                    // multiplied by 1000.
                    if (String.valueOf(birthdayText).length() > 11) {
                        c.setTimeInMillis(Long.parseLong(birthdayText));
                    } else {
                        c.setTimeInMillis(Long.parseLong(birthdayText) * 1000L);
                    }
                    // The solar date is turned into a lunar date, then the hour of day is appended
                    // as a time-of-day text.
                    Lunar lunar = SolarLunarUtil.solarToLundar(SolarLunarUtil.getDatePart(c));
                    tvBirthday.setText(Lunar.getLunarDateString(this, lunar).concat(Lunar.getLunarTimeStringZaowan(this, c.get(Calendar.HOUR_OF_DAY), true)));
                }
            }
        }

    }

    /**
     * One full turn every 3000 ms at constant speed, restarting from 0 forever; the field keeps
     * this animator so onDestroy can cancel it.
     */
    public final void startRotateAnimation(ImageView imageView) {
        rotateAnimator = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f);
        rotateAnimator.setDuration(3000);
        rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();
    }

    /**
     * Replaces the view's particles with 40 new FloatingShape objects, each given a random first
     * argument in [0, 60) and 0.5.
     */
    public final void startShapeFlow() {

        List<ShapeEntity> shapeEntity = shapeFlowView.getShapeEntity();

        if (shapeEntity != null) {
            shapeFlowView.getShapeEntity().clear();
        }

        List<ShapeEntity> shapes = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            shapes.add(new FloatingShape(Math.random() * 60, 0.5f, shapeFlowView));
        }

        // The new list is installed and the view started only when the view already held a list.
        if (shapeEntity != null) {
            shapeFlowView.setShapeEntity(shapes);
            shapeFlowView.start();
        }
    }

    /**
     * Shared by the back light and the plaque; it shows the info dialog first and then logs an
     * event with the lamp name.
     */
    public View.OnClickListener wishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showLampInfoDialog();
            EventTracker.onEvent(LampDetailActivity.this, "qfmd_lamp_detail_xinyuan", "点击：" + lampDetail.getName() + "心愿弹窗");
        }
    };

    public final void showLampInfoDialog() {
        // The dialog receives the whole lampDetail to build its content.
        LampInfoDialog dialog = new LampInfoDialog(this, lampDetail);
        dialog.show();
    }

    private void onEditWishClick(View view) {
        openWishPage();
    }

    private void onLabelClick(View view) {
        scrollToIntroduce();
    }

    /**
     * Scrolls the content to the introduction block's top offset, as laid out in its parent.
     */
    public final void scrollToIntroduce() {
        NestedScrollView scrollView = findViewById(R.id.qfmd_nsvContent);
        int gxIntroduceLayoutTop = findViewById(R.id.MdDetail_flDetailIntroduceLayout).getTop();
        scrollView.scrollTo(0, gxIntroduceLayoutTop);
    }

    /**
     * Logs an event carrying the lamp name for the effect title click.
     */
    private void onGongxiaoTitleClick(View view) {
        LampModel lampModel = new LampModel();
        lampModel.setProfile(lampDetail.getProfile());
        lampModel.setEffect(lampDetail.getEffect());
        lampModel.setDesc(lampDetail.getDesc());
        lampModel.setTarget(lampDetail.getTarget());

        EventTracker.onEvent(this, "qfmd_lamp_detail_gongxiao", "点击：" + lampDetail.getName() + "功效弹窗");
    }

    public final void openWishPage() {
        Intent intent;
        // Lamp "22" uses its own wish page; the request code lets onActivityResult reload the
        // detail afterwards.
        if ("22".equals(lampId))
            intent = new Intent(this, GongYiWishActivity.class);
        else
            intent = new Intent(this, WishActivity.class);
        intent.putExtra("listId", listId);
        startActivityForResult(intent, resultRequestCode);
    }

    /**
     * Builds the payment for the option selected in the price view and hands it to the click
     * handler; nothing happens when no option is selected.
     */
    public void goToPay() {
        LampDetailPay payData = priceView.getCurrentSelectedPayInfo();
        if (payData == null) {
            return;
        }

        // This index picks the product id from CaiGodHelper.MING_DENG_PRODUCT_ID, so it must stay
        // within that array.
        final int currentSelectedIndex = priceView.getCurrentSelectedIndex();

        PayParams.Products products = new PayParams.Products();
        String pay_point_id = payData.getPay_point_id();
        // VIP users get the VIP pay point when the option defines one; otherwise the regular one
        // is kept.
        if (ServicePayManager.INSTANCE.isVip(true) && !TextUtils.isEmpty(payData.getVip_pay_point_id())) {
            pay_point_id = payData.getVip_pay_point_id();
        }
        products.setId(pay_point_id);


        JsonObject jsonObject = new JsonObject();

        // listId 规则：MD + 时间 + 随机数
        if (TextUtils.isEmpty(listId)) {
            // Builds "MD", the formatted current time and a five-digit random number:
            // (random·9+1)·10000 lies in [10000, 99999], so random 0.5 gives 55000; the id is then
            // kept for later calls.
            listId = "MD" + TimeUtil.getNeedTime(System.currentTimeMillis()) + (int) ((Math.random() * 9 + 1) * 10000);
        }
        String priceId = CaiGodHelper.MING_DENG_PRODUCT_ID[currentSelectedIndex];
        String couponRule = payData.getUsable_coupon_id();

        // 点灯状态
        validityDuration = payData.getValidity();
        String buyStatus = lampDetail.getBuy_status();
        // Status "0" marks the order as "create"; any other status, including null, is an
        // "update".
        boolean isCreate = "0".equals(buyStatus);

        // These parameters travel with the single product so the order carries duration, list id,
        // lamp id and type.
        jsonObject.addProperty("_duration", validityDuration);
        jsonObject.addProperty("list_id", listId);
        jsonObject.addProperty("lamp_id", lampDetail.getLamp_id());
        jsonObject.addProperty("type", isCreate ? "create" : "update");
        products.setParameters(jsonObject);

        RecordModel record = new RecordModel();
        record.setId(listId);

        // The record id is the same listId, and the product list holds only the product built
        // above.
        PayParams payParams = PayParams.genPayParams(this, GalmeRioManager.getInstance().getAppidV3(), "galmerio", "unique", record, Collections.singletonList(products));

        payParams.setCouponRule(couponRule);
        payParams.setUseCoupon(true);
        payParams.setDescription(lampDetail.getName());

        // 设置Vip价格
        TalvavanUserInFo userInfo = AccountManager.getMsgHandler().getUserInFo();
        // The subject and amount use the VIP fields when the account reports VIP, else the regular
        // ones.
        if (userInfo != null && userInfo.isVip()) {
            payParams.setSubject(payData.getVip_buy_desc());
            payParams.setCustomAmount(Float.valueOf(payData.getVip_price()));
        } else {
            payParams.setSubject(payData.getBuy_desc());
            payParams.setCustomAmount(Float.valueOf(payData.getPrice()));
        }

        payParams.setCouponAppId(GalmeRioManager.getInstance().getCouponAppId());
        payParams.setPriceProductId(priceId);

        // Lamps "101", "102" and "103" get a fixed amount of 9.9; this runs after the VIP choice
        // so it overrides that amount.
        if (TextUtils.equals(lampDetail.getLamp_id(), "101") ||
                TextUtils.equals(lampDetail.getLamp_id(), "102") ||
                TextUtils.equals(lampDetail.getLamp_id(), "103")) {
            payParams.setCustomAmount(9.9f);
        }

        // Once the handler reports an order id, createLampOrder records the lamp under it.
        GalmeRioManager.getInstance().getMdClickHandler().pay(this, payParams, new GalmeRioManager.OrderCreateCallback() {
            @Override
            public void onGmOrderCreate(String orderId) {
                createLampOrder(orderId);
            }
        });
    }

    /**
     * 创建点灯记录
     */
    public final void createLampOrder(String order_id) {
        // 点灯请求时，尝试拉取优惠券列表
        GodRepository.getPrize(this, new GodRepository.PrizeCallback() {
            @Override
            public void onSuccess(CouponModel mCouponModel) {
                // The coupon fetch runs in the background; when it returns, it sets dialog type 1
                // and the coupon for the main screen.
                MDMainActivity.showDialogType = 1;
                MDMainActivity.mCouponModel = mCouponModel;
            }
        });

        // 点灯前判断非会员弹窗
        if (AccountManager.getMsgHandler().isLogin() && !AccountManager.getMsgHandler().getUserInFo().isVip()) {
            // Set at once for a logged-in non-VIP user; a coupon result arriving later replaces it
            // with type 1.
            MDMainActivity.showDialogType = 2;
        }

        // 正在加载弹窗
        LoadingDialog loadingDialog = new LoadingDialog(this);
        // Not cancellable, so the user cannot leave mid-request; it is closed in onFinish.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // Uses the same "0" test as the "create" type in goToPay.
        boolean isCurrentLampTypeReCreate = "0".equals(lampDetail.getBuy_status());
        LampApi.createLamp(order_id, lampDetail.getLamp_id(), listId, String.valueOf(validityDuration), isCurrentLampTypeReCreate, new TextCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                Toast.makeText(LampDetailActivity.this, getString(R.string.md_buy_success), Toast.LENGTH_SHORT).show();

                // 点亮回调
                GalmeRioManager.getInstance().getMdClickHandler().paySuccess(LampDetailActivity.this);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // onFinish closes the loading dialog, asks the lamp list to refresh, opens the
                // wish page and finishes this screen.
                loadingDialog.dismiss();

                // 刷新我的灯列表
                Intent intentBro = new Intent();
                // The broadcast uses MDMainActivity.UPDATE_ACTION so that screen can reload its
                // list of lamps.
                intentBro.setAction(MDMainActivity.UPDATE_ACTION);
                sendBroadcast(intentBro);

                // 跳转去添加愿主
                Intent intent;
                // Lamp "22" opens its own wish page; the extra needDaoLiang is set to true for the
                // wish page.
                if (lampDetail.getLamp_id().equals("22"))
                    intent = new Intent(LampDetailActivity.this, GongYiWishActivity.class);
                else
                    intent = new Intent(LampDetailActivity.this, WishActivity.class);
                intent.putExtra("listId", listId);
                intent.putExtra("needDaoLiang", true);

                startActivity(intent);

                // Finishing removes this detail screen, so back from the wish page does not return
                // to it.
                finish();
            }
        });
    }

    /**
     * Builds the certificate dialog with the user's round avatar and one digit cell per character
     * of gongyiAmount.
     */
    public final void showGongyiDialog() {
        ContentDialog dialog = new ContentDialog(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_dialog, null, false);
        ImageView ivHead = layout.findViewById(R.id.iv_head);
        ImageView ivClose = layout.findViewById(R.id.iv_close);
        // The avatar loads only for a logged-in user with a non-empty avatar; otherwise the head
        // view keeps its layout image.
        if (AccountManager.getMsgHandler().isLogin() && !TextUtils.isEmpty(AccountManager.getMsgHandler().getUserInFo().getAvatar())) {
            ImageLoader.getInstance().loadUrlImageToRound(this, AccountManager.getMsgHandler().getUserInFo().getAvatar(), ivHead, R.drawable.transparent);
        }
        layout.findViewById(R.id.tv_share).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
            }
        });
        ivClose.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout lyNum = layout.findViewById(R.id.ly_num);
        // Old cells are cleared first so the digits are not added twice.
        lyNum.removeAllViews();
        // Each character becomes one cell, so "1234" gives four cells and an empty amount gives
        // none.
        char[] amounts = gongyiAmount.toCharArray();
        for (int i = 0; i < amounts.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_num_item, null, false);
            TextView tvNum = view.findViewById(R.id.tv_num);
            tvNum.setText(amounts[i] + "");
            lyNum.addView(view);
        }
        dialog.setContentView(layout);
        dialog.show();
    }

    public final void loadDetailImage() {
        ImageView detailImg = findViewById(R.id.qfmd_detailImg);
        boolean show = true;
        String detailUrl = lampDetail.getCommon_detail_image();
        // A missing common detail URL hides the image view.
        if (lampDetail == null || TextUtils.isEmpty(detailUrl)) {
            show = false;
        }

        if (show) {
            detailImg.setVisibility(View.VISIBLE);
            // 通过ViewTreeObserver监听控件的创建完毕事件
            ViewTreeObserver observer = detailImg.getViewTreeObserver();
            // 添加全局布局监听
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 获取imageView的宽项---->深坑，避免出现0宽的图片
                    final int wight = detailImg.getWidth();
                    // The listener is removed after its first call, so the image is loaded only
                    // once even though layout passes repeat.
                    ImageLoader.getInstance().loadImageToBitmap(LampDetailActivity.this, detailUrl, new BitmapLoadCallback() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            if (bitmap != null) {

                                // The height keeps the bitmap's aspect ratio at the view width: a
                                // 1080×2160 bitmap in a 540-pixel view gives scale 2 and height
                                // 1080.
                                float scaleTmp = bitmap.getWidth() * 1.0f / (wight * 1.0f);
                                int newHeight = (int) (bitmap.getHeight() / scaleTmp);

                                ViewGroup.LayoutParams ll = detailImg.getLayoutParams();
                                ll.height = newHeight;
                                detailImg.setLayoutParams(ll);

                                detailImg.setImageBitmap(bitmap);


                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                    // 避免OnGlobalLayout的多次调用，移除监听器
                    detailImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

        } else detailImg.setVisibility(View.GONE);
    }
}
