/*
 * Shows a god's merit task card: the merit total, the hearts reward, a done or not-done sign, and
 * a pray button whose look depends on whether the user has prayed. State comes from the host
 * ShenFoHeartsActivity's mUserGod, and the god id comes from the fragment arguments. Both buttons
 * open QiFuTai screens through ShenFoNavigator. After the pray button is used, onResume re-runs
 * initData once so the card is redrawn when the user returns.
 */
package mmc.gongdebang.adapter.shenfoheart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.util.EventTagUtil;

import mmc.fortunetelling.pray.qifutai.util.QiFuHelper;

import mmc.fortunetelling.pray.qifutai.util.GodStateUtil;

import app.route.ShenFoNavigator;

import oms.mmc.app.fragment.BaseFragment;

/**
 * 神佛功德任务
 */
public class HeartsTaskFragment extends BaseFragment implements View.OnClickListener {
    public ShenFoHeartsActivity activity;
    public TextView titleView;
    public ImageView signImageView;
    public TextView countView;
    public Button mallButton;
    public Button gongfengButton;
    public int godId;
    /**
     * Set when the pray screen is opened and cleared by the next onResume.
     */
    public boolean needsRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (ShenFoHeartsActivity) getActivity();
        // Arguments must be set before onCreate. A missing id falls back to 0, which is passed on
        // unchanged in both navigation bundles.
        godId = getArguments().getInt("shenfo_godid", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.shenfo_heart_task_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // These lookups search the whole activity's view hierarchy, not only this fragment's own
        // view.
        titleView = getActivity().findViewById(R.id.qifu_god_heart_tv);
        signImageView = getActivity().findViewById(R.id.qifu_task_sign1);
        countView = getActivity().findViewById(R.id.qifu_task_count2);
        gongfengButton = getActivity().findViewById(R.id.qifu_gongfeng_btn);
        mallButton = getActivity().findViewById(R.id.qifu_go_mall_btn);
        mallButton.setOnClickListener(this);
        gongfengButton.setOnClickListener(this);
    }

    private void initData() {
        // With no god loaded, the card shows the unprayed state and a zero count.
        if (activity.mUserGod == null) {
            gongfengButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
            gongfengButton.setBackgroundResource(R.drawable.gongdebang_base_button_bg);
            gongfengButton.setOnClickListener(this);
            gongfengButton.setText(R.string.shenfo_go_pray);
            signImageView.setImageResource(R.drawable.shenfo_task_not_done);
            String heartCount = getString(R.string.fojing_heart_task_title) + "0";
            titleView.setText(heartCount);
        } else {
            String heartCount = getString(R.string.fojing_heart_task_title) + activity.mUserGod.getGod_fude().toString();
            titleView.setText(heartCount);
            // The task count is the hearts value QiFuHelper gives for ADD_WISH, not a figure taken
            // from this god.
            countView.setText(String.valueOf(QiFuHelper.getHearts(QiFuHelper.ADD_WISH)));
            int result_status = activity.mUserGod.getIs_complete();
            // Each branch sets the button text, colour, background and sign, so a rerun from
            // onResume fully replaces the state drawn before.
            if (GodStateUtil.hasPray(activity.mUserGod)) {
                gongfengButton.setText(R.string.shenfo_had_prayed);
                gongfengButton.setTextColor(getResources().getColor(R.color.shenfo_text_7b7b7b));
                gongfengButton.setBackgroundColor(getResources().getColor(R.color.oms_mmc_transparent));
                signImageView.setImageResource(R.drawable.shenfo_task_done);
            } else {
                gongfengButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
                gongfengButton.setBackgroundResource(R.drawable.gongdebang_base_button_bg);
                gongfengButton.setOnClickListener(this);
                gongfengButton.setText(R.string.shenfo_go_pray);
                signImageView.setImageResource(R.drawable.shenfo_task_not_done);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qifu_gongfeng_btn) {
            EventTagUtil.onEvent("祈福台_排行榜_神明_提交贡品：v1024_qifutai_fdb_gongpin_tijiao");
            Bundle bundle = new Bundle();
            bundle.putInt("godid", godId);
            // Only the pray path marks the card for refresh; returning from the mall leaves it as
            // drawn.
            needsRefresh = true;
            ShenFoNavigator.gotoQiFuTai(getActivity(), 10, bundle);
        } else if (v.getId() == R.id.qifu_go_mall_btn) {
            EventTagUtil.onEvent("祈福台_排行榜_神明_换新贡品：v1024_qifutai_fdb_gongpin_huan");
            Bundle bundle = new Bundle();
            bundle.putInt("godid", godId);
            bundle.putInt("DATA_KEY", 9);
            ShenFoNavigator.gotoQiFuTai(getActivity(), 11, bundle);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag first means the card refreshes once per trip to the pray screen,
        // re-reading activity.mUserGod.
        if (needsRefresh) {
            needsRefresh = false;
            initData();
        }
    }
}
