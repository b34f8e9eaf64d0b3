/*
 * Web page screen for an ad that reports RESULT_OK only after a reward check has marked the reward
 * as ready. Five seconds after creation, the posted runnable reads the last reward record time and
 * sets rewardReady; back and the home button then finish with OK, otherwise back falls to the base
 * browser handling and home finishes with RESULT_CANCELED.
 */
package com.velviria.makemoney.task;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import analytics.datapick.auto.track.TrackAgent;
import shared.app.earn.core.record.RewardRecordStore;

@Route(path = "/makemoney/act/web")
public class TuiaAdWebActivity extends AlcWebBrowserActivity {
    /**
     * Written only by checkRewardRecord; both exit paths read it to choose the result code.
     */
    public boolean rewardReady = false;
    public Handler handler = new Handler();
    public Runnable rewardChecker = new Runnable() {
        @Override
        public void run() {
            checkRewardRecord();
        }
    };

    @Override
    public void onBackPressed() {
        // When the reward is not yet ready, back uses the base browser's own handling, which may
        // navigate the page instead of closing the screen.
        if (rewardReady) {
            setResult(Activity.RESULT_OK);
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs once, five seconds after creation; onDestroy removes the callback so it
        // cannot fire on a destroyed activity.
        handler.postDelayed(rewardChecker, 5000);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(rewardChecker);
        super.onDestroy();
    }

    @AutoDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        TrackAgent.trackMenuItem(this, item);
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Unlike back, the home button always closes the screen and sets a result, OK or
                // canceled depending on the flag.
                if (rewardReady) {
                    setResult(Activity.RESULT_OK);
                    this.finish();
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void checkRewardRecord() {
        long time = RewardRecordStore.getInstance(this).getLastGetRecordTime("0_tuia_advert_rewards");
        // Ready when the last reward record is more than 5000 ms old; e.g. a record time of 0
        // gives a difference far above 5000, so the flag is set.
        if (System.currentTimeMillis() - time > 5000) {
            rewardReady = true;
        }
    }
}
