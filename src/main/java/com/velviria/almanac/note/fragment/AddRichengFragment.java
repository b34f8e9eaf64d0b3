/*
 * Screen for adding a schedule note. It works like the birthday screen, adding labels, a content
 * length limit and a sensitive-word check done by AddRiChengVm before saving. Arguments may
 * prefill the content and a label from ext_data_3 and set the start time from ext_data_2. Label
 * picks come back through onActivityResult into labels and the note's tag field. save() validates
 * the text and hands it to the view model. Only the view model's callback leads to saveNote, which
 * fills the note, stores it in both stores, posts an event and finishes the screen.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.R;
import com.velviria.almanac.note.mvvm.AddRiChengVm;
import com.velviria.almanac.note.util.JishiDBUtils;
import com.velviria.almanac.util.alc.AlcCommonUtil;
import com.velviria.almanac.util.res.GsonUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.base.ext.BasePowerExtKt;

import almanac.appext.AnalyticsEvents;
import almanac.note.AlmanacYiJiHolder;
import almanac.note.NoteTagAnalytics;
import almanac.note.ReminderUtils;
import almanac.util.AlmanacDateUtils;
import app.jishi.JishiDao;
import app.launch.HomeLauncher;
import app.almanac.util.DateUtils;
import app.note.nav.NoteRouter;
import app.popup.SettingPopupWindow;
import app.storage.api.DataSaver;
import common.model.ActionMessage;
import common.model.SelectionItem;
import config.DefaultConfigAccess;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

public class AddRichengFragment extends AlcBaseFragment implements DataSaver,
        View.OnClickListener, SettingPopupWindow.OnPopItemClickListener,
        AlmanacDateUtils.OnDatePickedListener {

    /**
     * The note being built. It is created in onViewCreated if still null, gets its tag field set
     * when labels return, and is filled in and inserted by saveNote.
     */
    public JishiMap note;
    public Calendar initialCalendar;
    public Calendar startCalendar;
    public TextView startDateTv;
    public TextView repeatTv;
    public TextView remindTv;
    public EditText contentEdit;
    public TextView offsetDateTv;
    public TextView labelTv;
    public ImageView labelIcon;
    public List<SelectionItem> repeatItems;
    public List<SelectionItem> remindItems;
    public SettingPopupWindow repeatPopup;
    public SettingPopupWindow remindPopup;
    /**
     * Unlike the birthday screen, both pickers open on their first option.
     */
    public int repeatIndex = 0;
    public int remindIndex = 0;

    public JishiDBUtils dbUtils;
    public boolean isWithinMinute;
    public int pickerType;
    /**
     * Current label strings. setLabels replaces them, and they are passed to the label screen so
     * it can show the current choice.
     */
    public ArrayList<String> labels = new ArrayList<>();

    /**
     * Built at the end of onViewCreated, after initView has created startCalendar.
     * datePickerListener refreshes it with each new start date.
     */
    public AlmanacYiJiHolder dateHelper;

    public AddRiChengVm viewModel;

    public static AddRichengFragment getInstance(Intent data) {
        AddRichengFragment f = new AddRichengFragment();
        f.setArguments(data.getExtras());
        return f;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_note_add_richeng, null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_note_rc_start_date_tv) {
            ReminderUtils.showDatePicker(getActivity(), startDateTv, this, startCalendar);
        } else if (v.getId() == R.id.alc_note_rc_repeat_tv) {
            showRepeatPopup();
        } else if (v.getId() == R.id.alc_note_rc_remind_tv) {
            showRemindPopup();
        } else if (v.getId() == R.id.alc_note_rc_label_layout || v == labelTv) {
            NoteRouter.launchAddLabel(getActivity(), labels, startCalendar);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment and bound to it as both owner and host of its
        // default dialog.
        viewModel = new ViewModelProvider(this).get(AddRiChengVm.class);
        viewModel.bindDefaultDialog(this, this);
        if (note == null) {
            note = new JishiMap();
        }
        Bundle args = getArguments();
        dbUtils = JishiDBUtils.getInstance(getActivity());
        initialCalendar = Calendar.getInstance();
        contentEdit = view.findViewById(R.id.alc_note_rc_content_edit);
        startDateTv = view.findViewById(R.id.alc_note_rc_start_date_tv);
        repeatTv = view.findViewById(R.id.alc_note_rc_repeat_tv);
        remindTv = view.findViewById(R.id.alc_note_rc_remind_tv);
        offsetDateTv = view.findViewById(R.id.alc_note_rc_offset_date_tv);
        labelTv = view.findViewById(R.id.alc_note_rc_label_tv);
        labelIcon = view.findViewById(R.id.note_add_richeng_label);
        startDateTv.setOnClickListener(this);
        repeatTv.setOnClickListener(this);
        remindTv.setOnClickListener(this);
        offsetDateTv.setOnClickListener(this);
        labelTv.setOnClickListener(this);
        view.findViewById(R.id.alc_note_rc_label_layout).setOnClickListener(this);
        if (args != null) {
            initialCalendar.setTimeInMillis(args.getLong("ext_data_2", System.currentTimeMillis()));
            // With ext_data_1 set, the content becomes ext_data_3 followed by "吉日", ext_data_3
            // becomes the only label, and the given time is used without the extra hour. For
            // example, ext_data_3 "搬家" yields content "搬家吉日" and the label #搬家#.
            if (args.getBoolean("ext_data_1")) {
                contentEdit.setText(args.getString("ext_data_3") + "吉日");
                ArrayList<String> data = new ArrayList<>();
                data.add(args.getString("ext_data_3"));
                // This path fills only labels and labelTv. The note's tag field is set only in
                // onActivityResult.
                setLabels(data);
            } else {
                // In every other case, whether the flag is false or there are no arguments, the
                // start is one hour after the base time.
                initialCalendar.add(Calendar.HOUR_OF_DAY, 1);
            }
        } else {
            initialCalendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        initView();
        AnalyticsEvents.onYueliRichengEvent(getActivity(), "yueli_richeng_open");
        dateHelper = new AlmanacYiJiHolder(view, startCalendar);
    }

    public final void setLabels(ArrayList<String> data) {
        // Replaces rather than appends. Passing the labels list itself would clear it before
        // copying, so data must be a different list.
        if (labels.size() > 0) {
            labels.clear();
        }
        labels.addAll(data);
        StringBuilder sb = new StringBuilder();
        for (String label : data) {
            // Each label is shown as #label# followed by a space. For example, ["a","b"] is shown
            // as "#a# #b# ".
            sb.append("#").append(label).append("# ");
        }
        labelTv.setText(sb.toString());
    }

    private void showRepeatPopup() {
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
        remindItems = ReminderUtils.getRemindItems(getActivity());

        startDateTv.setText(DateUtils.timestamp2Str(startCalendar.getTimeInMillis() / 1000, "yyyy年MM月dd日 HH:mm"));
        repeatTv.setText(repeatItems.get(repeatIndex).title);
        remindTv.setText(remindItems.get(remindIndex).title);
        BasePowerExtKt.showKeyboardExt(contentEdit);
        updateOffset();
    }

    @Override
    public void onYueLiPopItemClick(View v, int position) {
        if (v == remindTv) {
            remindIndex = position;
            remindTv.setText(remindItems.get(position).title);
        } else if (v == repeatTv) {
            repeatIndex = position;
            repeatTv.setText(repeatItems.get(position).title);
        }
    }

    private void updateOffset() {
        // Same arithmetic as the birthday screen: whole days, then the remaining whole hours.
        // isWithinMinute is true when the start is less than 60 seconds ahead or already past.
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

        // The offsets assume each template puts exactly 3 characters, or 4 for the _over template,
        // before the day number, and 2 characters between the day and hour numbers.
        int index = 3;

        if (isWithinMinute) {
            index++;
        }

        SpannableString spanString = new SpannableString(text);
        int color = isWithinMinute ? ResourceUtils.getColor(R.color.alc_note_bianqian_date_title_color) :
                ResourceUtils.getColor(R.color.alc_note_richeng_offset_red_color);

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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request LABEL_REQ with result LABEL_RET carries the label list in "ext_data"; other
        // results are ignored.
        if (requestCode == NoteRouter.LABEL_REQ && resultCode == NoteRouter.LABEL_RET) {
            ArrayList<String> tags = data.getStringArrayListExtra("ext_data");
            // The tags are stored on the note as JSON, shown on screen, and reported to
            // NoteTagAnalytics. An empty list still passes this check and clears the shown labels.
            if (tags != null && tags.size() >= 0) {
                note.setCTag(GsonUtils.toJson(tags));
                setLabels(tags);
                NoteTagAnalytics.addLabel(getContext(), GsonUtils.toJson(tags));
            }
        }
    }

    private void finishWithYueli() {
        if (!AlcCommonUtil.isHomeRunning()) {
            HomeLauncher.launchYueli(getActivity(), initialCalendar.getTimeInMillis());
        }
        getActivity().finish();
    }


    @Override
    public void save() {
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getActivity(), R.string.alc_notes_richeng_content_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The 50-character limit counts trimmed content in Java chars. Text over the limit only
        // shows a toast.
        if (content.length() > 50) {
            Toast.makeText(getActivity(), R.string.alc_notes_richeng_content_limit, Toast.LENGTH_SHORT).show();
            return;
        }
        // Saving is not done here. The record is written only if and when the view model invokes
        // this callback after its sensitive-word check.
        viewModel.sensitiveFilter(content, () -> saveAfterFilter(content));

    }

    /**
     * The return type is Unit so that the callback lambda matches a Kotlin function type. The
     * returned value is null.
     */
    public final Unit saveAfterFilter(String content) {
        saveNote(content);
        return null;
    }

    public final void saveNote(String content) {
        // The alert time comes from the start time in seconds and the chosen remind item's pos,
        // and the repeat and remind types store pos values, not list indices.
        long startTimeSec = startCalendar.getTimeInMillis() / 1000;
        long alertTime = ReminderUtils.getAlertTime(startTimeSec, remindItems.get(remindIndex).pos);
        int repeatType = repeatItems.get(repeatIndex).pos;
        int remindType = remindItems.get(remindIndex).pos;

        int noteType = CommonData.YueLiEnum.NoteType.RICHENG.ordinal();

        // The note's title is always saved empty and its create time is the current time in
        // seconds. Its tag, if any, was set earlier in onActivityResult.
        note.setTitle("");
        note.setType(noteType);
        note.setContent(content);
        note.setAlertTime(alertTime);
        note.setStartTime(startTimeSec);
        note.setRepeatType(repeatType);
        note.setAlertType(remindType);
        note.setCreateTime(System.currentTimeMillis() / 1000);
        if (1 == pickerType) {
            note.setTimeType(CommonData.YueLiEnum.DateType.SOLAR.ordinal());
        } else {
            note.setTimeType(CommonData.YueLiEnum.DateType.LUNAR.ordinal());
        }
        AnalyticsEvents.onYueliRichengEvent(getActivity(), "yueli_richeng_add");
        note.setStatus(CommonData.YueLiEnum.NoteStatus.NO_COMPLETE.ordinal());

        // The same note is inserted through JishiDBUtils and JishiDao. Only then come the success
        // toast, the event and finishing the screen.
        dbUtils.insert(note);
        JishiDao.getInstance(getContext()).insert(note);
        Toast.makeText(getActivity(), R.string.alc_yueli_jishi_success_null, Toast.LENGTH_SHORT).show();
        postNoteEvent();
        finishWithYueli();
    }

    public final void postNoteEvent() {
        DefaultConfigAccess.getDefault().post(new ActionMessage(CommonData.YueLiEnum.NoteType.RICHENG.ordinal(),
                0, note));
    }

    @Override
    public void datePickerListener(int pickerType, TextView set, Calendar dateCal) {
        this.pickerType = pickerType;
        if (set == startDateTv) {
            startCalendar.clear();
            startCalendar = dateCal;
            // The date helper is refreshed before the countdown, and both read the new
            // startCalendar.
            dateHelper.update(startCalendar, getContext());
            updateOffset();
        }
    }
}
