/*
 * Builds and sends the network calls for a prayer feature that deals in gods, offerings, packages,
 * wishes and rewards. Most methods fill an HttpRequest.Builder with the fixed ak/ar/as triple, the
 * call's own fields, the device UUID and a per-endpoint "flag" string. They then hand the built
 * request and the caller's BooleanCallback to the shared RequestManager2. The rest build OkGo
 * GetRequest or PostRequest objects through HttpClient and execute them with a JsonCallback,
 * StringCallback or ResponseCallback. Some calls add the common mmc_* fields from getBaseKey;
 * getBaseParams builds the same fields as HttpParams. Every method returns at once, and results
 * arrive only through the callback.
 */
package qifu;

import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.bean.qifu.GongFengBean;
import com.velviria.almanac.base.bean.qifu.LucyPrizeBean;
import com.velviria.almanac.base.bean.qifu.NewTaoCanData;
import com.velviria.almanac.base.bean.qifu.TaoCanBean;
import com.velviria.base.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

import net.melsatia.JsonCallback;
import net.melsatia.ResponseCallback;
import net.melsatia.StringCallback;
import app.base.service.AppConstants;
import httperror.ApiError;
import http.HttpClient;
import net.garberix.ApiResult;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.LogUtil;
import callback.BooleanCallback;
import request.RequestManager2;
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager;
import oms.mmc.util.AppVersionUtil;

public class QiFuRequest {

    public static final String HTTP_TAG = "HTTP_TAG";
    public final static String QIFUTAI_NEWVERSION = "v4";
    public String value = "";

    /**
     * The constructor is public, so instances can be made outside the holder; the methods share no
     * mutable state apart from the public value field, so any instance sends the same requests.
     */
    public QiFuRequest() {
    }

    /**
     * 得到配置的key
     *
     * @return appKey
     */
    public static String getAppKey() {
        // Returns one fixed string; RequestScoreHandle sends it as the appkey parameter, and no
        // other request here reads it.
        return "YOUR_APP_KEY";
    }

    /**
     * Lazy holder: the JVM initialises Holder2, and so builds instance, once and thread-safely on
     * first access, so no locking is needed; because the class and field are public, callers may
     * also reach instance directly.
     */
    public static class Holder2 {
        public static final QiFuRequest instance = new QiFuRequest();

        public static QiFuRequest getInstance() {
            return instance;
        }
    }

    /**
     * Delegates to the holder, so the first call here, or any first touch of Holder2, creates the
     * shared instance.
     */
    public static QiFuRequest getInstance() {
        return Holder2.getInstance();
    }

    /**
     * 获取渠道
     */
    public static String getChannel() {
        // The channel is resolved in three steps: the app properties first, then the manifest
        // meta-data under the same key, then a literal default. Only null triggers a fallback, so
        // an empty string found in the properties is returned as it is; for example, if the
        // properties lack the key and the meta-data holds "abc", "abc" is returned.
        String channel = AlbumUtils.getAppProperties(AlmanacApplication
                .getContext(), AppConstants.LINGJI_CHANNEL_META_KEY);
        if (channel == null) {
            channel = AlbumUtils.getMetaData(AlmanacApplication
                    .getContext(), AppConstants.LINGJI_CHANNEL_META_KEY);
        }
        if (channel == null) {
            channel = "gm_laohuangli";
        }
        return channel;
    }

    /**
     * 请求神
     *
     * @param userId    账号ID
     * @param listener  监听器
     */
    public void RequestUserGods(String userId, BooleanCallback<String> listener) {
        // This call goes through PlusNetManager instead of RequestManager2; the anonymous
        // StringCallback adapts its ApiResult-based events into the caller's BooleanCallback.
        PlusNetManager.INSTANCE.requestQiFuTaiDaXian(userId, new StringCallback() {
            @Override
            public void onError(ApiResult<String> response) {
                // The base handler runs first; the listener then gets a fresh ApiError that
                // carries none of the failed response's details.
                super.onError(response);
                if (listener != null) {
                    listener.onError(new ApiError());
                }
            }

            @Override
            public void onSuccess(ApiResult<String> response) {
                // A null response or an empty body on the success path is reported as an error, so
                // listener.onSuccess only ever receives a non-empty string; the null checks let
                // callers pass a null listener.
                if (response != null && !AndroidVersionUtils.isEmpty(response.body())) {
                    if (listener != null) {
                        listener.onSuccess(response.body());
                    }
                } else {
                    if (listener != null) {
                        listener.onError(new ApiError());
                    }
                }
            }
        });
    }

    /**
     * 请求一个神
     *
     * @param godid  神id
     * @param userid 账号id
     * @param lis    监听器
     */
    public void RequestOneExpend(String godid, String userid, String offerid, String usergodid, String wishId, BooleanCallback<String> lis) {
        // Uses method code 1 like most builder calls here; RequestWishPage and
        // RequestTransFormStatus use 0, so copy the code from a call against a similar endpoint
        // when adding one.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_USE_ONEEXPEND);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        // The ak/ar/as triple is added with the same literal values in nearly every request here;
        // only RequestScoreHandle, RequestEverReward and the OkGo helpers other than
        // RequestAddGod, RequestNewLiBag and RequestNewGongFeng leave it out.
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");

        builder.addParam("godid", godid);
        builder.addParam("userid", userid);
        builder.addParam("wishid", wishId);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("offerid", offerid);
        builder.addParam("app_type", "1");
        builder.addParam("usergodid", usergodid);
        // Each endpoint gets its own literal flag (v3, v4, v5 or v7); changing it affects only
        // this call's request body.
        builder.addParam("flag", "v3");

        // RequestManager2 is fetched with the application context on every call; the request runs
        // asynchronously and lis receives the outcome.
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), lis);
    }

    /**
     * 请求供品
     *
     * @param listener 监听器
     */
    public void RequestGongPings(final BooleanCallback<String> listener) {

        // Sends only the fixed credentials and the flag, with no user or device fields, so the
        // server cannot tell callers apart here.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_GONGPING_LIST);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("flag", "v7");
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 请求用户的供品
     *
     * @param userId   用户id
     * @param listener 监听器
     */
    public void RequestUserGongPings(String userId, BooleanCallback<String> listener) {
        // Both the user id and the device UUID identify the caller for the user's own offerings
        // list.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_USER_GONGPING);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);

        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("userid", userId);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("flag", "v3");
        new StringBuilder().append("userid=").append(userId).append(",devicesn=")
                .append(AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 请求用户的神列表
     *
     * @param version  解锁神的版本
     * @param listener 监听器
     */
    public void RequestGods(String version, BooleanCallback<String> listener) {
        // The version string is passed through unchanged, and app_type is fixed at "1" as in the
        // other god and wish calls.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_GOD_LIST);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("version", version);
        builder.addParam("flag", "v3");
        builder.addParam("app_type", "1");
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 购买套餐的请求
     *
     * @param godid    神id
     * @param userid   用户id
     * @param offerid  套餐id
     * @param listener 监听器
     */
    public void RequestBuyPackage(String godid, String userid, String offerid, String usergodid, int wtype, BooleanCallback<String> listener) {
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_BUY_PACKAGE);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");

        builder.addParam("godid", godid);
        builder.addParam("usergodid", usergodid);
        builder.addParam("userid", userid);
        // nums takes the int wtype directly; the builder's addParam accepts non-String values, as
        // it does for the long and int ids elsewhere.
        builder.addParam("nums", wtype);
        builder.addParam("offerid", offerid);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v7");
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 购买供奉的请求
     *
     * @param userid               用户id
     * @param godid                神id
     * @param offerid              套餐id
     * @param booleanRequestLister 监听器
     */
    public void RequestBuyGongPing(String godid, String userid, String offerid, BooleanCallback<String> booleanRequestLister) {
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_BUY_GONGPING);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", godid);
        builder.addParam("userid", userid);
        builder.addParam("offerid", offerid);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v5");
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(),
                booleanRequestLister);
    }

    /**
     * 用供品的请求
     *
     * @param httpContext 神id
     * @param userid      用户id
     * @param gongpingId  供品id
     * @param offerId     套餐id
     * @param usergodid   usergodid
     * @param wishId      愿望id
     * @param onFinish    网络请求完成
     */
    public void RequestUseGongPing(String httpContext,
                                   String userid, String gongpingId,
                                   String offerId, String usergodid, String wishId, BooleanCallback<String> onFinish) {
        // Two offer fields go out: gongpingId travels as backofferid and offerId as offerid, while
        // httpContext is sent as godid.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_USE_GONGPING_RETURN);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");

        builder.addParam("backofferid", gongpingId);
        builder.addParam("godid", httpContext);
        builder.addParam("userid", userid);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("offerid", offerId);
        builder.addParam("wishid", wishId);
        builder.addParam("app_type", "1");
        builder.addParam("usergodid", usergodid);
        builder.addParam("flag", "v4");
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(),
                onFinish);
    }

    /**
     * 请求愿望列表
     *
     * @param userId   用户id
     * @param id       usergodid
     * @param page     页
     * @param row      is_complete
     * @param listener 监听器
     */
    public void RequestWishPage(String userId, long id, int page, int row, BooleanCallback<String> listener) {

        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_WISH_PAGE);
        // Method code 0 here, unlike most calls; page is turned into a String, for example 2
        // becomes "2", while usergodid (long) and is_complete (the int row) are added as they are.
        builder.setMethod(0);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("userid", userId);
        builder.addParam("usergodid", id);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("page", String.valueOf(page));
        builder.addParam("is_complete", row);
        builder.addParam("flag", "v4");
        // The map overload adds all eight mmc_* entries from getBaseKey, including a second device
        // field, mmc_devicesn, beside devicesn.
        builder.addParam(getBaseKey());

        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 请求愿望进度
     *
     * @param userId   用户id
     * @param id       id
     * @param listener 监听器
     */
    public void RequestWishProcess(String userId, int id, int row, BooleanCallback<String> listener) {

        // wishid and row are ints passed straight through; the flag for this endpoint is v7.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_WISH_PROCESS);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("userid", userId);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("wishid", id);
        builder.addParam("row", row);
        builder.addParam("flag", "v7");

        new StringBuilder().append("==RequestWishProcess== userid=").append(userId)
                .append("&wishId=").append(id)
                .append("&row=").append(row);
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 一个愿望的请求
     *
     * @param wishid   愿望id
     * @param listener 监听器
     */
    public void RequestOneWish(int wishid, BooleanCallback<String> listener) {
        // Only wishid identifies the target; no user id or device UUID is sent.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_WISH_ONE);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("wishid", wishid);
        builder.addParam("flag", "v3");
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 修改愿望
     *
     * @param userId   神id
     * @param content  内容
     * @param wishId   愿望id
     * @param id       usergodid
     * @param userId1  用户id
     * @param listener 监听器
     */
    public void RequestChangeWish(String userId, String content, int wishId, long id, long userId1, BooleanCallback<String> listener) {
        // The first String is sent as godid, id as usergodid and the long userId1 as userid,
        // matching the javadoc rather than the parameter names.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_CHANGEWISH);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("content", content);
        builder.addParam("godid", userId);
        builder.addParam("wishid", wishId);
        builder.addParam("usergodid", id);
        builder.addParam("userid", userId1);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v3");
        if (LogUtil.Debug) {
            new StringBuilder().append("RequestChangeWish--godid=").append(userId).append("---wishid=")
                    .append(wishId).append("--userGodid=").append(id).append("--userid=")
                    .append(userId1);
        }
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 换元
     *
     * @param id       神id
     * @param wtid     用户id
     * @param wishId   愿望id
     * @param content  内容
     * @param listener 监听器
     */
    public void RequestHuanYuan(String id, String wtid, int wishId, String content, BooleanCallback<String> listener) {
        // Unlike RequestChangeWish and RequestReWish, this call sends no usergodid and no
        // app_type.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_HUANYUAN);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", id);
        builder.addParam("userid", wtid);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("wishid", wishId);
        builder.addParam("content", content);
        builder.addParam("flag", "v3");

        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(),
                listener);
    }

    /**
     * 重新许愿的请求
     *
     * @param userId   神id
     * @param content  内容
     * @param wishId   愿望id
     * @param id       usergodid
     * @param userId2  用户id
     * @param listener 监听器
     */
    public void RequestReWish(String userId, String content, int wishId, long id, String userId2, BooleanCallback<String> listener) {
        // Same field set as RequestChangeWish against a different endpoint, except that the user
        // id arrives here as a String.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_REWISH);
        builder.setMethod(1);

        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("content", content);
        builder.addParam("godid", userId);
        builder.addParam("wishid", wishId);
        builder.addParam("usergodid", id);
        builder.addParam("userid", userId2);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v3");
        if (LogUtil.Debug) {
            new StringBuilder().append("RequestReWish--godid=").append(userId).append("---wishid=")
                    .append(wishId).append("--userGodid=").append(id).append("--userid=")
                    .append(userId2);
        }
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(),
                listener);
    }

    /**
     * 兑现愿望
     *
     * @param id       神id
     * @param usr      用户id
     * @param wishId   usergodid
     * @param listener 监听器
     */
    public void RequestPrizeCup(String id, String usr, String wishId, BooleanCallback<String> listener) {
        // The argument named wishId is sent as usergodid, as the javadoc lists; no wishid field
        // goes out.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_PRIZE_GETCUP);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", id);
        builder.addParam("userid", usr);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("usergodid", wishId);
        builder.addParam("flag", "v3");

        // The manager is fetched before the debug-only block, but the request itself is still sent
        // in every build.
        RequestManager2 instance = RequestManager2.getInstance(AlmanacApplication.getContext());
        if (LogUtil.Debug) {
            new StringBuilder().append("RequestPrizeCup--godid==").append(id).append(", userid==").append(usr)
                    .append(",usergodid==").append(wishId);
        }

        instance.request(builder.build(), listener);
    }

    /**
     * 补偿接口
     *
     * @param id       用户id
     * @param listener 监听器
     */
    public void RequestBuChangOffer(String id, BooleanCallback<String> listener) {
        // No content type is set here, unlike most calls. Two channel values go out: channel from
        // getChannel and, through getBaseKey, mmc_channel fixed at "shunli".
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_BUCHANG_FUBI);
        builder.setMethod(1);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("channel", getChannel());
        builder.addParam("userid", id);
        builder.addParam("appid", "YOUR_APP_ID");
        builder.addParam("flag", "v4");
        builder.addParam(getBaseKey());
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(),
                listener);
    }

    /**
     * 模昂算积分走游历
     *
     * @param budid    渠道
     * @param userId   用户id
     * @param userPw   用户
     * @param id       id
     * @param listener 监听器
     */
    public void RequestScoreHandle(String budid, String userId, String userPw, String id, BooleanCallback<String> listener) {
        // This endpoint uses a different scheme from the rest: no ak/ar/as and no flag; the caller
        // supplies the channel, userPW is sent as given, and appkey comes from getAppKey.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.LINGJIMIAOSUAN_APPNAME_SCORE_HANDLE_URL);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("channel", budid);
        builder.addParam("userId", userId);
        builder.addParam("userPW", userPw);
        builder.addParam("ruleid", id);
        builder.addParam("appkey", getAppKey());
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 是否有变形记
     *
     * @param userSn   id
     * @param listener
     */
    public void RequestTransFormStatus(String userSn, BooleanCallback<String> listener) {
        // Method code 0 with no content type; getBaseKey adds the common mmc_* fields.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_TRANSFORM_STATUS);
        builder.setMethod(0);
        builder.addParam("userid", userSn);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("flag", "v4");
        builder.addParam(getBaseKey());
        RequestManager2 instance = RequestManager2.getInstance(AlmanacApplication.getContext());
        if (LogUtil.Debug) {
            new StringBuilder().append("##RequestUpdateGongFeng-userid=").append(userSn).append("##");
        }
        instance.request(builder.build(), listener);
    }

    /**
     * 修改供奉提醒
     *
     * @param id       用户id
     * @param godId    神id
     * @param userId   usergodid
     * @param listener 监听器
     */
    public void RequestUpdateGongFeng(String id, String godId, String userId, BooleanCallback<String> listener) {
        // id becomes userid, godId becomes godid and the argument named userId becomes usergodid,
        // as the javadoc describes.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_UPDATE_GONGFENG);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");

        builder.addParam("godid", godId);
        builder.addParam("userid", id);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("usergodid", userId);
        builder.addParam("flag", "v3");
        RequestManager2 instance = RequestManager2.getInstance(AlmanacApplication.getContext());
        if (LogUtil.Debug) {
            new StringBuilder().append("##RequestUpdateGongFeng-userid=").append(id).append("-godId=").append(godId)
                    .append("-id=").append(userId).append("##");
        }
        instance.request(builder.build(), listener);
    }

    /**
     * 添加心得
     *
     * @param godid     神id
     * @param wishid    愿望id
     * @param content   内容
     * @param userid    用户id
     * @param usergodid usergodid
     * @param listener  监听器
     */
    public void RequestAddXinDe(int godid, int wishid, String content, String userid, long usergodid,
                                BooleanCallback<String> listener) {
        // godid and wishid are ints and usergodid a long, added without conversion alongside the
        // String content and userid.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_ADDXINDE);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("godid", godid);
        builder.addParam("wishid", wishid);
        builder.addParam("content", content);
        builder.addParam("userid", userid);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("usergodid", usergodid);
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v3");

        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 用户对神灵量化
     *
     * @param listener 监听器
     */
    public void RequestBackWish(String userId, long id, int score, long usergodid, BooleanCallback<String> listener) {
        // score is sent as an int; like RequestBuChangOffer, this call adds channel, appid and the
        // base key but sets no content type.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_BACK_WISH);
        builder.setMethod(1);
        builder.addParam("userid", userId);
        builder.addParam("wishid", usergodid);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("channel", getChannel());
        builder.addParam("appid", "YOUR_APP_ID");
        builder.addParam("score", score);
        builder.addParam("usergodid", id);
        builder.addParam("flag", "v4");
        builder.addParam(getBaseKey());

        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 愿望计数
     *
     * @param wishid   愿望id
     * @param userid   用户id
     * @param listener 监听器
     */
    public void RequestWishCount(int wishid, String userid, BooleanCallback<String> listener) {
        // Identifies the wish by its int id together with the user id and the device UUID.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_WISH_COUNT);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("wishid", wishid);
        builder.addParam("userid", userid);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("flag", "v3");
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 删除愿望
     *
     * @param userId   愿望id
     * @param wishId   用户id
     * @param userId2  usergodid
     * @param listener 监听器
     */
    public void RequestDelWish(long userId, String wishId, String userId2, BooleanCallback<String> listener) {
        // As the javadoc lists, the long userId is the wish id and the String wishId is the user
        // id; callers must pass them in that order.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_WISH_DEL);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("wishid", userId);
        builder.addParam("userid", wishId);
        builder.addParam("usergodid", userId2);
        builder.addParam("flag", "v3");
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 添加愿望
     *
     * @param userid
     * @param wishid
     * @param content
     * @param godid
     * @param userid1
     * @param listener
     */
    public void RequestAddWish(long userid, int wishid, String content, String godid, String userid1, BooleanCallback<String> listener) {
        // Keys do not follow the parameter names: the long userid fills usergodid, the int wishid
        // fills godid, the String godid fills wish_name and userid1 fills userid, so callers must
        // pass values in that order.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_ADDWISH);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("usergodid", userid);
        builder.addParam("godid", wishid);
        builder.addParam("content", content);
        builder.addParam("userid", userid1);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v4");
        builder.addParam("wish_name", godid);
        builder.addParam(getBaseKey());
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * 请求添加新的神
     *
     * @param userId
     * @param id
     * @param content
     * @param appId
     * @param listener
     */
    public void RequestAddGod(String userId, String id, String content, String appId, final BooleanCallback<String> listener) {
        // Builds OkGo HttpParams directly instead of using the shared builder. userid is left out
        // when userId is null or empty, and is_open carries the appId argument.
        HttpParams params = new HttpParams();
        params.put("ak", "YOUR_AK");
        params.put("ar", "YOUR_AR");
        params.put("as", "YOUR_AS");
        params.put("godid", id);
        params.put("app_type", "1");
        if (!TextUtils.isEmpty(userId)) {
            params.put("userid", userId);
        }
        params.put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        params.put("content", content);
        params.put("is_open", appId);
        params.put("flag", "v3");

        ((PostRequest) HttpClient.post(AppConstants.QIFU_GOD_ADD)
                .params(params))
                .execute(new StringCallback() {
                    @Override
                    public void onError(ApiResult<String> response) {
                        super.onError(response);
                        // The listener is used without a null check here, so callers must pass a
                        // non-null one.
                        listener.onError(new ApiError());
                    }

                    @Override
                    public void onSuccess(ApiResult<String> response) {
                        // When the body is null the listener is not called at all, so neither
                        // onSuccess nor onError fires.
                        if (response != null && response.body() != null) {
                            listener.onSuccess(response.body());
                        }
                    }
                });
    }

    /**
     * @param godid
     * @param userid
     * @param listener
     */
    public void RequestEverReward(String godid, String userid, final BooleanCallback<String> listener) {
        // Sends no ak/ar/as and no flag; the only fields besides user_id and reward_id are the
        // base-key entries.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_EVER_REWARD);
        builder.setMethod(1);
        builder.addParam("user_id", godid);
        builder.addParam("reward_id", userid);
        builder.addParam(getBaseKey());
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(),
                listener);
    }

    /**
     * @param id
     * @param page
     * @param type
     * @param listener
     */
    public void RequestGodPage(long id, int page, int type, final BooleanCallback<String> listener) {
        // userid is the long id and page is sent as a String, for example 3 becomes "3"; type is
        // an int passed as it is.
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_GOD_PAGE);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");
        builder.addParam("userid", id);
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("page", String.valueOf(page));
        builder.addParam("type", type);
        builder.addParam("flag", "v3");
        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * @param id
     * @param godid
     * @param usergodid
     *
     * @param listener
     */
    public void RequestDeleteGod(String id, String godid, String usergodid, final BooleanCallback<String> listener) {
        HttpRequest.Builder builder = new HttpRequest.Builder(AppConstants.QIFU_GOD_DELETE);
        builder.setMethod(1);
        builder.setContentType(AppConstants.CONTENT_TYPE);
        builder.addParam("ak", "YOUR_AK");
        builder.addParam("ar", "YOUR_AR");
        builder.addParam("as", "YOUR_AS");

        builder.addParam("godid", godid);
        // As in RequestAddGod, userid is left out when the id is null or empty, while godid and
        // usergodid are always sent.
        if (!TextUtils.isEmpty(id)) {
            builder.addParam("userid", id);
        }
        builder.addParam("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()));
        builder.addParam("usergodid", usergodid);
        builder.addParam("app_type", "1");
        builder.addParam("flag", "v3");
        // Logs the three ids at error level in every build, not only in debug builds.
        LogUtil.e("God delete ---- userId=" + id + ", godId=" + godid + ",userGodID=" + usergodid);

        RequestManager2.getInstance(AlmanacApplication.getContext()).request(builder.build(), listener);
    }

    /**
     * In OkGo the third argument false means the value is appended instead of replacing an
     * existing entry under the same key; the caller's StringCallback gets the raw result.
     */
    public void buyNewYearXiang(String userId, int id, final StringCallback callback) {
        ((PostRequest) HttpClient.post(AppConstants.QIFU_BUY_XIANG)
                .params("user_id", userId, false)
                .params("id", id, false)).execute(callback);
    }

    /**
     * Sends the order number as order_sn and nothing else, so the order id must come from an
     * earlier purchase response.
     */
    public void buyNewYearXiangNotify(String id, final StringCallback callback) {
        ((PostRequest) HttpClient.post(AppConstants.QIFU_BUY_XIANG_NOTIFY)
                .params("order_sn", id, false)).execute(callback);
    }

    /**
     * FIRST_CACHE_THEN_REQUEST lets OkGo deliver a cached result first, if one exists, and then
     * the network result, so the callback may fire twice.
     */
    public void getQiFuTaiTaoCanList(String userId, JsonCallback<TaoCanBean> callback) {
        ((GetRequest) HttpClient.get(AppConstants.QIFU_NEW_TAOCAN)
                .params("user_id", userId, false)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .params("flag", "v7", false))
                .execute(callback);
    }

    /**
     * The path is a literal relative URL rather than an AppConstants entry, and no parameters or
     * user id are sent; caching works as in getQiFuTaiTaoCanList.
     */
    public void getFuBiList(JsonCallback<TaoCanBean> callback) {
        ((GetRequest) ((GetRequest) HttpClient.get("/order_app/goods")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)))
                .execute(callback);

    }

    /**
     * A plain GET with only user_id; with no cache mode set, the result comes from the network
     * alone.
     */
    public void getLuckPrize(String user_id, final JsonCallback<LucyPrizeBean> callback) {
        ((GetRequest) HttpClient.get(AppConstants.QIFU_NEW_LUCK_PRIZE)
                .params("user_id", user_id, false))
                .execute(callback);
    }

    /**
     * 新的领取礼包接口
     * @param listener
     */
    public void RequestNewLiBag(final JsonCallback<NewTaoCanData> listener) {
        ((GetRequest) ((GetRequest) ((GetRequest) HttpClient.get(AppConstants.QIFU_NEW_LIBAG)
                .params("ak", "YOUR_AK", false)
                .params("ar", "YOUR_AR", false)
                .params("as", "YOUR_AS", false)
                .params("flag", "v7", false))
                .cacheMode(CacheMode.LING_JI_CACHE))
                .cacheTime(3600 * 1000)
                .cacheKey(AppConstants.QIFU_NEW_LIBAG))
                .execute(listener);
    }

    /**
     * 添加供品
     *
     * @param listener 接口
     */
    public void RequestNewGongFeng(String userId, String godId,
                                   String offerId, final String userGodid, boolean isPray, final String is_open,
                                   final ResponseCallback listener) {
        // Every field is put with isReplace false, so each key is appended once, as built here.
        HttpParams httpParams = new HttpParams();
        httpParams.put("ak", "YOUR_AK", false);
        httpParams.put("ar", "YOUR_AR", false);
        httpParams.put("as", "YOUR_AS", false);
        httpParams.put("godid", userId, false);
        httpParams.put("userid", godId, false);
        httpParams.put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()), false);
        httpParams.put("offerid", offerId, false);
        // wishid is sent only when is_open is not "0". For example, "0" leaves it out, while "15"
        // sends wishid=15; a null is_open also passes the check and is put.
        if (!"0".equals(is_open)) {
            httpParams.put("wishid", is_open, false);
        }
        httpParams.put("app_type", "1", false);
        httpParams.put("usergodid", userGodid, false);
        // The boolean is sent as 1 for true and 0 for false.
        httpParams.put("pray", isPray ? 1 : 0, false);
        // The request then gets the tag "tagGongFeng", which lets OkGo cancel it by that tag.
        httpParams.put("flag", "v7", false);
        ((PostRequest) ((PostRequest) HttpClient.post(AppConstants.QIFU_NEW_GONGFENG)
                .params(httpParams))
                .tag("tagGongFeng"))
                .execute(listener);
    }

    /**
     * 获取供品列表
     *
     * @param userId   用户id
     * @param callback 接口
     */
    public void getGongfengList(final String userId, final JsonCallback<GongFengBean> callback) {
        ((GetRequest) HttpClient.get(AppConstants.QIFU_GONG_FENG_LIST)
                .params("user_id", userId, false))
                .execute(callback);
    }

    /**
     * goods_id is sent as god_id and goods_type as user_god_id, while the r_* fields and end_time
     * keep their own names; all values are appended with isReplace false.
     */
    public void gongfengShengPin(String user_id, int goods_id, long goods_type, String list_id, String r_type, String r_id, String r_name, String r_image, long end_time, final JsonCallback<GongFengBean> callback) {
        ((PostRequest) HttpClient.post(AppConstants.QIFU_GONG_FENG)
                .params("user_id", user_id, false)
                .params("god_id", goods_id, false)
                .params("user_god_id", goods_type, false)
                .params("list_id", list_id, false)
                .params("r_type", r_type, false)
                .params("r_id", r_id, false)
                .params("r_name", r_name, false)
                .params("r_image", r_image, false)
                .params("end_time", end_time, false))
                .execute(callback);
    }


    /**
     * base 字段
     *
     * @return
     */
    public Map<String, Object> getBaseKey() {
        // A new map is built on each call. The version name fills both mmc_code_tag and
        // mmc_operate_tag, and mmc_channel is the fixed "shunli", which is not the value
        // getChannel returns.
        Map<String, Object> map = new HashMap<>();
        map.put("mmc_code_tag", AppVersionUtil.getVersionName(AlmanacApplication.getContext()));
        map.put("mmc_operate_tag", AppVersionUtil.getVersionName(AlmanacApplication.getContext()));
        map.put("mmc_package", getPackage());
        map.put("mmc_channel", "shunli");
        map.put("mmc_appid", "YOUR_APP_ID");
        map.put("mmc_lang", getLang());
        map.put("mmc_platform", "Android");
        map.put("mmc_devicesn", AndroidVersionUtils.getUUID(AlmanacApplication
                .getContext()));
        return map;
    }

    /**
     * 获取通用参数
     *
     * @return
     */
    public HttpParams getBaseParams() {
        // Holds the same eight keys and values as getBaseKey, but as OkGo HttpParams; change both
        // together so the two request paths send matching common fields.
        HttpParams httpParams = new HttpParams();
        httpParams.put("mmc_code_tag", AppVersionUtil.getVersionName(AlmanacApplication.getContext()), false);
        httpParams.put("mmc_operate_tag", AppVersionUtil.getVersionName(AlmanacApplication.getContext()), false);
        httpParams.put("mmc_package", getPackage(), false);
        httpParams.put("mmc_channel", "shunli", false);
        httpParams.put("mmc_appid", "YOUR_APP_ID", false);
        httpParams.put("mmc_lang", getLang(), false);
        httpParams.put("mmc_platform", "Android", false);
        httpParams.put("mmc_devicesn", AndroidVersionUtils.getUUID(AlmanacApplication
                .getContext()), false);
        return httpParams;
    }

    /**
     * 获取语言
     *
     * @return
     */
    public String getLang() {
        // Reads the language of the current configuration's locale; Locale.getLanguage gives the
        // lowercase code, for example "zh" for a Chinese locale or "en" for English.
        return AlmanacApplication.getContext().getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * 获取packagename
     *
     * @return
     */
    public String getPackage() {
        // Returns the application's package name from the application context; it is sent as
        // mmc_package.
        return AlmanacApplication.getContext().getPackageName();
    }
}
