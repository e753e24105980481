package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorReadersTest {

    @Test
    public void stringReadersGiveTheColumnOrNull() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (title TEXT)");
        db.execSQL("INSERT INTO media (title) VALUES (?)", new Object[] {"Song"});
        db.execSQL("INSERT INTO media (title) VALUES (NULL)");
        try (Cursor cursor = db.rawQuery("SELECT title FROM media ORDER BY rowid", null)) {
            cursor.moveToFirst();
            assertEquals("Song", NullableStringReaderA.Companion.getInstance().invoke(cursor, 0));
            assertEquals("Song", NullableStringReaderF.Companion.getInstance().invoke(cursor, 0));
            cursor.moveToNext();
            assertNull(NullableStringReaderC.Companion.getInstance().invoke(cursor, 0));
        } finally {
            db.close();
        }
    }
}
