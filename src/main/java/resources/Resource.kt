package resources

/** Glide's decoded resource. */
typealias Resource = com.bumptech.glide.load.engine.Resource<Any>
