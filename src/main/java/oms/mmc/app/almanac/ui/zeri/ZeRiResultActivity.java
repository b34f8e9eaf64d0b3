/*
 * Lists the days that match a chosen yi or ji keyword between a start date and an end date, and
 * opens a day's almanac details when a result row is tapped. The keyword, the yi/ji flag and a
 * description index arrive as intent extras. The range starts as today through one month later.
 * Two header buttons open one shared date popup, and pickerTarget records which end is being
 * edited so that onDatePicked writes the choice back into fromCalendar or toCalendar. The start
 * button checks the range, empties the shared resultList and runs a ZeRiSearchTask with the
 * current range, keyword and flag.
 */
package oms.mmc.app.almanac.ui.zeri;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacData;
import oms.mmc.app.almanac.data.AlmanacDataHelper;
import oms.mmc.app.almanac.ui.AlcBaseAdActivity;
import oms.mmc.app.almanac.ui.picker.DatePickerPopup;
import oms.mmc.app.almanac.ui.picker.OnDatePickedListener;
import oms.mmc.app.almanac.ui.zeri.detail.AlmanacDetailHelper;
import oms.mmc.app.almanac.view.DatePickerView;

public class ZeRiResultActivity extends AlcBaseAdActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, OnDatePickedListener {
    private View headerView;
    private Button fromButton;
    private Button toButton;
    
    /**
     * True for a yi search and false for ji, read from the "yiji" extra with true as the default.
     */
    private boolean isYi;
    private String keyword;
    
    private Calendar fromCalendar;
    private Calendar toCalendar;
    
    /**
     * The same list object is handed to resultAdapter, so clearing it and notifying the adapter
     * empties the rows on screen.
     */
    List<ZeRiDay> resultList;
    ZeRiResultAdapter resultAdapter;
    
    private DatePickerPopup datePicker;
    
    /**
     * Which end the open popup edits. onClick sets it before showDatePicker, and onDatePicked
     * reads it again to choose which calendar and button to replace.
     */
    private int pickerTarget = 0; // 0-from; 1-to
    
    /**
     * Created on the first result tap and reused after that.
     */
    private AlmanacDetailHelper detailHelper;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_result);
        
        Intent intent = getIntent();
        isYi = intent.getBooleanExtra("yiji", true);
        keyword = intent.getStringExtra("key");
        
        fromCalendar = Calendar.getInstance();
        // The start is today at 01:00:00 with milliseconds zeroed, the same hour that onDatePicked
        // gives to picked days. The end is a clone moved one month on, and Calendar.add clamps the
        // day, so a start on day 31 ends on day 30 of a 30-day month.
        fromCalendar.set(fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH), 1, 0, 0);
        fromCalendar.set(Calendar.MILLISECOND, 0);
        // Cloning lets the add below move only the end date and leave the start alone.
        toCalendar = (Calendar) fromCalendar.clone();
        toCalendar.add(Calendar.MONTH, 1);
        
        initViews();
    }
    
    /**
     * 初始化页面
     */
    private void initViews() {
        ListView listView = (ListView) findViewById(R.id.result_listview);
        listView.setOnItemClickListener(this);
        resultList = new ArrayList<ZeRiDay>();
        resultAdapter = new ZeRiResultAdapter(this, resultList, this);
        
        headerView = getLayoutInflater().inflate(R.layout.alc_ziri_result_header, null);
        TextView descTextView = (TextView) headerView.findViewById(R.id.alc_zeri_result_desc);
        TextView titleTextView = (TextView) headerView.findViewById(R.id.zeri_result_title_textview);
        // This reads the same "key" extra as keyword. yjid defaults to 0 and indexes the
        // almanac_yiji_analysis array, so it must lie within that array's bounds.
        String key = getIntent().getStringExtra("key");
        int yjid = getIntent().getIntExtra("yjid", 0);
        String[] area = getResources().getStringArray(R.array.almanac_yiji_analysis);
        descTextView.setText(getString(R.string.almanac_zeri_desc, key, area[yjid]));
        // The title joins the yi or ji label with the keyword.
        String title = getString(isYi ? R.string.almanac_belnetor_yi : R.string.almanac_belnetor_ji);
        titleTextView.setText(getString(R.string.almanac_zeri_result_title, title + keyword));
        
        fromButton = (Button) headerView.findViewById(R.id.zeri_result_time_from_button);
        toButton = (Button) headerView.findViewById(R.id.zeri_result_time_to_button);
        headerView.findViewById(R.id.zeri_result_start_button).setOnClickListener(this);
        fromButton.setOnClickListener(this);
        toButton.setOnClickListener(this);
        
        // Adding the header before setAdapter puts it at list position 0, which is why onItemClick
        // ignores position 0 and subtracts one from the others.
        listView.addHeaderView(headerView);
        listView.setAdapter(resultAdapter);
        
        // Both buttons start in solar form, because mode 1 selects the Gregorian year-month-day
        // text in updateDateButton.
        int oldMode = 1; // 1: solar date
        refreshFromDate(oldMode);
        refreshToDate(oldMode);
    }
    
    /**
     * 显示日期选择窗口
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void showDatePicker() {
        // The popup is built once and reused. Each show starts it from the calendar of the end
        // being edited.
        if (null == datePicker) {
            datePicker = new DatePickerPopup(getActivity(), this);
        }
        Calendar calendar = pickerTarget == 0 ? fromCalendar : toCalendar;
        datePicker.show(getWindow().getDecorView(), 0, calendar);
    }
    
    /**
     * 更新开始日期
     */
    private void refreshFromDate(int oldMode) {
        updateDateButton(fromCalendar, oldMode, fromButton);
    }
    
    /**
     * 更新结束日期
     */
    private void refreshToDate(int oldMode) {
        updateDateButton(toCalendar, oldMode, toButton);
    }
    
    /**
     * 更新日期按钮的内容
     */
    private void updateDateButton(Calendar calendar, int oldMode, Button button) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added to give 1..12 for the text and for
        // LunarUtil.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (1 == oldMode) {
            button.setText(getString(R.string.almanac_calendar_year_month_day, year, month, day));
        } else {
            // Any mode other than 1 shows a lunar date. The month is counted with the leap month
            // as one extra month: with leap month 4, month 5 means leap 4 (prefixed text,
            // monthName[3]), and month 6 becomes 5.
            Lunar lunar = LunarUtil.solarToLunar(year, month, day);
            year = lunar.getLunarYear();
            month = lunar.getLunarMonth();
            day = lunar.getLunarDay();
            boolean isLeap = false;
            int leapMonth = LunarUtil.getLeapMonth(year);
            if (leapMonth > 0 && month == (leapMonth + 1)) {
                isLeap = true;
            }
            if (leapMonth != 0 && month > leapMonth) {
                month--;
            }
            String[] monthName = getResources().getStringArray(R.array.oms_mmc_lunar_month);
            String[] dayName = getResources().getStringArray(R.array.oms_mmc_lunar_day);
            // Month and day values are 1-based, hence the minus one for each array index.
            String _month = monthName[month - 1];
            if (isLeap) {
                _month = getResources().getString(R.string.alc_lunar_text) + _month;
            }
            String text = getResources().getString(R.string.almanac_calendar_year_month_day_lunar, year, _month, dayName[day - 1]);
            button.setText(text);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zeri_result_time_from_button: // 开始日期
                // The target is set before the popup opens, because the callback depends on it.
                pickerTarget = 0;
                showDatePicker();
                break;
            case R.id.zeri_result_time_to_button: // 截止日期
                pickerTarget = 1;
                showDatePicker();
                break;
            case R.id.zeri_result_start_button: // 开始代算
                startSearch();
                break;
        }
    }
    
    /**
     * 开始搜索
     */
    private void startSearch() {
        // before() is strict, so an equal start and end is accepted. Only an end earlier than the
        // start shows the error toast.
        boolean isError = toCalendar.before(fromCalendar);
        if (isError) {
            Toast.makeText(this, R.string.almanac_zeri_start_error_tips, Toast.LENGTH_LONG).show();
        } else {
            // Old results are cleared and the adapter notified before the new task starts.
            resultList.clear();
            resultAdapter.notifyDataSetChanged();
            new ZeRiSearchTask(this, this, fromCalendar, toCalendar, keyword, isYi).execute();
        }
    }

    @Override
    public void onDatePicked(DatePickerView picker, int oldMode, int year, int month, int day, int hour, int minute, String label) {
        // Years outside 1901 to 2048 are rejected with a toast, and neither date changes.
        if (year > 2048 || year < 1901) {
            Toast.makeText(this, R.string.almanac_zeri_start_error_tips2, Toast.LENGTH_LONG).show();
        } else {
            String dateText = null;
            Calendar activityCalendar = Calendar.getInstance();
            // clear() zeroes every field, so the solar branch ends at exactly 01:00:00.000.
            activityCalendar.clear();
            Calendar selCalendar = null;
            if (1 == oldMode) {
                selCalendar = activityCalendar;
                selCalendar.set(year, month - 1, day, 1, 0); //这边的month需要-1按照gc的计算shi
                dateText = getResources().getString(R.string.almanac_calendar_year_month_day, year, month, day);
            } else {
                boolean isLeap = false;
                
                // 这边传过来的month, 润月是+1的结果，所以需要一些逻辑来判断
                int leapMonth = LunarUtil.getLeapMonth(year);
                // Same leap rule as updateDateButton: with leap month 4, a picked month 5 becomes
                // leap month 4 and a picked month 6 becomes month 5.
                if (leapMonth > 0) {
                    if (month == (leapMonth + 1)) {
                        isLeap = true;
                    }
                }
                if (leapMonth != 0 && month > leapMonth) {
                    month--;
                }

                // 算出阳历
                selCalendar = LunarUtil.lunarToSolar(year, isLeap ? (month + 12) : month, day);
                // lunarToSolar is given a leap month as month plus 12, so leap 4 is passed as 16.
                // The solar result is then moved to 01:00 like the solar branch.
                selCalendar.set(selCalendar.get(Calendar.YEAR), selCalendar.get(Calendar.MONTH), selCalendar.get(Calendar.DAY_OF_MONTH), 1, 0);
                
                String[] monthName = getResources().getStringArray(R.array.oms_mmc_lunar_month);
                String[] dayName = getResources().getStringArray(R.array.oms_mmc_lunar_day);
                String _month = monthName[month - 1];
                if (isLeap) {
                    _month = getResources().getString(R.string.alc_lunar_text) + _month;
                }
                dateText = getResources().getString(R.string.almanac_calendar_year_month_day_lunar, year, _month, dayName[day - 1]);
            }
            // After one end changes, the other button is redrawn in the same mode, so both show
            // solar dates or both show lunar dates.
            if (0 == pickerTarget) {
                fromCalendar = selCalendar;
                fromButton.setText(dateText);
                refreshToDate(oldMode);
            } else {
                toCalendar = selCalendar;
                toButton.setText(dateText);
                refreshFromDate(oldMode);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header view and has no result behind it.
        if (position < 1) {
            return;
        }
        if (null == detailHelper) {
            detailHelper = new AlmanacDetailHelper(this);
        }
        ZeRiDay info = resultAdapter.getResult(position - 1);
        // The chosen day is loaded at 00:30. info.month is 1-based, hence the minus one.
        Calendar calendar = Calendar.getInstance();
        int hour = 0;
        int minute = 30;
        calendar.set(info.year, info.month - 1, info.day, hour, minute, 0);
        AlmanacData data = AlmanacDataHelper.getAlmanacData(getActivity(), calendar);
        detailHelper.show(data);
    }
}
