/*
 * Runs CityAdapter against an in-memory SQLite database. The adapter's creation query builds the
 * table, and its insert and update binders fill compiled statements. exists, loadFromCursor and
 * getProperty are then checked against what was stored. A lambda DatabaseWrapper passes raw
 * queries to the SQLite database. run adapts an SQLiteStatement to the DatabaseStatement that the
 * binders write into.
 */
package app.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The City table adapter against a real in-memory SQLite database. */
@RunWith(RobolectricTestRunner.class)
public class CityAdapterTest {

    private SQLiteDatabase db;
    private DatabaseWrapper wrapper;
    private CityAdapter adapter;

    @Before
    public void setUp() {
        // create(null) opens a database held only in memory, so every test starts from an empty
        // table and tearDown discards it.
        db = SQLiteDatabase.create(null);
        wrapper = (query, args) -> FlowCursor.from(db.rawQuery(query, args));
        // The adapter's DatabaseDefinition wraps the same wrapper, so queries the adapter runs
        // itself, such as in exists, reach this database.
        adapter = new CityAdapter(new DatabaseDefinition(wrapper));
        db.execSQL(adapter.getCreationQuery());
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Compiles sql, lets the adapter bind city's values into it and executes it. The insert flag
     * picks bindToInsertStatement; otherwise bindToUpdateStatement is used.
     */
    private void run(String sql, City city, boolean insert) {
        SQLiteStatement statement = db.compileStatement(sql);
        // Each bind call goes to the SQLite statement with its index and value unchanged.
        DatabaseStatement bound = new DatabaseStatement() {
            public void bindLong(int index, long value) { statement.bindLong(index, value); }
            public void bindString(int index, String value) { statement.bindString(index, value); }
            public void bindNull(int index) { statement.bindNull(index); }
        };
        if (insert) {
            adapter.bindToInsertStatement(bound, city, 0);
        } else {
            adapter.bindToUpdateStatement(bound, city);
        }
        statement.execute();
    }

    private static City city(int id, int provinceId, String name) {
        City city = new City();
        city.id = id;
        city.province_id = provinceId;
        city.name = name;
        return city;
    }

    @Test
    public void insertedRowExistsAndLoadsBack() {
        run(adapter.getCompiledStatementQuery(), city(7, 3, "Hangzhou"), true);

        // exists is decided by the id alone: id 7 with no other fields matches, while id 8 with
        // the same province and name does not.
        assertTrue(adapter.exists(city(7, 0, null), wrapper));
        assertFalse(adapter.exists(city(8, 3, "Hangzhou"), wrapper));

        City loaded = adapter.newInstance();
        try (FlowCursor cursor = wrapper.rawQuery("SELECT * FROM `City` WHERE `id`=?", new String[]{"7"})) {
            assertTrue(cursor.moveToFirst());
            adapter.loadFromCursor(cursor, loaded);
        }
        assertEquals(7, loaded.id);
        assertEquals(3, loaded.province_id);
        assertEquals("Hangzhou", loaded.name);
    }

    @Test
    public void updateKeepsTheIdAndStoresANullName() {
        run(adapter.getCompiledStatementQuery(), city(7, 3, "Hangzhou"), true);
        // The update is bound from a City with the same id 7, so the one row gets province 4 and a
        // null name instead of a second row appearing.
        run(adapter.getUpdateStatementQuery(), city(7, 4, null), false);

        City loaded = new City();
        try (FlowCursor cursor = wrapper.rawQuery("SELECT * FROM `City`", null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            adapter.loadFromCursor(cursor, loaded);
        }
        assertEquals(4, loaded.province_id);
        assertNull(loaded.name);
    }

    @Test
    public void propertyLookupTakesQuotedAndPlainNames() {
        // getProperty accepts a column name either bare or in backquotes and returns the adapter's
        // static property for it.
        assertSame(CityAdapter.province_id, adapter.getProperty("province_id"));
        assertSame(CityAdapter.name, adapter.getProperty("`name`"));
    }

    /**
     * A name that is not a column of City throws IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void unknownColumnThrows() {
        adapter.getProperty("country_id");
    }
}
