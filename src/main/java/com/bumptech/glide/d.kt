package com.bumptech.glide

import app.exceptions.AssetLoadException

/** Media helpers of the album code. */
object d {
    /** The media kind a file of this MIME type is stored as: image, video or audio. */
    @JvmStatic
    fun j(mimeType: String, albumName: String): String = when {
        mimeType.startsWith("image/") -> "image"
        mimeType.startsWith("video/") -> "video"
        mimeType.startsWith("audio/") -> "audio"
        else -> throw AssetLoadException("Failed to create album $albumName: files of type $mimeType can't be added to an album", 23)
    }
}
