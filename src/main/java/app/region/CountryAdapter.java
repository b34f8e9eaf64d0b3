/*
 * Maps Country objects to the two-column `Country` table for DBFlow. The SQL strings and the bind
 * methods must list id then name in the same order, because each bind fills a positional
 * placeholder. newInstance and loadFromCursor turn a row back into a Country. Every per-row
 * operation (exists, update, delete) matches on id only.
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

public final class CountryAdapter extends ModelAdapter<Country> {
  public static final Property<Integer> id = new Property<Integer>(Country.class, "id");

  public static final Property<String> name = new Property<String>(Country.class, "name");

  /**
   * Keep this array in step with the creation and insert column order: id, name.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name};

  public CountryAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Country> getModelClass() {
    return Country.class;
  }

  @Override
  public final String getTableName() {
    return "`Country`";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Country`(`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
  }

  /**
   * Positions are offset by start. With start 0, id binds to 1 and name to 2, matching the two ?
   * of the insert query.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, Country model,
      int start) {
    databaseStatement.bindLong(start + 1, model.id);
    databaseStatement.bindStringOrNull(start + 2, model.name);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Country`(`id`,`name`) VALUES (?,?)";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Country model) {
    databaseStatement.bindLong(1, model.id);
  }

  /**
   * Three binds for a two-column table: the third, id again, fills the WHERE placeholder, so the
   * row updated is the one with the model's current id.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Country model) {
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindStringOrNull(2, model.name);
    databaseStatement.bindLong(3, model.id);
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Country` SET `id`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Country` WHERE `id`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Country model) {
    values.put("`id`", model.id);
    values.put("`name`", model.name);
  }

  /**
   * Existence is a count query filtered only by the id condition from getPrimaryConditionClause.
   */
  @Override
  public final boolean exists(Country model, DatabaseWrapper databaseWrapper) {
    return SQLite.selectCountOf()
    .from(Country.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Country model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  /**
   * The name is backtick-quoted first, so quoted and unquoted spellings both match. An unknown
   * column throws IllegalArgumentException instead of returning null.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        // this.name selects the static Property, which the parameter name would otherwise hide.
        return this.name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * An absent or null column leaves the default: 0 for id, null for name.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Country model) {
    model.id = cursor.getIntOrDefault("id");
    model.name = cursor.getStringOrDefault("name");
  }

  @Override
  public final Country newInstance() {
    return new Country();
  }
}
