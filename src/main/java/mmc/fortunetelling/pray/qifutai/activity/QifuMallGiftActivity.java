/*
 * Shows four fixed-price gift packs and buys the one the signed-in user taps. A tap in onClick
 * stores the pack's item count and score price in giftNums and requiredScore. buyGift then checks
 * the network, the login and the cached score before it sends the purchase request. On a
 * successful response, addGongPing adds the pack's items to the locally stored count for
 * newYearGongPingId and opens a success dialog. The buyEnabled flag is shared by the request
 * callback and the success dialog to block a second purchase while one is pending; initView and
 * initData must run before any tap because they bind the buttons and load userId and the item id.
 */
package mmc.fortunetelling.pray.qifutai.activity;

import userinfo.JsonParser2;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.qifu.R;
import com.umeng.analytics.MobclickAgent;

import network.HttpResponse;
import network.RequestCallback;

import java.util.List;

import httperror.HttpError;

import mmc.fortunetelling.pray.qifutai.dao.GongPing;
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import mmc.fortunetelling.pray.qifutai.http.ResponseParser;
import mmc.fortunetelling.pray.qifutai.http.WishHttpClient;
import mmc.fortunetelling.pray.qifutai.util.BigGiftHelper;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.LoadingDialog;
import mmc.fortunetelling.pray.qifutai.util.MallStatConstants;
import mmc.fortunetelling.pray.qifutai.util.NetworkUtils;

import oms.mmc.widget.CommonDialog;

import result.ApiResult;

import account.AccountManager;

/**
 * 供奉过-礼物页面
 *
 */
public class QifuMallGiftActivity extends BaseLingJiActivity implements View.OnClickListener {
	
	public CommonDialog loginDialog;// 登录窗口
	public CommonDialog successDialog;// 提示窗口
	public Dialog scoreTipsDialog;
	
	/**
	 * All three are set before use: giftNums and requiredScore by onClick for the tapped pack, and
	 * newYearGongPingId once by initData from getNewYearGongPing.
	 */
	public int newYearGongPingId, 	// 新春物品id
		giftNums, 			// 所选大礼包的物品数量
		requiredScore;		// 所选的大礼包价格
	public String userId;
	public LoadingDialog loadingDialog;
	
	public Button 
		giftButton888, 		// 大礼包 888
		giftButton5000, 	// 大礼包 5000
		giftButton12888, 	// 大礼包 12888
		giftButton28888; 	// 大礼包 28888
	
	public ScrollView scrollView;
	
	/**
	 * Cleared right after a purchase request is sent, and set again by the request's onFinish or
	 * by either button of the success dialog.
	 */
	public boolean buyEnabled = true; // 是否允许发送购买请求
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qifu_mall_gift_fragment);
		// The loading dialog is created at once, but view binding and data loading run 100 ms
		// later on handler. Until then the gift buttons have no listeners, and userId and
		// newYearGongPingId keep their defaults.
		loadingDialog = new LoadingDialog(this);
		// 延时加载
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				initView();
				initData();
			}
		}, 100);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// 如果是登录返回的
		if (loginPending) {
			// loginPending is set when the login dialog's confirm button opens the login screen;
			// coming back here only clears it.
			loginPending = false;
		}
	}
	
	/**
	 * A field initializer, so the handler exists before onCreate posts to it; it is bound to the
	 * looper of the thread that constructs the activity.
	 */
	public Handler handler = new Handler();
	
	/**
	 * 购买大礼包
	 *
	 * @param giftNum 1, 7, 18, 50 (888, 5000, 12888, 28888)
	 */
	public final void buyGift(final int giftNum) {
		if(!buyEnabled){
			return;
		}
		// 无网络提示
		if (!NetworkUtils.checkNetStatus(this)) {
			Toast.makeText(this, getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
			return;
		}
		// 未登录
		if (AccountManager.getMsgHandler().getUserInFo() == null) {
			showLoginDialog();
			return;
		}
		// 心意值不够
		if (AccountManager.getMsgHandler().getUserInFo().getScore() < requiredScore){
			showScoreTipsDialog();
			return;
		}
		// The loading dialog stays up until onSuccess or onError dismisses it.
		loadingDialog.show();
		// 发送请求
		WishHttpClient.getInstance().RequestBuyPackage("0", String.valueOf(userId), String.valueOf(155), "0", giftNum, new RequestCallback<String>() {
		
			@Override
			public void onResponse(HttpResponse data) {
			}
			
			@Override
			public void onSuccess(String t) {
				new StringBuilder().append("RequestBuyBigGift---").append(t);
				// ResponseParser turns the raw body into an ApiResult, whose success flag and
				// status choose the branch below.
				ApiResult result = ResponseParser.convertDataStatus(t);
				loadingDialog.dismiss();
				if (result.isSuccess()) { // 购买成功
					MobclickAgent.onEvent(QifuMallGiftActivity.this, MallStatConstants.GROUP_QIFUTAI_MALL, MallStatConstants.GROUP_QIFUTAI_MALL_GIFT);
					addGongPing();
					if(AccountManager.getMsgHandler().getUserInFo() != null) {
						// 刷新心意值
						new JsonParser2().getUserInFo(QifuMallGiftActivity.this, null);
					}
				} else { // 购买失败处理
					// The server can reject the purchase with this status even after the
					// cached-score check in buyGift passed; it then opens the same score dialog.
					if (result.getStatus() == 21011) { // 心意值不足
						showScoreTipsDialog();
					} else { // 网络异常
						Toast.makeText(QifuMallGiftActivity.this, R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
					}
				}
			};
			
			@Override
			public void onFinish() {
				// Re-enables purchases when the callback finishes.
				buyEnabled = true;
			};
			
			@Override
			public void onError(HttpError error) {
				loadingDialog.dismiss();
				Toast.makeText(QifuMallGiftActivity.this, R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
			}
		});
		// The flag is cleared after the request call returns, so later taps return early until
		// onFinish or a success dialog button sets it back.
		buyEnabled = false;
	}
	
	/**
	 * 购买大礼包成功提示弹窗
	 */
	public final void showGiftSuccessDialog(int nums) {
		if (successDialog == null) {
			successDialog = new CommonDialog(this.getActivity());
		}
		successDialog.setContentView(R.layout.qifutai_score_success_dialog);
		successDialog.setCanceledOnTouchOutside(false);
		Button close = (Button) successDialog.findViewById(R.id.lingji_dialog_login);
		close.setText(R.string.qifu_qingxian_confirm_text);
		ImageView cancel = (ImageView) successDialog.findViewById(R.id.lingji_dialog_cancel);
		TextView text = (TextView) successDialog.findViewById(R.id.lingji_score_login_text);
		text.setText(getString(R.string.qifu_gongfeng_dialog_text12, "" + nums));
		
		// 领取
		close.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				successDialog.dismiss();
				// Only the confirm button stores the big-gift state through BigGiftHelper, passing
				// false; the close icon only dismisses and re-enables buying.
				BigGiftHelper.saveBigGiftSuccess(QifuMallGiftActivity.this.getActivity(), false);
				buyEnabled = true;
			}
		});
		// 关闭弹窗
		cancel.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				successDialog.dismiss();
				buyEnabled = true;
			}
		});
		successDialog.show();
	}
	
	/**
	 * 购买大礼包成功
	 */
	public void addGongPing() {
		// 新增供品
		int nums = 0;
		// The new total is the stored count for the item plus the pack size. For example, 3 stored
		// plus the 5000 pack (7) saves 10; with no stored row the count starts from 0. A new
		// UserGongPing with the same offer id is saved.
		UserGongPing ugp = GodDataStore.queryUserGongPingById(newYearGongPingId);
		if (ugp != null) {
			nums = ugp.getNums();
		}
		ugp = new UserGongPing();
		ugp.setOfferid(newYearGongPingId);
		ugp.setNums(nums + giftNums);
		GodDataStore.saveUserGongPing(ugp);
		// 购买成功
		showGiftSuccessDialog(giftNums);
	}
	
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.almanac_right_in, R.anim.almanac_left_out);
	}
	
	public boolean loginPending; // 是否为登录回调
	
	/**
	 * 展示输入心意值去兑换页面的弹窗
	 */
	public void showScoreTipsDialog() {
		// The dialog is built once and reused. Its confirm button opens UserScoreActivity in a new
		// task and leaves the dialog open.
		if (scoreTipsDialog == null) {
			scoreTipsDialog = new Dialog(this, R.style.qifu_xian_dialog);
		}
		scoreTipsDialog.setContentView(R.layout.qifu_get_score_tips_dialog);
		Button cancelBtn = (Button) scoreTipsDialog.findViewById(R.id.qifutai_score_cancelBtn);
		Button confirmBtn = (Button) scoreTipsDialog.findViewById(R.id.qifutai_score_confirmBtn);
		
		cancelBtn.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				scoreTipsDialog.cancel();
			}
		});
		// 跳转到心意值页面
		confirmBtn.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), UserScoreActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		scoreTipsDialog.show();
	}
	
	/**
	 * 显示登录窗口
	 */
	public void showLoginDialog() {
		// Each display, confirm and cancel of the login dialog records its own analytics event.
		MobclickAgent.onEvent(getActivity(), MallStatConstants.GROUP_QIFUTAI_LOGIN, MallStatConstants.GROUP_QIFUTAI_LOGIN_SHOWDIALOG);
		if (loginDialog == null) {// 创建登录窗口
			loginDialog = new CommonDialog(this.getActivity());
		}
		loginDialog.setContentView(R.layout.qifutai_score_login_dialog);
		loginDialog.setCanceledOnTouchOutside(false);
		Button login = (Button) loginDialog.findViewById(R.id.lingji_dialog_login);
		ImageView cancel = (ImageView) loginDialog.findViewById(R.id.lingji_dialog_cancel);
		TextView text = (TextView) loginDialog.findViewById(R.id.lingji_score_login_text);
		
		text.setText(getString(R.string.qifu_gongfeng_dialog_text11));
		
		login.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				// loginPending is set before handing off to the login screen, so onResume can tell
				// that the return came from login.
				MobclickAgent.onEvent(getActivity(), MallStatConstants.GROUP_QIFUTAI_LOGIN, MallStatConstants.GROUP_QIFUTAI_LOGIN_CONFIRM);
				// 去登录
				loginPending = true;
				AccountManager.getMsgHandler().getMsgClick().goOldLogin(QifuMallGiftActivity.this);
				loginDialog.dismiss();
			}
		});
		
		cancel.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(getActivity(), MallStatConstants.GROUP_QIFUTAI_LOGIN, MallStatConstants.GROUP_QIFUTAI_LOGIN_CANCEL);
				loginDialog.dismiss();
			}
		});
		loginDialog.show();
	}
	
	/**
	 * 初始化View
	 */
	public final void initView() {
		// Only these four buttons get this activity as their click listener, so onClick only ever
		// sees them.
		scrollView = (ScrollView) findViewById(R.id.scroll);
		
		giftButton888 = (Button) findViewById(R.id.lingji_qifutai_newyear_1);
		giftButton5000 = (Button) findViewById(R.id.lingji_qifutai_newyear_2);
		giftButton12888 = (Button) findViewById(R.id.lingji_qifutai_newyear_3);
		giftButton28888 = (Button) findViewById(R.id.lingji_qifutai_newyear_4);
		
		// 大礼包 888 点击
		giftButton888.setOnClickListener(this);
		// 大礼包 5000 点击
		giftButton5000.setOnClickListener(this);
		// 大礼包 12888点击
		giftButton12888.setOnClickListener(this);
		// 大礼包 28888点击
		giftButton28888.setOnClickListener(this);
	}
	
	/**
	 * 初始化数据
	 */
	public final void initData() {
		// userId is only loaded when a user is signed in; otherwise it stays null.
		if (AccountManager.getMsgHandler().getUserInFo() != null) {
			userId = AccountManager.getMsgHandler().getUserId();
		}
		newYearGongPingId = getNewYearGongPing();
	}
	
	/**
	 * 返回新春礼包对应的物品id
	 *
	 * @return
	 */
	public int getNewYearGongPing() {
		// Returns the fixed id 155 when at least one stored offering has type 8, and 0 when none
		// does; the found item's own fields do not change the result.
		List<GongPing> gongPings = GodDataStore.queryGongPingByType(8);
		if (gongPings.size() > 0) {
			GongPing g = gongPings.get(0);
			new StringBuilder().append(g.getName()).append(g.getType());
			return 155;
		}
		return 0;
	}
	
	/**
	 * Each pack maps to an item count and a score price; for example, the 12888 button sets
	 * giftNums 18 and requiredScore 12888. The count is then passed to buyGift as the request
	 * quantity.
	 */
	@Override
	public void onClick(View v) {
		// 大礼包 888
		if (v == giftButton888) {
			MobclickAgent.onEvent(this, MallStatConstants.GROUP_QIFUTAI_GIFT, MallStatConstants.GROUP_QIFUTAI_GIFT_888);
			giftNums = 1;
			requiredScore = 888;
		} else if (v == giftButton5000) { // 大礼包 5000
			MobclickAgent.onEvent(this, MallStatConstants.GROUP_QIFUTAI_GIFT, MallStatConstants.GROUP_QIFUTAI_GIFT_5000);
			giftNums = 7;
			requiredScore = 5000;
		} else if (v == giftButton12888) { // 大礼包 12888
			MobclickAgent.onEvent(this, MallStatConstants.GROUP_QIFUTAI_GIFT, MallStatConstants.GROUP_QIFUTAI_GIFT_12888);
			giftNums = 18;
			requiredScore = 12888;
		} else if (v == giftButton28888) { // 大礼包 28888
			MobclickAgent.onEvent(this, MallStatConstants.GROUP_QIFUTAI_GIFT, MallStatConstants.GROUP_QIFUTAI_GIFT_28888);
			giftNums = 50;
			requiredScore = 28888;
		}
		buyGift(giftNums);
	}
}
