package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Pangle download library's base relay activity: it hands the intent it was
 * started with to handleIntent.
 */
public class TTDelegateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
    }

    public void handleIntent() {
    }
}
