/*
 * Checks the property tables of the file-system option records. Each entry is a PropertyMetadata
 * that reads or writes one field of a record by index and checks the type of every write. FileInfo
 * has six entries, WriteOptions two, and DownloadTaskOptions starts with a nullable headers map.
 * An index past the end, a value of the wrong type, null for a non-null field or the wrong
 * receiver type all throw. The last test checks that picker options are equal and hash alike when
 * all four fields match.
 */
package app.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import expo.modules.filesystem.DownloadTaskOptions;
import expo.modules.filesystem.EncodingType;
import expo.modules.filesystem.FileInfo;
import expo.modules.filesystem.WriteOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import reflection.PropertyMetadata;

@RunWith(RobolectricTestRunner.class)
public class FileRecordPropertiesTest {
    @Test
    public void fileInfoFieldsAreReadAndWrittenByIndex() {
        PropertyMetadata[] properties = FileInfoProperties.metadata.getProperties();
        assertEquals(6, properties.length);
        FileInfo info = new FileInfo();
        // Index 0 is the exists flag and index 1 the uri, as the getter checks show. Index 3 takes
        // a Long.
        properties[0].set(info, true);
        properties[1].set(info, "file:///data/a.txt");
        properties[3].set(info, 42L);
        assertTrue(info.getExists());
        assertEquals("uri", properties[1].getName());
        assertEquals("file:///data/a.txt", properties[1].get(info));
        assertEquals(42L, properties[3].get(info));
        // Index 5 was never set, so it reads null.
        assertEquals(null, properties[5].get(info));

        // Index 6 is one past the last of the six entries.
        assertThrows(IndexOutOfBoundsException.class, () -> FileInfoProperties.INSTANCE.__pika$PropertyGet(info, 6));
        // size is a Long?: an Int is not widened.
        assertThrows(ClassCastException.class, () -> properties[3].set(info, 42));
        // Index 0 holds a non-null Boolean, so null is refused with a NullPointerException.
        assertThrows(NullPointerException.class, () -> properties[0].set(info, null));
    }

    @Test
    public void writeAndDownloadOptionsByIndex() {
        WriteOptions options = new WriteOptions();
        PropertyMetadata[] write = WriteOptionsProperties.metadata.getProperties();
        write[0].set(options, EncodingType.BASE64);
        write[1].set(options, true);
        assertEquals(EncodingType.BASE64, write[0].get(options));
        assertEquals(true, write[1].get(options));
        // The encoding entry takes an EncodingType. A string spelled like one is not converted.
        assertThrows(ClassCastException.class, () -> write[0].set(options, "base64"));
        // WriteOptions has only indices 0 and 1.
        assertThrows(IndexOutOfBoundsException.class, () -> WriteOptionsProperties.INSTANCE.__pika$PropertySet(options, 2, true));

        DownloadTaskOptions download = new DownloadTaskOptions();
        PropertyMetadata headers = DownloadTaskOptionsProperties.metadata.getProperties()[0];
        Map<String, String> map = Collections.singletonMap("Authorization", "Bearer t");
        headers.set(download, map);
        assertEquals(map, headers.get(download));
        // The headers type is marked nullable, so null is a valid value for it.
        assertTrue(headers.getType().isMarkedNullable());
        // The headers getter casts its receiver to DownloadTaskOptions, so passing a WriteOptions
        // fails.
        assertThrows(ClassCastException.class, () -> headers.get(new WriteOptions()));
    }

    @Test
    public void pickerOptionsAreEqualByTheirFields() {
        FilePickerContractOptions a = new FilePickerContractOptions(Uri.parse("content://docs/1"), Arrays.asList("image/*"), false, FilePickerType.FILE);
        assertEquals(a, new FilePickerContractOptions(Uri.parse("content://docs/1"), Arrays.asList("image/*"), false, FilePickerType.FILE));
        assertEquals(a.hashCode(), new FilePickerContractOptions(Uri.parse("content://docs/1"), Arrays.asList("image/*"), false, FilePickerType.FILE).hashCode());
        // Changing only the boolean makes the options unequal.
        assertNotEquals(a, new FilePickerContractOptions(Uri.parse("content://docs/1"), Arrays.asList("image/*"), true, FilePickerType.FILE));
        assertFalse(a.equals(null));
    }
}
