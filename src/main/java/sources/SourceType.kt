package sources

/** What produced a cached image entry. */
enum class SourceType { Timer, Network }
