/*
 * Hosts the notes screen with a single NotesMainFragment in the R.id.home container. The fragment
 * reports its current page through onSelect, which stores the page key in currentFragmentKey and
 * sets the toolbar's add, search and subscription-management items for that page.
 * onCreateOptionsMenu reads the stored key whenever the menu is built, so the subscriber page's
 * visibility survives menu re-creation. Menu actions open the search page, post an ItemType event
 * on EventBus, or open subscription management. Back handling also launches home when
 * AlcCommonUtil.isHomeRunning returns false.
 */
package com.velviria.almanac.note;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.alc.AlcCommonUtil;

import app.launch.HomeLauncher;
import app.note.nav.NoteRouter;
import de.greenrobot.event.EventBus;
import model.ItemType;
import app.comment.CommentLauncher;

@Route(path = "/note/act/notemain")
public class NotesMainActivity extends AlcBaseAdActivity implements NotesMainFragment.OnSelectListener {

    public NotesMainFragment notesFragment;
    public FragmentManager fragmentManager;
    public String currentFragmentKey;//当前fragment
    public MenuItem mNoteAddMenuItem;//记事编辑按钮
    public MenuItem mNoteSearch;//搜索
    public MenuItem mNoteSubManager;//订阅管理按钮

    @Override
    public void onBackPressed() {
        // super runs first, so the home launch follows this activity's normal back handling.
        super.onBackPressed();
        if (!AlcCommonUtil.isHomeRunning()) {
            HomeLauncher.launchHome();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_note_main);

        LogPickUtil.INSTANCE.pageLifecycleScan(this,"guidelinesDetail_view","记事提醒");


        fragmentManager = getSupportFragmentManager();
        // After re-creation the FragmentManager restores the fragment already in R.id.home.
        // Reusing it avoids adding a second one, and the listener is set again on the restored
        // object.
        if (fragmentManager.findFragmentById(R.id.home) instanceof NotesMainFragment) {
            notesFragment = (NotesMainFragment) fragmentManager.findFragmentById(R.id.home);
            notesFragment.setNotePageSelecte(this);
            return;
        }
        notesFragment = NotesMainFragment.newInstance();
        notesFragment.setNotePageSelecte(this);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.home, notesFragment);
        // commitAllowingStateLoss does not throw when state has already been saved. The cost is
        // that this add can be lost if the activity is later restored from that state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_toolbar_menu_note, menu);
        mNoteAddMenuItem = menu.findItem(R.id.alc_menu_note_add);
        mNoteSubManager = menu.findItem(R.id.alc_menu_sub_manage);
        mNoteSearch = menu.findItem(R.id.alc_menu_search);
        // Subscription management starts hidden and is shown only for the subscriber page,
        // matching onSelect. On other pages, add and search keep the visibility from the menu
        // resource.
        mNoteSubManager.setVisible(false);
        if (currentFragmentKey.equals("key_subscriber_fragment")) {
            // findItem returns null when the inflated menu has no item with that id, hence these
            // checks.
            if (null != mNoteAddMenuItem) {
                mNoteAddMenuItem.setVisible(false);
            }
            if (null != mNoteSubManager) {
                mNoteSubManager.setVisible(true);
            }
            if (null != mNoteSearch) {
                mNoteSearch.setVisible(false);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.alc_menu_search) {//搜索页面
            NoteRouter.launchYueLiNotesSearch(this);
            onEvent("记事列表查询");
        } else if (item.getItemId() == R.id.alc_menu_note_add) {
            // Adding does not open a page here; it posts an ItemType.SHOW_MENU event on EventBus
            // for its subscribers.
            EventBus.getDefault().post(new ItemType(ItemType.SHOW_MENU));
        } else if (item.getItemId() == R.id.alc_menu_sub_manage) {
            CommentLauncher.launchSubManage(getActivity());
            onEvent("订阅管理");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each page key selects a fixed set of items. The two note pages show add and search, the
     * festival page shows only search, and the subscriber page shows only subscription management.
     * An unknown key is stored but changes nothing. The null checks matter because this can run
     * before onCreateOptionsMenu has looked up the items.
     */
    @Override public void onSelect(String key) {
        this.currentFragmentKey = key;
        if (key.equals("key_note_bianqian_fragment") || key.equals("key_note_richeng_fragment")) {
            if (null != mNoteAddMenuItem) {
                mNoteAddMenuItem.setVisible(true);
            }
            if (null != mNoteSubManager) {
                mNoteSubManager.setVisible(false);
            }
            if (null != mNoteSearch) {
                mNoteSearch.setVisible(true);
            }
        } else if (key.equals("key_note_festival_fragment")) {
            if (null != mNoteAddMenuItem) {
                mNoteAddMenuItem.setVisible(false);
            }
            if (null != mNoteSubManager) {
                mNoteSubManager.setVisible(false);
            }
            if (null != mNoteSearch) {
                mNoteSearch.setVisible(true);
            }
        } else if (key.equals("key_subscriber_fragment")) {
            if (null != mNoteAddMenuItem) {
                mNoteAddMenuItem.setVisible(false);
            }
            if (null != mNoteSubManager) {
                mNoteSubManager.setVisible(true);
            }
            if (null != mNoteSearch) {
                mNoteSearch.setVisible(false);
            }
        }
    }
}
