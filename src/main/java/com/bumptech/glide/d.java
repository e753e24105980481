package com.bumptech.glide;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Album media kinds, and writes the tagged parcel format: an object header, then fields each under a header of
 * (0xFFFF0000 | id) followed by an int size, and each size patched in when its part is done.
 */
public final class d {
    private d() {}

    /** Starts an object (or a field) under id; returns the position its size is patched from. */
    public static int P(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Patches the size of what was written since P. */
    public static void Q(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A byte array under id; a null array writes nothing. */
    public static void E(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int start = P(parcel, id);
        parcel.writeByteArray(bytes);
        Q(parcel, start);
    }

    /** A Parcelable under id, written with the caller's flags; a null value writes nothing. */
    public static void I(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = P(parcel, id);
        value.writeToParcel(parcel, flags);
        Q(parcel, start);
    }

    /** The media kind a file of this MIME type is stored as in an album: image, video or audio. */
    public static String j(String mimeType, String albumName) throws app.exceptions.AssetLoadException {
        if (mimeType.startsWith("image/")) {
            return "image";
        }
        if (mimeType.startsWith("video/")) {
            return "video";
        }
        if (mimeType.startsWith("audio/")) {
            return "audio";
        }
        throw new app.exceptions.AssetLoadException("Failed to create album " + albumName + ": files of type " + mimeType + " can't be added to an album", 23);
    }

    /** The ids of the media files in the album (bucket) albumId, as the media store lists them. */
    public static java.util.List<String> o(android.content.Context context, String albumId) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        android.database.Cursor cursor = context.getContentResolver().query(medialibrary.MediaStoreUris.Files,
                new String[] {android.provider.MediaStore.MediaColumns._ID}, "bucket_id=?", new String[] {albumId}, null);
        if (cursor == null) {
            return ids;
        }
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }
}
