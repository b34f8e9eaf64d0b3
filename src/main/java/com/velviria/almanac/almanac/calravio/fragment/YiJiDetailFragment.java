/*
 * Shows the detail tab for one day's almanac: either the YI or JI entries in a four-column grid,
 * where tapping an entry shows its explanation, or a styled text block of three PZ label and
 * description pairs. newInstance puts the tab type and a timestamp into the arguments, and
 * onCreate loads the full almanac data for that instant. onViewCreated builds the grid and its
 * adapter, then onActivityCreated picks which containers are visible and fills them according to
 * the type. The order matters: onViewCreated reads almanacData.isHoliday, so onCreate must run
 * first, and onActivityCreated needs the views that onViewCreated looks up.
 */
package com.velviria.almanac.almanac.calravio.fragment;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.calravio.fragment.TabCardDetailFragment.TType;
import com.velviria.almanac.almanac.home.adapter.YiJiAdapter;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.fragment.AlcBaseAdFragment;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import almanac.appext.EventTracker;
import oms.mmc.util.AlbumUtils;
import listener.OnItemClickListener;
import model.SelectItem;

/**
 * <strong>描述：</strong> 宜忌详情<br>
 */
public class YiJiDetailFragment extends AlcBaseAdFragment {

    /**
     * Read from the arguments in onCreate, and used by onActivityCreated to choose between the
     * grid and the PZ text.
     */
    public TType type;
    /**
     * Loaded once in onCreate for the argument timestamp. Its isHoliday flag sets both the adapter
     * style and the PZ title color.
     */
    public AlmanacData almanacData;
    public RecyclerView recyclerView;
    public List<SelectItem> dataList;
    public YiJiAdapter adapter;
    public TextView explanationView;
    /**
     * Holds the entries from the latest split in loadYiJiItems. Each entry's index becomes its
     * SelectItem id.
     */
    public String[] items;
    public TextView pzTextView;

    public View pzRootView;
    public View contentView;

    /**
     * The keys "ext_data" and "ext_data_1" must match the ones onCreate reads back.
     */
    public static YiJiDetailFragment newInstance(TType type, long data) {
        YiJiDetailFragment fragment = new YiJiDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("ext_data", type);
        args.putLong("ext_data_1", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getFragmentView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so no parent layout params are applied at
        // inflate time.
        return mInflater.inflate(R.layout.alc_fragment_detail_yiji, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When there are no arguments, or no timestamp key, the data is for the current moment.
        long ts = System.currentTimeMillis();
        if (getArguments() != null) {
            type = (TType) getArguments().getSerializable("ext_data");
            ts = getArguments().getLong("ext_data_1", System.currentTimeMillis());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(ts);
        almanacData = AlmanacDataProvider.getFullData(getActivity(), calendar);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Four columns, laid out vertically and not reversed.
        int spanCount = 4;
        int RecyclerViewOrientation = GridLayoutManager.VERTICAL;
        boolean reverseLayout = false;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount, RecyclerViewOrientation, reverseLayout);
        recyclerView = (RecyclerView) findViewById(R.id.alc_yiji_recyclerview);
        explanationView = (TextView) findViewById(R.id.alc_hl_yiji_dialog_jieshi_tv);

        pzRootView = findViewById(R.id.alc_detail_pz_root);
        pzTextView = (TextView) findViewById(R.id.alc_yiji_pz_text);
        contentView = findViewById(R.id.alc_detail_yiji_content);

        // The grid starts empty, and loadYiJiItems fills it later through setDataList.
        dataList = new ArrayList<>();
        adapter = new YiJiAdapter(dataList, R.layout.alc_yiji_grid_item,almanacData.isHoliday);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Resources res = getResources();
        // Red on holidays and green otherwise. Only the PZ titles use this color.
        int bgColor = res.getColor(almanacData.isHoliday ? R.color.alc_hl_color_red_first : R.color.alc_hl_color_green_first);

        // YI and JI show the grid and its content area and hide the PZ block. Every other type
        // shows only the PZ block.
        if (TType.YI == type || TType.JI == type) {
            pzRootView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            pzRootView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        switch (type) {
            case YI:
                loadYiJiItems(true);
                break;
            case JI:
                loadYiJiItems(false);
                break;
            case PZ:
                showPzText(bgColor);
                break;
            default:
                break;
        }
    }

    /**
     * Builds three sections. Each has a bold, colored title line followed by a plain description.
     * The first two end with a blank line, and the last has no trailing newline.
     */
    public final void showPzText(int textColor) {
        String ganTitle = almanacData.pzGanLabel;
        String ganDesc = almanacData.pzGanDesc;
        String zhiTitle = almanacData.pzZhiLabel;
        String zhiDesc = almanacData.pzZhiDesc;
        String jcTitle = almanacData.pzJianchuLabel;
        String jcDesc = almanacData.pzJianchuDesc;


        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendLine(builder, ganTitle, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(textColor));
        builder.append(ganDesc).append("\n\n");

        appendLine(builder, zhiTitle, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(textColor));
        builder.append(zhiDesc).append("\n\n");

        appendLine(builder, jcTitle, new StyleSpan(Typeface.BOLD), new ForegroundColorSpan(textColor));
        builder.append(jcDesc);

        pzTextView.setText(builder);

    }

    /**
     * Adds a newline to the text and appends it with the given spans, so a title "X" becomes the
     * styled line "X\n".
     */
    public final void appendLine(SpannableStringBuilder builder, String text, Object... spans) {
        AlbumUtils.appendSsb(builder, text + "\n", spans);
    }

    public final void loadYiJiItems(boolean isYi) {
        // In lite mode with a non-English locale, the lite strings are used. All other
        // combinations use the full data. For example, lite mode with an English locale still
        // reads yidata or jidata.
        boolean isliteVersion = AlmanacPreferences.isOpenLiteAlmanac(getContext());
        final String yiJi = isYi ? (isliteVersion ? !LocaleManager.isEn(getContext()) ? almanacData.yiLitedata.toString() : almanacData.yidata.toString() : almanacData.yidata.toString()) :
                (isliteVersion ? !LocaleManager.isEn(getContext()) ? almanacData.jiLitedata.toString() : almanacData.jidata.toString() : almanacData.jidata.toString());
        // If the source string is empty, the method stops before any listener is set, so the grid
        // stays empty.
        if (TextUtils.isEmpty(yiJi)) {
            return;
        }
        // The name arrays follow the same lite and locale choice. The second array is added after
        // the first, so its indices continue past the first one's end.
        String[] yiJiListValue = isliteVersion ? (!LocaleManager.isEn(getContext()) ? ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_list) : ResourceUtils.getStringArray(R.array.almanac_yiji_list)) :
                ResourceUtils.getStringArray(R.array.almanac_yiji_list);
        String[] yiJiListValue2 = isliteVersion ? (!LocaleManager.isEn(getContext()) ? ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_list2) : ResourceUtils.getStringArray(R.array.almanac_yiji_list2)) :
                ResourceUtils.getStringArray(R.array.almanac_yiji_list2);
        final List<String> yiJiList = new ArrayList<>();
        Collections.addAll(yiJiList, yiJiListValue);
        Collections.addAll(yiJiList, yiJiListValue2);

        // The analysis arrays are joined in the same order as the name arrays. The lookup on click
        // depends on the names and analyses lining up index by index.
        String[] yijiAnalysisValue = isliteVersion ? (!LocaleManager.isEn(getContext()) ? ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_analysis) : ResourceUtils.getStringArray(R.array.almanac_yiji_analysis)) :
                ResourceUtils.getStringArray(R.array.almanac_yiji_analysis);
        String[] yijiAnalysisValue2 = isliteVersion ? (!LocaleManager.isEn(getContext()) ? ResourceUtils.getStringArray(R.array.alc_liteversion_yiji_analysis2) : ResourceUtils.getStringArray(R.array.almanac_yiji_analysis2)) :
                ResourceUtils.getStringArray(R.array.almanac_yiji_analysis2);
        final List<String> yiJiAnalysisList = new ArrayList<>();
        Collections.addAll(yiJiAnalysisList, yijiAnalysisValue);
        Collections.addAll(yiJiAnalysisList, yijiAnalysisValue2);

        // 宜忌条目以“#”或空格分隔
        final String divider = yiJi.contains("#") ? "[#]" : "[ ]";
        // If any "#" is present, the string splits only on "#". For example, "A#B C" becomes ["A",
        // "B C"], while "A B" becomes ["A", "B"].
        items = yiJi.split(divider);

        final List<SelectItem> selectItems = new ArrayList<>();

        for (int i = 0; i < items.length; i++) {
            SelectItem item = new SelectItem();
            // The id is the entry's position, which lets the click handler match an item by its
            // adapter position.
            item.id = i;
            item.name = items[i];
            item.isSelected = false;
            selectItems.add(item);
        }

        adapter.setDataList(selectItems);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickListener(new OnItemClickListener<SelectItem>() {
            @Override
            public void onItemClick(View itemView, int position, SelectItem item) {
                // Single selection: only the item whose id equals the clicked position is marked,
                // and every other item is cleared.
                for (SelectItem selectItem : selectItems) {
                    if (selectItem.id == position) {
                        selectItem.isSelected = true;
                    } else {
                        selectItem.isSelected = false;
                    }
                }
                // The tracking label is prefixed with 宜 or 忌, depending on which list is shown.
                if (isYi) {
                    EventTracker.eventBelnetorJieXiYiJiItemClick(getContext(), "宜:" + item.getName());
                } else {
                    EventTracker.eventBelnetorJieXiYiJiItemClick(getContext(), "忌:" + item.getName());
                }
                adapter.notifyDataSetChanged();
                // 找不到对应解析时清空解释文字
                String yiJiAnalysis = "";
                try {
                    // Looks up the explanation at the same index the name has in the combined name
                    // list.
                    int i = yiJiList.indexOf(item.getName());
                    yiJiAnalysis = yiJiAnalysisList.get(i);
                } catch (ArrayIndexOutOfBoundsException oe) {
                    oe.printStackTrace();
                } finally {
                    // The finally block writes the explanation whether or not the lookup throws.
                    // After a throw, the text stays empty.
                    explanationView.setText(yiJiAnalysis);
                }
            }
        });
        // Marks position 0 as selected once the list and listener are in place.
        adapter.setSeleted(0);
    }

}
