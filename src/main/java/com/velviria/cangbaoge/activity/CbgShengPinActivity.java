/*
 * Shows the detail screen for one goods item and the user's purchased copies of it, and runs the
 * buy and renew flow. The item and an optional owned copy come from the launching Intent. The
 * stored ShengPin list for that goods is loaded from ShengPinDatabase into localInfo and fed
 * through the inner adapter to a ShengPinLayout carousel. The layout calls back here when the
 * centred copy changes, a scroll finishes or a copy is touched, and those callbacks pick the
 * buttons and guide overlays to show. A purchase goes from TaoCanPopup to goToPay, then to the pay
 * result in onSuccess, which reports status to the server; updateUserData then refetches the
 * user's goods, rewrites the database, reloads localInfo and redraws the carousel.
 */
package com.velviria.cangbaoge.activity;

import com.velviria.cangbaoge.util.AddressNavigator;
import com.velviria.cangbaoge.util.CbgAnalytics;
import com.velviria.cangbaoge.util.BroadcastRegistrar;
import com.velviria.cangbaoge.util.ChannelUtils;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import analytics.Analytics;
import com.velviria.cangbaoge.util.ShopApi;
import app.unlock.StatusBarUtils;
import userinfo.UserInfoManager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvavan.pay.model.CouponModel;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;
import com.velviria.cangbaoge.ui.GongXiaoDialog;
import com.velviria.cangbaoge.ui.IntroductionsDialog;
import oms.mmc.centerservice.widget.SuperShapeFlowView;
import com.velviria.cangbaoge.view.ShengPinLayout;
import com.velviria.cangbaoge.view.ShengPinView;

import image.DotParticle;
import lampdialog.PrizeUtils;
import lib.lamp.core.ui.VipDialog;
import app.sticker.Sticker;

import app.animation.EmptyAnimationListener;

import account.AccountManager;

import oms.mmc.fu.DalroZaTipListener;
import app.almanac.highlight.HighLightPresenter;

import app.ixrodor.popup.TaoCanPopup;
import app.ixrodor.popup.WishPopup;

import net.melsatia.StringCallback;

import oms.mmc.lib_highlight.HighLightListener;

import net.garberix.ApiResult;

import image.ImageLoader2;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import treasure.data.BaseData;
import treasure.data.BaseDataConverter;

import app.almanac.highlight.HighLightRenderer;

import app.pay2.PayHelper;
import app.pay2.PayResultCallback;

import data.store.ShengPinDatabase;

import shop.order.ShopOrderDialog;

import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.util.ViewClickListener;
import oms.mmc.util.ViewFinder;
import com.velviria.almanac.util.view.FontTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for the carousel, its own click handler, the guide renderer, both
 * TaoCanPopup callbacks and the payment result callback, so most flows re-enter through these
 * overrides.
 */
public class CbgShengPinActivity extends CbgBasePayableActivity implements ShengPinLayout.ShengPinListener, View.OnClickListener, HighLightRenderer, TaoCanPopup.OnGoToPayListener, TaoCanPopup.OnGoToShowDialogListener, DalroZaTipListener, PayResultCallback {
	/**
	 * Item being shown, read by initDatas from the "shengpin" extra; onCreate builds the carousel
	 * only when it is non-null.
	 */
	private ShengPinBaseInfo baseInfo;

	private boolean paySucceeded;
	private boolean noBaseInfo = false;
	private ShengPinLayout shengPinLayout;
	/**
	 * Stored copies for baseInfo's goods id, re-read from ShengPinDatabase after each server
	 * refresh; carousel positions index straight into its list.
	 */
	private ShengPinBaseInfo localInfo;
	private TextView titleView;
	private TextView explainView;
	private Button continueBuyButton;
	private Button qifutaiButton;
	private TextView leftGongQingDayView;
	private Button buyForFamilyButton;
	private TextView gongQingNumberView;
	private TextView hasGongQingDayView;
	private Button gongQingPriceButton;
	private ImageView backButton;
	public static final String PAY_SUCCESS_BROADCAST = "PAY_SUCCESS_BROADCAST";
	private ShopOrderDialog detailPopup;
	private WishPopup wishPopup;
	private IntroductionsDialog introductionsDialog;
	private GongXiaoDialog gongXiaoDialog;

	private HighLightView buyFamilyGuide;
	private HighLightView gongQingGuide;

	/**
	 * Last carousel position centred on an owned copy; stays -1 until onCentreChanged sees one.
	 */
	private int selectedIndex = -1;
	/**
	 * Request count taken from "please_num"; the request's error path sets it to 0.
	 */
	private int gongQingNumber;
	/**
	 * 86400 seconds, used to turn remaining seconds into whole days.
	 */
	private final long oneDaySeconds = 24 * 60 * 60L;
	private boolean showingBuyFamilyGuide = false;
	private boolean showingGongQingGuide = false;
	private boolean payResultFlag = false;
	/**
	 * Stays -1 unless the Intent has isComeFromMyDalroZa, in which case it comes from
	 * myShengPinActionCmd, defaulting to RESULT_CANCELED (0).
	 */
	private int actionCmd = -1;
	private int myUserGoodsId;

	private int areaId;
	private String country, province, city, district;
	private String loginUserId;
	private LoginBroadCast loginReceiver;

	/**
	 * Position last passed to the adapter's onUpdateView; the wish page, wallpaper page and the
	 * re-run of onCentreChanged all pick their copy by it.
	 */
	private int clickedIndex = 0;
	/**
	 * user_goods_id of the owned copy now centred, or 0 when none is centred; goToPay reuses it to
	 * renew that copy instead of asking the server for a new id.
	 */
	private int pendingUserGoodsId = 0;
	/**
	 * Read once by the scroll-finish callbacks, which set it to null as they open the pay popup,
	 * so the jump happens only on the first matching scroll.
	 */
	private String payType;//付款类型 pay_new_buy  新买状态  pay_re_buy续买状态
	private TaoCanPopup payPopup;
	/**
	 * Price point chosen in the last goToPay; requestGongQingStatus reads its expire_day after
	 * payment.
	 */
	private ShengPinPayPoint payPoint;
	/**
	 * user_goods_id the last payment was made for, sent to the server in requestGongQingStatus.
	 */
	private int payUserGoodsId;

	/**
	 * Main-looper handler created in onCreate; until then postOnMainHandler drops its tasks.
	 */
	private Handler mainHandler;

	/**
	 * Cleared once VipDialog.show returns true, so the VIP offer takes over at most one back
	 * press.
	 */
	private boolean canShowVipDialog = true;

	/**
	 * Optional owned copy from the "userShengpin" extra; the offering button is only made visible
	 * while it and baseInfo are both set.
	 */
	ShengPin userShengPin;

	@Override
	public void initDatas() {
		// Fills both item fields from the launching Intent; either may be null when the extra is
		// absent.
		Intent intent = getIntent();
		baseInfo = (ShengPinBaseInfo) intent.getSerializableExtra("shengpin");

		userShengPin = (ShengPin) intent.getSerializableExtra("userShengpin");
	}

	private void initView() {
		// Called only from onCreate when baseInfo is non-null; loads the user's stored copies of
		// this goods before the carousel is built.
		localInfo = ShengPinDatabase.getInstance(getActivity()).findShengPinByGoodsId(baseInfo.getGoods_id());

		// With no stored list, the request count is fetched so the bottom view can show it.
		if (localInfo.getList() == null) {
			getShenPinRequestPersonNumber();
		}
		FrameLayout operation = (FrameLayout) findViewById(R.id.cbg_sp_operation);
		setupLayout(operation);
	}

	/**
	 * 获取该物品恭请人数
	 */
	public void getShenPinRequestPersonNumber() {
		// Returns without a request when there is no item to ask about.
		if (baseInfo == null) return;
		ShopApi.getInstance(this).getGoodGongQingNumber(String.valueOf(baseInfo.getGoods_id()), new StringCallback() {
			@Override
			public void onError(ApiResult<String> result) {
				super.onError(result);
				// Resets the count so onFinish shows 0 rather than a stale number.
				gongQingNumber = 0;
			}

			@Override
			public void onSuccess(ApiResult<String> result) {
				// The count is taken only when the wrapper reports success; a missing "please_num"
				// gives 0 through optInt.
				BaseData baseData = BaseDataConverter.convert(result.body());
				if (baseData.isSuccess()) {
					try {
						JSONObject object = new JSONObject(baseData.getContent());
						String goods_id = object.optString("goods_id");
						gongQingNumber = object.optInt("please_num");

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			// onFinish runs after either outcome and shows the count only while the user has no
			// stored list for this goods; with please_num 12 the format string receives "12".
			@Override
			public void onFinish() {
				super.onFinish();
				if (localInfo == null) {
					gongQingNumberView.setVisibility(View.GONE);
				} else if (localInfo.getList() == null) {
					gongQingNumberView.setVisibility(View.VISIBLE);
					String ww = String.format(getString(R.string.cbg_gongqing_number), String.valueOf(gongQingNumber));
					gongQingNumberView.setText(ww);
				}
			}
		});
	}

	/**
	 * Builds the carousel. The adapter is set before init, and the three status views start
	 * hidden; onCentreChanged reveals the right ones once a copy is centred.
	 */
	private void setupLayout(FrameLayout operation) {
		shengPinLayout = new ShengPinLayout(this);
		shengPinLayout.setAdapter(new ShengPinAdapter());
		operation.addView(shengPinLayout);

		shengPinLayout.init();
		shengPinLayout.setOnShengPinListener(this);
		shengPinLayout.hideStatusView(true, true);
		shengPinLayout.hideToplabelView(true);
		shengPinLayout.hideHasPayStatusView(true);

		// A non-null but empty list shows the count here; the null-list case is shown instead by
		// the request's onFinish.
		if (localInfo == null) {
			gongQingNumberView.setVisibility(View.GONE);
		} else if (localInfo.getList() != null && localInfo.getList().size() <= 0) {
			gongQingNumberView.setVisibility(View.VISIBLE);
			gongQingNumberView.setText(
					String.format(getString(R.string.cbg_gongqing_number),
							String.valueOf(gongQingNumber)
					));
		}

		// The effect edge logs two analytics events before opening the effect picture dialog.
		shengPinLayout.mGongXiaoEdge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Analytics.onEvent(getApplicationContext(), "藏宝阁_卡_功效：v1024_cbg_card_detail_gongxiao");

				CbgAnalytics.GongXiaoClickEvent(getApplicationContext());

				showGongXiaoDialog();
			}
		});

		// The listener removes itself first, so the entry animation starts only on the first
		// layout pass.
		shengPinLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				shengPinLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				// Keyframes (height, 0, 0) slide the carousel up from one full height below; the
				// movement finishes by mid-animation and the rest of the 1000 ms holds at 0.
				ObjectAnimator animator = ObjectAnimator.ofFloat(shengPinLayout, "translationY", shengPinLayout.getHeight(), 0, 0)
						.setDuration(1000);
				animator.addListener(new EmptyAnimationListener() {
					@Override
					public void onAnimationEnd(Animator event) {
						super.onAnimationEnd(event);
						shengPinLayout.startFirstAnim(new EmptyAnimationListener() {
							@Override
							public void onAnimationEnd(Animator event) {
								super.onAnimationEnd(event);
								// Only these action codes, from the "isComeFromMyDalroZa" entry,
								// scroll to the copy whose user_goods_id matches myUserGoodsId.
								// Any other code scrolls to the end of the list.
								if (actionCmd == 1 || actionCmd == 0 || actionCmd == -2) {
									// Looks up the first stored copy whose user_goods_id equals
									// myUserGoodsId; index stays -1 when there is no match or no
									// localInfo, and then nothing scrolls.
									int index = -1;
									if (localInfo != null) {
										List<ShengPin> localShengPinList = localInfo.getList();
										int size = localShengPinList.size();
										for (int i = 0; i < size; i++) {
											if (localShengPinList.get(i).getUser_goods_id() == myUserGoodsId) {
												index = i;
												break;
											}
										}
									}
									// Index 0 is already in view, so the position-finish handler
									// is called directly to run the pending renew step.
									if (index > 0) {
										shengPinLayout.scrollToPosition(index);
									} else if (index == 0) {
										onScrollToPositionFinish();
									}
								} else {
									// Any other action code scrolls to the end of the list, which
									// is done only when at least one copy is stored.
									if (localInfo.getList().size() >= 1) {
										shengPinLayout.scrollToEnd();
									}
								}
							}
						});
					}
				});
				animator.start();
			}
		});

		shengPinLayout.setShengPinTipText(baseInfo.getGoods_effect());
		shengPinLayout.setShengPinTypeText(baseInfo.getGoods_effect_tag());
	}

	/**
	 * Opens the ship-to-home popup 300 ms later on the main handler. It is built once and reused,
	 * and the window is dimmed to 0.5 until WindowAlphaRestorer resets it on dismiss.
	 */
	private void showDetailPopup() {
		postOnMainHandler(new Runnable() {
			@Override
			public void run() {
				if (detailPopup == null) {
					detailPopup = new ShopOrderDialog(getActivity(), baseInfo);
					detailPopup.initWindow();
					detailPopup.setAnimaStyle(R.style.Popupwindow);
					detailPopup.setOnDismissListener(new WindowAlphaRestorer());
				}
				if (detailPopup != null && !detailPopup.isShowing()) {
					setWindowAlpha(0.5f);
					detailPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
				}
			}
		}, 300);
	}

	/**
	 * Builds the price-plan popup once with the item's pay points and shop id, wires both of its
	 * callbacks to this activity, and shows it from the bottom over a dimmed window.
	 */
	private void showPayPopup() {
		if (payPopup == null) {
			payPopup = new TaoCanPopup(this, baseInfo.getGoods_pay_point(), baseInfo.getGoods_shop_id());
			payPopup.initWindow();
			payPopup.setAnimaStyle(R.style.Popupwindow);
			payPopup.setGoToPayListener(this);
			payPopup.setOnGoToShowShiWuDialogListener(this);
			payPopup.setOnDismissListener(new WindowAlphaRestorer());
		}
		if (payPopup != null && !payPopup.isShowing()) {
			setWindowAlpha(0.5f);
			payPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}
	}

	/**
	 * Sets the has-pay buttons for one copy. All three are hidden first so each call starts from
	 * the same state; a null copy shows only the new-buy button with empty remaining-days text.
	 */
	private void updateOperationButtons(ShengPin sp) {
		View qifutaiButton = shengPinLayout.findViewById(R.id.cbg_sp_operation_item_gongfengto_qifutai_btn);
		View continueBuyButton = shengPinLayout.findViewById(R.id.cbg_sp_operation_item_bottom_jixugoumai);
		View newBuyButton = shengPinLayout.findViewById(R.id.cbg_new_buy);

		qifutaiButton.setVisibility(View.GONE);
		continueBuyButton.setVisibility(View.GONE);
		newBuyButton.setVisibility(View.GONE);
		if (sp == null) {
			leftGongQingDayView.setText("");
			newBuyButton.setVisibility(View.VISIBLE);
			return;
		}
		String status = sp.getUser_goods_status();
		// An "expired" status, or an expire_time not after now (both in seconds), shows the renew
		// and new-buy buttons.
		if (status != null && status.equals("expired")) {
			leftGongQingDayView.setText("已过期");
			continueBuyButton.setVisibility(View.VISIBLE);
			newBuyButton.setVisibility(View.VISIBLE);
		} else {
			long expireTime = sp.getExpire_time();
			long nowTime = System.currentTimeMillis() / 1000;
			String leftTitle = getString(R.string.cbg_shengpin_left_day);
			long expire = expireTime - nowTime;
			if (expire > 0) {
				// Remaining days are rounded down: 200000 seconds left gives 200000 / 86400 = 2.
				leftTitle = String.format(leftTitle, (int) (expire / oneDaySeconds));
				leftGongQingDayView.setText(leftTitle);
				// The offering button needs the IS_QIFUTAI flag and both userShengPin and
				// baseInfo.
				if (UserInfoManager.IS_QIFUTAI) {
					if (userShengPin != null && baseInfo != null) {
						qifutaiButton.setVisibility(View.VISIBLE);
					}
				}
				newBuyButton.setVisibility(View.VISIBLE);
			} else {
				leftGongQingDayView.setText("已过期");
				continueBuyButton.setVisibility(View.VISIBLE);
				newBuyButton.setVisibility(View.VISIBLE);
			}
		}
		// setOnClickListener replaces any listener set earlier on the same view, so these handlers
		// win over ones attached when the views were inflated.
		newBuyButton.setOnClickListener(new ViewClickListener() {
			@Override
			public void onSafeClick(View v) {
				// New-buy scrolls to the end of the carousel first when copies exist, then opens
				// the pay popup.
				List<ShengPin> localShengPinList = localInfo.getList();
				if (localShengPinList != null && !localShengPinList.isEmpty()) {
					shengPinLayout.scrollToEnd();
				}
				showPayPopup();
			}
		});

		continueBuyButton.setOnClickListener(new ViewClickListener() {
			@Override
			public void onSafeClick(View v) {
				showPayPopup();
			}
		});

		qifutaiButton.setOnClickListener(new ViewClickListener() {
			@Override
			public void onSafeClick(View v) {
				if (userShengPin != null && baseInfo != null) {
					// Passes sp, the copy this call was made for, whereas the onClick path passes
					// userShengPin.
					UserInfoManager.getInstance(CbgShengPinActivity.this).getIxroDorGeClick().gongFengQifutai(CbgShengPinActivity.this, sp, baseInfo);
				}
			}
		});
	}

	/**
	 * Changes the alpha of the whole activity window; popups pass 0.5 to fade the screen behind
	 * them and WindowAlphaRestorer passes 1 to undo it.
	 */
	protected void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = alpha;
		getWindow().setAttributes(lp);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}

	private void refreshUserGoods() {
		String token = ChannelUtils.getAccessToken(this);
		// Fetches every normal or expired goods of the user, not just this one. Each entry is
		// written to the database, and localInfo is then re-filtered to this goods id. This runs
		// when the wish page returns.
		ShopApi.getInstance(getActivity()).getUserGoodsWish(token, "normal,expired", 0, 0, new StringCallback() {

			@Override
			public void onSuccess(ApiResult<String> result) {
				BaseData baseData = BaseDataConverter.convert(result.body());
				if (baseData.isSuccess()) {
					String content = baseData.getContent();
					try {
						JSONObject jo = new JSONObject(content);
						JSONArray jsonArray = jo.optJSONArray("user_goods");
						// Missing keys read as 0 or "" through optInt and optString, and those
						// values are stored as they are.
						for (int i = 0; i < jsonArray.length(); i++) {
							ShengPin shengPin = new ShengPin();
							JSONObject object = jsonArray.getJSONObject(i);
							shengPin.setUser_goods_id(object.optInt("user_goods_id"));
							shengPin.setGoods_id(object.optInt("goods_id"));
							shengPin.setExpire_time(object.optInt("expire_time"));
							shengPin.setUser_goods_status(object.optString("user_goods_status"));
							shengPin.setUser_wish_id(object.optInt("user_wish_id"));
							shengPin.setGoods_wish_type(object.optString("goods_wish_type"));
							shengPin.setWish_name(object.optString("wish_name"));
							shengPin.setWish_birthday_str(object.optString("wish_birthday_str"));
							shengPin.setWish_content(object.optString("wish_content"));
							shengPin.setWish_ext_name(object.optString("wish_ext_name"));
							shengPin.setWish_ext_birthday_str(object.optString("wish_ext_birthday_str"));
							shengPin.setWish_ext_birthday(object.optString("wish_ext_birthday"));
							shengPin.setWish_family_name(object.optString("wish_family_name"));
							shengPin.setWish_status(object.optString("wish_status"));
							shengPin.setGod_name(object.optString("god_name"));
							shengPin.setIs_offering(object.optString("is_offering"));
							ShengPinDatabase.getInstance(getActivity()).insertOrUpdateOneShengPinBuyInfo(shengPin);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// onFinish reloads from the database whether or not the request succeeded, then
				// tells the carousel to rebind.
				localInfo = ShengPinDatabase.getInstance(getActivity()).findShengPinByGoodsId(baseInfo.getGoods_id());
				if (shengPinLayout != null) {
					shengPinLayout.notifyDataChanged();
				}
			}
		});
	}

	/**
	 * Runs after a successful status report. It does the same sync as refreshUserGoods, then
	 * updates the carousel depending on whether an owned copy was centred.
	 */
	public void updateUserData() {
		String token = ChannelUtils.getAccessToken(this);
		ShopApi.getInstance(getActivity()).getUserGoodsWish(token, "normal,expired", 0, 0, new StringCallback() {

			@Override
			public void onSuccess(ApiResult<String> result) {
				BaseData baseData = BaseDataConverter.convert(result.body());
				if (baseData.isSuccess()) {
					String content = baseData.getContent();
					try {
						JSONObject jo = new JSONObject(content);
						JSONArray jsonArray = jo.optJSONArray("user_goods");
						for (int i = 0; i < jsonArray.length(); i++) {
							ShengPin shengPin = new ShengPin();
							JSONObject object = jsonArray.getJSONObject(i);
							shengPin.setUser_goods_id(object.optInt("user_goods_id"));
							shengPin.setGoods_id(object.optInt("goods_id"));
							shengPin.setExpire_time(object.optInt("expire_time"));
							shengPin.setUser_goods_status(object.optString("user_goods_status"));
							shengPin.setUser_wish_id(object.optInt("user_wish_id"));
							shengPin.setGoods_wish_type(object.optString("goods_wish_type"));
							shengPin.setWish_name(object.optString("wish_name"));
							shengPin.setWish_birthday_str(object.optString("wish_birthday_str"));
							shengPin.setWish_content(object.optString("wish_content"));
							shengPin.setWish_ext_name(object.optString("wish_ext_name"));
							shengPin.setWish_ext_birthday_str(object.optString("wish_ext_birthday_str"));
							shengPin.setWish_ext_birthday(object.optString("wish_ext_birthday"));
							shengPin.setWish_family_name(object.optString("wish_family_name"));
							shengPin.setWish_status(object.optString("wish_status"));
							shengPin.setGod_name(object.optString("god_name"));
							shengPin.setIs_offering(object.optString("is_offering"));
							ShengPinDatabase.getInstance(getActivity()).insertOrUpdateOneShengPinBuyInfo(shengPin);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				localInfo = ShengPinDatabase.getInstance(getActivity()).findShengPinByGoodsId(baseInfo.getGoods_id());
				// With no owned copy centred, the layout is asked to reload; otherwise the pending
				// id is cleared here and set again by the onCentreChanged call below from the copy
				// at clickedIndex.
				if (pendingUserGoodsId == 0) {
					shengPinLayout.requestShengPin();
				} else {
					pendingUserGoodsId = 0;
				}
				if (shengPinLayout != null) {
					onCentreChanged(clickedIndex);
					shengPinLayout.notifyDataChanged();
				}
			}
		});
	}

	/**
	 * Reports the paid copy to the server. The duration is sent in seconds: a 30-day point sends
	 * 30 * 86400 = 2592000. Relies on payPoint and localInfo being set by goToPay.
	 */
	private void requestGongQingStatus(String payResult, String accessToken, final ProgressDialog pd) {
		ShopApi.getInstance(getActivity()).getUserGongQingStatus(accessToken, payResult, String.valueOf(payUserGoodsId),
				localInfo.getGoods_id(), payPoint.getExpire_day() * 86400, new StringCallback() {
					@Override
					public void onSuccess(ApiResult<String> result) {
						BaseData baseData = BaseDataConverter.convert(result.body());
						// Only a successful status update triggers the full resync.
						if (baseData.isSuccess()) {
							updateUserData();
						}
					}

					@Override
					public void onError(ApiResult<String> result) {
						super.onError(result);
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// The progress dialog is dismissed only while the activity is alive, so no
						// dialog is touched on a finishing screen.
						if (getActivity() != null && !getActivity().isFinishing()) {
							pd.dismiss();
						}
					}

				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 2 carries an area choice for the ship-to-home popup, which must already
		// exist, having been created by showDetailPopup.
		if (resultCode == 2) {
			areaId = data.getIntExtra("area", 0);
			country = data.getStringExtra("country");
			province = data.getStringExtra("province");
			city = data.getStringExtra("city");
			district = data.getStringExtra("district");

			detailPopup.setAreaId(areaId);
			detailPopup.setCountryStr(country);
			detailPopup.setProvinceStr(province);
			detailPopup.setCityStr(city);
			detailPopup.setDistrictStr(district);
			detailPopup.setAreaResult();
		} else if (resultCode == AddressNavigator.WISH_RESULT_CODE && shengPinLayout != null) {
			refreshUserGoods();
		}

		// Every result is also passed to the payment helper, which calls back into onSuccess or
		// onFail; GM users take the separate handler.
		if (UserInfoManager.getInstance(getApplicationContext()).isGm()) {
			PayHelper.handlePayResultForGm(requestCode, resultCode, data, this);
		} else {
			PayHelper.handlePayResult(requestCode, resultCode, data, this);
		}
	}

	@Override
	public void onSuccess(String payResult) {
		UserInfoManager.getInstance(this).getIxroDorGeClick().paySuccess(this);
		// showDialogType is written by the prize callback (1) and, for a logged-in non-VIP user,
		// by the line below (2); which write lands last depends on when getPrize calls back.
		PrizeUtils.INSTANCE.getPrize(this, mCouponModel -> {
				CbgChoiceActivity.showDialogType = 1;
				CbgChoiceActivity.mCouponModel = mCouponModel;
				return kotlin.Unit.INSTANCE;
		});
		if (AccountManager.getMsgHandler().isLogin() && !AccountManager.getMsgHandler().getUserInFo().isVip()) {
			CbgChoiceActivity.showDialogType = 2;
		}
		paySucceeded = true;
		// Returned to the caller as ext_flag when onShengPinBack finishes the screen.
		payResultFlag = true;
		//隐藏优惠券入口
		findViewById(R.id.couponView).setVisibility(View.GONE);
		// The broadcast names CbgChoiceActivity as its component and uses PAY_SUCCESS_BROADCAST as
		// the action.
		Intent intent = new Intent(this, CbgChoiceActivity.class);
		intent.setAction(PAY_SUCCESS_BROADCAST);
		sendBroadcast(intent);
		final String token = ChannelUtils.getAccessToken(this);
		final ProgressDialog pd = new ProgressDialog(this);
		pd.show();

		if (UserInfoManager.getInstance(getApplicationContext()).isGm()) {
			// GM users wait 2000 ms before the status report; the activity is checked again after
			// the delay, and if it is finishing no request is sent.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (getActivity() != null && !getActivity().isFinishing()) {
						requestGongQingStatus(payResult, token, pd);
					}
				}
			}, 2000);
		} else {
			requestGongQingStatus(payResult, token, pd);
		}

	}

	@Override
	public void onFail() {
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Routes clicks from the title, bottom and has-pay views by view id.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.cbg_back_btn) {
			onBackPressed();
		} else if (v.getId() == R.id.cbg_top_right) {//说明
			Analytics.onEvent(getApplicationContext(), "藏宝阁_卡_说明：v1024_cbg_card_detail_shuoming");

			CbgAnalytics.shuoMingClickEvent(getActivity(), baseInfo.getGoods_name());

			openIntroductionsDialog(this, 0);
		} else if (v.getId() == R.id.cbg_sp_operation_item_bottom_status_image) {//直接恭请
			Analytics.onEvent(getApplicationContext(), "藏宝阁_卡_恭请：v1024_cbg_card_detail_gongqing1");
			showPayPopup();
		} else if (v.getId() == R.id.cbg_sp_operation_item_bottom_gongqindaojia) {
			CbgAnalytics.gongqingDaojiaEvent(getActivity(), baseInfo.getGoods_name());

			showDetailPopup();
		} else if (v.getId() == R.id.cbg_sp_item_top_text) {
			//判断是否有touchShengPin操作
			if (!shengPinLayout.enableEvents()) return;

			//进入愿望填写页面
			ShengPin spy = localInfo.getList().get(clickedIndex);
			AddressNavigator.goToCbgWishActivity(this, spy);

		} else if (v.getId() == R.id.cbg_sp_operation_item_gongfengto_qifutai_btn) {
			//点击“前往扶宝台”埋点
			Analytics.onEvent(this, "V1014_cangbaoge_gongfeng_click");

			if (userShengPin != null && baseInfo != null) {
				UserInfoManager.getInstance(this).getIxroDorGeClick().gongFengQifutai(this, userShengPin, baseInfo);
			}
		} else if (v.getId() == R.id.cbg_sp_operation_item_bottom_jixugoumai) {

			CbgAnalytics.jixugongqingClickEvent(getActivity(), baseInfo.getGoods_name());
			showPayPopup();
		}

	}

	@Override
	public void goToShowDialog() {
		showDetailPopup();
	}

	/**
	 * Called by TaoCanPopup with the chosen price point. expireDay is kept for the pay-success
	 * page opened in onGaiZiScrollFinish.
	 */
	@Override
	public void goToPay(ShengPinPayPoint e) {
		expireDay = String.valueOf(e.getExpire_day());
		CbgAnalytics.onShengPinDetailGongQingEvent(getActivity());

		// A centred owned copy is renewed under its own id; otherwise the server's user_goods
		// endpoint supplies the id.
		if (pendingUserGoodsId != 0) {
			payPoint = e;
			payUserGoodsId = pendingUserGoodsId;
			p(localInfo, e, pendingUserGoodsId);
		} else {
			//调用user_goods接口
			String token = ChannelUtils.getAccessToken(this);
			ShopApi.getInstance(this).getUserGoods(token, baseInfo.getGoods_id(), new StringCallback() {
				@Override
				public void onSuccess(ApiResult<String> result) {

					BaseData baseData = BaseDataConverter.convert(result.body());
					if (baseData.isSuccess()) {
						String content = baseData.getContent();
						try {
							JSONObject jo = new JSONObject(content);
							// A response without user_goods_id yields 0 through optInt.
							int userGoodsId = jo.optInt("user_goods_id");
							// payPoint and payUserGoodsId are stored before the next call in both
							// branches, so the status report after payment has them.
							payPoint = e;
							payUserGoodsId = userGoodsId;
							p(localInfo, e, userGoodsId);
						} catch (JSONException exception) {
							exception.printStackTrace();
						}
					}
				}

				@Override
				public void onError(ApiResult<String> result) {
					super.onError(result);
				}
			});
		}
	}

	/**
	 * 居中的圣品变化
	 *
	 * @param centre 圣品序号，-1 表示没有已购圣品居中
	 */
	@Override
	public void onCentreChanged(final int centre) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// -1 means no owned copy is centred. If the user owns copies, the has-pay view is
				// shown with only the new-buy button; otherwise the status view's second child is
				// styled as a 296 dp buy button.
				if (-1 == centre) {
					pendingUserGoodsId = 0;
					shengPinLayout.hideStatusView(false, true);
					shengPinLayout.hideToplabelView(true);
					shengPinLayout.hideHasPayStatusView(true);
					Button field = (Button) shengPinLayout.mStatusView.getChildAt(1);

					int width = AlcCommonUtil.dip2px(getActivity(), 296);
					if (localInfo != null) {
						List<ShengPin> localShengPinList = localInfo.getList();
						if (localShengPinList != null && localShengPinList.size() > 0) {
							shengPinLayout.hideStatusView(true, true);
							shengPinLayout.hideHasPayStatusView(false);
							updateOperationButtons(null);
						} else {
							field.setText(R.string.cbg_taocan_buy_btn_title);
							field.setBackgroundResource(R.drawable.cbg_sp_detail_gongqing_btn);
							field.setWidth(width);
							field.setTextColor(getActivity().getResources().getColor(R.color.cbg_gongfeng_qifutai_title));
						}
					} else {
						field.setText(R.string.cbg_taocan_buy_btn_title);
						field.setBackgroundResource(R.drawable.cbg_sp_detail_gongqing_btn);
						field.setWidth(width);
						field.setTextColor(getActivity().getResources().getColor(R.color.cbg_gongfeng_qifutai_title));
					}
				} else {
					shengPinLayout.hideStatusView(true, false);
					shengPinLayout.hideToplabelView(false);
					shengPinLayout.hideHasPayStatusView(false);
					// Button references are re-read from the has-pay view, because the click and
					// guide code use these fields.
					selectedIndex = centre;

					gongQingPriceButton = (Button) shengPinLayout.mHasPayStatusView.findViewById(R.id.cbg_sp_operation_item_bottom_gongqindaojia);
					continueBuyButton = (Button) shengPinLayout.mHasPayStatusView.findViewById(R.id.cbg_sp_operation_item_bottom_jixugoumai);
					qifutaiButton = (Button) shengPinLayout.mHasPayStatusView.findViewById(R.id.cbg_sp_operation_item_gongfengto_qifutai_btn);


					String token = ChannelUtils.getAccessToken(getActivity());
					if (localInfo != null && localInfo.getList() != null) {
						// The centre index must fall inside the stored list; that copy becomes the
						// pending id for a renewal.
						ShengPin sp = localInfo.getList().get(centre);
						pendingUserGoodsId = sp.getUser_goods_id();
						updateOperationButtons(sp);
						String shengpinStatus = sp.getUser_goods_status();
						// An expired copy hides the ship-to-home button. Otherwise, when baseInfo
						// is set, the second check decides: with token "abc" and the flag on but
						// shop id 0, the first check shows the button and the second hides it.
						if (shengpinStatus != null && shengpinStatus.equals("expired")) {
							gongQingPriceButton.setVisibility(View.GONE);
						} else {
							boolean getIsShowDaoJiaBtn = UserInfoManager.getInstance(getActivity()).getIsShowGongQingDaoJiaBtn();

							if (token != null && !token.equals("") && getIsShowDaoJiaBtn) {
								gongQingPriceButton.setVisibility(View.VISIBLE);
							}
							if (baseInfo != null) {
								if (baseInfo.getGoods_shop_id() != 0 && token != null && !token.equals("") && getIsShowDaoJiaBtn) {
									gongQingPriceButton.setVisibility(View.VISIBLE);
								} else {
									gongQingPriceButton.setVisibility(View.GONE);
								}
							} else {
								if (token == null || token.equals("")) {
									gongQingPriceButton.setVisibility(View.GONE);
								}
							}
						}

						// GM users never see the ship-to-home button, whatever the checks above
						// set.
						if(UserInfoManager.getInstance(getApplicationContext()).isGm() && gongQingPriceButton != null){
							gongQingPriceButton.setVisibility(View.GONE);
						}
					}
				}
			}
		});
	}

	@Override
	public void onCoverOn(boolean cover) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cbg_shengpin_detail_layout);
		// Top padding follows status bar height: above 100 it is height − 40 (120 gives 80), from
		// 66 to 100 it is height − 5 (80 gives 75), and at 65 or less no padding is set.
		int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
		if (statusBarHeight > 100) {
			findViewById(R.id.cbg_sp_operation).setPadding(0, statusBarHeight - 40, 0, 0);
		} else if (statusBarHeight > 65) {
			findViewById(R.id.cbg_sp_operation).setPadding(0, statusBarHeight - 5, 0, 0);
		}
		// Created before initView so popups posted from carousel callbacks have a handler.
		mainHandler = new Handler(Looper.getMainLooper());
		if (baseInfo == null) {
			noBaseInfo = true;
		} else {
			initView();
		}
		CbgAnalytics.cbgShengPinDetailEvent(this);

		// actionCmd, myUserGoodsId and payType are read after initView; the code that uses them
		// runs later, from layout and scroll callbacks.
		Intent intent = getIntent();
		if (intent.getBooleanExtra("isComeFromMyDalroZa", false)) {
			actionCmd = intent.getIntExtra("myShengPinActionCmd", RESULT_CANCELED);
			myUserGoodsId = intent.getIntExtra("myUserGoodsId", 0);
		}
		payType = getIntent().getStringExtra("payType");

		//注册广播
		loginReceiver = new LoginBroadCast();
		// Paired with unregisterReceiver in onDestroy.
		BroadcastRegistrar.registIxroDorGeChange(this, loginReceiver);

		if (TextUtils.isEmpty(loginUserId)) {
			loginUserId = loadLoginUserId(getActivity());
		}
	}

	/**
	 * Returns the stored user id only when it is non-empty and the login flag is set; otherwise it
	 * returns "".
	 */
	private String loadLoginUserId(Context context) {
		String id = ChannelUtils.getLoginUserId(context);
		boolean isLogin = ChannelUtils.getIsLoginStatus(context, false);
		if (id != null && !id.isEmpty() && isLogin) {
			return id;
		}

		return "";
	}

	@Override
	public void onDestroy() {
		if (loginReceiver != null) {
			unregisterReceiver(loginReceiver);
		}
		super.onDestroy();
	}

	/**
	 * Opens the pay-success page with the expireDay from the last goToPay, which is null if none
	 * has run.
	 */
	@Override
	public void onGaiZiScrollFinish() {
		AddressNavigator.goToPaySuccessActivity(getActivity(), baseInfo,expireDay);
	}

	private String expireDay;

	@Override
	public void onGongQingEnd(int temp) {
	}

	@Override
	public void onRequestFullScreen(boolean fullscreen) {
	}

	/**
	 * Shows the ship-to-home guide while its one-time flag is set and the button is not GONE. Any
	 * guide still showing is dismissed first, so only one exists.
	 */
	@Override
	public void onScrollOnePositionFinish() {
		if (ChannelUtils.isShowHighLight1(this) && gongQingPriceButton.getVisibility() != View.GONE) {
			if (showingGongQingGuide) {
				HighLightView guide = gongQingGuide;
				if (guide != null) {
					guide.dismiss();
					showingGongQingGuide = false;
				}
			}
			ViewGroup guideView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.cbg_hight_item_layout, null);
			((TextView) guideView.findViewById(R.id.cbg_highlight_title)).setText(R.string.cbg_detail_gongqing_fubao);
			gongQingGuide = new HighLightView(getActivity()).setTargetView(gongQingPriceButton).setCanTouchToDimiss(true).setGuideView(guideView)
					.setLocationType(HighLightView.LOCATIONTYPE.TOP).setMaskType(HighLightView.MASK_TYPE.ROUNDRECT).setMaskAlpha(0)
					.setOffsetX(120);
			// Tapping the guide opens introduction type 5 and clears the flag, so this guide is
			// not built again.
			guideView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					openIntroductionsDialog(CbgShengPinActivity.this, 5);
					CbgAnalytics.shuoMingClickEvent(getActivity(), baseInfo.getGoods_name());
					gongQingGuide.dismiss();
					showingGongQingGuide = false;
					ChannelUtils.setShowHighLight1(CbgShengPinActivity.this, false);
				}
			});
			gongQingGuide.setListener(new HighLightListener() {
				@Override
				public void onShow(HighLightView arg0) {
				}

				@Override
				public void onDismiss(HighLightView arg0) {
				}
			});
			// This activity is the HighLightRenderer; its show method displays the guide.
			new HighLightPresenter(this).init(gongQingGuide);
			showingGongQingGuide = true;
		}
	}

	/**
	 * On the first scroll to the end after opening with pay_new_buy, the pay popup opens.
	 */
	@Override
	public void onScrollToEndFinish() {
		//恭请跳转
		if ("pay_new_buy".equals(payType)) {//开通新的产品
			payType = null;
			showPayPopup();
		}
		// The family-buy guide points at the bottom buy button; tapping it opens introduction type
		// 4 and clears its flag, and its dismiss listener resets showingBuyFamilyGuide.
		if (ChannelUtils.isShowHighLight(this)) {
			ViewGroup guideView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.cbg_hight_item_layout, null);
			((TextView) guideView.findViewById(R.id.cbg_highlight_title)).setText(R.string.cbg_buy_for_family);
			buyFamilyGuide = new HighLightView(getActivity()).setTargetView(buyForFamilyButton).setCanTouchToDimiss(true).setGuideView(guideView)
					.setLocationType(HighLightView.LOCATIONTYPE.TOP).setMaskType(HighLightView.MASK_TYPE.ROUNDRECT).setMaskAlpha(0)
					.setOffsetX(100);
			guideView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					openIntroductionsDialog(CbgShengPinActivity.this, 4);
					CbgAnalytics.shuoMingClickEvent(getActivity(), baseInfo.getGoods_name());
					buyFamilyGuide.dismiss();

					ChannelUtils.setShowHighLight(CbgShengPinActivity.this, false);
				}
			});
			buyFamilyGuide.setListener(new HighLightListener() {
				@Override
				public void onShow(HighLightView arg0) {
				}

				@Override
				public void onDismiss(HighLightView arg0) {
					showingBuyFamilyGuide = false;
				}
			});
			showingBuyFamilyGuide = true;
			new HighLightPresenter(this).init(buyFamilyGuide);
		}
	}

	/**
	 * The renew jump: pay_re_buy opens the pay popup once, after the carousel reaches the chosen
	 * copy.
	 */
	@Override
	public void onScrollToPositionFinish() {
		if ("pay_re_buy".equals(payType)) {//续买
			payType = null;
			showPayPopup();
		}
	}

	/**
	 * Finishes with result code 50; ext_flag tells the caller whether a payment succeeded here.
	 */
	@Override
	public void onShengPinBack() {
		Intent intent = new Intent();
		intent.putExtra("ext_flag", payResultFlag);
		setResult(50, intent);
		finish();
	}

	@Override
	public void onShengPinDataChanged() { 
		
	}

	@Override
	public void onTouchShengPin() { 
		
		// Opens the wallpaper page for the copy at clickedIndex.
		if(baseInfo != null){
			CbgAnalytics.xiaotuClickEvent(getActivity());
			AddressNavigator.goToShengPinWallper(getActivity(), baseInfo, localInfo.getList().get(clickedIndex));
		}
	}

	@Override
	public void onTouchToBuyShengPin() { 
		showPayPopup();
	}

	@Override
	public void show(HighLightView guide) {
		guide.show();
	}

	/**
	 * Does not call the superclass, so this method never finishes the activity itself. An open
	 * preview is closed first, a press is ignored while touch is disabled, and otherwise the
	 * overlays are hidden and the carousel steps back.
	 */
	@Override
	public void onBackPressed() {
		// For non-GM users with VIP not hidden, the first press tries the VIP dialog; if it does
		// not show, the press falls through to the carousel handling.
		if (!UserInfoManager.getInstance(getApplicationContext()).isGm() && !UserInfoManager.getInstance(getActivity()).isHideVip() && canShowVipDialog) {
			if (VipDialog.show(getActivity(), "会员全场圣品7折", "旺财旺姻缘必备", "", "")) {
				canShowVipDialog = false;
			} else {
				if (shengPinLayout == null) return;

				if (shengPinLayout.isPreing) {
					shengPinLayout.closePreView();
					return;
				}
				if (shengPinLayout == null || !shengPinLayout.isEnableTouch) return;
				shengPinLayout.hideStatusView(true, true);
				shengPinLayout.hideToplabelView(true);
				shengPinLayout.hideHasPayStatusView(true);
				shengPinLayout.back();
			}
		} else {
			if (shengPinLayout == null) return;

			if (shengPinLayout.isPreing) {
				shengPinLayout.closePreView();
				return;
			}
			if (shengPinLayout == null || !shengPinLayout.isEnableTouch) return;
			shengPinLayout.hideStatusView(true, true);
			shengPinLayout.hideToplabelView(true);
			shengPinLayout.hideHasPayStatusView(true);
			shengPinLayout.back();
		}
	}



	/**
	 * Feeds localInfo's list to the carousel. It reads localInfo on every call, so reassigning it
	 * and calling notifyDataChanged is enough to show new data.
	 */
	private class ShengPinAdapter extends ShengPinLayout.BaseAdapter<ShengPin> {

		@Override
		public ShengPin getItem(int index) {
			// Returns null when there are no stored copies; otherwise the index must be in range.
			if (localInfo != null && localInfo.getList() != null && localInfo.getList().size() >= 1) {
				return localInfo.getList().get(index);
			}
			return null;
		}

		@Override
		public int getCount() {
			if (localInfo != null && localInfo.getList() != null && localInfo.getList().size() >= 1) {
				return localInfo.getList().size();
			}
			return 0;

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a new view on each call; convertView is not reused.
			View view = getLayoutInflater().inflate(R.layout.cbg_layout_sp_item, null);
			ShengPinView shengPinView = (ShengPinView) ViewFinder.findView(view, R.id.cbg_sp_item_spview);

			ShengPin shengPin = getItem(position);
			if (shengPin != null) {
				String status = shengPin.getUser_goods_status();
				if (status != null && status.equals("expired")) {

					// Expired copies are tinted with 0x66 alpha black (about 40%) and load the
					// expired picture; others get a transparent filter and the normal picture.
					shengPinView.setColorFilter(Color.parseColor("#66000000"));
					ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, baseInfo.getGoods_expire_pic(), shengPinView, R.drawable.cbg_sp_list_default);
				} else {
					shengPinView.setColorFilter(Color.parseColor("#00000000"));
					ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, baseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_list_default);
				}
				long expireTime = shengPin.getExpire_time();
				long nowTime = System.currentTimeMillis() / 1000;
				String gongqingTitle = getString(R.string.cbg_shengpin_has_gongqing);
				String leftTitle = getString(R.string.cbg_shengpin_left_day);
				long expire = expireTime - nowTime;
				if (expire > 0) {
					leftTitle = String.format(leftTitle, (int) (expire / oneDaySeconds));
					// Writes remaining days into the one shared has-pay text view, so the item
					// built last sets it; 90000 seconds left shows 1.
					leftGongQingDayView.setText(leftTitle);
				}
			} else {
				shengPinView.setColorFilter(Color.parseColor("#00000000"));
				ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, baseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_list_default);
			}
			return view;
		}

		@Override
		public View getTitleView(ViewGroup parent) {
			// Binds the back and explain buttons to onClick, which dispatches on their ids.
			View view = getLayoutInflater().inflate(R.layout.cbg_base_top_layout, null);
			backButton = (ImageView) ViewFinder.findView(view, R.id.cbg_back_btn);
			backButton.setOnClickListener(CbgShengPinActivity.this);
			titleView = (TextView) ViewFinder.findView(view, R.id.cbg_top_title);
			titleView.setText(baseInfo.getGoods_name());

			explainView = (TextView) ViewFinder.findView(view, R.id.cbg_top_right);
			explainView.setText(R.string.cbg_explain);
			explainView.setBackgroundResource(R.drawable.cbg_top_layout_right_bg);
			explainView.setOnClickListener(CbgShengPinActivity.this);

			return view;
		}

		@Override
		public View getTopLabelView(ViewGroup parent) {
			// The top label's text view opens the wish form through onClick.
			View view = getLayoutInflater().inflate(R.layout.cbg_layout_shengpin_item_toplabel, null);

			ViewFinder.findViewAndClick(view, R.id.cbg_sp_item_top_text, CbgShengPinActivity.this);

			return view;
		}

		@Override
		public ViewGroup getBottomView() {
			ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.cbg_layout_sp_item_bottom, null);
			// The buy button here is the target of the family-buy guide and is also handled in
			// onClick as a direct buy.
			buyForFamilyButton = (Button) ViewFinder.findViewAndClick(view, R.id.cbg_sp_operation_item_bottom_status_image, CbgShengPinActivity.this);
			gongQingNumberView = (TextView) ViewFinder.findView(view, R.id.cbg_sp_qing_number);
			return view;
		}

		@Override
		public ViewGroup getHasPayBottomView() {
			// Keeps references to the has-pay text and buttons, which onCentreChanged, the adapter
			// and the guides use later.
			ViewGroup view = (ViewGroup) getLayoutInflater().inflate(R.layout.cbg_layout_haspay_sp_item_bottom, null);

			hasGongQingDayView = (TextView) ViewFinder.findView(view, R.id.cbg_sp_has_gongqing_day_tv);
			leftGongQingDayView = (TextView) ViewFinder.findView(view, R.id.cbg_sp_left_gongqing_day_tv);

			gongQingPriceButton = (Button) ViewFinder.findViewAndClick(view, R.id.cbg_sp_operation_item_bottom_gongqindaojia, CbgShengPinActivity.this);
			continueBuyButton = (Button) ViewFinder.findViewAndClick(view, R.id.cbg_sp_operation_item_bottom_jixugoumai, CbgShengPinActivity.this);
			qifutaiButton = (Button) ViewFinder.findViewAndClick(view, R.id.cbg_sp_operation_item_gongfengto_qifutai_btn, CbgShengPinActivity.this);

			return view;
		}

		@Override
		public View getEndView() {
			return getLayoutInflater().inflate(R.layout.cbg_layout_sp_item_end, null);
		}

		@Override
		public void onUpdateView(int position, View view, View topView, ImageView statusIV, int status, boolean isCenter) {
			final ShengPin shengPin = getItem(position);
			clickedIndex = position;
			ShengPinView shengPinView = (ShengPinView) view.findViewById(R.id.cbg_sp_item_spview);
			FontTextView touchTextView = (FontTextView) topView.findViewById(R.id.cbg_sp_item_top_text);

			if (shengPin != null) {
				String status1 = shengPin.getUser_goods_status();
				if (status1 != null && status1.equals("expired")) {
					shengPinView.setColorFilter(Color.parseColor("#66000000"));
					ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, baseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_list_default);
				} else {
					shengPinView.setColorFilter(Color.parseColor("#00000000"));
					ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, baseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_list_default);
				}
			} else {
				shengPinView.setColorFilter(Color.parseColor("#00000000"));
				ImageLoader2.getInstance().loadUrlImage(CbgShengPinActivity.this, baseInfo.getGoods_distinct_pic(), shengPinView, R.drawable.cbg_sp_list_default);
			}

			if (shengPin != null) {
				int userGoodsId = shengPin.getUser_goods_id();
				// Wish data is read from the database by user_goods_id; the touch label is hidden
				// once a wish name is saved.
				final ShengPin userSP = ShengPinDatabase.getInstance(getActivity()).findShengPinByUserGoodsId(userGoodsId);
				if (userSP != null) {
					String wishName = userSP.getWish_name();
					if (wishName != null && !wishName.equals("")) {
						touchTextView.setVisibility(View.INVISIBLE);
					} else {
						touchTextView.setVisibility(View.VISIBLE);
					}
				} else {
					touchTextView.setVisibility(View.VISIBLE);
				}
				//点击事件
				statusIV.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A saved wish name and birthday open the wish popup over a dimmed window;
						// otherwise the wish form opens for this copy.
						if (userSP != null && !userSP.getWish_name().equals("") && !userSP.getWish_birthday_str().equals("")) {
							wishPopup = new WishPopup(getActivity(), userSP);
							wishPopup.initWindow();
							wishPopup.setAnimaStyle(R.style.Popupwindow);
							wishPopup.setOnDismissListener(new WindowAlphaRestorer());
							if (!wishPopup.isShowing()) {
								setWindowAlpha(0.5f);
								wishPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
							}
						} else {
							//进入愿望填写页面
							AddressNavigator.goToCbgWishActivity(CbgShengPinActivity.this, shengPin);
						}

						CbgAnalytics.qiyuanBtnClickEvent(getActivity());
					}
				});
				//漂浮物
				if (userSP != null) {
					String status1 = userSP.getUser_goods_status();
					// Non-expired copies get a flow of 30 particles of random size in [0, 40).
					// They are created only once per flow view and started again on each update.
					if (status1 != null && !status1.equals("expired")) {
						SuperShapeFlowView viewById = (SuperShapeFlowView) view.findViewById(R.id.cbg_sp_item_flow);
						viewById.setVisibility(View.VISIBLE);

						if (!viewById.hasEntity()) {
							List<Sticker> entities = new ArrayList<>();
							for (int i = 0; i < 30; i++) {
								entities.add(new DotParticle(Math.random() * 40, 0.4f, view));
							}

							viewById.setShapeEntity(entities);
						}
						viewById.start(300, null);
					}
					shengPinView.setUserShengPinMessage(userSP);
				}
			}
		}

	}

	/**
	 * Registered in onCreate and unregistered in onDestroy; onReceive does nothing.
	 */
	public class LoginBroadCast extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
		}


	}

	@Override
	public void clickGuoQiTip() {

	}

	/**
	 * Lets other code forward an invoice result into the same result handling.
	 */
	public void invoiceActivityResult(int requestCode, int resultCode, Intent data) {
		onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Builds a new dialog on each call, full display width, that neither back nor an outside touch
	 * closes; type 0 comes from the explain button and 4 and 5 from the guides. Without a window
	 * it returns unshown.
	 */
	public void openIntroductionsDialog(Activity context, int type) {
		introductionsDialog = new IntroductionsDialog(context, type, true);
		Display display = context.getWindowManager().getDefaultDisplay();
		Window window = introductionsDialog.getWindow();
		if (window == null) {
			return;
		}
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = display.getWidth(); //设置宽度
		introductionsDialog.getWindow().setAttributes(lp);
		introductionsDialog.setCancelable(false);
		introductionsDialog.setCanceledOnTouchOutside(false);
		introductionsDialog.show();
	}
	/**
	 * Dismiss listener that restores full window alpha after a popup dimmed it.
	 */
	public class WindowAlphaRestorer implements PopupWindow.OnDismissListener {

		@Override
		public void onDismiss() {
			setWindowAlpha(1f);
		}
	}

	/**
	 * 主线程消息队列执行
	 *
	 * @param task   任务
	 * @param delays 任务延迟
	 */
	private void postOnMainHandler(Runnable task, int delays) {
		// A positive delay uses postDelayed and zero or less posts at once; while mainHandler is
		// null the task is dropped.
		Handler handler = mainHandler;
		if (handler != null) {
			if (delays > 0) {
				handler.postDelayed(task, delays);
			} else {
				handler.post(task);
			}
		}
	}





	private void showGongXiaoDialog() {
		// Builds the effect dialog once with the item's picture array at full display width, then
		// shows it only if it is not already showing.
		final String[] redrawableId = baseInfo.getGoods_popup_pic();

		int width = redrawableId.length;


		if (gongXiaoDialog == null) {
			gongXiaoDialog = new GongXiaoDialog(this, redrawableId, true);
			Display display = getWindowManager().getDefaultDisplay();
			Window window = gongXiaoDialog.getWindow();
			if (window == null) {
				return;
			}
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = display.getWidth(); //设置宽度
			gongXiaoDialog.getWindow().setAttributes(lp);
			gongXiaoDialog.setCancelable(false);
			gongXiaoDialog.setCanceledOnTouchOutside(false);
		}
		if (!gongXiaoDialog.isShowing()) {
			gongXiaoDialog.show();
		}
	}
}
