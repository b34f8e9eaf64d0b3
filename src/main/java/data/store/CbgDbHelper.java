/*
 * Wraps the SQLite file cbg.db around one shared SQLiteDatabase handle. The create, insert,
 * update, delete, query and table-check methods each call openSqlConnection first, which reopens
 * the handle if it was closed. They then run their statement, print and swallow any exception, and
 * return false, 0 or null. onCreate builds no tables; callers create them through createTable with
 * their own SQL, and onUpgrade adds columns step by step up to version 3. initIsPayShengPin does
 * not use this helper; it asks ShengPinDatabase instead.
 */
package data.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import java.util.List;

/**
 * 数据库
 */
public class CbgDbHelper extends SQLiteOpenHelper {
	/**
	 * The data methods share this handle. The first constructor opens it, while the second leaves
	 * it null until openSqlConnection runs.
	 */
	public SQLiteDatabase database;

	public CbgDbHelper(Context context) {
		// Because the version is 3, opening the database here runs onUpgrade on a device with an
		// older cbg.db before the constructor returns.
		super(context, "cbg.db", null, 3);
		database = this.getWritableDatabase();
	}

	public CbgDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The steps are cumulative. From version 1 both column additions run, and from version 2
		// only addPayColumns runs.
		if (oldVersion == newVersion) {
			return;
		}


		if (oldVersion <2) {
			addGoodsMarketTagColumn(db);
		}
		if (oldVersion <3) {
			addPayColumns(db);
		}
	}

	public final void addGoodsMarketTagColumn(SQLiteDatabase db) {
		try {
			// Any exception is printed and ignored, for example when the column already exists or
			// the table is absent, so the upgrade still completes.
			db.execSQL("Alter table shengPinBaseInfoTable add column goodsMarketTag TEXT ");
		} catch (Exception e1) {
			e1.printStackTrace();
		}


	}

	public final void addPayColumns(SQLiteDatabase db) {
		try {
			// Both statements share one try block, so if the first one throws, the second never
			// runs.
			db.execSQL("ALTER TABLE shengPinPayTable ADD COLUMN godName TEXT");
			db.execSQL("ALTER TABLE shengPinPayTable ADD COLUMN isOffering TEXT");
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Creates nothing, because tables are made later through createTable.
	 */
	@Override
	public void onCreate(SQLiteDatabase arg0) {
	}

	public boolean createTable(String sql) {
		try {
			// Leaves the shared connection open, since cursors and handles may still use it.
			openSqlConnection();
			database.execSQL(sql);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}


	/**
	 * Calls getWritableDatabase only when the handle is null or closed, so repeated calls reuse
	 * one connection.
	 */
	public SQLiteDatabase openSqlConnection() {
		if (database == null || !database.isOpen())
			database = this.getWritableDatabase();
		return database;
	}

	/**
	 * Closing is not final, because the next data call reopens the handle through
	 * openSqlConnection.
	 */
	public void closeSqlConnection() {
		try {
			if (database != null && database.isOpen())
				database.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the new row id. It returns 0 if an exception is thrown and -1 if insert itself
	 * reports failure.
	 */
	public long save(String tableName, ContentValues values) {
		long id = 0;
		try {
			openSqlConnection();
			id = database.insert(tableName, null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return id;
	}



	/**
	 * Tells for each of the first three goods of the list whether it has been bought.
	 */
	public static boolean[] initIsPayShengPin(Context context,List<ShengPinBaseInfo> shengPinListItems) {
		// The list must hold at least three items. A shorter list throws IndexOutOfBoundsException
		// before any lookup, and items after the third are ignored.
		int cbgBaseId=shengPinListItems.get(0).getGoods_id();
		int nmslBaseId=shengPinListItems.get(1).getGoods_id();
		int temp=shengPinListItems.get(2).getGoods_id();
		boolean[] ans=new boolean[]{false,false,false};
		ans[0]= ShengPinDatabase.getInstance(context).isHaveShengPinByShopGoodsId(cbgBaseId);
		ans[1]=ShengPinDatabase.getInstance(context).isHaveShengPinByShopGoodsId(nmslBaseId);
		ans[2]=ShengPinDatabase.getInstance(context).isHaveShengPinByShopGoodsId(temp);
		return ans;
}

	/**
	 * Returns the number of rows changed, or 0 if an exception is thrown.
	 */
	public int update(String tableName, ContentValues values,
			String selection, String[] selectionArgs) {
		int count = 0;
		try {
			openSqlConnection();
			count = database.update(tableName, values, selection, selectionArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return count;
	}

	/**
	 * Returns the number of rows deleted, or 0 on an exception. A null selection deletes every row
	 * of the table.
	 */
	public int delete(String tableName, String selection, String[] selectionArgs) {
		int count = 0;
		try {
			openSqlConnection();
			count = database.delete(tableName, selection, selectionArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return count;
	}

	/**
	 * Works like delete but discards the row count.
	 */
	public void deleteTableData(String tableName, String selection, String[] selectionArgs) {
		try {
			openSqlConnection();
			database.delete(tableName, selection, selectionArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Returns null if the query throws. Callers must check for null and close any cursor they
	 * receive.
	 */
	public Cursor find(String sql, String[] args) {
		Cursor cursor = null;
		try {
			openSqlConnection();
			cursor = database.rawQuery(sql, args);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cursor;
	}

	public boolean isTableExits(String tableName) {
		boolean result = false;
		// A null name returns false without touching the database.
		if (tableName == null) {
			return result;
		}
		try {
		    // Counts the sqlite_master rows of type table with this name. An existing table gives
		    // a count of 1 and so true; the name is trimmed first.
		    final String sqlIsTableExists = "select count(*) as c from sqlite_master where type ='table' and name =? ";
			openSqlConnection();
			Cursor cursor = database.rawQuery(sqlIsTableExists, new String[]{tableName.trim()});
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			cursor.close();
		} catch (Exception e) {
            e.printStackTrace();
        }
		return result;
	}

	/**
	 * Goes straight to getWritableDatabase and leaves the shared field unchanged.
	 */
	public SQLiteDatabase getDb() {
		return getWritableDatabase();
	}
	
	
}
