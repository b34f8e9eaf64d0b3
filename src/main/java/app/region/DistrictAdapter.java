/*
 * Maps District objects to the `District` table for DBFlow. The Property constants, the creation,
 * insert and update SQL, and the bind methods all follow the same column order: id, city_id, name.
 * Writes bind a District's fields to positional placeholders. Reads create a District with
 * newInstance and fill it through loadFromCursor. The primary condition, used by exists, is id
 * equality alone, and the update and delete SQL also locate the row by id.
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

public final class DistrictAdapter extends ModelAdapter<District> {
  public static final Property<Integer> id = new Property<Integer>(District.class, "id");

  public static final Property<Integer> city_id = new Property<Integer>(District.class, "city_id");

  public static final Property<String> name = new Property<String>(District.class, "name");

  /**
   * This order (id, city_id, name) is the one the insert and update statements bind in.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,city_id,name};

  public DistrictAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<District> getModelClass() {
    return District.class;
  }

  @Override
  public final String getTableName() {
    return "`District`";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `District`(`id` INTEGER, `city_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
  }

  /**
   * Indices are start plus 1, 2 and 3. For start 0, id goes to 1, city_id to 2 and name to 3, the
   * order of the insert query's column list.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, District model,
      int start) {
    databaseStatement.bindLong(start + 1, model.id);
    databaseStatement.bindLong(start + 2, model.city_id);
    databaseStatement.bindStringOrNull(start + 3, model.name);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `District`(`id`,`city_id`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, District model) {
    databaseStatement.bindLong(1, model.id);
  }

  /**
   * SET takes id, city_id and name at 1 to 3, and the WHERE clause takes id at 4. Because both use
   * model.id, the statement rewrites the row that already holds that id.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, District model) {
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindLong(2, model.city_id);
    databaseStatement.bindStringOrNull(3, model.name);
    databaseStatement.bindLong(4, model.id);
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `District` SET `id`=?,`city_id`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `District` WHERE `id`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Keys carry the same backticks as the SQL column names.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, District model) {
    values.put("`id`", model.id);
    values.put("`city_id`", model.city_id);
    values.put("`name`", model.name);
  }

  /**
   * Filters by getPrimaryConditionClause, so a District counts as present when any row has its id,
   * whatever its city_id or name.
   */
  @Override
  public final boolean exists(District model, DatabaseWrapper databaseWrapper) {
    return SQLite.selectCountOf()
    .from(District.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(District model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  /**
   * The name is quoted with backticks if needed before matching, so city_id and `city_id` give the
   * same Property. Any other name throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`city_id`": {
        return city_id;
      }
      case "`name`": {
        // this.name reaches the static Property that the parameter name hides.
        return this.name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * A missing or null column gives the default: 0 for id and city_id, null for name.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, District model) {
    model.id = cursor.getIntOrDefault("id");
    model.city_id = cursor.getIntOrDefault("city_id");
    model.name = cursor.getStringOrDefault("name");
  }

  @Override
  public final District newInstance() {
    return new District();
  }
}
