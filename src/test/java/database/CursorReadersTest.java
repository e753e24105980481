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

    @Test
    public void numberReadersGiveTheColumnOrNull() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (width INTEGER, size INTEGER, title TEXT)");
        db.execSQL("INSERT INTO media VALUES (?, ?, ?)", new Object[] {640, 5_000_000_000L, "Song"});
        db.execSQL("INSERT INTO media VALUES (NULL, NULL, NULL)");
        try (Cursor cursor = db.rawQuery("SELECT width, size, title FROM media ORDER BY rowid", null)) {
            cursor.moveToFirst();
            assertEquals(Integer.valueOf(640), NullableIntReader.Companion.getInstance().invoke(cursor, 0));
            assertEquals(Long.valueOf(5_000_000_000L), NullableLongReaderA.Companion.getInstance().invoke(cursor, 1));
            assertEquals("Song", OptionalStringReader.INSTANCE.invoke(cursor, 2).getValue());
            cursor.moveToNext();
            assertNull(NullableIntReader.Companion.getInstance().invoke(cursor, 0));
            assertNull(NullableLongReaderB.Companion.getInstance().invoke(cursor, 1));
            assertNull(OptionalStringReader.INSTANCE.invoke(cursor, 2));
        } finally {
            db.close();
        }
    }
}
