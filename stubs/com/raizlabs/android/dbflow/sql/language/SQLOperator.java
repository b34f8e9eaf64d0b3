// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow.sql.language.SQLOperator): one condition of a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /**
     * Appends the condition with ? placeholders to the query and its values to args.
     */
    void appendConditionToQuery(StringBuilder query, List<String> args);
}
