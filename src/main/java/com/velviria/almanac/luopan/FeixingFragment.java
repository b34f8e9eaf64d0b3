/*
 * Shows a 3×3 flying-star chart for a chosen time, with a written reading of its year, month and
 * day stars. onViewCreated takes the time from the hosting activity's "ext_data" extra and loads
 * AlmanacData through AlmanacDataProvider. Only then does it call initView, which reads
 * almanacData and so must not run first. initView fills three text views in each of nine cells and
 * builds a styled analysis text from the grid's center values.
 */
package com.velviria.almanac.luopan;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.vm.FeiXingViewModel;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.bean.DefaultBcPageConfigKt;
import com.velviria.almanac.base.bean.black.OnLineResourceKt;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.view.SpanTextUtil;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

public class FeixingFragment extends AlcBaseFragment {
    public AlmanacData almanacData = null;

    public FeiXingViewModel viewModel;

    /**
     * Built on first read through createAdapter, so requireActivity runs only when the adapter is
     * first used.
     */
    public final Lazy<MultiTypeAdapter> adapter = LazyKt.lazy(this::createAdapter);

    private void initView() {
        String[] cardNumbers = getResources().getStringArray(R.array.alc_card_number_string);
        String[] values = getResources().getStringArray(R.array.alc_data_feixing_desc);
        String[] values2 = getResources().getStringArray(R.array.alc_data_feixing_desc2);

        // feixing is indexed [row][column]; each entry indexes cardNumbers, and the center entry
        // also selects the day reading below.
        int[][] feixing = almanacData.feixing;
        int[] ym = AlmanacDataProvider.getFeixingYM(getActivity(), almanacData.lunar);
        findViewById(R.id.alc_card_feixing_xing_layout).setVisibility(View.VISIBLE);

        // Cells are numbered row-major as x * 3 + y, from 0 to 8, and each has view ids ending _0,
        // _1 and _2 for its year, month and day text; e.g. x = 2, y = 1 gives cell 7, whose month
        // view is alc_card_feixing_item_7_1.
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int yearResId = ResourceUtils.getIdentifier(getActivity(), String.format(Locale.getDefault(), "alc_card_feixing_item_%d_%d", x * 3 + y, 0));
                int monthResId = ResourceUtils.getIdentifier(getActivity(), String.format(Locale.getDefault(), "alc_card_feixing_item_%d_%d", x * 3 + y, 1));
                int dayResId = ResourceUtils.getIdentifier(getActivity(), String.format(Locale.getDefault(), "alc_card_feixing_item_%d_%d", x * 3 + y, 2));
                TextView yearTextView = (TextView) findViewById(yearResId);
                TextView monthTextView = (TextView) findViewById(monthResId);
                TextView dayTextView = (TextView) findViewById(dayResId);
                yearTextView.setTextSize(18);
                monthTextView.setTextSize(18);
                dayTextView.setTextSize(20);
                // Year and month cells show the single character of ym[0] and ym[1] at the cell's
                // index, so those values need at least nine digits to reach cell 8.
                yearTextView.setText(digitAt(ym[0], x * 3 + y));
                monthTextView.setText(digitAt(ym[1], x * 3 + y));
                dayTextView.setText(cardNumbers[feixing[x][y]]);
            }
        }

        TextView textView = (TextView) findViewById(R.id.alc_feixing_analysis_text);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int fontColor = getResources().getColor(R.color.alc_back_font);
        // Index 4 is the center cell, the same cell that feixing[1][1] fills for the day. Its
        // digit minus one picks the entry in both description arrays, e.g. a center '7' selects
        // values[6] and values2[6].
        int year = parseDigit(ym[0], 4) - 1;
        // A center digit of 0 would give -1, so it maps to the first entry instead.
        if (year == -1) {
            year = 0;
        }
        SpanTextUtil.appendStyledLn(builder, getResources().getString(R.string.alc_feixing_year) + "：" + values[year], new RelativeSizeSpan(1.2f));
        SpanTextUtil.appendStyledLn(builder, values2[year], new ForegroundColorSpan(fontColor));
        SpanTextUtil.appendStyledLn(builder, "");
        int month = parseDigit(ym[1], 4) - 1;
        if (month == -1) {
            month = 0;
        }
        SpanTextUtil.appendStyledLn(builder, getResources().getString(R.string.alc_feixing_month) + "：" + values[month], new RelativeSizeSpan(1.2f));
        SpanTextUtil.appendStyledLn(builder, values2[month], new ForegroundColorSpan(fontColor));
        SpanTextUtil.appendStyledLn(builder, "");
        // The day reading uses the grid's center star directly, shifted to a zero-based index with
        // no zero guard.
        int day = feixing[1][1] - 1;
        SpanTextUtil.appendStyledLn(builder, getResources().getString(R.string.alc_feixing_day) + "：" + values[day], new RelativeSizeSpan(1.2f));
        SpanTextUtil.appendStyledLn(builder, values2[day], new ForegroundColorSpan(fontColor));
        textView.setText(builder);
    }

    public final int parseDigit(int num, int i) {
        String digit = digitAt(num, i);
        // Parses the single character picked by digitAt; for a non-positive num the whole value
        // comes back, e.g. parseDigit(0, 4) is 0.
        return Integer.valueOf(digit).intValue();
    }

    // 取数字的第 i 位字符，非正数直接返回整个数字
    public final String digitAt(int num, int i) {
        if (num <= 0) return String.valueOf(num);
        String s = String.valueOf(num);
        // Counts characters from the left, e.g. digitAt(123456789, 4) is "5"; i must be less than
        // the digit count.
        return String.valueOf(s.charAt(i));
    }

    public final MultiTypeAdapter createAdapter() {
        return DefaultBcPageConfigKt.createPageAdapter(requireActivity());
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_activity_feixingdetails, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogPickUtil.INSTANCE.pageLifecycleScan(this,"fleetingTime_view","流年图页浏览");
        // Scoped to this fragment, so the same FeiXingViewModel survives configuration changes
        // while the fragment lives.
        viewModel = new ViewModelProvider(this).get(FeiXingViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        if (getActivity() != null && getActivity().getIntent() != null) {
            // A missing "ext_data" extra keeps the current time, as does a missing activity or
            // intent.
            calendar.setTimeInMillis(getActivity().getIntent().getLongExtra("ext_data", calendar.getTimeInMillis()));
        }
        // Must precede initView, which reads almanacData.feixing and almanacData.lunar.
        almanacData = AlmanacDataProvider.getFeixingData(getActivity(), calendar);
        initView();

        // The interpretation block stays visible only when mingliBlack(...).isHomeFeiXingOpen() is
        // true.
        if (!(OnLineResourceKt.mingliBlack(getContext()).isHomeFeiXingOpen())) {
            findViewById(R.id.blockInterpretation).setVisibility(View.GONE);
        }

        FrameLayout bannerContainer = (FrameLayout) findViewById(R.id.blockBanner);
        DefaultBcPageConfigKt.createPageAdapter(requireActivity());

        // Runs last, after the static grid and reading are drawn.
        viewModel.loadPageData();

    }
}
