/*
 * Shows a static information screen whose title comes from a string resource and whose left button
 * closes it.
 */
package com.talvavan.galmerio.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.talvavan.galmerio.R;

public class IntroduceActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(R.string.md_shuoming);
        // No right-hand action here, so that title button is hidden.
        findViewById(R.id.qfmdTitleRightView).setVisibility(View.GONE);
    }
}
