/*
 * Shows one incense package and takes the user through buying it. The package comes from the
 * "data" extra, or from the server's package list when that extra is missing. Tapping buy first
 * asks the server for an order, which `purchase()` stores in `uniqueId`. `startPay` then charges
 * that order, and `notifyPurchase` reports the paid order id. `showSuccessDialog` clears
 * `uniqueId` and can return a "use" flag to the caller. A logged-in user is required; without one
 * the activity finishes at once.
 */
package mmc.fortunetelling.pray.qifutai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.base.bean.qifu.TaoCanBean;
import com.velviria.almanac.manager.ServicePayManager;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import activityresult.IntentResultLauncher;

import image.ImageLoader2;

import oms.mmc.widget.ContentDialog;

import net.melsatia.JsonCallback;
import net.melsatia.StringCallback;

import net.garberix.ErrorInfoParser;

import java.util.Collections;

import qifu.QiFuRequest;
import pay.LoadingDialog;
import pay.PayOrderListener;

import oms.mmc.util.LogUtil;
import oms.mmc.util.OnViewClickListener;
import oms.mmc.util.AlbumUtils;

import org.json.JSONObject;

import analytics.Analytics;

import account.AccountManager;

import net.garberix.ApiResult;

/*
 * 新年香
 */
public class NewYearXiangActivity extends BaseLingJiActivity {

    /**
     * Not read anywhere in this class.
     */
    public static final int CODE = 1001;

    /**
     * The package whose name, image, price, pay point and rules fill the page; every step of the
     * purchase flow reads it.
     */
    public TaoCanBean.ContentBean content;
    public TalvavanUserInFo userInfo;

    public TextView titleView;
    /**
     * Order id returned by the server in `purchase()`; empty means no order exists yet, and
     * `showSuccessDialog` empties it again after a completed purchase.
     */
    public String uniqueId;

    /**
     * Bound to this activity and passed to the payment manager so the payment screen's result
     * comes back here.
     */
    public IntentResultLauncher payHelper;

    @Override
    public void onTitleViewReady(TextView titleView) {
        super.onTitleViewReady(titleView);
        this.titleView = titleView;
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lingji_qifutai_new_year_xiang_activity);

        payHelper = new IntentResultLauncher(this);

        // Null when the caller passed no package, which sends the flow to `loadCombos()` below.
        content = (TaoCanBean.ContentBean) getIntent().getSerializableExtra("data");
        userInfo = AccountManager.getMsgHandler().getUserInFo();
        // `loadCombos`, `purchase` and the payment all need the user id, so there is nothing to
        // show without a user.
        if (userInfo == null) {
            NewYearXiangActivity.this.finish();
            return;
        }

        // With no package passed in, the list request calls `initView()` itself once the matching
        // package is found.
        if(content == null) {
            loadCombos();
        } else {
            initView();
        }

        initView();
    }

    public final void initView() {
        ImageView iconIv = findViewById(R.id.qifutai_new_year_xiang_icon_iv);
        TextView titleTv = findViewById(R.id.qifutai_new_year_xiang_title_tv);
        TextView buyTv = findViewById(R.id.qifutai_new_year_xiang_buy_tv);
        TextView des1TitleTv = findViewById(R.id.qifutai_new_year_xiang_des_title1_tv);
        TextView des2TitleTv = findViewById(R.id.qifutai_new_year_xiang_des_title2_tv);
        TextView des1Tv = findViewById(R.id.qifutai_new_year_xiang_des_content1_tv);
        TextView des2Tv = findViewById(R.id.qifutai_new_year_xiang_des_content2_tv);

        // Any failure while reading the package (missing info, products or rules) is caught and
        // logged, leaving the layout's default texts and no click handler on the buy button.
        try {
            titleView.setText(content.getInfo().getName());

            ImageLoader2.getInstance().loadUrlImage(this, content.getImage(), iconIv, R.drawable.transparent);

            titleTv.setText(content.getInfo().getName());

            // Price label is the amount wrapped in fixed text, e.g. an amount of 6 shows "¥6马上请购".
            buyTv.setText("¥" + content.getInfo().getProducts().getAmount() + "马上请购");

            // Exactly the first two rule entries are shown; a list with fewer than two throws here
            // and lands in the catch below.
            des1TitleTv.setText(content.getInfo().getRule_content().get(0).getTitle());
            des2TitleTv.setText(content.getInfo().getRule_content().get(1).getTitle());

            des1Tv.setText(content.getInfo().getRule_content().get(0).getContent());
            des2Tv.setText(content.getInfo().getRule_content().get(1).getContent());

            buyTv.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    Analytics.onEvent(NewYearXiangActivity.this.getActivity(), "V1014_xinnianxiangpage_bug_click");
                    // An existing order id means an earlier order was never completed, so payment
                    // is retried on that same order instead of asking the server for a new one.
                    if (TextUtils.isEmpty(uniqueId)) {
                        purchase();
                    } else {
                        startPay(uniqueId);
                    }
                }
            });

        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    /**
     * Builds the payment request for order `uniqueId`. The product is identified by the package's
     * pay point and carries the order id as "list_id"; the record also uses the order id. Only a
     * successful payment continues, to `notifyPurchase` with the payment's order id; a failure
     * just shows a toast and keeps `uniqueId` for a retry.
     */
    public final void startPay(String uniqueId) {
        PayParams.Products product = new PayParams.Products();
        product.setId(content.getInfo().getProducts().getPay_point());

        JsonObject json1 = new JsonObject();
        json1.addProperty("list_id", uniqueId);
        product.setParameters(json1);

        RecordModel record = new RecordModel();
        record.setId(uniqueId);

        PayParams payParams = PayParams.genPayParams(this, "YOUR_PAY_APP_ID", "qifu_daoju", "unique", record, Collections.singletonList(product));
        payParams.setSubject(content.getInfo().getName());
        ServicePayManager.INSTANCE.goToPay(payHelper, payParams, new PayOrderListener() {
            @Override
            public void onPayFail(PayOrderModel error) {
                Toast.makeText(NewYearXiangActivity.this.getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPaySuccess(PayOrderModel productModel) {
                NewYearXiangActivity.this.notifyPurchase(productModel.getOrderId());
            }
        });
    }

    /**
     * Runs after the server confirmed the purchase. Clearing `uniqueId` makes the next buy tap
     * create a fresh order. The "use" button returns RESULT_OK with use=true and closes the page.
     * The close icon only dismisses the dialog; RESULT_OK without the flag was already set by
     * `notifyPurchase`.
     */
    public final void showSuccessDialog() {
        uniqueId = "";

        ContentDialog contentDialog = new ContentDialog(getActivity());
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.qifutai_new_year_xiang_success_dialog, null, false);
        ImageView iconIv = layout.findViewById(R.id.qifutai_new_year_xiang_success_dialog_icon);
        TextView titleTv = layout.findViewById(R.id.qifutai_new_year_xiang_success_dialog_title_tv);
        TextView useTv = layout.findViewById(R.id.qifutai_new_year_xiang_success_dialog_use_tv);

        ImageLoader2.getInstance().loadUrlImage(getActivity(), content.getImage(), iconIv, R.drawable.transparent);
        titleTv.setText(content.getInfo().getName() + "购买成功");
        useTv.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                contentDialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("use", true);
                NewYearXiangActivity.this.setResult(RESULT_OK, intent);
                NewYearXiangActivity.this.finish();
            }
        });

        layout.findViewById(R.id.iv_close).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                contentDialog.dismiss();
            }
        });

        contentDialog.setContentView(layout);
        contentDialog.show();
    }

    /**
     * Fetches the user's package list and keeps the entry with the wanted id. If no entry matches,
     * nothing is shown and no error is raised. A non-1 status or empty content shows the server's
     * error message instead.
     */
    public final void loadCombos() {
        QiFuRequest.getInstance().getQiFuTaiTaoCanList(userInfo.getUserId(), new JsonCallback<TaoCanBean>() {
            @Override
            public void onSuccess(ApiResult result) {
                ApiResult<TaoCanBean> response = result;
                // The answer can arrive after the user has left; stop before touching views of a
                // finishing activity.
                if (AlbumUtils.isFinishing(NewYearXiangActivity.this.getActivity())) {
                    return;
                }

                if (response.body().getStatus() == 1 && response.body().getContent() != null) {
                    // 从套餐列表中查找 id 为 179 的套餐
                    for (TaoCanBean.ContentBean item : response.body().getContent()) {
                        if (item.getInfo().getId() == 179) {
                            content = item;

                            initView();
                            return;
                        }
                    }
                } else {
                    Toast.makeText(NewYearXiangActivity.this.getActivity(), ErrorInfoParser.getErrorInfo(response).getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCacheSuccess(ApiResult<TaoCanBean> response) {
                onSuccess(response);
            }

            @Override
            public void onError(ApiResult<TaoCanBean> response) {
                Toast.makeText(NewYearXiangActivity.this.getActivity(), ErrorInfoParser.getErrorInfo(response).getMsg(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Asks the server to create an order for the package's product id, with a loading dialog shown
     * until the server answers. The product id is stored as a string and must parse as an integer;
     * `parseInt` runs before the request is sent, so a non-numeric id throws here. A status other
     * than 1, or a parse failure, only dismisses the dialog.
     */
    public final void purchase() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        QiFuRequest.getInstance().buyNewYearXiang(userInfo.getUserId(),
                Integer.parseInt(content.getInfo().getProducts().getId()), new StringCallback() {
                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        loadingDialog.dismiss();

                        try {
                            JSONObject object = new JSONObject(response.body());
                            int status = object.getInt("status");
                            if (status == 1) {
                                // `content` is read as a string and parsed a second time, so the
                                // order id is taken from the JSON inside it.
                                String content = object.getString("content");
                                JSONObject content_obj = new JSONObject(content);
                                // Stored before paying so that a failed or cancelled payment can
                                // be retried on this order from the buy button.
                                uniqueId = content_obj.getString("unique_id");
                                startPay(uniqueId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiResult<String> response) {
                        loadingDialog.dismiss();

                        Toast.makeText(NewYearXiangActivity.this, "请求错误", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Tells the server that the order `orderId` has been paid, showing a loading dialog until it
     * answers.
     */
    public final void notifyPurchase(String orderId) {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        QiFuRequest.getInstance().buyNewYearXiangNotify(orderId, new StringCallback() {
            @Override
            public void onSuccess(ApiResult<String> response) {
                loadingDialog.dismiss();

                // Set before the dialog appears, so the caller sees success even if the user
                // leaves without pressing "use".
                NewYearXiangActivity.this.setResult(RESULT_OK);

                showSuccessDialog();
            }

            @Override
            public void onError(ApiResult<String> response) {
                loadingDialog.dismiss();

                // At this point the payment itself has already succeeded; only the server
                // confirmation failed, hence the prompt to contact support.
                Toast.makeText(NewYearXiangActivity.this, "请求错误，请联系客服", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
