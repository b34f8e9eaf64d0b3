/*
 * Hosts the almanac home screen. On creation it builds a home fragment for the day in the intent
 * and the stored home mode, places it under the tag "fragment_home_tag", and then attaches a
 * back-handling control from the version manager with this activity as its listener. Date changes
 * arriving through CalendarListener rewrite the toolbar's year-month and weekday labels. The
 * options menu hides the voice item and sets the toolbar title, and the add item forwards to the
 * fragment's addNote. Back clicks are passed to the back control, which onCreate has already set
 * up.
 */
package oms.mmc.app.almanac.ui.date.huangli;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.listener.CalendarListener;
import oms.mmc.app.almanac.settings.AlmanacPreferences;
import oms.mmc.app.almanac.ui.date.AlcBaseDateActivity;
import oms.mmc.app.almanac.ui.date.DateHomeFragment;
import oms.mmc.app.almanac.ui.date.huangli.home.HuangliFragmentFactory;
import oms.mmc.app.almanac.ui.date.huangli.home.HuangliHomeFragment;
import oms.mmc.app.almanac.ui.version.BackControl;
import oms.mmc.app.almanac.util.DateUtils;

/**
 * @description 老黄历主界面
 */
public class BelnetorActivity extends AlcBaseDateActivity implements CalendarListener {
    /**
     * Set in showNoteDialog during onCreate; onBackClicked relies on it being non-null.
     */
    private BackControl backControl;
    /**
     * Holds the fragment built in onCreate; the add menu item calls it directly instead of looking
     * it up by tag.
     */
    HuangliHomeFragment homeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        setContentView(R.layout.alc_activity_belnetor);
        // The intent must carry extras; the current time is used only when the "ext_data" key is
        // missing from them.
        long daySolar = getIntent().getExtras().getLong("ext_data", System.currentTimeMillis());
        int mode = AlmanacPreferences.getHomeMode(this);
        homeFragment = HuangliFragmentFactory.getInstance().create(daySolar, mode);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // getHomeFragment finds the fragment again by this same tag, so the two strings must
        // match.
        ft.replace(R.id.home, homeFragment, "fragment_home_tag");
        ft.commitAllowingStateLoss();
        showNoteDialog();
    }

    private void showNoteDialog() {
        // The control is looked up by key and must exist; throwing here stops the activity before
        // onBackClicked could reach a null control.
        backControl = (BackControl) getVersionManager().getControl(this, "alc_key_back");
        if (backControl == null) {
            throw new IllegalArgumentException("必须指定KEY为'Version.Key.BACK'的版本控制");
        }
        // Registering this activity as the listener is done before init so the control can call
        // back from the start.
        backControl.setListener(this);
        backControl.init(this);
    }

    @Override
    protected DateHomeFragment getHomeFragment() {
        // Uses the tagged fragment only if it is a DateHomeFragment; otherwise it defers to the
        // base class.
        FragmentManager fm = getSupportFragmentManager();
        Fragment homeFragment = fm.findFragmentByTag("fragment_home_tag");
        if (homeFragment instanceof DateHomeFragment) {
            return (DateHomeFragment) homeFragment;
        } else {
            return super.getHomeFragment();
        }
    }

    @Override
    public void onDateChanged(Calendar calendar) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        View belneTorLayout = toolbar.findViewById(R.id.alc_home_toolbar_belnetor_layout);
        TextView dateTextView = (TextView) belneTorLayout.findViewById(R.id.alc_calendar_toobar_date_text);
        TextView weekTextView = (TextView) toolbar.findViewById(R.id.alc_calendar_toobar_week_text);
        if (dateTextView != null) {
            // Calendar.MONTH is zero-based, so March gives 2, and 3 is passed to formatMonth.
            dateTextView.setText(getString(R.string.alc_yueli_title, String.valueOf(calendar.get(Calendar.YEAR)), DateUtils.formatMonth(calendar.get(Calendar.MONTH) + 1)));
        }
        if (weekTextView != null) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes a
            // seven-entry array with Sunday at index 0.
            weekTextView.setText(loadStringArray(this, R.array.almanac_week_cn)[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle(R.string.alc_title_default);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_date_belnetor_closed, menu);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Always false, so the voice item is always hidden.
        boolean spchVisible = false;
        MenuItem settingItem = menu.findItem(R.id.alc_menu_voice);
        if (settingItem != null) {
            settingItem.setVisible(spchVisible);
        }
        {
            // There are no null checks here, so the toolbar must already contain this layout and
            // title view when the menu is created.
            View belneTorLayout = toolbar.findViewById(R.id.alc_home_toolbar_belnetor_layout);
            TextView typeTextView = (TextView) belneTorLayout.findViewById(R.id.alc_tooblar_zeri_title);
            typeTextView.setText(R.string.alc_title_default);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.alc_menu_add:
                if (homeFragment != null) {
                    homeFragment.addNote();
                }
                break;
            default:
                break;
        }
        // The base class still receives every item, including the add item handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackClicked() {
        backControl.handleBack();
    }
}
