// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow.sql.language.property.Property): a typed column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final String column;

    /**
     * Ignores the table argument, which DBFlow's Property keeps.
     */
    public Property(Class<?> table, String columnName) {
        this.column = QueryBuilder.quoteIfNeeded(columnName);
    }

    public Operator<T> eq(T value) {
        return new Operator<>(column, value);
    }
}
