/*
 * Shows a month calendar: a pager of month pages, each a DayFragment, sits above a panel with the
 * almanac details and the saved notes of the selected day. A day picked in a fragment reaches
 * onDaySelected and then showAlmanac, which sets selectedYear, selectedMonth and selectedDay and
 * then reloads the note list from JishiDBUtils. A small dialog opens the note editors for the
 * selected date. When an editor returns RESULT_OK, the current page and the list are refreshed.
 * Pager positions and months are linked through getMonthIndex, which both the first page shown and
 * the "today" menu item use.
 */
package oms.mmc.app.almanac.ui.calendar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;

import java.util.Calendar;
import java.util.List;

import oms.mmc.app.almanac.CommonData;
import oms.mmc.app.almanac.R;
import oms.mmc.app.almanac.data.AlmanacData;
import oms.mmc.app.almanac.data.AlmanacData2;
import oms.mmc.app.almanac.data.AlmanacTextUtils;
import oms.mmc.app.almanac.module.db.jishi.JishiDBUtils;
import com.velviria.almanac.module.db.jishi.JishiMap;
import oms.mmc.app.almanac.ui.AlcBaseActivity;
import oms.mmc.app.almanac.ui.calendar.dialog.YiJiDialog;
import oms.mmc.app.almanac.ui.calendar.fragment.DayFragment;
import oms.mmc.app.almanac.ui.calendar.fragment.DayListener;
import oms.mmc.app.almanac.ui.popup.PopupHelper;
import oms.mmc.app.almanac.util.CalendarLauncher;
import oms.mmc.app.almanac.util.DateFormatUtils;
import oms.mmc.app.almanac.util.GuideHelper;
import oms.mmc.app.almanac.util.NoteIntents;
import oms.mmc.app.almanac.view.YueLiViewpager;
import oms.mmc.numerology.Lunar;
import oms.mmc.util.ViewUtils;

/**
 * Acts as the click listener for its own views, the add dialog's items and every note row, and as
 * the DayListener that the month fragments report to.
 */
public class YueLiActivity extends AlcBaseActivity implements View.OnClickListener, DayListener {
    YueLiViewpager viewPager = null;
    private YueLiPagerAdapter pagerAdapter = null;
    private LinearLayout weeksLayout = null;
    private TextView dateInfoText;
    private TextView ganZhiText;
    private TextView xingChongText;
    private TextView yiText;
    private TextView jiText;
    private LinearLayout contentLayout;
    Button dateButton;
    /**
     * Built on first use by showAddDialog and then reused, so the click wiring runs only once.
     */
    private Dialog addDialog;
    private AlmanacData almanacData;
    private int selectedYear;
    private int selectedMonth;
    /**
     * Month is kept 1-based (January = 1) like selectedMonth; every Calendar.set call subtracts 1.
     */
    int selectedDay = 1;
    private String[] weekNames;
    private JishiDBUtils jishiDbUtils;
    /**
     * Pager position of the month opened at launch, taken from the intent date or the current
     * date.
     */
    int startPosition;
    private PopupHelper popup;

    @Override
    protected void onCreate(Bundle arg0) {
        supportAnalysis(false);
        super.onCreate(arg0);
        setContentView(R.layout.alc_activity_yueli);
        jishiDbUtils = JishiDBUtils.getInstance(this);
        setToolbarTitle("");

        dateButton = ViewUtils.findWithClick(this, R.id.alc_yueli_toolbar_date_text, this);
        viewPager = ViewUtils.find(this, R.id.yueli_viewpager);
        viewPager.setOffscreenPageLimit(0);

        pagerAdapter = new YueLiPagerAdapter(this, getSupportFragmentManager());
        weekNames = getResources().getStringArray(R.array.alc_week_short);
        weeksLayout = ViewUtils.find(this, R.id.alc_yueli_weeks_ll);
        dateInfoText = ViewUtils.find(this, R.id.alc_yueli_dateinfo_text);
        ganZhiText = ViewUtils.find(this, R.id.alc_yueli_gz_text);

        xingChongText = ViewUtils.find(this, R.id.alc_yueli_xh_text);
        yiText = ViewUtils.findWithClick(this, R.id.alc_yueli_yi_text, this);
        jiText = ViewUtils.findWithClick(this, R.id.alc_yueli_ji_text, this);
        ViewUtils.findWithClick(this, R.id.alc_yueli_to_huanli_text, this);
        ViewUtils.findWithClick(this, R.id.alc_yueli_jishi_add_img, this);

        contentLayout = ViewUtils.find(this, R.id.alc_yueli_content_ll);
        initWeekHeader();

        viewPager.setOnPageChangeListener(new YueLiPageListener(this));
        // Millisecond timestamp of the day to open; a missing extra or 0 keeps the current date
        // and time.
        long date = getIntent().getLongExtra("ext_data", 0L);
        Calendar from = Calendar.getInstance();

        if (0 != date) {
            from.clear();
            from.setTimeInMillis(date);
        }

        this.selectedYear = from.get(Calendar.YEAR);
        this.selectedMonth = from.get(Calendar.MONTH) + 1;
        this.selectedDay = from.get(Calendar.DATE);
        // Computed before the adapter is set so the first page shown is that month, e.g. March
        // 2024 gives (2024 - 1902) * 12 + 2 = 1466.
        startPosition = getMonthIndex(from);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(startPosition);

        if (GuideHelper.shouldShow(this, "key_yueli")) {
            runDelayed(new YueLiGuideTask(this), 1000L);
        }
    }

    // Pager index of the month; index 0 is January 1902
    private int getMonthIndex(Calendar index) {
        int y = index.get(Calendar.YEAR) - 1 - 1901;
        int m = index.get(Calendar.MONTH);
        // June 1903 gives 12 * 1 + 5 = 17; any date before 1902 gives a negative index.
        return 12 * y + m;
    }

    private void initWeekHeader() {
        weeksLayout.removeAllViews();
        // Converts 8dp to pixels, rounded by adding 0.5 before truncating; at density 3 this gives
        // 24.5, so 24.
        int w = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                8.0f, getResources().getDisplayMetrics())
                + 0.5f);
        // Each of the seven columns gets an equal share of the screen width minus 8dp on each
        // side, e.g. (1080 - 48) / 7 = 147 px.
        int width = getResources().getDisplayMetrics().widthPixels - (2 * w);
        width = width / 7;

        for (int i = 0; i < weekNames.length; i++) {
            TextView view = new TextView(this);
            view.setLayoutParams(new LinearLayout.LayoutParams(width, -2));
            view.setGravity(Gravity.CENTER);
            view.setText(weekNames[i]);

            // Only the first and last names in the array get the alternate color; all the others
            // are black.
            if (i == 0 || i == weekNames.length - 1) {
                view.setTextColor(getResources().getColor(R.color.alc_yueli_delete_text_color));
            } else {
                view.setTextColor(getResources().getColor(R.color.oms_mmc_black));
            }

            weeksLayout.addView(view);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_yueli, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation reports RESULT_OK, as onBackPressed does, so the caller always gets OK
        // from this screen.
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_OK);
            finish();
        } else if (item.getItemId() == R.id.alc_menu_today) {
            Calendar c = Calendar.getInstance();
            int index = getMonthIndex(c);
            selectedDay = c.get(Calendar.DATE);

            if (viewPager.getCurrentItem() != index) {
                viewPager.setCurrentItem(index);
            }

            // Asks the adapter for the fragment at index so selectDate can be called on it
            // directly; the cast relies on every page being a DayFragment.
            DayFragment dayFragment = (DayFragment) pagerAdapter
                    .instantiateItem(viewPager, index);
            dayFragment.selectDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));

            // The panel is redrawn here only when the pager is actually on today's month.
            if (viewPager.getCurrentItem() == index) {
                showDate(c);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the almanac data for the given day and shows it, with no fragment involved.
     */
    private void showDate(Calendar c) {
        AlmanacData data = AlmanacData2.getInstance(getActivity()).getDay(c);
        showAlmanac(data);
    }

    @Override
    public void onDaySelected(AlmanacData data) {
        showAlmanac(data);
    }

    /**
     * Passes the row count reported by a fragment straight to the pager.
     */
    @Override
    public void onRowCountChanged(int index) {
        viewPager.setVerticalCount(index);
    }

    private void showAlmanac(AlmanacData data) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The data's solar month is 1-based, so 1 is subtracted for Calendar; clear() leaves the
        // time at midnight.
        c.set(data.getSolarYear(), data.getSolarMonth() - 1, data.getSolarDay());

        // The panel is filled from AlmanacData2's record for that solar date, not from the object
        // that was passed in; that record is also what the yi/ji dialog later receives.
        AlmanacData d2 = AlmanacData2.getInstance(getActivity()).getDay(c);
        almanacData = d2;
        // The belnetor link, the note editors and reloadJishiList all read these fields, so they
        // must be updated before reloadJishiList runs at the end.
        selectedYear = c.get(Calendar.YEAR);
        selectedMonth = c.get(Calendar.MONTH) + 1;
        selectedDay = c.get(Calendar.DATE);
        dateInfoText.setText(getString(R.string.alc_yueli_date_info,
                Integer.valueOf(d2.getSolarMonth()), Integer.valueOf(d2.getSolarDay()),
                Lunar.getLunarMonthString(getActivity(), d2.getLunarMonth()),
                Lunar.getLunarDayString(getActivity(), d2.getLunarDay())));

        ganZhiText.setText(getString(R.string.alc_yueli_gz,
                d2.getCyclicalYearStr(), d2.getCyclicalMonthStr(),
                AlmanacTextUtils.formatText(d2.getCyclicalDayStr()).replace(" ", "")));
        int animal1 = d2.getAnimal();
        int animal2 = d2.getZhengCongAnimal();
        String animalStr1 = Lunar.getAnimal(getActivity(), animal1);
        String animalStr2 = Lunar.getAnimal(getActivity(), animal2);
        // getChongshaFangwei is used directly as an index into this string array, so it must be
        // within the array's bounds.
        String s = getResources()
                .getStringArray(R.array.almanac_chongsha_fanwei)[d2.getChongshaFangwei()];
        xingChongText.setText(getString(R.string.alc_yueli_xc,
                animalStr1, animalStr2, s, d2.getChongshaNiansui()));
        yiText.setText(AlmanacTextUtils.formatText(d2.getYiStr()));
        jiText.setText(AlmanacTextUtils.formatText(d2.getJiStr()));
        reloadJishiList();
    }

    @Override
    public void onClick(View v) {
        // Opens the other view at 01:00 of the selected day, built from the selected fields rather
        // than from almanacData.
        if (v.getId() == R.id.alc_yueli_to_huanli_text) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(selectedYear, selectedMonth - 1, selectedDay);
            c.set(Calendar.HOUR_OF_DAY, 1);
            CalendarLauncher.openBelneTor(getActivity(), c.getTimeInMillis());
        } else if (v.getId() == R.id.alc_yueli_yi_text) {
            // 0 and 1 tell YiJiDialog which list to show; the yi and ji texts pass 0 and 1
            // respectively.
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
            startNoteActivity(CommonData.YueLiEnum.NoteType.JISHI, null);
        } else if (v.getId() == R.id.alc_layout_richeng_tv) {
            startNoteActivity(CommonData.YueLiEnum.NoteType.RICHENG, null);
        } else if (v.getId() == R.id.alc_layout_bir_tv) {
            startNoteActivity(CommonData.YueLiEnum.NoteType.BIRTH, null);
        } else if (v.getId() == R.id.alc_layout_repeat_tv) {
            startNoteActivity(CommonData.YueLiEnum.NoteType.CHONGFU, null);
        } else if (v.getId() == R.id.alc_yueli_item_content_ll) {
            JishiMap jishiItem = (JishiMap) v.getTag();
            startNoteActivity(CommonData.YueLiEnum.NoteType.valueOf(jishiItem.getType()),
                    jishiItem);
        } else if (v.getId() == R.id.alc_yueli_toolbar_date_text) {
            showDatePicker();
        }
    }

    /**
     * Opens the editor for noteType with the selected date as ext_data_1..3 (month 1-based).
     * ext_data_4 carries an existing note to edit; it is left out for a new note.
     */
    private void startNoteActivity(CommonData.YueLiEnum.NoteType noteType, JishiMap jishiItem) {
        Intent intent = NoteIntents.createIntent(this, noteType);
        intent.putExtra("ext_data_1", selectedYear);
        intent.putExtra("ext_data_2", selectedMonth);
        intent.putExtra("ext_data_3", selectedDay);

        if (jishiItem != null) {
            intent.putExtra("ext_data_4", jishiItem);
        }

        // Request code 1000 is the only one onActivityResult acts on.
        startActivityForResult(intent, 1000);

        // Dismisses the add dialog after the editor is launched, so it is not still open when the
        // user returns.
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
    }

    /**
     * Does nothing until showAlmanac has filled almanacData.
     */
    private void showYiJiDialog(int type) {
        if (almanacData != null) {
            YiJiDialog dialog = new YiJiDialog(getActivity());
            dialog.setData(almanacData, type);
            dialog.showDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful editor result triggers the refresh; cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            DayFragment dayFragment;

            switch (requestCode) {
                case 1000:
                    // Refreshes the visible month page, which may now show different notes, and
                    // rebuilds the list below it.
                    dayFragment = (DayFragment) pagerAdapter
                            .instantiateItem(viewPager, viewPager.getCurrentItem());
                    dayFragment.refresh();
                    reloadJishiList();
                    break;

                default:
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds the note rows for the selected day, using the fields that showAlmanac keeps up to
     * date.
     */
    public void reloadJishiList() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // The query key is local midnight of the selected day in seconds, e.g. 15 March 2024 at
        // 00:00:00 divided by 1000.
        c.set(selectedYear, selectedMonth - 1, selectedDay, 0, 0, 0);
        long time = c.getTimeInMillis() / 1000;
        List<JishiMap> list = jishiDbUtils.queryByDay(time);
        // Old rows are cleared first so that repeated calls do not pile up entries; an empty
        // result leaves the panel empty.
        contentLayout.removeAllViews();

        for (JishiMap jishiItem : list) {
            View item = getLayoutInflater().inflate(R.layout.alc_yueli_jishi_item_layout, null);
            LinearLayout content = ViewUtils
                    .findInWithClick(item, R.id.alc_yueli_item_content_ll, this);
            TextView time2 = ViewUtils.findIn(item, R.id.alc_yueli_item_time_text);
            TextView title = ViewUtils.findIn(item, R.id.alc_yueli_item_title_text);
            ImageView img = ViewUtils.findIn(item, R.id.alc_yueli_item_clock_img);
            String alertTimeStr = DateFormatUtils.format(jishiItem.getAlertTime(), "HH:mm");
            time2.setText(alertTimeStr);
            title.setText(jishiItem.getTitle());

            // The clock icon is hidden only when the note's alert type equals RemindType.NULL's
            // ordinal.
            if (CommonData.YueLiEnum.RemindType.NULL.ordinal() == jishiItem.getAlertType()) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }

            content.setTag(jishiItem);
            contentLayout.addView(item);
        }
    }

    /**
     * Inverse of getMonthIndex, giving the first day of the month. Index 0 becomes 1, so year 0
     * and month 1, giving January 1902. Index 11 becomes 12, so month 0 becomes 12 and year stays
     * 1, giving December 1902.
     */
    private Calendar monthIndexToCalendar(int index) {
        Calendar c = Calendar.getInstance();
        index += 1;
        int year = index / 12;
        int month = index % 12;

        if (month != 0) {
            year++;
        } else {
            month = 12;
        }

        c.clear();
        c.set(1901 + year, month - 1, 1);
        return c;
    }

    /**
     * Builds the add dialog once: each item calls back into onClick, the window fills the screen
     * and is offset by half the display height.
     */
    private void showAddDialog() {
        if (addDialog == null) {
            addDialog = new Dialog(getActivity(), R.style.alc_yueli_jishi_style);
            LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
                    R.layout.alc_layout_jishi_add,
                    null);
            ViewUtils.findInWithClick(layout, R.id.alc_layout_jishi_ll, this);
            ViewUtils.findInWithClick(layout, R.id.alc_layout_jishi_tv, this);
            ViewUtils.findInWithClick(layout, R.id.alc_layout_richeng_tv, this);
            ViewUtils.findInWithClick(layout, R.id.alc_layout_bir_tv, this);
            ViewUtils.findInWithClick(layout, R.id.alc_layout_repeat_tv, this);
            ImageView img = ViewUtils.findInWithClick(layout, R.id.alc_layout_colse_img, this);
            // A zero-duration animation that leaves the close image rotated by 45 degrees as soon
            // as it is shown.
            ObjectAnimator.ofFloat(img, "rotation", new float[] {0.0f, 45.0f, 45.0f}).setDuration(0l).start();
            addDialog.setContentView(layout);
            WindowManager.LayoutParams lps = addDialog.getWindow().getAttributes();
            lps.x = 0;
            int len = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
            lps.y = len;
            lps.width = WindowManager.LayoutParams.MATCH_PARENT;
            lps.height = WindowManager.LayoutParams.MATCH_PARENT;
            addDialog.onWindowAttributesChanged(lps);
        }

        addDialog.show();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * The popup is created once and anchored under the week header; its choice is passed to
     * YueLiPopupListener.
     */
    private void showDatePicker() {
        if (popup == null) {
            popup = new PopupHelper(this, 1044480L, new YueLiPopupListener(this));
        }

        popup.show(weeksLayout, 0);
    }

}
