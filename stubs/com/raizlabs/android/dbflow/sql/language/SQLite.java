// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow.sql.language.SQLite): SELECT COUNT(*) FROM table WHERE conditions.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class SQLite {

    /**
     * Each step returns this one object, whereas DBFlow 4 gives each step its own builder type
     * (Select, From, Where).
     */
    public static SQLite selectCountOf() {
        return new SQLite();
    }

    private String table;
    private SQLOperator condition;

    public SQLite from(Class<?> model) {
        table = ModelAdapter.getTableName(model);
        return this;
    }

    public SQLite where(SQLOperator condition) {
        this.condition = condition;
        return this;
    }

    /**
     * True when the count of matching rows is above zero.
     */
    public boolean hasData(DatabaseWrapper database) {
        StringBuilder query = new StringBuilder("SELECT COUNT(*) FROM ").append(table);
        List<String> args = new ArrayList<>();
        if (condition != null) {
            query.append(" WHERE ");
            condition.appendConditionToQuery(query, args);
        }
        Cursor cursor = database.rawQuery(query.toString(), args.toArray(new String[0]));
        try {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }
}
