/*
 * Builds a daily offering-reward popup whose text and images depend on the login flag passed to
 * the constructor. Each of the six texts and four images has one resource for logged-in users and
 * one for logged-out users. The layout is set in the constructor rather than in onCreate, so the
 * views exist right after construction and the get button can take a listener at once. The close
 * view logs events and dismisses, while the get button does nothing until setOnClickListener gives
 * it a listener.
 */
package app.evlenix.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;
import com.umeng.analytics.MobclickAgent;

import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;

import base.BaseDialog;

public class DailyRewardDialog extends BaseDialog implements View.OnClickListener {

  /**
   * This flag is fixed at construction, and refreshContent reads it, so a later change only shows
   * after refreshContent is called again.
   */
  public boolean mIsLogin;//是否登录
  public Button mGetBtn;

  public DailyRewardDialog(Context context, boolean isLogin) {
    super(context);

    mIsLogin = isLogin;

    initView();
  }

  /**
   * This must run before refreshContent, which looks up views inside the content view set here.
   */
  public final void initView() {
    setContentView(R.layout.qifu_dailyreward_dialog);
    findViewById(R.id.qifu_close_reward).setOnClickListener(this);

    mGetBtn = (Button) findViewById(R.id.qifu_get_rewardbtn);
    // For example, isLogin true selects qifu_get_reward_login, and false selects
    // qifu_get_reward_nologin.
    mGetBtn.setText(getContext().getString(mIsLogin ? R.string.qifu_get_reward_login : R.string.qifu_get_reward_nologin));

    refreshContent();
  }

  public final void refreshContent() {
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

    // Each ternary picks the logged-in or logged-out variant, so adding a field here means
    // providing both resources.
    tip.setText(getString(mIsLogin ? R.string.qifu_text1_reward_login : R.string.qifu_text1_reward_nologin));
    libaotitle.setText(getString(mIsLogin ? R.string.qifu_text2_reward_login : R.string.qifu_text2_reward_nologin));
    logintip.setText(getString(mIsLogin ? R.string.qifu_text3_reward_login : R.string.qifu_text3_reward_nologin));
    flowername.setText(getString(mIsLogin ? R.string.qifu_jintree_reward_login : R.string.qifu_jintree_reward_nologin));
    xiangname.setText(getString(mIsLogin ? R.string.qifu_xiang_reward_login : R.string.qifu_xiang_reward_nologin));
    fruitname.setText(getString(mIsLogin ? R.string.qifu_jvzi_reward_login : R.string.qifu_jvzi_reward_nologin));

    libaoImg.setImageResource(mIsLogin ? R.drawable.qifu_caiyun_dailreward : R.drawable.qifu_libao_dailyreward);
    flowerImg.setImageResource(mIsLogin ? R.drawable.gp_1127_flower_tc : R.drawable.gp_1123_flower_tc);
    xiangImg.setImageResource(mIsLogin ? R.drawable.gp_1129_xiang_tc : R.drawable.gp_1125_xiang_tc);
    fruitImg.setImageResource(mIsLogin ? R.drawable.gp_1128_fruit_tc : R.drawable.gp_1124_fruit_tc);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.qifu_close_reward) {
      EventTagUtil.onEvent("祈福台领取贡品弹窗关闭：v1024_qifutai_gongpin_close");
      // The extra analytics event is sent only for a logged-in user, while the event tag above is
      // logged in both cases.
      if (mIsLogin) {
        MobclickAgent.onEvent(getContext(), "V550_qifu_denglulibaotanchuang_click", "关闭");
      }
      dismiss();
    }
  }

  /**
   * This sets the listener on the get button only, not on the dialog, and the close view keeps
   * this dialog as its own listener.
   */
  public void setOnClickListener(View.OnClickListener listener) {
    if (mGetBtn != null) mGetBtn.setOnClickListener(listener);
  }

}
