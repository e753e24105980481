package mediamodels

/** One media album: its bucket id and title, and how many assets it holds. */
class AlbumEntry(val id: String, val title: String) {
    var count: Int = 0
}
