/*
 * Bridges other modules to the notes module through NotesService. init keeps the application
 * context, and most data methods delegate to the JishiDBUtils instance fetched with that context.
 * The calendar-based queries convert the Calendar to epoch seconds first. Call init before any
 * method that uses the stored context; otherwise those methods pass a null context to getInstance.
 */
package com.velviria.almanac.note;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.enum_.FestivalType;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.activity.FestivalAssistantActivity;
import com.velviria.almanac.note.activity.RichengActivity;
import com.velviria.almanac.note.util.JishiDBUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import almanac.note.JieQiDataLoader;
import almanac.note.ReminderUtils;
import app.notes.NotesService;

/**
 * The notes module's service, reached by the route "/note/service/main": the notes page for the
 * home tab, the festival assistant, and the note store's queries for the other modules.
 */
@Route(path = "/note/service/main")
public class NoteService implements NotesService {

    private Context context;

    @Override
    public void init(Context context) {
        // Keeping the application context rather than the caller's means this long-lived service
        // does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public Fragment newInstance(Object... args) {
        return NotesMainFragment.newInstance();
    }

    @Override
    public void openFestivalUtils(Context context, FestivalType type) {
        FestivalAssistantActivity.Companion.startUI(context, type);
    }

    /**
     * 某天的记事（按开始时间）
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends Serializable> List<T> getRemindData(Context context, Calendar calendar) {
        // Milliseconds are divided by 1000 because the note store works in seconds, e.g.
        // 1700000000123 ms becomes 1700000000. The unchecked cast relies on the caller asking for
        // the element type the query returns.
        return (List<T>) JishiDBUtils.getInstance(context).queryInOneDay(calendar.getTimeInMillis() / 1000);
    }

    /**
     * 那天起的节日与节气
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends Serializable> List<T> getFestivalData(Context context, Calendar calendar) {
        // A clone is passed, so any change the loader makes to the date does not reach the
        // caller's Calendar.
        return (List<T>) JieQiDataLoader.getJieQiData(context, (Calendar) calendar.clone());
    }

    @Override
    public void updateNoteData() {
        JishiDBUtils.getInstance(context).updateNoteData();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updatAfterNotify(List<? extends Serializable> list) {
        // The list must really hold JishiMap items; the cast is unchecked, so a wrong element type
        // fails only when an element is used.
        JishiDBUtils.getInstance(context).updatAfterNotify((List<JishiMap>) list);
    }

    @Override
    public Object queryByCId(String cid) {
        return JishiDBUtils.getInstance(context).queryByCId(cid);
    }

    @Override
    public Intent getIntentByNoteType(Context context, CommonData.YueLiEnum.NoteType noteType) {
        return ReminderUtils.getIntentByNoteType(context, noteType);
    }

    @Override
    public Object getJieRiJieQiNotityData(Context context) {
        return JieQiDataLoader.getJieRiJieQiNotityData(context);
    }

    @Override
    public List<?> queryInOneDayByStartTime(long startTime) {
        return JishiDBUtils.getInstance(context).queryInOneDayByStartTime(startTime);
    }

    @Override
    public Class<?> getRichengClass() {
        return RichengActivity.class;
    }

    @Override
    public List<?> queryInOneMonth(int year, int month) {
        return JishiDBUtils.getInstance(context).queryInOneMonth(year, month);
    }

    /**
     * 从那天起最近的若干条日程（生日按提醒时间），最多 counts 条
     */
    @Override
    public List<?> getRecordInDb(Context context, CommonData.YueLiEnum.NoteType noteType, Calendar calendar, int counts) {
        // The start point is converted to seconds as in the other calendar queries, and counts is
        // passed through unchanged.
        return JishiDBUtils.getInstance(context).queryRiCheng(noteType, calendar.getTimeInMillis() / 1000, counts);
    }

    @Override
    public String queyDingYueUrl(String cid) {
        return JishiDBUtils.getInstance(context).queyDingYueUrl(cid);
    }
}
