/*
 * Offers the logged-out daily reward and claims it after the user logs in from here. Tapping the
 * get button opens login, sets waitingLogin and dismisses the dialog. A login broadcast for this
 * package then requests the reward; on success it shows a message and adds one to the stored count
 * for offering 157. The broadcast only arrives after registerUserChanger is called, and it keeps
 * arriving, even after dismiss, until unregisterUserChanger runs.
 */
package app.evlenix.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;
import com.umeng.analytics.MobclickAgent;

import qifu.QiFuRequest;
import qifu.QifuCallback;
import mmc.fortunetelling.pray.qifutai.http.ResponseParser;

import mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.util.QifuEventConstants;
import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;

import oms.mmc.util.LogUtil;
import oms.mmc.util.ReceiverUtils;

import httperror.ApiError;

import account.AccountManager;

import base.BaseDialog;

public class RewardLoginDialog extends BaseDialog implements View.OnClickListener {

  public Button confirmButton;
  /**
   * This is set when login starts from this dialog. It is cleared only by a successful claim,
   * error code 20008, or unregisterUserChanger.
   */
  public boolean waitingLogin;
  public QiFuRequest rewardManager;
  public OnLoginButtonListener loginListener;
  public OnLoginSuccessListener loginSuccessListener;

  public RewardLoginDialog(Context context) {
    super(context);
    initView();
  }

  /**
   * This always uses the logged-out resources and sets rewardManager, which the receiver relies
   * on. Because the constructor reaches this method through initView, rewardManager is set before
   * any broadcast can arrive.
   */
  private void initRewardViews() {
    TextView tip = (TextView) findViewById(R.id.qifu_tip_reward);
    TextView libaotitle = (TextView) findViewById(R.id.qifu_libaotitle_reward);
    TextView flowername = (TextView) findViewById(R.id.qifu_flowername_reward);
    TextView xiangname = (TextView) findViewById(R.id.qifu_xiangname_reward);
    TextView fruitname = (TextView) findViewById(R.id.qifu_fruitname_reward);
    TextView logintip = (TextView) findViewById(R.id.qifu_logintip_reward);

    ImageView libaoImg = (ImageView) findViewById(R.id.qifu_libao_reward);
    ImageView flowerImg = (ImageView) findViewById(R.id.qifu_flower_reward);
    ImageView xiangImg = (ImageView) findViewById(R.id.qifu_xiang_reward);
    ImageView fruitImg = (ImageView) findViewById(R.id.qifu_fruit_reward);

    tip.setText(getString(R.string.qifu_text1_reward_nologin));
    libaotitle.setText(getString(R.string.qifu_text2_reward_nologin));
    logintip.setText(getString(R.string.qifu_text3_reward_nologin));
    flowername.setText(getString(R.string.qifu_jintree_reward_nologin));
    xiangname.setText(getString(R.string.qifu_xiang_reward_nologin));
    fruitname.setText(getString(R.string.qifu_jvzi_reward_nologin));

    libaoImg.setImageResource(R.drawable.qifu_libao_dailyreward);
    flowerImg.setImageResource(R.drawable.gp_1123_flower_tc);
    xiangImg.setImageResource(R.drawable.gp_1125_xiang_tc);
    fruitImg.setImageResource(R.drawable.gp_1124_fruit_tc);

    if (rewardManager == null) {
      rewardManager = QiFuRequest.getInstance();
    }
  }

  private void initView() {
    setContentView(R.layout.qifu_dailyreward_dialog);
    findViewById(R.id.qifu_close_reward).setOnClickListener(this);
    confirmButton = (Button) findViewById(R.id.qifu_get_rewardbtn);
    confirmButton.setText(getString(R.string.qifu_get_reward_nologin));
    confirmButton.setOnClickListener(this);

    initRewardViews();
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  /**
   * The existing count n is saved as n + 1 in a fresh record with the same offer id. For example,
   * 2 stored becomes 3, and no stored record becomes 1.
   */
  public final void saveGongPing(int offerId) {
    int num = 0;
    UserGongPing userGongPing = GodDataStore.queryUserGongPingById(offerId);
    if (userGongPing != null) {
      num = userGongPing.getNums();
    }
    userGongPing = new UserGongPing();
    userGongPing.setOfferid(offerId);
    userGongPing.setNums(num + 1);
    GodDataStore.saveUserGongPing(userGongPing);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.qifu_close_reward) {
      if (loginListener != null) {
        loginListener.onClose();
      }
      dismiss();
      EventTagUtil.onEvent("V550_qifutab_qifutai_denglutanchuang_guanbi_click");
    } else {
      AccountManager.getMsgHandler().getMsgClick().goOldLogin(getContext());
      waitingLogin = true;
      MobclickAgent.onEvent(getContext(), QifuEventConstants.GROUP_QIFUTAI_LOGIN, QifuEventConstants.GROUP_QIFUTAI_LOGIN_CONFIRM);
      if (loginListener != null) {
        loginListener.onClick();
      }
      dismiss();
      EventTagUtil.onEvent("V550_qifutab_qifutai_denglutanchuang_denglu_click");
    }
  }

  public void registerUserChanger() {
    ReceiverUtils.registerReceiver(getContext(), userChangeReceiver,
            new IntentFilter("mmc.talvavan.login.action"), false);
  }

  public void setOnLoginListener(OnLoginButtonListener listener) {
    this.loginListener = listener;
  }

  public void setOnLoginSuccessListener(OnLoginSuccessListener loginSuccessListener) {
    this.loginSuccessListener = loginSuccessListener;
  }

  public BroadcastReceiver userChangeReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent == null) {
        return;
      }

      String name = intent.getStringExtra("talvavan_login_pkg");
      // Broadcasts without this app's package name in the extra are ignored.
      if (TextUtils.isEmpty(name) || !name.equals(context.getPackageName())) return;

      // This fires on every matching login broadcast, even when login was not started from this
      // dialog.
      if (loginSuccessListener != null) {
        loginSuccessListener.onLogin();
      }

      if (waitingLogin) {
        // Without user info no request is sent, and waitingLogin stays true so a later broadcast
        // can try again.
        if (AccountManager.getMsgHandler().getUserInFo() == null) {
          return;
        }
        String userid = AccountManager.getMsgHandler().getUserId();
        rewardManager.RequestEverReward(userid, "1", new QifuCallback() {
          @Override
          public void onSuccess(String response) {
            // A response with a non-success code shows nothing and leaves waitingLogin true.
            if (ResponseParser.convertCodeData(response).isSuccess()) {
              showMessage(R.string.qifu_get_reward_success);
              saveGongPing(157);
              waitingLogin = false;
            }
          }

          @Override
          public void onError(ApiError error) {
            // The dialog was already dismissed when login started, so this only matters if it has
            // been shown again.
            if (isShowing()) {
              dismiss();
            }
            // Code 20008 ends the wait with its own message, while other errors keep waitingLogin
            // true for a retry.
            if (error.getCode() == 20008) {
              waitingLogin = false;
              showMessage(R.string.qifu_get_reward_one);
            } else {
              showMessage(R.string.qifu_gethongyun_fail);
            }
          }
        });
      }
    }
  };

  public void unregisterUserChanger() {
    // The flag is cleared before unregistering, and any exception, such as unregistering a
    // receiver that was never registered, is only logged.
    waitingLogin = false;
    try {
      getContext().unregisterReceiver(userChangeReceiver);
    } catch (Exception e) {
      if (e.getLocalizedMessage() != null) {
        LogUtil.e("日志", e.getLocalizedMessage());
      }
    }
  }

  /**
   * Both callbacks run before the dialog dismisses itself.
   */
  public interface OnLoginButtonListener {
    void onClick();

    void onClose();
  }

  public interface OnLoginSuccessListener {
    void onLogin();
  }
}
