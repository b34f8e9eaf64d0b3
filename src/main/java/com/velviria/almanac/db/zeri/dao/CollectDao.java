/*
 * Maps AlmanacDay objects to rows of the COLLECT table for greenDAO: an autoincrement _id,
 * thirteen nullable text columns from JIAZI to ZIRITYPE, and a NOT NULL TADD integer. bindValues
 * writes an entity into an insert or update statement, readEntity and readKey read one back from a
 * cursor starting at a column offset, and updateKeyAfterInsert stores the new row id in the
 * entity. One position scheme links them all: the property with ordinal n is column n in
 * createTable, statement parameter n + 1 and cursor column offset + n, so a column can only be
 * added or moved by changing every method together.
 */
package com.velviria.almanac.db.zeri.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import almanac.entity.AlmanacDay;
import zeridb.DaoSession;

/**
 * 旧版择日收藏表 (zeri.db): one collected day per row. CollectDataManager moves its rows into the
 * current collection once and then empties it.
 */
public class CollectDao extends AbstractDao<AlmanacDay, Long> {

    /**
     * Same name that createTable and dropTable quote in their SQL.
     */
    public static final String TABLENAME = "COLLECT";

    /**
     * Properties of entity AlmanacDay. Ordinals are the column order of createTable and the cursor
     * offsets of readEntity.
     */
    public static class Properties {
        /**
         * The entity property is named rowId while the entity is read and written through get_id
         * and set_id; both refer to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "rowId", true, "_id");
        public final static Property Jiazi = new Property(1, String.class, "jiazi", false, "JIAZI");
        public final static Property Yi = new Property(2, String.class, "yi", false, "YI");
        public final static Property Year = new Property(3, String.class, "year", false, "YEAR");
        public final static Property Month = new Property(4, String.class, "month", false, "MONTH");
        public final static Property Day = new Property(5, String.class, "day", false, "DAY");
        public final static Property Week = new Property(6, String.class, "week", false, "WEEK");
        public final static Property Lunar = new Property(7, String.class, "lunar", false, "LUNAR");
        public final static Property Solar = new Property(8, String.class, "solar", false, "SOLAR");
        public final static Property Xingshen = new Property(9, String.class, "xingshen", false, "XINGSHEN");
        public final static Property Jianchu = new Property(10, String.class, "jianchu", false, "JIANCHU");
        public final static Property Xingxiu = new Property(11, String.class, "xingxiu", false, "XINGXIU");
        public final static Property Ext = new Property(12, String.class, "ext", false, "EXT");
        public final static Property Ziritype = new Property(13, String.class, "ziritype", false, "ZIRITYPE");
        /**
         * The only non-nullable property (long.class, NOT NULL column), so it is bound and read
         * without null checks.
         */
        public final static Property Tadd = new Property(14, long.class, "tadd", false, "TADD");
    }

    public CollectDao(DaoConfig config) {
        super(config);
    }

    public CollectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true an existing COLLECT table is left alone instead of execSQL
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'COLLECT' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: rowId
                "'JIAZI' TEXT," + // 1: jiazi
                "'YI' TEXT," + // 2: yi
                "'YEAR' TEXT," + // 3: year
                "'MONTH' TEXT," + // 4: month
                "'DAY' TEXT," + // 5: day
                "'WEEK' TEXT," + // 6: week
                "'LUNAR' TEXT," + // 7: lunar
                "'SOLAR' TEXT," + // 8: solar
                "'XINGSHEN' TEXT," + // 9: xingshen
                "'JIANCHU' TEXT," + // 10: jianchu
                "'XINGXIU' TEXT," + // 11: xingxiu
                "'EXT' TEXT," + // 12: ext
                "'ZIRITYPE' TEXT," + // 13: ziritype
                "'TADD' INTEGER NOT NULL);"); // 14: tadd
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COLLECT'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AlmanacDay entity) {
        // Clearing the reused statement first means every field skipped below for being null is
        // bound as SQL NULL, not as the value from the previous entity.
        stmt.clearBindings();

        Long rowId = entity.get_id();
        // A null id leaves parameter 1 NULL, so an insert gets the next autoincrement id.
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }

        // Parameter positions are ordinal + 1: jiazi has ordinal 1 and goes to parameter 2, and so
        // on down to ziritype at parameter 14.
        String jiazi = entity.getJiazi();
        if (jiazi != null) {
            stmt.bindString(2, jiazi);
        }
        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(3, yi);
        }
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(4, year);
        }
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(5, month);
        }
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(6, day);
        }
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(7, week);
        }
        String lunar = entity.getLunar();
        if (lunar != null) {
            stmt.bindString(8, lunar);
        }
        String solar = entity.getSolar();
        if (solar != null) {
            stmt.bindString(9, solar);
        }
        String xingshen = entity.getXingshen();
        if (xingshen != null) {
            stmt.bindString(10, xingshen);
        }
        String jianchu = entity.getJianchu();
        if (jianchu != null) {
            stmt.bindString(11, jianchu);
        }
        String xingxiu = entity.getXingxiu();
        if (xingxiu != null) {
            stmt.bindString(12, xingxiu);
        }
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(13, ext);
        }
        String ziritype = entity.getZiritype();
        if (ziritype != null) {
            stmt.bindString(14, ziritype);
        }
        // Bound without a null check because its column is NOT NULL; it takes the last parameter,
        // 15.
        stmt.bindLong(15, entity.getTadd());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, which start at offset; NULL gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected AlmanacDay readEntity(Cursor cursor, int offset) {
        // Reads into a fresh entity; the three-argument overload below does the column work and
        // can also refill an existing entity.
        AlmanacDay entity = new AlmanacDay();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, AlmanacDay entity, int offset) {
        // Column offset + n feeds the property with ordinal n: with offset 0, LUNAR (ordinal 7)
        // comes from column 7, and if a query put three other columns first it would come from
        // column 10.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJiazi(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYear(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMonth(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDay(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWeek(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLunar(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSolar(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setXingshen(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setJianchu(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setXingxiu(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExt(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setZiritype(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // No isNull check here since the TADD column is NOT NULL.
        entity.setTadd(cursor.getLong(offset + 14));
    }

    @Override
    protected Long updateKeyAfterInsert(AlmanacDay entity, long rowId) {
        // Keeps the row id SQLite assigned in the entity so later updates and deletes by key reach
        // this row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(AlmanacDay entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.get_id() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // greenDAO checks this after an insert to decide whether to write the new key back through
        // updateKeyAfterInsert.
        return true;
    }
}
