/*
 * Looks up rows of the dao table for a month and day through the Room database passed to the
 * constructor, mapping each row to a four-field DaoEntity, and frees the cursor and pooled
 * statement in a finally block even if mapping fails.
 */
package almanac.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import database.DaoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MonthDayDaoImpl implements DaoTableDao {
  public final RoomDatabase __db;

  public MonthDayDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<DaoEntity> getDaoByMonthAndDay(int month, int day) {
    // Rows with a negative day match for any month: for month 5, day 1, rows (5, 1) and (7, -1)
    // are both returned, while (5, 2) is not.
    final String _sql = "SELECT * FROM dao WHERE (month = ? AND day = ? ) OR day < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, month);
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      // Returns an empty list, not null, when nothing matches.
      final List<DaoEntity> _result = new ArrayList<DaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DaoEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // A NULL name is kept as null; the int columns are read without a null check.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item = new DaoEntity(_tmpId,_tmpName,_tmpMonth,_tmpDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
