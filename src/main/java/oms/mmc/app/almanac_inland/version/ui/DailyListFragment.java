/*
 * Fragment for one day's reminder page. It reads a timestamp from its arguments, loads that day's
 * almanac data and shows the yi and ji lists. It then asks DailyListVm for the current archive's
 * fortune and shows its general comment when one arrives. Views and almanacData are set only in
 * onViewCreated, so share does nothing before then, and backToDaily checks for the scroll view
 * first. share joins the formatted date with the shown yi and ji texts into one message.
 */
package oms.mmc.app.almanac_inland.version.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.almanac.manager.ArchiveManager;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.alc.ShareUtils;
import com.velviria.almanac.util.res.ResStringUtil;

import java.util.Calendar;

import app.almanac.util.DateUtils;
import oms.mmc.app.almanac_inland.version.vm.DailyListVm;
import oms.mmc.push.getui.R;

/**
 * 今日提醒: 当天的宜忌，以及当前档案的今日运势（DailyListVm）
 */
public class DailyListFragment extends Fragment {

    /**
     * Same extra key that TodayVoiceActivity reads its timestamp from.
     */
    private static final String KEY_TIMESTAMP = "ext_data";

    public ScrollView scrollView;
    public TextView yiText;
    public TextView jiText;
    public TextView fortuneText;

    /**
     * 当天的黄历
     */
    private AlmanacData almanacData;

    /**
     * timestamp is in milliseconds; onViewCreated feeds it to Calendar.setTimeInMillis.
     */
    public static DailyListFragment newInstance(long timestamp) {
        DailyListFragment fragment = new DailyListFragment();
        Bundle args = new Bundle();
        args.putLong(KEY_TIMESTAMP, timestamp);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scrollView = view.findViewById(R.id.daily_list_scroll);
        yiText = view.findViewById(R.id.daily_list_yi);
        jiText = view.findViewById(R.id.daily_list_ji);
        fortuneText = view.findViewById(R.id.daily_list_fortune);

        Calendar calendar = Calendar.getInstance();
        // A bundle without the key falls back to now; a fragment created without any arguments
        // makes requireArguments throw.
        calendar.setTimeInMillis(requireArguments().getLong(KEY_TIMESTAMP, System.currentTimeMillis()));
        almanacData = AlmanacDataProvider.getFullData(requireContext(), calendar);
        yiText.setText(ResStringUtil.optStringBig(almanacData.yidata.toString()));
        jiText.setText(ResStringUtil.optStringBig(almanacData.jidata.toString()));

        // 今日运势：有当前档案时才请求
        DailyListVm vm = new ViewModelProvider(this).get(DailyListVm.class);
        // Only a non-empty general comment changes the fortune view; a null result or empty
        // comment leaves it as the layout defines it.
        vm.getFortuneData().observe(getViewLifecycleOwner(), data -> {
            QuatatorToday today = data == null ? null : data.getToday();
            if (today != null && !TextUtils.isEmpty(today.getGeneralComment())) {
                fortuneText.setText(today.getGeneralComment());
                fortuneText.setVisibility(View.VISIBLE);
            }
        });
        // The observer is registered first, so a result of loadFateData reaches it; with no
        // current archive nothing is requested.
        if (ArchiveManager.INSTANCE.getCurrentArchives().getValue() != null) {
            vm.loadFateData();
        }
    }

    /**
     * 分享当天的日期与宜忌
     */
    public void share() {
        if (almanacData == null) {
            return;
        }
        // Milliseconds are divided by 1000 before timestamp2Str, as TodayVoiceActivity does for
        // the same pattern.
        String date = DateUtils.timestamp2Str(almanacData.solar.getTimeInMillis() / 1000, "yyyy年MM月dd日");
        // Uses the texts as displayed, after optStringBig, not the raw yidata and jidata.
        String content = date + " " + getString(R.string.almanac8_daily_yi) + ":" + yiText.getText()
                + " " + getString(R.string.almanac8_daily_ji) + ":" + jiText.getText();
        ShareUtils.shareUrl(getString(R.string.almanac8_daily_share_title), content, null, null);
    }

    /**
     * 回到今日提醒的开头
     */
    public void backToDaily() {
        if (scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }
}
