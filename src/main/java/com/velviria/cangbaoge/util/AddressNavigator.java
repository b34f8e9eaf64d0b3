/*
 * Static helpers that build intents for the shop pages and start them. Most targets are named by
 * class-name strings through setClassName, while the pay-result and wallpaper pages use class
 * literals. Goods and purchase objects travel as Serializable extras under fixed keys. The wish
 * and area pages are started for a result, so the caller's onActivityResult sees the outcome.
 */
package com.velviria.cangbaoge.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velviria.cangbaoge.activity.CbgPayResultActivity;
import com.velviria.cangbaoge.activity.CbgWallpaperActivity;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

/**
 * 藏宝阁页面之间的跳转；目标页按类名打开
 */
public class AddressNavigator {

    /**
     * A class name held as a string is not checked by the compiler. A renamed or moved activity
     * fails only when startActivity runs, with ActivityNotFoundException.
     */
    private static final String SHENGPIN_DETAIL_ACTIVITY = "com.velviria.cangbaoge.activity.CbgShengPinActivity";
    private static final String MY_GOODS_ACTIVITY = "com.velviria.cangbaoge.activity.CbgMyGoodsActivity";
    private static final String MAIN_ACTIVITY = "com.velviria.almanac.main.HomeCopyActivity";
    private static final String WISH_ACTIVITY = "com.velviria.cangbaoge.activity.CbgWishActivity";
    private static final String AREA_SELECT_ACTIVITY = "com.velviria.cangbaoge.activity.CbgAreaSelectActivity";
    /** 愿望写好后的结果码，详情页据此刷新 */
    public static final int WISH_RESULT_CODE = 121;

    /**
     * 圣品详情（恭请页）
     */
    public static void goToShengPinDetail(Activity activity, ShengPinBaseInfo baseInfo) {
        Intent intent = new Intent();
        intent.setClassName(activity, SHENGPIN_DETAIL_ACTIVITY);
        // The key "shengpin" carries a ShengPinBaseInfo here, while the wish page reads the same
        // key as a ShengPin; each receiver casts to its own type.
        intent.putExtra("shengpin", baseInfo);
        activity.startActivity(intent);
    }

    /**
     * 我的宝物
     */
    public static void goToMyGoods(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, MY_GOODS_ACTIVITY);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in its own task without the flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 应用主页
     */
    public static void goToMainActivity(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, MAIN_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 圣品详情页的付款：payType 为 pay_new_buy（新买）或 pay_re_buy（续买），userShengPin 为用户已有的那一件
     */
    public static void goToShengPinDetailPay(Activity activity, ShengPinBaseInfo baseInfo, ShengPin userShengPin, String payType) {
        Intent intent = new Intent();
        intent.setClassName(activity, SHENGPIN_DETAIL_ACTIVITY);
        intent.putExtra("shengpin", baseInfo);
        intent.putExtra("userShengpin", userShengPin);
        intent.putExtra("payType", payType);
        activity.startActivity(intent);
    }

    /**
     * 付款成功页：serviceId 为这次恭请的有效天数
     */
    public static void goToPaySuccessActivity(Activity activity, ShengPinBaseInfo baseInfo, String serviceId) {
        Intent intent = new Intent(activity, CbgPayResultActivity.class);
        intent.putExtra("shengpinbaseinfo", baseInfo);
        // serviceId is put as a String, so the receiver has to read it with getStringExtra.
        intent.putExtra("serviceid", serviceId);
        activity.startActivity(intent);
    }

    /**
     * 生成壁纸：shengPin 为用户恭请的那一件（写上愿主和生日）
     */
    public static void goToShengPinWallper(Activity activity, ShengPinBaseInfo baseInfo, ShengPin shengPin) {
        Intent intent = new Intent(activity, CbgWallpaperActivity.class);
        intent.putExtra("shengpinbaseinfo", baseInfo);
        intent.putExtra("shengpin", shengPin);
        activity.startActivity(intent);
    }

    /**
     * 从我的宝物打开圣品详情，停在用户的这一件上
     */
    public static void goToMyShengPin(Activity activity, ShengPinBaseInfo baseInfo, ShengPin shengPin) {
        Intent intent = new Intent();
        intent.setClassName(activity, SHENGPIN_DETAIL_ACTIVITY);
        intent.putExtra("shengpin", baseInfo);
        // These extras tell the detail page it was opened from the user's goods list and which
        // purchase to show. shengPin must be non-null, because its id is read here.
        intent.putExtra("isComeFromMyDalroZa", true);
        intent.putExtra("myShengPinActionCmd", 1);
        intent.putExtra("myUserGoodsId", shengPin.getUser_goods_id());
        activity.startActivity(intent);
    }

    /**
     * 填写愿望：shengPin 为用户恭请的那一件；写好后以 WISH_RESULT_CODE 返回
     */
    public static void goToCbgWishActivity(Activity activity, ShengPin shengPin) {
        // Same as the update path with isUpdate false, so the wish form opens empty with the
        // fill-in title.
        goToUpdateWishActivity(activity, shengPin, false);
    }

    /**
     * 修改已填的愿望（isUpdate 为 true 时表单带上原来的内容）
     */
    public static void goToUpdateWishActivity(Activity activity, ShengPin shengPin, boolean isUpdate) {
        Intent intent = new Intent();
        intent.setClassName(activity, WISH_ACTIVITY);
        intent.putExtra("shengpin", shengPin);
        intent.putExtra("isUpdate", isUpdate);
        // The request code is WISH_RESULT_CODE, and CbgWishActivity returns the same number as its
        // result code, so a caller can match on either.
        activity.startActivityForResult(intent, WISH_RESULT_CODE);
    }

    /**
     * 选择收货地区：以结果码 2 带回 area、country、province、city、district
     */
    public static void goToAddressSelector(Activity activity) {
        Intent intent = new Intent();
        intent.setClassName(activity, AREA_SELECT_ACTIVITY);
        // Request code 2 is a bare number, so the caller's onActivityResult must check for 2 to
        // pick up the area extras.
        activity.startActivityForResult(intent, 2);
    }
}
