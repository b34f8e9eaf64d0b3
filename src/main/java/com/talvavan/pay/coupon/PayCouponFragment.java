/*
 * Lists the user's coupons and, when one is picked, computes the reduced price and returns it with
 * the coupon's identifiers to the calling activity. onCreate reads PayParams, currency and price
 * from the arguments; onViewCreated binds views, issues the first request and then builds the
 * adapter, and the request callback fills that adapter or switches the load-state view.
 * Pull-to-refresh reloads at most once per minute after a successful load.
 */
package com.talvavan.pay.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvavan.pay.LoadStateView;
import com.talvavan.pay.R;
import com.velviria.almanac.util.res.GsonUtils;
import com.talvavan.pay.http.HttpHeaderFactory;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import oms.mmc.app.almanac.ui.note.userhabit.common.refresh.RefreshLayout;

import pay.ToastUtils;

import java.text.DecimalFormat;
import java.util.List;

import http.HttpClient;

import adapter.CouponAdapter;

import oms.mmc.app.fragment.BaseFragment;

public class PayCouponFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "PayCouponFragment";

    public static final String KEY_COUPON_ID = "KEY_COUPON_ID";
    public static final String KEY_COUPON_CODE = "KEY_COUPON_CODE";
    public static final String KEY_COUPON_TITLE = "KEY_COUPON_TITLE";
    public static final String KEY_PRICE = "KEY_PRICE";
    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String KEY_CURRENCY = "KEY_CURRENCY";


    public LoadStateView loadStateView;
    public RefreshLayout refreshLayout;
    public ListView listView;
    public CouponAdapter adapter;

    public PayParams payParams;
    /**
     * Formats amounts with up to two decimals and no trailing zeros: 12.5 shows as "12.5" and 12.0
     * as "12".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.##");
    /**
     * Stays 0 when the arguments carry no KEY_PRICE float, in which case any coupon with a
     * positive threshold is rejected on tap.
     */
    public Float price = 0f;
    public String currency;
    /**
     * Updated only after a non-empty result, so after an empty or failed load the next pull
     * reloads at once; starting at 0 lets the first pull through.
     */
    public long lastRefreshTime = 0;

    public CouponAdapter createAdapter(DecimalFormat priceFormat, String currency) {
        return new CouponAdapter(priceFormat, currency);
    }

    public void loadCoupons(boolean isRefresh) {
        if (!isRefresh) {
            setLoadState(1);
        }

        // Checked before the lingji id, so a missing user id ends the load even if a lingji id is
        // set.
        if (payParams.getUserId() == null) {
            // No user id, nothing to request
            refreshLayout.setRefreshing(false);
            setLoadState(3);
            return;
        }

        String lingjiId = payParams.getUserId();
        if (!TextUtils.isEmpty(payParams.getLingjiUserId())) {
            lingjiId = payParams.getLingjiUserId();
        }

        // Both branches send the same parameters, tag and callback; the old request takes one
        // extra empty string.
        if (payParams.isUseNewCouponLogic()) {
            HttpHeaderFactory.reqCouponNew(getActivity(),
                    TAG,
                    lingjiId,
                    payParams.getCouponAppId(),
                    payParams.getCouponRule(),
                    payParams.getCouponExtend(),
                    payParams.getCouponExtend2(),
                    payParams.getCouponDistributionId(),
                    payParams.getAdhibitionId(),
                    (coupons) -> onCouponsLoaded(coupons));
        } else {
            HttpHeaderFactory.reqCoupon(getActivity(), TAG,
                    lingjiId,
                    payParams.getCouponAppId(),
                    payParams.getCouponRule(),
                    payParams.getCouponExtend(),
                    payParams.getCouponExtend2(),
                    payParams.getCouponDistributionId(),
                    payParams.getAdhibitionId(),
                    "",
                    (coupons) -> onCouponsLoaded(coupons));
        }
    }

    /**
     * The KEY_PRICE key that carried the original price in now carries the reduced amount out, and
     * the coupon model travels as a JSON string.
     */
    public void finishWithResult(String couponId, String couponCode, String couponTitle, float amount,
                                 CouponModel model) {
        Intent rs = new Intent();
        rs.putExtra(KEY_COUPON_ID, couponId);
        rs.putExtra(KEY_COUPON_CODE, couponCode);
        rs.putExtra(KEY_COUPON_TITLE, couponTitle);
        rs.putExtra(KEY_PRICE, amount);
        rs.putExtra(KEY_MODEL, GsonUtils.toJson(model));

        getActivity().setResult(Activity.RESULT_OK, rs);
        getActivity().finish();
    }

    public void onCouponsLoaded(List<CouponModel> coupons) {
        refreshLayout.setRefreshing(false);

        // A null list and an empty list are both ignored when the adapter already shows coupons,
        // keeping the old rows instead of an error or empty state.
        if (coupons == null) {
            if (adapter.getCount() > 0) {
                return;
            }
            setLoadState(2);
            setLoadState(3);
        } else if (coupons.isEmpty()) {
            if (adapter.getCount() > 0) {
                return;
            }
            setLoadState(3);
        } else {
            lastRefreshTime = System.currentTimeMillis();
            setLoadState(4);
            adapter.setData(coupons);
        }
    }

    public void setupList() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(0xe61e23, 0xc03000, 0xe84e40, 0xf69998);

        adapter = createAdapter(priceFormat, currency);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CouponModel item = adapter.getItem(position);
                CouponModel.ScopeModel scope = item.getScope();
                // The coupon's threshold amount must not exceed the current price; a threshold of
                // 100 against a price of 80 shows a toast and keeps the screen open.
                if (scope.getAmount() > price) {
                    ToastUtils.show(getActivity(), getString(R.string.pay_coupon_check,
                            currency, priceFormat.format(scope.getAmount())));
                    return;
                }

                // Any coupon type other than the three below leaves the price unchanged.
                float resultAmount = price;
                String type = item.getType();
                // For random and save coupons the result is price minus the smaller of save and
                // maxSave: price 50, save 10, maxSave 5 gives max(40, 45) = 45.
                if ("random".equals(type)) {
                    resultAmount = Math.max(
                            price - item.getSave(),
                            price - item.getMaxSave()
                    );
                } else if ("discount".equals(type)) {
                    float discount = item.getDiscount();
                    // The discount is a percentage: 80 becomes 0.8, and with price 100 and maxSave
                    // 15, max(80, 85) = 85, so maxSave caps the saving. A discount of 0 yields
                    // max(0, price - maxSave).
                    discount = discount == 0f ? 0f : discount / 100f;
                    resultAmount = Math.max(
                            price * discount,
                            price - item.getMaxSave()
                    );
                    // A positive result below one cent is raised to 0.01, while 0 or a negative
                    // result passes through as is.
                    if (resultAmount > 0 && resultAmount < 0.01f) {
                        resultAmount = 0.01f;
                    }
                } else if ("save".equals(type)) {
                    resultAmount = Math.max(
                            price - item.getSave(),
                            price - item.getMaxSave()
                    );
                }

                finishWithResult(scope.getCouponId(),
                        item.getCode(),
                        item.getName(),
                        resultAmount, item);
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // setupList runs after loadCoupons, so the adapter that onCouponsLoaded reads is created
        // only once the request has been issued.
        initView(view);
        loadCoupons(false);
        setupList();
    }

    public void readArguments() {
        Bundle bundle = getArguments();
        // PayParams arrive under this fixed key rather than one of the KEY_ constants; without
        // them the host activity is finished.
        payParams = (PayParams) bundle.getSerializable("com_velviria_pay_intent_params");
        currency = bundle.getString(KEY_CURRENCY);
        price = bundle.getFloat(KEY_PRICE);

        if (payParams == null) {
            getActivity().finish();
        }
    }

    public void setLoadState(int loadState) {
        LoadStateView.setStatus(refreshLayout, loadStateView, loadState, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCoupons(false);
            }
        });
    }

    public void initView(View view) {
        loadStateView = view.findViewById(R.id.pay_coupon_list_wait);
        loadStateView.setNoneInfo(R.string.pay_coupon_none, R.drawable.pay_coupon_empty);

        refreshLayout = view.findViewById(R.id.pay_coupon_list_refresh);
        listView = view.findViewById(R.id.pay_coupon_list_view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pay_coupon_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpClient.getInstance().cancelTag(TAG);
    }

    @Override
    public void onRefresh() {
        // Reloads only when more than 60,000 ms have passed since the last non-empty load;
        // otherwise the spinner is stopped at once.
        if (System.currentTimeMillis() - lastRefreshTime > 60 * 1000) {
            refreshLayout.setRefreshing(true);
            loadCoupons(true);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }
}
