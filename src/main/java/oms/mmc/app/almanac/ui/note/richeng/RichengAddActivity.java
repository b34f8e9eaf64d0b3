/*
 * Hosts two note-entry fragments, a schedule form and a birthday form, in the R.id.home container
 * and switches between them from a radio group in the toolbar. Each fragment is added once under
 * its tag and afterwards only hidden or shown, so the same instance is reused on every switch.
 * currentTag names the visible one. The toolbar add item looks that fragment up by tag, hides the
 * keyboard and passes the click to it through Refreshable.onAddClick.
 */
package oms.mmc.app.almanac.ui.note.richeng;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RadioGroup;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.util.AlmanacCheck;
import oms.mmc.app.almanac.util.AlmanacPrefs;
import oms.mmc.app.almanac.util.KeyboardUtil;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.note.common.callback.Refreshable;
import oms.mmc.app.almanac.ui.note.richeng.fragment.BirthdayFragment;
import oms.mmc.app.almanac.ui.note.richeng.fragment.RichengFragment;
import oms.mmc.liba_login.model.LoginManager;

/**
 * 日程/生辰 的 添加 界面
 */
public class RichengAddActivity extends AlcBaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Tag of the fragment on screen. It must match a tag given to showFragment, since the menu and
     * keyboard code find the fragment by it. It starts on the schedule tag, so that form opens
     * first.
     */
    private String currentTag = "tag_richeng";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_richeng_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        RadioGroup radioGroup = (RadioGroup) toolbar.findViewById(R.id.alc_note_add_radiogroup);
        radioGroup.setOnCheckedChangeListener(this);
        // On a first start no fragment has this tag yet, so showFragment creates and adds a
        // RichengFragment.
        showFragment(currentTag);
    }

    @Override
    public void onBackPressed() {
        // When AlmanacCheck.check() is false, back goes through saveAndFinish, which stores the
        // current time and finishes, instead of the default back handling.
        if (!AlmanacCheck.check()) {
            saveAndFinish();
        } else {
            super.onBackPressed();
        }
    }

    private void saveAndFinish() {
        if (!AlmanacCheck.check()) {
            AlmanacPrefs.saveTime(this, System.currentTimeMillis()); // 保存当前时间
        }
        finish();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_bianqian_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.alc_note_menu_add) {
            hideInputMethod();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentTag);

            // The module controller is asked for module "103". When it returns one, handleModule
            // gets "103", otherwise "404".
            if (LoginManager.getInstance(this).getModuleController().getModule("103", null, false) != null) {
                handleModule("103");
            } else {
                handleModule("404");
            }
            // The fragment is null only if nothing was added under currentTag. Otherwise it is
            // cast to Refreshable, so each fragment shown here must implement it.
            if(fragment != null){
                ((Refreshable) fragment).onAddClick();
            }

        } else if (item.getItemId() == android.R.id.home) {
            if (hideInputMethod()) {
                return super.onOptionsItemSelected(item);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 隐藏当前页面输入框的软键盘
     * @return 当前页面或其视图不存在时返回true
     */
    private boolean hideInputMethod() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentTag);
        if(fragment == null || fragment.getView() == null){
            return true;
        }
        EditText editText = null;
        // The edit field id differs per fragment type, so the runtime type picks which id to look
        // up.
        if(fragment instanceof RichengFragment)
            editText = (EditText) fragment.getView().findViewById(R.id.alc_note_rc_content_edit);
        else if(fragment instanceof BirthdayFragment)
            editText = (EditText) fragment.getView().findViewById(R.id.alc_note_birth_content_edit);
        KeyboardUtil.hideKeyboard(this, editText);
        return false;
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // currentTag is set first so later menu clicks reach the new form. Hiding the other tag
        // before showing this one keeps just one form visible.
        if (i == R.id.alc_note_richeng) { // 日程
            currentTag = "tag_richeng";
            hideFragment("tag_birthday");
            showFragment("tag_richeng");
        }
        if (i == R.id.alc_note_birth) { // 生辰
            currentTag = "tag_birthday";
            hideFragment("tag_richeng");
            showFragment("tag_birthday");
        }

    }

    public void hideFragment(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null) {
            // commitAllowingStateLoss lets the hide run even after the activity has saved its
            // state, at the cost of that change being lost if the state is restored.
            transaction.hide(fragment).commitAllowingStateLoss();
        }
    }

    public void showFragment(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            transaction.show(fragment).commitAllowingStateLoss();
        } else {
            if(tag.equals("tag_richeng")){
                fragment = new RichengFragment();
            }else if(tag.equals("tag_birthday")){
                fragment = new BirthdayFragment();
            }
            // Adding under the tag is what lets later findFragmentByTag calls reuse this instance
            // instead of creating another.
            transaction.add(R.id.home, fragment, tag).commitAllowingStateLoss();
        }
    }

}
