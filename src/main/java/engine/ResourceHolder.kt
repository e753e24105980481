package engine

/** Glide's decoded resource, as the transcoders take and give it. */
typealias ResourceHolder = com.bumptech.glide.load.engine.Resource<Any>
