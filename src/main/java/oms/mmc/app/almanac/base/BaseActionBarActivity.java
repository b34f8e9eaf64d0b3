package oms.mmc.app.almanac.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Reports page start and end to statsTracker, keyed by the activity's local class name.
 */
public class BaseActionBarActivity extends AppCompatActivity {
    oms.mmc.app.delegate.StatsTracker statsTracker = new oms.mmc.app.delegate.StatsTracker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statsTracker.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same getLocalClassName value is used in onPause, so each start pairs with the end
        // that follows it.
        statsTracker.onPageStart(getLocalClassName());
        statsTracker.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        statsTracker.onPageEnd(getLocalClassName());
        statsTracker.onPause();
    }

    public void onEvent(Object category) {
        statsTracker.onEvent(category);
    }

    public void onEventBegin(Object category) {
        statsTracker.onEventBegin(category);
    }

    public void onEventEnd(Object category) {
        statsTracker.onEventEnd(category);
    }
}
