/*
 * Lets this module read and update note data through the notes provider without calling the note
 * module directly. Every method first checks that the note service route is registered. If it is
 * not, the method returns null, or does nothing for void methods, or returns an empty string for
 * queyDingYueUrl. Otherwise it gets the provider from the ProviderRegistry singleton and forwards
 * its arguments unchanged.
 */
package app.note.nav;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velviria.almanac.modelnterface.constant.CommonData;

import app.provider.ModuleRegistry;
import app.provider.ProviderRegistry;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * 笔记模块/当前模块通信
 */
public final class NoteServiceGate {
    public NoteServiceGate() {
    }

    public static boolean isNoteServiceAvailable() {
        return ModuleRegistry.hasModule("/note/service/main");
    }

    /**
     * The caller chooses T, and nothing here checks it against the provider's list. The result is
     * null when the service is absent, so callers need a null check before iterating.
     */
    public static <T extends Serializable> List<T> getRemindData(Context context, Calendar calendar) {
        if (!isNoteServiceAvailable()) return null;
        return ProviderRegistry.getInstance().getNotesProvider().getRemindData(context, calendar);
    }

    public static <T extends Serializable> List<T> getFestivalData(Context context, Calendar calendar) {
        if (!isNoteServiceAvailable()) return null;
        return ProviderRegistry.getInstance().getNotesProvider().getFestivalData(context, calendar);
    }

    public static void updateNoteData() {
        if (!isNoteServiceAvailable()) return;
        ProviderRegistry.getInstance().getNotesProvider().updateNoteData();
    }

    /**
     * Returns a new note main fragment from the provider, or null without the note service, so
     * callers must handle the missing fragment.
     */
    public static Fragment getNoteMainFragment() {
        if (!isNoteServiceAvailable()) return null;
        return ProviderRegistry.getInstance().getNotesProvider().newInstance();
    }

    /**
     * Does nothing when the service is absent, so callers get no sign that the list was ignored.
     */
    public static void updatAfterNotify(List<? extends Serializable> list) {
        if (!isNoteServiceAvailable()) return;
        ProviderRegistry.getInstance().getNotesProvider().updatAfterNotify(list);
    }

    public static Object queryByCId(String cid) {
        if (!isNoteServiceAvailable()) return null;
        return ProviderRegistry.getInstance().getNotesProvider().queryByCId(cid);
    }

    /**
     * Null without the service; a caller must check before starting the Intent.
     */
    public static Intent getIntentByNoteType(Context context, CommonData.YueLiEnum.NoteType noteType) {
        if (!isNoteServiceAvailable()) return null;
        return ProviderRegistry.getInstance().getNotesProvider().getIntentByNoteType(context, noteType);
    }

    public static Object getJieRiJieQiNotityData(Context context) {
        if (!isNoteServiceAvailable()) return null;
        return ProviderRegistry.getInstance().getNotesProvider().getJieRiJieQiNotityData(context);
    }

    /**
     * startTime is passed through unchanged, and the provider decides which day it falls in.
     */
    public static List<?> queryInOneDayByStartTime(long startTime) {
        if (!isNoteServiceAvailable()) return null;
        return ProviderRegistry.getInstance().getNotesProvider().queryInOneDayByStartTime(startTime);
    }

    public static Class<?> getRichengClass() {
        if (!isNoteServiceAvailable()) return null;
        return ProviderRegistry.getInstance().getNotesProvider().getRichengClass();
    }

    public static List<?> queryInOneMonth(int year, int month){
        if (!isNoteServiceAvailable()) return null;
        return ProviderRegistry.getInstance().getNotesProvider().queryInOneMonth(year,month);
    }

    public static List<?> getRecordInDb(Context context, CommonData.YueLiEnum.NoteType noteType, Calendar cur_calendar, int mYday){
        if (!isNoteServiceAvailable()) return null;
        return ProviderRegistry.getInstance().getNotesProvider().getRecordInDb(context,noteType,cur_calendar,mYday);
    }

    /**
     * Unlike the other queries, it returns an empty string rather than null when the service is
     * missing, so callers can use the result as a string without a null check.
     */
    public static String queyDingYueUrl(String url){
        if (!isNoteServiceAvailable()) return "";
        return ProviderRegistry.getInstance().getNotesProvider().queyDingYueUrl(url);
    }

}
