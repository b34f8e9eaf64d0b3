/*
 * Base activity for paying pages that turns a chosen package into a payment request. p maps the
 * package's day count to a product id and attaches the user's goods id as a product parameter. It
 * sets the goods name as the subject when the info is known and hands the request to PayHelper.
 */
package com.velviria.cangbaoge.activity;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.base.CbgBaseActivity;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;

import java.util.Collections;

import app.pay2.PayHelper;

/**
 * 付费相关页面（圣品详情、支付结果）的基类；付款结果由各页面自己处理
 */
public class CbgBasePayableActivity extends CbgBaseActivity {

    @Override
    public void initDatas() {
    }

    /**
     * 恭请付款：套餐天数 30/90/365 对应 PayHelper.PRODUCTID 的计费点，服务对象为用户的这一件 userGoodsId；
     * 结果回到 onActivityResult（PayHelper.PAY_REQ_CODE）
     */
    protected void p(ShengPinBaseInfo info, ShengPinPayPoint payPoint, int userGoodsId) {
        String productId;
        // Only 30, 90 and 365 days map to a product, at indices 0, 1 and 2. Any other day count
        // returns without starting payment; for example, 180 does nothing.
        switch (payPoint.getExpire_day()) {
            case 30:
                productId = PayHelper.PRODUCTID[0];
                break;
            case 90:
                productId = PayHelper.PRODUCTID[1];
                break;
            case 365:
                productId = PayHelper.PRODUCTID[2];
                break;
            default:
                return;
        }
        PayParams.Products products = new PayParams.Products();
        products.setId(productId);
        JsonObject parameters = new JsonObject();
        // The same user goods id travels twice: as a JSON product parameter, and as text in the
        // fourth argument of genPayParams.
        parameters.addProperty("user_goods_id", userGoodsId);
        products.setParameters(parameters);
        PayParams params = PayParams.genPayParams(this, "YOUR_PAY_APP_ID", PayHelper.MODULE_NAME_CBG,
                String.valueOf(userGoodsId), Collections.singletonList(products));
        // info may be null; the payment then starts without a subject.
        if (info != null) {
            params.setSubject(info.getGoods_name());
        }
        PayHelper.goPay(this, params);
    }
}
