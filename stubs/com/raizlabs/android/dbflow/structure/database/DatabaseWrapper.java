// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow.structure.database.DatabaseWrapper): the database queries run on.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseWrapper {

    FlowCursor rawQuery(String query, String[] selectionArgs);
}
