/*
 * Wraps the user-center network calls: reminder messages, reward prizes, live-page links and the
 * user info upload. The reminder and reward methods first call tip, which checks connectivity and
 * login, shows a toast and, when no login is found, opens the login flow before anything is sent.
 * getToken and getUserID read the AccountManager message handler and yield null when no logged-in
 * value exists. isDebug chooses the host for the user-info endpoint, while reminders and rewards
 * use fixed bases, and the reminder constants are built once at class load.
 */
package com.velviria.almanac.user.api;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.velviria.almanac.base.bean.NetResponseBean;
import com.velviria.almanac.user.R;
import com.velviria.almanac.user.bean.UserMessageList;
import com.velviria.almanac.user.bean.UserRewardList;
import com.velviria.almanac.util.alc.LocaleUtil;
import com.velviria.almanac.util.RequestHeaders;
import com.velviria.almanac.util.res.ToastUtils;
import com.velviria.base.http.HttpRequest;

import account.AccountManager;

import push.PushHelper;

import l7.a_2;

import o7.d;
import o7.e_2;

import oms.mmc.util.NetworkUtil;
import oms.mmc.util.PrefUtils;
import oms.mmc.util.AndroidVersionUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心相关接口
 * */
public class UserCenterApi {
	public static final int USER_MESSAGE_UPDATE = 10;
	/**
	 * Read only by getHost; while it is false every user-info request goes to the production host,
	 * and this class never sets it.
	 */
	private static boolean isDebug = false;
	private static final String USER_INFO_ADDRESS_TEST = "sandbox-api.almanac-api.example";
	private static final String USER_INFO_ADDRESS = "api.almanac-api.example";
	public static final String UPLOAD_USER_INFO = "/fees/app/user/login";


	public static String REWARDHOST() {
		return "https://calendar.almanac-api.example/api/v3/daily";
	};
	public static final String COMMENT_API_BASE = getCommentApiBase();
	/**
	 * Both reminder URLs are joined when the class loads and end in a slash, so the token is
	 * appended directly after.
	 */
	public static final String REMIND =  COMMENT_API_BASE+ "remind/";

	/** {$token} */
	public static final String REMIND_READ_ALL = REMIND+ "readall/";




	public static String getCommentApiBase() {
		return "https://comment.almanac-community.example/api/v1/";
	}

	public static String getHost() {
		return isDebug ? USER_INFO_ADDRESS_TEST : USER_INFO_ADDRESS;
	}

	public static String getApiBase(){
		return "https://"+ getHost();
	}


	public static void getRemindList(final Context mContext,int lastId, String requestTag, d<UserMessageList> cb) {
		// Unlike the other calls guarded by tip, this one still reports to cb: first onError with
		// a new u7.a_2 instance, then onFinish.
		if (tip(mContext)) {
			cb.onError(new u7.a_2<>());
			cb.onFinish();
			return;
		}
		// tip has already confirmed a token, so this path never holds null; with lastId 20 and
		// token t the URL is REMIND + "t/20".
		String url = REMIND + getToken(mContext) + "/" + lastId;

		HttpRequest.Builder mBuilder = new HttpRequest.Builder(url);
		mBuilder.setMethod(0);
		mBuilder.setRetryPolicy(6000, 0, 1f);

		a_2.<UserMessageList>get(url)
				.execute(cb);
	}

	public static void setAllRemindRead(final Context mContext, String requestTag, e_2 cb){
		if (tip(mContext)) {
			// A blocked call returns without invoking cb, so none of its callbacks fire; getReward
			// and bindingReward behave the same way.
			return;
		}
		a_2.<String>get(REMIND_READ_ALL + getToken(mContext))
				.execute(cb);
	}

	public static void getReward(final Context mContext, String reqTag, d<UserRewardList> cb, int page) {
		if (tip(mContext)) {
			return;
		}

		String uid = getUid(mContext);
		// u_dt carries the device UUID from getUid, not the account ID from getUserID.
		a_2.<UserRewardList>get(REWARDHOST() + "/prizes")
				.params("u_dt", uid)
				.params("token", getToken(mContext))
				.params("page", page)
				.params("lang", LocaleUtil.getLocaleParam(mContext))
				.execute(cb);
	}

	public static void bindingReward(final Context mContext, String reqTag, d<NetResponseBean> cb, String a_id) {
		if (tip(mContext)) {
			return;
		}

		String uid = getUid(mContext);
		a_2.<NetResponseBean>post(REWARDHOST() + "/prize/obtain")
				.params("a_id", a_id)
				.params("u_dt", uid)
				.params("token", getToken(mContext))
				.execute(cb);
	}

	/**
	 * Returns true when the caller must stop. The network is checked first, so a user who is
	 * offline sees only the network toast even when also logged out.
	 */
	public static boolean tip(final Context mContext) {
		if (!NetworkUtil.hasNetWorkStatus(mContext, false)) {
			ToastUtils.makeText(mContext, R.string.alc_lbs_status_net_err);
			return true;
		}
		if (TextUtils.isEmpty(UserCenterApi.getToken(mContext))) {
			ToastUtils.makeText(mContext, R.string.alc_comment_no_login);
			AccountManager msgHandler = AccountManager.getMsgHandler();
			if (msgHandler != null) {
				msgHandler.getMsgClick().goOldLogin(mContext);
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns null, never an empty string, when AccountManager is absent, the user is logged out, or
	 * the token is empty.
	 */
	public static String getToken(final Context mContext) {
		AccountManager msgHandler = AccountManager.getMsgHandler();
		if (msgHandler != null && msgHandler.isLogin()) {
			String token = msgHandler.getToken();
			if (!TextUtils.isEmpty(token)) {
				return token;
			}
		}
		return null;
	}

	public static String getUserID(final Context mContext) {
		AccountManager msgHandler = AccountManager.getMsgHandler();
		if (msgHandler != null && msgHandler.isLogin()) {
			String id = msgHandler.getUserId();
			if (!TextUtils.isEmpty(id)) {
				return id;
			}
		}
		return null;

	}

	public static String getUid(Context mContext) {
		return AndroidVersionUtils.getUUID(mContext);
	}

	/**
	 * Returns null unless both the token and the user ID are present; otherwise the query holds
	 * a_id, the device UUID, the user ID, the access token and a fixed channel, in that order.
	 */
	public static String dealUrl(final Context mContext,String aId, String live_url) {
		String token = UserCenterApi.getToken(mContext);
		String user_id = UserCenterApi.getUserID(mContext);
		if (TextUtils.isEmpty(token) || TextUtils.isEmpty(user_id)){
			return null;
		}
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(live_url);
		stringBuilder.append("?a_id=" + aId);
		stringBuilder.append("&u_dt=" + getUid(mContext));
		stringBuilder.append("&user_id=" + user_id);
		stringBuilder.append("&access_token=" + token);
		stringBuilder.append("&channel=1490174426");
		return stringBuilder.toString();
	}


	public static void uploadUserInfo(Context context, String market) {

		// tip does not guard this method, so it runs even when offline or logged out, and token
		// may be null.
		String token = UserCenterApi.getToken(context);

		HttpParams params = new HttpParams();
		params.put("market_channel", market);
		params.put("push_token", PushHelper.getDeviceToken(context));

		HttpHeaders headers = RequestHeaders.genDefaultHeadsPostMethod(
				context,getHost(), UPLOAD_USER_INFO);
		headers.put("access-token",token);
		a_2.<String>post(getApiBase()+ UPLOAD_USER_INFO)
				.params(params)
				.headers(headers)
				.execute(new e_2() {
					@Override
					public void onFinish() {
						super.onFinish();
					}

					@Override
					public void onSuccess(u7.a_2<String> response) {
						String  result = response.body();
						try {
							JSONObject jo = new JSONObject(result);
							jo =jo.optJSONObject("data");
							if (jo != null && jo.optInt("new_rewards")==1){
								jo.optInt("integral");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Runs after the parse attempt even when the JSON is malformed; the key
						// includes the token, so a different token gets its own preference entry.
						PrefUtils.put(context, "upload_user_info_"+token,true);

					}
				});

	}


}
