// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow.config.DatabaseDefinition): the database a ModelAdapter belongs to.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class DatabaseDefinition {

    private final DatabaseWrapper database;

    public DatabaseDefinition(DatabaseWrapper database) {
        this.database = database;
    }

    public DatabaseWrapper getWritableDatabase() {
        return database;
    }
}
