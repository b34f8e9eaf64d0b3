// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow.structure.ModelAdapter): what a generated table adapter implements.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.HashMap;
import java.util.Map;

public abstract class ModelAdapter<T> {

    private static final Map<Class<?>, String> TABLE_NAMES = new HashMap<>();

    /**
     * The table name of a model class whose adapter has been made.
     */
    public static String getTableName(Class<?> model) {
        String name = TABLE_NAMES.get(model);
        if (name == null) {
            throw new IllegalArgumentException("No ModelAdapter for " + model.getName());
        }
        return name;
    }

    /**
     * Ignores the database definition, which DBFlow's adapter keeps, and records the table name
     * per model class instead; getModelClass and getTableName run before the subclass constructor
     * body, so they must not read fields it sets.
     */
    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        TABLE_NAMES.put(getModelClass(), getTableName());
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract String getCreationQuery();

    public abstract void bindToInsertStatement(DatabaseStatement databaseStatement, T model, int start);

    public abstract String getCompiledStatementQuery();

    public abstract void bindToDeleteStatement(DatabaseStatement databaseStatement, T model);

    public abstract void bindToUpdateStatement(DatabaseStatement databaseStatement, T model);

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract IProperty[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract boolean exists(T model, DatabaseWrapper databaseWrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract Property getProperty(String name);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract T newInstance();
}
