package pooling

/** Glide's bitmap pool. */
typealias BitmapPoolRef = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
