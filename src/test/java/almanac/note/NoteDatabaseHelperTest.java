/*
 * Checks that NoteDatabaseHelper upgrades notes databases written by versions 1 and 2 to version
 * 3. The helper oldNotesDatabase creates the old file with the jishi note table as those versions
 * had it. Each test adds rows, sets the old version and closes the file. Opening the file through
 * NoteDatabaseHelper then runs the upgrade, and the test reads the notes back from
 * note_sync_upload with the tag and update columns.
 */
package almanac.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoteDatabaseHelperTest {

    /** The notes database as versions 1 and 2 kept it: the note table without tag and update columns. */
    private static SQLiteDatabase oldNotesDatabase(Context context) {
        // The file name is the one NoteDatabaseHelper opens, so the helper finds this old file.
        File file = context.getDatabasePath("oms_mmc_jishi.dat");
        // openOrCreateDatabase with a File does not create missing folders, so the databases
        // folder is made first.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE jishi(_id INTEGER PRIMARY KEY AUTOINCREMENT, c_id VARCHAR(255) NOT NULL,"
                + " c_title VARCHAR(255), c_text VARCHAR(255), c_c_time DATE, c_type INTEGER NOT NULL,"
                + " c_s_time DATE, c_e_time DATE, c_a_time DATE, c_a_time_last DATE, c_a_type INTEGER,"
                + " c_r_type INTEGER, c_r_tm_type INTEGER, c_status INTEGER, c_is_a_day INTEGER)");
        // Returned open, so the caller can add rows and set the version before closing.
        return old;
    }

    @Test
    public void aVersion2NotesDatabaseGainsTagAndUpdateColumnsAndKeepsItsNotesForUpload() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = oldNotesDatabase(context);
        // A version 2 database also has the dingyue table, which a version 1 database lacks.
        old.execSQL("CREATE TABLE dingyue(_id INTEGER PRIMARY KEY AUTOINCREMENT, c_id VARCHAR(255), c_dingyue_url VARCHAR(255))");
        // Only c_id, c_title, c_text and c_type are filled. c_id and c_type are the NOT NULL
        // columns.
        old.execSQL("INSERT INTO jishi(c_id, c_title, c_text, c_type) VALUES('a1', '买菜', '', 0)");
        old.execSQL("INSERT INTO jishi(c_id, c_title, c_text, c_type) VALUES('a2', '开会', '三楼', 1)");
        old.setVersion(2);
        old.close();

        // Opening the file runs the helper's upgrade from the stored version 2.
        SQLiteDatabase db = new NoteDatabaseHelper(context).getReadableDatabase();
        // The query orders by c_id so the first row is a1, whichever order the upgrade copied the
        // rows in.
        Cursor cursor = db.rawQuery("SELECT c_id, c_tag, c_update_at FROM note_sync_upload ORDER BY c_id", null);
        List<String> columns = Arrays.asList(cursor.getColumnNames());
        assertTrue(columns.contains("c_tag"));
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("a1", cursor.getString(0));
        // A cursor also returns 0 for NULL, so this passes whether the update column holds 0 or no
        // value.
        assertEquals(0, cursor.getLong(2));
        cursor.close();
        // After the upgrade the file reports version 3.
        assertEquals(3, db.getVersion());
        db.close();
    }

    @Test
    public void aVersion1NotesDatabaseKeepsItsNotesForUploadWithTagAndUpdateColumns() {
        Context context = RuntimeEnvironment.getApplication();
        // A version 1 database without the dingyue table must also reach version 3 with its single
        // note kept.
        SQLiteDatabase old = oldNotesDatabase(context);
        old.execSQL("INSERT INTO jishi(c_id, c_title, c_text, c_type) VALUES('a1', '买菜', '', 0)");
        old.setVersion(1);
        old.close();

        SQLiteDatabase db = new NoteDatabaseHelper(context).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM note_sync_upload", null);
        List<String> columns = Arrays.asList(cursor.getColumnNames());
        assertTrue(columns.contains("c_tag"));
        assertTrue(columns.contains("c_update_at"));
        assertEquals(1, cursor.getCount());
        cursor.close();
        assertEquals(3, db.getVersion());
        db.close();
    }
}
