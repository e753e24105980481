/*
 * Tests MediaModule's media observers against an in-memory content provider registered under the
 * media authority. ObserverToggle kind 0 registers the observers and kind 1 removes them. The
 * module reports each event through the listener given to its constructor, and per the test it
 * emits mediaLibraryDidChange only when a counted total changed. A second test checks the ordinal
 * table in GranularPermissionMap.
 */
package medialibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import expo.modules.medialibrary.GranularPermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaObserverTest {

    /** The device's media store: one files table with a media_type column. */
    public static final class FakeMediaStore extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that lives as long as the provider.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, media_type INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A null column list returns all columns, and the caller's selection decides which
            // media_type rows are counted.
            return db.query("files", null, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the insert Uri with the new row id appended.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("files", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * Inserts one row of the given media type, then notifies the given Uri by hand because the
     * provider sends no notifications itself. It then idles the looper so the observer's onChange
     * runs before the next step.
     */
    private static void add(Application app, int mediaType, Uri notified) {
        ContentValues row = new ContentValues();
        row.put("media_type", mediaType);
        app.getContentResolver().insert(MediaStoreUris.Files, row);
        app.getContentResolver().notifyChange(notified, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void observersEmitOnlyWhenAMediaTypeCountChanges() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers FakeMediaStore under the authority media, the one MediaStore content URIs use,
        // so both these inserts and the module's queries reach it.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        List<String> events = new ArrayList<>();
        // Each event is logged as its name followed by the body's size, hence the trailing 0 for
        // an empty body.
        MediaModule module = new MediaModule(app, (name, body) -> events.add(name + body.size()));
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        new ObserverToggle(module, 0).invoke();
        MediaObserver imagesObserver = module.imagesObserver;
        // A second register call leaves the observers as they are.
        new ObserverToggle(module, 0).invoke();
        assertEquals(imagesObserver, module.imagesObserver);
        // Only one observer on the images Uri after two registrations shows that the second call
        // added no duplicate.
        assertEquals(1, shadowOf(app.getContentResolver()).getContentObservers(images).size());

        // Three inserts with notifications yield only two events, one of them leaving its observed
        // count unchanged.
        add(app, 1, images);
        add(app, 3, videos);
        add(app, 2, images);
        assertEquals(List.of("mediaLibraryDidChange0", "mediaLibraryDidChange0"), events);
        // A change that leaves the count as it was sends nothing.
        imagesObserver.onChange(false);
        assertEquals(2, events.size());

        // Unregistering twice must not fail; both observer fields end up null and the resolver
        // holds no video observer.
        new ObserverToggle(module, 1).invoke();
        new ObserverToggle(module, 1).invoke();
        assertNull(module.imagesObserver);
        assertNull(module.videoObserver);
        assertEquals(0, shadowOf(app.getContentResolver()).getContentObservers(videos).size());
        // After unregistering, a new image insert and notification emit nothing.
        add(app, 1, images);
        assertEquals(2, events.size());
    }

    @Test
    public void granularPermissionMap() {
        // The table is indexed by each constant's ordinal, so reordering the enum must still leave
        // AUDIO, PHOTO and VIDEO at 1, 2 and 3.
        int[] map = GranularPermissionMap.$SwitchMap$expo$modules$medialibrary$GranularPermission;
        assertArrayEquals(new int[] {1, 2, 3}, new int[] {map[GranularPermission.AUDIO.ordinal()], map[GranularPermission.PHOTO.ordinal()], map[GranularPermission.VIDEO.ordinal()]});
    }
}
