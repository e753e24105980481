package images

/** The image loader the list and text screens are handed; they only pass it on. */
interface ImageLoader
