/*
 * Activity that shows the introduction layout with a back view and a confirm view, and hides any
 * support action bar. Both views route their clicks to onClick, where the back view finishes the
 * activity.
 */
package com.velviria.newsmodule.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.newsmodule.R;

public class YiDianNewsReadIntroduceActivity extends AlcBaseAdActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.YiDianRead_ivBack) {
            finish();
        } else if (v.getId() == R.id.YiDianRead_tvConfirm) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flags are set before super.onCreate, so the base activity sees them during its own
        // creation.
        this.requestAds(false);
        this.requestTopView(false);
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = this.getSupportActionBar();
        // getSupportActionBar returns null when the theme supplies no action bar, so the hide call
        // is guarded.
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        this.setContentView(R.layout.activity_news_read_introduce);
        // Listeners are attached only after setContentView, because findViewById needs the
        // inflated layout.
        this.findViewById(R.id.YiDianRead_ivBack).setOnClickListener(this);
        this.findViewById(R.id.YiDianRead_tvConfirm).setOnClickListener(this);
    }
}
