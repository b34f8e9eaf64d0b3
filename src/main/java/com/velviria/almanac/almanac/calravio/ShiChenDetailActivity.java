/*
 * Shows the double-hour periods of one day as a grid of period names and a ViewPager with one
 * detail page per period, both kept on the same selection. onCreate resolves the date from
 * "ext_data", creates the AlgorithmHelper and loads AlmanacData. It then runs initViews before
 * bindShichenData, because binding uses gridView and viewPager. bindShichenData builds one
 * ShichenItem per name and shares that list with both adapters, so the items' isSelected flags are
 * the state the two views sync on. fillDetailView fills each page with a period summary and a
 * health-advice block, styled red or green by almanacData.isHoliday.
 */
package com.velviria.almanac.almanac.calravio;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.lamandys.liba_datapick.AutoDataInstrumented;

import com.velviria.almanac.base.algorithmic.AlgorithmHelper;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.AlmanacManager;
import com.velviria.almanac.util.res.ResStringUtil;
import com.velviria.almanac.util.res.ResourceUtils;
import app.lunar.LunarCalendarUtil;
import health.route.HealthNavigator;
import oms.mmc.util.AlbumUtils;
import analytics.datapick.auto.track.TrackAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.adapter.view.base.ListAdapter;
import ui.adapter.view.base.PageAdapter;
import ui.adapter.view.base.ViewHolderCallback;

@Route(path = "/almanac/activity/shichendetail")
public class ShiChenDetailActivity extends AlcBaseActivity {

    /**
     * Set in initViews. bindShichenData and the adapter and page callbacks use them, so initViews
     * must run first.
     */
    public GridView gridView;
    public ViewPager viewPager;
    public AlmanacData almanacData;
    /**
     * Used by fillDetailView for the nayin element lookup. It is created in onCreate before any
     * page is filled.
     */
    public AlgorithmHelper helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_shichendetail);
        setupTitle(R.string.alc_card_title_shichen);
        Calendar calendar = Calendar.getInstance();
        if (getIntent() != null) {
            long time = getIntent().getLongExtra("ext_data", calendar.getTimeInMillis());
            // Without the extra the current time is kept.
            calendar.setTimeInMillis(time);
        }

        helper = new AlgorithmHelper(this);
        almanacData = AlmanacDataProvider.getShichenXiongji(this, calendar);
        initViews();
        bindShichenData();
    }

    public final void bindShichenData() {
        final int[] xiongji = almanacData.shichenxiongji;
        // Without period fortunes nothing is bound, and the grid and pager are left with no
        // adapters.
        if (xiongji != null && xiongji.length > 0) {
            final boolean isHoliday = almanacData.isHoliday;
            int year = almanacData.solarYear;
            int month = almanacData.solarMonth;
            int day = almanacData.solarDay;
            // Calendar.set changes only year, month and day, so the time of day from getInstance
            // is kept. The lunar time index below therefore reflects the current hour on that
            // date.
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            final Lunar lunar = LunarCalendarUtil.solarToLundar(calendar);
            final String[] cyclicalTimes = AlmanacManager.getCyclicalTimesArray(almanacData.solarYear, almanacData.solarMonth, almanacData.solarDay);
            final List<ShichenItem> list = new ArrayList<>();
            String[] shichenNames = loadStringArray(this, R.array.oms_mmc_di_zhi);
            // Index of the current period in the di zhi order. The matching item starts out as
            // both current and selected.
            int nowidx = lunar.getLunarTime();
            for (int i = 0; i < shichenNames.length; i++) {
                ShichenItem item = new ShichenItem();
                item.id = i;
                item.name = shichenNames[i];
                if (i == nowidx) {
                    item.isCurrent = true;
                    item.isSelected = true;
                }
                list.add(item);
            }
            // An index of 12 matches no name, so it is mapped to the first period and item 0 is
            // marked instead.
            if (nowidx == 12) {
                list.get(0).isCurrent = true;
                list.get(0).isSelected = true;
            }
            // Grid cells pick their background once, at creation, from isHoliday. Text color and
            // selected state are reapplied on every update.
            final ListAdapter<ShichenItem> gridAdapter = new ListAdapter<ShichenItem>(LayoutInflater.from(this), new ViewHolderCallback<ShichenItem>() {
                @Override
                public View onCreateView(LayoutInflater layoutInflater, int i, ShichenItem shichenItem) {
                    View view = layoutInflater.inflate(R.layout.alc_shichen_grid_item, null);
                    if (isHoliday) {
                        view.setBackgroundResource(R.drawable.alc_shape_shichen_red_rect);
                    } else {
                        view.setBackgroundResource(R.drawable.alc_shape_shichen_green_rect);
                    }
                    return view;
                }

                @Override
                public void onUpdateView(View view, int position, ShichenItem bean) {
                    super.onUpdateView(view, position, bean);
                    TextView textView = view.findViewById(R.id.alc_shichen_item_text);
                    textView.setText(bean.name);
                    textView.setBackgroundResource(isHoliday ? R.drawable.alc_shape_shichen_grid_item_red_bg : R.drawable.alc_shape_shichen_grid_item_green_bg);

                    textView.setTextColor(ResourceUtils.getColor(R.color.alc_hl_color_black_first));
                    // Rebinding a selected cell also moves the pager to its position. This is how
                    // a grid tap reaches the pager: the tap updates isSelected, the grid rebinds,
                    // and this call changes the page.
                    if (bean.isSelected) {
                        getViewPager(ShiChenDetailActivity.this).setCurrentItem(position);
                        if (isHoliday) {
                            textView.setTextColor(ResourceUtils.getColor(R.color.alc_hl_color_red_first));
                        } else {
                            textView.setTextColor(ResourceUtils.getColor(R.color.alc_hl_color_green_first));
                        }
                    }
                    textView.setSelected(bean.isSelected);
                }
            });
            gridAdapter.updateData(list);
            // Detail pages share the grid's list. Each page is filled by fillDetailView for its
            // position, reached through the static helpers.
            PageAdapter<ShichenItem> vpAdapter = new PageAdapter<>(LayoutInflater.from(this), new ViewHolderCallback<ShichenItem>() {
                @Override
                public View onCreateView(LayoutInflater layoutInflater, int i, ShichenItem shichenItem) {
                    return layoutInflater.inflate(R.layout.alc_shichen_detail, null);
                }

                @Override
                public void onReleaseView(View view, ShichenItem bean) {
                    super.onReleaseView(view, bean);
                }

                @Override
                public void onUpdateView(View view, int i, ShichenItem shichenItem) {
                    super.onUpdateView(view, i, shichenItem);
                    updateItemView(ShiChenDetailActivity.this, view, getAlmanacData(ShiChenDetailActivity.this), lunar, xiongji, cyclicalTimes, i);
                }
            });
            vpAdapter.setForceUpdate(true);
            vpAdapter.updateData(list);

            viewPager.setAdapter(vpAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // A swipe marks only the item whose id equals the new page as selected, then
                    // redraws the grid. Ids equal list positions, so id and page index line up.
                    for (ShichenItem bean : list) {
                        if (bean.id == position) {
                            bean.isSelected = true;
                        } else {
                            bean.isSelected = false;
                        }
                    }
                    gridAdapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @AutoDataInstrumented
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    TrackAgent.trackListView(parent, view, position);
                    // Same single-selection update as a swipe. Invalidating the grid rebinds every
                    // cell, and the selected cell's onUpdateView then sets the pager page.
                    for (ShichenItem bean : list) {
                        if (bean.id == position) {
                            bean.isSelected = true;
                        } else {
                            bean.isSelected = false;
                        }
                    }
                    gridAdapter.notifyDataSetInvalidated();
                }
            });
            gridView.setAdapter(gridAdapter);
        }
    }

    public final void initViews() {
        gridView = findViewById(R.id.alc_shichen_grid);
        // A transparent selector, so only the cells' own backgrounds show which one is selected.
        gridView.setSelector(new ColorDrawable(0));
        viewPager = findViewById(R.id.alc_shichen_viewpager);
        // Keeps up to 12 pages on each side of the current one alive, so pages are not rebuilt
        // while moving between periods.
        viewPager.setOffscreenPageLimit(12);
    }

    /**
     * Static bridges that the anonymous adapter callbacks use to reach this activity's data, pager
     * and page filling.
     */
    public static void updateItemView(ShiChenDetailActivity activity, View view, AlmanacData almanacData, Lunar lunar, int[] xiongji, String[] cyclicalTimes, int position) {
        activity.fillDetailView(view, almanacData, lunar, xiongji, cyclicalTimes, position);
    }

    public static AlmanacData getAlmanacData(ShiChenDetailActivity activity) {
        return activity.almanacData;
    }

    public static ViewPager getViewPager(ShiChenDetailActivity activity) {
        return activity.viewPager;
    }

    public final void appendStyledLine(SpannableStringBuilder ssb, String text, Object... spans) {
        // Adds a trailing newline, then applies the same spans as appendStyled.
        appendStyled(ssb, text + "\n", spans);
    }

    public final void appendStyled(SpannableStringBuilder ssb, String text, Object... spans) {
        AlbumUtils.appendSsb(ssb, text, spans);
    }

    /**
     * 填充详细内容
     *
     * @param view 填充的部分
     * @param data 数据
     * @param lund 农历
     * @param xgji 时辰吉凶，-1为凶
     * @param times 干支
     * @param itemIndex 时辰下标，从0开始
     */
    public final void fillDetailView(View view, AlmanacData data, Lunar lund, int[] xgji, final String[] times, final int itemIndex) {
        // Red palette on holidays, green otherwise. It colors the labels in both text blocks.
        boolean isHoliday = data.isHoliday;
        int colorId = isHoliday ? R.color.alc_hl_color_red_first : R.color.alc_hl_color_green_first;

        TextView shichenDetailTextView = view.findViewById(R.id.alc_shichen_text_detail);
        TextView shichenYsTextView = view.findViewById(R.id.alc_shichen_text_yangsheng);

        // Tapping the health block opens the health screen at the current system time.
        shichenYsTextView.setOnClickListener(new View.OnClickListener() {
            @AutoDataInstrumented
            @Override
            public void onClick(View v) {
                TrackAgent.trackViewOnClick(v);
                HealthNavigator.launchHealth(getActivity(), System.currentTimeMillis());
            }
        });

        SpannableStringBuilder sb = new SpannableStringBuilder();
        appendStyled(sb, getString(R.string.alc_shichen_label_shichen, times[itemIndex]), new ForegroundColorSpan(ResourceUtils.getColor(colorId)));
        // Period hours: index 0 spans 23:00–00:59 across midnight, and any other index k spans
        // hour 2k−1 to hour 2k. For example, index 3 gives 05:00–06:59, and values under 10 get a
        // leading zero.
        int start = itemIndex == 0 ? 23 : 2 * itemIndex - 1;
        int end = 2 * itemIndex;
        String startStr = start < 10 ? "0" + start : String.valueOf(start);
        String endStr = end < 10 ? "0" + end : String.valueOf(end);
        sb.append(String.format("\u3000%s:00\uff0d%s:59\u3000", startStr, endStr));
        // Any value other than -1 counts as good, and both results are shown in the red color.
        boolean isXiong = xgji[itemIndex] == -1; // 凶
        int resId = isXiong ? R.string.alc_hl_home_shichen_xiong : R.string.alc_hl_home_shichen_good;
        appendStyledLine(sb, "(" + ResourceUtils.getString(resId) + ")", new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_red_first)));

        // 星神
        String xingshen = getString(R.string.alc_hl_home_shichen_xingshen);
        // The star-god name comes from the day's cyclical value combined with the period index.
        String xsName = ResStringUtil.getZhiShiXingShen(this, data.cyclicalDay, itemIndex);
        appendStyled(sb, xingshen, new ForegroundColorSpan(ResourceUtils.getColor(colorId)));
        sb.append(xsName + "\n");

        // 五行
        int cyclicaltime = Lunar.getCyclicalTime(lund, itemIndex);
        // Nayin element for this period's cyclical value. Any '#' in the result is turned into a
        // space before display.
        String wxWuxing = Lunar.getNaYingWuXingFromCyclica(cyclicaltime, helper);
        if (wxWuxing.contains("#")) {
            wxWuxing = wxWuxing.replaceAll("#", " ");
        }
        appendStyled(sb, getString(R.string.alc_hl_home_shichen_wuxing), new ForegroundColorSpan(ResourceUtils.getColor(colorId)));
        sb.append(wxWuxing + "\n");

        // 生肖冲
        int shengxiaoIndex = (itemIndex + 6) % 12;
        // The clashing animal sits six places ahead in the animal array and wraps with % 12. Index
        // 0 gives animal 6, and index 8 gives animal 2.
        String shengxiaoTitle = getString(R.string.alc_hl_home_shichen_shengxiao_title);
        String shengxiaoContent = getString(R.string.alc_hl_home_shichen_shengxiao_chong, loadStringArray(this, R.array.oms_mmc_animals)[shengxiaoIndex]);
        appendStyled(sb, shengxiaoTitle, new ForegroundColorSpan(ResourceUtils.getColor(colorId)));
        sb.append(shengxiaoContent + "\n");

        // 出行
        String chuxingTip = getString(R.string.alc_hl_home_shichen_chuxing);
        // Travel advice, one array entry per period index, appended without a trailing newline.
        String chuxingContent = getResources().getStringArray(R.array.alc_shichen_chuxing)[itemIndex];
        appendStyled(sb, chuxingTip, new ForegroundColorSpan(ResourceUtils.getColor(colorId)));
        sb.append(chuxingContent);

        shichenDetailTextView.setText(sb);
        String s1 = sb.toString();

        // Second block: a bold, 1.1× black heading with the branch name, then the qi channel, do
        // and avoid lines from per-period arrays, then a closing link label.
        SpannableStringBuilder sb2 = new SpannableStringBuilder();
        appendStyledLine(sb2, getString(R.string.alc_shichen_label_yangsheng, loadStringArray(this, R.array.oms_mmc_di_zhi)[itemIndex]), new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_black_first)), new StyleSpan(Typeface.BOLD), new RelativeSizeSpan(1.1f));

        // 气馆
        appendStyled(sb2, getString(R.string.alc_hl_home_shichen_qiguan), new ForegroundColorSpan(ResourceUtils.getColor(colorId)));
        sb2.append(loadStringArray(this, R.array.alc_ys_qiguan)[itemIndex]);
        sb2.append("\n");

        // 宜
        appendStyled(sb2, getString(R.string.alc_hl_home_shichen_yi), new ForegroundColorSpan(ResourceUtils.getColor(colorId)));
        sb2.append(loadStringArray(this, R.array.alc_ys_yi)[itemIndex]);
        sb2.append("\n");

        // 忌
        appendStyled(sb2, getString(R.string.alc_hl_home_shichen_ji), new ForegroundColorSpan(ResourceUtils.getColor(colorId)));
        sb2.append(loadStringArray(this, R.array.alc_ys_ji)[itemIndex]);
        sb2.append("\n\n");

        // 查看更多
        appendStyled(sb2, getString(R.string.alc_health_from_shichen), new ForegroundColorSpan(ResourceUtils.getColor(colorId)));
        // Underlines only the last label. The span starts that label's length back from the end of
        // sb2 and runs to the end.
        sb2.setSpan(new UnderlineSpan(), sb2.length() - getString(R.string.alc_health_from_shichen).length(), sb2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        shichenYsTextView.setText(sb2);
        String s2 = sb2.toString();
    }

    public class ShichenItem {
        /**
         * Position in the list. The selection handlers compare it with the page or grid position.
         */
        public int id;
        public String name;
        /**
         * Selection flag shared by both views. The grid reads it to style cells and to move the
         * pager.
         */
        public boolean isSelected = false;
        public boolean isCurrent = false;
    }
}
