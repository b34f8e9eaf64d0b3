/*
 * Hosts a toolbar radio group that switches between a schedule form and a birthday form, and saves
 * whichever one is shown. tagName tracks the current fragment tag. showFragment and hideFragment
 * show, hide or lazily add fragments by tag, and onCheckedChanged uses them. The add menu item
 * finds the fragment by tagName and calls save on it as a NoteEditFragment. Leaving the page
 * reopens the main screen at the current time if the main screen is not running.
 */
package oms.mmc.app.almanac.ui.note;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AppStateUtils;
import oms.mmc.app.almanac.util.NavigationUtils;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.fragment.BirthdayFragment;
import oms.mmc.app.almanac.ui.note.fragment.RichengFragment;
import oms.mmc.app.almanac.ui.note.edit.NoteEditFragment;

/**
 * 添加日程&生辰
 */
public class RichengAddActivity extends AlcBaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Tag of the fragment now shown. It starts at the schedule form and is changed only in
     * onCheckedChanged.
     */
    private String tagName = "tag_richeng";

    private void exitPage() {
        if (!AppStateUtils.isMainRunning()) {
            NavigationUtils.startMainActivity(this, System.currentTimeMillis());
        }
        finish();
    }

    /**
     * Does nothing when no fragment with the tag has been added yet.
     */
    public void hideFragment(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.hide(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Fragments are created once per tag and later only shown or hidden, so each form keeps its
     * input while the user switches. Commits allow state loss, so a switch made after state saving
     * is not rejected.
     */
    public void showFragment(String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.show(fragment).commitAllowingStateLoss();
        } else {
            if (tag.equals("tag_richeng")) {
                fragment = new RichengFragment();
            } else if (tag.equals("tag_birthday")) {
                fragment = new BirthdayFragment();
            }
            transaction.add(R.id.home, fragment, tag).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_richeng_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        RadioGroup radioGroup = (RadioGroup) toolbar.findViewById(R.id.alc_note_add_radiogroup);
        radioGroup.setOnCheckedChangeListener(this);
        showFragment(tagName);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_bianqian_add, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Saves only the form currently shown. Both fragment types are cast to NoteEditFragment.
        if (id == R.id.alc_note_menu_add) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tagName);
            if (fragment != null) {
                ((NoteEditFragment) fragment).save();
            }
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        if (!AppStateUtils.isMainRunning()) {
            exitPage();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The other form is hidden before the chosen one is shown, so only one is visible at a
        // time.
        if (checkedId == R.id.alc_note_richeng) {
            tagName = "tag_richeng";
            hideFragment("tag_birthday");
            showFragment("tag_richeng");
        }
        if (checkedId == R.id.alc_note_birth) {
            tagName = "tag_birthday";
            hideFragment("tag_richeng");
            showFragment("tag_birthday");
        }

    }
}
