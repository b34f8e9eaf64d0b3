package com.velviria.almanac.note.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.fragment.AddBirthFragment;
import com.velviria.almanac.note.fragment.AddRichengFragment;

import app.storage.api.DataSaver;

/**
 * 日程/生日 的添加界面，reached by the route "/note/act/addricheng". The two forms are tabs; the
 * save item asks the shown form to save. The intent's extras are handed to both forms.
 */
@Route(path = "/note/act/addricheng")
public class RichengAddActivity extends AlcBaseActivity implements RadioGroup.OnCheckedChangeListener {

    public static final String TAG_RICHENG = "tag_richeng";
    public static final String TAG_BIRTH = "tag_birth";

    /**
     * Tag of the form now shown; the save item looks the form up by it.
     */
    public String currentTag = TAG_RICHENG;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_richeng_main);
        setToolbarTitle(R.string.alc_yueli_richeng_add_title);
        RadioGroup radioGroup = findViewById(R.id.alc_note_add_radiogroup);
        radioGroup.setOnCheckedChangeListener(this);
        showFragment(currentTag);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_bianqian_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.alc_note_menu_add) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(currentTag);
            if (fragment instanceof DataSaver) {
                ((DataSaver) fragment).save();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (checkedId == R.id.alc_note_richeng) {
            currentTag = TAG_RICHENG;
        } else if (checkedId == R.id.alc_note_birth) {
            currentTag = TAG_BIRTH;
        } else {
            return;
        }
        showFragment(currentTag);
    }

    /**
     * Shows the form of the tag, adding it the first time, and hides the other one. A recreated
     * activity finds its forms already added under their tags.
     */
    private void showFragment(String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment shown = getSupportFragmentManager().findFragmentByTag(tag);
        if (shown == null) {
            shown = TAG_BIRTH.equals(tag) ? AddBirthFragment.getInstance(getIntent()) : AddRichengFragment.getInstance(getIntent());
            transaction.add(R.id.alc_note_add_container, shown, tag);
        } else {
            transaction.show(shown);
        }
        Fragment other = getSupportFragmentManager().findFragmentByTag(TAG_BIRTH.equals(tag) ? TAG_RICHENG : TAG_BIRTH);
        if (other != null) {
            transaction.hide(other);
        }
        transaction.commitAllowingStateLoss();
    }
}
