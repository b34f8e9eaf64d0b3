/*
 * Festival detail screen that reads a Calendar date and an array of festival ids from the intent,
 * shows the formatted date in the header, and hosts FestDetailsFragment. Toolbar clicks for close,
 * refresh and back-to-festival are forwarded to the fragment. The fragment's refresh state enables
 * or disables the refresh button. An activity-scoped FestDetailsVm LiveData switches between the
 * normal bar and the back bar, and back presses go to the fragment first.
 */
package com.velviria.almanac.almanac.fes;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.databinding.AlcActivityFestDetailBinding;
import com.velviria.almanac.almanac.vm.FestDetailsVm;
import com.velviria.almanac.base.activity.AlcBaseActivity;

import java.util.Calendar;

import app.almanac.util3.DateFormatUtil;

/**
 * 节日详情(/almanac/activity/fest)：ext_data 为日期(Calendar)，ext_data_1 为要看的节日编号；
 * 内容由 FestDetailsFragment 显示。新闻区收起顶部时，顶栏换成"返回节日"栏。
 */
@Route(path = "/almanac/activity/fest")
public class FestDetailActivity extends AlcBaseActivity {

    /**
     * Created in onCreate and kept for the toolbar listeners and the style observer.
     */
    private AlcActivityFestDetailBinding binding;
    /**
     * Either created fresh or recovered from the fragment manager; the click handlers call into it
     * later.
     */
    private FestDetailsFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AlcActivityFestDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The cast assumes the extra was stored as a Calendar.
        Calendar calendar = (Calendar) getIntent().getSerializableExtra("ext_data");
        String[] ids = getIntent().getStringArrayExtra("ext_data_1");
        binding.tvBackDate.setText(DateFormatUtil.calendarFormat(calendar, "yyyy年MM月dd日"));

        // On first creation the fragment is built and committed with commitNow, so it is attached
        // before the listeners below use it. After recreation the fragment manager has already
        // restored it, so it is found by container id instead of being added twice.
        if (savedInstanceState == null) {
            fragment = FestDetailsFragment.create(calendar, ids);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.alc_fest_container, fragment)
                    .commitNow();
        } else {
            fragment = (FestDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.alc_fest_container);
        }
        // 刷新中时刷新按钮不可点
        fragment.setOnRefreshListener(isLoading -> binding.ivRefresh.setEnabled(!isLoading));

        binding.ivClose.setOnClickListener(v -> onBackPressed());
        // Refresh is handled entirely by the fragment, which reports its loading state back
        // through the listener set above.
        binding.ivRefresh.setOnClickListener(v -> fragment.update());
        binding.tvBackClick.setOnClickListener(v -> fragment.backToFestival());

        // The ViewModel is scoped to this activity and the observer to its lifecycle. Example:
        // true shows flBackLayout and hides flNormalBarLayout, and false does the reverse.
        new ViewModelProvider(this).get(FestDetailsVm.class).getToolbarNewsStyle().observe(this, newsStyle -> {
            binding.flBackLayout.setVisibility(newsStyle ? View.VISIBLE : View.GONE);
            binding.flNormalBarLayout.setVisibility(newsStyle ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void onBackPressed() {
        // 有道具推荐时先显示它
        if (fragment != null && fragment.onBackPressed()) {
            // The fragment consumed the press, so the activity stays open.
            return;
        }
        // Reached when the fragment is missing or did not handle the press.
        super.onBackPressed();
    }
}
