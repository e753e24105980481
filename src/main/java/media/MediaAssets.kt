package media

/** A media-store image row. Nullable fields are columns the row left empty (isFavorite: API 30 and up only). */
data class ImageAsset(
    val id: Long,
    val displayName: String?,
    val dateTaken: Long?,
    val dateModified: Long?,
    val width: Int?,
    val height: Int?,
    val orientation: Int?,
    val path: String?,
    val isFavorite: Int?,
)

/** A media-store video row (orientation: API 29 and up, isFavorite: API 30 and up). */
data class VideoAsset(
    val id: Long,
    val displayName: String?,
    val dateTaken: Long?,
    val dateModified: Long?,
    val width: Int?,
    val height: Int?,
    val orientation: Int?,
    val duration: Long?,
    val path: String?,
    val isFavorite: Int?,
)

/** A media-store audio row (isFavorite: API 30 and up). */
data class AudioAsset(
    val id: Long,
    val displayName: String?,
    val dateTaken: Long?,
    val dateModified: Long?,
    val duration: Long?,
    val path: String?,
    val isFavorite: Int?,
)
