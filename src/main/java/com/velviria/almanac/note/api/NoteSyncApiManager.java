/*
 * Reads one page of notes from the local jishi table and hands it to a callback. getSyncNote runs
 * queryPage on the calling thread. queryPage builds the SQL and its argument array in the same
 * order, fetches one row past the page size and turns that extra row into the hasMore flag of the
 * JishiResultList. The single shared instance is made lazily under the class lock.
 */
package com.velviria.almanac.note.api;

import android.content.Context;
import android.database.Cursor;

import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteStatus;
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.bean.JishiResultList;
import com.velviria.almanac.note.util.JishiDBUtils;

import java.util.List;

import callback.DailyDataCallback;

/**
 * 记事列表按页取出：/note/last/ 为最新的一页，/note/prev/ 为创建时间早于 lastId（秒）的一页，
 * 均按创建时间倒序，不含已删除的。便签（JISHI）单独一类，日程一类含日程、重复与生日。
 */
public class NoteSyncApiManager {

    private static final int PAGE_SIZE = 15;

    private static NoteSyncApiManager instance;

    public static synchronized NoteSyncApiManager getNoteSync() {
        if (instance == null) {
            instance = new NoteSyncApiManager();
        }
        return instance;
    }

    public void getSyncNote(Context context, DailyDataCallback<JishiResultList> callback, String path,
                            NoteType type, int lastId, String tag) {
        // onFinish runs even when the query or onSuccess throws, and the exception still reaches
        // the caller.
        try {
            callback.onSuccess(queryPage(context, path, type, lastId));
        } finally {
            callback.onFinish();
        }
    }

    private JishiResultList queryPage(Context context, String path, NoteType type, int lastId) {
        StringBuilder sql = new StringBuilder("SELECT * FROM jishi WHERE c_status != ? AND ");
        String[] typeArgs;
        // Type and status are compared by enum ordinal, so the columns must hold ordinals, and
        // reordering the enums changes which rows match.
        if (type == NoteType.JISHI) {
            sql.append("c_type = ? ");
            typeArgs = new String[]{String.valueOf(NoteType.JISHI.ordinal())};
        } else {
            sql.append("c_type IN (?, ?, ?) ");
            typeArgs = new String[]{String.valueOf(NoteType.RICHENG.ordinal()),
                    String.valueOf(NoteType.CHONGFU.ordinal()), String.valueOf(NoteType.BIRTH.ordinal())};
        }
        // Any path other than /note/prev/ gives the newest page.
        boolean prev = "/note/prev/".equals(path);
        if (prev) {
            sql.append("AND c_c_time < ? ");
        }
        // 多取一条，用来判断后面是否还有
        sql.append("ORDER BY c_c_time DESC LIMIT ?");
        // The array has one slot for the status, one per type, one for lastId on a prev page, and
        // one for the limit. A prev page of the other types needs 1 + 3 + 1 + 1 = 6.
        String[] args = new String[typeArgs.length + (prev ? 3 : 2)];
        int i = 0;
        args[i++] = String.valueOf(NoteStatus.DELETE.ordinal());
        for (String typeArg : typeArgs) {
            args[i++] = typeArg;
        }
        if (prev) {
            args[i++] = String.valueOf(lastId);
        }
        args[i] = String.valueOf(PAGE_SIZE + 1);
        JishiDBUtils db = JishiDBUtils.getInstance(context);
        Cursor cursor = db.getReadableDatabase().rawQuery(sql.toString(), args);
        List<JishiMap> list = db.cursorToList(cursor);
        // With 16 rows, the last is dropped and hasMore is true. With 15 or fewer, the rows are
        // returned as they are.
        boolean hasMore = list.size() > PAGE_SIZE;
        if (hasMore) {
            list.remove(list.size() - 1);
        }
        return new JishiResultList(list, hasMore);
    }
}
