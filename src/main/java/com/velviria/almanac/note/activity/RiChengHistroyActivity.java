/*
 * Hosts the note history list: it sets the layout and title, then puts a new
 * RiChengHistroyFragment into the alc_note_histroy_home container. Picking the search menu item
 * opens NotesSearchActivity with a boolean extra and logs an event.
 */
package com.velviria.almanac.note.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.fragment.RiChengHistroyFragment;

@Route(path = "/note/act/richenghistroy")
public class RiChengHistroyActivity extends AlcBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_richeng_histroy);
        setupTitle(R.string.alc_notes_richeng_histroy_title);

        RiChengHistroyFragment fragment = new RiChengHistroyFragment();
        // replace swaps out any fragment already in the container, so a recreated activity does
        // not stack a second list. commitAllowingStateLoss does not throw if the state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.alc_note_histroy_home, fragment).commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.alc_menu_search) {
            Intent i = new Intent(this, NotesSearchActivity.class);
            i.putExtra("ext_data_1", true);
            startActivity(i);
            // The event is logged after the search screen is launched. Returning true consumes the
            // click, so the base class never sees the search item.
            onEvent("记事列表查询");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
