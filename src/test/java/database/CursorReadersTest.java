/*
 * Checks the cursor reader singletons and the media row readers against small in-memory SQLite
 * tables. Each table has a filled row followed by a NULL row, read in rowid order, so one reader
 * call sees a value and the next sees NULL. The media test maps one image row, one video row and
 * one audio row to their asset records. It also expects a projection that lacks a needed column to
 * be refused.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import media.AudioAsset;
import media.ImageAsset;
import media.VideoAsset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CursorReadersTest {

    @Test
    public void stringReadersGiveTheColumnOrNull() {
        // A null path gives an in-memory database, which disappears when it is closed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (title TEXT)");
        db.execSQL("INSERT INTO media (title) VALUES (?)", new Object[] {"Song"});
        db.execSQL("INSERT INTO media (title) VALUES (NULL)");
        try (Cursor cursor = db.rawQuery("SELECT title FROM media ORDER BY rowid", null)) {
            cursor.moveToFirst();
            // Readers A and F both return the text of a filled column, and C returns null for a
            // NULL one.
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
        // Five billion is beyond the Int range, so the size column is read with the long readers.
        db.execSQL("INSERT INTO media VALUES (?, ?, ?)", new Object[] {640, 5_000_000_000L, "Song"});
        db.execSQL("INSERT INTO media VALUES (NULL, NULL, NULL)");
        try (Cursor cursor = db.rawQuery("SELECT width, size, title FROM media ORDER BY rowid", null)) {
            cursor.moveToFirst();
            assertEquals(Integer.valueOf(640), NullableIntReader.Companion.getInstance().invoke(cursor, 0));
            assertEquals(Long.valueOf(5_000_000_000L), NullableLongReaderA.Companion.getInstance().invoke(cursor, 1));
            // OptionalStringReader wraps a present string, read back through getValue, but gives
            // plain null for NULL rather than an empty wrapper.
            assertEquals("Song", OptionalStringReader.INSTANCE.invoke(cursor, 2).getValue());
            cursor.moveToNext();
            assertNull(NullableIntReader.Companion.getInstance().invoke(cursor, 0));
            assertNull(NullableLongReaderB.Companion.getInstance().invoke(cursor, 1));
            assertNull(OptionalStringReader.INSTANCE.invoke(cursor, 2));
        } finally {
            db.close();
        }
    }

    @Test
    public void mediaStoreRowsBecomeAssetRecords() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER, _display_name TEXT, datetaken INTEGER, date_modified INTEGER, width INTEGER,"
                + " height INTEGER, orientation INTEGER, duration INTEGER, _data TEXT, is_favorite INTEGER)");
        db.execSQL("INSERT INTO files VALUES (1, 'beach.jpg', 1700000000000, 1700000500, 4000, 3000, 90, NULL, '/sdcard/DCIM/beach.jpg', 1)");
        db.execSQL("INSERT INTO files VALUES (2, 'clip.mp4', NULL, 1700000600, 1920, 1080, 0, 12500, '/sdcard/DCIM/clip.mp4', 0)");
        db.execSQL("INSERT INTO files VALUES (3, 'song.mp3', NULL, NULL, NULL, NULL, NULL, 215000, '/sdcard/Music/song.mp3', NULL)");
        try (Cursor cursor = db.rawQuery("SELECT * FROM files ORDER BY _id", null)) {
            cursor.moveToFirst();
            // MultiLambda kinds 0, 1 and 2 read image, video and audio rows; the image record
            // takes no duration, and the audio record takes no width, height or orientation.
            assertEquals(new ImageAsset(1, "beach.jpg", 1700000000000L, 1700000500L, 4000, 3000, 90, "/sdcard/DCIM/beach.jpg", 1), new MultiLambda(0).invoke(cursor));
            cursor.moveToNext();
            // The video's NULL datetaken comes through as null, while its duration becomes a long.
            assertEquals(new VideoAsset(2, "clip.mp4", null, 1700000600L, 1920, 1080, 0, 12500L, "/sdcard/DCIM/clip.mp4", 0), new MultiLambda(1).invoke(cursor));
            cursor.moveToNext();
            // The NULL date taken, modification time and favourite columns all stay null in the
            // audio record.
            assertEquals(new AudioAsset(3, "song.mp3", null, null, 215000L, "/sdcard/Music/song.mp3", null), new MultiLambda(2).invoke(cursor));
        }
        // A projection without a column the reader needs is refused.
        try (Cursor cursor = db.rawQuery("SELECT _id, _display_name FROM files", null)) {
            cursor.moveToFirst();
            // Only _id and _display_name are selected, so the audio reader throws
            // IllegalArgumentException.
            assertThrows(IllegalArgumentException.class, () -> new MultiLambda(2).invoke(cursor));
        } finally {
            db.close();
        }
    }
}
