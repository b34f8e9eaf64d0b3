package oms.mmc.app.almanac.base;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Reports page start and end to statsTracker, keyed by the activity's local class name.
 */
public class BaseActionBarActivity extends AppCompatActivity {
    base.ActivityContextImpl statsTracker = new base.ActivityContextImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statsTracker.onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same getLocalClassName value is used in onPause, so each start pairs with the end
        // that follows it. A page made of fragments reports its fragments instead.
        if (!useFragment()) {
            statsTracker.onFragmentResume(getLocalClassName());
        }
        statsTracker.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!useFragment()) {
            statsTracker.onFragmentPause(getLocalClassName());
        }
        statsTracker.onPause();
    }

    /**
     * The default false reports this activity as a page in onResume and onPause; return true to
     * skip that.
     */
    public boolean useFragment() {
        return false;
    }

    public Activity getActivity() {
        return this;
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
