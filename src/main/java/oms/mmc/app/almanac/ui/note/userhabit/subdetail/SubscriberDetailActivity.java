/*
 * Hosts the subscription detail fragment in a full-screen window. The layout is drawn without
 * system bar limits, so a status bar spacer view is resized to the status bar height on each
 * resume. The toolbar starts hidden over a black gradient; applyColoredToolbar shows it on a red
 * background, and SubDetailReqHelper calls setToolbarTitle once column details arrive. The back
 * key and the toolbar home button are both passed to the fragment's goBack before the default
 * handling runs.
 */
package oms.mmc.app.almanac.ui.note.userhabit.subdetail;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.velviria.util.ResourceUtils;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.base.AlcBaseActionBarActivity;
import oms.mmc.app.almanac.util.AnalyticsUtils;
import oms.mmc.app.almanac.util.ScreenUtil;

public class SubscriberDetailActivity extends AlcBaseActionBarActivity {
    private Toolbar toolbar;
    private View statusBarView;
    private SubscriberDetailFragment detailFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Opaque black navigation bar; setNavigationBarColor exists only from Lollipop, hence
            // the version check.
            getWindow().setNavigationBarColor(0xFF000000);
        }
        setContentView(R.layout.alc_activity_subscribe_detail_fragment);
        setTopBarEnabled(false);
        setTopBarVisible(false);
        setBottomBarEnabled(false);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Generic title until the column title is loaded.
        setToolbarTitle(ResourceUtils.getString(R.string.alc_subscriber_detail));
        statusBarView = findViewById(R.id.alc_home_state_bar);
        toolbar.setNavigationIcon(R.drawable.alc_base_ic_back);
        setSupportActionBar(toolbar);
        // Needs toolbar and statusBarView, so it runs after both are looked up.
        setupBars();

        AnalyticsUtils.trackSubscribeDetailSource(this, getIntent().getStringExtra("appsource"));

        detailFragment = SubscriberDetailFragment.newInstance(getIntent().getExtras());
        if (detailFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(detailFragment).commit();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.home, detailFragment).commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        // Recomputed on every resume rather than once in onCreate.
        layoutParams.height = ScreenUtil.getStatusBarHeight(getApplication());
        statusBarView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (detailFragment != null) {
                detailFragment.goBack();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Relies on detailFragment set in onCreate; the super call below still gets the back
            // key afterwards, so default back handling also runs.
            detailFragment.goBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    protected void setupBars() {
        toolbar.setVisibility(View.GONE);
        statusBarView.setBackgroundResource(R.drawable.alc_black_gradient);
    }

    protected void applyColoredToolbar() {
        toolbar.setVisibility(View.VISIBLE);
        statusBarView.setBackgroundColor(ResourceUtils.getColor(R.color.alc_hl_color_red_first));
    }
}
