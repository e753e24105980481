package track

/** A video track of a player's source, as the video view's track callbacks hand it on. */
data class VideoTrack(val id: String)
