/*
 * Hosts a TaoCanNewFragment for the god id passed in the intent and records analytics when the
 * charge button is tapped. onCreate reads the id and sets the layout, then initFragment adds the
 * fragment to qifutai_taocan_contentFrame only when none is there yet, so a fragment the
 * FragmentManager restored after recreation is reused rather than duplicated.
 */
package mmc.fortunetelling.pray.qifutai.activity.qifutaocan;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.qifutai.fragment.TaoCanNewFragment;
import mmc.fortunetelling.pray.qifutai.util.EventTracker;
import mmc.fortunetelling.pray.qifutai.util.FragmentUtil;

public class TaoCanActivity extends BaseLingJiActivity implements View.OnClickListener {

    public static final int REQUEST_TO_TAOCAN = 300;
    /**
     * Both constants hold the same key string, so either one reads the same extra.
     */
    public static final String SHENFO_TAOCAN_GODID = "taocan_godid";
    public static final String TAOCAN_GODID = "taocan_godid";

    private int godId;

    @Override
    public void onBackPressed() {
        // Closes the screen directly through finish.
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ly_charge) {
            // Each tap logs two events, one through the local EventTracker and one through
            // analytics.EventTracker.
            EventTracker.onEvent("祈福台_供奉道具_充值福币：v1024_qifutai_gfdj_chongzhi");
            String eventName = "V1014_qifutai_daojupage_chongzhi_click";
            analytics.EventTracker.onEvent(this.getActivity(),eventName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(false);
        // Defaults to 0 when the extra is missing; the value is passed to the fragment as is.
        godId = getIntent().getIntExtra(TAOCAN_GODID, 0);
        setContentView(R.layout.lingji_qifutai_taocan_activity);
        initFragment();
        findViewById(R.id.ly_charge).setOnClickListener(this);
    }

    private void initFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        TaoCanNewFragment fragment = (TaoCanNewFragment) fragmentManager.findFragmentById(R.id.qifutai_taocan_contentFrame);
        if (fragment == null) {
            fragment = TaoCanNewFragment.newInstance(godId);
            FragmentUtil.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.qifutai_taocan_contentFrame);
        }
    }
}
