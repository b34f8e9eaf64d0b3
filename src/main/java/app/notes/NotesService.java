/*
 * Contract of the notes module, which also extends FragmentProvider. ProviderRegistry's injection
 * looks it up at "/note/service/main" and casts the result to this type. Its results are loosely
 * typed: the generic Serializable lists take their element type from the caller's assignment, and
 * the other methods return Object, wildcard lists or a Class.
 */
package app.notes;

import android.content.Context;
import android.content.Intent;

import com.velviria.almanac.base.enum_.FestivalType;
import com.velviria.almanac.modelnterface.constant.CommonData;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import fragmentprovider.FragmentProvider;

/**
 * 笔记(记事、提醒、节日)模块对外提供的服务, 路由 "/note/service/main"
 */
public interface NotesService extends FragmentProvider {

    /**
     * 打开节日大全, type 为要选中的节日分类(可为空)
     */
    void openFestivalUtils(Context context, FestivalType type);

    <T extends Serializable> List<T> getRemindData(Context context, Calendar calendar);

    <T extends Serializable> List<T> getFestivalData(Context context, Calendar calendar);

    void updateNoteData();

    /**
     * The bounded wildcard accepts a list of any Serializable subtype.
     */
    void updatAfterNotify(List<? extends Serializable> list);

    Object queryByCId(String cid);

    Intent getIntentByNoteType(Context context, CommonData.YueLiEnum.NoteType noteType);

    Object getJieRiJieQiNotityData(Context context);

    List<?> queryInOneDayByStartTime(long startTime);

    Class<?> getRichengClass();

    List<?> queryInOneMonth(int year, int month);

    List<?> getRecordInDb(Context context, CommonData.YueLiEnum.NoteType noteType, Calendar calendar, int yday);

    String queyDingYueUrl(String url);
}
