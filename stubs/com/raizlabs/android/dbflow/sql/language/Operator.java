// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow.sql.language.Operator): column = value.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String column;
    private final T value;

    public Operator(String column, T value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<String> args) {
        if (value == null) {
            query.append(column).append(" IS NULL");
        } else {
            // The value is bound through a ? placeholder, whereas DBFlow 4 writes it into the
            // query as an escaped literal.
            query.append(column).append("=?");
            args.add(String.valueOf(value));
        }
    }
}
