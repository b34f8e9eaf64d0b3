/*
 * Shows a month calendar with the selected day's almanac details and its stored notes. The pager
 * holds one month per page, and index 0 is January 1902 as monthIndexOf computes it. The day
 * fragments report a picked day through onDateSelected. That calls showAlmanac, which reloads the
 * day, fills the text views and then rebuilds the note list through refreshNotes. selectedYear,
 * selectedMonth (1-based) and selectedDay are shared state read by the note query, the to_huanli
 * jump and the note editors. Editors start with request code 1000, and a successful result
 * refreshes the current month page and the notes.
 */
package oms.mmc.app.almanac.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.CommonData.YueLiEnum.NoteType;
import oms.mmc.app.almanac.CommonData.YueLiEnum.RemindType;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.ui.fragment.OnYueLiListener;
import oms.mmc.app.almanac.ui.fragment.YueLiDayFragment;
import oms.mmc.app.almanac.ui.dialog.YiJiDialog;
import oms.mmc.app.almanac.ui.picker.DatePickerDialog;
import oms.mmc.app.almanac.data.AlmanacDay;
import oms.mmc.app.almanac.data.AlmanacDataLoader;
import oms.mmc.app.almanac.data.DataFormatter;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.util.ActivityNavigator;
import oms.mmc.app.almanac.util.DateUtil;
import oms.mmc.app.almanac.util.GuideUtil;
import oms.mmc.app.almanac.view.YueLiViewpager;
import oms.mmc.numerology.Lunar;
import oms.mmc.util.ViewFinder;

/**
 * 万年历月历界面
 */
public class YueLiActivity extends AlcBaseActivity implements View.OnClickListener, OnYueLiListener {

    Button toolbarDateButton;

    YueLiViewpager viewPager = null;
    private YueLiPagerAdapter pagerAdapter = null;
    private LinearLayout weeksContainer = null;

    private String[] weekNames;
    private TextView dateInfoText;
    private TextView ganzhiText;
    private TextView xingchongText;
    private TextView yiText;
    private TextView jiText;

    private LinearLayout jishiContainer;

    /**
     * Selected date: selectedMonth is 1-based (January is 1), unlike Calendar.MONTH, so every
     * Calendar.set call below subtracts 1.
     */
    private int selectedYear;
    private int selectedMonth;
    int selectedDay = 1;
    /**
     * Pager index of the month shown at startup, produced by monthIndexOf.
     */
    int currentPosition;

    private DatePickerDialog datePicker;

    /**
     * Created lazily on the first tap of the add icon and reused afterwards; it stays null until
     * then, so every dismiss checks for null first.
     */
    private Dialog addDialog;

    private JishiDBUtils jishiDBUtils;

    /**
     * Last day loaded by showAlmanac. It stays null until the first load, and while it is null the
     * yi/ji dialogs do nothing.
     */
    private AlmanacDay almanacDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the setting is already in place while the base class
        // initialises.
        setBackable(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_yueli);

        jishiDBUtils = JishiDBUtils.getInstance(this);

        setToolbarTitle("");

        this.toolbarDateButton = (Button) ViewFinder.findViewWithClick(this, R.id.alc_yueli_toolbar_date_text, this);

        this.viewPager = (YueLiViewpager) ViewFinder.findView(this, R.id.yueli_viewpager);
        this.viewPager.setOffscreenPageLimit(0);

        this.pagerAdapter = new YueLiPagerAdapter(this, getSupportFragmentManager());
        this.weekNames = getResources().getStringArray(R.array.alc_week_short);

        this.weeksContainer = (LinearLayout) ViewFinder.findView(this, R.id.alc_yueli_weeks_ll);
        this.dateInfoText = (TextView) ViewFinder.findView(this, R.id.alc_yueli_dateinfo_text);
        this.ganzhiText = (TextView) ViewFinder.findView(this, R.id.alc_yueli_gz_text);
        this.xingchongText = (TextView) ViewFinder.findView(this, R.id.alc_yueli_xh_text);
        this.yiText = (TextView) ViewFinder.findViewWithClick(this, R.id.alc_yueli_yi_text, this);
        this.jiText = (TextView) ViewFinder.findViewWithClick(this, R.id.alc_yueli_ji_text, this);
        ViewFinder.findViewWithClick(this, R.id.alc_yueli_to_huanli_text, this);
        ViewFinder.findViewWithClick(this, R.id.alc_yueli_jishi_add_img, this);
        this.jishiContainer = (LinearLayout) ViewFinder.findView(this, R.id.alc_yueli_content_ll);

        // The week header must be built after weeksContainer and weekNames are assigned, since it
        // reads both.
        buildWeekHeader();

        this.viewPager.setOnPageChangeListener(new PageChangeListener(this));

        Intent intent = getIntent();
        // A value of 0 (the default when the extra is missing) means no date was passed, so
        // today's date is used.
        long timeInMills = intent.getLongExtra("ext_data", 0l); // 日期

        Calendar today = Calendar.getInstance();
        if (0l != timeInMills) {
            today.clear();
            today.setTimeInMillis(timeInMills);
        }
        this.selectedYear = today.get(Calendar.YEAR);
        this.selectedMonth = today.get(Calendar.MONTH) + 1;
        this.selectedDay = today.get(Calendar.DATE);
        // For example, 15 March 2024 gives (2024 - 1 - 1901) * 12 + 2 = 1466.
        this.currentPosition = monthIndexOf(today);

        // The adapter is attached only after the selected fields and position are set, so the
        // first page and its selection use this date.
        this.viewPager.setAdapter(pagerAdapter);
        this.viewPager.setCurrentItem(this.currentPosition);

        // The guide runnable is scheduled 1000 ms later and only when GuideUtil reports the
        // key_yueli guide should still be shown.
        if (GuideUtil.shouldShow(this, "key_yueli")) {
            runDelayed(new GuideRunnable(this), 1000L);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_yueli, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK);
            finish();
        } else if (item.getItemId() == R.id.alc_menu_today) {
            Calendar today = Calendar.getInstance();
            // Jumps to today: computes today's page, moves the pager there if needed, then tells
            // that month's fragment to select today.
            int rightPosition = monthIndexOf(today);
            selectedDay = today.get(Calendar.DAY_OF_MONTH);

            if (viewPager.getCurrentItem() != rightPosition) {
                viewPager.setCurrentItem(rightPosition);
            }

            // instantiateItem returns the fragment for that page, whether it already exists or is
            // created now, so updateDate reaches the fragment the pager displays.
            YueLiDayFragment f = (YueLiDayFragment) pagerAdapter.instantiateItem(viewPager, rightPosition);
            f.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));

            // The almanac panel is reloaded directly only when the pager reports today's month as
            // current.
            if (viewPager.getCurrentItem() == rightPosition) {
                loadDate(today);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resolves the almanac for the given date through the shared loader and renders it;
     * showAlmanac also updates the selected fields and the note list.
     */
    private void loadDate(Calendar date) {
        AlmanacDay day = AlmanacDataLoader.getInstance(getContext()).getAlmanacDay(date);
        showAlmanac(day);
    }

    /**
     * 日历选择（人员选择滑动日历所触发的时间）
     */
    @Override
    public void onDateSelected(AlmanacDay day) {
        showAlmanac(day);
    }

    /**
     * 高度改变回调
     */
    @Override
    public void onVerticalCountChanged(int verticalCount) {
        this.viewPager.setVerticalCount(verticalCount);
    }

    /**
     * Rebuilds the note list for the selected date. The query key is midnight of that day in
     * seconds, not milliseconds, hence the division by 1000.
     */
    public void refreshNotes() {
        Calendar today = Calendar.getInstance();
        // clear() zeroes the milliseconds and other fields, so equal dates always produce the same
        // key.
        today.clear();
        today.set(selectedYear, selectedMonth - 1, selectedDay, 0, 0, 0);
        long millis = today.getTimeInMillis();
        List<JishiMap> jishiList = jishiDBUtils.queryByTime(millis / 1000);

        // Old rows are removed first, so repeated refreshes replace the list instead of appending
        // to it; an empty result leaves the list empty.
        jishiContainer.removeAllViews();
        for (JishiMap jishi : jishiList) {
            View view = getLayoutInflater().inflate(R.layout.alc_yueli_jishi_item_layout, null);
            LinearLayout jishiContentLayout = (LinearLayout) ViewFinder.findViewWithClick(view, R.id.alc_yueli_item_content_ll, this);
            TextView jishiTimeText = (TextView) ViewFinder.findView(view, R.id.alc_yueli_item_time_text);
            TextView jishiTitleText = (TextView) ViewFinder.findView(view, R.id.alc_yueli_item_title_text);
            ImageView jishiClockImg = (ImageView) ViewFinder.findView(view, R.id.alc_yueli_item_clock_img);
            long times = jishi.getAlertTime();
            jishiTimeText.setText(DateUtil.format(times, "HH:mm"));
            jishiTitleText.setText(jishi.getTitle());
            // The clock icon is hidden only when the note's alert type equals the ordinal of
            // RemindType.NULL; any other alert type shows it.
            if (RemindType.NULL.ordinal() == jishi.getAlertType()) {
                jishiClockImg.setVisibility(View.GONE);
            } else {
                jishiClockImg.setVisibility(View.VISIBLE);
            }
            // The record is stored as the row's tag so onClick can hand it to the editor when the
            // row is tapped.
            jishiContentLayout.setTag(jishi);
            jishiContainer.addView(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
            // 1000 is the request code openNoteEditor uses. After an editor saves, the month page
            // and the list are redrawn to reflect the changed notes.
            case 1000:
                YueLiDayFragment f = (YueLiDayFragment) pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
                f.refresh();
                refreshNotes();
                break;
            default:
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * 取到某年某月第一天
     */
    private Calendar monthStartCalendar(int position) {
        // Returns the first day of the month for a pager index, the inverse of monthIndexOf. Index
        // 0: (0 + 1) / 12 = 0 and (0 + 1) % 12 = 1, so year becomes 1, giving January 1902. Index
        // 11: 12 / 12 = 1 and 12 % 12 = 0, so month becomes 12 and the year stays 1, giving
        // December 1902.
        Calendar targetDay = Calendar.getInstance();
        int year = (position + 1) / 12;
        int month = (position + 1) % 12;
        if (month != 0) {
            year += 1;
        } else {
            month = 12;
        }
        targetDay.clear();
        targetDay.set(1901 + year, month - 1, 1);
        return targetDay;
    }

    /**
     * 判断某年某月在下标的第几位
     */
    private int monthIndexOf(Calendar calendar) {
        // Index = (year - 1902) * 12 + zero-based month. Any date before 1902 yields a negative
        // index.
        int currentYAdd = calendar.get(Calendar.YEAR) - 1 - 1901;
        int currentMAdd = calendar.get(Calendar.MONTH);
        return currentYAdd * 12 + currentMAdd;
    }

    /**
     * 利用农历历法计算器计算
     */
    private void showAlmanac(AlmanacDay day) {
        // Only the year, month and day of the incoming object are used. The day is reloaded from
        // the loader, so the fields shown always come from the loader.
        Calendar today = Calendar.getInstance();
        today.clear();
        today.set(day.getYear(), day.getMonth() - 1, day.getDay());

        day = AlmanacDataLoader.getInstance(getContext()).getAlmanacDay(today);
        this.almanacDay = day;

        this.selectedYear = today.get(Calendar.YEAR);
        this.selectedMonth = today.get(Calendar.MONTH) + 1;
        this.selectedDay = today.get(Calendar.DAY_OF_MONTH);

        this.dateInfoText.setText(getString(R.string.alc_yueli_date_info, day.getMonth(), day.getDay(),
                Lunar.getLunarMonthString(getContext(), day.getLunarMonth()), Lunar.getLunarDayString(getContext(), day.getLunarDay())));

        this.ganzhiText.setText(getString(R.string.alc_yueli_gz, day.getGanzhiYear(), day.getGanzhiMonth(), DataFormatter.format(
                day.getGanzhiDay()).replace(" ", "")));

        int yearZhiIndex = day.getYearZhiIndex();
        int monthZhiIndex = day.getMonthZhiIndex();
        String yearZhiAnimal = Lunar.getAnimal(getContext(), yearZhiIndex);
        String monthZhiAnimal = Lunar.getAnimal(getContext(), monthZhiIndex);
        String yearZhi = Lunar.getDiZhiString(getContext(), yearZhiIndex);
        String monthZhi = Lunar.getDiZhiString(getContext(), monthZhiIndex);
        // getChongShaIndex selects the entry of the almanac_chongsha_fanwei array; an index
        // outside the array throws ArrayIndexOutOfBoundsException.
        String chongFan = getResources().getStringArray(R.array.almanac_chongsha_fanwei)[day.getChongShaIndex()];
        this.xingchongText.setText(getString(R.string.alc_yueli_xc,
                // 生肖年冲 生肖月冲 方向 角度
                yearZhiAnimal, monthZhiAnimal, yearZhi, monthZhi, chongFan, day.getChongShaDegree()));

        this.yiText.setText(DataFormatter.format(day.getYiText()));
        this.jiText.setText(DataFormatter.format(day.getJiText()));

        // Runs last, after the selected fields have been updated, so the notes match the day just
        // shown.
        refreshNotes();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_yueli_to_huanli_text) {
            // Opens the day view for the selected date at 01:00 of that day.
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(selectedYear, selectedMonth - 1, selectedDay);
            cal.set(Calendar.HOUR_OF_DAY, 1);
            ActivityNavigator.navigateTo(getContext(), cal.getTimeInMillis());
        } else if (v.getId() == R.id.alc_yueli_yi_text) {
            // 0: 宜, 1: 忌
            showYiJiDialog(0);
        } else if (v.getId() == R.id.alc_yueli_ji_text) {
            showYiJiDialog(1);
        } else if (v.getId() == R.id.alc_yueli_jishi_add_img) {
            showAddDialog();
        } else if (v.getId() == R.id.alc_layout_jishi_ll) {
            if (addDialog != null && addDialog.isShowing()) {
                addDialog.dismiss();
            }
        } else if (v.getId() == R.id.alc_layout_colse_img) {
            if (addDialog != null && addDialog.isShowing()) {
                addDialog.dismiss();
            }
        } else if (v.getId() == R.id.alc_layout_jishi_tv) {
            openNoteEditor(NoteType.JISHI, null);
        } else if (v.getId() == R.id.alc_layout_richeng_tv) {
            openNoteEditor(NoteType.RICHENG, null);
        } else if (v.getId() == R.id.alc_layout_bir_tv) {
            openNoteEditor(NoteType.BIRTH, null);
        } else if (v.getId() == R.id.alc_layout_repeat_tv) {
            openNoteEditor(NoteType.CHONGFU, null);
        } else if (v.getId() == R.id.alc_yueli_item_content_ll) {
            // Existing notes open in the editor for their stored type, which NoteType.valueOf
            // resolves from the record's type.
            JishiMap jishi = (JishiMap) v.getTag();
            openNoteEditor(NoteType.valueOf(jishi.getType()), jishi);
        } else if (v.getId() == R.id.alc_yueli_toolbar_date_text) {
            showDatePicker();
        }
    }

    /**
     * Chooses the editor activity by note type. It passes the selected date as ext_data_1 to
     * ext_data_3 (month 1-based) and, when editing, the record as ext_data_4; new notes pass null.
     */
    private void openNoteEditor(NoteType type, JishiMap jishi) {
        Intent intent = new Intent();
        switch (type) {
        case JISHI:
            intent.setClass(getContext(), YueliJishiActivity.class);
            break;
        case RICHENG:
            intent.setClass(getContext(), YueliRichengActivity.class);
            break;
        case BIRTH:
            intent.setClass(getContext(), YueliBirthActivity.class);
            break;
        case CHONGFU:
            intent.setClass(getContext(), YueliRepeatActivity.class);
            break;

        default:
            break;
        }

        intent.putExtra("ext_data_1", selectedYear);
        intent.putExtra("ext_data_2", selectedMonth);
        intent.putExtra("ext_data_3", selectedDay);

        if (jishi != null) {
            intent.putExtra("ext_data_4", jishi);
        }

        startActivityForResult(intent, 1000);

        // The add dialog is closed after the editor starts, so it is not still showing when the
        // user returns.
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
    }

    @SuppressWarnings("deprecation")
    private void showYiJiDialog(int typeIndex) {
        // The dialog receives the cached day and 0 for yi or 1 for ji.
        if (almanacDay != null) {
            YiJiDialog dialog = new YiJiDialog(getContext());
            dialog.setData(almanacDay, typeIndex);
            dialog.show();
        }
    }

    private void buildWeekHeader() {
        this.weeksContainer.removeAllViews();

        // Rounds 8 dp to whole pixels. For example, density 3 gives 24.5, which truncates to 24.
        // On a 1080 px wide screen each of the 7 columns is then (1080 - 48) / 7 = 147 px.
        int padding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()) + 0.5f);
        int width = (getResources().getDisplayMetrics().widthPixels - padding * 2) / 7;

        for (int i = 0; i < weekNames.length; i++) {
            TextView weekView = new TextView(this);
            weekView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            weekView.setGravity(Gravity.CENTER);
            weekView.setText(weekNames[i]);
            // The first and last week names get the alternate colour; all other names use black.
            if (i == 0 || i == (weekNames.length - 1)) {
                weekView.setTextColor(getResources().getColor(R.color.alc_yueli_delete_text_color));
            } else {
                weekView.setTextColor(getResources().getColor(R.color.oms_mmc_black));
            }
            this.weeksContainer.addView(weekView);
        }
    }

    /**
     * 显示时间选择对话框
     */
    @SuppressWarnings("deprecation")
    private void showDatePicker() {
        // The picker is built once and reused, so it keeps its state between openings; it is shown
        // anchored to the week header.
        if (datePicker == null) {
            datePicker = new DatePickerDialog(this, 1044480L, new DatePickerCallback(this));
        }
        datePicker.show(weeksContainer, 0);
    }

    @SuppressWarnings("deprecation")
    private void showAddDialog() {
        // The dialog view is inflated and wired only on first use; later calls just show the same
        // instance.
        if (addDialog == null) {
            addDialog = new Dialog(getContext(), R.style.alc_yueli_jishi_style);
            LinearLayout view = (LinearLayout) this.getLayoutInflater().inflate(R.layout.alc_layout_jishi_add, null);
            ViewFinder.findViewWithClick(view, R.id.alc_layout_jishi_ll, this);
            ViewFinder.findViewWithClick(view, R.id.alc_layout_jishi_tv, this);
            ViewFinder.findViewWithClick(view, R.id.alc_layout_richeng_tv, this);
            ViewFinder.findViewWithClick(view, R.id.alc_layout_bir_tv, this);
            ViewFinder.findViewWithClick(view, R.id.alc_layout_repeat_tv, this);
            ImageView button = (ImageView) ViewFinder.findViewWithClick(view, R.id.alc_layout_colse_img, this);
            // A zero-duration rotation applies 45 degrees to the close icon at once.
            ObjectAnimator.ofFloat(button, "rotation", 0.0f, 45.0f, 45.0f).setDuration(0L).start();
            addDialog.setContentView(view);
            WindowManager.LayoutParams lp = addDialog.getWindow().getAttributes();
            lp.x = 0; // 新位置X坐标
            // Places the dialog window at half the screen height, with full width and height, then
            // applies the attributes so they take effect before show().
            lp.y = getContext().getWindowManager().getDefaultDisplay().getHeight() / 2; // 新位置Y坐标
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            addDialog.onWindowAttributesChanged(lp);// 更新属性
        }

        addDialog.show();
    }

}
