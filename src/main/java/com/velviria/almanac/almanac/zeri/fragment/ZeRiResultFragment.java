/*
 * Lets the user pick a date range and, optionally, one or two birth dates, then finds the days in
 * that range that suit (宜) or do not suit (忌) the activity in zeriType and shows them grouped by
 * month. A 宜 query whose type name is 结婚 or 結婚 goes to the remote pickday API one page at a time.
 * Every other query scans the range day by day in a PickDayTask on a background thread. Both paths
 * end in handleResultData, which keeps the unfiltered list in allItems. refreshResult then
 * re-applies the 上吉, 平吉 and weekend switches to rebuild the month groups, and does so again on
 * each toggle. onCreate reads zeriType and starts the view model, onViewCreated binds views, and
 * onActivityCreated sets defaults, builds pageController and the adapter, and loads page one.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.alg.belnetor.core.BelneTor;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.adapter.ZeriResultAdapter;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.almanac.zeri.bean.ResultProfile;
import com.velviria.almanac.almanac.zeri.bean.ZeriResult;
import com.velviria.almanac.almanac.zeri.bean.ZeriResultGroup;
import com.velviria.almanac.almanac.zeri.dialog.ZeRiYuanLiDialog;
import com.velviria.almanac.almanac.zeri.vm.ZeRiResultVm;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.DefaultBcPageConfigKt;
import com.velviria.almanac.base.fragment.AlcBaseDateFragment;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.modelnterface.module.http.AbsHttpCallback;
import com.velviria.almanac.util.LogPickUtil;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.GsonUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.view.SwitchView;
import com.velviria.almanac.utils.Utils;

import almanac.appext.EventTracker;
import app.almanac.util2.MmkvSettings;
import app.almanac.util2.ScreenUtils2;
import app.almanac.util.DateUtils;
import de.greenrobot.event.EventBus;
import almanac.zeri2.EventMessage;
import almanac.fortune.AlmanacScoreUtil;
import almanac.fortune.AnMenDays;
import almanac.fortune.AnXiangDays;
import app.lunar.LunarCalendarUtil;
import httperror.ApiError;
import almanac.zeri.MingGongUtil;
import almanac.zeri.PickDayBinder;
import almanac.zeri.ZeriDayUtils;
import almanac.zeri.ZeriResultBuilder;
import almanac.zeri.ui.ZeriResultItemBinder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.repository.dto.model.AdBlockModel;
import oms.mmc.repository.dto.model.AdContentModel;
import oms.mmc.util.ChineseConvert;

/**
 * 择日结果
 */
public class ZeRiResultFragment extends AlcBaseDateFragment implements View.OnClickListener, ZeriResultItemBinder.MarryDataCallback {

    /**
     * Preference keys for the stored male and female birth times. onActivityCreated reads them and
     * onDateChosen writes them after a birth pick.
     */
    public static final String KEY_MALE = "key_zeri_male";
    public static final String KEY_FAMALE = "key_zeri_famale";

    /**
     * Filter switches. The listener for each one goes through onClick and then onCheckedChanged to
     * its toggle method.
     */
    public SwitchView shangjiSwitch;
    public SwitchView pingjiSwitch;
    // 上吉
    public boolean shangjiChecked;
    // 平吉
    public boolean pingjiChecked = true;
    /**
     * Views found in onViewCreated. The date texts and panels are also switched on and off by
     * setControlsEnabled.
     */
    public TextView birthDateText;
    public TextView maleMessageText;
    public TextView femaleMessageText;
    public TextView maleTimeText;
    public TextView femaleTimeText;
    public View malePanel;
    public View femalePanel;
    public TextView typeDescText;
    public TextView typeTitleText;
    public View birthTip;
    public View birthPanel1;
    public View birthPanel2;
    public View limitGroup;
    public TextView countText;
    public TextView countText1;
    public TextView yuanLiText;
    public RecyclerView resultList;
    public NestedScrollView scrollView;
    public RelativeLayout floatLayout;
    public View topView;
    /**
     * Query type read from the arguments in onCreate. Its isYi, isDouble, id and name fields
     * choose the query path, the filters and the visible panels.
     */
    public ZeriType zeriType;
    /**
     * Query range. onActivityCreated sets it to today through twelve months later, and
     * onDateChosen changes it only after a pick passes checkDateRange and checkDateValid.
     */
    public Calendar startCalendar;
    public Calendar endCalendar;
    /**
     * Birth dates. They are never null after onActivityCreated, which fills them with the stored
     * value or a fallback date.
     */
    public Calendar maleBirthCalendar;
    public Calendar femaleBirthCalendar;
    /**
     * Which picker is open, set by onClick: 0 for the range start, 1 for the range end, 2 for the
     * male birth date and 3 for the female birth date. onDateChosen reads it.
     */
    public int pickTarget;
    /**
     * Last page number and page count reported by the remote API. The load-more listener asks for
     * page + 1, and updateLoadMore ends paging when the two are equal.
     */
    public int page;
    public int totalPages;
    public View emptyView;
    public View errorView;
    public View headerView;
    /**
     * Result of the latest page-one load. The toggles refilter this object and return early while
     * it is still null.
     */
    public ZeriResult zeriResult;
    /**
     * Unfiltered items of every loaded page. refreshResult copies it back into
     * zeriResult.dates.list before each filter pass, because every filter replaces that list.
     */
    public List<ResultData.Item> allItems;
    /**
     * Item binder shared with the adapter. It receives the birth dates, the result-button ad block
     * and page actions, and calls back to submitMarryData.
     */
    public ZeriResultItemBinder pageController;
    public ZeriResultAdapter resultAdapter;
    public ZeRiResultVm viewModel;
    public boolean weekendChecked;// 周末
    public TextView startDateText;
    public TextView endDateText;
    public SwitchView birthSwitch;
    public SwitchView weekendSwitch;

    /**
     * Built on the first getValue. The lambda passed to the default config returns false for every
     * call, and onPageAction uses only its listener.
     */
    public final Lazy<BCPageConfig> pageConfig = LazyKt.lazy(ZeRiResultFragment::createDefaultPageConfig);

    private static BCPageConfig createDefaultPageConfig(){
        return DefaultBcPageConfigKt.getDefaultPageConfig(
                (model, index, data) -> false);
    }

    /**
     * Needs pageController, emptyView and headerView to be set first, so onActivityCreated calls
     * it only after building the binder. Posting setupScrollListener waits until topView has been
     * laid out, so its measured height is not zero.
     */
    private void initAdapter() {
        resultAdapter = new ZeriResultAdapter(R.layout.alc_zeri_result_item_group, pageController);
        resultAdapter.setHeaderAndEmpty(true);
        resultAdapter.setEmptyView(emptyView);
        resultAdapter.addHeaderView(headerView);
        // page holds the last page the server reported, so load-more always asks for the page
        // after it.
        resultAdapter.setOnLoadMoreListener(() -> loadData(page + 1));
        resultList.setAdapter(resultAdapter);
        topView.post(this::setupScrollListener);
    }

    /**
     * Birth times are sent only while the birth switch is open, and the female time only for
     * isDouble types. 0 stands for no birth date on both query paths.
     */
    private void loadData(int page) {
        requestPickDay(zeriType.name,
                startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(),
                birthSwitch.isOpened() ? maleBirthCalendar.getTimeInMillis() : 0,
                birthSwitch.isOpened() ? zeriType.isDouble ? femaleBirthCalendar.getTimeInMillis() : 0 : 0, page);
    }

    /**
     * The ZeriType is stored under "ext_data", and onCreate reads it back from the same key, so
     * the type must be Serializable.
     */
    public static ZeRiResultFragment newInstance(ZeriType zeriType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_data", zeriType);
        ZeRiResultFragment fragment = new ZeRiResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 日期间隔是否不超过五年(1825天)
     */
    public final boolean checkDateRange(Calendar start, Calendar end) {
        // The absolute value lets the two calendars come in either order. The interval is compared
        // against 365 * 5 = 1825, so a span of 1826 shows the toast and is rejected.
        long interval = Math.abs(DateUtils.getInterval(start, end));
        boolean ret = interval <= 365 * 5;
        if (!ret) {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_toolarge, Toast.LENGTH_SHORT).show();
        }
        return ret;
    }

    /**
     * 檢查日期是否符合範圍
     */
    public final boolean checkDateValid() {
        // Same-day ranges are rejected first. After that, any positive offsetDays result shows the
        // nolate toast, while zero or negative passes.
        if (DateUtils.isSameDay(startCalendar, endCalendar)) {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_nosame, Toast.LENGTH_SHORT).show();
            return false;
        }
        int distance = DateUtils.offsetDays(startCalendar, endCalendar);
        if (distance > 0) {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_nolate, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Fills each item's timeStamp from its year, month and day strings before the items reach the
     * adapter. A string that is not a number throws NumberFormatException.
     */
    public final void formatItemDates(ZeriResult zeriResult) {
        if (zeriResult == null || zeriResult.dates == null || zeriResult.dates.list == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < zeriResult.dates.list.size(); i++) {
            ResultData.Item item = zeriResult.dates.list.get(i);
            int year = Integer.parseInt(item.year);
            int month = Integer.parseInt(item.month);
            int day = Integer.parseInt(item.day);
            // clear() zeroes the hour, minute and millisecond, and the month is moved to
            // Calendar's zero-based count. For example, "2024", "3", "5" becomes midnight of March
            // 5, 2024.
            calendar.clear();
            calendar.set(year, month - 1, day);
            item.timeStamp = calendar.getTimeInMillis();
            if (item.jian_chu != null && item.jian_chu.length() >= 2) {
                // 格式化十二建除：“执位”，只取“执”即可
                item.jian_chu = item.jian_chu.charAt(0) + "";
            }
        }
    }

    /**
     * 筛选出分数不低于20的平吉日
     */
    public final List<ResultData.Item> filterScoreAtLeast20(List<ResultData.Item> list) {
        // Builds a new list and leaves the input unchanged. Only items flagged isNormal with a
        // score of 20 or more are kept, so a normal item scoring 19 is dropped.
        List<ResultData.Item> results = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ResultData.Item date = list.get(i);
            if (date.score >= 20 && date.isNormal) {
                results.add(date);
            }
        }
        return results;
    }

    /**
     * Builds one group for each calendar month from startCalendar through endCalendar, including
     * months with no items. Each group scans the whole list, so an item whose month lies outside
     * the range falls in no group.
     */
    public final ArrayList<ZeriResultGroup> groupByMonth(List<ResultData.Item> list) {
        ArrayList<ZeriResultGroup> groups = new ArrayList<>();
        // 开始时间与结束时间 相差的月份 + 1, 即为有多少组
        int months = DateUtils.getMonthsBetween(startCalendar, endCalendar) + 1;
        // Working copy of the start, so that adding months does not move startCalendar.
        // Calendar.add clamps the day, so a start on Jan 31 gives Feb 29 in 2024 and then Mar 29,
        // and isSameMonth still matches each month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startCalendar.getTimeInMillis());
        boolean shouldBind = true;
        for (int i = 0; i < months; i++) {
            String month = DateUtils.getFormatString("yyyy年MM月", calendar.getTime());
            ZeriResultGroup zeriResultGroup = new ZeriResultGroup(month,
                    zeriType.isYi ? zeriType.name + "吉日" : "忌" + zeriType.name + "日",
                    new ArrayList<>());
            for (int j = 0; j < list.size(); j++) {
                ResultData.Item item = list.get(j);
                if (DateUtils.isSameMonth(calendar, item.getSolarCalendar())) {
                    zeriResultGroup.addSubItem(item);
                }
            }
            // 排序
            zeriResultGroup.getList().sort(Comparator.comparing(ResultData.Item::getSolarCalendar));

            // 设置第一个展开
            if (zeriResultGroup.getList() != null && !zeriResultGroup.getList().isEmpty()) {
                // shouldBind makes only the first non-empty month open as expanded. Empty months
                // before it stay collapsed and do not use up the flag.
                if (shouldBind) {
                    zeriResultGroup.setExpand(true);
                    shouldBind = false;
                }
            }
            groups.add(zeriResultGroup);
            calendar.add(Calendar.MONTH, 1);
        }
        return groups;
    }

    public final void setupScrollListener() {
        // The threshold is taken once, from topView's measured height plus 60dp. Scrolling past it
        // hides the list header and shows floatLayout, which holds countText1, so one count stays
        // on screen.
        int height = topView.getMeasuredHeight() + ScreenUtils2.dp2px(60);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > height) {
                headerView.setVisibility(View.GONE);
                floatLayout.setVisibility(View.VISIBLE);
            } else {
                headerView.setVisibility(View.VISIBLE);
                floatLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Passes a banner or button tap to the config listener at index 0. Nothing happens if the
     * config has no listener.
     */
    public final void onPageAction(AdBlockModel adBlockModel, AdContentModel dataModel) {
        if (pageConfig.getValue().getListener() != null) {
            pageConfig.getValue().getListener().onClick(adBlockModel, 0, dataModel);
        }
    }

    /**
     * Clears the old banner first, so a null block leaves the frame empty.
     */
    public final void showBanner(FrameLayout frameLayout, RAdapter bannerAdapter, AdBlockModel blockModel) {
        frameLayout.removeAllViews();
        if (blockModel != null) {
            View view = DefaultBcPageConfigKt.getDefaultBlockView(
                    requireActivity(), bannerAdapter, frameLayout, blockModel);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            frameLayout.addView(view, layoutParams);
        }
    }

    /**
     * Stores the ad block in the binder and, when a result exists, rebuilds the list so the rows
     * pick it up. If no result has arrived yet, the block shows with the first result.
     */
    public final void onResultButton(AdBlockModel adBlockModel) {
        pageController.setAdBlockModel(adBlockModel);
        if (zeriResult != null) {
            refreshResult(zeriResult);
        }
    }

    /**
     * 到最后一页时结束加载更多
     */
    public final void updateLoadMore(int page, int totalPages) {
        // The local PickDayTask path always calls this with (1, 1), so load-more ends right after
        // its single result.
        if (page == totalPages) {
            resultAdapter.loadMoreEnd();
        } else {
            resultAdapter.loadMoreComplete();
        }
    }

    /**
     * Keeps items with a score of 30 or more and replaces dates.list with a new list.
     */
    public final void filterScoreAtLeast30(ZeriResult zeriResult) {
        List<ResultData.Item> lastList = zeriResult.dates.list;
        List<ResultData.Item> tempList = new ArrayList<>();
        for (int i = 0; i < lastList.size(); i++) {
            ResultData.Item date = lastList.get(i);
            if (date.score >= 30) {
                tempList.add(date);
            }
        }
        zeriResult.dates.list = tempList;
    }

    /**
     * 筛选出周末
     */
    public final void filterWeekendDays(ZeriResult zeriResult) {
        // The weekday is read from the third character of week onward. It must be exactly 六 or 日
        // to keep the item, and a week shorter than three characters drops it.
        List<ResultData.Item> lastList = zeriResult.dates.list;
        List<ResultData.Item> tempList = new ArrayList<>();
        for (int i = 0; i < lastList.size(); i++) {
            ResultData.Item date = lastList.get(i);
            if (date.week.length() >= 3) {
                String weekDay = date.week.substring(2);
                if (weekDay.equals("六") || weekDay.equals("日")) {
                    tempList.add(date);
                }
            }
        }
        zeriResult.dates.list = tempList;
    }

    /**
     * Chooses the remote or the local query path and keeps the inputs locked while a query runs.
     * Passing true to setControlsEnabled disables them, and the remote onFinish or the task's
     * onPostExecute passes false to release them.
     */
    public void requestPickDay(String type, long startTime, long endTime, long maleTime, long femaleTime, final int page) {
        setControlsEnabled(true);
        if (zeriType.isYi && (zeriType.name.equals("結婚") || zeriType.name.equals("结婚"))) {
            // The 平吉 switch and its tip are hidden for this path.
            findViewById(R.id.ll_pingji).setVisibility(View.GONE);
            findViewById(R.id.tv_pingji_tips).setVisibility(View.GONE);
            // The remote path takes the page number, so later pages come through the load-more
            // listener.
            ApiClient.pickday(getActivity(), type, 13, startTime, endTime, maleTime, femaleTime, page, new AbsHttpCallback(getActivity()) {

                @Override
                public void onError(ApiError error) {
                    super.onError(error);
                    // A response arriving after the page has left the resumed state changes no
                    // view.
                    if (ZeRiResultFragment.this.isResumed()) {
                        // page is the page this request asked for. A failed first page shows the
                        // error view in place of any earlier result. A failed later page only
                        // marks load-more as failed.
                        if (page > 1) {
                            resultAdapter.loadMoreFail();
                        } else {
                            showErrorView();
                        }
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after the request ends, so the inputs unlock whether it succeeded or
                    // failed.
                    setControlsEnabled(false);
                }

                @Override
                public void onSuccess(String json) {
                    // A finishing activity ignores the response.
                    if (ZeRiResultFragment.this.getActivity() != null && ZeRiResultFragment.this.getActivity().isFinishing()) {
                        return;
                    }
                    ZeriResult resultBean = GsonUtils.fromJson(json, ZeriResult.class);
                    // A parse failure, an empty list, or a page that is not resumed shows the
                    // empty view and keeps page and totalPages from the last success.
                    if (resultBean == null || !ZeRiResultFragment.this.isResumed() || resultBean.dates == null || resultBean.dates.list == null || resultBean.dates.list.size() <= 0) {
                        showEmptyView();
                    } else {
                        // The server's page and total_pages take over from the requested page and
                        // are used by load-more and by updateLoadMore.
                        ZeRiResultFragment.this.page = resultBean.dates.page;
                        ZeRiResultFragment.this.totalPages = resultBean.dates.total_pages;

                        // The size is taken before removal starts, and the reverse loop needs only
                        // this starting index.
                        int l = resultBean.dates.list.size();
                        if (ZeRiResultFragment.this.zeriType.isYi) {
                            Calendar calendar_male = null;
                            Calendar calendar_female = null;
                            // 0 means no birth date, so no zodiac comparison is made for that
                            // person.
                            if (maleTime != 0) {
                                calendar_male = Calendar.getInstance();
                                calendar_male.setTimeInMillis(maleTime);
                            }

                            if (femaleTime != 0) {
                                calendar_female = Calendar.getInstance();
                                calendar_female.setTimeInMillis(femaleTime);
                            }

                            // 倒序遍历，删除时不影响未遍历的下标
                            for (int i = l - 1; i >= 0; i--) {
                                // A fresh Calendar for each item. clear() and then set() give
                                // midnight of the item's date for the almanac lookup.
                                Calendar calendar = Calendar.getInstance();
                                ResultData.Item item = resultBean.dates.list.get(i);
                                calendar.clear();
                                int year = Integer.parseInt(item.year);
                                int month = Integer.parseInt(item.month);
                                int day = Integer.parseInt(item.day);
                                calendar.set(year, month - 1, day);
                                // 十二生肖
                                BelneTor belneTor = AlmanacDataProvider.getFullData(Utils.getApp(), calendar);
                                // A date is dropped when its animalzc equals the birth zodiac,
                                // whose year starts at 立春 as in the profile. The female check
                                // runs only when the male check did not already remove the date,
                                // so each index is removed at most once.
                                if (calendar_male != null && belneTor.animalzc == LunarCalendarUtil.solarToLundar(calendar_male).getAnimal()) {
                                    resultBean.dates.list.remove(i);
                                } else if (calendar_female != null && belneTor.animalzc == LunarCalendarUtil.solarToLundar(calendar_female).getAnimal()) {
                                    resultBean.dates.list.remove(i);
                                }
                            }

                            // The birth calendars that remain are attached to each kept item, for
                            // use by the row binder.
                            for (ResultData.Item item : resultBean.dates.list) {
                                item.maleCalendar = calendar_male;
                                item.femaleCalendar = calendar_female;
                            }
                        }
                        // timeStamp and the shortened jian_chu are set before the items are stored
                        // and filtered. Page one replaces the stored result, and any later page
                        // adds to allItems.
                        formatItemDates(resultBean);
                        handleResultData(resultBean, ZeRiResultFragment.this.page == 1);
                        showList();
                        updateLoadMore(ZeRiResultFragment.this.page, totalPages);
                    }
                }
            });
        } else {
            // On the local path the 平吉 controls are shown only for 宜 queries.
            findViewById(R.id.ll_pingji).setVisibility(zeriType.isYi ? View.VISIBLE : View.GONE);
            findViewById(R.id.tv_pingji_tips).setVisibility(zeriType.isYi ? View.VISIBLE : View.GONE);
            runPickTask(type, startTime, endTime, maleTime, femaleTime, zeriType.isYi);
        }

    }

    /**
     * Matches the type name to an entry of almanac_yiji_list, as given, in simplified form, or in
     * traditional form, so the local scan can compare it with the almanac's 宜/忌 text. When several
     * entries match, the last one wins, and when none match the type stays as it was.
     */
    public void runPickTask(String type, long startTime, long endTime, long maleTime, long femaleTime, boolean isYi) {
        PickDayTask pickDayTask = new PickDayTask();
        if ("装修".equals(type) || "裝修".equals(type)) {
            // 装修 in either script is first swapped for a fixed entry of the list.
            type = ResourceUtils.getStringArray(R.array.almanac_yiji_list)[46];
        }

        String[] resources = ResourceUtils.getStringArray(com.velviria.almanac.base.R.array.almanac_yiji_list);
        String typeSimple = ChineseConvert.complToSimple(type);
        String typeCompl = ChineseConvert.simpleToCompl(type);
        for (int i = 0; i < resources.length; i++) {
            String yiName = resources[i];
            if (yiName.equals(type) || yiName.equals(typeSimple) || yiName.equals(typeCompl)) {
                type = yiName;
            }
        }

        // The arguments go in the order that doInBackground casts them, and the sixth is isYi.
        // execute runs on AsyncTask's serial executor, one task at a time.
        pickDayTask.execute(type, startTime, endTime, maleTime, femaleTime, isYi);
    }

    /**
     * 刷新结果
     */
    public final void refreshResult(ZeriResult zeriResult) {
        // Turns the three switches into one mode. Weekend and 上吉 give 2, 上吉 alone gives 1, weekend
        // and 平吉 give 3, weekend alone gives 0, and every other case gives -1. 上吉 outranks 平吉, so
        // with 上吉 on, 平吉 items are never added.
        int selectType;
        if (weekendChecked && shangjiChecked) {
            selectType = 2;
        } else if (shangjiChecked) {
            selectType = 1;
        } else if (weekendChecked && pingjiChecked) {
            selectType = 3;
        } else if (weekendChecked) {
            selectType = 0;
        } else {
            selectType = -1;
        }

        // The first call records the unfiltered list. Later calls restore it before filtering, so
        // turning a switch back off brings back the items an earlier filter dropped.
        if (allItems == null) {
            allItems = zeriResult.dates.list;
        } else {
            zeriResult.dates.list = allItems;
        }

        // Every mode starts from the non-平吉 items with a score of 0 or more. Mode 3, for example,
        // then adds the 平吉 items scoring 20 or more from allItems and keeps only the weekend days
        // among all of them.
        filterNormalItems(zeriResult);
        if (selectType == 0) {
            filterWeekendDays(zeriResult);
        } else if (selectType == 1) {
            filterScoreAtLeast30(zeriResult);
        } else if (selectType == 2) {
            // 筛选出周末吉日
            filterWeekendDays(zeriResult);
            // 筛选出上吉吉日
            filterScoreAtLeast30(zeriResult);
        } else if (selectType == 3) {
            // 加入平吉日
            zeriResult.dates.list.addAll(filterScoreAtLeast20(allItems));
            // 筛选出周末
            filterWeekendDays(zeriResult);
        } else {
            if (pingjiChecked) {
                // 加入平吉日
                zeriResult.dates.list.addAll(filterScoreAtLeast20(allItems));
            }
        }

        // Regrouping replaces all adapter data, so the expanded state resets to the first
        // non-empty month.
        ArrayList<ZeriResultGroup> zeriResultGroups = groupByMonth(zeriResult.dates.list);
        resultAdapter.setNewData(zeriResultGroups);

        // The count covers the whole filtered list and is shown if any month group has items.
        for (ZeriResultGroup group : zeriResultGroups) {
            if (group.getList().isEmpty()) {
                continue;
            }

            countText.setText(getString(R.string.almanac_zeri_count, zeriResult.dates.list != null ? zeriResult.dates.list.size() : 0));
            countText1.setText(getString(R.string.almanac_zeri_count, zeriResult.dates.list != null ? zeriResult.dates.list.size() : 0));
            showList();
            return;
        }

        // When every month is empty, both counts show 0 and the empty view replaces the list.
        countText.setText(getString(R.string.almanac_zeri_count, 0));
        countText1.setText(getString(R.string.almanac_zeri_count, 0));
        showEmptyView();
    }

    /**
     * The parameter works in reverse: true disables the date texts and panels and makes the birth
     * switch unclickable, and false restores them.
     */
    public final void setControlsEnabled(boolean enable) {
        startDateText.setEnabled(!enable);
        endDateText.setEnabled(!enable);
        birthDateText.setEnabled(!enable);
        malePanel.setEnabled(!enable);
        femalePanel.setEnabled(!enable);
        birthSwitch.setClickable(!enable);
    }

    /**
     * 保留分数不低于0的非平吉日
     */
    public final void filterNormalItems(ZeriResult resultBean) {
        List<ResultData.Item> lastList = resultBean.dates.list;
        List<ResultData.Item> tempList = new ArrayList<>();
        for (int i = 0; i < lastList.size(); i++) {
            ResultData.Item date = lastList.get(i);
            if (date.score >= 0 && !date.isNormal) {
                tempList.add(date);
            }
        }
        resultBean.dates.list = tempList;
    }

    /**
     * Makes emptyView the adapter's empty view and clears the data, which replaces an error view
     * shown earlier.
     */
    public final void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        resultAdapter.setEmptyView(emptyView);
        resultAdapter.setNewData(null);
    }

    /**
     * Same as showEmptyView but shows errorView, whose click handler retries page one.
     */
    public final void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
        resultAdapter.setEmptyView(errorView);
        resultAdapter.setNewData(null);
    }

    public final void showList() {
        resultList.setVisibility(View.VISIBLE);
    }

    // 点击上吉
    public final void onShangjiToggle(boolean checked) {
        // Before the first result arrives, a toggle is ignored and the flag keeps its old value.
        if (zeriResult == null) {
            return;
        }

        shangjiChecked = checked;
        refreshResult(zeriResult);
    }

    // 点击平吉
    public final void onPingjiToggle(boolean checked) {
        if (zeriResult == null) {
            return;
        }

        pingjiChecked = checked;
        // Saved here and read in onCreate, so the 平吉 choice lasts across pages.
        MmkvSettings.INSTANCE.saveData("key_zeri_ping_day", checked);
        refreshResult(zeriResult);
    }

    // 点击只显示周末
    public final void onWeekendToggle(boolean checked) {
        if (zeriResult == null) {
            return;
        }

        this.weekendChecked = checked;
        refreshResult(zeriResult);
    }

    /**
     * Handles the picker result for the field named by pickTarget. A range pick is checked before
     * it is kept. A birth pick has its minutes and milliseconds zeroed, with the hour kept, and
     * refreshes the 八字 text. After an accepted pick the binder gets the birth dates and page one
     * reloads.
     */
    @Override
    public void onDateChosen(int year, int month, String dayS, Calendar calendar, Lunar lunar) {
        super.onDateChosen(year, month, dayS, calendar, lunar);
        if (pickTarget == 0) {
            // A pick that fails the range or the order check leaves startCalendar as it was, so
            // it always matches its label. A rejected pick starts no query.
            if (!checkDateRange(calendar, endCalendar)) {
                return;
            }
            Calendar lastStart = startCalendar;
            startCalendar = calendar;
            if (checkDateValid()) {
                startDateText.setText(DateUtils.getDateFormat("yyyy-MM-dd", calendar));
            } else {
                startCalendar = lastStart;
                return;
            }
        } else if (pickTarget == 1) {
            if (!checkDateRange(startCalendar, calendar)) {
                return;
            }
            Calendar lastEnd = endCalendar;
            endCalendar = calendar;
            if (checkDateValid()) {
                endDateText.setText(DateUtils.getDateFormat("yyyy-MM-dd", calendar));
            } else {
                endCalendar = lastEnd;
                return;
            }
        } else if (2 == pickTarget) {
            // Only minutes and milliseconds are cleared, so the picked hour still feeds the hour
            // pillar in updateBaziText.
            maleBirthCalendar = calendar;
            maleBirthCalendar.set(Calendar.MINUTE, 0);
            maleBirthCalendar.set(Calendar.MILLISECOND, 0);
            birthDateText.setText(dayS);
            maleTimeText.setText(dayS);
            updateBaziText();
        } else if (3 == pickTarget) {
            femaleBirthCalendar = calendar;
            femaleBirthCalendar.set(Calendar.MINUTE, 0);
            femaleBirthCalendar.set(Calendar.MILLISECOND, 0);
            femaleTimeText.setText(dayS);
            updateBaziText();
        }

        // Runs for every accepted pick, so row binders always hold the current birth dates.
        pageController.setDateInfo(maleBirthCalendar.getTimeInMillis(), femaleBirthCalendar.getTimeInMillis());
        // A birth date later than now blocks both the save and the reload.
        if (checkBirthValid()) {
            if ((2 == pickTarget || 3 == pickTarget) && birthSwitch.isOpened()) {
                // Birth times are saved only after a birth pick with the switch open. The female
                // time is saved only for isDouble types.
                AlmanacPreferences.setZeriHunYinTime(getActivity(), KEY_MALE, maleBirthCalendar.getTimeInMillis());
                if (zeriType.isDouble) {
                    AlmanacPreferences.setZeriHunYinTime(getActivity(), KEY_FAMALE, femaleBirthCalendar.getTimeInMillis());
                }
            }
            loadData(1);
        }
    }

    /**
     * 显示八字信息
     */
    public final void updateBaziText() {
        // Builds the zodiac, the 命宫 name and the four pillars for both birth dates and writes them
        // into the two message texts. The female text is filled even when the type is
        // single-person. PickDayTask repeats the same profile steps.
        String[] nameminggong = getResources().getStringArray(R.array.alc_base_minggong_items);
        ResultProfile resultProfile = new ResultProfile();
        resultProfile.male = new ResultProfile.Item();
        resultProfile.female = new ResultProfile.Item();

        Calendar calendar_male = Calendar.getInstance();
        calendar_male.setTimeInMillis(maleBirthCalendar.getTimeInMillis());
        Lunar lunarMale = LunarCalendarUtil.solarToLundar(calendar_male);
        resultProfile.male.zodiac = Lunar.getAnimal(lunarMale.getAnimal());
        // MingGongUtil gives an index into alc_base_minggong_items from the solar year, with a
        // separate formula for each sex.
        int sn = MingGongUtil.getNanming(lunarMale.getSolarYear());
        resultProfile.male.life = nameminggong[sn];
        resultProfile.male.bazi = new ResultProfile.Bazi();
        resultProfile.male.bazi.y = Lunar.getCyclicalString(lunarMale.getCyclicalYear());
        resultProfile.male.bazi.m = Lunar.getCyclicalString(lunarMale.getCyclicalMonth());
        resultProfile.male.bazi.d = Lunar.getCyclicalString(lunarMale.getCyclicalDay());
        resultProfile.male.bazi.h = Lunar.getCyclicalString(lunarMale.getCyclicalTime());

        Calendar calendar_female = Calendar.getInstance();
        calendar_female.setTimeInMillis(femaleBirthCalendar.getTimeInMillis());
        Lunar lunarFemale = LunarCalendarUtil.solarToLundar(calendar_female);
        resultProfile.female.zodiac = Lunar.getAnimal(lunarFemale.getAnimal());
        int nv = MingGongUtil.getNvming(lunarFemale.getSolarYear());
        resultProfile.female.life = nameminggong[nv];
        resultProfile.female.bazi = new ResultProfile.Bazi();
        resultProfile.female.bazi.y = Lunar.getCyclicalString(lunarFemale.getCyclicalYear());
        resultProfile.female.bazi.m = Lunar.getCyclicalString(lunarFemale.getCyclicalMonth());
        resultProfile.female.bazi.d = Lunar.getCyclicalString(lunarFemale.getCyclicalDay());
        resultProfile.female.bazi.h = Lunar.getCyclicalString(lunarFemale.getCyclicalTime());

        maleMessageText.setText(ResourceUtils.getString(R.string.alc_almanac_zeri_text_fale_message, resultProfile.male.zodiac, resultProfile.male.life, resultProfile.male.bazi.getString()));
        femaleMessageText.setText(ResourceUtils.getString(R.string.alc_almanac_zeri_text_famale_message, resultProfile.female.zodiac, resultProfile.female.life, resultProfile.female.bazi.getString()));
    }

    /**
     * 准备结果
     */
    public final void handleResultData(ZeriResult zeriResult, boolean isPageOne) {
        // Page one replaces the stored result and clears allItems, so refreshResult records the
        // new list as the unfiltered one. A later page needs an earlier page one, because it adds
        // to allItems and refilters the stored result instead of its own.
        if (isPageOne) {
            this.zeriResult = zeriResult;
            allItems = null;
            refreshResult(zeriResult);
        } else {
            if (resultAdapter != null) {
                allItems.addAll(zeriResult.dates.list);
                refreshResult(this.zeriResult);
            }
        }
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_zeri_result_fragment, viewGroup, false);
    }

    /**
     * Builds a lunar date string with a leap-month prefix. Month numbers above 12 are reduced by
     * 12. In a year whose leapMonth is 4, month 4 gets the leap prefix and uses months[3], and
     * month 6 becomes 5 and uses months[4].
     */
    public String getLunarString(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);
        Lunar lunar = LunarCalendarUtil.solarToLundar(calendar);
        int lunarYear = lunar.getLunarYear();
        int lunarMonth = lunar.getLunarMonth();
        if (lunarMonth > 12) {
            lunarMonth = lunarMonth - 12;
        }
        int lunarDate = lunar.getLunarDay();
        int leapMonth = LunarCalendarUtil.getLunarLeapMonth(lunarYear);
        boolean isLeap = false;
        if (leapMonth > 0 && lunarMonth == leapMonth) {
            isLeap = true;
        }
        if (leapMonth != 0 && lunarMonth > leapMonth) {
            lunarMonth--;
        }
        String[] months = getResources().getStringArray(R.array.oms_mmc_lunar_month);
        String[] days = getResources().getStringArray(R.array.oms_mmc_lunar_day);
        String monthText = months[lunarMonth - 1];
        if (isLeap) {
            monthText = getResources().getString(R.string.alc_lunar_text) + monthText;
        }

        return getResources().getString(R.string.almanac_calendar_year_month_day_lunar, lunarYear, monthText, days[lunarDate - 1]);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 忌 queries hide the range limits and the 平吉 controls.
        if (!zeriType.isYi) {
            limitGroup.setVisibility(View.GONE);
            findViewById(R.id.ll_pingji).setVisibility(View.GONE);
            findViewById(R.id.tv_pingji_tips).setVisibility(View.GONE);
        }

        // An id of -1 hides the title and description. Any other id is used as an index into
        // almanac_yiji_analysis.
        if (zeriType.id == -1) {
            typeDescText.setVisibility(View.GONE);
            typeTitleText.setVisibility(View.GONE);
        } else {
            typeDescText.setText(getResources().getStringArray(R.array.almanac_yiji_analysis)[zeriType.id]);
            String name = TextUtils.isEmpty(zeriType.shownName) ? zeriType.name : zeriType.shownName;
            if (zeriType.isZeri) {
                name = getString(R.string.alc_almanac_zeri_text_type_title, name);
            }
            typeTitleText.setText(name);
        }

        // 默认查询从今天起12个月内的日期
        startCalendar = Calendar.getInstance();
        setDefutTime(startCalendar, startDateText);
        endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.MONTH, 12);
        setDefutTime(endCalendar, endDateText);

        // -1 means nothing is stored yet. In that case the date falls back to 1 March 1990
        // (Calendar months count from zero) and keeps the current time of day.
        long maleTime = AlmanacPreferences.getZeriHunYintime(getActivity(), KEY_MALE);
        long femaleTime = AlmanacPreferences.getZeriHunYintime(getActivity(), KEY_FAMALE);
        if (maleTime != -1) {
            maleBirthCalendar = Calendar.getInstance();
            maleBirthCalendar.setTimeInMillis(maleTime);
        } else {
            maleBirthCalendar = Calendar.getInstance();
            maleBirthCalendar.set(Calendar.YEAR, 1990);
            maleBirthCalendar.set(Calendar.MONTH, 2);
            maleBirthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        }

        setBirthDefutTime(maleBirthCalendar, birthDateText);
        setBirthDefutTime(maleBirthCalendar, maleTimeText);

        if (femaleTime != -1) {
            femaleBirthCalendar = Calendar.getInstance();
            femaleBirthCalendar.setTimeInMillis(femaleTime);
        } else {
            femaleBirthCalendar = Calendar.getInstance();
            femaleBirthCalendar.set(Calendar.YEAR, 1990);
            femaleBirthCalendar.set(Calendar.MONTH, 2);
            femaleBirthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        setBirthDefutTime(femaleBirthCalendar, femaleTimeText);

        // Restores the birth switch and runs its change handler, so panels and zeriType.useBazi
        // are right before the first query.
        boolean isZeriWithBirth = AlmanacPreferences.isZeriWithBirth(getActivity(), "key_zeri_is_open_birth");
        if (isZeriWithBirth) {
            birthSwitch.setOpened(true);
            onCheckedChanged(birthSwitch, true);
        }
        // The binder must exist before initAdapter, which hands it to the adapter.
        pageController = new ZeriResultItemBinder(getActivity(), zeriType, this);
        pageController.setDateInfo(maleBirthCalendar.getTimeInMillis(), femaleBirthCalendar.getTimeInMillis());
        pageController.setPageActionCallback(this::onPageAction);
        initAdapter();
        loadData(1);
    }

    /**
     * The birth switch stores its state, sets zeriType.useBazi and swaps the panels: double types
     * show the two-person panel with fresh 八字 text, and single types show the one-date panel. The
     * other switches go to their toggle methods.
     */
    public void onCheckedChanged(View view, boolean b) {
        if (view == birthSwitch) {
            AlmanacPreferences.setZeriWithBirth(getActivity(), "key_zeri_is_open_birth", b);
            if (b) {
                zeriType.useBazi = true;
                birthTip.setVisibility(View.GONE);
                if (zeriType.isDouble) {
                    birthPanel1.setVisibility(View.GONE);
                    birthPanel2.setVisibility(View.VISIBLE);
                    updateBaziText();
                } else {
                    birthPanel1.setVisibility(View.VISIBLE);
                }
            } else {
                zeriType.useBazi = false;
                birthTip.setVisibility(View.VISIBLE);
                birthPanel1.setVisibility(View.GONE);
                birthPanel2.setVisibility(View.GONE);
            }
        } else if (view == weekendSwitch) {
            onWeekendToggle(b);
        } else if (view == shangjiSwitch) {
            onShangjiToggle(b);
        } else if (view == pingjiSwitch) {
            onPingjiToggle(b);
        }
    }

    @Override
    public void onClick(View view) {
        // Opens the matching picker and records its target for onDateChosen.
        if (view == birthDateText || view == malePanel) {// 出生日期
            pickTarget = 2;
            showDatePickerInternal(maleBirthCalendar, 1048560L, pickTarget);
        } else if (view == femalePanel) {
            pickTarget = 3;
            showDatePickerInternal(femaleBirthCalendar, 1048560L, pickTarget);
        } else if (view == startDateText) {   //开始日期
            pickTarget = 0;
            showDatePicker(startCalendar, pickTarget);
        } else if (view == endDateText) {  //结束日期
            pickTarget = 1;
            showDatePicker(endCalendar, pickTarget);
        } else if (view == errorView) {
            // The error view shows only when a query for page one failed, so the retry asks for
            // page one again.
            loadData(1);
        } else if (view == birthSwitch) {

            // Only the birth switch reloads page one, because it changes the birth times sent. The
            // filter switches only refilter the loaded items.
            onCheckedChanged(birthSwitch, birthSwitch.isOpened());

            if (birthSwitch.isOpened()) {
                EventTracker.zeriShengriOpenClick(getActivity());
            }

            loadData(1);
        } else if (view == shangjiSwitch) {
            onCheckedChanged(shangjiSwitch, shangjiSwitch.isOpened());
        } else if (view == weekendSwitch) {
            onCheckedChanged(weekendSwitch, weekendSwitch.isOpened());
        } else if (view == pingjiSwitch) {
            onCheckedChanged(pingjiSwitch, pingjiSwitch.isOpened());
        } else if (view == yuanLiText) {
            ZeRiYuanLiDialog.newInstance(zeriType.name).show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 平吉 flag is read before any view exists and is later applied to pingjiSwitch in
        // onViewCreated.
        pingjiChecked = MmkvSettings.INSTANCE.getBoolData("key_zeri_ping_day", true);
        EventBus.getDefault().register(this);
        LogPickUtil.INSTANCE.pageLifecycleScan(this, "pickCalendarDetail_view", "择日详情页浏览");
        // The ZeriType comes from the "ext_data" argument that newInstance sets.
        zeriType = (ZeriType) getArguments().getSerializable("ext_data");
        viewModel = new ViewModelProvider(this).get(ZeRiResultVm.class);
        viewModel.loadPageData(zeriType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by EventBus on the main thread for each EventMessage. It redraws the rows without
     * changing the data.
     */
    public void onEventMainThread(EventMessage event) {
        if (resultAdapter != null) {
            resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty, error and header views are inflated on their own and handed to the adapter in
        // initAdapter, so they are not part of the fragment layout.
        emptyView = View.inflate(getActivity(), R.layout.alc_zeri_result_empty, null).findViewById(R.id.alc_base_emptyview);
        errorView = View.inflate(getActivity(), R.layout.alc_zeri_result_error, null).findViewById(R.id.alc_base_errorview);
        headerView = View.inflate(getActivity(), R.layout.alc_zeri_layout_result_count, null);
        countText = headerView.findViewById(R.id.tvCount);
        topView = view.findViewById(R.id.topView);
        countText1 = view.findViewById(R.id.tvCount1);
        yuanLiText = view.findViewById(R.id.tv_zeri_yuanli);
        floatLayout = view.findViewById(R.id.rlFloat);
        scrollView = view.findViewById(R.id.scrollView);
        startDateText = (TextView) view.findViewById(R.id.alc_zeri_date_limit_start_text);
        endDateText = (TextView) view.findViewById(R.id.alc_zeri_date_limit_end_text);
        maleMessageText = (TextView) view.findViewById(R.id.almanac_zeri_result_man_message);
        femaleMessageText = (TextView) view.findViewById(R.id.almanac_zeri_result_famale_message);
        maleTimeText = (TextView) view.findViewById(R.id.alc_zeri_fale_time);
        femaleTimeText = (TextView) view.findViewById(R.id.alc_zeri_famale_time);
        malePanel = view.findViewById(R.id.alc_zeri_fale_pannel);
        femalePanel = view.findViewById(R.id.alc_zeri_famale_pannel);
        birthDateText = (TextView) view.findViewById(R.id.alc_zeri_bazi_part1_date_text);
        birthTip = view.findViewById(R.id.alc_zeri_bazi_part1_date_tip);
        typeDescText = (TextView) view.findViewById(R.id.alc_zeri_date_type_desc_text);
        typeTitleText = (TextView) view.findViewById(R.id.alc_zeri_date_type_title_text);
        birthPanel1 = view.findViewById(R.id.alc_zeri_bazi_part1_date_panel1);
        birthPanel2 = view.findViewById(R.id.alc_zeri_bazi_part1_date_panel2);
        birthSwitch = (SwitchView) view.findViewById(R.id.alc_zeri_date_limit_checkbox);
        weekendSwitch = (SwitchView) view.findViewById(R.id.cb_weekend);
        shangjiSwitch = (SwitchView) view.findViewById(R.id.cb_shangji);
        pingjiSwitch = (SwitchView) view.findViewById(R.id.cb_pingji);
        limitGroup = view.findViewById(R.id.clLimitGroup);
        resultList = (RecyclerView) view.findViewById(R.id.alc_zeri_date_rv);
        resultList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        yuanLiText.setOnClickListener(this);
        errorView.setOnClickListener(this);
        weekendSwitch.setOnClickListener(this);
        shangjiSwitch.setOnClickListener(this);
        pingjiSwitch.setOnClickListener(this);
        startDateText.setOnClickListener(this);
        endDateText.setOnClickListener(this);
        birthDateText.setOnClickListener(this);
        birthSwitch.setOnClickListener(this);
        femalePanel.setOnClickListener(this);
        malePanel.setOnClickListener(this);
        FrameLayout blockBanner = topView.findViewById(R.id.blockBanner);
        RAdapter bannerAdapter = DefaultBcPageConfigKt.createPageAdapter(requireActivity());
        // The observers follow the view lifecycle and stop when the view is destroyed. They
        // deliver the banner block and the result-button block from the view model.
        viewModel.getBannerData().observe(getViewLifecycleOwner(), data -> showBanner(blockBanner, bannerAdapter, data));
        viewModel.getResultButtonData().observe(getViewLifecycleOwner(), this::onResultButton);
        pingjiSwitch.setOpened(pingjiChecked);
    }

    /**
     * Scrolls only while the list is visible.
     */
    public void scrollToTop() {
        if (resultList != null && resultList.getVisibility() == View.VISIBLE) {
            resultList.scrollToPosition(0);
        }
    }


    /**
     * 日期显示格式
     */
    public void setBirthDefutTime(Calendar calendar, TextView textView) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        textView.setText(getString(R.string.alc_base_date_format_ymd, year + "", DateUtils.getNumberInTwo(month), DateUtils.getNumberInTwo(date)));
    }

    /**
     * 日期显示格式
     */
    public void setDefutTime(Calendar calendar, TextView textView) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        textView.setText(getString(R.string.alc_base_date_format_ymd2, year + "", DateUtils.getNumberInTwo(month), DateUtils.getNumberInTwo(date)));
    }

    @Override
    public void submitMarryData(ResultData.Item item) {
        try {
            String weekDay = item.week.substring(2);
            boolean showWeek = "六".equals(weekDay) || "日".equals(weekDay);
            PickDayBinder.bindData(getActivity(),
                    zeriType.name, 13,
                    startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis(),
                    birthSwitch.isOpened() ? maleBirthCalendar.getTimeInMillis() : 0,
                    birthSwitch.isOpened() ? zeriType.isDouble ? femaleBirthCalendar.getTimeInMillis() : 0 : 0, showWeek ? 1 : 0, zeriType.isYi ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查出生时间是否在当前时间之后
     */
    public final boolean checkBirthValid() {
        // Applies only while the birth switch is open. It checks both birth dates against now, the
        // female one included even for single-person types.
        if (birthSwitch.isOpened()) {
            Calendar calendar = Calendar.getInstance();
            if (calendar.before(maleBirthCalendar) || calendar.before(femaleBirthCalendar)) {
                Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_birth_late, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Searches the range in the background. The arguments are type, start millis, end millis, male
     * millis, female millis and the isYi flag. The result goes to onPostExecute as a page-one
     * result.
     */
    public class PickDayTask extends AsyncTask<Object, Object, Object> {

        @Override
        public Object doInBackground(Object... objects) {
            String type = (String) objects[0];
            long start = (Long) objects[1];
            long end = (Long) objects[2];
            long male_time = (Long) objects[3];
            long famale_time = (Long) objects[4];
            // usebazi holds the isYi flag passed by requestPickDay and chooses between 宜 matching
            // and 忌 matching.
            boolean usebazi = (Boolean) objects[5];

            // The task reads the fragment's activity, so a task that runs after the page has gone
            // returns null.
            Activity context = getActivity();
            // A page that has gone before the task ran has nothing to search for.
            if (context == null) {
                return null;
            }

            // Local calendars hide the fragment fields of the same names. The start copy is moved
            // forward one day per pass.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(start);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(end);
            String[] nameminggong = context.getResources().getStringArray(R.array.alc_base_minggong_items);
            ZeriResult resultBean = new ZeriResult();
            ResultProfile resultProfile = new ResultProfile();
            resultProfile.male = new ResultProfile.Item();
            resultProfile.female = new ResultProfile.Item();
            // A profile is filled only for nonzero birth times. A zero leaves that person's fields
            // null and the calendar null, which turns off the zodiac skip for them.
            Calendar calendar_male = null;
            if (0 != male_time) {
                calendar_male = Calendar.getInstance();
                calendar_male.setTimeInMillis(male_time);
                Lunar lunarMale = LunarCalendarUtil.solarToLundar(calendar_male);
                resultProfile.male.zodiac = Lunar.getAnimal(lunarMale.getAnimal());
                int sn = MingGongUtil.getNanming(lunarMale.getSolarYear());
                resultProfile.male.life = nameminggong[sn];
                resultProfile.male.bazi = new ResultProfile.Bazi();
                resultProfile.male.bazi.y = Lunar.getCyclicalString(lunarMale.getCyclicalYear());
                resultProfile.male.bazi.m = Lunar.getCyclicalString(lunarMale.getCyclicalMonth());
                resultProfile.male.bazi.d = Lunar.getCyclicalString(lunarMale.getCyclicalDay());
                resultProfile.male.bazi.h = Lunar.getCyclicalString(lunarMale.getCyclicalTime());
            }


            Calendar calendar_famale = null;
            if (0 != famale_time) {
                calendar_famale = Calendar.getInstance();
                calendar_famale.setTimeInMillis(famale_time);
                Lunar lunarFemale = LunarCalendarUtil.solarToLundar(calendar_famale);
                resultProfile.female.zodiac = Lunar.getAnimal(lunarFemale.getAnimal());
                int sn = MingGongUtil.getNvming(lunarFemale.getSolarYear());
                resultProfile.female.life = nameminggong[sn];
                resultProfile.female.bazi = new ResultProfile.Bazi();
                resultProfile.female.bazi.y = Lunar.getCyclicalString(lunarFemale.getCyclicalYear());
                resultProfile.female.bazi.m = Lunar.getCyclicalString(lunarFemale.getCyclicalMonth());
                resultProfile.female.bazi.d = Lunar.getCyclicalString(lunarFemale.getCyclicalDay());
                resultProfile.female.bazi.h = Lunar.getCyclicalString(lunarFemale.getCyclicalTime());
            }
            resultBean.profile = resultProfile;
            resultBean.dates = new ResultData();
            resultBean.dates.list = new ArrayList<>();
            // Each pass checks one day. If the activity starts finishing, the items found so far
            // are returned.
            while (true) {
                if (context.isFinishing()) {
                    return resultBean;
                }

                AlmanacData data = AlmanacDataProvider.getFullData(context, startCalendar, false);
                if (usebazi) {
                    // In 宜 mode, a day whose zodiac equals either birth zodiac is skipped without
                    // scoring.
                    if (((calendar_male != null) && ((data.animalzc == LunarCalendarUtil.solarToLundar(calendar_male).getAnimal())))
                            || ((calendar_famale != null && data.animalzc == LunarCalendarUtil.solarToLundar(calendar_famale).getAnimal()))) {
                        startCalendar.add(Calendar.DAY_OF_MONTH, +1);
                        if (endCalendar.before(startCalendar)) {
                            break;
                        }
                        continue;
                    }
                }

                // Matching is by substring of the day's 宜 and 忌 text, which is why runPickTask
                // makes the type name match a list entry first.
                String yi = data.yidata.toString();
                String ji = data.jidata.toString();
                ResultData.Item item;

                if (usebazi) {
                    // A 宜 day must not list the type as 忌 and must not be a 忌 day. It must also
                    // score 20 or more, list the type as 宜, or pass the AnXiang or AnMen check for
                    // ids 77 and 78.
                    if (!ji.contains(type) && !ZeriDayUtils.isJiDay(data)
                            && (AlmanacScoreUtil.getFinalScore(data, type) >= 20
                            || yi.contains(type)
                            || (zeriType.id == 77 && AnXiangDays.isAnXiangLuck(data))
                            || (zeriType.id == 78 && AnMenDays.isAnMenYiDay(data)))
                    ) {
                        item = ZeriResultBuilder.INSTANCE.createResult(zeriType, data);
                        item.maleCalendar = calendar_male;
                        item.femaleCalendar = calendar_famale;
                        resultBean.dates.list.add(item);
                    }
                } else {
                    // A 忌 day qualifies if it lists the type as 忌, is a 忌 day, or fails the
                    // AnXiang or AnMen check for ids 77 and 78.
                    if (ji.contains(type) || ZeriDayUtils.isJiDay(data)
                            || (zeriType.id == 77 && AnXiangDays.isAnXiangBad(data))
                            || (zeriType.id == 78 && AnMenDays.isAnMenJiDay(data))) {
                        item = ZeriResultBuilder.INSTANCE.createResult(zeriType, data);
                        item.maleCalendar = calendar_male;
                        item.femaleCalendar = calendar_famale;
                        resultBean.dates.list.add(item);
                    }
                }
                // The scan stops once the moved start passes end. The end day is therefore
                // included only when start's time of day is not later than end's. From 09:00 Jan 1
                // to 10:00 Jan 3, Jan 1 through Jan 3 are all checked.
                startCalendar.add(Calendar.DAY_OF_MONTH, +1);
                if (endCalendar.before(startCalendar)) {
                    return resultBean;
                }
            }
            // Reached only through the break in the zodiac-skip branch.
            return resultBean;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // A page that has gone or is finishing leaves the controls locked and shows nothing.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }

            ZeriResult result = (ZeriResult) o;
            // Both branches pass the result as page one. An empty result then shows the empty view
            // on top of what refreshResult drew.
            if (result == null || result.dates.list.size() == 0) {
                handleResultData(result, true);
                showEmptyView();
            } else {
                handleResultData(result, true);
                showList();
            }
            setControlsEnabled(false);
            // The local search returns every day at once, so load-more ends.
            updateLoadMore(1, 1);
        }
    }
}
