/*
 * Hosts RankingFragment in the R.id.home container, giving it the intent's extras as arguments so
 * the column id reaches it directly. The title is set only when an action bar exists.
 */
package com.velviria.almanac.habit.ranking;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.habit.R;

/**
 * 栏目的全部坚持排名：由 RankingFragment 显示（ext_data 栏目id）
 */
@Route(path = "/habit/act/ranking")
public class AllRankingActivity extends AlcBaseAdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_all_rank_activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.alc_user_habit_detail_total);
        }
        RankingFragment fragment = RankingFragment.newInstance(getIntent().getExtras());
        // This runs on every onCreate, so after recreation a new fragment replaces the restored
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.home, fragment).commitAllowingStateLoss();
    }
}
