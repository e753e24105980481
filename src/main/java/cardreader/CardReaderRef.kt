package cardreader

/** The card reader a view-holder tag is built with (DependencyProvider kind 11). */
interface CardReaderRef
