/*
 * Lets the user write a wish again for one god and submits it to the server. onCreate reads the
 * god, user-god and wish ids from the launching intent; initView then binds the form, and initData
 * loads the god's image and name, the user id and the HTTP client. The button set up in k checks
 * the network and the text, asks for confirmation, and sends RequestReWish with a WishCallback,
 * whose constructor and onFinish toggle submitEnabled around the request. On success the new wish
 * id is written to the stored UserGod and returned with SUCCESS_CODE; back press returns
 * CANCEL_CODE.
 */
package mmc.fortunetelling.pray.qifutai.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import image.ImageLoader;

import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import dialog.ContentDialog;

import httperror.HttpError;

import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.http.HttpCallback;
import mmc.fortunetelling.pray.qifutai.http.ResponseParser;
import mmc.fortunetelling.pray.qifutai.http.WishHttpClient;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.MallStatConstants;
import mmc.fortunetelling.pray.qifutai.util.NetworkUtils;

import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import result.ApiResult;

import account.AccountManager;

public class ReWishActivity extends BaseLingJiActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	public EditText wishEditText; // 许愿的内容
	public CheckBox wishCheckBox; // 许愿时，是否激活愿望，的勾选
	public ImageView godImageView; // 显示许的某个愿望的神仙的图片
	public TextView wishTextView; // “你许的愿望，某某神仙会看到”
	
	public int godId = 0; // 神仙的Id
	public long userGodId = 0; // 许愿的某个神仙在我的神仙列表里的Id
	public int wishId = 0; // 神仙的愿望Id
	public String userId = ""; // 用户的Id
	public String wishContent = ""; // 用户许的愿
	
	public WishHttpClient wishApi; // 许愿的Http请求实体
	public TalvavanUserInFo userInfo;
	public boolean submitEnabled = true; // 是否允许请求
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// Each id falls back to 0 when its extra is missing. userGodId uses the key usergodId, the
		// same key the callback writes back.
		godId = intent.getIntExtra("godId", 0);
		userGodId = intent.getLongExtra("usergodId", 0);
		wishId = intent.getIntExtra("wishId", 0);
		initView();
		initData();
	}
	
	@Override
	public void onBackPressed() {
		// 300 equals CANCEL_CODE, so the caller sees a cancel whether the back key or the button
		// set up in j is used.
		setResult(300);
		finish();
	}
	
	/**
	 * 初始化界面
	 */
	public final void initView() {
		setContentView(R.layout.lingji_qifutai_xuyuan_main);
		wishEditText = (EditText) findViewById(R.id.xuyuan_content_edittext);
		wishCheckBox = (CheckBox) findViewById(R.id.xuyuan_checkbox);
		wishCheckBox.setOnCheckedChangeListener(this);
		godImageView = (ImageView) findViewById(R.id.xuyuan_daxian_iv);
		wishTextView = (TextView) findViewById(R.id.xuyuan_daxian_content);
	}
	
	@Override
	public void j(Button button) {
		button.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
	
	@Override
	public void k(Button button) {
		button.setVisibility(View.VISIBLE);
		button.setTextSize(16);
		button.setTextColor(Color.parseColor("#D2A871"));
		button.getPaint().setFakeBoldText(true);
		button.setText(R.string.qifu_xuyuan_text10);
		button.setOnClickListener(new View.OnClickListener() {// 弹出发愿消耗心意值提示
			
			@Override
			public void onClick(View v) {
				// submitEnabled is false from the moment a WishCallback is built until its
				// onFinish, so taps during a request do nothing.
				if(!submitEnabled) {
					return;
				}
				if (!NetworkUtils.checkNetStatus(getActivity())) {
					Toast.makeText(ReWishActivity.this, getString(R.string.qifu_netwrok_unavailable), Toast.LENGTH_LONG).show();
					return;
				}
				final String content = wishEditText.getText().toString();
				// Only an exactly empty string is rejected; text made only of spaces is submitted.
				if ("".equals(content)) { // 如果没有输入愿望，弹出提示
					wishContent = "";
					Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip2, Toast.LENGTH_LONG).show();
					return;
				} else {
					wishContent = content;
					// The request is not sent here. A confirmation dialog opens, and only its
					// submit button calls RequestReWish, using the text captured at this tap.
					final ContentDialog dialog = new ContentDialog(getActivity());
					dialog.setContentView(R.layout.qifu_xuyuan_dialog);
					TextView textView = (TextView) dialog.findViewById(R.id.xuyuan_text);
					Button submitButton = (Button) dialog.findViewById(R.id.xuyuan_confirm_button);
					Button cancelButton = (Button) dialog.findViewById(R.id.xuyuan_cancel_button);
					textView.setText(R.string.qifu_wish_text18);
					submitButton.setText(R.string.qifu_wish_text20);
					cancelButton.setText(R.string.qifu_wish_text19);
					submitButton.setOnClickListener(new View.OnClickListener() {
					
						@Override
						public void onClick(View v) {
							// Building the WishCallback here is what disables further submits
							// until the request finishes.
							wishApi.RequestReWish(godId + "", content, wishId, userGodId, userId, new WishCallback());
							dialog.dismiss();
						}
					});
					
					cancelButton.setOnClickListener(new View.OnClickListener() {
					
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				}
			}
		});
	}
	
	@Override
	public void l(TextView textView) {
		textView.setText(R.string.qifu_xuyuan_text11);
	}
	
	/**
	 * 初始化数据
	 */
	public final void initData() {
		try {
			// The god is looked up by godId for its image, then again for its name. An exception
			// anywhere in the block is printed and not rethrown.
			God god = GodDataStore.queryGodById(godId);
			ImageLoader.getInstance().displayGodImage(this,
					god.getUrl(), godImageView, R.drawable.qifu_qingxian, null);
			String godName = GodDataStore.queryGodById(godId).getName();
			wishTextView.setText(getString(R.string.qifu_wish_text23, godName));
			userInfo = AccountManager.getMsgHandler().getUserInFo();
			if (userInfo != null) {
				userId = userInfo.getUserId();
			}
			wishApi = WishHttpClient.getInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onClick(View v) {
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}
	
	public static final int SUCCESS_CODE = 100; // 许愿成功返回前一个界面
	public static final int CANCEL_CODE = 300; // 取消许愿，返回前一个界面
	
	public class WishCallback extends HttpCallback {
		public WishCallback() {
			super();
			submitEnabled = false;
		}

		@Override
		public void onError(HttpError error) {
			Toast.makeText(getActivity(), error.msg, Toast.LENGTH_LONG).show();
		}
		
		@Override
		public void onSuccess(String t) {
			if (LogUtil.Debug)
				new StringBuilder().append("Corvin result:").append(t);
			// The analytics event is only sent when the activity was opened without a wish id.
			if (wishId == 0) {
				MobclickAgent.onEvent(ReWishActivity.this.getActivity(), MallStatConstants.GROUP_QIFUTAI_ADDWISH, MallStatConstants.GROUP_QIFUTAI_ADDWISH_RESTARTSUCCESS);
			}
			
			final ApiResult result = ResponseParser.convert(t);
			if (result.isSuccess()) {
				try {
					JSONObject json = new JSONObject(result.getContent());
					// A missing wishid field yields 0.
					int wid = json.optInt("wishid", 0);
					Intent intent = getIntent();
					intent.putExtra("wishId", wid);
					intent.putExtra("usergodId", userGodId);
					intent.putExtra("godId", godId);
					intent.putExtra("wishContent", wishContent);
					
					// The stored UserGod for userGodId gets the new wish id, so local data matches
					// the server; if no row exists, nothing is saved.
					UserGod userGod = GodDataStore.queryUserGodById(userGodId);
					if (userGod != null) {
						userGod.setWishid(wid);
						GodDataStore.saveUserGod(userGod);
					}
					// With wid 0 the activity still finishes but sets no result here, so the
					// caller gets the activity's default result rather than SUCCESS_CODE.
					if (wid != 0) {
						setResult(SUCCESS_CODE, intent);
					}
					finish();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				// Two server statuses get their own messages; any other failure status shows the
				// generic network message.
				if (result.getStatus() == 21009) {
					Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip3, Toast.LENGTH_LONG).show();
				} else if (result.getStatus() == 21012) {
					Toast.makeText(getActivity(), R.string.qifu_xuyuan_tip4, Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(getActivity(), R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
				}
			}
		}
		
		@Override
		public void onFinish() {
			// Re-enables submits before calling the parent, after both success and error.
			submitEnabled = true;
			super.onFinish();
		}
	}
}
