/*
 * Shows the payment-success screen for one item. It reads a service id and a ShengPinBaseInfo from
 * the launching intent, fills the header, item image and tip text, then requests recommendations
 * for the same goods id. The network callback builds recommendGoods in onSuccess. onFinish then
 * either hands that list to the horizontal GoodsTuiJianAdapter or hides the recommendation
 * section. Tapping a recommendation looks the item up in ShengPinDatabase and opens its detail
 * page, while the back button, the look-at button and the item image each just close the screen.
 */
package com.velviria.cangbaoge.activity;

import app.unlock.StatusBarUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.adapter.GoodsTuiJianAdapter;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinTuiJian;
import com.velviria.cangbaoge.util.AddressNavigator;
import com.velviria.cangbaoge.util.ShopApi;

import data.store.ShengPinDatabase;

import net.melsatia.StringCallback;

import java.util.ArrayList;
import java.util.List;

import net.garberix.ApiResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import image.ImageLoader2;

import treasure.data.BaseData;
import treasure.data.BaseDataConverter;

import userinfo.UserInfoManager;

public class CbgPayResultActivity extends CbgBasePayableActivity implements View.OnClickListener {

    public ImageView spImage;

    public TextView tipView;

    public Button lookAtButton;

    public RecyclerView recommendList;

    public List<ShengPinTuiJian> recommendGoods;

    public GoodsTuiJianAdapter goodsAdapter;

    public TextView recommendTipView;

    /**
     * Required: initView and initData both dereference it, so the intent must carry a
     * "shengpinbaseinfo" extra.
     */
    public ShengPinBaseInfo goodsInfo;
    /**
     * Read from the "serviceid" extra and used only as the format argument of the tip text; a
     * missing extra shows as the text null because of String.valueOf.
     */
    public String serviceId;
    public TextView topTitleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbg_pay_success_activity);
        // Extra top padding depends on status bar height: above 100 it is height minus 40 (120
        // gives 80), above 65 it is height minus 5 (80 gives 75), and at 65 or below the layout
        // keeps its own padding.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        if (statusBarHeight > 100) {
            findViewById(R.id.fl_content).setPadding(0, statusBarHeight - 40, 0, 0);
        } else if (statusBarHeight > 65) {
            findViewById(R.id.fl_content).setPadding(0, statusBarHeight - 5, 0, 0);
        }

        // The extras must be read before initView and initData, since both use goodsInfo and the
        // tip text uses serviceId.
        Intent intent = getIntent();
        serviceId = intent.getStringExtra("serviceid");
        goodsInfo = (ShengPinBaseInfo) intent.getSerializableExtra("shengpinbaseinfo");

        initView();
        initData();

        // The dialog is shown only when the UserInfoManager holds a getIxroDorGeClick object; the
        // result of getActivity() is cast to FragmentActivity for it.
        if (UserInfoManager.getInstance(getActivity()).getIxroDorGeClick() != null) {
            //成功弹窗
            UserInfoManager.getInstance(getActivity()).getIxroDorGeClick().showSuccessDialog((FragmentActivity) getActivity());
        }
    }

    private void initData() {
        // Requests recommendations keyed by the current goods id; the adapter stays empty until
        // the callback completes.
        ShopApi.getInstance(this).getTuiJianShengPin("recommend", goodsInfo.getGoods_id(),
                new StringCallback() {

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // onFinish hands the adapter whatever list onSuccess left in
                        // recommendGoods. A null list (failed request or unsuccessful result) or
                        // an empty one hides both the tip and the list instead.
                        if (recommendGoods == null || recommendGoods.size() == 0) {
                            recommendTipView.setVisibility(View.GONE);
                            recommendList.setVisibility(View.GONE);
                        } else {
                            goodsAdapter.setShengPinTuiJianData(recommendGoods);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        BaseData baseData = BaseDataConverter.convert(response.body());
                        // When the converted result is not successful, recommendGoods is left
                        // untouched, so onFinish hides the section if nothing was loaded before.
                        if (baseData.isSuccess()) {
                            try {
                                JSONObject jsonObject = new JSONObject(baseData.getContent());
                                // A missing "recommend_goods" array gives length 0, which still
                                // replaces recommendGoods with an empty list.
                                JSONArray jsonArray = jsonObject.optJSONArray("recommend_goods");
                                int length = jsonArray == null ? 0 : jsonArray.length();
                                recommendGoods = new ArrayList<>();
                                for (int i = 0; i < length; i++) {
                                    JSONObject object = jsonArray.optJSONObject(i);
                                    ShengPinTuiJian tuiJian = new ShengPinTuiJian();

                                    // optInt and optString fall back to 0 and an empty string when
                                    // a field is absent, so incomplete entries are still added.
                                    int goodsId = object.optInt("goods_id");
                                    String goodsName = object.optString("goods_name");
                                    String goodsImage = object.optString("goods_thump_pic");
                                    tuiJian.setGoods_id(goodsId);
                                    tuiJian.setGoods_name(goodsName);
                                    tuiJian.setGoods_thump_pic(goodsImage);

                                    recommendGoods.add(tuiJian);
                                }

                            } catch (JSONException e) {
                                // Only the JSONObject constructor can throw here, and it runs
                                // before recommendGoods is reassigned, so a malformed payload
                                // leaves the previous value in place.
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    private void initView() {
        findViewById(R.id.cbg_back_btn).setOnClickListener(this);//返回

        topTitleView = findViewById(R.id.cbg_top_title);
        topTitleView.setText(R.string.cbg_pay_success);

        spImage = findViewById(R.id.cbg_result_sp_img);
        spImage.setOnClickListener(this);
        // The item image comes from the goods thumbnail URL, with cbg_sp_detail_default as the
        // placeholder.
        ImageLoader2.getInstance().loadUrlImage(this, goodsInfo.getGoods_thump_pic(),
                spImage, R.drawable.cbg_sp_detail_default);

        tipView = findViewById(R.id.cbg_result_tip_tv);
        tipView.setText(String.format(getString(R.string.cbg_pay_success_expire_day), String.valueOf(serviceId)));

        lookAtButton = findViewById(R.id.cbg_result_lookat_btn);
        lookAtButton.setOnClickListener(this);

        recommendList = findViewById(R.id.cbg_tuijian_shengpin_rv);
        recommendTipView = findViewById(R.id.cbg_result_tuijian_tip_tv);

        goodsAdapter = new GoodsTuiJianAdapter(this);
        // Recommendations scroll horizontally in normal, not reversed, order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false);
        recommendList.setLayoutManager(layoutManager);
        recommendList.setAdapter(goodsAdapter);

        goodsAdapter.setOnTuiJianItemClickListener(new GoodsTuiJianAdapter.TuiJianClickListener() {
            @Override
            public void onItemClick(ShengPinTuiJian goodsTuiJian) {
                // The tapped entry carries only id, name and thumbnail, so the full
                // ShengPinBaseInfo for the detail page is looked up in the local database by goods
                // id.
                int goods_id = goodsTuiJian.getGoods_id();
                ShengPinDatabase db = ShengPinDatabase.getInstance(getActivity());
                ShengPinBaseInfo spBaseInfo = db.findShengPinByGoodsId(goods_id);
                AddressNavigator.goToShengPinDetail(getActivity(), spBaseInfo);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All three registered views end the activity the same way, and no result is set before
        // finish.
        int viewId = v.getId();
        if (viewId == R.id.cbg_back_btn) {
            finish();
        } else if (viewId == R.id.cbg_result_lookat_btn) {
            finish();
        } else if (viewId == R.id.cbg_result_sp_img) {
            finish();
        }
    }
}
