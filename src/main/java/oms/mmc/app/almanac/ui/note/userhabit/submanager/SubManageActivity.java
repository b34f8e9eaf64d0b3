/*
 * Hosts a SubManageFragment as the whole screen: onCreate sets the action-bar title, then puts a
 * new fragment into the R.id.home container.
 */
package oms.mmc.app.almanac.ui.note.userhabit.submanager;

import android.os.Bundle;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ui.AlcBaseAdActivity;

public class SubManageActivity extends AlcBaseAdActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle();
        SubManageFragment secondrayFragment = SubManageFragment.newInstance();
        // replace() runs on every onCreate, so a recreated activity swaps in a fresh fragment.
        // commitAllowingStateLoss lets a commit made after state saving go through instead of
        // throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.home, secondrayFragment).
                commitAllowingStateLoss();
    }

    private void setActionBarTitle() {
        try {
            if (getSupportActionBar()!=null) {
                getSupportActionBar().setTitle(getString(R.string.alc_sub_manage));
            }
        } catch (Exception e) {

        }
    }
}
