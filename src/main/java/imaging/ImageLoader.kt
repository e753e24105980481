package imaging

/** Loads the pictures of a list's items; the items screen is handed one. */
interface ImageLoader
