/*
 * Maps City objects to the `City` SQLite table for DBFlow. The static Property constants name the
 * columns, the query methods supply SQL with ? placeholders, and the bind methods fill those
 * placeholders from a City in the same column order. Reading goes the other way: newInstance
 * creates an empty City, and loadFromCursor fills it from a row. Lookups, updates, deletes and the
 * exists check all find a row by id alone.
 */
package app.region;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class CityAdapter extends ModelAdapter<City> {
  public static final Property<Integer> id = new Property<Integer>(City.class, "id");

  public static final Property<Integer> province_id = new Property<Integer>(City.class, "province_id");

  public static final Property<String> name = new Property<String>(City.class, "name");

  /**
   * The order id, province_id, name matches the column order of the creation and insert queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,province_id,name};

  public CityAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<City> getModelClass() {
    return City.class;
  }

  @Override
  public final String getTableName() {
    return "`City`";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `City`(`id` INTEGER, `province_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
  }

  /**
   * Placeholders count from 1 after the offset start. With start 0, id fills 1, province_id fills
   * 2 and name fills 3, matching the column list in getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, City model,
      int start) {
    databaseStatement.bindLong(start + 1, model.id);
    databaseStatement.bindLong(start + 2, model.province_id);
    databaseStatement.bindStringOrNull(start + 3, model.name);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `City`(`id`,`province_id`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, City model) {
    databaseStatement.bindLong(1, model.id);
  }

  /**
   * The fourth bind repeats id for the WHERE clause of getUpdateStatementQuery, so the row is
   * found by the id the model holds now. If model.id has been changed, the update targets the new
   * id rather than the old row.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, City model) {
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindLong(2, model.province_id);
    databaseStatement.bindStringOrNull(3, model.name);
    databaseStatement.bindLong(4, model.id);
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `City` SET `id`=?,`province_id`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `City` WHERE `id`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * The keys keep the backticks used in the SQL column names.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, City model) {
    values.put("`id`", model.id);
    values.put("`province_id`", model.province_id);
    values.put("`name`", model.name);
  }

  /**
   * Counts rows that match getPrimaryConditionClause, so existence depends on id alone, not on
   * province_id or name.
   */
  @Override
  public final boolean exists(City model, DatabaseWrapper databaseWrapper) {
    return SQLite.selectCountOf()
    .from(City.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(City model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  /**
   * quoteIfNeeded wraps an unquoted name in backticks, so both name and `name` reach the same
   * case. Any other string throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`province_id`": {
        return province_id;
      }
      case "`name`": {
        // The parameter name shadows the static Property of the same name, so this.name is used.
        return this.name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Columns are read by name. When one is absent or null, the default is used: 0 for the ints and
   * null for name.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, City model) {
    model.id = cursor.getIntOrDefault("id");
    model.province_id = cursor.getIntOrDefault("province_id");
    model.name = cursor.getStringOrDefault("name");
  }

  @Override
  public final City newInstance() {
    return new City();
  }
}
