package support

/** A fresh, empty builder that a supplier hands out on each call. */
class Builder
