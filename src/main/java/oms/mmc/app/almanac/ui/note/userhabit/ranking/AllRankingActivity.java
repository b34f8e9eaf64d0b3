/*
 * Shows rankings by placing a RankingFragment, built from the intent's extras, in the home
 * container; commitAllowingStateLoss lets the swap go through even after state is saved.
 */
package oms.mmc.app.almanac.ui.note.userhabit.ranking;

import android.os.Bundle;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ui.AlcBaseActivity;

public class AllRankingActivity extends AlcBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RankingFragment fragment = RankingFragment.newInstance(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.home, fragment).commitAllowingStateLoss();
    }
}
