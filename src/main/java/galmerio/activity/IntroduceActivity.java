/*
 * Shows a static explanation screen: the title bar's left view closes it, the title shows the
 * md_shuoming string and the right title view is hidden.
 */
package galmerio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velviria.almanac.qifu.R;

public class IntroduceActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntroduceActivity.this.finish();
            }
        });
        TextView mTitleNameView = findViewById(R.id.qfmdTitleNameView);
        mTitleNameView.setText(R.string.md_shuoming);
        findViewById(R.id.qfmdTitleRightView).setVisibility(View.GONE);
    }
}
