/*
 * Hosts a CardsManageFragment in the R.id.home container and routes activity events to it. Leaving
 * by the toolbar home item or the back button calls saveChanges before finishing. The tips item
 * shows the fragment's tips, and activity results are forwarded unchanged.
 */
package oms.mmc.app.almanac.ui.date.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.date.calendar.fragment.CardsManageFragment;

public class CardsManageActivity extends AlcBaseActivity {
    /**
     * A new fragment is created and swapped into the container on every onCreate.
     */
    private CardsManageFragment cardsFragment = null;
    private MenuItem manageMenuItem = null;
    private boolean menuEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cardsFragment = new CardsManageFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.home, cardsFragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is reapplied on every resume.
        setToolbarTitle("卡片管理");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isConsumed = false;

        // Home is consumed here so super never handles it, and it saves before closing.
        if (item.getItemId() == android.R.id.home) {
            cardsFragment.saveChanges();
            finish();
            isConsumed = true;
        } else {
            if (item.getItemId() == R.id.alc_menu_tips) {
                cardsFragment.showTips();
            }
            // The tips item also falls through to super, whose result decides whether the event is
            // consumed.
            isConsumed = super.onOptionsItemSelected(item);
        }
        return isConsumed;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_cardmanage, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go straight to the fragment, and super is not called.
        cardsFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back saves and then finishes, instead of using the default back handling.
        cardsFragment.saveChanges();
        finish();
    }
}
