package source

/** A source's type (ProviderFactory's kind-15 constructor takes and ignores it). */
class SourceType

/** A listener's type (ProviderFactory's kind-15 constructor takes and ignores it). */
class ListenerType
