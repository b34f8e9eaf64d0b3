/*
 * Popup order form for a physical item: it shows the item's name and a fetched price, collects
 * name, phone, area, address and quantity, and submits them as an order. The constructor inflates
 * the layout, starts the price request and binds the views; since the price may arrive before or
 * after binding, both paths write it to the price view. Area details are pushed in from outside
 * through the setters and setAreaResult after the area field opens the address selector. On a
 * successful submit the URL in the reply opens in a web page, and onFinish closes the dialog.
 */
package shop.order;

import com.velviria.cangbaoge.util.AddressNavigator;
import com.velviria.cangbaoge.util.CbgAnalytics;
import com.velviria.cangbaoge.util.ChannelUtils;
import com.velviria.cangbaoge.util.ShopApi;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.model.HttpParams;
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.view.NumberPickerView;
import com.velviria.cangbaoge.widget.BasePopWindow;

import net.melsatia.StringCallback;
import net.garberix.ApiResult;

import org.json.JSONException;
import org.json.JSONObject;

import treasure.data.BaseData;
import treasure.data.BaseDataConverter;

public class ShopOrderDialog extends BasePopWindow implements View.OnClickListener {

    public Activity activity;
    public ShengPinBaseInfo goodsInfo;

    public ImageView closeButton;

    public TextView goodsNameView;

    /**
     * Stays 0 until the price reply is parsed, and bindViews shows it only when it is non-zero.
     */
    public int price;
    public TextView priceView;

    public NumberPickerView numberPicker;

    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText areaEdit;
    public EditText addressEdit;

    public Button commitButton;
    public String fullAddress;
    public String goodsName;
    /**
     * These area fields stay at their defaults until the setters run; submit sends them as they
     * are, not the typed area text.
     */
    public int areaId;
    public String country;
    public String province;
    public String city;
    public String district;

    public ShopOrderDialog(final Activity activity, ShengPinBaseInfo goodsInfo) {
        super(activity);
        this.activity = activity;
        this.goodsInfo = goodsInfo;
        setContentView(activity, R.layout.cbg_shengpin_order_dialog);
        // loadPrice sets goodsName before bindViews writes it to goodsNameView; swapping the two
        // calls would leave the name unset when it is shown.
        loadPrice();
        bindViews();
    }

    public final void loadPrice() {
        goodsName = goodsInfo.getGoods_name();

        ShopApi.getInstance(activity).getGoodShengPinShiWuPrice(goodsInfo.getGoods_shop_id(), new StringCallback() {
            @Override
            public void onCacheSuccess(ApiResult<String> result) {
                // A cached reply goes through onSuccess, so it fills in the price the same way a
                // network reply does.
                super.onCacheSuccess(result);
                onSuccess(result);
            }

            @Override
            public void onError(ApiResult<String> ok) {
                super.onError(ok);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(ApiResult<String> response) {
                BaseData result = BaseDataConverter.convert(response.body());
                if (result.isSuccess()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.getContent());
                        // The price sits in the data object inside the content; optInt yields 0
                        // when it is absent.
                        JSONObject priceObject = jsonObject.optJSONObject("data");
                        price = priceObject.optInt("price");
                        // priceView is still null if this runs before bindViews, which then shows
                        // the stored price itself.
                        if (priceView != null) {
                            priceView.setText(price + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

    }

    public final void bindViews() {
        closeButton = getContentView().findViewById(R.id.close);
        closeButton.setOnClickListener(this);

        goodsNameView = getContentView().findViewById(R.id.goods_name_tv);
        goodsNameView.setText(goodsName);

        priceView = getContentView().findViewById(R.id.good_price_tv);
        if (price != 0) {
            priceView.setText(price + "");
        }

        numberPicker = getContentView().findViewById(R.id.good_buy_num_picker);
        numberPicker.setMaxValue(99);

        nameEdit = getContentView().findViewById(R.id.user_name_tv);
        phoneEdit = getContentView().findViewById(R.id.user_phone_tv);
        areaEdit = getContentView().findViewById(R.id.user_area_edt);
        areaEdit.setOnClickListener(this);

        addressEdit = getContentView().findViewById(R.id.user_adress_edt);
        addressEdit.setOnClickListener(this);

        commitButton = getContentView().findViewById(R.id.gongqingdaojia_order_commit_btn);
        commitButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            //关闭
            CbgAnalytics.tianxiexinxiYeEvent(activity, "关闭");

            dismiss();
        } else if (id == R.id.gongqingdaojia_order_commit_btn) {
            //提交数据
            CbgAnalytics.tianxiexinxiYeEvent(activity, "提交订单");
            int numText = numberPicker.getNumText();
            String nameStr = nameEdit.getText().toString().trim();
            String phoneStr = phoneEdit.getText().toString().trim();
            String areaStr = areaEdit.getText().toString().trim();
            String addressStr = addressEdit.getText().toString().trim();

            // All four text fields must be non-empty after trimming and the quantity must be
            // non-zero; otherwise a toast shows and nothing is sent.
            if (TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(phoneStr) || TextUtils.isEmpty(areaStr) || TextUtils.isEmpty(addressStr) || numText == 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.cbg_order_shiwu_tip), Toast.LENGTH_SHORT).show();
                return;
            }

            HttpParams params = new HttpParams();
            params.put("consignee", nameStr);
            params.put("phone", phoneStr);
            // The goods id comes from the item and the channel from the activity; buy_number is
            // the picker value checked above.
            params.put("shop_goods_id", goodsInfo.getGoods_shop_id());
            params.put("buy_number", numText);
            params.put("shop_order_channel", ChannelUtils.getShopChannel(activity));
            params.put("address", addressStr);
            params.put("area", areaId);
            params.put("country", country);
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);

            ShopApi.getInstance(activity).getShangChengShiWuUrl(params, new StringCallback() {
                @Override
                public void onError(ApiResult<String> ok) {
                    super.onError(ok);
                    Toast.makeText(activity, activity.getResources().getString(R.string.cbg_network_err), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Dismissing in onFinish rather than onSuccess closes the form after an error
                    // as well as after a success.
                    ShopOrderDialog.this.dismiss();
                }

                @Override
                public void onSuccess(ApiResult<String> response) {
                    // Only a success status reads the content; otherwise no page opens.
                    BaseData result = BaseDataConverter.convert(response.body());
                    if (result.isSuccess()) {
                        try {
                            JSONObject jsonObject = new JSONObject(result.getContent());
                            // getJSONObject throws when data is missing, and the catch below then
                            // skips the analytics event and opening the page.
                            JSONObject dataJSONObject = jsonObject.getJSONObject("data");
                            String url = dataJSONObject.optString("url");

                            CbgAnalytics.tianxiexinxiYeEvent(activity, "提交成功");
                            AlcWebBrowserActivity.openUrl(activity, url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        } else if (id == R.id.user_area_edt) {
            //区域选择
            AddressNavigator.goToAddressSelector(activity);
        }
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCountryStr(String mCountry) {
        this.country = mCountry;
    }

    public void setProvinceStr(String mProvince) {
        this.province = mProvince;
    }

    public void setCityStr(String mCity) {
        this.city = mCity;
    }

    public void setDistrictStr(String mDistrict) {
        this.district = mDistrict;
    }

    public void setAreaResult() {
        // The parts are joined in country, province, city, district order with no separator; any
        // part still null shows as the text null.
        fullAddress = country + province + city + district;
        if (areaEdit != null) {
            areaEdit.setText(fullAddress);
        }
    }
}
