/*
 * initViews builds the tabs from whatever factions the local god table holds, so the set of tabs
 * follows the data. The same factions list then maps an incoming godtype to a tab index. The
 * invite goes through the activity-scoped GodIntroViewModel, and the result code is set only in
 * the completion callback the invite is given.
 */
package mmc.fortunetelling.pray.qifutai.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velviria.almanac.base.activity.BindingBaseUI;
import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.qifu.databinding.QifuGodsViewPagerLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.evlenix.dialog.GodIntroduceDialog;
import app.graphics.round.PositionClickListener;
import kotlin.Unit;
import mmc.fortunetelling.pray.qifutai.dao.God;
import mmc.fortunetelling.pray.qifutai.fragment.GodListFragmet;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;
import mmc.fortunetelling.pray.qifutai.viewmodel.GodIntroViewModel;

/**
 * 恭请神明：每个神明分类一个标签页（GodListFragmet），点选神明弹出简介，请神成功后以 900 返回
 * （祈福台、我的心愿、供奉列表随后刷新）。DATA_KEY 可带 godid/godtype，打开对应分类并弹出该神明简介。
 */
public class GodListActivity extends BindingBaseUI<QifuGodsViewPagerLayoutBinding> {

    public static final String DATA_KEY = "DATA_KEY";
    public static final int RESULT_GOD_ADDED = 900;

    public GodIntroViewModel viewModel;

    @Override
    public void initViews() {
        // Scoped to this activity, so every dialog opened here uses the same instance.
        viewModel = new ViewModelProvider(this).get(GodIntroViewModel.class);

        // Only the start position does anything, acting as back. The two end positions are left
        // empty.
        getViewBinding().vBaseTopView.setTopViewListener(new PositionClickListener() {
            @Override
            public void onClickStartPosition() {
                onBackPressed();
            }

            @Override
            public void onClickEndOnePosition() {
            }

            @Override
            public void onClickEndTwoPosition() {
            }
        });

        // One tab per faction found in the god table, in ascending order.
        List<Integer> factions = new ArrayList<>();
        // Gods with a null faction get no tab, and repeated factions collapse into one entry.
        for (God god : GodDataStore.queryAllGod()) {
            Integer faction = god.getFaction();
            if (faction != null && !factions.contains(faction)) {
                factions.add(faction);
            }
        }
        // Sorting fixes the tab order. Factions found as 3, 1, 3, 2 give tabs 1, 2, 3.
        java.util.Collections.sort(factions);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), this);
        // titles and tabs share the index i, so title i labels tab i.
        String[] titles = new String[factions.size()];
        for (int i = 0; i < factions.size(); i++) {
            Bundle args = new Bundle();
            // Each tab's fragment receives its faction under "category", and its tab tag is
            // "god_faction_" followed by the faction.
            args.putInt("category", factions.get(i));
            adapter.addTab("god_faction_" + factions.get(i), GodListFragmet.class, args);
            titles[i] = getString(R.string.mainvm_god_faction_title, factions.get(i));
        }
        getViewBinding().viewPager.setAdapter(adapter);
        // With no factions the tab strip is never bound to the pager, which then stays empty.
        if (titles.length > 0) {
            getViewBinding().tabLayout.setViewPager(getViewBinding().viewPager, titles);
        }

        Bundle data = getIntent().getBundleExtra(DATA_KEY);
        if (data != null) {
            // godtype falls back to 1 when absent. indexOf gives -1 when that faction has no tab.
            int index = factions.indexOf(data.getInt("godtype", 1));
            // Index 0 is already the current page and -1 means not found, so only positive indexes
            // move the pager. With factions [1,2,3] and godtype 3, page 2 is selected.
            if (index > 0) {
                getViewBinding().viewPager.setCurrentItem(index);
            }
            // godid falls back to 0. When the lookup returns null, no dialog opens.
            God god = GodDataStore.queryGodById(data.getInt("godid", 0));
            if (god != null) {
                showGodIntroDialog(god);
            }
        }
    }

    /**
     * 神明简介；点“请神供奉”后请神，成功即带 900 返回
     */
    public void showGodIntroDialog(final God god) {
        final GodIntroduceDialog dialog = new GodIntroduceDialog(this);
        dialog.show();
        dialog.setData(god);
        dialog.addListener = new GodIntroduceDialog.OnAddButtonClickListener() {
            @Override
            public void onClick(int godId) {
                // The godId passed to the callback is ignored. The invite uses the god captured
                // when the dialog was opened.
                viewModel.inviteGod(GodListActivity.this, god, () -> {
                    dialog.dismiss();
                    // Set only inside the invite's completion callback. Leaving with back keeps
                    // Android's default RESULT_CANCELED.
                    setResult(RESULT_GOD_ADDED);
                    finish();
                    // The lambda implements a Kotlin function returning Unit, so Java must return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
            }
        };
    }
}
