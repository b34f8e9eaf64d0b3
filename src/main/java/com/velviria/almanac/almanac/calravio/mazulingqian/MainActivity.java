package com.velviria.almanac.almanac.calravio.mazulingqian;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.mazulingqian.fragment.EntryFragment;
import com.velviria.almanac.widget.AppThemeTitleBar;

import app.garratix.GarraTixCache;
import kotlin.Unit;

/**
 * 妈祖灵签解签页: openMZDecode hands over the drawn 签 (display_fragment_data: qian_index); its
 * text is the row GarraTixCache stored for that draw (签名, 吉凶, 诗题, 诗句, 解曰), laid out as
 * MaZuResultContent does. Opened without a drawn 签 it is the draw itself: EntryFragment, then
 * PlayFragment (摇签) and ResultFragment (解签), one after another in main_container.
 */
public class MainActivity extends AppCompatActivity {

    public int qianIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mzlq_activity_main);

        Bundle data = getIntent().getBundleExtra("display_fragment_data");
        qianIndex = data != null ? data.getInt("qian_index") : 0;

        AppThemeTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setBarTitle(getString(R.string.mzlq_app_name));
        titleBar.setLeftIconClick(view -> {
            finish();
            return Unit.INSTANCE;
        });

        if (data == null) {
            findViewById(R.id.mzlq_scroll).setVisibility(View.GONE);
            findViewById(R.id.main_container).setVisibility(View.VISIBLE);
            // A recreated activity gets its fragments back from the saved state.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.main_container, new EntryFragment())
                        .commit();
            }
            return;
        }

        String[] values = GarraTixCache.getMzGarraTixContent(this, 0);
        // 签文还没有载入 (少于五项) 时只显示标题
        if (values == null || values.length < 5) {
            return;
        }
        ((TextView) findViewById(R.id.tvQianTitle)).setText(values[0] + "　" + values[1]);
        ((TextView) findViewById(R.id.tvPoemTitle)).setText(values[2]);
        // 诗句以全角逗号分行
        ((TextView) findViewById(R.id.tvPoem)).setText(TextUtils.join("\n", values[3].split("，")));
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getString(R.string.mzlq_jie_yue)).append("\n");
        ssb.append(Html.fromHtml(values[4]));
        ((TextView) findViewById(R.id.tvAnalyse)).setText(ssb);
    }
}
