/*
 * Implements the JavaScript bridge calls a web page makes on this screen: copying text, storing
 * and sending share content, navigating, logging in, two payment flows, picking an archive record
 * and saving an image. Results go back to the page by building a
 * javascript:MMCWKEventWeb.callJsFunc('name', 'payload') string and evaluating it in the WebView.
 * Share calls keep state in shareData, shareType and shareCallback, which later share and callback
 * methods read. Image saving asks for storage permissions first, downloads with Glide and hands
 * the file to PhotoSaveListener.
 */
package app.bridge;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.talvavan.pay.PayActivity;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.bean.WebPayData;
import com.velviria.almanac.base.bean.WebPayResult;
import com.velviria.almanac.manager.ServicePayManager;
import com.velviria.almanac.manager.ArchiveManager;
import com.velviria.almanac.system.MultiplePermissionsCheck;
import com.velviria.almanac.system.MultiplePermissionsLauncher;
import com.velviria.almanac.util.JumpProtocol;
import com.velviria.almanac.util.alc.AlmanacMarketUtil;
import app.navigation.AppLauncher;
import com.velviria.almanac.util.alc.BrandUtils;
import com.velviria.almanac.util.alc.ShareUtils;
import com.velviria.almanac.util.res.GsonUtils;
import com.velviria.almanac.utils.Utils;

import activityresult.IntentResultLauncher;

import almanac.appext.EventTracker;

import image.ImageLoader2;
import image.ImageLoadingListener;

import account.AccountManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import oms.mmc.util.AppVersionUtil;
import oms.mmc.util.LogUtil;
import oms.mmc.util.VisitorIdManager;
import oms.mmc.web.BaseJavascriptImpl;
import oms.mmc.web.WebIntentParams;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pay.PayOrderListener;

import almanac.alc.push.AlmanacRouter;
import almanac.alc.push.PushActionRouter;

import app.almanac.util3.ToastUtils;

import app.mission.UserServiceBridge;

public class WebJavascriptImpl extends BaseJavascriptImpl implements JsBridge {

    /**
     * Runs the runtime permission requests that saveImage starts.
     */
    public final MultiplePermissionsLauncher permissionLauncher;
    /**
     * Launcher passed to the payment manager and the archive picker so their results come back to
     * this screen.
     */
    public final IntentResultLauncher payHost;
    /**
     * Weak reference that lets downloadImage, which runs after the permission result, see that the
     * activity is gone without keeping it alive.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Set by MMCGetShareData. When it and shareType are both present, goNormalShare and
     * goToutiaoShare share it instead of the page.
     */
    public ShareContent shareData = null;
    /**
     * Also set by MMCGetShareData. An empty type makes the share entry points fall back to sharing
     * the web page.
     */
    public String shareType = null;
    /**
     * Callback name from the last MMCLogin call, kept even when the login screen is opened
     * instead.
     */
    public String jsCallBackName;
    /**
     * Holds "*#*#" plus the page's callback while a share is pending. shareMedia strips the prefix
     * after four seconds, and getJsCallback and resetJsCallback expose and clear it.
     */
    public String shareCallback;
    /**
     * Set when MMCLogin had to open the login screen; no method here resets it.
     */
    public boolean gotoLogin = false;
    /**
     * Main-looper handler so toasts from background callbacks such as PhotoSaveListener show on
     * the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebJavascriptImpl(MultiplePermissionsLauncher permissionLauncher, IntentResultLauncher payHost, FragmentActivity activity, Class<?> activityClass, WebView webView, WebIntentParams webIntentParams) {
        super(activity, activityClass, webView, webIntentParams);

        this.permissionLauncher = permissionLauncher;
        this.payHost = payHost;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void MMCCloseWindow(String json) {
        super.MMCCloseWindow(json);
        // Finishes the hosting activity after the base class has handled the close.
        activity.finish();
    }

    @Override
    public void MMCCopy(String json) {
        this.MMCCopy(json, null);
    }

    @Override
    public void MMCCopy(String json, String jsCallBack) {
        // Empty or null input does nothing, and malformed JSON is only printed.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            EventTracker.messageCopyClick(activity);
            JSONObject jsonObject = new JSONObject(json);
            // The copied text comes from the "title" key; a missing key copies an empty string.
            String content = jsonObject.optString("title");
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
            cmb.setText(content);
            Toast.makeText(activity, R.string.alc_tips_copy_ok, Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void MMCGetShareData(String json) {
        MMCGetShareData(json, null);
    }

    @Override
    public void MMCGetShareData(String json, String jsCallBack) {
        try {
            // Shares nothing itself; it only records content for a later goNormalShare or
            // goToutiaoShare call.
            JSONObject jsonObject = new JSONObject(json);
            final String type = jsonObject.optString("type");
            final String thumb = jsonObject.optString("thumb", "");//图片地址
            final String title = jsonObject.optString("title", "");//标题
            final String shareLink = jsonObject.optString("shareLink", "");//链接地址
            final String description = jsonObject.optString("description", "");//分享内容
            shareData = new ShareContent();
            shareType = type;
            shareData.shareType = type;
            // Type "1" is an image share, so only the thumbnail is kept.
            if ("1".equals(type)) {
                shareData.imageUrl = thumb;
            } else {
                shareData.title = title;
                shareData.content = description;
                shareData.imageUrl = thumb;
                String link;
                // Links without ShareUtils.SHARE_ALONE are wrapped in the landing page, with the
                // link and title URL-encoded as query values; e.g. link "a b" and title "x&y" give
                // ?share_url=a%20b&title=x%26y.
                if (!shareLink.contains(ShareUtils.SHARE_ALONE)) {
                    String share_url = "https://share.example/h5/collection/share/index.html";
                    link = share_url + "?share_url=" + Uri.encode(shareLink) + "&title" + "=" + Uri.encode(title);
                } else {
                    link = shareLink;
                }
                shareData.siteUrl = link;
            }

            // The bitmap is filled in asynchronously. A share started before the load completes
            // goes out without it, and a failed load leaves it unset.
            ImageLoader2.getInstance().loadImage(thumb, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(@Nullable String imageUri, @Nullable ImageView view) {

                }

                @Override
                public void onLoadingFailed(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap loadedImage) {

                }

                @Override
                public void onLoadingComplete(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap loadedImage) {
                    if (loadedImage != null) {
                        shareData.bitmap = loadedImage;
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void MMCGoto(String json, String jsCallBack) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            // A missing gotoParams or extraParams makes getJSONObject throw, and the JSONException
            // is only printed.
            JSONObject object = new JSONObject(json);
            // gotoType 1 hands gotoParams to JumpProtocol. Any other value, including a missing
            // key read as 0, routes extraParams to a module.
            int gotoType = object.optInt("gotoType", 0);
            if (gotoType == 1) { //安卓跳协议页
                JSONObject gotoParams = object.getJSONObject("gotoParams");
                if (gotoParams != null) {
                    JumpProtocol.handle(activity, gotoParams);
                }
            } else {//跳模块
                JSONObject extraParams = object.getJSONObject("extraParams");
                PushActionRouter.dealWithModule(activity, extraParams.toString(), false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void MMCLogin(String json) {
        // After the base handling, the single argument is passed on as the callback name, with
        // null as the JSON.
        super.MMCLogin(json);
        this.MMCLogin(null, json);
    }

    @Override
    public void MMCLogin(String json, String jsCallBack) {
        // Stored before the login check, so it is kept on both branches.
        this.jsCallBackName = jsCallBack;
        // When logged in, the user JSON goes straight back to the named callback, and nothing is
        // sent if there is no callback. Otherwise the login screen opens and gotoLogin records
        // that.
        if (UserServiceBridge.isLogin(activity)) {
            if (!TextUtils.isEmpty(jsCallBackName)) {
                // The payload has backslashes and single quotes escaped so it stays inside the
                // '...' argument; e.g. O'Neil becomes O\'Neil.
                String info = quoteForJs(WebInfoUtils.getUserInfo(activity));
                String callJs = String.format("javascript:MMCWKEventWeb.callJsFunc('%s', '%s');", escapeJsString(jsCallBackName), info);
                webView.evaluateJavascript(callJs, null);
            }
        } else {
            gotoLogin = true;
            // 打开登录
            AccountManager.getMsgHandler().getMsgClick().goOldLogin(activity);
        }
    }

    @Override
    public String getAppInfo() {
        // Returns an empty string, not a partial object, if any put fails.
        JSONObject json = new JSONObject();
        try {
            json.put("pluginid", "1002@" + activity.getPackageName());
            json.put("appname", "老黄历");
            json.put("appversion", AppVersionUtil.getVersionName(activity));
            json.put("ltvId", VisitorIdManager.getInstance().getLtvId(activity));
            json.put("visitorId", VisitorIdManager.getInstance().getVisitorId(activity));
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return json.toString();
    }

    @Override
    public String getUserInfo() {
        return WebInfoUtils.getUserInfo(activity);
    }

    @Override
    public JSONObject getUserJson() {
        // Returns null when the user string cannot be parsed; "{}" parses to an empty object.
        String user = WebInfoUtils.getUserInfo(activity);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(user);
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }

    @Override
    public void MMCOnlinePay(String json) {
        this.MMCOnlinePay(json, null);
    }

    @Override
    public void MMCOnlinePay(String json, String jsCallBack) {
        // vivo手机未登录时先跳登录
        if (BrandUtils.isVivo(activity)) {
            if (!AccountManager.getMsgHandler().isLogin()) {
                AccountManager.getMsgHandler().getMsgClick().goOldLogin(activity);
                return;
            }
        }
        // Debug builds show the raw request data.
        if (LogUtil.Debug) {
            Toast.makeText(activity, "请求支付数据：" + json, Toast.LENGTH_SHORT).show();
        }
        try {
            JSONObject object = new JSONObject(json);
            // order_id is required. If it is missing, getString throws into the outer catch, which
            // shows a hint only in debug builds.
            String orderId = object.getString("order_id");
            PayParams payParams = PayParams.genPayParams("YOUR_PAY_APP_ID", orderId);
            String order_platform_id = object.optString("order_platform_id");
            // 未传或无法解析时按1处理
            int orderPlatform = 1;
            if (!TextUtils.isEmpty(order_platform_id)) {
                try {
                    orderPlatform = Integer.parseInt(order_platform_id);
                } catch (Exception ignore) {
                }
            }
            // Platform 1, which is also the default, turns on coupons with fixed coupon settings;
            // e.g. "2" skips this block, while "abc" falls back to 1.
            if (orderPlatform == 1) {
                payParams.setUseCoupon(true);
                payParams.setCouponAppId("YOUR_COUPON_APP_ID");
                payParams.setCouponRule("0101001");
                payParams.setCouponExtend("");
                payParams.setCouponExtend2("");
            }
            if (payParams == null) {
                throw new IllegalArgumentException("payParams 不能为null");
            }
            Bundle bundle = new Bundle();
            // The user id starts empty and is filled in only when someone is logged in.
            payParams.setUserId("");
            // Products are serialized into the product string and the list is then set to null, so
            // the pay screen gets them only from the string.
            payParams.setProductString(GsonUtils.toJson(payParams.getProducts()));

            if (AccountManager.getMsgHandler().isLogin()) {
                payParams.setUserId(AccountManager.getMsgHandler().getUserId());
            }
            payParams.setProducts(null);
            if (LogUtil.Debug) {
                // Debug builds override the amount to 0.01.
                payParams.setCustomAmount(0.01f);
            }
            bundle.putSerializable("com_velviria_pay_intent_params", payParams);

            Intent pay = new Intent(activity, PayActivity.class);
            pay.putExtras(bundle);
            try {
                // The result returns to the activity under request code 2345. A failure to start
                // is logged and not reported to the page.
                activity.startActivityForResult(pay, 2345);
            } catch (Exception e) {
                LogUtil.e("PayParams", "开启支付Activity失败", e);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (LogUtil.Debug) {
                Toast.makeText(activity, "请传递带有order_id和pay_point的正确的Json", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void MMCOnlinePay2(String json, String jsCallBack) {
        // vivo手机未登录时先跳登录
        if (BrandUtils.isVivo(activity)) {
            if (!AccountManager.getMsgHandler().isLogin()) {
                AccountManager.getMsgHandler().getMsgClick().goOldLogin(activity);
                return;
            }
        }
        try {
            // All fields are read from the nested payParams object. If it is missing, the
            // resulting exception is logged by the outer catch.
            JSONObject object = new JSONObject(json).optJSONObject("payParams");
            String module = object.optString("module");
            String serviceId = object.optString("entity_name");
            JSONArray jsonArray = object.optJSONArray("products");
            // With no products the user sees a toast and the page gets no callback.
            if (jsonArray == null || jsonArray.length() == 0) {
                ToastUtils.showToast("参数错误");
                return;
            }
            // 根据不同module 商品ID、商品参数结构可能不一致
            String productId = jsonArray.getJSONObject(0).optString("id");
            // Only the first product is used. Its parameters are mapped by module: tools keeps
            // result_url and year, vip keeps user_center_id, and other modules send an empty
            // object.
            JSONObject parameters = jsonArray.getJSONObject(0).optJSONObject("parameters");

            JsonObject jsonObject = new JsonObject();
            if ("tools".equals(module)) {
                jsonObject.addProperty("result_url", parameters.optString("result_url"));
                jsonObject.addProperty("year", parameters.optInt("year"));
            } else if ("vip".equals(module)) {
                jsonObject.addProperty("user_center_id", parameters.optString("user_center_id"));
            }
            String record_id = object.optString("record_id");

            List<PayParams.Products> productsList = new ArrayList<>();
            PayParams.Products products = new PayParams.Products();
            products.setId(productId);
            products.setParameters(jsonObject);
            productsList.add(products);
            PayParams payParams;
            // Tools orders are tied to record_id. Other modules pass entity_name as the service id
            // together with an empty RecordModel.
            if ("tools".equals(module)) {
                payParams = PayParams.genPayParams(activity, "YOUR_PAY_APP_ID", module, record_id, productsList);
            } else {
                payParams = PayParams.genPayParams(activity, "YOUR_PAY_APP_ID", module, serviceId, new RecordModel(), productsList);
            }
            // Both outcomes call the page's callback with a WebPayResult as JSON: status 0 with
            // null data on failure, and status 1 with data built from 1 and the order id on
            // success.
            ServicePayManager.INSTANCE.goToPay(payHost, payParams, new PayOrderListener() {
                @Override
                public void onPayFail(PayOrderModel payOrderModel) {
                    WebPayResult result = new WebPayResult();
                    result.setStatus(0);
                    result.setData(null);
                    String js = "javascript:MMCWKEventWeb.callJsFunc('%s', '%s');";
                    String callJs = String.format(js, escapeJsString(jsCallBack), GsonUtils.toJson(result));
                    webView.evaluateJavascript(callJs, null);
                }

                @Override
                public void onPaySuccess(PayOrderModel payOrderModel) {
                    WebPayResult result = new WebPayResult();
                    result.setStatus(1);
                    result.setData(new WebPayData(1, payOrderModel.getOrderId()));
                    String js = "javascript:MMCWKEventWeb.callJsFunc('%s', '%s');";
                    String callJs = String.format(js, escapeJsString(jsCallBack), GsonUtils.toJson(result));
                    webView.evaluateJavascript(callJs, null);
                }
            });
        } catch (Exception e) {
            LogUtil.e("WebJavascriptImpl", "MMCOnlinePay2", e);
        }
    }

    @Override
    public void saveImage(final String url) {
        // Below Android 13 (TIRAMISU) the read and write storage permissions are requested; from
        // 13 on, READ_MEDIA_IMAGES is requested.
        String[] permission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                ?
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                :
                new String[]{Manifest.permission.READ_MEDIA_IMAGES};

        // The download starts only from the permission callback, which carries the result.
        permissionLauncher.launch(permission, result -> downloadImage(url, result));
    }

    @Override
    public void goArchiveSelect(String data, String callback) {
        WebJavascriptImpl that = this;
        // Opens the single-selection record manager with the current archives, and the picked
        // record is sent back to the given callback.
        AlmanacRouter.INSTANCE.openRecordManagerSingle(payHost, ArchiveManager.INSTANCE.getCurrentArchives().getValue(), true, record -> that.sendArchiveToJs(callback, record));
    }

    public final Unit sendArchiveToJs(String callback, RecordModel record) {
        // Example records are sent with id "-1" in place of their own id.
        if (ArchiveManager.INSTANCE.isExample(record)) {
            record.setId("-1");
        }
        String info = quoteForJs(WebInfoUtils.getArchiveInfo(record));
        String callJs = String.format("javascript:MMCWKEventWeb.callJsFunc('%s', '%s');", escapeJsString(callback), info);
        webView.evaluateJavascript(callJs, null);
        // Returns null in place of a Unit value.
        return null;
    }

    @Override
    public void MMCShare(String json, String jsCallBack) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            final String type = jsonObject.optString("type");
            final String thumb = jsonObject.optString("thumb", "");//图片地址
            final String title = jsonObject.optString("title", "");//标题
            final String shareLink = jsonObject.optString("shareLink", "");//链接地址
            final String description = jsonObject.optString("description", "");//分享内容
            // platformType 0 uses the default share path. Any other value is passed as the channel
            // to the h5 share helpers.
            final int platformType = jsonObject.optInt("platformType", 0);//渠道
            // The prefix marks the callback as pending until shareMedia strips it.
            shareCallback = "*#*#" + jsCallBack;
            // A non-cancelable wait dialog shows while the thumbnail loads, and both outcomes
            // dismiss it before sharing.
            final Dialog waitDialog = getWaitDialog();
            ImageLoader2.getInstance().loadImage(thumb, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(@Nullable String imageUri, @Nullable ImageView view) {
                    waitDialog.show();
                }

                @Override
                public void onLoadingFailed(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap loadedImage) {
                    waitDialog.dismiss();
                    // Link shares still go out after a failed thumbnail load, but shareMedia drops
                    // an image share that has no bitmap.
                    shareMedia(type, title, description, shareLink, null, platformType);
                }

                @Override
                public void onLoadingComplete(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap loadedImage) {
                    waitDialog.dismiss();
                    shareMedia(type, title, description, shareLink, loadedImage, platformType);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Content stored by MMCGetShareData takes priority and share errors are swallowed. Otherwise
     * the current web page is shared, with isShowAh passed through.
     */
    public void goNormalShare(boolean isShowAh) {
        if (!TextUtils.isEmpty(shareType) && shareData != null) {
            try {
                ShareUtils.share(shareData, null);
            } catch (Exception e) {
            }
            return;
        }
        ShareUtils.normalWebShare(activity, webView, isShowAh);
    }

    /**
     * Follows the same priority rule as goNormalShare, falling back to ShareUtils.toutiaoShare for
     * the page.
     */
    public void goToutiaoShare() {
        if (!TextUtils.isEmpty(shareType) && shareData != null) {
            try {
                ShareUtils.share(shareData, null);
            } catch (Exception e) {
            }
            return;
        }
        ShareUtils.toutiaoShare(activity, webView);
    }

    @Override
    public void onClickYueyun() {
        // Only builds where AppLauncher.isGM is true open the store listing; other builds do
        // nothing.
        if (AppLauncher.isGM(activity)) {
            String url;
            url = "https://play.google.com/store/apps/details?id=com.example.app";
            AlmanacMarketUtil.openGooglePlayUrl(activity, url);
        }
    }

    @Override
    public boolean isLogin() {
        return UserServiceBridge.isLogin(activity);
    }

    @Override
    public void reLogin() {
        // Opens the login screen and closes this one.
        AccountManager.getMsgHandler().getMsgClick().goOldLogin(activity);
        activity.finish();
    }

    /**
     * Builds a fresh dialog on each call, and the caller shows and dismisses it.
     */
    public Dialog getWaitDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.alc_dialog_wait_layout, null);
        Dialog mWaitDialog = new Dialog(activity, R.style.OMSMMCTRANSLUCENTDialog);
        mWaitDialog.setContentView(view);
        mWaitDialog.setCancelable(false);
        return mWaitDialog;
    }

    public final void shareMedia(String type, String title, String description, String shareLink, Bitmap loadedImage, int platformType) {
        // An image share needs a bitmap. Without one it returns before the delayed task is posted,
        // so the callback prefix is not stripped either.
        if ("1".equals(type)) {
            if (loadedImage == null) {
                return;
            }
            if (platformType != 0) {
                ShareUtils.h5ToSharePicture(platformType, null, loadedImage, null);
            } else {
                ShareUtils.shareImage(activity, loadedImage);
            }
        } else {
            String link;
            // Wraps the link the same way as MMCGetShareData.
            if (!shareLink.contains(ShareUtils.SHARE_ALONE)) {
                String share_url = "https://share.example/h5/collection/share/index.html";
                link = share_url + "?share_url=" + Uri.encode(shareLink) + "&title" + "=" + Uri.encode(title);
            } else {
                link = shareLink;
            }
            if (platformType != 0) {
                ShareUtils.h5ToShareUrl(platformType, title, description, link, loadedImage, null);
            } else {
                ShareUtils.shareUrl(title, description, link, loadedImage, null);
            }
        }
        // After 4000 ms the "*#*#" prefix is removed, turning e.g. "*#*#onShared" into "onShared",
        // unless resetJsCallback has cleared it first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(shareCallback)) {
                    shareCallback = shareCallback.replace("*#*#", "");
                }
            }
        }, 4000);
    }

    public final void downloadImage(String url, MultiplePermissionsCheck.PermissionResult permissionResult) {
        // Reads the activity from the weak reference because this runs only after the permission
        // dialog.
        final Activity activity = activityRef.get();
        String permission = Utils.getApp().getString(R.string.base_permission_store);
        // If the activity is gone, the storage-permission text is still toasted and nothing is
        // downloaded.
        if (activity == null) {
            ToastUtils.showToast(permission);
            return;
        }
        if (permissionResult == null) {
            return;
        }
        // If permission is denied, a dialog appears only when isNeverDenied is true; in both cases
        // nothing is downloaded.
        if (!permissionResult.isPermissionOpen()) {
            if (permissionResult.isNeverDenied(activity)) {
                permissionResult.showDeniedDialog(activity, permission);
            }
            return;
        }
        // 去除首尾的双引号
        url = url.replaceAll("^\"|\"$", "");
        // With the quotes stripped, e.g. "\"a.jpg\"" becomes a.jpg. Glide downloads it as a file
        // with no view target, and PhotoSaveListener copies it into pictures.
        Glide.with(activity)
                .asFile()
                .load(url)
                .addListener(new PhotoSaveListener(this))
                .submit();
    }

    /**
     * Clears the pending share callback.
     */
    public void resetJsCallback() {
        shareCallback = null;
    }

    /**
     * Still carries the "*#*#" prefix during the first four seconds after a share starts.
     */
    public String getJsCallback() {
        return shareCallback;
    }

    public static void showToast(int desRes) {
        ToastUtils.showToast(desRes);
    }

    /**
     * Posts to mainHandler so any thread can call it.
     */
    public final void postToast(int message) {
        mainHandler.post(() -> showToast(message));
    }

    // JSON 文本放入 JS 单引号字符串中，需转义反斜杠和单引号
    private static String quoteForJs(String json) {
        // Backslashes are doubled before quotes are escaped, because the reverse order would
        // double the backslash added for each quote; e.g. a'b\c becomes a\'b\\c.
        return json == null ? null : json.replace("\\", "\\\\").replace("'", "\\'");
    }

    // 回调名放入 JS 单引号字符串中，需完整转义
    private static String escapeJsString(String value) {
        // null is returned as is, and String.format then writes the text null into the script.
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length() + 8);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '\u2028' || c == '\u2029' || c == '<' || c == '>') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


}
