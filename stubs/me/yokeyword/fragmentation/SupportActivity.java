// Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentationx, not served): loads a
// root fragment and gives the back key first to the top fragment.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commit();
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment top = SupportFragmentDelegate.topChild(getSupportFragmentManager());
        if (top instanceof ISupportFragment && ((ISupportFragment) top).onBackPressedSupport()) return;
        onBackPressedSupport();
    }
}
