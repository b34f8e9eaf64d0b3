/*
 * Shows a dialog where the user picks a fortune-coin amount (free, 888, 1888 or 8888) and submits
 * it to fulfil a stored wish. The constructor inflates the layout and binds the radios. Their
 * shared FubiChoiceListener keeps one radio checked and records its amount in fudeValue. Tapping
 * the confirm button runs submitWish, which checks the account score and then sends userId, godId,
 * fudeValue and wishId through the QiFuRequest. Callers set godId, wishId and the listener before
 * submitting. On a confirmed success the local wish record is deleted, the listener gets a tenth
 * of the amount, and the dialog closes.
 */
package app.evlenix.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velviria.almanac.base.ext.BasePowerExtKt;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import app.dialog.LoadingDialog;
import app.model.BaseData;

import account.AccountManager;

import mmc.fortunetelling.pray.qifutai.activity.UserScoreActivity;
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;

import org.json.JSONObject;

import httperror.ApiError;

import qifu.QiFuRequest;
import qifu.QifuCallback;
import mmc.fortunetelling.pray.qifutai.http.ResponseParser;

import base.BaseDialog;

public class BackWishDialog extends BaseDialog implements View.OnClickListener {
	public LoadingDialog loadingDialog;
	public String userId;
	public OnBackWishListener backWishListener;
	public QiFuRequest wishApi;
	public long godId;
	public long wishId;
	
	public Context context;
	public RadioButton freeRadio;
	public RadioButton fubi8Radio;
	public RadioButton fubi18Radio;
	public RadioButton fubi88Radio;
	/**
	 * Amount currently selected; 888 matches the radio checked in bindViews, so the two agree
	 * before any tap.
	 */
	public int fudeValue = 888;
	
	public FubiChoiceListener choiceListener;
	public TextView contentView;

	public BackWishDialog(Context context, QiFuRequest api) {
		super(context, R.style.qifu_peace_dialog);
		// initDialog runs before context and wishApi are assigned, so view binding there cannot
		// depend on them; fudeValue's initializer has already run by this point.
		initDialog();
		
		this.context = context;
		this.wishApi = api;
		
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(context);
		}
		
		// 获取userID
		TalvavanUserInFo userInFo = AccountManager.getMsgHandler().getUserInFo();
		// userId is read once here, so a login after construction is not seen by this dialog
		// instance.
		if (userInFo != null) {
			this.userId = userInFo.getUserId();
		}
	}

	private void initDialog() {
		if (choiceListener == null)
			choiceListener = new FubiChoiceListener();
		
		setContentView(R.layout.qifu_xisui_dialog);
		bindViews();
	}

	private void bindViews() {

		findViewById(R.id.qifu_xisui_homert).setOnClickListener(this);
		
		// Setting a listener makes the background clickable, so taps on it are consumed and do
		// nothing.
		findViewById(R.id.qifu_xisui_back_bg).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
			}
		});
		findViewById(R.id.qifu_xisui_sure_btn)
				.setOnClickListener(this);
		
		contentView = (TextView) findViewById(R.id.qifu_xisui_content_tv);
		
		freeRadio = (RadioButton) findViewById(R.id.qifu_xisui_freefubi_rbtn);
		fubi8Radio = (RadioButton) findViewById(R.id.qifu_xisui_8fubi_rbtn);
		fubi18Radio = (RadioButton) findViewById(R.id.qifu_xisui_18fubi_rbtn);
		fubi88Radio = (RadioButton) findViewById(R.id.qifu_xisui_88fubi_rbtn);

		freeRadio.setOnClickListener(choiceListener);
		fubi8Radio.setOnClickListener(choiceListener);
		fubi18Radio.setOnClickListener(choiceListener);
		fubi88Radio.setOnClickListener(choiceListener);

		// 初始化
		fubi8Radio.setChecked(true);
	}

	@Override
	public void initAnim() {
		
		// Stretches the dialog window to fill its parent in both directions.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		
		getWindow().setAttributes(params);
	}
	
	@Override
	public void onClick(View v) {
		int gId = v.getId();
		// The close control only dismisses; every other view routed to this listener, here the
		// confirm button, logs an event and submits.
		if (gId == R.id.qifu_xisui_homert) {
			if (this.isShowing()) {
				this.dismiss();
			}
		} else {
			EventTagUtil.onEvent("我的祈福_还愿_随缘：v1024_myqifu_haiyuan_suiyuan");
			submitWish();
		}
	}

	public interface OnBackWishListener {
		public void onBackWish(long cashValue);
	}

	public void setOnBackWishListener(OnBackWishListener backWishListener) {
		this.backWishListener = backWishListener;
	}

	public void setUserGodId(long id) {
		this.godId = id;
	}

	public void setmGodName(String godName) {
		// A null or empty name becomes an empty string, so the format still fills its placeholder.
		if (TextUtils.isEmpty(godName)) {
			godName = "";
		}
		
		if(contentView != null){
			
			contentView.setText(
					String.format(BasePowerExtKt.getStringForResExt(R.string.qifu_xisui_diaolog_content),
					godName));
		}
		
	}

	public void setmWishId(Long id) {
		this.wishId = id;
	}
	
	// 对所有的选项取消选择
	public final void uncheckRadios() {
		freeRadio.setChecked(false);
		fubi8Radio.setChecked(false);
		fubi18Radio.setChecked(false);
		fubi88Radio.setChecked(false);
	}

	/**
	 * Any view other than the free, 888 and 1888 radios falls into the last branch and selects
	 * 8888.
	 */
	public class FubiChoiceListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int vId = v.getId();

			// 第一步，取消所有选项;第二步，每个选项自行选择
			uncheckRadios();

			if (vId == R.id.qifu_xisui_freefubi_rbtn) {
				fudeValue = 0;
				freeRadio.setChecked(true);
				
				EventTagUtil.onEvent("我的祈福_还愿_免费：v1024_myqifu_haiyuan_free");
			} else if (vId == R.id.qifu_xisui_8fubi_rbtn) {
				fudeValue = 888;
				fubi8Radio.setChecked(true);
				
				EventTagUtil.onEvent("我的祈福_还愿_888福币：v1024_myqifu_haiyuan_888");
			} else if (vId == R.id.qifu_xisui_18fubi_rbtn) {
				fudeValue = 1888;
				fubi18Radio.setChecked(true);
				
				EventTagUtil.onEvent("我的祈福_还愿_1888福币：v1024_myqifu_haiyuan_1888");
			}
			else {
				EventTagUtil.onEvent("我的祈福_还愿_8888福币：v1024_myqifu_haiyuan_8888");
				fudeValue = 8888;
				fubi88Radio.setChecked(true);
			}

			new StringBuilder().append("btn:   fudevalue  ").append(fudeValue);
		}
	}
	
	public final void submitWish(){
		
		// With no user info the balance check is skipped and the request goes ahead. A score below
		// the chosen amount, e.g. 500 against 888, opens the score page instead and nothing is
		// submitted; the free choice of 0 passes for any non-negative score.
		if (AccountManager.getMsgHandler().getUserInFo() != null 
				&& AccountManager.getMsgHandler().getUserInFo().getScore() < fudeValue) {
			showMessage(R.string.qifu_backwish_nofubi);
			
			Intent intent = new Intent(getContext(), UserScoreActivity.class);
			// NEW_TASK lets the activity start even when the dialog's context is not an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(intent);
			return;
		}

		// The loading dialog is closed on every path of both callbacks, including exceptions
		// caught below.
		loadingDialog.show();
		wishApi.RequestBackWish(userId, godId, fudeValue, wishId, new QifuCallback() {
					@Override
					public void onSuccess(String result) {
						BaseData data = ResponseParser.convert(result);
						
						try {
							if (data.isSuccess()) {
								String content = data.getContent();
								JSONObject json = new JSONObject(content);
								// optBoolean yields false when the key is missing or not a
								// boolean, which takes the failure branch.
								boolean status = json.optBoolean("status");
								
								if (status == true) {
									// 成功后，删除本地的数据库记录
									GodDataStore.deleteWishById(wishId);
									if (backWishListener != null) {
										// Reports a tenth of the amount, rounded: 888 gives 89,
										// 1888 gives 189, 8888 gives 889, and free gives 0.
										backWishListener.onBackWish(Math.round(fudeValue * 1.0f / 10));
									}
									
									
									BackWishDialog.this.dismiss();
									
									MobclickAgent.onEvent(getContext(), "V550_qifu_huanyuan", "喜随还愿： " + fudeValue);
								}else {
									// A false status keeps the dialog open, unlike the
									// unsuccessful-response branch below, which dismisses it
									// before the message.
									showMessage(R.string.qifu_backwish_fail);
								}
								
							}else {
								BackWishDialog.this.dismiss();
								
								showMessage(R.string.qifu_backwish_fail);
							}
						} catch (Exception e) {
							e.printStackTrace();
							showMessage(R.string.qifu_backwish_fail);
						}
						
						loadingDialog.dismiss();
					}

					@Override
					public void onError(ApiError error) {
						// A request error leaves the dialog open with its selection intact.
						loadingDialog.dismiss();
						showMessage(R.string.qifu_backwish_fail);
					}
				});
	}
}
