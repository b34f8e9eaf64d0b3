/*
 * Screen for adding a birthday note. It reads an optional start time from its arguments and shows
 * a start date, a repeat option and a remind option, plus a coloured countdown to the start time.
 * Picker and popup callbacks update startCalendar, pickerType and the two selection indices.
 * save() reads those fields to build a JishiMap, writes it through both JishiDBUtils and JishiDao,
 * posts an ActionMessage, then finishes the activity. onViewCreated must run before anything else,
 * because it creates the calendars and views that every other method uses.
 */
package com.velviria.almanac.note.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.util.JishiDBUtils;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.base.ext.BasePowerExtKt;

import almanac.appext.AnalyticsEvents;
import almanac.note.ReminderUtils;
import almanac.util.AlmanacDateUtils;
import app.jishi.JishiDao;
import app.launch.HomeLauncher;
import app.almanac.util.DateUtils;
import app.popup.SettingPopupWindow;
import app.storage.api.DataSaver;
import common.model.ActionMessage;
import common.model.SelectionItem;
import config.DefaultConfigAccess;

import java.util.Calendar;
import java.util.List;

public class AddBirthFragment extends AlcBaseFragment implements DataSaver,
        View.OnClickListener, SettingPopupWindow.OnPopItemClickListener,
        AlmanacDateUtils.OnDatePickedListener {
    /**
     * Starts at the ext_data_2 argument time, or at now, and is pushed one hour later. It is later
     * handed to launchYueli when the screen finishes.
     */
    public Calendar initialCalendar;
    /**
     * Holds the chosen start time. It starts as a copy of initialCalendar and is replaced by each
     * date picked for the start field.
     */
    public Calendar startCalendar;
    public TextView startDateTv;
    public TextView repeatTv;
    public TextView remindTv;
    public EditText contentEdit;
    public TextView offsetDateTv;
    public List<SelectionItem> repeatItems;
    public List<SelectionItem> remindItems;
    public SettingPopupWindow repeatPopup;
    public SettingPopupWindow remindPopup;
    /**
     * Index into repeatItems. The birthday screen opens on the second repeat option.
     */
    public int repeatIndex = 1;
    public int remindIndex = 0;

    public JishiDBUtils dbUtils;
    /**
     * True when the start time is less than 60 seconds away or already past. It selects which text
     * template and colour buildOffsetText uses.
     */
    public boolean isWithinMinute;
    /**
     * Set by the date picker. A value of 1 saves the note as SOLAR, and any other value, including
     * the default 0 when nothing was picked, saves it as LUNAR.
     */
    public int pickerType;

    /**
     * The Intent's extras become the fragment arguments, and onViewCreated reads ext_data_2 from
     * them.
     */
    public static AddBirthFragment getInstance(Intent data) {
        AddBirthFragment f = new AddBirthFragment();
        f.setArguments(data.getExtras());
        return f;
    }


    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_note_add_birth, null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_note_birth_start_date_tv) {
            ReminderUtils.showDatePicker(getActivity(), startDateTv, this, startCalendar);
        } else if (v.getId() == R.id.alc_note_birth_repeat_tv) {
            showRepeatPopup();
        } else if (v.getId() == R.id.alc_note_birth_remind_tv) {
            showRemindPopup();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dbUtils = JishiDBUtils.getInstance(getActivity());
        initialCalendar = Calendar.getInstance();
        Bundle args = getArguments();
        if (args != null) {
            initialCalendar.setTimeInMillis(args.getLong("ext_data_2", System.currentTimeMillis()));
        }
        // The hour is added even when ext_data_2 was given. A start time of 10:00 is therefore
        // shown as 11:00.
        initialCalendar.add(Calendar.HOUR_OF_DAY, 1);
        contentEdit = view.findViewById(R.id.alc_note_birth_content_edit);
        startDateTv = (TextView) findViewById(R.id.alc_note_birth_start_date_tv);
        repeatTv = view.findViewById(R.id.alc_note_birth_repeat_tv);
        remindTv = view.findViewById(R.id.alc_note_birth_remind_tv);
        offsetDateTv = view.findViewById(R.id.alc_note_birth_offset_date_tv);
        startDateTv.setOnClickListener(this);
        repeatTv.setOnClickListener(this);
        remindTv.setOnClickListener(this);
        initView();
        AnalyticsEvents.onYueliRichengEvent(getActivity(), "yueli_richeng_open");
    }

    private void showRepeatPopup() {
        // Each popup is built once, on first use, and reused afterwards. It opens with the current
        // index selected.
        if (repeatPopup == null) {
            repeatPopup = new SettingPopupWindow(getActivity(), repeatItems, this);
        }
        repeatPopup.show(repeatTv, repeatIndex);
    }

    private void showRemindPopup() {
        if (remindPopup == null) {
            remindPopup = new SettingPopupWindow(getActivity(), remindItems, this);
        }
        remindPopup.show(remindTv, remindIndex);
    }

    private void initView() {
        startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(initialCalendar.getTimeInMillis());
        repeatItems = ReminderUtils.getRepeatItems(getActivity());
        remindItems = ReminderUtils.getBirthAlertItems(getActivity());

        // Calendar time is in milliseconds and timestamp2Str is given seconds, so the value is
        // divided by 1000.
        startDateTv.setText(DateUtils.timestamp2Str(startCalendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));
        repeatTv.setText(repeatItems.get(repeatIndex).title);
        remindTv.setText(remindItems.get(remindIndex).title);
        BasePowerExtKt.showKeyboardExt(contentEdit);
        updateOffset();
    }

    @Override
    public void onYueLiPopItemClick(View v, int position) {
        // Both popups report back here. The anchor view tells which popup was used and so which
        // index and label to update.
        if (v == remindTv) {
            remindIndex = position;
            remindTv.setText(remindItems.get(position).title);
        } else if (v == repeatTv) {
            repeatIndex = position;
            repeatTv.setText(repeatItems.get(position).title);
        }
    }

    private void updateOffset() {
        // Worked example: a start 2 days 5 hours ahead gives 190800 seconds, so days = 2 and hours
        // = 18000 / 3600 = 5. For a start 25 hours in the past, -90000 gives days = -1 and hours =
        // -3600 / 3600 = -1. buildOffsetText later displays both as 1.
        long startTimeSec = (startCalendar.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        isWithinMinute = startTimeSec < 60;
        long days = startTimeSec / (3600 * 24);
        long hours = ((startTimeSec % 86400)) / 3600;

        offsetDateTv.setText(buildOffsetText(days, hours));
    }

    private SpannableString buildOffsetText(long days, long hours) {
        String dayStr = String.valueOf(Math.abs(days));
        String hourStr = String.valueOf(Math.abs(hours));
        String text = isWithinMinute ? getString(R.string.alc_notes_richeng_offset_day_over, dayStr, hourStr) :
                getString(R.string.alc_notes_richeng_offset_day, dayStr, hourStr);

        // The spans assume the day number starts at character 3 of the formatted string, or at
        // character 4 for the _over template, and that the hour number starts 2 characters after
        // the day number ends. Changing the text before the numbers in either string resource
        // means changing these offsets.
        int index = 3;

        if (isWithinMinute) {
            index++;
        }

        SpannableString spanString = new SpannableString(text);
        int color = isWithinMinute ? ResourceUtils.getColor(R.color.alc_note_bianqian_date_title_color) :
                ResourceUtils.getColor(R.color.alc_note_richeng_offset_red_color);

        // Example: with dayStr "2", hourStr "5" and index 3, the day span covers [3,4) and the
        // hour span covers [6,7). Each span gets the chosen colour and a size of 30 dp.
        spanString.setSpan(new ForegroundColorSpan(color),
                index, (dayStr.length() + index),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(30, true),
                index, (dayStr.length() + index),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new ForegroundColorSpan(color), (dayStr.length() + index + 2),
                (dayStr.length() + index + 2 + hourStr.length()),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(30, true), (dayStr.length() + index + 2),
                (dayStr.length() + index + 2 + hourStr.length()),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    private void finishWithYueli() {
        // When the home screen is not running, the Yueli screen is launched at initialCalendar's
        // time before this activity finishes.
        if (!AlcCommonUtil.isHomeRunning()) {
            HomeLauncher.launchYueli(getActivity(), initialCalendar.getTimeInMillis());
        }
        getActivity().finish();
    }


    @Override
    public void save() {
        String content = contentEdit.getText().toString().trim();
        // Blank or whitespace-only content only shows a toast. No record is written and the screen
        // stays open.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getActivity(), R.string.alc_notes_birthday_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        long startTimeSec = startCalendar.getTimeInMillis() / 1000;
        // The alert time is derived from the start time in seconds and the pos of the chosen
        // remind item, not from its index.
        long alertTime = ReminderUtils.getAlertTime(startTimeSec, remindItems.get(remindIndex).pos);
        int repeatType = repeatItems.get(repeatIndex).pos;
        int remindType = remindItems.get(remindIndex).pos;

        int noteType = CommonData.YueLiEnum.NoteType.BIRTH.ordinal();

        JishiMap jishi = new JishiMap();
        jishi.setTitle("");
        jishi.setType(noteType);
        jishi.setContent(content);
        jishi.setAlertTime(alertTime);
        jishi.setStartTime(startTimeSec);
        jishi.setRepeatType(repeatType);
        jishi.setAlertType(remindType);
        jishi.setCreateTime(System.currentTimeMillis() / 1000);
        if (1 == pickerType) {
            jishi.setTimeType(CommonData.YueLiEnum.DateType.SOLAR.ordinal());
        } else {
            jishi.setTimeType(CommonData.YueLiEnum.DateType.LUNAR.ordinal());
        }
        AnalyticsEvents.onYueliRichengEvent(getActivity(), "yueli_richeng_add");
        jishi.setStatus(CommonData.YueLiEnum.NoteStatus.NO_COMPLETE.ordinal());

        // The same record is inserted through both storage helpers, then the toast, the event and
        // finishing the screen follow in that order.
        dbUtils.insert(jishi);
        JishiDao.getInstance(getContext()).insert(jishi);
        Toast.makeText(getActivity(), R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();
        postNoteEvent(jishi);
        finishWithYueli();
    }

    public final void postNoteEvent(JishiMap jishi) {
        // The saved record is posted wrapped in an ActionMessage tagged with the RICHENG note-type
        // ordinal and 0.
        DefaultConfigAccess.getDefault().post(new ActionMessage(CommonData.YueLiEnum.NoteType.RICHENG.ordinal(), 0, jishi));
    }

    @Override
    public void datePickerListener(int pickerType, TextView set, Calendar dateCal) {
        // pickerType is stored for every pick. Only a pick made for startDateTv replaces
        // startCalendar and refreshes the countdown.
        this.pickerType = pickerType;
        if (set == startDateTv) {
            startCalendar.clear();
            startCalendar = dateCal;
            updateOffset();
        }
    }
}
