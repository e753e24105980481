package app.checkout

/** Small helper holding two different values. */
class ContextHolder(val context: gh.h, val registry: Vd.b_2<*>)
