/*
 * Reads rows of the fo table into FoEntity objects through the Room database passed to the
 * constructor. Both queries follow one pattern: acquire a pooled statement, bind any arguments,
 * run it and resolve the five column indexes once. They then build one entity per row and close
 * the cursor and release the statement in a finally block, so both are freed even if mapping
 * throws.
 */
package almanac.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import database.FoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FoDaoImpl implements FoDao {
  /**
   * Database that every query runs against; set once by the constructor and shared by both
   * methods.
   */
  public final RoomDatabase __db;

  public FoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * No type converters are needed, since every column is read as an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<FoEntity> getAllFo() {
    final String _sql = "SELECT * FROM fo";
    // The second argument is the number of bind parameters, zero here because the query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop; a missing column throws rather than
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfCalType = CursorUtil.getColumnIndexOrThrow(_cursor, "cal_type");
      // The row count is only the initial capacity; an empty table yields an empty list, never
      // null.
      final List<FoEntity> _result = new ArrayList<FoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Only name is null-checked, so a NULL name reaches the entity as a null String.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final int _tmpCal_type;
        _tmpCal_type = _cursor.getInt(_cursorIndexOfCalType);
        _item = new FoEntity(_tmpId,_tmpName,_tmpMonth,_tmpDay,_tmpCal_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FoEntity> getFoByMonthAndDay(int month, int day) {
    // Matches rows on the exact month and day, plus every row with cal_type 1 whatever its date;
    // for month 3, day 15 the result is the rows dated 3/15 together with all cal_type 1 rows.
    final String _sql = "SELECT * FROM fo WHERE (month = ? AND day = ?) OR cal_type = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind positions are 1-based: month fills the first placeholder, day the second.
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
      final int _cursorIndexOfCalType = CursorUtil.getColumnIndexOrThrow(_cursor, "cal_type");
      final List<FoEntity> _result = new ArrayList<FoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FoEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        final int _tmpCal_type;
        _tmpCal_type = _cursor.getInt(_cursorIndexOfCalType);
        _item = new FoEntity(_tmpId,_tmpName,_tmpMonth,_tmpDay,_tmpCal_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
