/*
 * Shows one god's hearts in a two-tab pager, and both tab fragments receive the god id in their
 * arguments. launchActivity puts the id in the intent. initViews reads it back, looks up the
 * user's matching god into mUserGod, and only then builds the tabs.
 */
package mmc.gongdebang.adapter.shenfoheart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.BindingBaseUI;
import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.qifu.databinding.ShenfoHeartTabViewPagerLayoutBinding;

import app.graphics.round.PositionClickListener;
import mmc.fortunetelling.pray.qifutai.util.GodDataStore;

/**
 * 神佛的佛心页：佛心值与佛心任务两个标签，mUserGod 为用户供奉的这尊神佛（未供奉时为 null）
 */
@Route(path = "/shenfodian/activity/shenfohearts")
public class ShenFoHeartsActivity extends BindingBaseUI<ShenfoHeartTabViewPagerLayoutBinding> {

    public static final String KEY_GOD_ID = "shenfo_godid";

    /**
     * Stays null when the intent's id is not positive, so the fragments must allow for a missing
     * god.
     */
    public UserGod mUserGod;

    public static void launchActivity(Context context, Integer godId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ShenFoHeartsActivity.class);
        // A null id is sent as 0, which initViews treats as no god and skips the lookup.
        intent.putExtra(KEY_GOD_ID, godId == null ? 0 : godId);
        // Starting from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        // The fragments read mUserGod when they are created, so it is looked up before the pager
        // gets its adapter.
        int godId = getIntent().getIntExtra(KEY_GOD_ID, 0);
        mUserGod = godId > 0 ? GodDataStore.queryUserGodByGodId(godId) : null;

        // Only the start button acts, by going back; the two end buttons do nothing.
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

        Bundle args = new Bundle();
        args.putInt(KEY_GOD_ID, godId);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), this);
        adapter.addTab("hearts_state", HeartsStateFragment.class, args);
        adapter.addTab("hearts_task", HeartsTaskFragment.class, args);
        getViewBinding().viewPager.setAdapter(adapter);
        // Titles follow the addTab order: the first names the hearts-state tab and the second the
        // task tab.
        getViewBinding().tabLayout.setViewPager(getViewBinding().viewPager,
                new String[]{getString(R.string.qifu_god_hearts), getString(R.string.fojing_heart_task_title)});
    }
}
