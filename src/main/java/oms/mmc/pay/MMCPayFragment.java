/*
 * Runs a single checkout screen for one product. onCreate validates the PayIntentParams carried in
 * the launch Intent and probes each enabled payment SDK by class name. onViewCreated then binds
 * the views, requests product info from the server and builds the list of payment options. The pay
 * button sends the chosen option to one channel through MMCPayController, whose callbacks come
 * back to this fragment. resultCode (1001 success, 1002 failure, 1003 cancel, 1004 paying),
 * selectedPosition and payParams are shared by the button handler, the controller callbacks and
 * the resume check. Every exit that reports back hands resultCode and payParams to the host
 * activity through setResult.
 */
package oms.mmc.pay;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velviria.base.http.HttpRequest;

import java.util.List;

import alipaychannel.AliPayChannel;
import base.ActivityLifecycleHandler;
import httperror.ApiError;
import httpmanager.DailyDataCallback;
import httpmanager.RequestManager2;
import netstate.ChannelConfig;
import oms.mmc.R;
import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.pay.prize.MMCPrizeActivity;
import oms.mmc.util.AlbumUtils;
import oms.mmc.util.AndroidVersionUtils;
import oms.mmc.util.AppInfoUtils;
import oms.mmc.util.DateUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.SpUtil;
import oms.mmc.widget.NetworkErrorDialog;
import onlineconfig.ConfigStore;
import paycore.IntArrayStringConverter;
import paycore.PayChooser;
import paydialog.PayDialogs;
import productinfo.ProductInfoService;
import unionpaychannel.UnionPayChannel;
import wxpaychannel.WxPayChannel;

import org.json.JSONException;
import org.json.JSONObject;

public class MMCPayFragment extends BaseFragment implements MMCPayController.PayResultListener,
		ActivityLifecycleHandler {
	
	public static final String TAG = "MMCPayFragment";

	public PayIntentParams payParams;// 支付参数

	public MMCPayController payController; // 支付控制器

	public AliPayChannel aliPayChannel; // 支付宝Sdk

	public UnionPayChannel unionPayChannel; // 银联sdk

	public WxPayChannel wxPayChannel; // 微信sdk

	public ListView payOptionList; // 支付配置选项

	public View proDetailLayout; // 商品详情展示

	public View loadLayout;// 加载界面

	public View successLayout;// 支付成功界面

	public TextView successProductName;// 成功产品信息

	public Button payButton; // 支付按钮

	public TextView debugInfoView; // debug提示View

	public TextView productNameView; // 商品名称

	public View productMoneyLayout; // 商品金额布局

	public TextView productNumberView; // 商品个数

	public TextView productMoneyView; // 商品价格

	public TextView prizeButton; // 优惠券

	public View productMoneyLayout2;

	public TextView timeTipView;

	public TextView countTimeView;

	public TextView originalPriceView;

	public TextView timeLimitPriceView;

	public View prizeLayout;

	public TextView couponPriceView;

	public TextView finalPriceView;

	public PayDialogs payDialogs;

	public String prizeName; // 优惠券的选择名称

	public static final String WX_PAY_CLASS = "com.tencent.mm.opensdk.openapi.IWXAPI";

	public static final String ALI_PAY_CLASS = "com.alipay.sdk.app.PayTask";

	public static final String UNION_PAY_CLASS = "com.unionpay.UPPayAssistEx";

	public static final int RES_CHOOSE_PRIZE_CODE = 10001;

	public ProgressDialog waitingDialog;

	/**
	 * The whole Intent is wrapped, not just the params, so onCreate unwraps twice: first the
	 * Intent from the arguments, then PayIntentParams from that Intent's extra under the same key.
	 * A null intent leaves the arguments unset, and onCreate then finishes the host activity.
	 */
	public static MMCPayFragment newInstance(Intent intent) {
		MMCPayFragment fragment = new MMCPayFragment();
		Bundle args = new Bundle();
		if (intent != null) {
			args.putParcelable("com_velviria_pay_intent_params", intent);
			fragment.setArguments(args);
		}
		return fragment;
	}

	private void finish() {
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each guard finishes the host activity and returns early, leaving the controller and
		// channels null. The rest of the class assumes payParams and a non-empty productid passed
		// these checks.
		Bundle bundle = getArguments();
		if (bundle == null) {
			finish();
			return;
		}
		Intent intent = bundle
				.getParcelable("com_velviria_pay_intent_params");
		if (intent == null) {// 启动的参数有效性
			finish();
			return;
		}
		payParams = intent
				.getParcelableExtra("com_velviria_pay_intent_params");// Parcelable传递的对象为新生成的对象
		if (payParams == null) {// 支付参数有效性
			finish();
			return;
		} 
		if (TextUtils.isEmpty(payParams.productid)) { // 如果没有合法的product_id
			finish();
			return;
		}
	    AppInfoUtils.update(getActivity());
		// A country code of 0 gives false; any other value gives true.
		isDomesticCountry = AlbumUtils.getCountryCode(getActivity())== 0 ? false
				: true;
		// The controller must exist before initPayChannels, because each channel object is
		// obtained from it.
		payController = new MMCPayController(getActivity(), this); // 支付控制器
		payDialogs = new PayDialogs(this.getActivity());
		initPayChannels(); // 初始化支付渠道
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent means the root view's layout params are not resolved
		// against the container.
		return inflater.inflate(R.layout.com_velviria_pay_activity_main, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The order matters: initView must run first because loadProductInfo inside initData
		// writes to debugInfoView and productNameView, and initEvent hands the payOptions built by
		// initData to the adapter.
		initView(view);
		initData();
		initEvent();
	}

	/**
	 * Index into payOptions, changed only by the adapter's selection listener; doPay and
	 * checkOrderOnResume read it to learn which payment mode is active.
	 */
	public int selectedPosition = 0; // 默认选择第一个

	public List<MMCPayOnLineParams> payOptions; // 支付参数选项

	public PayOptionAdapter payOptionAdapter;

	public boolean isDomesticCountry = false;

	public void initData() {
		loadProductInfo();
		// getFinalParams receives all three channel objects, any of which may be null when its
		// flag was off or its SDK class was missing.
		payOptions = MMCPayOnLineParams
				.getDefaultParams(getActivity(), payParams.enabBraraTra); // 默认的参数选项
		payOptions = MMCPayOnLineParams.getFinalParams(payOptions,
				aliPayChannel, wxPayChannel, unionPayChannel); // 获取最终的参数选项
	}

	public void initEvent() {
		payOptionAdapter = new PayOptionAdapter(getActivity(), payOptions);
		payOptionAdapter.setListener(new PayOptionAdapter.OnPosSelectedListener() {
			@Override
			public void onPosSelected(int position) {
				selectedPosition = position;
			}
		});
		payOptionList.setOnItemClickListener(payOptionAdapter);
		payOptionList.setAdapter(payOptionAdapter);
		ButtonClickListener listener = new ButtonClickListener();
		payButton.setOnClickListener(listener);
		prizeButton.setOnClickListener(listener);
	}

	/**
	 * For each enabled flag, Class.forName probes the SDK's entry class. If the class is absent,
	 * the channel stays null and the log names the dependency to add. The order callback is
	 * registered only when at least one channel exists; it is what later fills payParams.orderId
	 * for checkWxPayOrder.
	 */
	public void initPayChannels() {
		if (payParams.enableAliPay) {
			try {
				Class.forName(ALI_PAY_CLASS);
				aliPayChannel = payController.getAliPay(getActivity());
			} catch (ClassNotFoundException e) {
				aliPayChannel = null;
				LogUtil.e(TAG, "没有引入支付宝支付的SDK\n"
						+ "compile 'com.alipay:msp:15.1.3:sdk'\n"
						+ "compile 'com.taobao:utdid:1.0.0'");
			}
		}
		if (payParams.enabWxPay) {
			try {
				Class.forName(WX_PAY_CLASS);
				wxPayChannel = payController.getWXPay(getActivity());
			} catch (ClassNotFoundException e) {
				wxPayChannel = null;
				LogUtil.e(TAG, "没有引入微信支付的SDK\n" + "compile 'com.tencent:mmsdk:1.8'");
			}
		}
		if (payParams.enabUnionPay) {
			try {
				Class.forName(UNION_PAY_CLASS);
				unionPayChannel = payController.getUnionPay(getActivity());
			} catch (ClassNotFoundException e) {
				LogUtil.e(TAG, "没有引入银联支付的SDK\n"
						+ "compile 'com.union:biiiling:3.3.5'");
				unionPayChannel = null;
			}
		}
		if (aliPayChannel != null || wxPayChannel != null
				|| unionPayChannel != null) {
			payController.addOnOrderCallBack(new OrderIdCallback());
		}
	}

	public class ButtonClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Views are told apart by identity, so one listener instance serves both buttons.
			if (v == payButton) {
				// The pay button acts on the current state. The initial 1003 and a failure (1002)
				// both allow a new attempt. 1004 (paying) falls to default, so taps are ignored
				// while a payment is under way. 1001 returns the result and closes.
				switch (resultCode) {
				case 1002: // 支付失败
				case 1003: // 支付取消
					// Without a network, only the error dialog is shown and resultCode is left
					// unchanged, so the next tap retries.
					if (!ChannelConfig.hasNetWork(getActivity())) {
						NetworkErrorDialog errorDialog = new NetworkErrorDialog(
								getActivity(), R.style.OMSMMCDialog);
						errorDialog.show();
						break;
					}
					// serverid comes from the launch params or from fillServiceContent after an
					// online product-info load; while it is empty, the tap does nothing.
					if (!TextUtils.isEmpty(payParams.serverid)) {
						doPay();
					}
					break;
				case 1001: // 支付成功,返回
					setPayResult();
					finishFragment(MMCPayFragment.this);
					break;
				default:
					break;
				}
			} else if (v == prizeButton) {
				// The coupon screen receives payParams. Its choice comes back through
				// onActivityResult, which matches on the result code RES_CHOOSE_PRIZE_CODE rather
				// than on the request code.
				Intent intent = new Intent(getActivity(),
						MMCPrizeActivity.class);
				intent.putExtra("com_velviria_pay_intent_params", payParams);
				startActivityForResult(intent, REQ_READ_PHONE_STATUS_CODE);
			}
		}
	}

	public static void finishFragment(MMCPayFragment mmcPayFragment) {
		mmcPayFragment.finish();
	}

	/**
	 * The current resultCode becomes the activity's result code, and payParams travel back under
	 * the launch key so the caller can read fields such as orderId. This runs on success, on back
	 * press, and on failure once an online order id exists.
	 */
	public void setPayResult() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putParcelable("com_velviria_pay_intent_params", payParams);
		intent.putExtras(bundle);
		if (getActivity() != null) {
			getActivity().setResult(resultCode, intent);
		}
	}

	public void doPay() {
		// Any paymodeId other than "2", "3" or "4" takes the Alipay branch.
		MMCPayOnLineParams params = payOptions.get(selectedPosition);
		if (LogUtil.Debug) {
			Toast.makeText(getActivity(), params.paymodeName, Toast.LENGTH_SHORT).show();
		}
		if (params.paymodeId.equals("2")) { // 微信支付
			if (wxPayChannel != null) {
				payWithWechat();
			}
		} else if (params.paymodeId.equals("3")) {
			if (unionPayChannel != null) {
				try {
					// On the UnionPay path, when useAndroidM is set and READ_PHONE_STATE is not
					// granted, the method asks for it and returns before showLoading;
					// handlePermissionResult resumes with payWithUnionPay once the user answers.
					// An exception from the check is swallowed, and the payment goes ahead.
					if (payParams.useAndroidM
							&& ContextCompat.checkSelfPermission(getActivity(),
									Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
						ActivityCompat
								.requestPermissions(
										getActivity(),
										new String[] { Manifest.permission.READ_PHONE_STATE },
										REQ_READ_PHONE_STATUS_CODE);
						return;
					}
				} catch (Exception ie) {
				}
				payWithUnionPay();
			}
		} else if (params.paymodeId.equals("4")) { // 谷歌支付
			payWithGooglePay();
		} else { // 支付宝支付
			if (aliPayChannel != null) {
				payWithAliPay();
			}
		}
		// Switches to the loading view after a branch has been dispatched; only the
		// permission-request path returns before reaching here.
		showLoading();
	}

	/**
	 * The same request code is used both for the permission request and for launching the coupon
	 * activity.
	 */
	public static int REQ_READ_PHONE_STATUS_CODE = 10000;

	/**
	 * Each payWith method sets resultCode to 1004 first, so the pay button ignores taps and
	 * checkOrderOnResume knows a payment is in flight. It then records the choice with PayChooser
	 * and sets the static MMCPayController.mFlow before goPay reads the shared state.
	 */
	public void payWithAliPay() {
		resultCode = 1004;
		PayChooser.chooseAliPay(getActivity());
		MMCPayController.mFlow = MMCPayController.MMCPayFlow.ALIPAY;
		payController.goPay(getActivity(), payParams);
	}

	public void payWithUnionPay() {
		resultCode = 1004;
		PayChooser.chooseUnion(getActivity());
		MMCPayController.mFlow = MMCPayController.MMCPayFlow.UNIONPAY;
		payController.goPay(getActivity(), payParams);
	}

	public void payWithWechat() {
		resultCode = 1004;
		PayChooser.chooseWechat(getActivity());
		MMCPayController.mFlow = MMCPayController.MMCPayFlow.WECHAT;
		payController.goPay(getActivity(), payParams);
	}

	/**
	 * Only this flow opens waitingDialog; the failure, cancel and success callbacks all dismiss
	 * whatever that field currently holds.
	 */
	public void payWithGooglePay() {
		resultCode = 1004;
		PayChooser.chooseGoogle(getActivity());
		waitingDialog = payDialogs.showWaitingDialog(R.string.com_velviria_pay_order_paying);
		MMCPayController.mFlow = MMCPayController.MMCPayFlow.BRARATRA;
		payController.goPay(getActivity(),
				payParams);
	}

	private void initView(View view) { // 初始化View
		payOptionList = (ListView) view
				.findViewById(R.id.com_velviria_pay_choice_listview);
		proDetailLayout = (LinearLayout) view
				.findViewById(R.id.com_velviria_pay_pro_detail);
		loadLayout = (LinearLayout) view
				.findViewById(R.id.com_velviria_pay_load_layout);
		successLayout = (LinearLayout) view
				.findViewById(R.id.com_velviria_pay_suc_layout);
		successProductName = (TextView) view
				.findViewById(R.id.com_velviria_pay_suc_pro_name);
		payButton = (Button) view.findViewById(R.id.com_velviria_pay_button);
		debugInfoView = (TextView) view
				.findViewById(R.id.com_velviria_pay_duct_debug_info);
		debugInfoView.setVisibility(View.GONE);
		productNameView = (TextView) view
				.findViewById(R.id.com_velviria_pay_duct_name);
		productMoneyLayout = (LinearLayout) view
				.findViewById(R.id.com_velviria_pay_duct_money_layout);
		productNumberView = (TextView) view
				.findViewById(R.id.com_velviria_pay_duct_number);
		productMoneyView = (TextView) view
				.findViewById(R.id.com_velviria_pay_duct_money);
		prizeButton = (TextView) view.findViewById(R.id.com_velviria_prize_button);
		productMoneyLayout2 = (RelativeLayout) view
				.findViewById(R.id.com_velviria_pay_duct_money_layout2);
		timeTipView = (TextView) view.findViewById(R.id.com_velviria_pay_tv_time_tip);
		countTimeView = (TextView) view.findViewById(R.id.com_velviria_pay_tv_count_time);
		originalPriceView = (TextView) view
				.findViewById(R.id.com_velviria_pay_tv_original_price);
		timeLimitPriceView = (TextView) view
				.findViewById(R.id.com_velviria_pay_tv_time_limit_price);
		prizeLayout = view
				.findViewById(R.id.com_velviria_pay_prize_layout);
		couponPriceView = (TextView) view
				.findViewById(R.id.com_velviria_pay_tv_coupon_price);
		finalPriceView = (TextView) view
				.findViewById(R.id.com_velviria_pay_tv_final_price);
		// The coupon button appears only when prizes are enabled and the user, channel and product
		// ids are all present; otherwise it keeps the visibility set in the layout.
		if (payParams.enablePrize && payParams.userid != null
				&& payParams.channel != null && payParams.productid != null) { // 启用抽奖
			prizeButton.setVisibility(View.VISIBLE);
		}
		// Starting state: the detail view is visible and both price layouts are hidden until
		// showProductDetail picks one.
		proDetailLayout.setVisibility(View.VISIBLE);
		productMoneyLayout.setVisibility(View.GONE);
		productMoneyLayout2.setVisibility(View.GONE);
		successLayout.setVisibility(View.GONE);
		loadLayout.setVisibility(View.GONE);
	}

	public void showLoading() { // 显示加载动画
		proDetailLayout.setVisibility(View.GONE);
		successLayout.setVisibility(View.GONE);
		loadLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * 处理支付过程中的错误
	 **/
	public void handlePayFailure() {
		// If an online order id exists, the failure or cancel code is returned to the caller and
		// the screen closes. Otherwise the detail view comes back and the failure dialog lets the
		// user retry with the pay button.
		if (!TextUtils.isEmpty(payParams.onLineOrderId)) {
			setPayResult();
			finish();
		} else {
			proDetailLayout.setVisibility(View.VISIBLE);
			successLayout.setVisibility(View.GONE);
			loadLayout.setVisibility(View.GONE);
			payDialogs.showFailureDialog();
		}
	}

	public void loadProductInfo() { // 加载产品信息
		boolean debug = LogUtil.Debug;
		boolean testUrl = IntArrayStringConverter.isTestUrl();
		// The debug banner appears when logging is on or the converter points at the test URL.
		if (debug || testUrl) {
			debugInfoView.setVisibility(View.VISIBLE);
			final String type = "当前支付接口:"
					+ (testUrl ? "测试接口" : "正式接口");
			final String log = "当前应用Log状态L.debug:"
					+ (debug ? "true" : "false");
			debugInfoView.setText("此调试信息在正式环境会自动隐藏" + '\n' + type + '\n' + log);
		}
		if (!TextUtils.isEmpty(payParams.productContent)) {
			String c = getString(R.string.com_velviria_pay_act_product_name)
					+ payParams.productContent;
			productNameView.setText(c);
		}
		// The waiting dialog is dismissed only inside the callbacks, which return early without
		// dismissing when the activity is finishing.
		final ProgressDialog dialog = payDialogs
				.showWaitingDialog(R.string.com_velviria_pay_order_info_request);
		String oldUrl = IntArrayStringConverter.getGoodInfoUrl();
		String newUrl = oldUrl;
		// Online params switch the request to the online goods-info URL.
		if (PayIntentParams.isUrlOnline(payParams)) {
			newUrl = IntArrayStringConverter.getOnlineGoodInfoUrl();
		}
		ProductInfoService.getProductInfo(getActivity(), newUrl, payParams,
				new ProductInfoService.ProductInfoCallback() {
					@Override
					public void onError(String msg) {
						if (AlbumUtils.isFinishing(getActivity())) {
							return;
						}
						payDialogs.dismissWaitingDialog(dialog);
						// Failure shows a retry dialog whose click calls loadProductInfo again, so
						// the load repeats until it succeeds or the user leaves.
						onProductInfoFailed(MMCPayFragment.this);
						Toast.makeText(getActivity(),
								R.string.com_velviria_pay_retry_message,
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onSuccess(ProductInfoService.ProductInfo result) {
						if (AlbumUtils.isFinishing(getActivity())) {
							return;
						}
						payDialogs.dismissWaitingDialog(dialog);
						onProductInfoLoaded(MMCPayFragment.this, result);
					}
				});
	}

	public static void onProductInfoFailed(
			MMCPayFragment mmcPayFragment) {
		mmcPayFragment.showRetryAddOrderDialog();
	}

	public CountDownTimer countDownTimer;

	public boolean countDownStarted = false;

	public static void onProductInfoLoaded(
			final MMCPayFragment mmcPayActivity, ProductInfoService.ProductInfo result) {
		mmcPayActivity.showProductDetail(result);
	}

	public final void showProductDetail(ProductInfoService.ProductInfo result) {
		// Filling payParams first means serverid and serviceContent are set before any payment is
		// started from this data.
		boolean isOnline = PayIntentParams.isUrlOnline(payParams);
		if (isOnline) { // 线上配置时用返回的商品信息填充支付参数
			fillServiceContent(result);
		}
		// 定制化显示效果
		boolean hasOriginPrice = TextUtils
				.isEmpty(payParams.productOriginPrice);
		// The style depends on productOriginPrice. Empty gives style 1, the single price block.
		// Any value, e.g. "68", gives style 2 with original, limited and final prices plus a
		// countdown.
		int displayStyle = hasOriginPrice ? 1 : 2;
		String proName = getString(R.string.com_velviria_pay_act_product_name);
		String proNumber = getString(R.string.com_velviria_pay_act_product_num);
		String labeMoney = getString(R.string.com_velviria_pay_act_product_money);
		if (displayStyle == 2) { // 样式2显示
			productMoneyLayout2.setVisibility(View.VISIBLE);
			if (payParams.useCustomerProName) {
				proName += payParams.productContent;
			} else {
				proName += result.productContent;
			}
			productNameView.setText(proName);
			if (TextUtils.isEmpty(payParams.couponTitle)) {
				prizeLayout.setVisibility(View.GONE);
			} else {
				prizeLayout.setVisibility(View.VISIBLE);
				couponPriceView.setText(payParams.couponTitle);
			}
			String originalPrice = getString(
					R.string.com_velviria_pay_act_original_price,
					payParams.productOriginPrice);
			originalPriceView.setText(originalPrice);
			originalPriceView.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线
			// An original price of "0" hides the struck-through text but keeps its space, because
			// INVISIBLE still takes up room.
			if ("0".equals(payParams.productOriginPrice)) {
				originalPriceView.setVisibility(View.INVISIBLE);
			}
			String limitedPrice = getString(
					R.string.com_velviria_pay_act_time_limit_price,
					result.priceOriginal);
			timeLimitPriceView.setText(Html.fromHtml(limitedPrice));
			// The discounted price is used only when the server sent one and a coupon (prizeid) is
			// selected; otherwise the final price is the original.
			String finalPrice = result.priceOriginal;
			if (!TextUtils.isEmpty(result.priceDiscount)
					&& !TextUtils.isEmpty(payParams.prizeid)) {
				finalPrice = result.priceDiscount;
			}
			finalPriceView.setText(Html.fromHtml(getString(
					R.string.com_velviria_pay_act_final_price, finalPrice)));
			ConfigStore configStore = ConfigStore.getInstance();
			// Boolean.parseBoolean treats anything other than a case-insensitive "true" as false,
			// which hides both countdown views; the timer below still runs.
			String showCountTime = configStore.getKey("show_mmc_pay_count_time", "true");
			if(!Boolean.parseBoolean(showCountTime)){ // 如果不能显示倒计时,则隐藏textView
				timeTipView.setVisibility(View.INVISIBLE);
				countTimeView.setVisibility(View.INVISIBLE);
			}
			// The flag keeps the countdown to one timer even though loadProductInfo reruns after a
			// coupon choice or a retry.
			if (!countDownStarted) { // 设置倒计时
				countDownStarted = true;
				String countTime = configStore.getKey("mmc_pay_count_time", "15");
				// The config value is in minutes. The default "15" gives 15 × 60000 = 900000 ms,
				// ticking every second; a tick at 899999 ms shows 899 seconds. A non-numeric value
				// makes parseInt throw NumberFormatException.
				int millis = Integer.parseInt(countTime.trim()); // 获取分的时间
				long count = 60000 * millis;
				countDownTimer = new CountDownTimer(count, 1000) {
					@Override
					public void onTick(long millisUntilFinished) {
						int sec = (int) (millisUntilFinished / 1000);
						countTimeView.setText(DateUtils.secToTime(sec));
					}

					@Override
					public void onFinish() {
						countTimeView.setText("00:00");
					}
				}.start();
			}
		} else { // 样式1显示
			productMoneyLayout.setVisibility(View.VISIBLE);
			String pname = proName;
			if (payParams.useCustomerProName) {
				pname += payParams.productContent;
			} else {
				pname += result.productContent;
			}
			productNameView.setText(pname);
			productNumberView.setText(proNumber + result.productNum); // 商品的数量
			if (payParams.hiddenPrice) { // 隐藏掉商品价格区块
				productMoneyView.setVisibility(View.GONE);
			} else {
				// Style 1 price: the label followed by either the struck-through original and the
				// highlighted discount, or just the highlighted original. The highlight is orange
				// at 25 dip, since the AbsoluteSizeSpan flag is true.
				SpannableStringBuilder sb = new SpannableStringBuilder(
						labeMoney);
				if (!TextUtils.isEmpty(result.priceDiscount)
						&& !TextUtils.isEmpty(payParams.prizeid)) { // 前端设置的产品原价，以及折扣后的价格
					AlbumUtils.appendSsb(sb, result.priceOriginal,
							new StrikethroughSpan());
					sb.append("    ");
					AlbumUtils.appendSsb(sb, result.priceDiscount,
							new ForegroundColorSpan(0xffff6900),
							new AbsoluteSizeSpan(25, true));
					// The coupon name is written onto the button only in the discount branch,
					// after a coupon was chosen and the server returned a discount.
					if (!TextUtils.isEmpty(prizeName)) { // 加上抽奖的兑换券的名称
						prizeButton.setText("已选择：" + prizeName);
						prizeButton.setTextColor(0xffff6900);
					}
				} else {
					AlbumUtils.appendSsb(sb, result.priceOriginal,
							new ForegroundColorSpan(0xffff6900),
							new AbsoluteSizeSpan(25, true));
				}
				productMoneyView.setText(sb);
			}
		}
	}

	/**
	 * Overwrites serverid, productName and productContent with the server's values. serviceContent
	 * is built only when the caller supplied none, as JSON holding the product, server, online
	 * server and online order ids. A JSONException is only printed, so the JSON may hold only the
	 * keys put before the failure.
	 */
	public final void fillServiceContent(ProductInfoService.ProductInfo result) {
		payParams.serverid = result.serverid;
		payParams.productName = result.productName;
		payParams.productContent = result.productContent;
		if (payParams.serviceContent == null) { // 如果没有自定义serviceConetnt
			JSONObject json = new JSONObject();
			try {
				json.put("product_id", payParams.productid);
				json.put("server_id", payParams.serverid);
				json.put("online_server_id", payParams.onLineServerId);
				json.put("online_order_id", payParams.onLineOrderId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			payParams.serviceContent = new MMCPayController.ServiceContent(
					1, json.toString());
		}
	}

	public final void showRetryAddOrderDialog() {
		payDialogs.showRetryAddOrderDialog(new PayDialogs.RetryClickListener() { // 显示弹框信息
					@Override
					public void onClick() {
						loadProductInfo();
					}
				});
	}

	/**
	 * Verifies a WeChat order with the server after the user comes back to the app. It needs the
	 * orderId stored by OrderIdCallback and returns silently without one. The request is tagged
	 * with this fragment, so onDestroy can cancel it.
	 */
	public void checkWxPayOrder() {
		if (TextUtils.isEmpty(payParams.orderId)) {
			return;
		}
		final ProgressDialog dialog = payDialogs
				.showWaitingDialog(R.string.com_velviria_pay_order_check);
		String url = IntArrayStringConverter
				.getCheckOrderUrl(payParams.isWxPayV3);
		new StringBuilder().append("[WXPay] [Check] 微信支付校验订单URL : ").append(url);
		HttpRequest request = new HttpRequest.Builder(url)
				.setRetryPolicy(7000, 2, 1.0f)
				.setMethod(1)
				.addParam("appkey", IntArrayStringConverter.getAppKey())
				.addParam("ordersn", payParams.orderId)
				.addParam("product_id", payParams.productid)
				.addParam("service_id", payParams.serverid).build();
		new StringBuilder().append("订单号 : ").append(payParams.orderId);
		RequestManager2 manager = RequestManager2.getInstance(getActivity());
		manager.request(request, new DailyDataCallback<String>() {
					public ResponseParser.ResponseData data;

					@Override
					public void onError(ApiError error) {
						data = ResponseParser.getErrorData();
					}

					@Override
					public void onSuccess(String result) {
						data = ResponseParser.getBaseData(result);
					}

					// onFinish runs after either outcome. Only a successful parse reports success;
					// otherwise the dialog closes and resultCode stays 1004.
					@Override
					public void onFinish() {
						payDialogs.dismissWaitingDialog(dialog);
						if (data.isSuccess()) {
							onPaySuccessed(payParams.productid,
									payParams.serverid, payParams.serviceContent);
						}
					}
				}, this);
	}

	@Override
	public void onPayFailture(String productid, String orderid,
			MMCPayController.ServiceContent content) {
		// Failure and cancel differ only in the code they set before the shared failure handling.
		resultCode = 1002;
		payDialogs.dismissWaitingDialog(waitingDialog);
		handlePayFailure();
	}

	@Override
	public void onPayCancel(String productid, String orderid,
			MMCPayController.ServiceContent content) {
		resultCode = 1003;
		payDialogs.dismissWaitingDialog(waitingDialog);
		handlePayFailure();
	}

	@Override
	public void onPaySuccessed(String productid, String orderid,
			MMCPayController.ServiceContent content) {
		// Success sets 1001, closes both dialogs, consumes the coupon if one was used, then
		// returns the result and closes. The coupon request is sent without the fragment tag that
		// onDestroy cancels by.
		resultCode = 1001;
		payDialogs.dismissFailureDialog();
		payDialogs.dismissWaitingDialog(waitingDialog);
		if (!TextUtils.isEmpty(payParams.prizeid)) { // 如果使用了卡券,则消费兑换券
			consumePrize();
		}
		finishWithPaySuccess();
	}

	public final void consumePrize() { // 消费掉兑换券
		String url = IntArrayStringConverter.getPrizeOverUrl();
		HttpRequest request = new HttpRequest.Builder(url)
				.setRetryPolicy(7000, 2, 1.0f)
				.setMethod(1)
				.addParam("prizeid", payParams.prizeid)
				.addParam("userid", payParams.userid)
				.addParam("devicesn", AndroidVersionUtils.getUUID(getActivity()))
				.addParam("type", 0).build();
		RequestManager2 rm2 = RequestManager2.getInstance(getActivity());
		rm2.request(request, new DailyDataCallback<String>() {
			public void onError(ApiError error) {
				new StringBuilder().append("消耗优惠券失败：").append(error.getMsg());
			}

			public void onFinish() {

			}

			public void onSuccess(String result) {
				new StringBuilder().append("消耗优惠券成功：").append(result);
			}
		});
	}

	public void finishWithPaySuccess() {
		setPayResult();
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A coupon choice is recognised by its result code. It stores prizeid and the display
		// name, then reloads product info so the prices are redrawn with the discount. All other
		// results are forwarded to the controller.
		if (resultCode == RES_CHOOSE_PRIZE_CODE) {
			payParams.prizeid = data.getStringExtra("prize");
			prizeName = data.getStringExtra("prize_name");
			loadProductInfo();
		} else {
			payController.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onBackPressed() {
		setPayResult();
		return false;
	}

	// ------------------------Activity生命周期处理------------------------

	public boolean restarted = false;

	public int resultCode = 1003; // 1001 成功, 1002 失败, 1003 取消, 1004 支付中

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Set on restart and consumed by onResume, so the order check runs only after the activity
		// has come back from the stopped state.
		restarted = true;
	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		handlePermissionResult(requestCode, grantResults);
	}

	public final void handlePermissionResult(int requestCode, int[] grantResults) {
		// A granted permission continues the UnionPay payment that doPay paused; a denial or an
		// empty result array shows the permission dialog instead.
		if (requestCode == REQ_READ_PHONE_STATUS_CODE) {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				payWithUnionPay();
			} else {
				payDialogs.reqPermissionDialog();
			}
		}
	}
	
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public boolean shouldShowRequestPermissionRationale(String permission) {
		return super.shouldShowRequestPermissionRationale(permission);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (restarted) {
			checkOrderOnResume();
		}
	}

	public void checkOrderOnResume() {
		// The flag is cleared first so each restart triggers at most one check. Only the WeChat
		// mode still at 1004 is verified, and only when options exist.
		restarted = false;
		if (payOptions != null && payOptions.size() > 0) {
			String paymodeId = payOptions.get(selectedPosition).paymodeId;
			if ("2".equals(paymodeId)) { // 微信支付
				if (resultCode == 1004) { // 表明微信支付后没有回调微信
					checkWxPayOrder(); // 进行回调的校验
				}
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves payParams so onRestoreInstanceState can read them back under the same key.
		outState.putParcelable("com_velviria_pay_intent_params", payParams);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		payParams = savedInstanceState
				.getParcelable("com_velviria_pay_intent_params");
	}

	@Override
	public void onDestroy() { // 销毁控制器
		// Teardown stops the controller and the countdown timer and cancels requests tagged with
		// this fragment.
		super.onDestroy();
		if (payController != null) {
			payController.onDestroy();
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		if (getActivity() != null) {
			RequestManager2.getInstance(getActivity()).cancelRequest(this);
		}
	}

	@Override
	public void reloadUrl() {
	}
	// ----------------------------------------内部类------------------------------------

	public class OrderIdCallback implements MMCPayController.OrderCallBack {
		@Override
		public void callback(String orderId, int resultStatus) {
			// Every order id is written to shared preferences under "last_order_id" and into
			// payParams; resultStatus is not used.
			SpUtil.put(getActivity(), "last_order_id", orderId);
			payParams.orderId = orderId;
		}
	}

}
