/*
 * Stores OrderEntity objects in table MMC_ORDER_TABLE through greenDAO's AbstractDao. The column
 * order is fixed by the Properties ordinals 0 to 10, and createTable, both bindValues methods
 * (statement index = ordinal + 1) and readEntity (cursor column = offset + ordinal) must all
 * follow that order. The key is the autoincrement "_id" column; an entity with a null id is
 * inserted with that column left NULL, and updateKeyAfterInsert then writes the new row id back
 * into the entity. contactId is the only column declared NOT NULL.
 */
package com.velviria.talvavan.plugin.talvavan_database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velviria.talvavan.plugin.talvavan_database.entity.OrderEntity;

import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "MMC_ORDER_TABLE".
*/
public class OrderEntityDao extends AbstractDao<OrderEntity, Long> {

    public static final String TABLENAME = "MMC_ORDER_TABLE";

    /**
     * Properties of entity OrderEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal that bindValues and readEntity rely on; only Id is the
         * primary key and maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "MMC_ORDERID");
        /**
         * Backed by a NOT NULL column, and bound and read without a null check, unlike the other
         * fields.
         */
        public final static Property ContactId = new Property(2, String.class, "contactId", false, "MMC_CONTACTID");
        public final static Property Title = new Property(3, String.class, "title", false, "MMC_TITLE");
        public final static Property Content = new Property(4, String.class, "content", false, "MMC_CONTENT");
        public final static Property Service = new Property(5, String.class, "service", false, "MMC_SERVICE");
        public final static Property ExtendInfo = new Property(6, String.class, "extendInfo", false, "MMC_EXTEND_INFO");
        public final static Property CreateDate = new Property(7, Long.class, "createDate", false, "MMC_CREATE_DATE");
        public final static Property PurchaseDate = new Property(8, Long.class, "purchaseDate", false, "MMC_PURCHASE_DATE");
        public final static Property AppId = new Property(9, String.class, "appId", false, "MMC_APPID");
        public final static Property Extra = new Property(10, String.class, "extra", false, "MMC_EXTRA");
    }


    public OrderEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OrderEntityDao(DaoConfig config, AbstractDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing; with false,
        // SQLite reports an error because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MMC_ORDER_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MMC_ORDERID\" TEXT," + // 1: orderId
                "\"MMC_CONTACTID\" TEXT NOT NULL ," + // 2: contactId
                "\"MMC_TITLE\" TEXT," + // 3: title
                "\"MMC_CONTENT\" TEXT," + // 4: content
                "\"MMC_SERVICE\" TEXT," + // 5: service
                "\"MMC_EXTEND_INFO\" TEXT," + // 6: extendInfo
                "\"MMC_CREATE_DATE\" INTEGER," + // 7: createDate
                "\"MMC_PURCHASE_DATE\" INTEGER," + // 8: purchaseDate
                "\"MMC_APPID\" TEXT," + // 9: appId
                "\"MMC_EXTRA\" TEXT);"); // 10: extra
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that isn't there makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MMC_ORDER_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OrderEntity entity) {
        // Null fields are skipped below rather than bound, so clearing first makes them NULL
        // instead of keeping values from the entity bound last.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL so that AUTOINCREMENT assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        // Bound unconditionally, so the entity must carry a contactId to match the NOT NULL
        // column.
        stmt.bindString(3, entity.getContactId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(6, service);
        }
 
        String extendInfo = entity.getExtendInfo();
        if (extendInfo != null) {
            stmt.bindString(7, extendInfo);
        }
 
        // Both dates are stored as INTEGER columns holding the Long value as it is.
        Long createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(8, createDate);
        }
 
        Long purchaseDate = entity.getPurchaseDate();
        if (purchaseDate != null) {
            stmt.bindLong(9, purchaseDate);
        }
 
        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(10, appId);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(11, extra);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OrderEntity entity) {
        // Same binding as the DatabaseStatement version, for a raw Android statement; the two must
        // be kept in step when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }
        stmt.bindString(3, entity.getContactId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
 
        String service = entity.getService();
        if (service != null) {
            stmt.bindString(6, service);
        }
 
        String extendInfo = entity.getExtendInfo();
        if (extendInfo != null) {
            stmt.bindString(7, extendInfo);
        }
 
        Long createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(8, createDate);
        }
 
        Long purchaseDate = entity.getPurchaseDate();
        if (purchaseDate != null) {
            stmt.bindLong(9, purchaseDate);
        }
 
        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(10, appId);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(11, extra);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and the key is its first
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OrderEntity readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the column order; with offset 0, for example,
        // contactId comes from cursor column 2.
        OrderEntity entity = new OrderEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.getString(offset + 2), // contactId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // service
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // extendInfo
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // createDate
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // purchaseDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // appId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // extra
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderEntity entity, int offset) {
        // Overwrites every field of the given entity, setting fields to null where the row holds
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContactId(cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setService(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExtendInfo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateDate(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setPurchaseDate(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setAppId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtra(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(OrderEntity entity, long rowId) {
        // The row id from the insert becomes the entity's id; for example, a row inserted as 7
        // leaves the entity with id 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OrderEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OrderEntity entity) {
        // Needs a non-null entity; a null id means the entity has no key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write changes back to existing rows, finding them by key.
        return true;
    }
    
}
