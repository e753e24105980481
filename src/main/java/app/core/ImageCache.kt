package app.core

/** The logger a bundle loader writes to. */
interface ImageCache
