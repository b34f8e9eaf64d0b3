// Stand-in for the talvavan pay SDK's PayActivity (the pay page that hosts the SDK's PayFragment
// and its pay channels). No pay channel can be had here: the page takes no payment and closes at
// once with RESULT_CANCELED, so a payment started through it never succeeds.
package com.talvavan.pay;

import android.app.Activity;
import android.os.Bundle;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
