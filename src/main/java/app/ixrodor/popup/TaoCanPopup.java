/*
 * Shows a popup where the user picks one of several paid plans from a three-column grid, or
 * instead the option shown in priceView, and hands the choice to a listener from the buy button.
 * The constructor sets the layout, then initData numbers and preselects the points and may start a
 * price request, then initView binds the views and the adapter. selectedPoint carries state
 * between the handlers: an item click sets it and gives priceView its normal style, while a
 * priceView click clears it and every point's selection and gives priceView its pressed style.
 * Buying then calls goToPay when a point is selected and goToShowDialog otherwise.
 */
package app.ixrodor.popup;

import almanac.appext.EventTracker;

import com.velviria.cangbaoge.util.CbgAnalytics;
import com.velviria.cangbaoge.util.ShopApi;

import userinfo.UserInfoManager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.adapter.GoodsChoseTaoCanAdapter;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;
import com.velviria.cangbaoge.ui.CbgHomeFragment;
import com.velviria.cangbaoge.widget.BasePopWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import treasure.data.BaseData;
import treasure.data.BaseDataConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class TaoCanPopup extends BasePopWindow implements View.OnClickListener {

    /**
     * Points passed in by the caller; initData writes their id and selected flags in place, so the
     * caller's objects change too.
     */
    public List<ShengPinPayPoint> payPoints;
    /**
     * Holds the same point objects as payPoints, in the same order; this is the list handed to the
     * adapter.
     */
    public List<ShengPinPayPoint> choices;
    public Activity activity;

    public OnGoToPayListener mOnGoToPayListener;
    public OnGoToShowDialogListener mOnGoToShowShiWuDialogListener;
    public String[] dayLabels;

    /**
     * Null until an item is clicked, and null again after priceView is clicked; it decides which
     * listener the buy button calls.
     */
    public ShengPinPayPoint selectedPoint;
    public int goodsId;
    public RecyclerView recyclerView;
    public ImageView closeImage;
    public TextView priceView;
    public Button buyButton;
    public List<String> labelList;
    /**
     * Read from the price response, where it falls back to 0 if the field is absent; it is used
     * only to build priceText.
     */
    public int price;
    public String priceText;
    public RelativeLayout gongqingLayout;
    public GoodsChoseTaoCanAdapter adapter;

    public TaoCanPopup(Activity context, List<ShengPinPayPoint> payPoints, int id) {
        super(context);
        this.activity = context;
        this.payPoints = payPoints;
        this.goodsId = id;
        // The content view must be set before initView, because every view lookup goes through
        // getContentView().
        setContentView(context, R.layout.cbg_buy_taocan_select_popwindow);
        // initData runs first because initView reads choices and priceText.
        initData();
        initView();
    }

    public void setGoToPayListener(OnGoToPayListener mOnGoToPayListener) {
        this.mOnGoToPayListener = mOnGoToPayListener;
    }

    public void setOnGoToShowShiWuDialogListener(OnGoToShowDialogListener listener) {
        this.mOnGoToShowShiWuDialogListener = listener;
    }

    private void initData() {
        dayLabels = new String[payPoints.size()];
        for (int i = 0; i < payPoints.size(); i++) {
            ShengPinPayPoint point = payPoints.get(i);
            int expireDay = point.getExpire_day();
            String payPrice = point.getPay_price();
            // For example, expire_day 30 with pay_price "68" gives "30天 (68元)".
            dayLabels[i] = expireDay + "天" + " (" + payPrice + "元)";
        }
        choices = new ArrayList<>();
        for (int i = 0; i < payPoints.size(); i++) {
            ShengPinPayPoint point = payPoints.get(i);
            // Ids are set to the list index; the item click handler relies on this when it
            // compares point.id with the adapter position.
            point.setId(i);
            // Only the first point starts out selected.
            if (i == 0) {
                point.setSelected(true);
            } else {
                point.setSelected(false);
            }
            choices.add(point);
        }
        labelList = Arrays.asList(dayLabels);

        // The price request runs only when this flag is on, and goodsId is sent as it is, even
        // when it is 0.
        if (UserInfoManager.getInstance(activity).getIsShowGongQingDaoJiaBtn()) {
            ShopApi.getInstance(activity).getGoodShengPinShiWuPrice(goodsId, new StringCallback() {
                @Override
                public void onCacheSuccess(ApiResult<String> response) {
                    super.onCacheSuccess(response);
                    // Cached responses go through the same parsing as fresh ones.
                    onSuccess(response);
                }

                @Override
                public void onError(ApiResult<String> response) {
                    super.onError(response);
                }

                @Override
                public void onSuccess(ApiResult<String> response) {
                    // Only successful responses are parsed; a missing "data" object throws
                    // JSONException, which is printed and leaves the label unchanged.
                    BaseData baseData = BaseDataConverter.convert(response.body());
                    if (baseData.isSuccess()) {  //接口回调成功
                        try {
                            JSONObject json = new JSONObject(baseData.getContent());
                            JSONObject dataObject = json.getJSONObject("data");
                            price = dataObject.optInt("price");
                            // The label is updated only if initView has already bound priceView;
                            // otherwise priceText is not stored.
                            if (priceView != null) {
                                String text = activity.getResources().getString(R.string.cbg_taocan_shengpin_shiwu_gongqing);
                                priceText = text + " " + "(" + price + "元" + ")";
                                priceView.setText(priceText);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }


    private void initView() {
        closeImage = getContentView().findViewById(R.id.cbg_taocan_close_btn);
        closeImage.setOnClickListener(this);

        priceView = getContentView().findViewById(R.id.cbg_shengpin_shiwu_price_tv);
        priceView.setOnClickListener(this);
        // Falls back to an empty label when no price text has been built yet.
        if (priceText != null && !priceText.equals("")) {
            priceView.setText(priceText);
        } else {
            priceView.setText("");
        }

        buyButton = getContentView().findViewById(R.id.cbg_taocan_buy_btn);
        buyButton.setOnClickListener(this);

        LayoutInflater.from(activity);
        gongqingLayout = getContentView().findViewById(R.id.gongqingdaojia_layout_1);
        // The gongqing row shows only when the flag is on and goodsId is non-zero; the Gm check at
        // the end of this method can still hide it.
        if (UserInfoManager.getInstance(activity).getIsShowGongQingDaoJiaBtn()) {
            if (goodsId != 0) {
                gongqingLayout.setVisibility(View.VISIBLE);
            } else {
                gongqingLayout.setVisibility(View.GONE);
            }
        } else {
            gongqingLayout.setVisibility(View.GONE);
        }

        recyclerView = getContentView().findViewById(R.id.cbg_taocan_choose_rv);
        // Three columns, so three points fill one row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new GoodsChoseTaoCanAdapter(activity);
        recyclerView.setAdapter(adapter);

        // A prize title held statically on CbgHomeFragment is attached to the point at its static
        // index, so that index must lie within choices.
        if (!TextUtils.isEmpty(CbgHomeFragment.prizeTitle)) {
            choices.get(CbgHomeFragment.index).setPrizeTitle(CbgHomeFragment.prizeTitle);
        }
        adapter.setClickData(choices);
        adapter.setOnItemClickListener(new GoodsChoseTaoCanAdapter.TaoCanClickListener<ShengPinPayPoint>() {
            @Override
            public void onItemClick(View v, int position, ShengPinPayPoint item) {
                // Marks only the point whose id equals the clicked position, which relies on
                // initData having set ids to indexes.
                for (ShengPinPayPoint point : payPoints) {
                    if (point.id == position) {
                        point.isSelected = true;
                    } else {
                        point.isSelected = false;
                    }
                }
                // Analytics labels are fixed by position (0, 1 and 2 as 30, 90 and 365 days)
                // rather than read from the point; other positions send no event.
                if (position == 0) {
                    EventTracker.onEvent(activity, "藏宝阁_卡_30天：v1024_cbg_card_detail_30");
                    CbgAnalytics.fuwuYeClickEvent(activity, "30天");
                } else if (position == 1) {
                    EventTracker.onEvent(activity, "藏宝阁_卡_90天：v1024_cbg_card_detail_90");
                    CbgAnalytics.fuwuYeClickEvent(activity, "90天");
                } else if (position == 2) {
                    EventTracker.onEvent(activity, "藏宝阁_卡_365天：v1024_cbg_card_detail_365");
                    CbgAnalytics.fuwuYeClickEvent(activity, "365天");
                }
                // Choosing a plan gives priceView its normal style again, undoing the pressed look
                // set in onClick.
                selectedPoint = payPoints.get(position);
                priceView.setTextColor(activity.getResources().getColor(R.color.cbg_buy_taocan_tv_bg_normal));
                priceView.setBackgroundResource(R.drawable.cbg_taocan_choose_bg_normal);
                priceView.setPadding(20, 10, 20, 10);
            }
        });

        // The initial selection comes from the same static index used for the prize title.
        adapter.setSeleted(CbgHomeFragment.index);

        final View tvVip = getContentView().findViewById(R.id.tvVip);
        final View ivVip = getContentView().findViewById(R.id.ivVip);
        // The VIP hint is hidden for VIP users or when hiding is requested; only the text view
        // gets a click handler.
        if (UserInfoManager.getInstance(activity).isVip() || UserInfoManager.getInstance(activity).isHideVip()) {
            tvVip.setVisibility(View.GONE);
            ivVip.setVisibility(View.GONE);
        } else {
            tvVip.setVisibility(View.VISIBLE);
            ivVip.setVisibility(View.VISIBLE);
            tvVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.onEvent(activity, "藏宝阁_卡_VIP：v1024_cbg_card_detail_vip");
                    UserInfoManager.getInstance(activity).getIxroDorGeClick().gotoVip(activity, "");
                }
            });
        }

        // Gm users never see the gongqing row, whatever visibility was chosen above.
        if (UserInfoManager.getInstance(activity.getApplicationContext()).isGm()) {
            gongqingLayout.setVisibility(View.GONE);
        }
    }

    public void setDefaultClick(int v) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cbg_taocan_close_btn) {
            CbgAnalytics.fuwuYeClickEvent(activity, "关闭");
            dismiss();
        } else if (v.getId() == R.id.cbg_taocan_buy_btn) {
            EventTracker.onEvent(activity, "藏宝阁_卡_恭请：v1024_cbg_card_detail_gongqing2");
            CbgAnalytics.fuwuYeClickEvent(activity, "立即恭请");
            // Neither listener is checked for null, so each must be set before the buy button is
            // pressed.
            if (selectedPoint != null) {
                mOnGoToPayListener.goToPay(selectedPoint);
            } else {
                mOnGoToShowShiWuDialogListener.goToShowDialog();
            }
            dismiss();
        } else if (v.getId() == R.id.cbg_shengpin_shiwu_price_tv) {
            CbgAnalytics.fuwuYeClickEvent(activity, "恭请到家");
            // Rebuilds choices with every point unselected, so the grid shows no plan chosen, and
            // clears selectedPoint so that buying goes to goToShowDialog.
            choices.clear();
            for (int i = 0; i < payPoints.size(); i++) {
                ShengPinPayPoint point = payPoints.get(i);
                point.setId(i);
                point.setSelected(false);
                choices.add(point);
            }
            adapter.setClickData(choices);
            adapter.notifyData();
            selectedPoint = null;

            priceView.setTextColor(activity.getResources().getColor(oms.mmc.R.color.oms_mmc_white));
            priceView.setBackgroundResource(R.drawable.cbg_taocan_choose_bg_pressed);
            priceView.setPadding(20, 10, 20, 10);
        }
    }

    /**
     * 选择套餐后处理点击事件
     */
    public interface OnGoToPayListener {
        public void goToPay(ShengPinPayPoint point);
    }

    /**
     * 选择实物弹出dialog
     */
    public interface OnGoToShowDialogListener {
        public void goToShowDialog();
    }
}
